/*
 * Locale operations for callers, including a save that detects change.
 */
package p.h.t.locale;

public interface LocaleSettings {
    String getLocale();

    void setLocale(String code);

    boolean setLocaleIfChanged(String code);
}
