/*
 * Validates the leave-message form and, when it passes, POSTs it to the management server. The
 * onClick reads name, content, phone and email from LeaveMsgActivity and stores the phone in the
 * activity's leavephonenum field. It then builds the form pairs, creates a LeaveMsgResultHandler
 * bound to this listener, and queues the request on the shared XNHttpClient. That handler later
 * toasts the result and closes the activity on success.
 */
package com.mitenia.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.menu.XNMethod;
import com.mitenia.utils.XNLog;
import com.mitenia.utils.XNUtils;
import com.mitenia.xnbase.LoginT2D;
import com.mitenia.xnbase.XNHttpClient;
import com.mitenia.xnbase.XNRunnable;
import com.mitenia.xnlibrary.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class SubmitClickListener implements View.OnClickListener {
    final LeaveMsgActivity activity;

    SubmitClickListener(LeaveMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // Content, email and name are trimmed, but the phone is kept as typed, so a phone made
        // only of spaces does not count as empty.
        String leavemssage = this.activity.tv_leavemsg.getText().toString().trim();
        this.activity.leavephonenum = this.activity.tv_phone.getText().toString();
        String leaveemail = this.activity.tv_email.getText().toString().trim();
        String nickname = this.activity.tv_name.getText().toString().trim();
        // If the name, the content or both are empty, one toast is shown for each missing field
        // and nothing is sent.
        if (nickname.length() == 0 || leavemssage.length() == 0) {
            if (leavemssage.length() == 0) {
                Toast.makeText(this.activity.getApplicationContext(), "请输入留言内容", Toast.LENGTH_SHORT).show();
            }
            if (nickname.length() == 0) {
                Toast.makeText(this.activity.getApplicationContext(), "请输入昵称", Toast.LENGTH_SHORT).show();
            }
        } else if (TextUtils.isEmpty(leavemssage)) {
            Toast.makeText(this.activity.getApplicationContext(), R.string.xn_tt_leavemsgtip_content, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(nickname)) {
            Toast.makeText(this.activity.getApplicationContext(), R.string.xn_tt_leavemsgtip_nikname, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(leaveemail) && TextUtils.isEmpty(this.activity.leavephonenum)) {
            // Reached when both phone and email are empty, because at least one of the two contact
            // fields must be filled before sending.
            Toast.makeText(this.activity.getApplicationContext(), R.string.xn_tt_leavemsgtip_phoneormail, Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(this.activity.leavephonenum) && this.activity.leavephonenum.length() != 11
                && TextUtils.isEmpty(leaveemail)) {
            Toast.makeText(this.activity.getApplicationContext(), R.string.xn_tt_leavemsgtip_truephone, Toast.LENGTH_SHORT).show();
        } else {
            String url0;
            // These pairs form the POST body. The page url, sid and source are always sent empty,
            // myuid is the customer id and destuid is LoginT2D.userid.
            List<NameValuePair> nvps = new ArrayList<>();
            nvps.add(new BasicNameValuePair("msg_name", nickname));
            nvps.add(new BasicNameValuePair("msg_tel", this.activity.leavephonenum));
            nvps.add(new BasicNameValuePair("msg_email", leaveemail));
            nvps.add(new BasicNameValuePair("msg_content", leavemssage));
            nvps.add(new BasicNameValuePair("charset", "UTF-8"));
            nvps.add(new BasicNameValuePair("parentpageurl", ""));
            nvps.add(new BasicNameValuePair("myuid", XNMethod.runXNInfoEntity.getCustomerId()));
            nvps.add(new BasicNameValuePair("destuid", LoginT2D.userid));
            nvps.add(new BasicNameValuePair("ntkf_t2d_sid", ""));
            nvps.add(new BasicNameValuePair("source", ""));
            // The progress toast appears before the request is queued, and the outcome arrives
            // later through the handler.
            Toast.makeText(this.activity.getApplicationContext(), "正在提交留言...", Toast.LENGTH_LONG).show();
            Handler handler = new LeaveMsgResultHandler(this);
            // When mManageserver is null nothing is queued and no result toast follows, so the
            // user sees only the progress toast.
            if (XNUtils.mManageserver != null) {
                // With no seller id the URL ends with siteid only; otherwise "&sellerid=" plus the
                // seller id is appended after the site id.
                if (XNMethod.runXNInfoEntity.getSellerId().equals("") || XNMethod.runXNInfoEntity.getSellerId().equals(null)) {
                    url0 = new StringBuilder(String.valueOf(XNUtils.mManageserver)).append("queryservice.php?m=Index&a=queryService&t=leaveMsg&siteid=").append(XNMethod.runXNInfoEntity.getSiteId()).toString();
                    XNLog.i("managerurl", url0);
                    XNLog.i("url0", url0);
                } else {
                    url0 = new StringBuilder(String.valueOf(XNUtils.mManageserver)).append("queryservice.php?m=Index&a=queryService&t=leaveMsg&siteid=").append(XNMethod.runXNInfoEntity.getSiteId()).append("&sellerid=").append(XNMethod.runXNInfoEntity.getSellerId()).toString();
                    XNLog.i("managerurl", url0);
                }
                XNLog.i("url0", url0);
                // The same handler is given to both the runnable and the task;
                // LeaveMsgResultHandler acts on code 10 or 20 only.
                XNHttpClient.getInstance().addTaskpost(new XNRunnable(handler), url0, handler, nvps);
            }
        }
    }
}
