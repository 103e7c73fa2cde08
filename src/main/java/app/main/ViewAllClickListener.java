package app.main;

import android.view.View;

/**
 * Every click runs the stored callback; the view is not consulted.
 */
public final class ViewAllClickListener implements View.OnClickListener {

    public final b0.i.a.a callback;

    public ViewAllClickListener(b0.i.a.a callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        this.callback.c();
    }
}
