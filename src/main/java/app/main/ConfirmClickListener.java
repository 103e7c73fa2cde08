/*
 * Turns a no-argument Kotlin function into a click listener; each click calls it once, and the
 * clicked view is unused.
 */
package app.main;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements View.OnClickListener {

    public final Function0 callback;

    public ConfirmClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        this.callback.invoke();
    }
}
