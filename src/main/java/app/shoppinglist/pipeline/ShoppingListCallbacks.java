/*
 * Callbacks for dismissing, showing a titled message, and switching the editable, visible and busy
 * states.
 */
package app.shoppinglist.pipeline;

public interface ShoppingListCallbacks {
    void dismiss();
    void setEditable(boolean value);
    void showMessage(String title, String message);
    void setVisible(boolean value);
    void setBusy(boolean value);
}
