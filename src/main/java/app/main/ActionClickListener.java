/*
 * Adapts a no-argument Kotlin function to a click listener: every click invokes callback once and
 * ignores the clicked view.
 */
package app.main;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {

    public final Function0 callback;

    public ActionClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        this.callback.invoke();
    }
}
