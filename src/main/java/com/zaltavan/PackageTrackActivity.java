/*
 * Lists the user's orders so their shipping can be followed. onCreate builds an empty list and a
 * PackageTracksAdapter, then loadOrderList sends one request. Its reply, code 23121, arrives in
 * onMessageReceived, which either shows the empty view or appends the orders and refreshes the
 * adapter. Row actions go to a PackageTrackOrderListener, and gotoMyorder leaves for the order
 * screen.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lidroid.xutils.c.d_2;
import com.elvolix.common.AppConfig;
import com.yiqjk.R;
import com.zaltavan.adapter.PackageTracksAdapter;
import com.zaltavan.net.RequestSender;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.Logistics;
import com.elvolix.common.cart.parse.OrderListParser;

import com.elvolix.common.util.OrderActionHandler;

import java.util.ArrayList;

public class PackageTrackActivity extends BaseOrderActivity {
    private ListView              trackListView;
    private PackageTracksAdapter  orderAdapter;
    private LinearLayout          emptyView;

    private ArrayList<Logistics> orderList;

    private OrderActionHandler    orderActionListener = new PackageTrackOrderListener(
            this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("物流查询");
        setBarStyle(-1, -1, 0);
        initViews();
        loadOrderList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.package_tracks;
    }

    private void initViews() {
        // The adapter wraps this same list, so rows appear by appending to it and calling
        // notifyDataSetChanged.
        orderList = new ArrayList<Logistics>();
        orderAdapter = new PackageTracksAdapter(this, orderList, orderActionListener);
        trackListView = (ListView) findViewById(R.id.package_tracks_list);
        trackListView.setAdapter(orderAdapter);
        emptyView = (LinearLayout) findViewById(R.id.package_tracks_empty);
    }

    private void loadOrderList() {
        showLoading();
        d_2 params = new d_2();
        params.a("method","order.orderlist");
        // Only the first page, of up to 100 orders, is asked for; no later page is requested.
        params.a("pageindex","1");
        params.a("pagesize","100");
        params.a("orderstatus","0");
        params.a("userid", String.valueOf(AppConfig.userId));
        // The user id and the token are read from AppConfig at request time.
        params.a("token", AppConfig.token);

        // Uses the inherited handler; 23121 is the code that onMessageReceived matches for this
        // reply.
        RequestSender.sendRequest(params,new OrderListParser(),handler,23121,"order.orderlist");
    }

    @Override
    public void onMessageReceived(Message msg) {
        switch(msg.what){
            case 23121:
                hideLoading();
                if(null!=msg.obj){
                    ApiResponse resp=(ApiResponse)msg.obj;
                    if(resp.success){
                        OrderListParser.OrderPage op=(OrderListParser.OrderPage)resp.data;
                        // A successful reply with null or no orders hides the list and shows the
                        // empty view.
                        if (op.orders == null || op.orders.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                            trackListView.setVisibility(View.GONE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                            trackListView.setVisibility(View.VISIBLE);
                            // Appends without clearing, because the list is loaded only once, in
                            // onCreate.
                            orderList.addAll(op.orders);
                            orderAdapter.notifyDataSetChanged();
                        }
                    }else{
                        // A failed reply shows the server's message, and a missing reply shows a
                        // generic error.
                        showToast(resp.getMessage());
                    }
                }else{
                    showToast("获取异常!");
                }
                break;
            default:
                // Any other message code goes to the base class.
                super.onMessageReceived(msg);
                break;
        }
    }

    /**
     * Public with a single View parameter, the shape an android:onClick layout handler needs. It
     * opens the order screen built by IntentFactory and finishes this page, so back does not
     * return here.
     */
    public void gotoMyorder(View v) {
        Intent orderInt = IntentFactory.createIntent(this, R.string.host_order);
        startActivity(orderInt);
        finish();
    }

}
