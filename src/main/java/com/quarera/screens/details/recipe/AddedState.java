/*
 * Three outcome values: success, error, or authentication needed.
 */
package com.quarera.screens.details.recipe;

public enum AddedState {
    SUCCESS,
    ERROR,
    NEED_AUTH
}
