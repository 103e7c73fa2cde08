/*
 * Reads, applies and persists locale codes, and lists the supported ones.
 */
package p.h.t.locale;

import java.util.List;

public interface LocaleProvider {
    String getLocale();

    String getSavedLocale();

    List<String> getSupportedLocales();

    void applyLocale(String code);

    void saveLocale(String code);
}
