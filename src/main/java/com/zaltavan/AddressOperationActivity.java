/*
 * Edits one delivery address. The screen is filled from an AddressItem passed as "result_data", or
 * left empty when none is given. The area is chosen in AddressManagerActivity under request code
 * 204, and its Region values are kept in the three *Flag fields and copied into addressData.
 * Saving validates the form and sends "add.address" or "update.address" through
 * AccountRequestManager; the trash icon leads to "delete.address". handleResult then acts on
 * operation 1 (add), 2 (update) or 3 (delete), the same code stored in pendingRequestType and
 * passed as the request id.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.api.AccountRequestManager;
import com.elvolix.common.model.AddressItem;
import com.elvolix.common.model.Region;
import com.elvolix.common.api.parser.AddAddressParser;
import com.elvolix.common.util.IdCardValidator;
import com.elvolix.common.util.PriceFormatter;

import java.text.ParseException;
import java.util.HashMap;

public class AddressOperationActivity extends MainActivity {
    private EditText realNameEdit;
    private Button realNameClearBtn;
    private EditText detailAddressEdit;
    private Button detailAddressClearBtn;
    private EditText phoneEdit;
    private EditText idCardEdit;
    private Button idCardClearBtn;
    private Button phoneClearBtn;
    private TextView areaText;
    private LinearLayout selectAreaLayout;
    private Button saveBtn;

    /**
     * Regions returned by the area picker. They are set only in onActivityResult and read only
     * while regionPicked is true.
     */
    private Region provinceFlag;
    private Region cityFlag;
    private Region countyFlag;
    /**
     * Sent as "isdefault" 1 or 0, and stored in isDefault when a region was picked.
     */
    private boolean areaChosen;

    private int gotoType;

    /**
     * Becomes true once a region result arrives. checkAndSave then takes ids and names from the
     * Region fields instead of from addressData.
     */
    private boolean regionPicked = false;

    /**
     * Null when adding a new address, until a region is picked. fillAreaFromChoice then creates it
     * with existing=false.
     */
    private AddressItem addressData = null;
    /**
     * Operation code of the last request sent: 1 add, 2 update, 3 delete.
     */
    int pendingRequestType = -1;

    /**
     * Taken from the "request_type" extra, with -1 when absent. A value of 1 changes the save
     * button text and makes a successful add return the new address.
     */
    private int requestType = -1;
    private int pendingOperation = -1;

    /**
     * Set when a save request is sent. While it is true, onClick ignores further save taps.
     */
    boolean submitting = false;
    private AddressItem newAddressData;
    private TextWatcher addressTextWatcher = new AddressTextLengthWatcher(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("收货地址管理");
        showBackWithTitle(R.string.back);
        requestType = getIntent().getIntExtra("request_type", -1);
        gotoType = getIntent().getIntExtra("goto_type", 0);
        // initViews must run before showAddress, because it reads addressData from the intent and
        // binds the views that showAddress fills.
        initViews();
        showAddress();
    }


    @Override
    public int getLayoutId() {
        return R.layout.user_edit_receiver;
    }

    @Override
    public void secondTopRightClick(View v) {
        com.lidroid.xutils.e.d_2.c("delete click");
        // Shows a confirmation dialog, and AddressOperationSaveClickListener receives the user's
        // choice.
        showDefaultTitleDialog("\u786e\u8ba4\u522a\u9664\u5730\u5740?", new AddressOperationSaveClickListener(this));

    }

    private void initViews() {
        realNameEdit = (EditText) findViewById(R.id.add_address_real_name_et_id);
        realNameClearBtn = (Button) findViewById(R.id.add_address_real_name_clear_btn_id);
        // Each edit text is paired with its clear button. The detail address field also gets the
        // length watcher.
        bindClearButton(realNameEdit, realNameClearBtn);

        detailAddressEdit = (EditText) findViewById(R.id.add_detail_address_et_id);
        detailAddressEdit.addTextChangedListener(addressTextWatcher);

        detailAddressClearBtn = (Button) findViewById(R.id.add_detail_address_clear_btn_id);
        bindClearButton(detailAddressEdit, detailAddressClearBtn);

        phoneEdit = (EditText) findViewById(R.id.add_address_real_phone_et_id);
        phoneClearBtn = (Button) findViewById(R.id.add_address_real_phone_clear_btn_id);
        bindClearButton(phoneEdit, phoneClearBtn);

        areaText = (TextView) findViewById(R.id.add_area_operation_tv_id);
        selectAreaLayout = (LinearLayout) findViewById(R.id.add_address_select_area_id);

        saveBtn = (Button) findViewById(R.id.add_address_save_btn_id);
        saveBtn.setOnClickListener(this);
        selectAreaLayout.setOnClickListener(this);


        idCardEdit = (EditText) findViewById(R.id.editIdCard);
        idCardClearBtn = (Button) findViewById(R.id.btnClearIdCard);
        bindClearButton(idCardEdit, idCardClearBtn);
        // 获取当前用户的地址
        addressData = (AddressItem) getIntent().getSerializableExtra("result_data");
    }

    // ASCII 字符算 0.5，其他字符算 1；[0] 为总长度，[1] 为长度不超过 50 时的字符数
    long[] countTextLength(CharSequence s) {
        // Worked example: "ab" followed by one Chinese character gives 0.5 + 0.5 + 1 = 2.0, so
        // re[0] = 2 and re[1] = 3. Three ASCII letters give 1.5, which Math.round turns into 2.
        // Codes 0 and 127 and up count as 1.
        long[] re = new long[2];

        re[0] = 0;
        re[1] = 0;
        double le = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c > 0 && c < 127) {
                le += 0.5;
            } else {
                le += 1;
            }
            // le only grows, so re[1] is the length of the longest prefix that fits in 50 units.
            // For example, 101 ASCII letters give re[1] = 100, because the last one reaches 50.5.
            if (le <= 50) {
                re[1] += 1;
            }
        }
        re[0] = Math.round(le);
        return re;
    }

    private void showAddress() {
        // 如果是用到的保存按钮，改变文字提示
        if (requestType == 1) {
            saveBtn.setText(getResources().getString(R.string.receive_address_save_use_text));
        }

        // A passed-in address means edit mode. The trash icon appears and every field is filled,
        // so deleteAddress can only be reached with a non-null addressData.
        if (addressData != null) {
            //настройка значка корзины
            configureRightResId(R.drawable.icon_small_trash, -1, 0);

            realNameEdit.setText(addressData.realName);
            detailAddressEdit.setText(addressData.address);
            String area = buildAreaText();
            // If any of the three names is empty, areaText keeps whatever text it already had.
            if (area != null) {
                areaText.setText(area);
            }
            phoneEdit.setText(addressData.mobile);
            idCardEdit.setText(addressData.idCard);
        }
    }

    // 省市区都不为空时拼接成地区文字
    private String buildAreaText() {
        if (addressData != null) {

            // Example: province " P ", city "C", county "D" gives "P C D", with each name trimmed
            // and joined by single spaces.
            String[] infos = {addressData.provinceName, addressData.cityName, addressData.countyName};

            for (String string : infos) {
                if (isBlank(string)) {
                    return null;
                }
            }
            StringBuilder info = new StringBuilder(addressData.provinceName.trim());
            info.append(" ").append(addressData.cityName.trim());
            info.append(" ").append(addressData.countyName.trim());
            return info.toString();
        } else {
            return null;
        }
    }


    private boolean isBlank(String str) {
        // Only null or zero length counts as blank. A whitespace-only name passes this check and
        // then trims to an empty string.
        return TextUtils.isEmpty(str);
    }

    private void checkAndSave() {

        // The checks run in order, and only the first one that fails shows its toast. Nothing is
        // sent in that case.
        if (PriceFormatter.isEmpty(realNameEdit)) {
            showToast("请输入收货人姓名!");
        } else if (TextUtils.isEmpty(realNameEdit.getText())) {
            showToast("请输入收货人姓名!");
        } else if (PriceFormatter.isEmpty(detailAddressEdit)) {
            showToast("请输入详细地址!");
        } else if (PriceFormatter.isEmpty(phoneEdit)) {
            showToast("请输入收货人联系电话!");
        } else if (!ViewHelper.isPhoneNumber(phoneEdit.getText().toString())) {
            showToast("联系电话输入不正确，请检查");
        } else if (areaText.getText().toString().equals(getString(R.string.myyiwang_add_address_area_select))) {
            showToast("请选择收货区域");
        } else {
            // The ID card number is optional, and it is validated only when filled in.
            if (!PriceFormatter.isEmpty(idCardEdit)) {
                String[] idCardCheck;
                try {
                    // The validator's result is split on '_'. Part 0 is the message to show, and
                    // part 1 is read with Boolean.valueOf, which is false for anything but "true"
                    // in any letter case.
                    idCardCheck = IdCardValidator.validate(idCardEdit.getText().toString()).split("_");
                    if (!Boolean.valueOf(idCardCheck[1])) {
                        showToast(idCardCheck[0]);
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    showToast("身份证号码输入不正确，请检查");
                    return;
                }

            }
            String realName = PriceFormatter.getText(realNameEdit);
            String detailAddress = PriceFormatter.getText(detailAddressEdit);
            String phoneNumber = PriceFormatter.getText(phoneEdit);
            HashMap<String, String> p = new HashMap<String, String>();
            newAddressData = new AddressItem();
            newAddressData.address = detailAddress;
            newAddressData.realName = realName;
            newAddressData.mobile = phoneNumber;

            // With no region picked, ids and names come from addressData. In that case the area
            // check above passed only because showAddress filled areaText from it.
            if (this.regionPicked) {
                newAddressData.provinceId = provinceFlag.code;
                newAddressData.provinceName = provinceFlag.name.trim();
                newAddressData.cityId = cityFlag.code;
                newAddressData.cityName = cityFlag.name.trim();
                newAddressData.countyId = countyFlag.code;
                newAddressData.countyName = countyFlag.name.trim();
                newAddressData.isDefault = areaChosen ? 1 : 0;
            } else {
                newAddressData.provinceId = addressData.province;
                newAddressData.provinceName = addressData.provinceName.trim();
                newAddressData.cityId = addressData.city;
                newAddressData.cityName = addressData.cityName.trim();
                newAddressData.countyId = addressData.county;
                newAddressData.countyName = addressData.countyName.trim();

            }
            // "idCard" is put into the request only when the field is non-empty.
            if (!PriceFormatter.isEmpty(idCardEdit)) {
                String idCode = PriceFormatter.getText(idCardEdit);
                newAddressData.idCard = idCode;
                p.put("idCard", newAddressData.idCard);
            }

            p.put("realname", realName);
            p.put("postcode", "");
            p.put("address", detailAddress);
            p.put("tel", "");
            p.put("mobile", phoneNumber);
            p.put("province", newAddressData.provinceId);
            p.put("city", newAddressData.cityId);
            p.put("county", newAddressData.countyId);
            p.put("email", "");
            p.put("isdefault", areaChosen ? "1" : "0");
            p.put("addresstype", "0");
            p.put("provincename", newAddressData.provinceName);
            p.put("cityname", newAddressData.cityName);
            p.put("countyname", newAddressData.countyName);

            String url;
            // The dialog and the flag are set before the request goes out, so a second save tap
            // cannot send a duplicate.
            showProcessDialog();
            submitting = true;
            // A new address whose region was picked has addressData with existing=false, so it
            // still takes the add branch.
            if (addressData != null && addressData.existing) {
                pendingRequestType = 2;
                url = "update.address";

                // The edited text fields are copied back so that handleResult can return
                // addressData as the updated address after operation 2. Region fields were already
                // copied by fillAreaFromChoice.
                addressData.address = newAddressData.address;
                addressData.realName = newAddressData.realName;
                addressData.mobile = newAddressData.mobile;
                p.put("addressid", "" + addressData.id);
            } else {
                url = "add.address";
                pendingRequestType = 1;
            }
            AccountRequestManager.getInstance().request(pendingRequestType, url, p, new AddressOperationSaveCallback(this));
        }
    }


    @Override
    public void onMessageReceived(Message msg) {

    }

    @SuppressWarnings("unused")
    void handleResult(int operation, ApiResponse data) {
        // The loading dialog is dismissed before any outcome is handled. A null response means a
        // network error, and a failed one shows the server's message while keeping the screen
        // open.
        this.dismissLoadingDialog();

        if (data != null) {
            if (data.success) {
                Intent intent = null;
                switch (operation) {
                    case 1:
                        showToast("添加成功");
                        // After an add, an address is returned only when requestType is 1 and the
                        // parsed result is present. Otherwise intent stays null.
                        if (this.requestType == 1) {
                            AddAddressParser.Result r = (AddAddressParser.Result) data.result;
                            if (r != null) {
                                newAddressData.id = r.addressId;
                                // The intent that launched this screen is reused as the result,
                                // carrying the address under the same "result_data" key it arrived
                                // with.
                                intent = getIntent();
                                intent.putExtra("result_data", newAddressData);
                            }
                        }
                        break;
                    case 2:
                        showToast("修改成功");
                        intent = getIntent();
                        intent.putExtra("result_data", this.addressData);
                        break;
                    case 3:
                        showToast("\u522a\u9664\u6210\u529f");
                        // 发送广播，通知其他收货地址的页面刷新数据
                        Intent deleteIntent = new Intent();
                        // A local broadcast carries the deleted address id, so other address
                        // screens can refresh.
                        deleteIntent.setAction("check_delete_action");
                        deleteIntent.putExtra("delete_address_id", addressData.id);
                        LocalBroadcastManager.getInstance(AddressOperationActivity.this).sendBroadcast(deleteIntent);
                        break;
                }
                // Every successful operation ends with RESULT_OK and closes the screen. For a
                // delete the result intent is null.
                setResult(RESULT_OK, intent);
                finish();
            } else {
                showToast(data.message);
            }
        } else {
            showToast("网络异常");
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {

            case R.id.add_address_select_area_id:
                Intent intent = new Intent();
                // The current address, possibly null, is handed to the picker, and the result
                // comes back under request code 204.
                intent.putExtra("result_data", addressData);
                intent.setClass(AddressOperationActivity.this, AddressManagerActivity.class);
                startActivityForResult(intent, 204);
                break;
            case R.id.add_address_save_btn_id:
                if (!submitting) {
                    checkAndSave();
                }

                break;
            default:
                super.onClick(v);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 204 && resultCode == RESULT_OK) {
            regionPicked = true;
            // The result is expected to carry all three regions. The county arrives under the key
            // "country_flag".
            provinceFlag = (Region) data.getSerializableExtra("province_flag");
            cityFlag = (Region) data.getSerializableExtra("city_flag");
            countyFlag = (Region) data.getSerializableExtra("country_flag");

            fillAreaFromChoice();

            // Unlike buildAreaText, the names are joined here with no separator.
            String area = provinceFlag.name.trim() + cityFlag.name.trim()
                    + countyFlag.name.trim();
            areaText.setText(area);
        }
    }

    /**
     * Copies the chosen region into addressData, creating a new item marked existing=false when
     * adding, so a later save sends it as an add.
     */
    private void fillAreaFromChoice() {
        if (addressData == null) {
            addressData = new AddressItem();
            addressData.existing = false;
        }
        addressData.provinceName = provinceFlag.name.trim();
        addressData.provinceId = provinceFlag.code;
        addressData.cityName = cityFlag.name.trim();
        addressData.cityId = cityFlag.code;
        addressData.countyName = countyFlag.name.trim();
        addressData.countyId = countyFlag.code;

    }


    final void deleteAddress() {
        this.showProcessDialog();
        this.pendingRequestType = 3;
        HashMap<String, String> p = new HashMap<String, String>();
        // The id of the address shown on this screen is sent, with operation code 3.
        p.put("addressid", "" + addressData.id);
        AccountRequestManager.getInstance().request(pendingRequestType, "delete.address", p, new AddressOperationCallback(this));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // Enter in the detail address field hides the soft keyboard while the input method is
            // active. Every branch still passes the event on to super.
            if (inputMethodManager.isActive() && detailAddressEdit.hasFocus()) {// 去掉回车如果为输入法且为输入模式时

                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return super.dispatchKeyEvent(event);
            } else {
                return super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected boolean useLegacyKeyboardHandling() {
        return false;
    }
}
