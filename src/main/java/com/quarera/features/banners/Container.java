package com.quarera.features.banners;

/**
 * Screen areas that hold banners; value is the container id the banners query sends.
 */
public enum Container {
    MAIN("main");

    public final String value;

    Container(String value) {
        this.value = value;
    }
}
