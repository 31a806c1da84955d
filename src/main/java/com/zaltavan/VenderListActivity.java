/*
 * Lists self-pickup stores for the current location so the user can choose one. init sets the
 * title, reads the SendTypeVo from "sendtypevo" and starts the load. RequestSender posts the reply
 * to handler as message 9527. onMessageReceived fills the list, marks the send type and sets the
 * empty view. Item taps go to VenderSelectItemClickListener, which gets this activity.
 */
package com.zaltavan;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.lidroid.xutils.c.d_2;
import com.yiqjk.R;
import com.zaltavan.adapter.VenderListAdapter;
import com.zaltavan.net.RequestSender;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.VenderListResponse;
import com.elvolix.common.model.SendTypeVo;

import java.net.URLEncoder;
import java.util.ArrayList;

public class VenderListActivity extends MainActivity {
    private VenderListAdapter venderAdapter;
    private ListView venderListView;
    private View emptyView;
    VenderListResponse.VenderListData venderListResult;
    SendTypeVo sendType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vender_list;
    }

    private void init() {
        showBackWithTitle(R.string.back);
        setTitleText("选择自提门店");
        readSendType();
        initListView();
    }

    private void readSendType() {
        sendType = (SendTypeVo) getIntent().getSerializableExtra("sendtypevo");
    }

    private void initListView() {
        venderListView = (ListView) findViewById(R.id.vender_list_view);
        emptyView = findViewById(R.id.vender_null_view);
        venderListView.setOnItemClickListener(new VenderSelectItemClickListener(this));
        loadVenderList();
    }

    private void loadVenderList() {
        showProcessDialog();
        String province;
        String city;
        String area;
        try {
            // Province, city and county names are URL-encoded as UTF-8. If any encoding throws,
            // the method returns without sending a request.
            province = URLEncoder.encode(AppConfig.locationProvince, "utf-8");
            city = URLEncoder.encode(AppConfig.locationCity, "utf-8");
            area = URLEncoder.encode(AppConfig.countyName, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The action name appears both as the "method" parameter and as RequestSender's last
        // argument. Registration, head vendor, staff and branch ids come from AppConfig.
        d_2 params = new d_2();
        params.a("method", "GetSelfpickVenderListAction");
        params.a("provinceName", province);
        params.a("cityName", city);
        params.a("countyName", area);
        params.a("registerId", AppConfig.getRegisterId());
        params.a("headVenderId", AppConfig.headVenderId);
        params.a("staffId", AppConfig.staffId);
        params.a("branchVenderId", AppConfig.branchVenderId);
        RequestSender.send(params, new VenderListResponse(), handler, 9527, "GetSelfpickVenderListAction");
    }

    @Override
    protected void onMessageReceived(Message msg) {
        switch (msg.what) {
            case 9527:
                dismissLoadingDialog();
                // A null obj only dismisses the dialog and leaves the list as it was.
                if (msg.obj != null) {
                    ApiResponse response = (ApiResponse) msg.obj;
                    // data is cast before success is checked, but shops is read only on success. A
                    // failed response gets an empty adapter, so setEmptyView shows emptyView. The
                    // selected send type is applied in both cases.
                    venderListResult = (VenderListResponse.VenderListData) response.data;
                    if (response.success) {
                        venderAdapter = new VenderListAdapter(this, venderListResult.shops);
                    } else {
                        venderAdapter = new VenderListAdapter(this, new ArrayList<>());
                    }
                    venderListView.setAdapter(venderAdapter);
                    venderAdapter.setSelectedType(sendType);
                    venderListView.setEmptyView(emptyView);
                }
                break;

        }
    }
}
