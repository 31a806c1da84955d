/*
 * Handles the upload result for a picture sent from ShowPhotoActivity, using the local file path
 * it was built with. On code 10 it reads the server JSON, and when the type is 2 it fills the
 * activity's entity and passes it to ChatActivity.SendNet. Code 20 sets the stored message's state
 * to "2" and redraws the chat. Every handled result finishes the activity.
 */
package com.mitenia.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.mitenia.menu.XNMethod;
import com.mitenia.xnlibrary.R;

import org.json.JSONObject;

class PhotoResultHandler extends Handler {
    final ShowPhotoActivity activity;
    private final String locationPath;

    PhotoResultHandler(ShowPhotoActivity activity, String locationPath) {
        this.activity = activity;
        this.locationPath = locationPath;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 10:
                try {
                    JSONObject json = NBSJSONObjectInstrumentation.init(msg.obj.toString());
                    // getString is strict: any missing key throws a JSONException, so an
                    // incomplete reply goes to the catch and shows the send-fail toast instead of
                    // storing nulls.
                    if (Integer.parseInt(json.getString("type")) == 2) {
                        String url = json.getString("url");
                        String puturl = new StringBuilder(String.valueOf(url)).append("&sw=300&sh=300").toString();
                        String oldfile = json.getString("oldfile");
                        String size = json.getString("size");
                        String extension = json.getString("extension");
                        String sourceurl = json.getString("sourceurl");
                        this.activity.entity.setUrl(url);
                        this.activity.entity.setSourceurl(sourceurl);
                        // Unlike the camera flow, this one also records the device-side path, so
                        // the entity refers to the original local file.
                        this.activity.entity.setLocalfile(this.locationPath);
                        this.activity.entity.setOldfile(oldfile);
                        this.activity.entity.setExtension(extension);
                        this.activity.entity.setSize(size);
                        ChatActivity.getInstance().SendNet(this.activity.context, "", this.activity.entity, true);
                        this.activity.finish();
                        return;
                    }
                    // A reply whose type is not 2 is treated like a failed send.
                    XNMethod.ndb.updateC(this.activity.entity.getMsgid(), new StringBuilder(String.valueOf(2)).toString(), XNMethod.runXNInfoEntity.getCustomerId());
                    XNMethod.ShowChatContent(XNMethod.showMsgNumCount, true);
                    Toast.makeText(this.activity.context, R.string.xn_toast_sendfail, Toast.LENGTH_SHORT).show();
                    this.activity.finish();
                    return;
                } catch (Exception e) {
                    XNMethod.ndb.updateC(this.activity.entity.getMsgid(), new StringBuilder(String.valueOf(2)).toString(), XNMethod.runXNInfoEntity.getCustomerId());
                    XNMethod.ShowChatContent(XNMethod.showMsgNumCount, true);
                    Toast.makeText(this.activity.context, R.string.xn_toast_sendfail, Toast.LENGTH_SHORT).show();
                    this.activity.finish();
                    return;
                }
            case 20:
                XNMethod.ndb.updateC(this.activity.entity.getMsgid(), new StringBuilder(String.valueOf(2)).toString(), XNMethod.runXNInfoEntity.getCustomerId());
                XNMethod.ShowChatContent(XNMethod.showMsgNumCount, true);
                Toast.makeText(this.activity.context, R.string.xn_toast_sendfail, Toast.LENGTH_SHORT).show();
                this.activity.finish();
                return;
            default:
                return;
        }
    }
}
