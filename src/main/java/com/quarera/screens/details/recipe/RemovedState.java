/*
 * Three outcome values: success, error, or confirmation still needed.
 */
package com.quarera.screens.details.recipe;

public enum RemovedState {
    SUCCESS,
    ERROR,
    NEED_CONFIRMATION
}
