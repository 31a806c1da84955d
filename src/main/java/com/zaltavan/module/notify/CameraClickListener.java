/*
 * Starts the camera for PhotoChooseDialog so the picture is written to the dialog's photo file,
 * then closes the dialog once the camera activity has been launched.
 */
package com.zaltavan.module.notify;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class CameraClickListener implements View.OnClickListener 
{

	final PhotoChooseDialog owner;
	
	CameraClickListener(final PhotoChooseDialog owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// owner.context must be an Activity for the cast that follows. The result comes back to
		// that Activity's onActivityResult with request code 1, and the image is stored in the
		// file from getPhotoFile.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(owner.getPhotoFile()));
		((Activity) owner.context).startActivityForResult(intent, 1);
		owner.dismiss();
	}

}
