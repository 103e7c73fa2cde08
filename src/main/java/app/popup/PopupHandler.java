/*
 * Declares popup actions: showing, toggling cancelability, opening the app, adding favorites.
 */
package app.popup;

public interface PopupHandler {

  void show();

  void setCancelable(boolean cancelable);

  void openApp();

  void addToFavorites();
}
