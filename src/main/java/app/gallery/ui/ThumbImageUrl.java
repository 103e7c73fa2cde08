/*
 * A Glide URL keyed by the image id plus a thumb suffix rather than by the URL, so every URL for
 * one image's thumbnail maps to one cache entry.
 */
package app.gallery.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbImageUrl extends com.bumptech.glide.load.model.GlideUrl {

    public final String url;

    public final String cacheKey;

    @Override
    public String getCacheKey() {
        return cacheKey;
    }

    @Override
    public String toString() {
        return "ThumbImageUrl(url=\'" + url + "\', cacheKey='" + cacheKey + "')";
    }

    public ThumbImageUrl(String url, String imageId) {
        super(url);

        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(imageId, "imageId");

        this.url = url;
        // An imageId of "42" gives the key "42_thumb".
        this.cacheKey = imageId + "_thumb";
    }
}
