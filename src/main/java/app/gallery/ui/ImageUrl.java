package app.gallery.ui;

import com.bumptech.glide.load.model.GlideUrl;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Glide URL whose cache key is the image id, so an image is cached under its id whatever its URL.
 */
public final class ImageUrl extends GlideUrl {
    private final String url;
    private final String imageId;

    public ImageUrl(@NotNull String url, @NotNull String imageId) {
        // The null checks run after super(url) because in Java the super constructor call has to
        // come first.
        super(url);
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(imageId, "imageId");
        this.url = url;
        this.imageId = imageId;
    }

    /**
     * The image id alone is the cache key. A changed URL for the same id still hits the cache, and
     * equal URLs with different ids never share an entry.
     */
    @NotNull
    @Override
    public String getCacheKey() {
        return imageId;
    }

    @Override
    public String toString() {
        return "ImageUrl(url='" + url + "', cacheKey='" + imageId + "')";
    }
}
