/*
 * Callback contract that hands a RateUsDialogFragment instance to its implementer.
 */
package app.rating.listeners;

import com.quarera.screens.rating.RateUsDialogFragment;

public interface RateUsDialogListener {

    void onRateUsDialog(RateUsDialogFragment fragment);
}
