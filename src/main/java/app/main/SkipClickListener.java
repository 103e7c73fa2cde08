package app.main;

import android.view.View;

/**
 * Every click runs the stored callback, whichever view was tapped.
 */
public final class SkipClickListener implements View.OnClickListener {

    public final b0.i.a.a callback;

    public SkipClickListener(b0.i.a.a callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        this.callback.c();
    }
}
