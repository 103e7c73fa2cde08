/*
 * Click handler that takes the user from the more screen to the about screen through the
 * fragment's navigation controller, using the action declared for that move.
 */
package app.settings.more;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.quarera.screens.settings.MoreFragment;
import com.redmond.R;

/**
 * Navigates from the more screen to the about screen.
 */
public final class MoreToAboutClickListener implements View.OnClickListener {

    public final MoreFragment fragment;

    @Override
    public final void onClick(View it) {
        // findNavController throws IllegalStateException if the fragment is not inside a
        // navigation host. The empty Bundle passes no arguments to the destination.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_more_to_about, new Bundle());
    }

    public MoreToAboutClickListener(MoreFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
