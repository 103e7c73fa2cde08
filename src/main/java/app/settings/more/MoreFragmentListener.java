/*
 * Callback contract that hands a MoreFragment instance to its implementer.
 */
package app.settings.more;

import com.quarera.screens.settings.MoreFragment;

public interface MoreFragmentListener {

    void onMoreFragment(MoreFragment fragment);
}
