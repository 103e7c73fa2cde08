/*
 * A ShortcutRepository that reports no support and turns every shortcut operation into a logged
 * warning. Each suspend-style method returns Unit.INSTANCE directly instead of suspending, so a
 * coroutine caller resumes at once and no shortcut is changed.
 */
package app.shortcut.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.quarera.libshortcuts.models.ShortcutModel;

import java.util.List;

import app.shortcut.ShortcutRepository;

import timber.log.Timber;

public final class UnsupportedShortcutRepository implements ShortcutRepository {

  /**
   * Callers can check this before calling the other methods, which only log.
   */
  public boolean isSupported() {
    return false;
  }

  public Object addShortcut(ShortcutModel shortcutModel, Continuation<? super Unit> continuation) {
    Object[] objArr = new Object[0];
    // Timber.w gets an empty argument array, so the message is logged exactly as written.
    Timber.w("Not supporting", objArr);
    return Unit.INSTANCE;
  }

  public Object updateLabel(String str, String str2, Continuation<? super Unit> continuation) {
    Object[] objArr = new Object[0];
    Timber.w("Not supporting", objArr);
    return Unit.INSTANCE;
  }

  /**
   * The list is ignored, whether it is empty or null, and the method still completes normally.
   */
  public Object replaceShortcuts(List<ShortcutModel> list, Continuation<? super Unit> continuation) {
    Object[] objArr = new Object[0];
    Timber.w("Not supporting", objArr);
    return Unit.INSTANCE;
  }
}
