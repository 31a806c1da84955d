/*
 * Lists addresses to choose from, with a current-location entry on top. It starts with a
 * "locating" placeholder and twenty identical sample rows. Location lookup starts on a new thread
 * through LocationHelper, which is given the activity's handler. onMessageReceived handles
 * R.id.baidu_location_callback and puts the city and address from LocationState into the header
 * and the top entry. The title's right button toggles a search field and its own label, and
 * tapping an address closes the screen.
 */
package com.zaltavan;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.adapter.AddressSelectAdapter;
import com.zaltavan.util.LocationHelper;
import com.elvolix.common.LocationState;
import com.elvolix.common.model.AddressSelectVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 收获地址选择
 */

public class AddressSelectActivity extends MainActivity implements AddressSelectAdapter.OnAddressSelectListener {

    private RecyclerView addressRecyclerView;
    private AddressSelectAdapter addressAdapter;
    private EditText searchEdit;
    private TextView currentLocationText;
    LocationHelper locationHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        configureBackWithHide(-1, "", 0, true);
        setTitle(R.string.address_select_title);

        setMenuVisible(false);
        configureRightResId(-1, R.string.address_select_add, 0);
        addressRecyclerView = (RecyclerView) findViewById(R.id.address_select_recycler_view);
        addressRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchEdit = (EditText) findViewById(R.id.address_edit_text);
        currentLocationText = (TextView) findViewById(R.id.address_location_current);
        addressAdapter = new AddressSelectAdapter(this);
        List<AddressSelectVO> addressList = new ArrayList<AddressSelectVO>();
        AddressSelectVO default_address = new AddressSelectVO();
        default_address.setAddressInfo("正在定位...");
        // A placeholder entry fills the top row until a location message arrives.
        addressAdapter.setSelectedAddress(default_address);
        // Twenty identical sample rows are added.
        for (int i = 0; i < 20; i++) {
            AddressSelectVO addressResult = new AddressSelectVO();
            addressResult.setAddressInfo("示例市示例区示例路1号");
            addressResult.setReceiverName("张三");
            addressResult.setReceiverSex("先生");
            addressResult.setReceiverTelephone("13000000000");
            addressList.add(addressResult);
        }

        addressAdapter.setAddresses(addressList);
        addressRecyclerView.setAdapter(addressAdapter);

        startLocating();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_select;
    }

    private void startLocating() {
        // A new LocationHelper is created each time locating starts, and it is given the
        // activity's handler.
        locationHelper = new LocationHelper(this);
        locationHelper.setHandler(handler);
        // The delayed runnable runs on a plain new thread, not on the UI thread.
        Thread thread = new Thread(new AddressSelectDelayRunnable(this));
        thread.start();
    }

    @Override
    protected void onMessageReceived(Message msg) {
        super.onMessageReceived(msg);
        switch (msg.what) {
            case R.id.baidu_location_callback:
                // Messages with a null obj are ignored, and the placeholder stays.
                if (msg.obj != null) {
                    // Drops the last character of the city name, so a three-character name shows
                    // its first two. LocationState.city must be non-empty here.
                    currentLocationText.setText(LocationState.city.substring(0, LocationState.city.length() - 1));
                    AddressSelectVO locationResult = new AddressSelectVO();
                    locationResult.setAddressInfo(LocationState.address);
                    addressAdapter.setSelectedAddress(locationResult);
                    addressAdapter.notifyDataSetChanged();
                }
                break;

            default:

                break;
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The base class handles every click first. Only the title's right button is handled
        // further here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_right_layout:
                // Shows or hides the search field and swaps the right button's label to match.
                if (searchEdit.getVisibility() == View.GONE) {
                    searchEdit.setVisibility(View.VISIBLE);
                    configureRightResId(-1, R.string.button_ok, 0);
                } else {
                    configureRightResId(-1, R.string.address_select_add, 0);
                    searchEdit.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onLocationRefresh() {
        // Puts the "locating" placeholder back before retrying, so the old location is not shown
        // while the retry runs.
        AddressSelectVO default_address = new AddressSelectVO();
        default_address.setAddressInfo("正在定位...");
        addressAdapter.setSelectedAddress(default_address);
        addressAdapter.notifyDataSetChanged();
        locationHelper = new LocationHelper(this);
        locationHelper.setHandler(handler);
        Thread thread = new Thread(new AddressSelectRetryRunnable(this));
        thread.start();
    }

    @Override
    public void onAddressClick(AddressSelectVO v) {
        // Any tap closes the screen without setting a result.
        finish();
    }
}
