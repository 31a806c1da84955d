/*
 * Holds what the home banner row is drawn from: whether banner data has loaded, the image URL, an
 * optional placeholder view whose visibility HomeAdapter switches along with the banner, and a
 * location flag.
 */
package com.zaltavan.home.category;

import android.view.View;

public class BannerData {
    private boolean loaded;
    private String imageUrl;

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    private View placeholderView;
    /**
     * Starts true, so a banner counts as located until setLocateState(false) is called.
     */
    private boolean located = true;

    /** Whether the user's location is known (the banner of a not-served area differs). */
    public boolean isLocated() {
        return located;
    }

    public void setLocateState(boolean located) {
        this.located = located;
    }

    public View getPlaceholderView() {
        return placeholderView;
    }

    public void setPlaceholderView(View placeholderView) {
        this.placeholderView = placeholderView;
    }
}
