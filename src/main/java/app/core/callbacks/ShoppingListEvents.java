/*
 * Declares a marker interface with no methods, so implementing it adds no obligations.
 */
package app.core.callbacks;

public interface ShoppingListEvents {
}
