/*
 * Shows a dialog with gallery and camera buttons and owns the file that a camera picture is saved
 * to. The first show builds the Dialog and later shows reuse it. getPhotoFile creates its File
 * once, so every later call returns the same path for reading the captured image.
 */
package com.zaltavan.module.notify;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.yiqjk.R;

import java.io.File;

public class PhotoChooseDialog {

	/**
	 * Package-private for CameraClickListener, which casts it to Activity, so it must be an
	 * Activity.
	 */
	Context context;
	private Dialog dialog;
	private File photoFile;
	
	public PhotoChooseDialog(final Context context) {
		this.context = context;
	}
	
	public void show() {
		if (dialog == null) {
			dialog = new Dialog(context);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			LayoutInflater inflater = LayoutInflater.from(context);
			View dialogView = inflater.inflate(R.layout.notify_choose_photo_dialog, null);
			View galleryButton = dialogView.findViewById(R.id.gallery_btn);
			View photoButton = dialogView.findViewById(R.id.photo_btn);
			
			dialog.setContentView(dialogView);
			dialog.setCancelable(true);
			
			galleryButton.setOnClickListener(new GalleryClickListener(this));
			photoButton.setOnClickListener(new CameraClickListener(this));
		}
		dialog.show();
	}
	
	public void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
	
	public File getPhotoFile() {
		if (photoFile == null) {
			 // A file named by photoFileName at the root of external storage; once built, the path
			 // stays fixed for this dialog.
			 photoFile = new File(Environment.getExternalStorageDirectory(), photoFileName());
		}
		return photoFile;
	}

	public String photoFileName() {
		return new StringBuilder().append("temp.jpg").toString();
	}

	
	
}
