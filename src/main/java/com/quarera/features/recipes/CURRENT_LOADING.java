package com.quarera.features.recipes;

/**
 * Ordinals follow declaration order; a new constant inserted mid-list shifts the later ones.
 */
public enum CURRENT_LOADING {
    BY_NAME,
    BY_DESCRIPTION,
    BY_POPULARITY
}
