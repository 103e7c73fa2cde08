/*
 * A Glide URL whose cache key comes from an image id and a size instead of the URL, so one image
 * at one size shares a cache entry across URLs.
 */
package app.gallery.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SizedImageUrl extends com.bumptech.glide.load.model.GlideUrl {

    public final String url;

    public final String cacheKey;

    @Override
    public String getCacheKey() {
        return cacheKey;
    }

    @Override
    public String toString() {
        return "SizedImageUrl(url=\'" + url + "\', cacheKey='" + cacheKey + "')";
    }

    public SizedImageUrl(String url, String imageId, float size) {
        super(url);

        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(imageId, "imageId");

        this.url = url;
        // For imageId "42" and size 300f the key is "42_300.0".
        this.cacheKey = imageId + "_" + size;
    }
}
