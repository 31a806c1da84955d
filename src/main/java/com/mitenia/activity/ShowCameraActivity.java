/*
 * Sends a photo taken with the camera: the camera writes to
 * xnlocalstorage/photopicture/<time>.jpg, the photo is shown in the chat at once (status 0),
 * stored (SaveCameraMsgThread) and uploaded (UploadThread); CameraResultHandler then sends the
 * picture message. MessagePlusAdapter.nflag keeps a second camera screen from opening meanwhile.
 */
package com.mitenia.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.mitenia.adapter.MessagePlusAdapter;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.menu.XNMethod;
import com.mitenia.utils.XNUtils;
import com.mitenia.xnlibrary.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ShowCameraActivity extends Activity {
	static final int REQUEST_CAMERA = 2;
	ChatMsgEntity entity;
	Context context;
	String photoPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.xn_activity_showcamera);
		findViewById(R.id.ph_back).setOnClickListener(new ShowPhotoActivity.BackListener(this));
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			Toast.makeText(this, R.string.xn_tt_sdcardtip_nofindsdcard, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/xnlocalstorage/photopicture/" + System.currentTimeMillis() + ".jpg");
		file.getParentFile().mkdirs();
		photoPath = file.getAbsolutePath();
		try {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
			startActivityForResult(intent, REQUEST_CAMERA);
		} catch (Exception e) {
			Toast.makeText(this, R.string.xn_tt_cameratip_nofindapplication, Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != REQUEST_CAMERA) {
			return;
		}
		if (resultCode != RESULT_OK) {
			Toast.makeText(this, R.string.xn_tt_cameratip_iscanceled, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		File file = new File(photoPath);
		if (!file.exists() || file.length() == 0) {
			Toast.makeText(this, R.string.xn_tt_cameratip_photoismissing, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		entity = ShowPhotoActivity.newPictureEntity(photoPath);
		XNMethod.mDataList.add(entity);
		XNMethod.mAdapter.notifyDataSetChanged();
		new SaveCameraMsgThread(this).start();
		Map<String, File> files = new HashMap<String, File>();
		files.put("userfile", file);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("siteid", XNMethod.runXNInfoEntity.getSiteId());
		new UploadThread(this, new CameraResultHandler(this), XNUtils.mFileserver
				+ "/imageupload.php?action=uploadimage&siteid=" + XNMethod.runXNInfoEntity.getSiteId() + "&type=json",
				params, files).start();
	}

	@Override
	public void finish() {
		MessagePlusAdapter.nflag = 0;
		super.finish();
	}
}
