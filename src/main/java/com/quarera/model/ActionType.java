/*
 * Enum of three navigation kinds, each carrying a fixed string value.
 */
package com.quarera.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ActionType {
    DEEP_LINK_NAVIGATION("deeplink"),
    CUSTOM_TABS_NAVIGATION("internal_browser"),
    BROWSER_NAVIGATION("external_browser");

    /**
     * Assigned once per constant by the constructor and read directly by callers.
     */
    public final String value;

    public static final Companion Companion = new Companion(null);

    ActionType(String value) {
        this.value = value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
