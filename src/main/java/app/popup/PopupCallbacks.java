package app.popup;

/**
 * These are the hooks a popup drives: show and hide, a visibility query, and a dismissal notice.
 */
public interface PopupCallbacks {

  void show();

  boolean isShowing();

  void hide();

  void onDismiss();
}
