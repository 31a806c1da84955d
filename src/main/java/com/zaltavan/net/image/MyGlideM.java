/*
 * Configures Glide to prefer 32-bit ARGB_8888 decoding for bitmaps, and adds no components of its
 * own.
 */
package com.zaltavan.net.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

public class MyGlideM implements com.bumptech.glide.module.GlideModule{

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //设置位图编码格式为PREFER_ARGB_8888
        builder.setDecodeFormat(com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888);
    }

    /**
     * Left empty, so Glide's default loaders and decoders stay unchanged.
     */
    @Override
    public void registerComponents(Context context, Glide registry) {}

}
