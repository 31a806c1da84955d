/*
 * Shows the sub-categories of one parent category. The parent id arrives in the arguments under
 * list_detail_param and is read in onAttach, and initData starts the request through ApiClient
 * with a DetailResponseListener. Results reach addDetailViews from that listener or from a message
 * whose what is 23. Each returned CategoryNode becomes one inflated section whose children fill a
 * grid via CategoryGridHelper. The progress dialog shown before the request is hidden on success,
 * on error and on that message.
 */
package com.zaltavan.category.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.category.helper.CategoryGridHelper;
import com.zaltavan.fragment.BaseFragment;
import com.elvolix.common.net.ApiClient;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.CategoryNode;
import com.elvolix.common.util.PriceFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 分类详情
 */
public class CategoryDetailFragment extends BaseFragment {

    /**
     * 父分类的ID
     */
    private int categoryId = -1;

    private LinearLayout detailContainer;

    /**
     * Reads the id during attach so it is set before initData sends the request; with no arguments
     * or no list_detail_param key it stays -1 and loadDetails sends nothing.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("list_detail_param")) {
                categoryId = bundle.getInt("list_detail_param");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.category_fragment_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        loadDetails();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 根据父分类ID获取分类详情列表
     */
    private void loadDetails() {
        // -1 marks an unset id; any other value, including 0, sends a request.
        if (categoryId != -1) {
            context.showProcessDialog();
            Map<String, String> params = new HashMap<>();
            params.put("method", "products.category.getsecondcategory.news");
            params.put("categoryversion", "2");
            params.put("searchtype", "2");
            // The parent id goes as decimal text, e.g. 12 becomes "12"; the other parameters are
            // fixed.
            params.put("fatherid", String.valueOf(categoryId));
            params.put("categorytype", "2");
            // The listener hides the dialog in both its success and error callbacks.
            new ApiClient().fetchSubCategories(new DetailResponseListener(this), params);
        }
    }

    /**
     * 加载详情
     */
    void addDetailViews(ArrayList<CategoryNode> products) {
        // Null or empty input adds nothing, and views are only appended, never cleared, so
        // sections from each call accumulate in order.
        if (products != null && products.size() > 0) {
            int index = 0;
            for (CategoryNode product : products) {
                // index starts at 0, so only the first section skips the top margin in
                // createDetailView.
                View detailView = createDetailView(product, index++);
                // The title is set only for a non-empty name; otherwise the TextView stays as
                // inflated.
                if (detailView != null && !TextUtils.isEmpty(product.name)) {
                    TextView tv = (TextView) detailView.findViewById(R.id.category_detail_desc);
                    tv.setText(product.name);
                }
                detailContainer.addView(detailView);
            }
        }
    }

    /**
     * 创建分类View
     */
    private View createDetailView(CategoryNode product, int index) {
        // Inflated with a null parent, so the root's own layout_ attributes are dropped and
        // detailContainer.addView supplies default params.
        View detailView = LayoutInflater.from(context).inflate(R.layout.category_fragment_detail_view, null);
        // Sections 1, 2, 3 and so on get a 20dp top margin on their inner child layout, section 0
        // does not; that layout also becomes wrap_content both ways.
        if (index != 0) {
            LinearLayout ll = (LinearLayout) detailView.findViewById(R.id.category_fragment_detail_child_detail_view);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, PriceFormatter.dpToPx(context, 20.0F), 0, 0);
            ll.setLayoutParams(params);
        }
        // The helper is made only for its constructor, which binds product.children to this
        // section's grid.
        new CategoryGridHelper(context, product.children, detailView);
        return detailView;
    }

    @Override
    public void bindViews() {
        // Must be bound before any results arrive, since addDetailViews appends to
        // detailContainer.
        detailContainer = (LinearLayout) rootView.findViewById(R.id.detail_root_view);
    }

    @Override
    protected void onMessageReceived(Message msg) {
        if (msg == null) {
            return;
        }
        // Only what 23 is handled; the dialog is hidden for any such message, and views are added
        // only for an ApiResponse with success true and code 1.
        switch (msg.what) {
            case 23:
                context.hideProcessDialog();
                if (msg.obj != null) {
                    ApiResponse responseData = (ApiResponse) msg.obj;
                    if (responseData != null) {
                        if (responseData.success && responseData.code == 1) {
                            // The cast checks only that data is an ArrayList; element types are
                            // unchecked and would fail inside the loop in addDetailViews.
                            addDetailViews((ArrayList<CategoryNode>) responseData.data);
                        }
                    }
                }
                break;
        }
    }
}
