/*
 * Builds and drives a product filter panel inside an existing layout. The constructor finds its
 * views, clears them, builds a brand filter and attribute rows from the parsed group, then binds
 * listeners. The small listener classes feed user input back here, and updateClearButton keeps the
 * clear-all button in step with it. On confirm, buildFilterParams turns the brand, attribute,
 * toggle and price state into a request map. Brand selections are stored as group and item
 * positions, so brandNames and brandGroups must stay unchanged after building for those positions
 * to resolve.
 */
package com.zaltavan.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.yiqjk.R;
import com.calsario.Statistics;
import com.zaltavan.callbacks.MapCallback;
import com.zaltavan.callbacks.FilterStatusListener;
import com.zaltavan.callbacks.Refreshable;
import com.zaltavan.view.BrandFilterView;
import com.zaltavan.view.CustomerScrollView;
import com.zaltavan.view.FilterItemView;
import com.elvolix.common.cart.parse.BrandFilterParser;
import com.elvolix.common.util.DensityUtils;
import com.elvolix.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Passes itself as both listener arguments to every brand and attribute view it creates.
 */
public class FilterPanel implements FilterStatusListener, Refreshable {
    private Context context;
	/**
	 * Sent as catalogId unless it equals -1. The field starts at 0, so a panel whose setCatalogId
	 * is never called sends 0.
	 */
	private int catalogId;
	MapCallback resultListener;
	/**
	 * Created only when the data holds at least one brand group, and every user of it checks for
	 * null.
	 */
	BrandFilterView brandFilter;
	/**
	 * Sorted keys of brandGroups that have a non-null brand set. Position i here is group i in
	 * brandFilter, and getBrandFilterParam relies on that.
	 */
	private List<String> brandNames = new ArrayList<>();

	/**
	 * Father ids already handled by updateAttrGroup, so each group is filled at most once.
	 */
	private List<String> loadedGroupIds = new ArrayList<>();
	/**
	 * Attribute rows keyed by the attribute id as a decimal string, the same key updateAttrGroup
	 * looks up.
	 */
	private Map<String, FilterItemView> attrFilters = new HashMap<>();

	private View.OnClickListener editClickListener = new BrandPanelClickListener(this);

	private View.OnFocusChangeListener editFocusListener = new PriceFocusListener(this);
    private Map<String, TreeSet<BrandFilterParser.FilterBrand>> brandGroups;
    private TreeSet<BrandFilterParser.FilterAttr> attrGroups;

    View loadingIndicator;
	CustomerScrollView productScroll;
	private LinearLayout filterLayout;
    private LinearLayout brandLayout;
    private View clearAllButton;
    private View confirmButton;
    private ToggleButton freePostToggle;
	ToggleButton soldByYiyaoToggle;
    ToggleButton haitaoToggle;
    private View priceLayout;
    private EditText startMoneyEdit;
    private EditText endMoneyEdit;
    private View topDivider;
    private View bottomDivider;
    /**
     * Prepended to each attribute parameter; when StringUtils.isEmpty reports it empty, the prefix
     * 3 is used instead.
     */
    private String sourcePrefix;

    private FilterPanel() {
	}

    public FilterPanel(View rootView, BrandFilterParser.FilterGroup data, FilterItemView.OnFilterChangeListener attrFilterListener) {
		context = rootView.getContext();

		loadingIndicator = rootView.findViewById(R.id.loading_indicator_products);
		productScroll = (CustomerScrollView) rootView.findViewById(R.id.product_filter_scroll_view);
		filterLayout = (LinearLayout) rootView.findViewById(R.id.filterLayout);
		filterLayout.setVisibility(View.GONE);
		brandLayout = (LinearLayout) rootView.findViewById(R.id.brandLayout);
        clearAllButton = rootView.findViewById(R.id.clear_all_filter_btn);
        confirmButton = rootView.findViewById(R.id.confirm_filter_btn);
        freePostToggle = (ToggleButton) rootView.findViewById(R.id.only_free_post_btn);
		soldByYiyaoToggle = (ToggleButton) rootView.findViewById(R.id.only_sold_by_yiyao_btn);
        haitaoToggle = (ToggleButton) rootView.findViewById(R.id.only_sold_by_haitao);
        priceLayout = rootView.findViewById(R.id.filter_price_layout);
        startMoneyEdit = (EditText) rootView.findViewById(R.id.start_money_text);
        endMoneyEdit = (EditText) rootView.findViewById(R.id.end_money_text);
        topDivider = rootView.findViewById(R.id.divider1);
        bottomDivider = rootView.findViewById(R.id.divider2);

        attrGroups = data.getCatalogs();
        brandGroups = data.getBrandMap();
        // This must run before the build steps because it removes every child of both layouts and
        // makes the dividers and price layout visible; the steps below may then hide them again.
        resetFilters();

        buildBrandFilter();
        buildAttrFilters(attrFilterListener);
        // With neither attributes nor brands, both dividers are hidden again after resetFilters
        // showed them.
        if (attrGroups.size() == 0 && brandGroups.size() == 0) {
            topDivider.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
        }
        // Listeners are bound only after the resets above, so those resets reach none of them.
        bindListeners();
        hideLoading();
	}



