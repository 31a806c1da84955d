/*
 * Runs a single-item order form: it asks the server to pre-create an order (quantity, prices,
 * stock limit, default address), then binds the reply to the views. Quantity edits, address picks,
 * deletions of the selected address and new intents each send that pre-create request again. A
 * photo can be taken or picked from the gallery; it is shrunk into one temp JPEG in DCIM and
 * uploaded, and the returned URL is sent with the order. Upload, pre-create and submit replies
 * share one handler and are told apart by the message codes 2343, 2344 and 2345. orderInfo holds
 * the last bound pre-create reply, and submit, address results and onNewIntent all read its item
 * count, so a reply must be bound before they run.
 */
package com.zaltavan;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.http.RequestParams;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.yiqjk.R;
import com.zaltavan.dialog.CommentAlertDialog;
import com.zaltavan.dialog.PicDelDiaolg;
import com.zaltavan.dialog.PicSelectDialog;
import com.zaltavan.module.cart.QuantityController;
import com.zaltavan.net.RequestSender;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.SignUtil;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.AddressItem;
import com.elvolix.common.model.Logistics;
import com.elvolix.common.model.PayWay;
import com.elvolix.common.cart.parse.PicUploadData;
import com.elvolix.common.cart.parse.PrecreateOrderData;
import com.elvolix.common.cart.parse.SubmitOrderData;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.image.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MPCheckOrderAcivity extends MainActivity implements PicDelDiaolg.OnPicDeleteListener, PicSelectDialog.PicSelectListener {

    /**
     * Request codes for startActivityForResult; onActivityResult branches on them, so the three
     * values must stay distinct.
     */
    private static int REQUEST_PICK = 0;
    private static int REQUEST_CAPTURE = 1;
    private static int REQUEST_ADDRESS = 2;

    /**
     * Uri of the last photo source: the fixed temp file in DCIM for camera captures, or the
     * content Uri returned by the gallery picker.
     */
    private Uri picUri;
    private View scrollView;
    private View bottomLayout;
    private View netErrorLayout;
    private ImageView picPreview;
    private ImageView picDeleteButton;
    private ImageButton plusButton;
    private ImageButton subButton;
    private EditText quantityEdit;
    private EditText phoneEdit;

    private TextView productNameText;
    private TextView vendorNameText;
    private TextView productDescText;
    private TextView priceText;
    private TextView productCountText;
    private TextView payTotalText;
    private TextView otherPriceText;
    private TextView totalPriceText;
    private ImageView productImage;

    private View addressLayout;
    private TextView addressNameText;
    private TextView addressPhoneText;
    private TextView addressDetailText;
    private View noAddressLayout;


    /**
     * Rebuilt on every bindOrderInfo call, with the previous controller unbound first.
     */
    private QuantityController quantityController;

    /**
     * 0 means no address chosen: requestPreCreate then sends an empty addressid, and submitOrder
     * stops with a dialog. It is set by bindOrderInfo, by the address picker result and by
     * onNewIntent, and it goes back to 0 when the selected address is deleted.
     */
    private long addressId = 0;
    private String itemCode;

    /**
     * URL returned by the picture upload, sent as chufangPicUrl on submit; clearPic sets it to an
     * empty string, and it stays null if nothing was uploaded.
     */
    private String picUrl;

    /**
     * Last pre-create reply bound to the views. Submit takes its item count, prices and address
     * from here, not from the text in quantityEdit.
     */
    PrecreateOrderData.PrecreateOrderInfo orderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideProcessDialogNoCancel();
        // Registered before the first request and unregistered in onDestroy; the receiver clears
        // addressId when the selected address is deleted elsewhere in the app.
        registerAddressReceiver();
        setTitleText("提交需求");
        configureBackResId(-1, -1, 0);
        configureRightIcon(R.drawable.title_white_home);
        // The same value is sent as both itemid and itemcode in every request.
        itemCode = getIntent().getStringExtra("itemcode");

        initViews();
        // First pre-create asks for one item; the reply arrives as message 2344 and fills the
        // views and orderInfo.
        requestPreCreate(1);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // If the extra is missing this gives 0, so the next pre-create sends an empty addressid.
        addressId = intent.getLongExtra("addressId", 0);
        // Reuses the bound quantity, so orderInfo must already hold a reply.
        requestPreCreate(orderInfo.itemCount);
    }

    private void requestPreCreate(int itemCount) {
        // Counts of zero or less are clamped, so requestPreCreate(0) sends itemcount "1".
        if (itemCount <= 0) itemCount = 1;
        // The progress dialog is posted to the UI thread, so this method works from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProcessDialog();
            }
        });
        RequestParams params = new RequestParams();
        params.addBodyParameter("itemcount", String.valueOf(itemCount));
        params.addBodyParameter("provinceid", AppConfig.getProvinceId());
        // An unset address is sent as an empty string, never as "0".
        params.addBodyParameter("addressid", addressId == 0 ? "" : String.valueOf(addressId));
        params.addBodyParameter("itemid", itemCode);
        params.addBodyParameter("itemcode", itemCode);
        params.addBodyParameter("userid", String.valueOf(AppConfig.userId));
        params.addBodyParameter("token", AppConfig.token);
        // The reply is parsed by PrecreateOrderData and handled in onMessageReceived under what
        // 2344.
        RequestSender.send(params, new PrecreateOrderData(), handler, 2344, "mporder.precreate");
    }

    @Override
    public void secondTopRightClick(View view) {
        super.secondTopRightClick(view);
        // The right-hand title icon opens the home screen and closes this form.
        startActivity(IntentFactory.create(this, R.string.host_home));
        finish();
    }

    @Override
    protected void onDestroy() {
        hideProcessDialogNoCancel();
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(addressReceiver);
        // Stops any pending debounced quantity request, so it cannot call requestPreCreate after
        // the activity is destroyed.
        if (quantityScheduler != null) {
            quantityScheduler.shutdownNow();
            quantityScheduler = null;
        }
    }

    private void initViews() {
        phoneEdit = (EditText) findViewById(R.id.edit_phone);
        phoneEdit.clearFocus();
        plusButton = (ImageButton) findViewById(R.id.imgBtnPlus);
        subButton = (ImageButton) findViewById(R.id.imgBtnSub);
        quantityEdit = (EditText) findViewById(R.id.editNum);
        picDeleteButton = (ImageView) findViewById(R.id.imgDelete);
        picPreview = (ImageView) findViewById(R.id.imgPicPreview);

        productNameText = (TextView) findViewById(R.id.textProductName);
        totalPriceText = (TextView) findViewById(R.id.textOrderTotalPriceString);
        vendorNameText = (TextView) findViewById(R.id.textVenderName);
        otherPriceText = (TextView) findViewById(R.id.textOtherPrice);
        productDescText = (TextView) findViewById(R.id.textProductDescription);
        priceText = (TextView) findViewById(R.id.textPrice);
        productCountText = (TextView) findViewById(R.id.textProductCount);
        payTotalText = (TextView) findViewById(R.id.textOrderTotalPriceString2);
        addressDetailText = (TextView) findViewById(R.id.textAddressAddress);
        addressNameText = (TextView) findViewById(R.id.textAddressName);
        addressPhoneText = (TextView) findViewById(R.id.textAddressPhone);
        productImage = (ImageView) findViewById(R.id.imgProductImg);
        addressLayout = findViewById(R.id.layoutAddress);
        noAddressLayout = findViewById(R.id.layoutNoAddress);
        scrollView = findViewById(R.id.scrollView);
        bottomLayout = findViewById(R.id.layoutButtom);
        netErrorLayout = findViewById(R.id.ll_netdisconnect);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mpcheck_order_acivity;
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.common_title_white;
    }

    @Override
    protected boolean shouldShowTopBar() {
        return false;
    }

    /**
     * The dialog's camera and gallery choices come back through onTakePhoto and onPickFromGallery.
     */
    public void onPicClick(View view) {
        FragmentManager mgr = getSupportFragmentManager();
        PicSelectDialog dlg = new PicSelectDialog();
        dlg.show(mgr, "sd");
    }

    public void onAddressClick(View view) {
        // Opens the address list in selection mode (request_type and goto_type 1), passing the
        // current address if one is bound. The chosen AddressItem comes back in onActivityResult
        // as address_data.
        Intent intent = IntentFactory.create(this, R.string.host_address_list);
        intent.putExtra("request_type", 1);
        intent.putExtra("goto_type", 1);
        if (orderInfo != null && orderInfo.address != null) {
            intent.putExtra("address_data", orderInfo.address);
        }
        startActivityForResult(intent, REQUEST_ADDRESS);
    }

    @Override
    public void onTakePhoto(DialogFragment dlg) {
        // The camera writes its full-size image to the fixed DCIM temp.jpg given by EXTRA_OUTPUT;
        // onActivityResult then shrinks that same file in place.
        picUri = tempPicUri();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onPickFromGallery(DialogFragment dlg) {
        // The picked image's content Uri comes back in the result data and is handled under
        // REQUEST_PICK.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Camera branch: temp.jpg is compressed in place and then uploaded. Any exception on the
        // way, such as a failed decode, hides the progress dialog and shows the failure toast.
        if (requestCode == REQUEST_CAPTURE) {
            if (resultCode == RESULT_OK) {
                if (picUri == null)
                    picUri = tempPicUri();
                try {
                    compressPicFile(getTempPicFile());
                    uploadPic(getTempPicFile());
                } catch (Exception e) {
                    hideProcessDialogNoCancel();
                    showToast("上传失败");
                }
            }
        } else if (requestCode == REQUEST_PICK) {
            if (resultCode == RESULT_OK) {
                try {
                    // Gallery branch: the picked image is read through the content resolver and
                    // rewritten as a compressed temp.jpg, and that file is uploaded. So both
                    // branches upload, and preview, the same temp file.
                    picUri = data.getData();
                    compressPicUri(picUri);
                    uploadPic(getTempPicFile());
                } catch (Exception e) {
                    hideProcessDialogNoCancel();
                    showToast("上传失败");
                }
            }
        } else if (requestCode == REQUEST_ADDRESS) {
            if (resultCode == RESULT_OK) {
                // Expects address_data to be a serialized AddressItem. A new pre-create with the
                // current quantity then recomputes prices for that address.
                AddressItem address = (AddressItem) data.getSerializableExtra("address_data");
                addressId = address.id;
                requestPreCreate(orderInfo.itemCount);
            }
        }
    }

    private void uploadPic(File f) {
        showProcessDialog();
        RequestParams params = new RequestParams();
        // The file goes as the multipart field "pic"; the reply comes back as message 2343.
        params.addBodyParameter("pic", f);
        RequestSender.send(params, new PicUploadData(), this.handler, 2343, "mporder.pic.upload");
    }

    @Override
    protected void onMessageReceived(Message msg) {
        // All three replies end here. The progress dialog is hidden at the bottom unless a
        // login-expired branch returns early.
        super.onMessageReceived(msg);
        ApiResponse result = (ApiResponse) msg.obj;
        switch (msg.what) {
            case 2343:
                // On code 1 the URL is kept and the preview is shown from the local temp file. On
                // any other code the server message is shown and picUrl keeps its earlier value.
                if (result.code == 1) {
                    picUrl = ((PicUploadData.PicUploadResult) result.data).getPicUrl();
                    showPicPreview();
                    Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "上传失败" + "\n" + result.message, Toast.LENGTH_SHORT).show();
                }
                break;
            case 2344:
                // When handleLoginExpired returns true, the method returns before the progress
                // dialog is hidden.
                if (handleLoginExpired(result, R.string.host_mp_check_order)) {
                    return;
                } else {
                    // Codes 1, 42, 43 and 64 all carry order data, so each one binds it and they
                    // differ only in the extra message shown. Any other code hides the form and
                    // shows the error panel with a retry button.
                    if (result.code == 1 || result.code == 42 || result.code == 43 || result.code == 64) {
                        hideLoadError();
                        PrecreateOrderData.PrecreateOrderInfo info = (PrecreateOrderData.PrecreateOrderInfo) result.data;
                        // A zero stock limit shows the stock dialog except under code 64, which
                        // shows its own dialog below. So code 64 with maxItemCount 0 shows only
                        // that one.
                        if (info.maxItemCount == 0 && result.code != 64) {
                            showMessageDialog("提示", "需求不匹配（库存），请稍后再试");
                        }
                        bindOrderInfo(info);
                        if (result.code == 42 || result.code == 43) {
                            Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show();
                        }
                        if (result.code == 64) {
                            showMessageDialog("提示", "地址不在服务范围");
                        }
                    } else {
                        Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show();
                        showLoadError(result.message);
                    }
                }
                break;
            case 2345:
                if (handleLoginExpired(result, R.string.host_mp_check_order)) {
                    return;
                } else {
                    if (result.code == 1) {
                        SubmitOrderData.SubmitOrderResult data = (SubmitOrderData.SubmitOrderResult) result.data;
                        // Both orderId and orderTotalPrice must be non-empty before
                        // onSubmitSuccess, which parses the total as a number.
                        if (!"".equals(data.orderId) && !"".equals(data.orderTotalPrice)) {
                            onSubmitSuccess(data);
                        } else {
                            Toast.makeText(this, "提交失败。服务器故障，请稍后再试。", Toast.LENGTH_SHORT).show();
                        }
                    } else if (result.code == 60) {
                        showMessageDialog("提示", "请输入正确的号码，手机号码必须全为数字，且不能超过11位");
                    } else if (result.code == 63) {
                        Toast.makeText(this, "需求已过期,请重新提交", Toast.LENGTH_LONG).show();
                        // Codes 63 and 62 rerun pre-create with the bound quantity, so the form
                        // and the order sign use fresh server data before the user submits again.
                        requestPreCreate(orderInfo.itemCount);
                    } else if (result.code == 64) {
                        showMessageDialog("提示", "地址不在服务范围");
                    } else if (result.code == 61) {
                        showMessageDialog("提示", "需求不匹配（库存），请稍后再试");
                    } else if (result.code == 62) {
                        showMessageDialog("提示", "需求不匹配（库存），请重新提交需求");
                        requestPreCreate(orderInfo.itemCount);
                    } else {
                        Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
        // Runs for every message code, including unhandled ones, unless a login-expired branch
        // returned.
        hideProcessDialogNoCancel();
    }

    private void onSubmitSuccess(SubmitOrderData.SubmitOrderResult data) {
        // payType 0 goes to the success screen. Any other value builds a Logistics record and goes
        // to the bank payment screen; both paths close this form.
        if (data.payType == 0) {
            Intent intent = new Intent(this, PrescriptionOrderSucActivity.class);
            intent.putExtra("order_id", data.orderId);
            intent.putExtra("order_price", data.orderTotalPrice);
            startActivity(intent);
            finish();
        } else {
            Logistics o = new Logistics();
            // The record carries the order id in its payType field and the total as discountPrice.
            // MPBankActivity receives the record and the PayWay built from it.
            o.payType = data.orderId;
            // parseDouble throws NumberFormatException on a non-numeric total; the check before
            // the call only rules out empty strings.
            o.discountPrice = Double.parseDouble(data.orderTotalPrice);
            o.orderType = "1";
            o.payStatus = 1;
            o.createTime = new Date();
            o.remark = "网上支付";

            Intent intent = new Intent(MPCheckOrderAcivity.this, MPBankActivity.class);
            intent.putExtra("payway", PayWay.fromOrder(o));
            intent.putExtra("from", R.string.host_order_detail);
            intent.putExtra("order", o);
            startActivity(intent);
            finish();
        }
    }

    private void showLoadError(String error) {
        // Hides the form and bottom bar and shows the error panel. Retry sends the last bound
        // quantity, or 1 if nothing has been bound yet.
        scrollView.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        netErrorLayout.setVisibility(View.VISIBLE);
        TextView textErrorMsg = (TextView) netErrorLayout.findViewById(R.id.textErrorMsg);
        textErrorMsg.setText(error);
        Button btn = (Button) netErrorLayout.findViewById(R.id.bt_net_disconnect);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPreCreate(orderInfo != null ? orderInfo.itemCount : 1);
            }
        });
    }

    private void hideLoadError() {
        scrollView.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        netErrorLayout.setVisibility(View.GONE);
    }

    private SpannableString highlightAmount(String code) {
        // Colours everything after the first full-width colon. "共2件，合计：¥19.80" gets "¥19.80"
        // coloured. With no colon, indexOf gives -1, so the span starts at 0 and covers the whole
        // string.
        SpannableString ss = new SpannableString(code);
        ss.setSpan(new PriceStyleSpan((short) 0), code.indexOf("：") + 1, code.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ss;
    }

    private SpannableString highlightPriceAndCount(String code) {
        // Trace "共2件，需求金额 ¥19.80": the style-1 span covers "¥19" (up to but not including "."),
        // the first style-0 span colours "¥19.80", and the last colours the count "2" between 共
        // and 件. The text must contain ¥, a later ".", 共 and 件, because the indices are used as
        // they are.
        SpannableString ss = new SpannableString(code);
        ss.setSpan(new PriceStyleSpan((short) 1), code.indexOf("¥"), code.indexOf("."), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new PriceStyleSpan((short) 0), code.indexOf("¥"), code.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new PriceStyleSpan((short) 0), code.indexOf("共") + 1, code.indexOf("件"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ss;
    }

    private void bindOrderInfo(PrecreateOrderData.PrecreateOrderInfo info) {
        // Unbinds the previous controller so its listener no longer reacts to the shared buttons
        // and edit field.
        if (quantityController != null) {
            quantityController.unbind();
        }
        ImageLoader.display(this, info.productImageUrl, productImage);
        productNameText.setText(info.productName);
        vendorNameText.setText(info.vendorName);
        productCountText.setText("X" + info.itemCount);
        productDescText.setText(info.productDescription);
        otherPriceText.setText("运费： " + info.otherPrice);
        priceText.setText("¥" + info.productPrice);
        totalPriceText.setText(highlightAmount("共" + info.itemCount + "件，合计：¥" + info.orderTotalPrice));
        payTotalText.setText(highlightPriceAndCount("共" + info.itemCount + "件，需求金额 ¥" + info.orderTotalPrice));
        int maxCount = info.maxItemCount;
        // A non-positive stock limit still gets a controller, bounded 1 to 1, so the quantity
        // cannot change. Otherwise the range is 1 to maxItemCount; a limit of 5 allows 1 to 5.
        if (maxCount <= 0) {
            quantityController = new QuantityController(this, subButton, plusButton, quantityEdit, 1, 1);
        } else {
            quantityController = new QuantityController(this, subButton, plusButton, quantityEdit, 1, maxCount);
        }
        if (info.maxItemCount > 0) {
            quantityEdit.setText("" + info.itemCount);
        }
        // The listener is attached after the quantity text is written, so that write is never
        // reported through this new handler.
        quantityController.setListener(new QuantityChangeHandler());
        if (info.address != null) {
            noAddressLayout.setVisibility(View.GONE);
            addressLayout.setVisibility(View.VISIBLE);
            addressNameText.setText("需求人：" + info.address.name);
            addressPhoneText.setText(info.address.phone);
            addressDetailText.setText("地址：" + info.address.provinceName + info.address.cityName + info.address.countyName + info.address.street);
            // The server's address id overwrites the local one. A pre-create sent with an empty
            // addressid can still return an address, and its id is then used on submit.
            addressId = info.address.id;// 选了地址才有
        } else {
            noAddressLayout.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.GONE);
        }
        // Assigned last, after the views are filled, so other methods see orderInfo only once a
        // reply is fully bound.
        orderInfo = info;
    }

    private void showPicPreview() {
        picPreview.setVisibility(View.VISIBLE);
        picDeleteButton.setVisibility(View.VISIBLE);
        // The preview loads the local temp file, not the uploaded URL. Clearing first makes
        // ImageView reload the same Uri, which it skips when the Uri is unchanged.
        picPreview.setImageURI(null);
        picPreview.setImageURI(tempPicUri());
        findViewById(R.id.viewPicClick).setVisibility(View.GONE);
        // Tapping the preview opens the delete dialog; confirmation arrives in onDeleteConfirmed.
        picPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager mgr = getSupportFragmentManager();
                PicDelDiaolg dlg = new PicDelDiaolg();
                dlg.show(mgr, "");
            }
        });
    }

    private void clearPic() {
        picPreview.setVisibility(View.INVISIBLE);
        picDeleteButton.setVisibility(View.GONE);
        // An empty picUrl sends no picture on submit; the temp file itself stays on disk.
        picUrl = "";
        findViewById(R.id.viewPicClick).setVisibility(View.VISIBLE);
    }

    /**
     * Each change discards the pending executor and schedules a fresh one. Typing "1" then "12"
     * within 300 ms sends only itemcount 12. The request is posted back to the UI thread.
     */
    class QuantityChangeHandler implements QuantityController.QuantityListener {
        @Override
        public void onInputChanged(String value) {
            // parseInt throws NumberFormatException on an empty or non-numeric value.
            int quantity = Integer.parseInt(value);
            // Debounce: only the last change within 300 ms triggers a new request
            if (quantityScheduler != null) {
                quantityScheduler.shutdownNow();
                quantityScheduler = null;
            }
            quantityScheduler = Executors.newSingleThreadScheduledExecutor();
            quantityScheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            requestPreCreate(quantity);
                        }
                    });
                }
            }, 300L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Holds the executor for the one pending quantity request; it is replaced on each change and
     * shut down in onDestroy.
     */
    ScheduledExecutorService quantityScheduler = null;

    private Uri tempPicUri() {
        // Always the same DCIM/temp.jpg, so each new photo overwrites the last. Returns null if
        // creating the directory or building the Uri throws.
        File d = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        Uri fromFile = null;
        try {
            d.mkdirs();
            fromFile = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "temp.jpg"));
        } catch (Exception e) {
        }
        return fromFile;
    }

    private File getTempPicFile() {
        // File form of the same temp path; compress, upload and the camera output all use this one
        // file.
        File d = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File f = null;
        try {
            d.mkdirs();
            f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "temp.jpg");
        } catch (Exception e) {
        }
        return f;
    }

    private void compressPicFile(File f) {
        int maxEdge = 800;
        BitmapFactory.Options op = new BitmapFactory.Options();
        // The first decode reads only the dimensions into op, without allocating pixels.
        op.inJustDecodeBounds = true;
        Bitmap bm = NBSBitmapFactoryInstrumentation.decodeFile(f.getPath(), op);
        int w = op.outWidth;
        int h = op.outHeight;
        float ratio = 1.0f * w / h;
        int scale = (w > h) ? w : h;
        // Integer division of the longer edge by 800: 3264x2448 gives 4. Images under 800 px give
        // 0, which BitmapFactory treats as 1.
        op.inSampleSize = scale / maxEdge;
        op.inJustDecodeBounds = false;
        bm = NBSBitmapFactoryInstrumentation.decodeFile(f.getPath(), op);

        // Rescales so the longer edge is exactly 800 and the ratio is kept. From 3264x2448 (ratio
        // 1.333) this gives 800x600; smaller images are scaled up.
        if (w > h) {
            w = maxEdge;
            h = (int) (w / ratio);
        } else {
            h = maxEdge;
            w = (int) (h * ratio);
        }
        Bitmap bs = Bitmap.createScaledBitmap(bm, w, h, false);
        FileOutputStream fos;
        try {
            // Writes JPEG at quality 70 over the source file, replacing the original capture.
            fos = new FileOutputStream(f);
            bs.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same sizing as compressPicFile, but the source is a content Uri and the output is temp.jpg.
     * IO errors are rethrown as RuntimeException, so onActivityResult shows its failure toast.
     */
    private void compressPicUri(Uri uri) {
        int maxEdge = 800;
        ContentResolver cr = getContentResolver();
        InputStream co = null;
        try {
            co = cr.openInputStream(uri);
            File f = getTempPicFile();
            BitmapFactory.Options op = new BitmapFactory.Options();
            op.inJustDecodeBounds = true;

            Bitmap bm = NBSBitmapFactoryInstrumentation.decodeStream(co, null, op);
            co.close();
            int w = op.outWidth;
            int h = op.outHeight;
            float ratio = 1.0f * w / h;
            int scale = (w > h) ? w : h;
            op.inSampleSize = scale / maxEdge;
            op.inJustDecodeBounds = false;
            // The first decode used up the stream, so it is opened again for the pixel decode.
            co = cr.openInputStream(uri);
            bm = NBSBitmapFactoryInstrumentation.decodeStream(co, null, op);
            co.close();

            if (w > h) {
                w = maxEdge;
                h = (int) (w / ratio);
            } else {
                h = maxEdge;
                w = (int) (h * ratio);
            }
            Bitmap bs = Bitmap.createScaledBitmap(bm, w, h, false);
            FileOutputStream fos;
            try {
                fos = new FileOutputStream(f);
                bs.compress(Bitmap.CompressFormat.JPEG, 70, fos);
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        } catch (IOException e1) {
            e1.printStackTrace();
            throw new RuntimeException(e1);
        }

    }

    @Override
    public void onDeleteConfirmed() {
        clearPic();
    }

    public void submitOrder(View v) {
        // Rejects numbers shorter than 11 characters and eleven zeros; "1380013" fails here before
        // any request is sent.
        if (phoneEdit.getText().toString().length() < 11 || "00000000000".equals(phoneEdit.getText().toString())) {
            showMessageDialog("提示", "请输入正确的号码，手机号码必须全为数字，且不能超过11位");
            return;
        }
        if (addressId == 0) {
            showMessageDialog("提示", "请选择地址");
            return;
        }
        showProcessDialog();
        RequestParams params = new RequestParams();
        params.addBodyParameter("provinceid", AppConfig.getProvinceId());
        params.addBodyParameter("addressid", addressId + "");

        // The count comes from the last bound reply; a quantity still waiting in the debounce is
        // not sent.
        params.addBodyParameter("itemcount", orderInfo.itemCount + "");

        params.addBodyParameter("itemid", itemCode);
        params.addBodyParameter("itemcode", itemCode);
        params.addBodyParameter("phone", phoneEdit.getText() + "");
        params.addBodyParameter("chufangPicUrl", picUrl);
        // Signed from the bound orderInfo, so the sign matches the prices and address the server
        // last returned.
        params.addBodyParameter("ordersign", buildOrderSign());
        params.addBodyParameter("userid", String.valueOf(AppConfig.userId));
        params.addBodyParameter("token", AppConfig.token);
        RequestSender.send(params, new SubmitOrderData(), handler, 2345, "mporder.create");
    }

    private String buildOrderSign() {
        // Joins product price, other price, total and the address fields in this order with no
        // separators, digests the result with SignUtil and lowercases it. It reads
        // orderInfo.address, so a bound address is required.
        return SignUtil.digest(orderInfo.productPrice + orderInfo.otherPrice + orderInfo.orderTotalPrice + orderInfo.address.name
                + orderInfo.address.phone + orderInfo.address.province + orderInfo.address.city
                + orderInfo.address.county + orderInfo.address.street).toLowerCase();
    }

    private void showMessageDialog(String title, String body) {
        // The dialog cannot be dismissed by cancel; every caller uses the same fragment tag.
        CommentAlertDialog exitDialog = CommentAlertDialog.newInstance(title, body);
        exitDialog.show(getSupportFragmentManager(), "alertdialog");
        exitDialog.setCancelable(false);
    }

    private void onAddressDeleted(Intent intent) {
        // Acts only when the deleted id matches the current selection. The extra is read as an int
        // and compared with the long addressId; a match clears the selection and pre-creates
        // again.
        if (addressId != 0) {
            int delete_address_id = intent.getIntExtra("delete_address_id", 0);
            if (addressId == delete_address_id) {
                addressId = 0;
                if (orderInfo != null) {
                    requestPreCreate(orderInfo.itemCount);
                } else {
                    requestPreCreate(1);
                }
            }
        }
    }

    /**
     * Handles only check_delete_action; every other action it receives is ignored.
     */
    private BroadcastReceiver addressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("check_delete_action".equals(action)) {
                onAddressDeleted(intent);
            }
        }
    };

    /**
     * Style 1 also sets the text size, converted from dp with PriceFormatter.dipToPx for this
     * activity. Other styleType values leave the paint unchanged.
     */
    class PriceStyleSpan extends CharacterStyle {
        private short styleType;

        public PriceStyleSpan(short s) {
            super();
            styleType = s;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            // 0 = red字体
            // 1 = red big字体
            if (styleType == 0) {
                tp.setColor(Color.parseColor("#e54948"));
            } else if (styleType == 1) {
                tp.setColor(Color.parseColor("#e54948"));
                tp.setTextSize(PriceFormatter.dipToPx(MPCheckOrderAcivity.this, 15.0F));
            }
        }
    }

    private void registerAddressReceiver() {
        // Registered through LocalBroadcastManager, so only in-app broadcasts sent through the
        // same manager arrive; the matching unregister is in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("check_delete_action");
        LocalBroadcastManager.getInstance(this).registerReceiver(addressReceiver, intentFilter);
    }

}
