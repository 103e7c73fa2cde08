package app.ui;

import app.core.callbacks.ShoppingListEvents;

import app.hub.connection.ContentListener;

/**
 * Adds nothing to ShoppingListEvents, and the constructor stores no fields.
 */
public final class SessionModule implements ShoppingListEvents {
    public SessionModule(ContentListener contentListener) {
    }
}
