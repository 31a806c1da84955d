/*
 * Sends a picture from the gallery: opens the picker, shows the chosen picture in the chat at once
 * (status 0), stores it (SavePhotoMsgThread) and uploads it to the file server;
 * PhotoResultHandler then sends the picture message or marks it failed.
 */
package com.mitenia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.menu.XNMethod;
import com.mitenia.utils.XNUtils;
import com.mitenia.xnbase.LoginT2D;
import com.mitenia.xnbase.LoginTChat;
import com.mitenia.xnbase.XNHttpClient;
import com.mitenia.xnbase.XNRunnable;
import com.mitenia.xnlibrary.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ShowPhotoActivity extends Activity {
	static final int REQUEST_PICK = 1;
	ChatMsgEntity entity;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.xn_activity_showphoto);
		findViewById(R.id.ph_back).setOnClickListener(new BackListener(this));
		try {
			Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(intent, REQUEST_PICK);
		} catch (Exception e) {
			Toast.makeText(this, R.string.xn_tt_cameratip_nofindapplication, Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != REQUEST_PICK) {
			return;
		}
		if (resultCode != RESULT_OK || data == null || data.getData() == null) {
			Toast.makeText(this, R.string.xn_tt_cameratip_iscanceled, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		String path = pathOf(data.getData());
		if (path == null || !new File(path).exists()) {
			Toast.makeText(this, R.string.xn_tt_cameratip_photoismissing, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		sendPicture(this, path);
	}

	private String pathOf(Uri uri) {
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = null;
		try {
			cursor = getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				return cursor.getString(0);
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	/** Shows, stores and uploads the picture at path; the answer goes to PhotoResultHandler. */
	void sendPicture(Context context, String path) {
		entity = newPictureEntity(path);
		XNMethod.mDataList.add(entity);
		XNMethod.mAdapter.notifyDataSetChanged();
		new SavePhotoMsgThread(this).start();
		PhotoResultHandler handler = new PhotoResultHandler(this, path);
		Map<String, File> files = new HashMap<String, File>();
		files.put("userfile", new File(path));
		Map<String, String> params = new HashMap<String, String>();
		params.put("siteid", XNMethod.runXNInfoEntity.getSiteId());
		XNHttpClient.getInstance().addTaskimage(new XNRunnable(handler), XNUtils.mFileserver
				+ "/imageupload.php?action=uploadimage&siteid=" + XNMethod.runXNInfoEntity.getSiteId() + "&type=json",
				handler, params, files);
	}

	static ChatMsgEntity newPictureEntity(String path) {
		ChatMsgEntity entity = new ChatMsgEntity();
		long time = System.currentTimeMillis();
		entity.setDate(XNMethod.timeneedcorrect ? time + XNMethod.servertimecorrect : time);
		entity.setMsgid(time + "j");
		entity.setSellerid(XNMethod.runXNInfoEntity.getSellerId());
		entity.setCustomerid(XNMethod.runXNInfoEntity.getCustomerId());
		entity.setSettingid(XNMethod.runXNInfoEntity.getSettingId());
		entity.setSiteid(XNMethod.runXNInfoEntity.getSiteId());
		entity.setPcid(XNMethod.runXNInfoEntity.getDiviceID());
		entity.setMsgtype(String.valueOf(2));
		entity.setIsComMeg(String.valueOf(3));
		entity.setUrl("");
		entity.setSourceurl(path);
		entity.setLocalfile(path);
		String ext = path.lastIndexOf('.') >= 0 ? path.substring(path.lastIndexOf('.') + 1).toLowerCase() : "jpg";
		entity.setExtension(ext);
		entity.setSize(String.valueOf(new File(path).length() / 1024));
		entity.setSendstatus(String.valueOf(0));
		entity.setCsid(LoginT2D.userid);
		entity.setSessionid(LoginTChat.sessionid);
		return entity;
	}

	/** Back button of the picture screens. */
	static class BackListener implements android.view.View.OnClickListener {
		private final Activity activity;

		BackListener(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(android.view.View v) {
			activity.finish();
		}
	}
}
