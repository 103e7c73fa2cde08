/*
 * Three states: normal, no connection, or authentication needed.
 */
package com.quarera.screens.details.recipe;

public enum EditNotesState {
    NORMAL,
    NO_CONNECTION,
    NEED_AUTH
}
