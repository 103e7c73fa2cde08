/*
 * Makes a no-argument Kotlin function usable as a click listener, calling it once per click and
 * ignoring the view passed in.
 */
package app.main;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewAllClickListener implements View.OnClickListener {

    public final Function0 callback;

    public ViewAllClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        this.callback.invoke();
    }
}
