package app.main;

import android.view.View;

/**
 * Every click runs the stored callback; the clicked view is ignored.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final b0.i.a.a callback;

    public ActionClickListener(b0.i.a.a callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        this.callback.c();
    }
}
