/*
 * Drives the flash-sale section of a view tree. initViews must run first. It finds the timer text
 * views and the RecyclerView under root, then installs a horizontal divider, a linear layout
 * manager and an adapter with no products. Until it runs, setData and setCanBuy hit a null
 * adapter. setData swaps in a response's product list along with a click listener bound to that
 * response, then refreshes the list.
 */
package com.zaltavan.home.miaosha;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.cart.parse.ProductListParser;

public class MiaoshaSectionView {
    public TextView timerText;
    private MiaoshaAdapter adapter;

    private View root;
    public TextView hourText;
    public TextView minuteText;
    public TextView secondText;

    Context context;
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private int currentTimerIndex = -1;
    private int prevTimerIndex = -1;

    public MiaoshaSectionView(Context context, View root) {
        this.context = context;
        this.root = root;
    }

    public MiaoshaSectionView initViews() {
        timerText = (TextView) root.findViewById(R.id.txtTimer);
        hourText = (TextView) root.findViewById(R.id.txtMiaoshaHour);
        minuteText = (TextView) root.findViewById(R.id.txtMiaoshaMinute);
        secondText = (TextView) root.findViewById(R.id.txtMiaoshaSecond);
        recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        // Orientation 0 selects the horizontal divider drawing, matching the horizontal layout
        // manager.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 0));
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.b(LinearLayoutManager.HORIZONTAL);
        layoutManager.e(0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts with no products and no row listener. Both are supplied by setData.
        adapter = new MiaoshaAdapter(context, null, null);
        recyclerView.setAdapter(adapter);
        return this;
    }

    public void setData(ProductListParser.ProductListResponse section) {
        adapter.setProducts(section.products);
        // The listener keeps this response, so clicked positions index into the same list the
        // adapter now shows.
        adapter.setOnItemClickListener(new SkillProductClickListener(this,section));
        adapter.notifyDataSetChanged();
    }

    public void setCanBuy(boolean canBuy) {
        // Only stores the flag. Rows already on screen keep their old state until they are
        // rebound, for example after the next setData.
        adapter.setCanBuy(canBuy);
    }
}
