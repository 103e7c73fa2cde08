/*
 * Enumerates ten app feature identifiers, each declared with a lowercase snake-case key string
 * such as "shopping_list".
 */
package com.quarera.libconfig;

public enum ConfigFeature {
    MY_DEVICES("my_devices"),
    SKYMANAGER("skymanager"),
    SHOPPING_LIST("shopping_list"),
    SKYMARKET("skymarket"),
    MARKET("market"),
    SKYRECIPES("skyrecipes"),
    SKYFRIEND("skyfriend"),
    STOCKS("stocks"),
    DEVICE_CATALOG("device_catalog"),
    ABOUT_APPLICATION("about_application");

    // The key is not stored.
    ConfigFeature(String key) {}
}
