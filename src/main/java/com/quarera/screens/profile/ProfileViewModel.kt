/*
 * Turns account, connectivity, locale and country data into LiveData values that a screen
 * observes, and takes user actions through a few small methods. Several MediatorLiveData objects
 * keep their state in local closure variables. Whenever any of their sources emits, they work out
 * one published value again. User actions write into trigger or state LiveData, such as the
 * password reset trigger, the country query and the locale state, and those writes flow into the
 * derived streams. Locale changes are saved, and shortcut labels moved, only while the LiveData
 * returned by applyLocale is being observed.
 */
package com.quarera.screens.profile

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.blongho.country_data.World
import app.account.AccountRepository
import app.account.AccountState
import com.quarera.accountprovider.account.Reason
import p.h.o.repository.UserRepository
import app.throttle.TimestampLiveData
import p.h.t.locale.LocaleProvider
import p.h.t.locale.LocaleSettings
import com.redmond.R
import app.env.EnvironmentProvider
import com.quarera.features.offline.ConnectivityLiveData
import app.settings.AuthState
import app.settings.Country as Country2
import app.settings.Language
import app.history.HistoryRepository
import app.shortcut.ShortcutRepository
import app.gallery.ui.Event
import app.gallery.ui.SelectableItem
import app.gallery.ui.asEvent
import app.gallery.ui.asTypedEvent
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class ProfileViewModel(
    private val accountRepository: AccountRepository,
    private val connectivityLiveData: ConnectivityLiveData,
    private val localeRepository: LocaleSettings,
    private val userRepository: UserRepository,
    private val localeProvider: LocaleProvider,
    private val envProvider: EnvironmentProvider,
    private val searchRepository: HistoryRepository,
    context: Context,
    private val shortcutController: ShortcutRepository
) : ViewModel() {

    /**
     * Property initializers and init blocks run in the order they are written, so this list is
     * already filled when the init block below reads it.
     */
    private val countryCodes = context.resources.getStringArray(R.array.country_codes).toList()
    private val countryNames: Map<String, String>
    private val countryOfficialNames: Map<String, String>

    init {
        val localizedNames = context.resources.getStringArray(R.array.country_localized_names).toList()
        val officialNames = context.resources.getStringArray(R.array.country_official_names).toList()
        val names = HashMap<String, String>()
        val official = HashMap<String, String>()
        // Resource arrays are parallel: the same index describes the same country
        countryCodes.forEachIndexed { index, code ->
            names[code] = localizedNames[index]
            // The localized and official name arrays need at least as many entries as the code
            // array. A shorter one throws IndexOutOfBoundsException while the ViewModel is being
            // built.
            official[code] = officialNames[index]
        }
        countryNames = names
        countryOfficialNames = official
    }

    private val ruCode = context.getString(R.string.RU_code)

    val userLiveData = accountRepository.getUserFlow().asLiveData()
    /**
     * flatMapLatest cancels an unfinished fetch when the account user changes. A null user maps
     * straight to null, and no fetch is made for it.
     */
    val currentUserData = accountRepository.getUserFlow().flatMapLatest { user ->
        if (user == null) flowOf(null) else userRepository.fetchUser(null)
    }.asLiveData()

    private val passwordResetTrigger = TimestampLiveData()
    private val refreshTrigger = TimestampLiveData()
    private val refreshRequests = MutableLiveData<Unit>()

    val refreshEvents: LiveData<Event<Unit>> = refreshTrigger.getTimestamp().asEvent()

    val passwordResetUri = MediatorLiveData<Uri>().apply {
        var email: String? = null
        var isAllowed = false

        // A URI is only produced from inside the trigger source. An email that arrives after the
        // trigger does not produce a URI by itself, so another trigger is needed.
        fun requestPasswordReset() {
            if (email != null && isAllowed) {
                value = Uri.parse(envProvider.getConfig().siteUrl + "/user/password/request?${Uri.encode(email)}")
            }
        }

        addSource(passwordResetTrigger) {
            // isAllowed is never reset, so it stays true after the first trigger.
            isAllowed = true
            requestPasswordReset()
        }

        addSource(userLiveData) { user ->
            email = user?.email
        }
    }.asTypedEvent()

    val profileState = MediatorLiveData<AuthState>().apply {
        var isOffline = false
        var hasRetryableAuthFailure = false
        var isSilentRefreshPending = false
        var currentAuthState: AuthState = AuthState.Loading.INSTANCE

        // Priority goes offline first, then a retryable auth failure, then a pending state, then
        // the user-derived state. For example, being offline while "x@y" is signed in publishes
        // Failed(Authorized("x@y")).
        fun publish() {
            value = when {
                isOffline -> AuthState.Failed(currentAuthState)
                hasRetryableAuthFailure -> AuthState.Pending(AuthState.Unauthorized.INSTANCE)
                isSilentRefreshPending -> AuthState.Loading.INSTANCE
                else -> currentAuthState
            }
        }

        addSource(connectivityLiveData) { isConnected ->
            isOffline = !isConnected
            publish()
        }
        addSource(accountRepository.getStateFlow().asLiveData()) { state ->
            isSilentRefreshPending = state is AccountState.PendingState
            hasRetryableAuthFailure = state is AccountState.UnauthorizedState &&
                (state.reason as? Reason.Error)?.isRetryable() == true
            publish()
        }
        addSource(userLiveData) { user ->
            currentAuthState =
                if (user != null) AuthState.Authorized(user.email ?: user.username ?: user.id.toString())
                else AuthState.Unauthorized.INSTANCE
            publish()
        }
    }.distinctUntilChanged()

    val selectedCountry = currentUserData.map { user ->
        user?.country?.let { buildCountry(it) }
    }

    private val searchQuery = MutableLiveData<String?>()
    private val allCountries = liveData {
        // World must be initialized before buildCountry calls World.getFlagOf, so this call comes
        // first inside the builder.
        World.init(context)

        val countryList = countryCodes.map { code -> buildCountry(code) }

        emit(countryList)
    }

    val countries = MediatorLiveData<List<SelectableItem<Country2>>>().apply {
        var selected: Country2? = null
        var all: List<Country2>? = null

        // Nothing is published until both the selected country and the full list are non-null. A
        // user whose country is null never gets a list.
        fun updateDataSet() {
            val current = selected
            val countryList = all
            if (current != null && countryList != null) {
                val onFirst = countryList.firstOrNull { it.code == ruCode }
                // The country matching ruCode is put in front and also kept in its usual place.
                // For example, codes [A, RU, B] give [RU, A, RU, B], and both RU entries are
                // marked selected when RU is the current country.
                val items = (listOfNotNull(onFirst) + countryList)
                    .map {
                        if (it.code == current.code) SelectableItem.SelectedItem(it)
                        else SelectableItem.UnselectedItem(it)
                    }

                value = items
            }
        }

        addSource(allCountries) {
            all = it

            updateDataSet()
        }

        addSource(selectedCountry) {
            selected = it

            updateDataSet()
        }
    }

    /**
     * switchMap cancels the block for the previous query when a new one arrives.
     */
    val searchResult = searchQuery.switchMap { query ->
        liveData {
            if (query != null) {
                // The result is not kept. The call only waits for the first value before the
                // locale step runs.
                userRepository.isRegistered(query).first()
            }

            // The query is passed on even when it is null.
            localeRepository.setLocaleIfChanged(query)
            emit(Unit)
        }
    }

    /**
     * Starts from the stored locale tag, converted to a Language.
     */
    private val localeState = MutableLiveData<Language?>(localeRepository.getLocale().toLocaleItem())
    val locales: LiveData<List<SelectableItem<Language>>> = MediatorLiveData<List<SelectableItem<Language>>>().apply {
        val locales = localeProvider.getSupportedLocales().map { it.toLocaleItem() }
        var currentLocale: Language? = null

        // distinctUntilChanged skips a Language equal to the last one. A null locale leaves the
        // current list unchanged.
        addSource(localeState.distinctUntilChanged()) { locale ->
            currentLocale = locale

            currentLocale?.let { current ->
                value = locales.map {
                    if (it.code == current.code) SelectableItem.SelectedItem(it)
                    else SelectableItem.UnselectedItem(it)
                }
            }
        }
    }

    /**
     * This keeps collecting while observed. Every non-null locale that differs from the last
     * applied one is applied and emitted, and shortcuts are moved from that last applied locale.
     */
    fun applyLocale(): LiveData<Unit> = liveData {
        // Starts from the stored tag, so picking the locale that is already active emits nothing.
        var previousLocale = localeRepository.getLocale()
        localeState.asFlow().collect { locale ->
            if (locale != null && previousLocale != locale.code) {
                localeRepository.setLocale(locale.code)
                // Shortcuts are moved from the old code to the new one, after the new code has
                // been saved.
                shortcutController.updateLabel(previousLocale, locale.code)
                previousLocale = locale.code
                emit(Unit)
            }
        }
    }

    fun clearSearchHistory(): LiveData<Event<Unit>> = liveData {
        // Emits only when at least one entry was removed. Otherwise the returned LiveData never
        // gets a value.
        if (searchRepository.clearHistory() > 0) {
            emit(Event(Unit))
        }
    }

    /**
     * A code with no resource entry gets empty names.
     */
    private fun buildCountry(code: String) = Country2(
        World.getFlagOf(code),
        code,
        countryNames[code] ?: "",
        countryOfficialNames[code] ?: ""
    )

    private fun String.toLocaleItem(): Language {
        val locale = java.util.Locale.forLanguageTag(this)
        // The display name is shown in the default locale and starts with a capital letter. For
        // example, the tag "en" shown in an English default locale gives "English".
        return Language(this, locale.displayName.capitalize(Locale.getDefault()))
    }

    // What the profile and more screens call.
    val profileRefresh get() = refreshRequests
    /**
     * Writes made through loginClick reach refreshEvents, because both are built on
     * refreshTrigger.
     */
    val loginClick get() = refreshTrigger
    val loginRequest get() = refreshEvents

    /**
     * The code goes through searchQuery, which drives searchResult. searchResult only runs while
     * it is observed.
     */
    fun selectCountry(code: String) {
        searchQuery.value = code
    }

    /**
     * postValue can be called from any thread. localeState changes later on the main thread, and
     * from there the locale list and applyLocale see it.
     */
    fun selectLocale(language: Language) = localeState.postValue(language)

    /**
     * Feeds passwordResetTrigger. After this, passwordResetUri can emit, but only once an email is
     * known.
     */
    fun resetPassword() = passwordResetTrigger.refresh()
}
