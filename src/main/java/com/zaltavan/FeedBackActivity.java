/*
 * Collects a feedback message and a contact, checks both, and sends them in a request whose reply
 * returns through the message handler under FEEDBACK_WHAT. Signed-in users get the contact field
 * prefilled from GlobalData, and the text sent is prefixed with app and device details by
 * buildFeedbackContent. On a success code the form is cleared and the activity finishes; any other
 * code shows a network error string.
 */
package com.zaltavan;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lidroid.xutils.c.d_2;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.net.RequestSender;
import com.zaltavan.util.AppConfig;
import com.zaltavan.util.ConfigManager;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.FeedbackResultParser;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.StringUtils;

public class FeedBackActivity extends MainActivity {
    private EditText feedbackEdit;
    private EditText contactEdit;
    private Button contactIconButton;
    private Button submitButton;
    private TextView phoneText;
    /**
     * Message code used both by the request and by onMessageReceived; the two must match for the
     * reply to be handled.
     */
    private static int FEEDBACK_WHAT = 124332;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("意见反馈");
        configureRightResId(-1, -1, View.VISIBLE);
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.feekback;
    }

    @Override
    protected boolean shouldShowTitleBar() {
        return false;
    }

    public void initViews() {
        feedbackEdit = (EditText) findViewById(R.id.feekback_edit);

        contactEdit = (EditText) findViewById(R.id.feekback_contact);
        contactIconButton = (Button) findViewById(R.id.feekback_contact_icon);
        bindClearButton(contactEdit, contactIconButton);

        submitButton = (Button) findViewById(R.id.feekback_btn);
        submitButton.setOnClickListener(this);

        phoneText = (TextView) findViewById(R.id.feedback_phone_tv);
        phoneText.setOnClickListener(this);

        // Prefills only when signed in and a stored contact exists; the user can still edit the
        // field.
        if (isLoggedIn() && !StringUtils.isEmpty(com.elvolix.common.AppConfig.loginMobile)) {
            contactEdit.setText(com.elvolix.common.AppConfig.loginMobile);
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.feekback_btn:
                // Both values are trimmed, so input made only of spaces counts as empty.
                String content = feedbackEdit.getText().toString().trim();
                String contact = contactEdit.getText().toString().trim();
                if (content == null || content.length() < 1) {
                    showToast("提交意见内容不能为空");
                    break;
                }
                if (contact == null || contact.length() < 1) {
                    showToast("请填写联系方式");
                    break;
                }
                // The contact must pass either the mobile check or the email check.
                if (!(PriceFormatter.isMobile(contact) || PriceFormatter.isEmail(contact))) {
                    showToast("请填写正确的联系方式");
                    break;
                }
                // This loading dialog is dismissed when a reply with FEEDBACK_WHAT arrives.
                showProcessDialog();
                // Parameters are added as name and value pairs through a(); the same method string
                // is also passed to sendRequest.
                d_2 requestParams = new d_2();
                requestParams.a("method", "get.feedback");
                // content carries the device header plus the user's text, while model and
                // os_release are also sent as their own fields.
                requestParams.a("content", buildFeedbackContent(content));
                requestParams.a("contact", contact);
                requestParams.a("channel", AppConfig.getChannel());
                requestParams.a("version", PriceFormatter.getVersionName(this));
                requestParams.a("model", ConfigManager.getInstance().getModel());
                requestParams.a("os_release", ConfigManager.getInstance().getOsRelease());
                RequestSender.sendRequest(requestParams, new FeedbackResultParser(), handler, FEEDBACK_WHAT, "get.feedback");
                break;
            case R.id.feedback_phone_tv:
                showDialog(999);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * 包装反馈的内容
     */
    private String buildFeedbackContent(String content) {
        // Each detail is written as a label followed by its value, separated by spaces, with the
        // user's text last after the content label.
        StringBuilder sb = new StringBuilder();
        sb.append("版本号：").append(AppConfig.getVersion())
                .append(" 内部版本号：").append(AppConfig.getInternalVersion())
                .append(" 品牌：").append(ConfigManager.getInstance().getBrand()).append(" 型号：").append(ConfigManager.getInstance().getModel())
                .append(" 渠道：").append(AppConfig.getChannel())
                .append(" 系统版本：").append(ConfigManager.getInstance().getOsRelease())
                .append(" 内容：").append(content);
        return sb.toString();
    }

    @Override
    public void onMessageReceived(Message msg) {
        if (msg.what == FEEDBACK_WHAT) {
            dismissLoadingDialog();
            // A null reply only dismisses the dialog, with no message.
            if (msg.obj != null) {
                ApiResponse apiResponse = (ApiResponse) msg.obj;
                int code = apiResponse.code;
                if (code == 1) {
                    showToast("提交成功，谢谢对康源商城的支持，我们会及时回复您的意见，谢谢!");
                    feedbackEdit.setText("");
                    finish();
                } else {
                    // Any code other than 1 shows the net_null string rather than the server's
                    // message.
                    showToastRes(R.string.net_null);
                }
            }
        }
    }

}
