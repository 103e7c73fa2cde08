/*
 * Read-only source of the current locale code as a string.
 */
package p.h.t.locale;

public interface LocaleHolder {
    String getLocale();
}
