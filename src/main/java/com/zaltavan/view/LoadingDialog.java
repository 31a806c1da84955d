/*
 * Loading dialog built from a fixed layout and style, centred on screen, with an animated image.
 * createDialog stores each new dialog in one static field. dismissDialog, setMessage and the focus
 * callback all use that field, so they act on the most recently created dialog, not on the
 * instance they are called through.
 */
package com.zaltavan.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.yiqjk.R;

public class LoadingDialog extends Dialog{
	private static LoadingDialog sharedDialog=null;
	private Context context=null;
	public LoadingDialog(Context context,int theme){
		super(context,theme);
	}
	public static LoadingDialog createDialog(Context context){
		return createDialog(context,false);
	}
	public static LoadingDialog createDialog(Context context,boolean isCancelable){
		sharedDialog=new LoadingDialog(context,R.style.CustomProgressDialog);
		
		sharedDialog.setContentView(R.layout.my_progressdialog);
		sharedDialog.getWindow().getAttributes().gravity=Gravity.CENTER;
		
		if(isCancelable){
			sharedDialog.setCanceledOnTouchOutside(false);
			sharedDialog.setCancelable(false);
		}
		return sharedDialog;
	}
	/**
	 * Dismisses the dialog held in the static field, whatever context is passed.
	 */
	public static void dismissDialog(Context context){
		sharedDialog.dismiss();
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus){
		if(sharedDialog==null)
			return;
		ImageView imageView=(ImageView)sharedDialog.findViewById(R.id.loadingImageView);
		// The animation starts from the focus callback rather than at creation. The image's
		// background must be an AnimationDrawable for the cast to succeed.
		AnimationDrawable animationDrawable=(AnimationDrawable)imageView.getBackground();
		animationDrawable.start();
	}
	public LoadingDialog setMessage(String strMessage){
		TextView tvMsg=(TextView)sharedDialog.findViewById(R.id.id_tv_loadingmsg);
		// A layout without the message view leaves the text unchanged.
		if(tvMsg!=null)
			tvMsg.setText(strMessage);
		// Returns the shared dialog so the call can be chained after createDialog.
		return sharedDialog;
	}
}
