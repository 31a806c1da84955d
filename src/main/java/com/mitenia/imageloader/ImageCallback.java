/*
 * Receives a drawable once ImageLoad finishes loading it in the background.
 */
package com.mitenia.imageloader;

import android.graphics.drawable.Drawable;

public interface ImageCallback {
	public void imageLoaded(Drawable imageDrawable);
}
