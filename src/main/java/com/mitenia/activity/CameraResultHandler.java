/*
 * Handles the upload result for a picture taken in ShowCameraActivity. On code 10 it parses the
 * server JSON in msg.obj. If the type is 2, it copies url, sourceurl, oldfile, extension and size
 * into the activity's message entity and hands the entity to ChatActivity.SendNet. Every handled
 * result resets MessagePlusAdapter.nflag to 0 and finishes the activity, so the camera screen
 * closes after success or failure alike.
 */
package com.mitenia.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.mitenia.adapter.MessagePlusAdapter;
import com.mitenia.menu.XNMethod;
import com.mitenia.utils.XNLog;
import com.mitenia.xnlibrary.R;

import org.json.JSONObject;

class CameraResultHandler extends Handler {
    final ShowCameraActivity activity;

    CameraResultHandler(ShowCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 10:
                try {
                    JSONObject json = NBSJSONObjectInstrumentation.init(msg.obj.toString());
                    // The type is read with opt and turned into a string before parsing, so a
                    // numeric or string 2 both pass. A missing type becomes "null", whose parse
                    // throws and lands in the catch below.
                    if (Integer.parseInt(new StringBuilder(String.valueOf(json.opt("type"))).toString()) == 2) {
                        // These casts expect string values; a non-string field throws
                        // ClassCastException, which the same catch turns into the network-error
                        // toast.
                        String url = (String) json.opt("url");
                        String puturl = new StringBuilder(String.valueOf(url)).append("&sw=300&sh=300").toString();
                        String oldfile = (String) json.opt("oldfile");
                        String size = (String) json.opt("size");
                        String extension = (String) json.opt("extension");
                        String sourceurl = (String) json.opt("sourceurl");
                        this.activity.entity.setUrl(url);
                        this.activity.entity.setSourceurl(sourceurl);
                        this.activity.entity.setOldfile(oldfile);
                        this.activity.entity.setExtension(extension);
                        this.activity.entity.setSize(size);
                        ChatActivity.getInstance().SendNet(this.activity.context, "", this.activity.entity, true);
                        MessagePlusAdapter.nflag = 0;
                        this.activity.finish();
                        return;
                    }
                    // Any type other than 2 is reported with the same network-error toast as a
                    // failed request.
                    Toast.makeText(this.activity.context, R.string.xn_toast_netexception, Toast.LENGTH_SHORT).show();
                    MessagePlusAdapter.nflag = 0;
                    this.activity.finish();
                    return;
                } catch (Exception e) {
                    XNLog.i("wolaile", "wolaile:" + e.toString());
                    Toast.makeText(this.activity.context, R.string.xn_toast_netexception, Toast.LENGTH_SHORT).show();
                    MessagePlusAdapter.nflag = 0;
                    this.activity.finish();
                    return;
                }
            case 20:
                // Code 20 sets the stored message's state to "2" for the current customer and
                // redraws the chat content before the error toast is shown.
                XNMethod.ndb.updateC(this.activity.entity.getMsgid(), new StringBuilder(String.valueOf(2)).toString(), XNMethod.runXNInfoEntity.getCustomerId());
                XNMethod.ShowChatContent(XNMethod.showMsgNumCount, true);
                Toast.makeText(this.activity.context, R.string.xn_toast_netexception, Toast.LENGTH_SHORT).show();
                MessagePlusAdapter.nflag = 0;
                this.activity.finish();
                return;
            default:
                return;
        }
    }
}
