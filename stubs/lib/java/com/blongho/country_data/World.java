/*
 * Stand-in for com.blongho:worldCountryData's World (not served): the profile screen calls init and
 * getFlagOf to show a flag beside each country. The library's flag images are not shipped, so every
 * country gets no image (0, which ImageView.setImageResource shows as empty).
 */
package com.blongho.country_data;

import android.content.Context;

public final class World {
    private World() {
    }

    /** The real library loads its country table here; there is nothing to load. */
    public static void init(Context context) {
    }

    /** The flag drawable of a country code; 0 (no image) for every code. */
    public static int getFlagOf(String countryIdentifier) {
        return 0;
    }
}
