/*
 * Shows an image from a URL in an ImageView through ImageLoad's memory and file cache: the loading
 * picture first, then the image, or the failure picture when it cannot be loaded. The view's tag
 * keeps the URL so a recycled row does not get another row's picture.
 */
package com.mitenia.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageShow {
	private static ImageShow imageShow;
	private final ImageLoad imageLoad = new ImageLoad();

	public static synchronized ImageShow getInstance(Context context) {
		if (imageShow == null) {
			imageShow = new ImageShow();
		}
		return imageShow;
	}

	public void DisplayImage(final String url, final ImageView imageView, int loadingRes, final int failRes) {
		imageView.setTag(url);
		Drawable cached = null;
		try {
			cached = imageLoad.loadDrawable(url, new ImageCallback() {
				@Override
				public void imageLoaded(Drawable imageDrawable) {
					if (!url.equals(imageView.getTag())) {
						return;
					}
					if (imageDrawable != null) {
						imageView.setImageDrawable(imageDrawable);
					} else {
						imageView.setImageResource(failRes);
					}
				}
			});
		} catch (Exception e) {
			imageView.setImageResource(failRes);
			return;
		}
		if (cached != null) {
			imageView.setImageDrawable(cached);
		} else {
			imageView.setImageResource(loadingRes);
		}
	}
}
