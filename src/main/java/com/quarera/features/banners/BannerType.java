package com.quarera.features.banners;

/**
 * Banner kinds; value is the banner type string the banners query sends and receives.
 */
public enum BannerType {
    IMAGE_BANNER("image_banner"),
    YOUTUBE_BANNER("youtube_banner");

    public final String value;

    BannerType(String value) {
        this.value = value;
    }
}
