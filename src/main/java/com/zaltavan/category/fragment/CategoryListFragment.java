/*
 * Loads top-level categories into a ListView and announces the user's pick. onViewCreated starts
 * the request, then builds the adapter over items and attaches the click listener. When results
 * arrive, through CategoryListResponseListener or a message whose what is 23, items is refilled,
 * the adapter notified, and a click on row 0 is posted 100 ms later. Selecting a row sends a local
 * load_category_action broadcast carrying the category code as category_id, which CategoryActivity
 * receives.
 */
package com.zaltavan.category.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ListView;

import com.yiqjk.R;
import com.zaltavan.category.adapter.CategoryListAdapter;
import com.zaltavan.fragment.BaseFragment;
import com.elvolix.common.net.ApiClient;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.CategoryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 分类列表，显示一级分类
 */
public class CategoryListFragment extends BaseFragment {

    /**
     * 列表
     */
    ListView listView;

    /**
     * 适配器
     */
    CategoryListAdapter adapter;

    /**
     * 分类列表
     */
    final ArrayList<CategoryNode> items = new ArrayList<>();

    /**
     * 显示的是第几个分类，默认为-1
     */
    int selectedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.category_fragment_list_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts before initAdapter, so the response paths need adapter set by the
        // time they run; they refill items in place and then only notify.
        loadCategories();
        initAdapter();
        setListeners();
    }

    private void setListeners() {
        this.listView.setOnItemClickListener(new CategoryItemClickListener(this));
    }

    public void selectCategory(int pos) {
        // Guards only the upper bound; its callers pass a list position or 0.
        if (this.items.size() > pos) {
            CategoryNode item = this.adapter.getItem(pos);
            Intent intent = new Intent();
            // item.code must hold a decimal integer, e.g. "12" sends 12; anything else makes
            // parseInt throw NumberFormatException.
            intent.putExtra("category_id", Integer.parseInt(item.code));
            intent.setAction("load_category_action");
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
            this.listView.setSelection(pos);
            // Recorded last so CategoryItemClickListener can skip repeat taps on this row.
            selectedPosition = pos;
        }
    }

    private void loadCategories() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "products.category.getcategory.news");
        params.put("categoryversion", "2");
        params.put("searchtype", "1");
        // Unlike the detail request, fatherid is the constant -1 and searchtype and categorytype
        // are 1.
        params.put("fatherid", "-1");
        params.put("categorytype", "1");
        new ApiClient().fetchCategories(new CategoryListResponseListener(this), params);
    }

    @Override
    protected void onMessageReceived(Message msg) {
        switch (msg.what) {
            case 23:
                if (msg != null && msg.obj != null) {
                    ApiResponse responseData = (ApiResponse) msg.obj;
                    // Any other response leaves the current items untouched.
                    if ((responseData != null) && (responseData.success) && (responseData.code == 1)) {
                        ArrayList<CategoryNode> categories = (ArrayList<CategoryNode>) responseData.data;
                        // Clearing first means null or empty data empties the list; the row-0
                        // click is still posted but does nothing at count zero.
                        items.clear();
                        if ((categories != null) && (categories.size() > 0)) {
                            CategoryListFragment.this.items.addAll(categories);
                        }
                        adapter.notifyDataSetChanged();
                        // After 100 ms row 0 is clicked through the list, which runs
                        // selectCategory(0) unless selectedPosition is already 0.
                        handler.postDelayed(new ListFirstItemClickRunnable(CategoryListFragment.this), 100L);
                        return;
                    }
                }
                break;
        }
    }

    private void initAdapter() {
        this.adapter = new CategoryListAdapter(this.context, this.items, R.layout.category_fragment_list_layout_item);
        this.listView.setAdapter(this.adapter);
    }

    @Override
    public void bindViews() {
        // listView must be bound before initAdapter and setListeners run, as both use it.
        this.listView = (ListView) this.rootView.findViewById(R.id.category_list_view);
    }
}
