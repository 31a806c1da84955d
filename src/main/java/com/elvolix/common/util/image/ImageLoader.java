/*
 * Loads a remote image into an ImageView through Glide, with an optional placeholder.
 */
package com.elvolix.common.util.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader {

    private ImageLoader() {
    }

    public static void display(Context context, String url, ImageView view, int placeholder) {
        if (context == null || view == null) {
            return;
        }
        if (url == null || url.length() == 0) {
            if (placeholder != 0) {
                view.setImageResource(placeholder);
            }
            return;
        }
        try {
            if (placeholder != 0) {
                Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
            } else {
                Glide.with(context).load(url).into(view);
            }
        } catch (IllegalArgumentException e) {
            // the activity is already destroyed
        }
    }

    /** Loads the image scaled to width x height pixels. */
    public static void display(Context context, String url, ImageView view, int width, int height) {
        if (context == null || view == null || url == null || url.length() == 0) {
            return;
        }
        try {
            Glide.with(context).load(url).override(width, height).into(view);
        } catch (IllegalArgumentException e) {
            // the activity is already destroyed
        }
    }

    public static void display(Context context, String url, ImageView view) {
        display(context, url, view, 0);
    }

    public static void displayImage(Context context, String url, ImageView view) {
        display(context, url, view, 0);
    }

    public static void load(Context context, String url, ImageView view) {
        display(context, url, view, 0);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        display(context, url, view, 0);
    }
}
