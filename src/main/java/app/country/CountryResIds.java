package app.country;

/**
 * Resource ids of the country string arrays.
 */
public final class CountryResIds {
	public static final int country_codes;
	public static final int country_localized_names;
	public static final int country_official_names;

	static {
		// These must match the app's resource table, and the three ids are consecutive.
		country_codes = 2130903043;
		country_localized_names = 2130903044;
		country_official_names = 2130903045;
	}
}