	public void showLoading() {
		loadingIndicator.setVisibility(View.VISIBLE);
		productScroll.setVisibility(View.INVISIBLE);
	}

	public void hideLoading() {
		// If the indicator is not visible, no animation runs, and the scroll view's visibility is
		// left unchanged.
		if (loadingIndicator.getVisibility() == View.VISIBLE) {
			AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0);
			fadeOut.setAnimationListener(new LoadingAnimationListener(this));
			fadeOut.setDuration(300);
			loadingIndicator.startAnimation(fadeOut);
		}
	}

	/**
	 * Removes every built child view and resets the inputs. The brandFilter and attrFilters
	 * references are not cleared here.
	 */
	public void resetFilters() {
        brandLayout.removeAllViews();
        filterLayout.removeAllViews();
		freePostToggle.setChecked(false);
		soldByYiyaoToggle.setChecked(false);
		haitaoToggle.setChecked(false);
		startMoneyEdit.setText("");
		endMoneyEdit.setText("");
        clearAllButton.setVisibility(View.INVISIBLE);
        priceLayout.setVisibility(View.VISIBLE);

        topDivider.setVisibility(View.VISIBLE);
        bottomDivider.setVisibility(View.VISIBLE);

	}

	/**
	 * Each toggle gets a click listener that refreshes the clear-all button and a checked listener
	 * for tracking or exclusivity.
	 */
	private void bindListeners() {
        clearAllButton.setOnClickListener(new ClearAllClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        freePostToggle.setOnClickListener(new FreePostClickListener(this));
        freePostToggle.setOnCheckedChangeListener(new FreePostCheckedListener(this));
		soldByYiyaoToggle.setOnClickListener(new SoldByYiyaoClickListener(this));
		soldByYiyaoToggle.setOnCheckedChangeListener(new SoldByYiyaoCheckedListener(this));
        haitaoToggle.setOnClickListener(new HaitaoClickListener(this));
        haitaoToggle.setOnCheckedChangeListener(new HaitaoCheckedListener(this));
		startMoneyEdit.addTextChangedListener(new StartPriceWatcher(this));
		startMoneyEdit.setOnFocusChangeListener(editFocusListener);
		startMoneyEdit.setOnClickListener(editClickListener);
		endMoneyEdit.setOnFocusChangeListener(editFocusListener);
		endMoneyEdit.setOnClickListener(editClickListener);
		endMoneyEdit.addTextChangedListener(new EndPriceWatcher(this));
	}

    /**
     * Adds one row per attribute in attrGroups iteration order, with a half-dp divider before
     * every row except the first.
     */
    private void buildAttrFilters(FilterItemView.OnFilterChangeListener attrFilterListener) {
        if (attrGroups.size() == 0) {
            return;
        }

        for (BrandFilterParser.FilterAttr attr : attrGroups) {
            String attrName = attr.getDisplayName();
            // An attribute whose display name contains this literal hides the built-in price
            // inputs.
            if (attrName.contains("价格")) {
                priceLayout.setVisibility(View.GONE);
            }
            FilterItemView item = new FilterItemView(context, attr);
            item.setFilterChangeListener(attrFilterListener);
            item.setListeners(this, this);
            attrFilters.put(Integer.toString(attr.getId()), item);

            // add divider
            if (filterLayout.getChildCount() != 0) {
                View divider = new View(context);
                divider.setBackgroundColor(context.getResources().getColor(R.color.product_list_filter_bar_divider));
                divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, .5f)));
                filterLayout.addView(divider);
            }

            filterLayout.addView(item.getRootView());
        }
    }

    /**
     * Fills the row keyed by the group's father id and expands it. An empty group returns without
     * marking the id, so a later non-empty group can still load. An id with no matching row is
     * still marked as loaded.
     */
    public void updateAttrGroup(BrandFilterParser.FilterGroup group) {
        String groupId = Integer.toString(group.getFatherId());
        if (group.getCatalogs().size() == 0 || loadedGroupIds.contains(groupId)) {
            return;
        }

        loadedGroupIds.add(groupId);
        FilterItemView groupView = attrFilters.get(groupId);
        if (groupView != null) {
            List<BrandFilterParser.FilterAttr> list = new ArrayList<>();
            Set<BrandFilterParser.FilterAttr> attrs = group.getCatalogs();
            for (BrandFilterParser.FilterAttr attr : attrs) {
                list.add(attr);
            }
            groupView.setFilterItems(list);
            groupView.getListContainer().expand();
        }
    }

    /**
     * Example: keys B, A and C where C maps to null give brandNames [A, B] and brandNameList
     * holding A's names then B's, so both lists stay index-aligned for setData.
     */
    private void buildBrandFilter() {
        if (brandGroups.size() == 0) {
            return;
        }
        brandNames.clear();
        brandFilter = new BrandFilterView(context);
        brandLayout.addView(brandFilter.getRootView());

        Set<String> keys = brandGroups.keySet();
        List<List<String>> brandNameList = new ArrayList<>();
        for (String key : keys) {
            brandNames.add(key);
        }

        List<String> emptyList = new ArrayList<>();
        // Sort by natural order
        Collections.sort(brandNames);

        for (String key : brandNames) {
            TreeSet<BrandFilterParser.FilterBrand> brands = brandGroups.get(key);
            // Null groups are only collected here and removed after the loop, since removing from
            // brandNames while iterating it would throw ConcurrentModificationException.
            if (brands == null) {
                emptyList.add(key);
                continue;
            }
            List<String> brandSet = new ArrayList<>();
            for (BrandFilterParser.FilterBrand item : brands) {
                brandSet.add(item.getName());
            }
            brandNameList.add(brandSet);
        }

        // Remove keys without brands from key list
        for (String key : emptyList) {
            brandNames.remove(key);
        }

        brandFilter.setData(brandNames, brandNameList, this, this);
    }

    /**
     * Returns null without a brand filter, and an empty string when nothing is selected. Example:
     * keys 0-1 and 1-0 with brandNames [A, B] give A's second brand id, a comma, then B's first
     * brand id.
     */
    public String getBrandFilterParam() {
        if (brandFilter == null) {
            return null;
        }
        StringBuilder idsString = new StringBuilder();
        // each selected item is "groupIndex-itemIndex"
        for (String item : brandFilter.getSelectedKeys()) {
            String[] array = item.split("-");
            int groupIndex = Integer.parseInt(array[0]);
            int itemIndex = Integer.parseInt(array[1]);
            String brandGroupName = brandNames.get(groupIndex);
            TreeSet<BrandFilterParser.FilterBrand> brands = brandGroups.get(brandGroupName);
            if (brands != null) {
                int index = 0;
                // TreeSet iteration follows the same sorted order buildBrandFilter used to list
                // the names, so position itemIndex names the same brand.
                for (BrandFilterParser.FilterBrand brand : brands) {
                    if (index == itemIndex) {
                        if (idsString.length() != 0) {
                            idsString.append(",");
                        }
                        idsString.append(brand.getId());
                        break;
                    }
                    index++;
                }
            }
        }
        return idsString.toString();
    }

    /**
     * Example: with no prefix and selected ids 12-5 and 7, the result is 3_12_5,3_7. Rows are
     * visited in HashMap order, so group order in the string is not fixed.
     */
    public String getAttrFilterParam() {
        StringBuilder filterParams = new StringBuilder();
        for (FilterItemView view : attrFilters.values()) {
            for (String id : view.getSelectedIds()) {
                StringBuilder builder = new StringBuilder();
                if (!StringUtils.isEmpty(sourcePrefix)) {
                    builder.append(sourcePrefix);
                } else {
                    builder.append("3");
                }
                builder.append("_").append(id.replace("-", "_"));
                if (filterParams.length() != 0) {
                    filterParams.append(",");
                }
                filterParams.append(builder.toString());
            }
        }
        return filterParams.toString();
    }

    public void collapseFilters() {
        if (brandFilter != null) {
            brandFilter.collapseFilter();
        }
        for (FilterItemView view : attrFilters.values()) {
            view.collapse();
        }
    }

	/**
	 * Clears selections without rebuilding views. The setChecked calls reach the bound checked
	 * listeners, and setText notifies the price text watchers. The clear-all button is not updated
	 * here.
	 */
	public void resetSelections() {
		if (brandFilter != null) {
            brandFilter.clearSelection();
		}

        // reset attr filters
		for (FilterItemView view : attrFilters.values()) {
			view.resetSelection();
		}

		// free postage
		freePostToggle.setChecked(false);
		// sold by yiyao
		soldByYiyaoToggle.setChecked(false);
        haitaoToggle.setChecked(false);
		// price filter
		startMoneyEdit.setText("");
		endMoneyEdit.setText("");
	}


	/**
	 * Build the params for category filter
	 */
	public Map<String, String> buildFilterParams() {
        // Flags are encoded differently: exemptPostage is true or false, while isSelfSeller and
        // isOnlyHaiTao are 1 or 0. Brand, attribute and price entries appear only when non-empty.
        // Prices are logged even when both fields are empty.
        Map<String, String> params = new HashMap<>();
        if (catalogId != -1) {
            params.put("catalogId", String.valueOf(catalogId));
        }

		// brand filter
        String brandParam = getBrandFilterParam();
		if (!StringUtils.isEmpty(brandParam)) {
			params.put("brandfilter", brandParam);
            Statistics.logBrandFilter(brandParam);
		}

		String attrParam = getAttrFilterParam();
		if (!StringUtils.isEmpty(attrParam)) {
			params.put("attrfilter", attrParam);
            Statistics.logAttrFilter(attrParam);
		}

		// free postage
		boolean isChecked = freePostToggle.isChecked();
		params.put("exemptPostage", Boolean.toString(isChecked));
        // Both toggles log through the same call with only 0 or 1, and the haitao state is not
        // logged.
        Statistics.logToggleFilter((isChecked ? 1: 0) + "");

		// sold by yiyao
		isChecked = soldByYiyaoToggle.isChecked();
		params.put("isSelfSeller", isChecked ? "1" : "0");
        Statistics.logToggleFilter((isChecked ? 1: 0) + "");


        // is only haitao
		params.put("isOnlyHaiTao", haitaoToggle.isChecked() ? "1" : "0");

		// price filter
		String startMoney = startMoneyEdit.getText().toString();
		String endMoney = endMoneyEdit.getText().toString();
		if (!StringUtils.isEmpty(startMoney)) {
			params.put("pricestart", startMoney);
		}
		if (!StringUtils.isEmpty(endMoney)) {
			params.put("pricesend", endMoney);
		}
        Statistics.logPriceFilter(startMoney, endMoney);

		return params;
	}

    @Override
    public void refresh() {
        // clearAllButton is set only by the public constructor, hence the null guard.
        if (clearAllButton != null) {
            updateClearButton();
        }
    }

    public void setResultListener(MapCallback listener) {
        this.resultListener = listener;
    }

    /**
     * Shows the button at the first active filter it finds, checking brand, then attribute, then
     * the toggles, then price. It hides the button only when none of these are active. The brand
     * and attribute strings are rebuilt on every call.
     */
    public void updateClearButton() {

        // brand filter
        String brandParam = getBrandFilterParam();
        if (!StringUtils.isEmpty(brandParam)) {
            clearAllButton.setVisibility(View.VISIBLE);
            return;
        }

        // attr filter
        String attrParam = getAttrFilterParam();
        if (!StringUtils.isEmpty(attrParam)) {
            clearAllButton.setVisibility(View.VISIBLE);
            return;
        }

        // free postage
        boolean isChecked = freePostToggle.isChecked();
        if (isChecked) {
            clearAllButton.setVisibility(View.VISIBLE);
            return;
        }

        // sold by yiyao
        isChecked = soldByYiyaoToggle.isChecked();
        if (isChecked) {
            clearAllButton.setVisibility(View.VISIBLE);
            return;
        }

        // haitao
        if (haitaoToggle.isChecked()) {
            clearAllButton.setVisibility(View.VISIBLE);
            return;
        }

        // price filter
        String startMoney = startMoneyEdit.getText().toString();
        String endMoney = endMoneyEdit.getText().toString();
        if (!StringUtils.isEmpty(startMoney) || !StringUtils.isEmpty(endMoney)) {
            clearAllButton.setVisibility(View.VISIBLE);
            return;
        }

        clearAllButton.setVisibility(View.INVISIBLE);

    }

    public void setSourcePrefix(String prefix) {
        sourcePrefix = prefix;
    }

	public void setCatalogId(int catalogId) {
		this.catalogId = catalogId;
	}

}
