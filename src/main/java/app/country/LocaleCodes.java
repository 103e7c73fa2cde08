/*
 * Fixed list of twelve locale codes in Android resource-qualifier form, some with a region such as
 * de-rDE.
 */
package app.country;

public final class LocaleCodes {
	public static final String[] codes = new String[]{
			"ru",
			"en",
			"de-rDE",
			"es-rES",
			"et-rEE",
			"lt-rLT",
			"lv-rLV",
			"bg",
			"cs",
			"pl",
			"ro",
			"sk"
	};
}
