/*
 * Wraps a no-argument Kotlin function as a click listener that runs it once per click, ignoring
 * the view.
 */
package app.main;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CancelClickListener implements View.OnClickListener {

    public final Function0 callback;

    public CancelClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        this.callback.invoke();
    }
}
