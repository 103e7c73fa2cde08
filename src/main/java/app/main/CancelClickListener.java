package app.main;

import android.view.View;

/**
 * Every click runs the stored callback; the clicked view is not read.
 */
public final class CancelClickListener implements View.OnClickListener {

    public final b0.i.a.a callback;

    public CancelClickListener(b0.i.a.a callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        this.callback.c();
    }
}
