/*
 * Two constants, DISMISS and ERROR, each naming a note caching reason.
 */
package com.quarera.libnotes;

public enum NoteCachingReason {
    DISMISS,
    ERROR
}
