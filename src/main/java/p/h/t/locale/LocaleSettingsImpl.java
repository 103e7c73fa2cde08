/*
 * Adapter that forwards locale reads and applies to a LocaleProvider and adds a save that reports
 * whether the code changed.
 */
package p.h.t.locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleSettingsImpl implements LocaleSettings {
    public final LocaleProvider localeProvider;

    @Override
    public String getLocale() {
        return this.localeProvider.getLocale();
    }

    @Override
    public void setLocale(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.localeProvider.applyLocale(code);
    }

    // Saves the code and reports whether it differs from the previously saved one.
    @Override
    public boolean setLocaleIfChanged(String code) {
        // The old code must be read before saveLocale overwrites it. For example, with en saved,
        // passing de saves de and returns true, and passing de again returns false.
        String savedLocale = this.localeProvider.getSavedLocale();
        this.localeProvider.saveLocale(code);
        return !Intrinsics.areEqual(code, savedLocale);
    }

    public LocaleSettingsImpl(LocaleProvider localeProvider) {
        Intrinsics.checkNotNullParameter(localeProvider, "localeProvider");
        this.localeProvider = localeProvider;
    }
}
