package app.shortcut;

import com.quarera.libshortcuts.models.ShortcutModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ShortcutRepository {

    Object addShortcut(ShortcutModel shortcutModel, Continuation<? super Unit> continuation);

    /**
     * The unsupported implementation returns false here and turns the other three calls into
     * no-ops.
     */
    boolean isSupported();

    Object replaceShortcuts(List<ShortcutModel> list, Continuation<? super Unit> continuation);

    Object updateLabel(String shortCutId, String label, Continuation<? super Unit> continuation);
}
