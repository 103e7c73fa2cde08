/*
 * Callback contract that hands an AboutFragment instance to its implementer.
 */
package app.settings.more;

import com.quarera.screens.settings.AboutFragment;

public interface AboutFragmentListener {

    void onAboutFragment(AboutFragment fragment);
}
