package app.main;

import android.view.View;

/**
 * Every click runs the stored callback, whatever view was clicked.
 */
public final class RetryClickListener implements View.OnClickListener {

    public final b0.i.a.a callback;

    public RetryClickListener(b0.i.a.a callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        this.callback.c();
    }
}
