package app.main;

import android.view.View;

/**
 * Every click runs the stored callback, ignoring which view fired.
 */
public final class ConfirmClickListener implements View.OnClickListener {

    public final b0.i.a.a callback;

    public ConfirmClickListener(b0.i.a.a callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        this.callback.c();
    }
}
