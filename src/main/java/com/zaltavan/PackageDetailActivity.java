/*
 * Shows the logistics status and tracking events of one order. onCreate takes the Logistics from
 * the "orderVO" extra or falls back to the inherited order, then showTracks fills the header
 * through bindOrderInfo and shows either the tracking ListView or an empty view. The order code
 * and carrier views each get a click listener, and two copy popups, labelled for the order number
 * and the waybill number, share one item listener.
 */
package com.zaltavan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.adapter.PackageListAdapter;
import com.zaltavan.view.CopyPopupWindow;
import com.elvolix.common.model.Logistics;
import com.order.contact.OrderDetail;

public class PackageDetailActivity extends BaseOrderActivity {

    private PackageListAdapter trackAdapter;
    private OrderDetail orderDetail;

    private Logistics orderVO;

    TextView orderCodeView;
    TextView carrierView;
    String cachedText;
    CopyPopupWindow copyOrderDialog;
    CopyPopupWindow copyWaybillDialog;

    AdapterView.OnItemClickListener itemClickListener = new PackageDetailCopyClickListener(
            this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("物流查询");
        setBackButtonText(R.string.back);

        trackAdapter = new PackageListAdapter(this);
        orderVO = (Logistics) getIntent().getSerializableExtra("orderVO");
        if (orderVO == null) {
            orderVO = order; // the order whose detail was loaded (BaseOrderActivity.openOrderDetail)
        }

        showTracks();
    }

    @Override
    public int getLayoutId() {
        return R.layout.packagedetail;
    }

    private void showTracks() {
        // With no order from either source, the layout is left unfilled.
        if (orderVO != null) {
            bindOrderInfo();
            // An order with no trace entries hides the list and shows the empty view instead.
            if (orderVO.traces.size() == 0) {
                showEmptyTracks();
                return;
            } else {
                showTrackList();
            }
        }
    }

    private void showEmptyTracks() {
        findViewById(R.id.package_listView_id).setVisibility(View.GONE);
        findViewById(R.id.package_tracks_empty).setVisibility(View.VISIBLE);
    }

    protected void onRetryRequest() {
    }

    private void showTrackList() {
        ListView lv = (ListView) findViewById(R.id.package_listView_id);
        lv.setAdapter(trackAdapter);
        trackAdapter.addItems(orderVO.traces);
    }

    private void bindOrderInfo() {
        orderCodeView = (TextView) findViewById(R.id.packagedetail_ordercode);
        //设置订单编号
        orderCodeView.setText(orderVO.payType);

        carrierView = (TextView) findViewById(R.id.packagedetail_carrier);
        TextView orderStatusView = (TextView) findViewById(R.id.packagedetail_orderstatus);

        // The status text comes from Logistics.statusText applied to payStatus.
        orderStatusView.setText(Logistics.statusText(orderVO.payStatus));

        copyOrderDialog = new CopyPopupWindow(this);
        copyOrderDialog.setLabel("复制订单编号");
        copyOrderDialog.setListener(itemClickListener);
        orderCodeView.setOnClickListener(new PackageDetailSearchClickListener(this));

        copyWaybillDialog = new CopyPopupWindow(this);
        copyWaybillDialog.setLabel("复制物流单号");
        copyWaybillDialog.setListener(itemClickListener);
        carrierView.setOnClickListener(new PackageDetailQueryClickListener(this));
        TextView carrierTv = (TextView) findViewById(R.id.packagedetail_carrier_address);
        // The waybill number and the carrier name are shown only when present and not the literal
        // string "null"; otherwise the layout's own text stays.
        if(TextUtils.isEmpty(orderVO.expressNo)==false && !"null".equals(orderVO.expressNo)){
            carrierView.setText(orderVO.expressNo);
        }
        if(TextUtils.isEmpty(orderVO.expressCompany)==false&&!"null".equals(orderVO.expressCompany)){
            carrierTv.setText(orderVO.expressCompany);
        }
    }

    protected void setOrderDetail(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public void onClick(View v) {
        // Reports the click to NBSEventTrace, then leaves all handling to the base class.
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            default:
                break;
        }
        super.onClick(v);
    }

}
