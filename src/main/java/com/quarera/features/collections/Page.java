/*
 * Defines the two page constants, RECIPES and CATEGORIES.
 */
package com.quarera.features.collections;

public enum Page {
    RECIPES,
    CATEGORIES
}
