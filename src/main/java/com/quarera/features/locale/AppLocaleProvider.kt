/*
 * Picks the app's UI language and stores the user's language and country choices in
 * SharedPreferences under two separate keys. The supported languages come from LocaleCodes and are
 * computed once, on first use. getLocale checks the saved or device language against that list and
 * falls back to a default.
 */
package com.quarera.features.locale

import android.content.Context
import android.content.SharedPreferences
import app.country.LocaleCodes
import p.h.t.locale.LocaleHolder
import p.h.t.locale.LocaleProvider
import java.util.Locale

private const val PREF_USER_COUNTRY_CODE = "PREF_USER_COUNTRY_CODE"
private const val PREF_CURRENT_LOCALE = "PREF_CURRENT_LOCALE"

class AppLocaleProvider(
    private val preferences: SharedPreferences,
    context: Context
) : LocaleProvider, LocaleHolder {

    private val availableLanguagesLazy = lazy {
        // Each code keeps only the part before its first hyphen, so "pt-BR" becomes "pt", and the
        // list is not deduplicated.
        LocaleCodes.codes.map { it.split("-")[0] }.toList()
    }

    private val availableLanguages: List<String> by availableLanguagesLazy

    private val defaultLocaleLazy = lazy {
        val deviceLanguage = Locale.ENGLISH.language
        // English is used when it is supported, otherwise the first supported language; first()
        // throws if the list is empty.
        if(availableLanguages.contains(deviceLanguage)) {
            deviceLanguage
        } else {
            availableLanguages.first()
        }
    }

    private val defaultLocale: String by defaultLocaleLazy

    override fun getLocale(): String {
        val deviceLanguage = preferences.getString(PREF_CURRENT_LOCALE, null)
            ?: Locale.getDefault().language
        return if (availableLanguages.contains(deviceLanguage))
        {
            deviceLanguage
        } else {
            defaultLocale
        }
    }

    override fun getSupportedLocales(): List<String> = availableLanguages

    override fun getSavedLocale(): String? = preferences.getString(PREF_USER_COUNTRY_CODE, null)

    override fun saveLocale(countryCode: String?) {
        preferences.edit().run {
            putString(PREF_USER_COUNTRY_CODE, countryCode)
            // commit() writes synchronously, so the value is stored before this returns.
            commit()
        }
    }

    override fun applyLocale(language: String) {
        preferences.edit().run {
            putString(PREF_CURRENT_LOCALE, language)
            commit()
        }
    }
}
