/*
 * Clickable span that colors its text with the given color and forwards clicks, after reporting
 * them to NBSEventTrace, to a ContactClickListener.
 */
package com.elvolix.common.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

public class ContactPharmacistSpan extends ClickableSpan{

	private String text;
	private Context context;
	private ContactClickListener listener;
	private int color = 0;

	public ContactPharmacistSpan(String text,Context context,ContactClickListener listener,int color){
		this.text=text;
		this.context = context;
		this.listener = listener;
		this.color = color;
	}
	
	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(this.color);
	}

	@Override
	public void onClick(View widget) {
		NBSEventTrace.onClickEvent(widget);
		if(listener!= null){
			listener.onContactClick(widget);
		}
	}
	
	public interface ContactClickListener {
		public void onContactClick(View widget);
	}
}
