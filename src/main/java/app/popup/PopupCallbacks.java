package app.popup;

/**
 * These are the hooks a popup drives: show and hide, whether it should show now, and a dismissal notice.
 */
public interface PopupCallbacks {

  void show();

  boolean shouldShow();

  void hide();

  void onDismiss();
}
