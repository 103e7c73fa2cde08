/*
 * Implements ShoppingListEvents with no members of its own; the ConfigFeatures constructor
 * argument is not stored.
 */
package app.ui;

import app.core.callbacks.ShoppingListEvents;

import app.core.config.ConfigFeatures;

public final class SessionModule implements ShoppingListEvents {
    public SessionModule(ConfigFeatures contentListener) {
    }
}
