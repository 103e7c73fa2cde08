/*
 * Callback contract that hands a NegativeRatingFragment instance to its implementer.
 */
package app.rating.listeners;

import com.quarera.screens.rating.NegativeRatingFragment;

public interface NegativeRatingListener {

    void onNegativeRating(NegativeRatingFragment fragment);
}
