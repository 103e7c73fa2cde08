/*
 * Wires the app's object graph for Hilt. The outer component builds the application-wide
 * repositories, network clients and database. Nested components add injection for a service,
 * retained activities, view models, activities, fragments and views. Scoped bindings sit in
 * volatile fields that are filled once per component under double-checked locking. Unscoped
 * bindings are rebuilt on every call, so a caller can get a fresh repository wrapped around shared
 * clients. View-model class names map to SwitchingProvider ids whose switch builds each view model
 * from AppComponent getters, and activity and fragment components hand those names to Hilt's
 * default factories.
 */
package app.di;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quarera.RfsApplication;
import com.quarera.accountprovider.account.AccountActivity;
import com.quarera.accountprovider.account.AccountAuthenticator;
import com.quarera.accountprovider.account.AccountClient;
import com.quarera.accountprovider.account.AccountRepositoryImpl;
import com.quarera.accountprovider.account.AccountViewModel;
import com.quarera.accountprovider.account.AuthenticationService;
import com.quarera.accountprovider.network.RestAuthServiceImpl;
import com.quarera.apiapollo.repositories.BannersRepositoryImpl;
import com.quarera.apiapollo.repositories.ConfigRemoteRepository;
import com.quarera.apiapollo.repositories.DeepLinkRepositoryImpl;
import com.quarera.apiapollo.repositories.DevicesRemoteRepository;
import com.quarera.apiapollo.repositories.IngredientsRemoteRepository;
import com.quarera.apiapollo.repositories.MockContentFiltersRepository;
import com.quarera.apiapollo.repositories.RecipeCategoriesRemoteRepository;
import com.quarera.apiapollo.repositories.RecipesRemoteRepository;
import com.quarera.apiapollo.repositories.RemoteSearchRepositoryImpl;
import com.quarera.apiapollo.repositories.UserNotesRepositoryImpl;
import com.quarera.apiapollo.repositories.UserRemoteRepository;
import com.quarera.apistorage.database.AppDatabase;
import com.quarera.apistorage.database.AppDatabase_Impl;
import com.quarera.apistorage.repositories.notes.NotesLocalRepositoryImpl;
import com.quarera.apistorage.repositories.search.SearchLocalRepository;
import com.quarera.apistorage.repositories.shoppingList.ShoppingListLocalRepository;
import com.quarera.features.account.AccountAnalytics;
import com.quarera.features.devices.Device;
import com.quarera.features.offline.ConnectivityLiveData;
import com.quarera.features.shoppinglist.SkyMarketSourceImpl;
import com.quarera.libanalytics.AnalyticsViewModel;
import com.quarera.libdeeplink.DeepLinkNavigationViewModel;
import com.quarera.libpopup.PopupShowViewModel;
import com.quarera.libpush.CloudMessagingReceiver;
import com.quarera.libsearch.SearchRepositoryImpl;
import com.quarera.libshortcuts.controllers.ShortcutControllerApi25;
import com.quarera.libshortcuts.controllers.ShortcutControllerOver25Api;
import com.quarera.modules.FeaturesModule;
import com.quarera.modules.ProfileDeviceStatusSource;
import com.quarera.modules.ShoppingListRepositoryOld;
import com.quarera.modules.ShoppingListRepositoryImpl;
import com.quarera.screens.MainNavigationActivity;
import com.quarera.screens.MainNavigationViewModel;
import com.quarera.screens.categories.RecipesCategoriesFragment;
import com.quarera.screens.categories.RecipesCategoriesViewModel;
import com.quarera.screens.details.recipe.EditNotesDialogFragment;
import com.quarera.screens.details.recipe.FavoriteRecipeAuthRequestDialogFragment;
import com.quarera.screens.details.recipe.FavoriteRecipeRemoveDialogFragment;
import com.quarera.screens.details.recipe.FavoritesRemoveViewModel;
import com.quarera.screens.details.recipe.NotesAuthRequestDialogFragment;
import com.quarera.screens.details.recipe.NotesViewModel;
import com.quarera.screens.details.recipe.RecipeDetailsFragment;
import com.quarera.screens.details.recipe.RecipeDetailsViewModel;
import com.quarera.screens.details.recipe.ShareMenuBottomSheetFragment;
import com.quarera.screens.details.recipe.ShareViewModel;
import com.quarera.screens.details.recipe.ShoppingListAuthRequestDialogFragment;
import com.quarera.screens.devices.AddDeviceDialogFragment;
import com.quarera.screens.devices.AddDevicesFragment;
import com.quarera.screens.devices.DevicesViewModel;
import com.quarera.screens.devices.RemoveDeviceDialogFragment;
import com.quarera.screens.devices.RenameDeviceDialogFragment;
import com.quarera.screens.devices.UserDevicesViewModel;
import com.quarera.screens.favorites.FavoritesViewModel;
import com.quarera.screens.filters.RecipesFiltersFragment;
import com.quarera.screens.filters.RecipesFiltersViewModel;
import com.quarera.screens.main.AuthRequestDialogFragment;
import com.quarera.screens.main.CategoriesFragment;
import com.quarera.screens.main.CollectionForMeFragment;
import com.quarera.screens.main.CollectionsFragment;
import com.quarera.screens.main.CollectionsViewModel;
import com.quarera.screens.main.MainScreenFragment;
import com.quarera.screens.main.MainViewModel;
import com.quarera.screens.onboarding.CheckAuthorizationFragment;
import com.quarera.screens.onboarding.CheckAuthorizationViewModel;
import com.quarera.screens.onboarding.OnboardingActivity;
import com.quarera.screens.onboarding.OnboardingAuthActivity;
import com.quarera.screens.onboarding.OnboardingViewModel;
import com.quarera.screens.profile.LogoutDialogFragment;
import com.quarera.screens.profile.LogoutDialogViewModel;
import com.quarera.screens.profile.ProfileFragment;
import com.quarera.screens.profile.ProfileViewModel;
import com.quarera.screens.rating.NegativeRatingFragment;
import com.quarera.screens.rating.RateUsDialogFragment;
import com.quarera.screens.recipes.RecipeNotFoundFragment;
import com.quarera.screens.recipes.RecipesFragment;
import com.quarera.screens.recipes.RecipesViewModel;
import com.quarera.screens.search.RecipesSearchFragment;
import com.quarera.screens.search.RecipesSearchViewModel;
import com.quarera.screens.settings.AboutFragment;
import com.quarera.screens.settings.MoreFragment;
import com.quarera.screens.shoppingList.ShoppingListAuthViewModel;
import com.quarera.screens.shoppinglist.ShoppingListViewModel;
import com.quarera.shoppinglist.ui.ShoppingListFragment;
import com.quarera.shoppinglist.ui.ShoppingListPresenter;
import com.quarera.widgets.RfsImageView;
import com.squareup.picasso.Picasso;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import dagger.internal.SetBuilder;
import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.browser.BrowserAllowList;
import net.openid.appauth.browser.BrowserMatcher;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;
import p.f.a.f.j0.i;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.AccountConfig;
import app.account.AccountRepository;
import app.account.PrivateServiceWrapper;
import app.account.AccountInfo;
import app.network.auth.CodeExchanger;
import app.network.auth.AuthInterceptor;
import app.network.auth.AuthApiClient;
import p.h.o.repository.UserRepository;
import app.core.analytics.AnalyticsRepository;
import app.core.analytics.AnalyticsRepositoryImpl;
import app.core.config.ConfigFeatures;
import app.collections.CollectionProvider;
import app.logging.LoggingInterceptor;
import p.h.p.client.CheckingHostnameVerifier;
import app.env.EnvironmentProvider;
import app.env.EnvironmentStore;
import app.account2.AccountPreferences;
import app.content.filters.ContentRepository;
import app.content.collections.CollectionLoader;
import p.h.t.devices.FilteredDeviceSource;
import p.h.t.filters.ContentFilterRepository;
import app.ingredients.IngredientRepository;
import p.h.t.locale.LocaleProvider;
import p.h.t.locale.LocaleSettings;
import p.h.t.locale.LocaleSettingsImpl;
import p.h.t.locale.LocaleHolder;
import app.recipes.repo.RecipeRepository;
import app.shopping.ShoppingListRepository;
import p.h.network.headers.UserAgentInterceptor;
import app.ui.AuthTypes;
import app.navigation.AppNavigationHelper;
import app.ui.ExternalLinkNavigator;
import app.ui.SessionModule;
import app.ui.ProfileEndpoint;
import app.ui.RecipeIngredientSource;
import app.ui.RecipeDetailsSource;
import app.ui.ErrorLogger;
import com.quarera.notes.UserNotesRepository;
import app.popup.PopupControllerHolder;
import app.popup.PopupCallbacks;
import app.popup.PopupHandler;
import p.h.devices.DeviceStatusSource;
import p.h.devices.DeviceRepository;
import p.h.devices.favorites.FavoriteRepository;
import p.h.devices.links.RecipeLinkSource;
import app.history.HistoryRepository;
import app.core.callbacks.ErrorListener;
import app.core.callbacks.ShoppingListLinkBuilder;
import shopping.ingredients.IngredientAdapter;
import shopping.recipes.RecipeAdapter;
import app.shortcut.ShortcutRepository;
import app.shortcut.impl.UnsupportedShortcutRepository;
import app.content.storage.ContentIdSource;
import app.basket.dao.NoteDao;
import app.basket.dao.NoteDaoImpl;
import app.basket.dao.SearchHistoryDao;
import app.basket.dao.SearchHistoryDaoImpl;
import app.basket.dao.RecipeCacheDao;
import app.basket.dao.RecipeOrderDaoImpl;
import app.wrapped.WrappedRepository;
import app.gallery.ui.ImageRequests;

/**
 * Application-wide component. Scoped bindings are created lazily with double-checked locking.
 */
public final class AppComponent extends ComponentBase {
    /**
     * Each scoped binding below starts out holding its own new MemoizedSentinel object, which is replaced by
     * the built instance on first request. The getters test with instanceof, lock on that initial
     * object, and test again inside the lock. A thread that waited while another finished
     * construction therefore returns the stored instance instead of building a second one. The
     * fields are volatile, so a thread that skips the lock still sees a fully built object once
     * the field has been replaced.
     */
    public volatile Object localeProvider = new MemoizedSentinel();
    /**
     * Holds the AuthTypes instance once accountConfig() has built it. accountRepository,
     * accountClient, the service's authenticator and view model case 0 all reach it through that
     * getter, so they share this one object.
     */
    public volatile Object accountConfig = new MemoizedSentinel();
    /**
     * Filled with an AccountRepositoryImpl. The same instance goes to the user, notes, devices,
     * favorites and banner code and to most account-aware view models, so anything it keeps in
     * memory is seen by all of them.
     */
    public volatile Object accountRepository = new MemoizedSentinel();
    /**
     * Holds an AccountClient over the system AccountManager. tokenAuthenticator reads its
     * tokenSource(), so this object is built before any client that sends authorized requests.
     */
    public volatile Object accountClient = new MemoizedSentinel();
    /**
     * ApolloClient from i.createNetworkFirstClient over the public HTTP client. Ingredients,
     * config, deep links, categories and device lookups all read this one client, while each of
     * those repositories is itself rebuilt per call.
     */
    public volatile Object sqlCacheClient = new MemoizedSentinel();
    public volatile Object connectivityLiveData = new MemoizedSentinel();
    /**
     * ApolloClient from i.createCacheAndNetworkSqlClient over the public HTTP client. It is shared
     * by the recipes, categories and devices repositories.
     */
    public volatile Object combinedCacheClient = new MemoizedSentinel();
    /**
     * Holds the ApolloClient that lruCacheClient() builds with i.createCacheFirstClient. The field
     * name differs from the getter's name. Recipes, search and banners read it.
     */
    public volatile Object lruCache = new MemoizedSentinel();
    /**
     * Holds the AuthInterceptor built from the account client's token source.
     * authorizedOkHttpClient installs this one instance and the code client reuses it.
     */
    public volatile Object tokenAuthenticator = new MemoizedSentinel();
    /**
     * The only ApolloClient built on authorizedOkHttpClient. Notes, user, devices, favorites and
     * history repositories read it.
     */
    public volatile Object userApiClient = new MemoizedSentinel();
    public volatile Object favoriteRepository = new MemoizedSentinel();
    public volatile Object userHistoryRepository = new MemoizedSentinel();
    /**
     * Holds a RecipeDetailsSource, not a recipe repository. Only shoppingListLocalSource fills and
     * reads it.
     */
    public volatile Object recipeProvider = new MemoizedSentinel();
    /**
     * Holds a RecipeIngredientSource. Like recipeProvider, only shoppingListLocalSource fills and
     * reads it.
     */
    public volatile Object ingredientProvider = new MemoizedSentinel();
    public volatile Object analyticsRepository = new MemoizedSentinel();
    /**
     * Holds the ShoppingListRepositoryImpl that the first injectShoppingListFragment call builds.
     * No getter returns it, so the fragment injector is its only reader.
     */
    public volatile Object shoppingRepository = new MemoizedSentinel();
    /**
     * Holds an ErrorLogger. It is filled on the first shopping list fragment injection and handed
     * to each presenter built after that.
     */
    public volatile Object logger = new MemoizedSentinel();
    /**
     * Holds a ProfileEndpoint over one EnvironmentStore, typed as AccountInfo. It feeds
     * restAuthService, the code client and AccountViewModel.
     */
    public volatile Object envConfig = new MemoizedSentinel();
    /**
     * Holds a PrivateServiceWrapper around an AuthApiClient. It is filled and read only inside
     * injectShoppingListFragment.
     */
    public volatile Object codeClient = new MemoizedSentinel();
    /**
     * ApolloClient from i.createNetworkOnlyClient. It is built inside userRepository and has no
     * getter of its own.
     */
    public volatile Object publicApiClient = new MemoizedSentinel();
    /**
     * Holds a ShoppingListRepositoryOld. Both the recipe details and the shopping list view models
     * receive this one instance.
     */
    public volatile Object shoppingListRepositoryOld = new MemoizedSentinel();
    public volatile Object userDevicesRepository = new MemoizedSentinel();
    public volatile Object contentFiltersRepository = new MemoizedSentinel();
    /**
     * Both this field and popupProvider are filled from
     * PopupControllerHolder.INSTANCE.getController(context), but each caches its own result. This
     * one is read as a PopupHandler.
     */
    public volatile Object popupRepository = new MemoizedSentinel();
    /**
     * Cached apart from popupRepository and read as PopupCallbacks by view model case 14.
     */
    public volatile Object popupProvider = new MemoizedSentinel();
    /**
     * Holds a ProfileDeviceStatusSource over the account repository. Only view model case 16 fills
     * and reads it.
     */
    public volatile Object profileRepository = new MemoizedSentinel();
    /**
     * Filled by the same FeaturesModule call as localeProvider but cached on its own and read as a
     * LocaleHolder. Only view model case 16 uses it.
     */
    public volatile Object localeStorage = new MemoizedSentinel();
    /**
     * Holds the SearchRepositoryImpl built in recipesSearchViewModel. It joins local history with
     * remote search.
     */
    public volatile Object searchRepository = new MemoizedSentinel();
    public volatile Object restAuthService = new MemoizedSentinel();
    /**
     * Holds the AccountAuthenticator. Only the service component fills it, and it lives on this
     * outer component, so every AuthenticationService injection gets the same one.
     */
    public volatile Object accountAuthenticator = new MemoizedSentinel();
    /**
     * Source of the application Context and Application for every getter. Each getter fetches the
     * context through ApplicationContextModule_ProvideContextFactory rather than keeping a copy.
     */
    public final ApplicationContextModule contextModule;

    /**
     * Only stores the module. No binding is built until a getter or injector first asks for it.
     */
    public AppComponent(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
    }

    /**
     * Not scoped. Each call builds a new SkyMarketSourceImpl over a new EnvironmentStore and a new
     * public OkHttpClient, so two callers never share one instance.
     */
    public static ShoppingListLinkBuilder skyMarketSource(AppComponent component) {
        EnvironmentProvider envProvider = component.envProvider();
        OkHttpClient client = component.publicOkHttpClient();
        SkyMarketSourceImpl impl = new SkyMarketSourceImpl(client, envProvider);
        Preconditions.checkNotNull(impl);
        return impl;
    }

    /**
     * Not scoped here, but Picasso.with hands back the library's process-wide instance, so
     * repeated calls return the same Picasso object.
     */
    public static Picasso picasso(AppComponent component) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        Picasso picasso = Picasso.with(context);
        Preconditions.checkNotNull(picasso);
        return picasso;
    }

    /**
     * Scoped on the shoppingListRepositoryOld field. It takes the component as an argument because
     * it is static, which is also how the view-model switch reaches it.
     */
    public static ShoppingListRepository shoppingListRepositoryOld(AppComponent component) {
        Object repository = component.shoppingListRepositoryOld;
        if (repository instanceof MemoizedSentinel) {
            // The lock is the field's initial MemoizedSentinel object, not this component, so unrelated
            // bindings never wait on each other. Any getter called inside takes its own lock while
            // this one is held, so locks nest in dependency order and the graph must stay acyclic.
            synchronized (repository) {
                repository = component.shoppingListRepositoryOld;
                if (repository instanceof MemoizedSentinel) {
                    // shoppingListLocalSource returns a new ShoppingListLocalRepository on every
                    // call. Only the one taken here is kept, inside the cached
                    // ShoppingListRepositoryOld.
                    WrappedRepository shoppingListRepository = component.shoppingListLocalSource();
                    LocaleSettings localeRepository = component.localeRepository();
                    ShoppingListRepositoryOld provided = new ShoppingListRepositoryOld(shoppingListRepository,
                            localeRepository);
                    Preconditions.checkNotNull(provided);
                    // The field still holds the sentinel at this point, so the check passes. If a
                    // nested call had already stored a different instance,
                    // DoubleCheck.reentrantCheck throws IllegalStateException rather than silently
                    // replacing it.
                    DoubleCheck.reentrantCheck(component.shoppingListRepositoryOld, provided);
                    // The instance is published into the volatile field last. Threads that arrive
                    // earlier block on the sentinel's monitor and then re-read the field; threads
                    // that arrive later pass the first instanceof test without locking.
                    component.shoppingListRepositoryOld = provided;
                    repository = provided;
                }
            }
        }
        return (ShoppingListRepository) repository;
    }

    /**
     * Not scoped; each call returns a new repository. The cache clients, connectivity and locale
     * provider it wraps are shared. The constructor takes combinedCacheClient before
     * sqlCacheClient. Both are ApolloClient, so swapping them still compiles.
     */
    public static ContentRepository recipeCategoriesRepository(AppComponent component) {
        ApolloClient combinedCacheClient = component.combinedCacheClient();
        ApolloClient sqlCacheClient = component.sqlCacheClient();
        ConnectivityLiveData data = component.connectivityLiveData();
        LocaleSettings localeRepository = component.localeRepository();
        RecipeCategoriesRemoteRepository repository = new RecipeCategoriesRemoteRepository(data, combinedCacheClient, sqlCacheClient, localeRepository);
        Preconditions.checkNotNull(repository);
        return repository;
    }

    /**
     * Not scoped; a new CollectionProvider per call.
     */
    public static CollectionLoader contentSource(AppComponent component) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        CollectionProvider source = new CollectionProvider(context);
        Preconditions.checkNotNull(source);
        return source;
    }

    /**
     * Scoped. The first call also builds userDevicesRepository, which in turn builds userApiClient
     * and the whole account chain, all while this lock is held.
     */
    public static ContentFilterRepository contentFiltersRepository(AppComponent component) {
        Object repository = component.contentFiltersRepository;
        if (repository instanceof MemoizedSentinel) {
            synchronized (repository) {
                repository = component.contentFiltersRepository;
                if (repository instanceof MemoizedSentinel) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    DeviceRepository<Device> userDevicesRepository = component.userDevicesRepository();
                    // MockContentFiltersRepository receives the application context and the scoped
                    // devices repository, in that order.
                    MockContentFiltersRepository filtersRepository = new MockContentFiltersRepository(context, userDevicesRepository);
                    // If the constructor were to yield null, this throws NullPointerException
                    // before the field is written. The sentinel then stays in place and the next
                    // call tries again; every scoped getter here follows the same rule.
                    Preconditions.checkNotNull(filtersRepository);
                    DoubleCheck.reentrantCheck(component.contentFiltersRepository, filtersRepository);
                    component.contentFiltersRepository = filtersRepository;
                    repository = filtersRepository;
                }
            }
        }
        return (ContentFilterRepository) repository;
    }

    /**
     * Not scoped. Each call builds a new AppNavigationHelper and a new controller, so screens that
     * ask for shortcuts each hold their own.
     */
    public static ShortcutRepository shortcutController(AppComponent component) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        Context infoContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        LocaleProvider localeProvider = component.localeProvider();
        EnvironmentProvider envProvider = component.envProvider();
        // The helper gets the scoped locale provider but a new EnvironmentStore.
        AppNavigationHelper informationProvider = new AppNavigationHelper(infoContext, localeProvider, envProvider);
        Preconditions.checkNotNull(informationProvider);
        int sdkInt = Build.VERSION.SDK_INT;
        ShortcutRepository controller;
        // SDK 25 gets ShortcutControllerApi25, 26 and above get ShortcutControllerOver25Api, and
        // 24 or below get UnsupportedShortcutRepository. For example, SDK 24 gives the unsupported
        // one and SDK 28 the over-25 one.
        if (sdkInt == 25) {
            controller = new ShortcutControllerApi25(context, informationProvider);
        } else if (sdkInt > 25) {
            controller = new ShortcutControllerOver25Api(context, informationProvider);
        } else {
            controller = new UnsupportedShortcutRepository();
        }
        Preconditions.checkNotNull(controller);
        return controller;
    }

    /**
     * Not scoped. Each call returns a new UserNotesRepositoryImpl, while the user Apollo client,
     * account repository, connectivity and devices repository it wraps are the shared scoped
     * instances.
     */
    public static UserNotesRepository userNotesRepository(AppComponent component) {
        ApolloClient userApiClient = component.userApiClient();
        AccountRepository accountRepository = component.accountRepository();
        ConnectivityLiveData data = component.connectivityLiveData();
        DeviceRepository<Device> userDevicesRepository = component.userDevicesRepository();
        UserNotesRepositoryImpl impl = new UserNotesRepositoryImpl(userApiClient, accountRepository, data, userDevicesRepository);
        Preconditions.checkNotNull(impl);
        return impl;
    }

    /**
     * Scoped. The object comes from PopupControllerHolder.INSTANCE; this getter only caches what
     * that call returns, under popupRepository.
     */
    public static PopupHandler popupRepository(AppComponent component) {
        Object repository = component.popupRepository;
        if (repository instanceof MemoizedSentinel) {
            synchronized (repository) {
                repository = component.popupRepository;
                if (repository instanceof MemoizedSentinel) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    repository = PopupControllerHolder.INSTANCE.getController(context);
                    Preconditions.checkNotNull(repository);
                    DoubleCheck.reentrantCheck(component.popupRepository, repository);
                    component.popupRepository = repository;
                }
            }
        }
        return (PopupHandler) repository;
    }

    /**
     * Not scoped. Every call wraps the SharedPreferences file env_preferences, opened with mode 0
     * (Context.MODE_PRIVATE), in a new EnvironmentStore. Android returns one SharedPreferences
     * object per name within a process, so the stores are distinct objects over the same backing
     * data.
     */
    public final EnvironmentProvider envProvider() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
        SharedPreferences sharedPreferences = context.getSharedPreferences("env_preferences", 0);
        EnvironmentStore store = new EnvironmentStore(sharedPreferences);
        Preconditions.checkNotNull(store);
        return store;
    }

    /**
     * Not scoped. Each call builds a new IngredientsRemoteRepository over the shared
     * sqlCacheClient and a new LocaleSettingsImpl.
     */
    public final IngredientRepository ingredientsRepository() {
        ApolloClient sqlCacheClient = sqlCacheClient();
        LocaleSettings localeRepository = localeRepository();
        IngredientsRemoteRepository repository = new IngredientsRemoteRepository(sqlCacheClient, localeRepository);
        Preconditions.checkNotNull(repository);
        return repository;
    }

    /**
     * Scoped. FeaturesModule.INSTANCE.getAppLocaleProvider().get(context) supplies the object. If
     * it is not a LocaleProvider, the cast throws ClassCastException inside the lock and the field
     * keeps its sentinel.
     */
    public final LocaleProvider localeProvider() {
        Object provider = this.localeProvider;
        if (provider instanceof MemoizedSentinel) {
            synchronized (provider) {
                provider = this.localeProvider;
                if (provider instanceof MemoizedSentinel) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
                    provider = (LocaleProvider) FeaturesModule.INSTANCE.getAppLocaleProvider().get(context);
                    Preconditions.checkNotNull(provider);
                    DoubleCheck.reentrantCheck(this.localeProvider, provider);
                    this.localeProvider = provider;
                }
            }
        }
        return (LocaleProvider) provider;
    }

    /**
     * Not scoped. Each call wraps the one scoped LocaleProvider in a new LocaleSettingsImpl, so
     * the settings objects differ but all read the same provider.
     */
    public final LocaleSettings localeRepository() {
        LocaleProvider provider = localeProvider();
        FeaturesModule module = FeaturesModule.INSTANCE;
        LocaleSettingsImpl settings = new LocaleSettingsImpl(provider);
        Preconditions.checkNotNull(settings);
        return settings;
    }

    /**
     * Returns LoggingInterceptor("curl") only when the environment store reports isOverridden(),
     * and null otherwise. Both HTTP client builders skip a null result. The cast holds because
     * envProvider() always returns an EnvironmentStore.
     */
    public final Interceptor loggingInterceptor() {
        EnvironmentProvider envProvider = envProvider();
        return ((EnvironmentStore) envProvider).isOverridden() ? new LoggingInterceptor("curl") : null;
    }

    /**
     * Not scoped. Each call builds a new client from a fresh Builder, which gets its own
     * connection pool and dispatcher. The scoped Apollo clients, restAuthService, the code client
     * and the sky market source each take one.
     */
    public final OkHttpClient publicOkHttpClient() {
        Interceptor loggingInterceptor = loggingInterceptor();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
        UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(context);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they were added. When present, the logging
        // interceptor therefore sees each request before UserAgentInterceptor runs.
        if (loggingInterceptor != null) {
            builder.addInterceptor(loggingInterceptor);
        }
        builder.addInterceptor(userAgentInterceptor);
        // The connect timeout is 15 seconds and the read timeout 7 seconds. A server that accepts
        // the connection but stays silent for more than 7 seconds fails the call with a timeout.
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(7L, TimeUnit.SECONDS);
        // Sets CheckingHostnameVerifier.INSTANCE as this client's hostname verifier in place of
        // OkHttp's default.
        CheckingHostnameVerifier hostnameVerifier = CheckingHostnameVerifier.INSTANCE;
        builder.hostnameVerifier(hostnameVerifier);
        OkHttpClient client = new OkHttpClient(builder);
        Preconditions.checkNotNull(client);
        return client;
    }

    /**
     * Not scoped. Each call returns a new RecipesRemoteRepository around shared clients. The first
     * call also builds favoriteRepository and userHistoryRepository, which pull in userApiClient
     * and the account chain.
     */
    public final RecipeRepository recipesRepository() {
        ConnectivityLiveData data = connectivityLiveData();
        ApolloClient combinedCacheClient = combinedCacheClient();
        ApolloClient sqlCacheClient = sqlCacheClient();
        ApolloClient lruCache = lruCacheClient();
        LocaleSettings localeRepository = localeRepository();
        FavoriteRepository favoriteRepository = favoriteRepository();
        RecipeLinkSource userHistoryRepository = userHistoryRepository();
        // The constructor takes connectivity first, then the combined, SQL and LRU clients. All
        // three clients are ApolloClient, so a swapped order would still compile.
        RecipesRemoteRepository repository = new RecipesRemoteRepository(data, combinedCacheClient, sqlCacheClient, lruCache,
                localeRepository, favoriteRepository, userHistoryRepository);
        Preconditions.checkNotNull(repository);
        return repository;
    }

    /**
     * Scoped. RestAuthServiceImpl gets the ProfileEndpoint config, a new public OkHttpClient and
     * the context. The same instance also reaches the service's AccountAuthenticator.
     */
    public final CodeExchanger restAuthService() {
        Object service = restAuthService;
        if (service instanceof MemoizedSentinel) {
            synchronized (service) {
                service = restAuthService;
                if (service instanceof MemoizedSentinel) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
                    AccountInfo config = envConfig();
                    OkHttpClient client = publicOkHttpClient();
                    RestAuthServiceImpl impl = new RestAuthServiceImpl(config, client, context);
                    Preconditions.checkNotNull(impl);
                    DoubleCheck.reentrantCheck(restAuthService, impl);
                    restAuthService = impl;
                    service = impl;
                }
            }
        }
        return (CodeExchanger) service;
    }

    /**
     * Not scoped. Each call wraps a SearchHistoryDao in a new SearchLocalRepository, while the DAO
     * is cached on the database object.
     */
    public final HistoryRepository localSearchRepository() {
        AppDatabase database = appDatabase();
        // The cast relies on AppDatabase.Companion.buildDatabase returning an AppDatabase_Impl.
        // Any other subclass would throw ClassCastException here.
        AppDatabase_Impl impl = (AppDatabase_Impl) database;
        SearchHistoryDao dao;
        // The DAO field is read without a lock first. Writes happen only under the database
        // object's monitor, with a second null check, so racing threads end up storing a single
        // SearchHistoryDaoImpl.
        if (impl.searchDao != null) {
            dao = impl.searchDao;
        } else {
            synchronized (impl) {
                if (impl.searchDao == null) {
                    impl.searchDao = new SearchHistoryDaoImpl(impl);
                }
                dao = impl.searchDao;
            }
        }
        Preconditions.checkNotNull(dao);
        SearchLocalRepository repository = new SearchLocalRepository(dao);
        Preconditions.checkNotNull(repository);
        return repository;
    }

    /**
     * Not scoped. Each call returns a new ShoppingListLocalRepository. Its recipe and ingredient
     * sources are cached in recipeProvider and ingredientProvider, and its DAO is cached on the
     * database.
     */
    public final WrappedRepository shoppingListLocalSource() {
        Object recipes = recipeProvider;
        if (recipes instanceof MemoizedSentinel) {
            synchronized (recipes) {
                recipes = recipeProvider;
                if (recipes instanceof MemoizedSentinel) {
                    // The first build runs recipesRepository, and with it the favorites, history
                    // and userApiClient chains, while the recipeProvider lock is held.
                    RecipeRepository recipesRepository = recipesRepository();
                    RecipeDetailsSource provider = new RecipeDetailsSource(recipesRepository);
                    Preconditions.checkNotNull(provider);
                    DoubleCheck.reentrantCheck(recipeProvider, provider);
                    recipeProvider = provider;
                    recipes = provider;
                }
            }
        }
        ContentIdSource recipeItems = (ContentIdSource) recipes;
        Object ingredients = ingredientProvider;
        if (ingredients instanceof MemoizedSentinel) {
            synchronized (ingredients) {
                ingredients = ingredientProvider;
                if (ingredients instanceof MemoizedSentinel) {
                    // Building the ingredient source needs sqlCacheClient and the locale provider,
                    // each under its own lock nested inside this one.
                    IngredientRepository ingredientsRepository = ingredientsRepository();
                    RecipeIngredientSource provider = new RecipeIngredientSource(ingredientsRepository);
                    Preconditions.checkNotNull(provider);
                    DoubleCheck.reentrantCheck(ingredientProvider, provider);
                    ingredientProvider = provider;
                    ingredients = provider;
                }
            }
        }
        ContentIdSource ingredientItems = (ContentIdSource) ingredients;
        AppDatabase database = appDatabase();
        AppDatabase_Impl impl = (AppDatabase_Impl) database;
        RecipeCacheDao dao;
        // This follows the same double check as the search DAO, under the same database monitor,
        // so building the two DAOs at once from two threads is serialized.
        if (impl.shoppingListDao != null) {
            dao = impl.shoppingListDao;
        } else {
            synchronized (impl) {
                if (impl.shoppingListDao == null) {
                    impl.shoppingListDao = new RecipeOrderDaoImpl(impl);
                }
                dao = impl.shoppingListDao;
            }
        }
        Preconditions.checkNotNull(dao);
        // The constructor takes the DAO first, then the recipe source, then the ingredient source.
        // Both sources are ContentIdSource, so swapping them would compile.
        ShoppingListLocalRepository repository = new ShoppingListLocalRepository(dao, recipeItems, ingredientItems);
        Preconditions.checkNotNull(repository);
        return repository;
    }

    /**
     * Scoped. The first call builds accountClient, which builds accountConfig and
     * accountRepository under their own locks.
     */
    public final AuthInterceptor tokenAuthenticator() {
        Object authenticator = tokenAuthenticator;
        if (authenticator instanceof MemoizedSentinel) {
            synchronized (authenticator) {
                authenticator = tokenAuthenticator;
                if (authenticator instanceof MemoizedSentinel) {
                    AccountClient client = accountClient();
                    // The interceptor keeps only the token source from the client, not the client
                    // itself.
                    AuthInterceptor created = new AuthInterceptor(client.tokenSource());
                    Preconditions.checkNotNull(created);
                    DoubleCheck.reentrantCheck(tokenAuthenticator, created);
                    tokenAuthenticator = created;
                    authenticator = created;
                }
            }
        }
        return (AuthInterceptor) authenticator;
    }

    /**
     * Not scoped. Each call builds a new client with its own pool, but every one shares the single
     * scoped AuthInterceptor. userApiClient keeps the only one built in this file.
     */
    public final OkHttpClient authorizedOkHttpClient() {
        AuthInterceptor authenticator = tokenAuthenticator();
        Interceptor loggingInterceptor = loggingInterceptor();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
        UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(context);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(7L, TimeUnit.SECONDS);
        // The same object is registered twice. As OkHttp's Authenticator it is asked for
        // credentials when a response challenges, such as a 401. As the first application
        // interceptor it sees each request before the logging and user-agent interceptors.
        builder.authenticator(authenticator);
        builder.addInterceptor(authenticator);
        if (loggingInterceptor != null) {
            builder.addInterceptor(loggingInterceptor);
        }
        builder.addInterceptor(userAgentInterceptor);
        OkHttpClient client = new OkHttpClient(builder);
        Preconditions.checkNotNull(client);
        return client;
    }

    /**
     * Not scoped. Each call returns a new UserRemoteRepository, but the two Apollo clients and the
     * account repository inside it are shared.
     */
    public final UserRepository userRepository() {
        ApolloClient apolloApiUser = userApiClient();
        Object publicClient = publicApiClient;
        if (publicClient instanceof MemoizedSentinel) {
            synchronized (publicClient) {
                publicClient = publicApiClient;
                if (publicClient instanceof MemoizedSentinel) {
                    // i.createNetworkOnlyClient receives a new EnvironmentStore, the application
                    // context and a new public OkHttpClient. Only the client it returns is cached.
                    publicClient = i.createNetworkOnlyClient(envProvider(), ApplicationContextModule_ProvideContextFactory.provideContext(contextModule), publicOkHttpClient());
                    DoubleCheck.reentrantCheck(publicApiClient, publicClient);
                    publicApiClient = publicClient;
                }
            }
        }
        ApolloClient publicApi = (ApolloClient) publicClient;
        AccountRepository accountRepository = accountRepository();
        UserRemoteRepository repository = new UserRemoteRepository(apolloApiUser, publicApi, accountRepository);
        Preconditions.checkNotNull(repository);
        return repository;
    }

    /**
     * Gives the application its own new EnvironmentStore, distinct from the objects other getters
     * return but backed by the same preferences file.
     */
    @Override
    public void injectRfsApplication(RfsApplication application) {
        application.envConfig = envProvider();
    }

    /**
     * Scoped. It needs accountConfig and accountRepository first; accountRepository needs
     * accountConfig too, and gets the already-cached instance.
     */
    public final AccountClient accountClient() {
        Object client = accountClient;
        if (client instanceof MemoizedSentinel) {
            synchronized (client) {
                client = accountClient;
                if (client instanceof MemoizedSentinel) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
                    AccountConfig config = accountConfig();
                    AccountRepository repository = accountRepository();
                    // AccountManager.get(context) returns the system account manager for the
                    // application context.
                    AccountManager manager = AccountManager.get(context);
                    AccountClient created = new AccountClient(manager, config, repository);
                    Preconditions.checkNotNull(created);
                    DoubleCheck.reentrantCheck(accountClient, created);
                    accountClient = created;
                    client = created;
                }
            }
        }
        return (AccountClient) client;
    }

    /**
     * Scoped, with no dependencies. AuthTypes is built with a no-argument constructor the first
     * time anyone asks.
     */
    public final AccountConfig accountConfig() {
        Object config = this.accountConfig;
        if (config instanceof MemoizedSentinel) {
            synchronized (config) {
                config = this.accountConfig;
                if (config instanceof MemoizedSentinel) {
                    config = new AuthTypes();
                    Preconditions.checkNotNull(config);
                    DoubleCheck.reentrantCheck(this.accountConfig, config);
                    this.accountConfig = config;
                }
            }
        }
        return (AccountConfig) config;
    }

    /**
     * Scoped. AccountPreferences is built once here and lives only inside the repository, which
     * receives the context, the account config and those preferences in that order.
     */
    public final AccountRepository accountRepository() {
        Object repository = this.accountRepository;
        if (repository instanceof MemoizedSentinel) {
            synchronized (repository) {
                repository = this.accountRepository;
                if (repository instanceof MemoizedSentinel) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
                    AccountConfig config = accountConfig();
                    Context prefsContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
                    AccountPreferences preferences = new AccountPreferences(prefsContext);
                    Preconditions.checkNotNull(preferences);
                    AccountRepositoryImpl impl = new AccountRepositoryImpl(context, config, preferences);
                    Preconditions.checkNotNull(impl);
                    DoubleCheck.reentrantCheck(this.accountRepository, impl);
                    this.accountRepository = impl;
                    repository = impl;
                }
            }
        }
        return (AccountRepository) repository;
    }

    /**
     * Scoped. AnalyticsRepositoryImpl needs only the context, so any caller can take this lock
     * without nesting further locks.
     */
    public final AnalyticsRepository analyticsRepository() {
        Object repository = this.analyticsRepository;
        if (repository instanceof MemoizedSentinel) {
            synchronized (repository) {
                repository = this.analyticsRepository;
                if (repository instanceof MemoizedSentinel) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
                    AnalyticsRepositoryImpl impl = new AnalyticsRepositoryImpl(context);
                    Preconditions.checkNotNull(impl);
                    DoubleCheck.reentrantCheck(this.analyticsRepository, impl);
                    this.analyticsRepository = impl;
                    repository = impl;
                }
            }
        }
        return (AnalyticsRepository) repository;
    }

    /**
     * Not scoped. It returns the file account_client_preferences in mode 0. Android hands back the
     * same SharedPreferences object for that name, so the three device repositories share its
     * data.
     */
    public final SharedPreferences accountClientPreferences() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
        SharedPreferences sharedPreferences = context.getSharedPreferences("account_client_preferences", 0);
        Preconditions.checkNotNull(sharedPreferences);
        return sharedPreferences;
    }

    /**
     * The database is a static AppDatabase.instance, guarded by the Companion's monitor rather
     * than by any field of this component. Any other code that reads AppDatabase.instance sees the
     * same object, and the context passed here matters only on the first build.
     */
    public final AppDatabase appDatabase() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
        AppDatabase.Companion companion = AppDatabase.Companion;
        AppDatabase database = AppDatabase.instance;
        if (database == null) {
            synchronized (companion) {
                database = AppDatabase.instance;
                if (database == null) {
                    // The static field is assigned inside the lock before the local is used. A
                    // second thread blocked on the Companion then finds it non-null on its
                    // re-check and skips building.
                    database = AppDatabase.instance = AppDatabase.Companion.buildDatabase(context);
                }
            }
        }
        Preconditions.checkNotNull(database);
        return database;
    }

    /**
     * Not scoped. Each call builds a new ConfigRemoteRepository and a new UserRemoteRepository,
     * and through it may build publicApiClient the first time.
     */
    public final ConfigFeatures configRepository() {
        ApolloClient sqlCacheClient = sqlCacheClient();
        UserRepository userRepository = userRepository();
        ConfigRemoteRepository repository = new ConfigRemoteRepository(sqlCacheClient, userRepository);
        Preconditions.checkNotNull(repository);
        return repository;
    }

    /**
     * Scoped. The module's context is cast to Application; a context of any other type would throw
     * ClassCastException on the first call.
     */
    public final ConnectivityLiveData connectivityLiveData() {
        Object data = this.connectivityLiveData;
        if (data instanceof MemoizedSentinel) {
            synchronized (data) {
                data = this.connectivityLiveData;
                if (data instanceof MemoizedSentinel) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
                    ConnectivityLiveData liveData = new ConnectivityLiveData((Application) context);
                    Preconditions.checkNotNull(liveData);
                    DoubleCheck.reentrantCheck(this.connectivityLiveData, liveData);
                    this.connectivityLiveData = liveData;
                    data = liveData;
                }
            }
        }
        return (ConnectivityLiveData) data;
    }

    /**
     * Not scoped. This constructor takes sqlCacheClient before combinedCache, the reverse of
     * RecipeCategoriesRemoteRepository. Both are ApolloClient, so the compiler will not flag a swap.
     */
    public final FilteredDeviceSource devicesRepository() {
        ConnectivityLiveData data = connectivityLiveData();
        ApolloClient sqlCacheClient = sqlCacheClient();
        ApolloClient combinedCache = combinedCacheClient();
        LocaleSettings localeRepository = localeRepository();
        DevicesRemoteRepository repository = new DevicesRemoteRepository(data, sqlCacheClient, combinedCache, localeRepository);
        Preconditions.checkNotNull(repository);
        return repository;
    }

    /**
     * Scoped. The ProfileEndpoint holds the one EnvironmentStore created here, typed as
     * AccountInfo for its callers.
     */
    public final AccountInfo envConfig() {
        Object config = this.envConfig;
        if (config instanceof MemoizedSentinel) {
            synchronized (config) {
                config = this.envConfig;
                if (config instanceof MemoizedSentinel) {
                    EnvironmentProvider envProvider = envProvider();
                    ProfileEndpoint impl = new ProfileEndpoint(envProvider);
                    Preconditions.checkNotNull(impl);
                    DoubleCheck.reentrantCheck(this.envConfig, impl);
                    this.envConfig = impl;
                    config = impl;
                }
            }
        }
        return (AccountInfo) config;
    }

    /**
     * Scoped. It is built from five arguments: userApiClient, a new devicesRepository,
     * accountRepository, connectivity and the account client preferences.
     */
    public final DeviceRepository<Device> userDevicesRepository() {
        Object repository = userDevicesRepository;
        if (repository instanceof MemoizedSentinel) {
            synchronized (repository) {
                repository = userDevicesRepository;
                if (repository instanceof MemoizedSentinel) {
                    // favoriteRepository and userHistoryRepository pass the same five kinds of
                    // argument to other functions of i. Each gets its own devicesRepository and
                    // its own cached result.
                    repository = i.createUserDevicesRepository(userApiClient(), devicesRepository(), accountRepository(), connectivityLiveData(), accountClientPreferences());
                    DoubleCheck.reentrantCheck(userDevicesRepository, repository);
                    userDevicesRepository = repository;
                }
            }
        }
        return (DeviceRepository) repository;
    }

    /**
     * Scoped. It reads the same inputs as userDevicesRepository but caches a separate object, so
     * favorites and devices are two repositories.
     */
    public final FavoriteRepository favoriteRepository() {
        Object repository = favoriteRepository;
        if (repository instanceof MemoizedSentinel) {
            synchronized (repository) {
                repository = favoriteRepository;
                if (repository instanceof MemoizedSentinel) {
                    repository = i.createUserDeviceCombinedRepository(userApiClient(), devicesRepository(), accountRepository(), connectivityLiveData(), accountClientPreferences());
                    DoubleCheck.reentrantCheck(favoriteRepository, repository);
                    favoriteRepository = repository;
                }
            }
        }
        return (FavoriteRepository) repository;
    }

    /**
     * Scoped. It is built with i.createUserDeviceContextRepository and read as a RecipeLinkSource
     * by the recipes and details view models.
     */
    public final RecipeLinkSource userHistoryRepository() {
        Object repository = userHistoryRepository;
        if (repository instanceof MemoizedSentinel) {
            synchronized (repository) {
                repository = userHistoryRepository;
                if (repository instanceof MemoizedSentinel) {
                    repository = i.createUserDeviceContextRepository(userApiClient(), devicesRepository(), accountRepository(), connectivityLiveData(), accountClientPreferences());
                    DoubleCheck.reentrantCheck(userHistoryRepository, repository);
                    userHistoryRepository = repository;
                }
            }
        }
        return (RecipeLinkSource) repository;
    }

    /**
     * Returns a new builder on each call. Services share the outer scoped fields, such as
     * accountAuthenticator, through AppComponent.this.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder();
    }

    /**
     * Returns a new builder on each call. Each retained component it builds keeps its own
     * lifecycle field.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder();
    }

    /**
     * Scoped. i.createCacheAndNetworkSqlClient receives a new EnvironmentStore, the context and a
     * new public OkHttpClient; that HTTP client survives only inside the Apollo client.
     */
    public final ApolloClient combinedCacheClient() {
        Object client = combinedCacheClient;
        if (client instanceof MemoizedSentinel) {
            synchronized (client) {
                client = combinedCacheClient;
                if (client instanceof MemoizedSentinel) {
                    client = i.createCacheAndNetworkSqlClient(envProvider(), ApplicationContextModule_ProvideContextFactory.provideContext(contextModule), publicOkHttpClient());
                    DoubleCheck.reentrantCheck(combinedCacheClient, client);
                    combinedCacheClient = client;
                }
            }
        }
        return (ApolloClient) client;
    }

    /**
     * Scoped. This factory call takes no context, only the environment store and a new public
     * OkHttpClient.
     */
    public final ApolloClient lruCacheClient() {
        Object client = this.lruCache;
        if (client instanceof MemoizedSentinel) {
            synchronized (client) {
                client = this.lruCache;
                if (client instanceof MemoizedSentinel) {
                    client = i.createCacheFirstClient(envProvider(), publicOkHttpClient());
                    DoubleCheck.reentrantCheck(this.lruCache, client);
                    this.lruCache = client;
                }
            }
        }
        return (ApolloClient) client;
    }

    /**
     * Scoped. i.createNetworkFirstClient receives the environment store, the context and a new
     * public OkHttpClient.
     */
    public final ApolloClient sqlCacheClient() {
        Object client = sqlCacheClient;
        if (client instanceof MemoizedSentinel) {
            synchronized (client) {
                client = sqlCacheClient;
                if (client instanceof MemoizedSentinel) {
                    client = i.createNetworkFirstClient(envProvider(), ApplicationContextModule_ProvideContextFactory.provideContext(contextModule), publicOkHttpClient());
                    DoubleCheck.reentrantCheck(sqlCacheClient, client);
                    sqlCacheClient = client;
                }
            }
        }
        return (ApolloClient) client;
    }

    /**
     * Scoped. This is the only one of the four ApolloClient clients built on authorizedOkHttpClient.
     * Its first use therefore also builds tokenAuthenticator, accountClient, accountRepository and
     * accountConfig, each under its own lock while this lock is held. None of those may come to
     * depend on userApiClient: synchronized is reentrant, so the same thread would find the field
     * still unfilled and recurse until the stack overflows.
     */
    public final ApolloClient userApiClient() {
        Object client = userApiClient;
        if (client instanceof MemoizedSentinel) {
            synchronized (client) {
                client = userApiClient;
                if (client instanceof MemoizedSentinel) {
                    // authorizedOkHttpClient is built fresh here, and this ApolloClient keeps the
                    // only reference to it.
                    client = i.createCacheAndNetworkClient(envProvider(), ApplicationContextModule_ProvideContextFactory.provideContext(contextModule), authorizedOkHttpClient());
                    DoubleCheck.reentrantCheck(userApiClient, client);
                    userApiClient = client;
                }
            }
        }
        return (ApolloClient) client;
    }

    /**
     * The constructor ignores the service it is given. Its injectors read only the outer
     * component's state.
     */
    public final class ServiceComponent extends ServiceComponentBase {
        public ServiceComponent(Service service) {}

        /**
         * Builds the scoped AccountAuthenticator on first use and assigns the same instance to
         * every AuthenticationService injected afterwards.
         */
        @Override
        public void injectAuthenticationService(AuthenticationService service) {
            AppComponent component = AppComponent.this;
            Object authenticator = component.accountAuthenticator;
            if (authenticator instanceof MemoizedSentinel) {
                synchronized (authenticator) {
                    authenticator = component.accountAuthenticator;
                    if (authenticator instanceof MemoizedSentinel) {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                        AccountConfig config = component.accountConfig();
                        CodeExchanger authService = component.restAuthService();
                        AccountRepository repository = component.accountRepository();
                        AnalyticsRepository analyticsRepository = component.analyticsRepository();
                        // A new AccountAnalytics wraps the scoped analytics repository. It is kept
                        // only inside the authenticator.
                        AccountAnalytics analytics = new AccountAnalytics(analyticsRepository);
                        Preconditions.checkNotNull(analytics);
                        // The constructor order is context, config, repository, authService,
                        // analytics. The repository and auth service were fetched in the opposite
                        // order above.
                        authenticator = new AccountAuthenticator(context, config, repository, authService, analytics);
                        Preconditions.checkNotNull(authenticator);
                        DoubleCheck.reentrantCheck(component.accountAuthenticator, authenticator);
                        component.accountAuthenticator = authenticator;
                    }
                }
            }
            service.accountAuthenticator = (AccountAuthenticator) authenticator;
        }

        /**
         * Nothing is injected into the receiver.
         */
        @Override
        public void injectCloudMessagingReceiver(CloudMessagingReceiver receiver) {}
    }

    /**
     * Collects the service for build(). The ServiceComponent it builds does not keep the service.
     */
    public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        public Service service;

        public ServiceComponentBuilder() {}

        @Override
        public ServiceComponentBuilder service(Service service) {
            // Rejects a null service with NullPointerException at the point it is supplied.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            return new ServiceComponent(service);
        }
    }

    /**
     * Lives across configuration changes of one activity. Its inner activity and view-model
     * components reach application state through AppComponent.this.
     */
    public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
        /**
         * Each retained component has its own lifecycle object, so two activities never share one.
         */
        public volatile Object lifecycle = new MemoizedSentinel();

        public ActivityRetainedComponent() {}

        /**
         * Built once per retained component by
         * ActivityRetainedComponentManager_Lifecycle_Factory.newInstance(), under the same
         * double-checked pattern as the outer fields.
         */
        @Override
        public ActivityRetainedLifecycle activityRetainedLifecycle() {
            Object retainedLifecycle = this.lifecycle;
            if (retainedLifecycle instanceof MemoizedSentinel) {
                synchronized (retainedLifecycle) {
                    retainedLifecycle = this.lifecycle;
                    if (retainedLifecycle instanceof MemoizedSentinel) {
                        retainedLifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        DoubleCheck.reentrantCheck(this.lifecycle, retainedLifecycle);
                        this.lifecycle = retainedLifecycle;
                    }
                }
            }
            return (ActivityRetainedLifecycle) retainedLifecycle;
        }

        /**
         * Returns a new builder on each call. Each activity component it yields is tied to this
         * retained component.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder();
        }

        /**
         * One instance serves one view-model request and holds that request's SavedStateHandle.
         * Its provider fields cache SwitchingProviders for this instance only.
         */
        public final class ViewModelComponent extends ViewModelComponentBase {
            /**
             * Each provider field starts as null and is set by the first viewModelMap call on this
             * component.
             */
            public volatile Provider<AccountViewModel> accountViewModelProvider;
            public volatile Provider<AnalyticsViewModel> analyticsViewModelProvider;
            public volatile Provider<CheckAuthorizationViewModel> checkAuthorizationViewModelProvider;
            public volatile Provider<CollectionsViewModel> collectionsViewModelProvider;
            public volatile Provider<DeepLinkNavigationViewModel> deepLinkNavigationViewModelProvider;
            public volatile Provider<DevicesViewModel> devicesViewModelProvider;
            public volatile Provider<FavoritesRemoveViewModel> favoritesRemoveViewModelProvider;
            public volatile Provider<FavoritesViewModel> favoritesViewModelProvider;
            public volatile Provider<LogoutDialogViewModel> logoutDialogViewModelProvider;
            public volatile Provider<MainNavigationViewModel> mainNavigationViewModelProvider;
            public volatile Provider<MainViewModel> mainViewModelProvider;
            public volatile Provider<NotesViewModel> notesViewModelProvider;
            public volatile Provider<OnboardingViewModel> onboardingViewModelProvider;
            public volatile Provider<PopupShowViewModel> popupShowViewModelProvider;
            public volatile Provider<ProfileViewModel> profileViewModelProvider;
            public volatile Provider<RecipeDetailsViewModel> recipeDetailsViewModelProvider;
            public volatile Provider<RecipesCategoriesViewModel> recipesCategoriesViewModelProvider;
            public volatile Provider<RecipesFiltersViewModel> recipesFiltersViewModelProvider;
            public volatile Provider<RecipesSearchViewModel> recipesSearchViewModelProvider;
            public volatile Provider<RecipesViewModel> recipesViewModelProvider;
            public volatile Provider<ShareViewModel> shareViewModelProvider;
            public volatile Provider<ShoppingListAuthViewModel> shoppingListAuthViewModelProvider;
            public volatile Provider<ShoppingListViewModel> shoppingListViewModelProvider;
            public volatile Provider<UserDevicesViewModel> userDevicesViewModelProvider;
            /**
             * Every view model built through this component's SwitchingProviders that takes a
             * handle receives this same handle.
             */
            public final SavedStateHandle savedStateHandle;

            public ViewModelComponent(SavedStateHandle savedStateHandle) {
                this.savedStateHandle = savedStateHandle;
            }

            /**
             * Builds a new RecipesSearchViewModel on each call. Only the search repository and the
             * other scoped pieces are shared.
             */
            public RecipesSearchViewModel recipesSearchViewModel() {
                AppComponent component = AppComponent.this;
                RecipeRepository recipesRepository = component.recipesRepository();
                ConnectivityLiveData data = component.connectivityLiveData();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                SavedStateHandle handle = this.savedStateHandle;
                Object repository = component.searchRepository;
                if (repository instanceof MemoizedSentinel) {
                    synchronized (repository) {
                        repository = component.searchRepository;
                        // The first build creates the local search repository and a
                        // RemoteSearchRepositoryImpl on the LRU client, then combines them, while
                        // this lock is held.
                        if (repository instanceof MemoizedSentinel) {
                            HistoryRepository localSearchRepository = component.localSearchRepository();
                            ConnectivityLiveData connectivity = component.connectivityLiveData();
                            ApolloClient quickSearchClient = component.lruCacheClient();
                            LocaleSettings localeRepository = component.localeRepository();
                            // The constructor order is connectivity, locale settings, then the LRU
                            // Apollo client.
                            RemoteSearchRepositoryImpl remoteRepository = new RemoteSearchRepositoryImpl(connectivity, localeRepository, quickSearchClient);
                            Preconditions.checkNotNull(remoteRepository);
                            // Local history is the first argument and remote search the second.
                            SearchRepositoryImpl searchRepositoryImpl = new SearchRepositoryImpl(localSearchRepository, remoteRepository);
                            Preconditions.checkNotNull(searchRepositoryImpl);
                            DoubleCheck.reentrantCheck(component.searchRepository, searchRepositoryImpl);
                            component.searchRepository = searchRepositoryImpl;
                            repository = searchRepositoryImpl;
                        }
                    }
                }
                HistoryRepository search = (HistoryRepository) repository;
                // The static getters are called with the outer component because they are declared
                // static on AppComponent.
                ContentFilterRepository filtersRepository = AppComponent.contentFiltersRepository(component);
                PopupHandler popups = AppComponent.popupRepository(component);
                return new RecipesSearchViewModel(recipesRepository, data, context, handle, search, filtersRepository, popups);
            }

            /**
             * The 24 keys here must equal those listed in ActivityComponent.viewModelKeys. Each
             * key's SwitchingProvider id must match the case in SwitchingProvider.get that builds
             * that class. A wrong id hands back a different view model under the key, which
             * surfaces as a ClassCastException where it is used.
             */
            @Override
            public Map<String, Provider<ViewModel>> viewModelMap() {
                // Capacity 24 matches the number of entries put below.
                MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(24);
                // This is a plain null check on a volatile field with no lock. Two threads calling
                // viewModelMap together may each create a SwitchingProvider for the same key. A
                // SwitchingProvider keeps only its id, so either one builds the same kind of view
                // model.
                Provider accountProvider = this.accountViewModelProvider;
                if (accountProvider == null) {
                    // The ids run 0, then 2 through 24, which gives 24 keys from 25 numbers. For
                    // example, the key AccountViewModel gets id 0, and the next key,
                    // AnalyticsViewModel, gets id 2.
                    accountProvider = new SwitchingProvider<>(0);
                    this.accountViewModelProvider = accountProvider;
                }
                builder.put("com.quarera.accountprovider.account.AccountViewModel", accountProvider);
                Provider analyticsProvider = this.analyticsViewModelProvider;
                if (analyticsProvider == null) {
                    analyticsProvider = new SwitchingProvider<>(2);
                    this.analyticsViewModelProvider = analyticsProvider;
                }
                builder.put("com.quarera.libanalytics.AnalyticsViewModel", analyticsProvider);
                Provider checkAuthorizationProvider = checkAuthorizationViewModelProvider;
                if (checkAuthorizationProvider == null) {
                    checkAuthorizationProvider = new SwitchingProvider<>(3);
                    checkAuthorizationViewModelProvider = checkAuthorizationProvider;
                }
                builder.put("com.quarera.screens.onboarding.CheckAuthorizationViewModel", checkAuthorizationProvider);
                Provider collectionsProvider = collectionsViewModelProvider;
                if (collectionsProvider == null) {
                    collectionsProvider = new SwitchingProvider<>(4);
                    collectionsViewModelProvider = collectionsProvider;
                }
                builder.put("com.quarera.screens.main.CollectionsViewModel", collectionsProvider);
                Provider deepLinkProvider = this.deepLinkNavigationViewModelProvider;
                if (deepLinkProvider == null) {
                    deepLinkProvider = new SwitchingProvider<>(5);
                    this.deepLinkNavigationViewModelProvider = deepLinkProvider;
                }
                builder.put("com.quarera.libdeeplink.DeepLinkNavigationViewModel", deepLinkProvider);
                Provider devicesProvider = devicesViewModelProvider;
                if (devicesProvider == null) {
                    devicesProvider = new SwitchingProvider<>(6);
                    devicesViewModelProvider = devicesProvider;
                }
                builder.put("com.quarera.screens.devices.DevicesViewModel", devicesProvider);
                Provider favoritesRemoveProvider = this.favoritesRemoveViewModelProvider;
                if (favoritesRemoveProvider == null) {
                    favoritesRemoveProvider = new SwitchingProvider<>(7);
                    this.favoritesRemoveViewModelProvider = favoritesRemoveProvider;
                }
                builder.put("com.quarera.screens.details.recipe.FavoritesRemoveViewModel", favoritesRemoveProvider);
                Provider favoritesProvider = favoritesViewModelProvider;
                if (favoritesProvider == null) {
                    favoritesProvider = new SwitchingProvider<>(8);
                    favoritesViewModelProvider = favoritesProvider;
                }
                builder.put("com.quarera.screens.favorites.FavoritesViewModel", favoritesProvider);
                Provider logoutDialogProvider = logoutDialogViewModelProvider;
                if (logoutDialogProvider == null) {
                    logoutDialogProvider = new SwitchingProvider<>(9);
                    logoutDialogViewModelProvider = logoutDialogProvider;
                }
                builder.put("com.quarera.screens.profile.LogoutDialogViewModel", logoutDialogProvider);
                Provider mainNavigationProvider = mainNavigationViewModelProvider;
                if (mainNavigationProvider == null) {
                    mainNavigationProvider = new SwitchingProvider<>(10);
                    mainNavigationViewModelProvider = mainNavigationProvider;
                }
                builder.put("com.quarera.screens.MainNavigationViewModel", mainNavigationProvider);
                Provider mainProvider = mainViewModelProvider;
                if (mainProvider == null) {
                    mainProvider = new SwitchingProvider<>(11);
                    mainViewModelProvider = mainProvider;
                }
                builder.put("com.quarera.screens.main.MainViewModel", mainProvider);
                Provider notesProvider = notesViewModelProvider;
                if (notesProvider == null) {
                    notesProvider = new SwitchingProvider<>(12);
                    notesViewModelProvider = notesProvider;
                }
                builder.put("com.quarera.screens.details.recipe.NotesViewModel", notesProvider);
                Provider onboardingProvider = onboardingViewModelProvider;
                if (onboardingProvider == null) {
                    onboardingProvider = new SwitchingProvider<>(13);
                    onboardingViewModelProvider = onboardingProvider;
                }
                builder.put("com.quarera.screens.onboarding.OnboardingViewModel", onboardingProvider);
                Provider popupShowProvider = this.popupShowViewModelProvider;
                if (popupShowProvider == null) {
                    popupShowProvider = new SwitchingProvider<>(14);
                    this.popupShowViewModelProvider = popupShowProvider;
                }
                builder.put("com.quarera.libpopup.PopupShowViewModel", popupShowProvider);
                Provider profileProvider = profileViewModelProvider;
                if (profileProvider == null) {
                    profileProvider = new SwitchingProvider<>(15);
                    profileViewModelProvider = profileProvider;
                }
                builder.put("com.quarera.screens.profile.ProfileViewModel", profileProvider);
                Provider recipeDetailsProvider = this.recipeDetailsViewModelProvider;
                if (recipeDetailsProvider == null) {
                    recipeDetailsProvider = new SwitchingProvider<>(16);
                    this.recipeDetailsViewModelProvider = recipeDetailsProvider;
                }
                builder.put("com.quarera.screens.details.recipe.RecipeDetailsViewModel", recipeDetailsProvider);
                Provider recipesCategoriesProvider = recipesCategoriesViewModelProvider;
                if (recipesCategoriesProvider == null) {
                    recipesCategoriesProvider = new SwitchingProvider<>(17);
                    recipesCategoriesViewModelProvider = recipesCategoriesProvider;
                }
                builder.put("com.quarera.screens.categories.RecipesCategoriesViewModel", recipesCategoriesProvider);
                Provider recipesFiltersProvider = this.recipesFiltersViewModelProvider;
                if (recipesFiltersProvider == null) {
                    recipesFiltersProvider = new SwitchingProvider<>(18);
                    this.recipesFiltersViewModelProvider = recipesFiltersProvider;
                }
                builder.put("com.quarera.screens.filters.RecipesFiltersViewModel", recipesFiltersProvider);
                Provider recipesSearchProvider = recipesSearchViewModelProvider;
                if (recipesSearchProvider == null) {
                    recipesSearchProvider = new SwitchingProvider<>(19);
                    recipesSearchViewModelProvider = recipesSearchProvider;
                }
                builder.put("com.quarera.screens.search.RecipesSearchViewModel", recipesSearchProvider);
                Provider recipesProvider = this.recipesViewModelProvider;
                if (recipesProvider == null) {
                    recipesProvider = new SwitchingProvider<>(20);
                    this.recipesViewModelProvider = recipesProvider;
                }
                builder.put("com.quarera.screens.recipes.RecipesViewModel", recipesProvider);
                Provider shareProvider = shareViewModelProvider;
                if (shareProvider == null) {
                    shareProvider = new SwitchingProvider<>(21);
                    shareViewModelProvider = shareProvider;
                }
                builder.put("com.quarera.screens.details.recipe.ShareViewModel", shareProvider);
                Provider shoppingListAuthProvider = this.shoppingListAuthViewModelProvider;
                if (shoppingListAuthProvider == null) {
                    shoppingListAuthProvider = new SwitchingProvider<>(22);
                    this.shoppingListAuthViewModelProvider = shoppingListAuthProvider;
                }
                builder.put("com.quarera.screens.shoppingList.ShoppingListAuthViewModel", shoppingListAuthProvider);
                Provider shoppingListProvider = this.shoppingListViewModelProvider;
                if (shoppingListProvider == null) {
                    shoppingListProvider = new SwitchingProvider<>(23);
                    this.shoppingListViewModelProvider = shoppingListProvider;
                }
                builder.put("com.quarera.screens.shoppinglist.ShoppingListViewModel", shoppingListProvider);
                Provider userDevicesProvider = this.userDevicesViewModelProvider;
                if (userDevicesProvider == null) {
                    userDevicesProvider = new SwitchingProvider<>(24);
                    this.userDevicesViewModelProvider = userDevicesProvider;
                }
                builder.put("com.quarera.screens.devices.UserDevicesViewModel", userDevicesProvider);
                // The builder always holds 24 entries here, so callers receive the unmodifiable
                // view; writing to it throws UnsupportedOperationException.
                return builder.build();
            }

            /** Creates the view model registered under the given index. */
            public final class SwitchingProvider<T> implements Provider<T> {
                /**
                 * Selects the case in get(). It is fixed at construction, so one provider always
                 * builds the same kind of view model.
                 */
                public final int id;

                /**
                 * Builds a new view model on every call. Only AppComponent's scoped objects and
                 * this component's SavedStateHandle are shared between the results.
                 */
                @Override
                public T get() {
                    switch (this.id) {
                        case 0:
                            {
                                ViewModelComponent viewModelComponent = ViewModelComponent.this;
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.contextModule);
                                SavedStateHandle handle = viewModelComponent.savedStateHandle;
                                // The account client, environment config and account config are
                                // the scoped instances, so this view model sees the same account
                                // state as the service's authenticator.
                                AccountClient client = AppComponent.this.accountClient();
                                AccountInfo config = AppComponent.this.envConfig();
                                AccountConfig accountConfig = AppComponent.this.accountConfig();
                                Context serviceContext = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.contextModule);
                                DefaultConnectionBuilder defaultConnectionBuilder = DefaultConnectionBuilder.INSTANCE;
                                // Six matchers from i, three helpers each called once with true
                                // and once with false, form the allow list AppAuth uses when it
                                // picks a browser for the authorization flow.
                                BrowserMatcher[] matchers = {i.torBrowserMatcher(true), i.torBrowserMatcher(false), i.yandexSearchPluginMatcher(true),
                                        i.yandexSearchPluginMatcher(false), i.yandexSearchPluginBetaMatcher(true), i.yandexSearchPluginBetaMatcher(false)};
                                // AppAuth's BrowserAllowList accepts a browser when any one of its
                                // matchers matches.
                                BrowserAllowList browserMatcher = new BrowserAllowList(matchers);
                                net.openid.appauth.Preconditions.checkNotNull(browserMatcher, "browserMatcher cannot be null");
                                DefaultConnectionBuilder connectionBuilder = DefaultConnectionBuilder.INSTANCE;
                                net.openid.appauth.Preconditions.checkNotNull(connectionBuilder, "connectionBuilder cannot be null");
                                Boolean flag;
                                Boolean sameFlag = flag = Boolean.FALSE;
                                // The configuration uses the default connection builder, and
                                // passing false to setSkipIssuerHttpsCheck keeps AppAuth's check
                                // that the issuer uses https.
                                AppAuthConfiguration configuration = new AppAuthConfiguration.Builder().setBrowserMatcher(browserMatcher).setConnectionBuilder(connectionBuilder).setSkipIssuerHttpsCheck(flag).build();
                                // Each AccountViewModel gets its own AuthorizationService built
                                // here from the application context.
                                AuthorizationService authService = new AuthorizationService(serviceContext, configuration);
                                Preconditions.checkNotNull(authService);
                                UserRepository userRepository = AppComponent.this.userRepository();
                                AccountRepository accountRepository = AppComponent.this.accountRepository();
                                return (T) new AccountViewModel(context, handle, client, config, accountConfig, authService, userRepository, accountRepository);
                            }
                        case 2:
                            {
                                AnalyticsRepository repository = AppComponent.this.analyticsRepository();
                                return (T) new AnalyticsViewModel(repository);
                            }
                        case 3:
                            {
                                AccountRepository repository = AppComponent.this.accountRepository();
                                return (T) new CheckAuthorizationViewModel(repository);
                            }
                        case 4:
                            {
                                // Case 4 builds CollectionsViewModel. The recipes, categories,
                                // content source and shortcut objects are new per call, while the
                                // filters, connectivity, account and locale provider are scoped.
                                ViewModelComponent viewModelComponent = ViewModelComponent.this;
                                RecipeRepository recipesRepository = AppComponent.this.recipesRepository();
                                ContentRepository categoriesRepository = AppComponent.recipeCategoriesRepository(AppComponent.this);
                                CollectionLoader contentSource = AppComponent.contentSource(AppComponent.this);
                                ContentFilterRepository filtersRepository = AppComponent.contentFiltersRepository(AppComponent.this);
                                ConnectivityLiveData data = AppComponent.this.connectivityLiveData();
                                AccountRepository accountRepository = AppComponent.this.accountRepository();
                                AppComponent component = AppComponent.this;
                                ApolloClient apolloClient = component.lruCacheClient();
                                AccountRepository bannersAccountRepository = component.accountRepository();
                                LocaleSettings localeRepository = component.localeRepository();
                                // BannersRepositoryImpl is built inline on the LRU client. It
                                // exists only inside this view model and is not cached on the
                                // component.
                                BannersRepositoryImpl bannersRepository = new BannersRepositoryImpl(apolloClient, bannersAccountRepository, localeRepository);
                                Preconditions.checkNotNull(bannersRepository);
                                SavedStateHandle handle = viewModelComponent.savedStateHandle;
                                ShortcutRepository shortcutController = AppComponent.shortcutController(AppComponent.this);
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.contextModule);
                                LocaleProvider localeProvider = AppComponent.this.localeProvider();
                                return (T) new CollectionsViewModel(recipesRepository, categoriesRepository, contentSource, filtersRepository, data,
                                        accountRepository, bannersRepository, handle, shortcutController, context, localeProvider);
                            }
                        case 5:
                            {
                                ViewModelComponent viewModelComponent = ViewModelComponent.this;
                                AppComponent component = AppComponent.this;
                                // Case 5 builds a new DeepLinkRepositoryImpl. It takes locale
                                // settings before the SQL Apollo client.
                                ApolloClient sqlCacheClient = component.sqlCacheClient();
                                LocaleSettings localeRepository = component.localeRepository();
                                DeepLinkRepositoryImpl repository = new DeepLinkRepositoryImpl(localeRepository, sqlCacheClient);
                                Preconditions.checkNotNull(repository);
                                SavedStateHandle handle = viewModelComponent.savedStateHandle;
                                return (T) new DeepLinkNavigationViewModel(repository, handle);
                            }
                        case 6:
                            {
                                ViewModelComponent viewModelComponent = ViewModelComponent.this;
                                // Case 6 uses the unscoped devicesRepository, so each
                                // DevicesViewModel gets its own DevicesRemoteRepository.
                                FilteredDeviceSource repository = AppComponent.this.devicesRepository();
                                ConnectivityLiveData data = AppComponent.this.connectivityLiveData();
                                SavedStateHandle handle = viewModelComponent.savedStateHandle;
                                return (T) new DevicesViewModel(repository, data, handle);
                            }
                        case 7:
                            {
                                // Case 7 needs only the scoped favorites repository.
                                FavoriteRepository repository = AppComponent.this.favoriteRepository();
                                return (T) new FavoritesRemoveViewModel(repository);
                            }
                        case 8:
                            {
                                ViewModelComponent viewModelComponent = ViewModelComponent.this;
                                // Case 8 shares the scoped favorites repository with cases 7, 16,
                                // 20 and 24.
                                FavoriteRepository repository = AppComponent.this.favoriteRepository();
                                AccountRepository accountRepository = AppComponent.this.accountRepository();
                                SavedStateHandle handle = viewModelComponent.savedStateHandle;
                                return (T) new FavoritesViewModel(repository, accountRepository, handle);
                            }
                        case 9:
                            {
                                // Case 9 gets a new LocaleSettingsImpl and the scoped account
                                // repository.
                                LocaleSettings localeRepository = AppComponent.this.localeRepository();
                                AccountRepository accountRepository = AppComponent.this.accountRepository();
                                return (T) new LogoutDialogViewModel(localeRepository, accountRepository);
                            }
                        case 10:
                            {
                                // Case 10 builds a config repository, which needs userRepository,
                                // and a new local shopping list repository.
                                ConfigFeatures configFeatures = AppComponent.this.configRepository();
                                LocaleSettings localeRepository = AppComponent.this.localeRepository();
                                WrappedRepository shoppingListRepository = AppComponent.this.shoppingListLocalSource();
                                return (T) new MainNavigationViewModel(configFeatures, localeRepository, shoppingListRepository);
                            }
                        case 11:
                            {
                                // Case 11 takes only the scoped content filters, which builds the
                                // devices chain on first use.
                                ContentFilterRepository repository = AppComponent.contentFiltersRepository(AppComponent.this);
                                return (T) new MainViewModel(repository);
                            }
                        case 12:
                            {
                                ViewModelComponent viewModelComponent = ViewModelComponent.this;
                                // Case 12 gets the database and caches its NoteDao under the same
                                // double check that the search and shopping list DAOs use.
                                AppDatabase database = AppComponent.this.appDatabase();
                                AppDatabase_Impl impl = (AppDatabase_Impl) database;
                                NoteDao dao;
                                if (impl.notesDao != null) {
                                    dao = impl.notesDao;
                                } else {
                                    synchronized (impl) {
                                        if (impl.notesDao == null) {
                                            impl.notesDao = new NoteDaoImpl(impl);
                                        }
                                        dao = impl.notesDao;
                                    }
                                }
                                Preconditions.checkNotNull(dao);
                                // The local notes repository is new per view model. The DAO inside
                                // it is cached on the database object.
                                NotesLocalRepositoryImpl localRepository = new NotesLocalRepositoryImpl(dao);
                                Preconditions.checkNotNull(localRepository);
                                // A new remote notes repository is built per view model, next to
                                // the local one.
                                UserNotesRepository userNotesRepository = AppComponent.userNotesRepository(AppComponent.this);
                                SavedStateHandle handle = viewModelComponent.savedStateHandle;
                                AnalyticsRepository analyticsRepository = AppComponent.this.analyticsRepository();
                                return (T) new NotesViewModel(localRepository, userNotesRepository, handle, analyticsRepository);
                            }
                        case 13:
                            {
                                // Case 13 gathers eight dependencies. It is the second case, after
                                // case 4, to build a new categories repository and a new content
                                // source.
                                AccountRepository accountRepository = AppComponent.this.accountRepository();
                                ContentFilterRepository filtersRepository = AppComponent.contentFiltersRepository(AppComponent.this);
                                RecipeRepository recipesRepository = AppComponent.this.recipesRepository();
                                ContentRepository categoriesRepository = AppComponent.recipeCategoriesRepository(AppComponent.this);
                                CollectionLoader contentSource = AppComponent.contentSource(AppComponent.this);
                                ConfigFeatures configFeatures = AppComponent.this.configRepository();
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.contextModule);
                                PopupHandler popups = AppComponent.popupRepository(AppComponent.this);
                                return (T) new OnboardingViewModel(accountRepository, filtersRepository, recipesRepository, categoriesRepository,
                                        contentSource, configFeatures, context, popups);
                            }
                        case 14:
                            {
                                ViewModelComponent viewModelComponent = ViewModelComponent.this;
                                AppComponent component = AppComponent.this;
                                // Case 14 caches its own popup object in popupProvider, apart from
                                // popupRepository, and reads it as PopupCallbacks.
                                Object provider = component.popupProvider;
                                if (provider instanceof MemoizedSentinel) {
                                    synchronized (provider) {
                                        provider = component.popupProvider;
                                        if (provider instanceof MemoizedSentinel) {
                                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                                            provider = PopupControllerHolder.INSTANCE.getController(context);
                                            Preconditions.checkNotNull(provider);
                                            DoubleCheck.reentrantCheck(component.popupProvider, provider);
                                            component.popupProvider = provider;
                                        }
                                    }
                                }
                                PopupCallbacks popupProvider = (PopupCallbacks) provider;
                                SavedStateHandle handle = viewModelComponent.savedStateHandle;
                                return (T) new PopupShowViewModel(popupProvider, handle);
                            }
                        case 15:
                            {
                                AccountRepository accountRepository = AppComponent.this.accountRepository();
                                ConnectivityLiveData data = AppComponent.this.connectivityLiveData();
                                LocaleSettings localeRepository = AppComponent.this.localeRepository();
                                UserRepository userRepository = AppComponent.this.userRepository();
                                LocaleProvider localeProvider = AppComponent.this.localeProvider();
                                EnvironmentProvider envProvider = AppComponent.this.envProvider();
                                HistoryRepository searchRepository = AppComponent.this.localSearchRepository();
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.contextModule);
                                ShortcutRepository shortcutController = AppComponent.shortcutController(AppComponent.this);
                                return (T) new ProfileViewModel(accountRepository, data, localeRepository, userRepository, localeProvider,
                                        envProvider, searchRepository, context, shortcutController);
                            }
                        case 16:
                            {
                                ViewModelComponent viewModelComponent = ViewModelComponent.this;
                                RecipeRepository recipesRepository = AppComponent.this.recipesRepository();
                                AppComponent component = AppComponent.this;
                                // Case 16 builds ProfileDeviceStatusSource once per AppComponent
                                // and caches it in profileRepository. Only this case reads that
                                // field.
                                Object profile = component.profileRepository;
                                if (profile instanceof MemoizedSentinel) {
                                    synchronized (profile) {
                                        profile = component.profileRepository;
                                        if (profile instanceof MemoizedSentinel) {
                                            AccountRepository accountRepository = component.accountRepository();
                                            ProfileDeviceStatusSource provided = new ProfileDeviceStatusSource(accountRepository);
                                            Preconditions.checkNotNull(provided);
                                            DoubleCheck.reentrantCheck(component.profileRepository, provided);
                                            component.profileRepository = provided;
                                            profile = provided;
                                        }
                                    }
                                }
                                DeviceStatusSource profileRepository = (DeviceStatusSource) profile;
                                // The old shopping list repository is scoped, so the details and
                                // shopping list view models share it.
                                ShoppingListRepository shoppingListRepository = AppComponent.shoppingListRepositoryOld(AppComponent.this);
                                ConnectivityLiveData data = AppComponent.this.connectivityLiveData();
                                FavoriteRepository favoriteRepository = AppComponent.this.favoriteRepository();
                                UserNotesRepository userNotesRepository = AppComponent.userNotesRepository(AppComponent.this);
                                SavedStateHandle handle = viewModelComponent.savedStateHandle;
                                PopupHandler popups = AppComponent.popupRepository(AppComponent.this);
                                AppComponent storageComponent = AppComponent.this;
                                // localeStorage is filled by the same FeaturesModule call as
                                // localeProvider but cached on its own. The two fields may
                                // therefore hold different objects.
                                Object storage = storageComponent.localeStorage;
                                if (storage instanceof MemoizedSentinel) {
                                    synchronized (storage) {
                                        storage = storageComponent.localeStorage;
                                        if (storage instanceof MemoizedSentinel) {
                                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(storageComponent.contextModule);
                                            // A result that is not a LocaleHolder throws
                                            // ClassCastException here, inside the lock, and leaves
                                            // the sentinel in place.
                                            storage = (LocaleHolder) FeaturesModule.INSTANCE.getAppLocaleProvider().get(context);
                                            Preconditions.checkNotNull(storage);
                                            DoubleCheck.reentrantCheck(storageComponent.localeStorage, storage);
                                            storageComponent.localeStorage = storage;
                                        }
                                    }
                                }
                                LocaleHolder localeStorage = (LocaleHolder) storage;
                                RecipeLinkSource historyRepository = AppComponent.this.userHistoryRepository();
                                ShortcutRepository shortcutController = AppComponent.shortcutController(AppComponent.this);
                                // This view model takes eleven arguments. Several share a type
                                // family, so their order is checked only by the compiler's types.
                                return (T) new RecipeDetailsViewModel(recipesRepository, profileRepository, shoppingListRepository, data,
                                        favoriteRepository, userNotesRepository, handle, popups, localeStorage, historyRepository, shortcutController);
                            }
                        case 17:
                            {
                                ViewModelComponent viewModelComponent = ViewModelComponent.this;
                                // Case 17 gets a new categories repository together with the
                                // scoped connectivity and this component's handle.
                                ContentRepository categoriesRepository = AppComponent.recipeCategoriesRepository(AppComponent.this);
                                ConnectivityLiveData data = AppComponent.this.connectivityLiveData();
                                SavedStateHandle handle = viewModelComponent.savedStateHandle;
                                return (T) new RecipesCategoriesViewModel(categoriesRepository, data, handle);
                            }
                        case 18:
                            {
                                ViewModelComponent viewModelComponent = ViewModelComponent.this;
                                // Case 18 builds a new content source, categories repository and
                                // recipes repository for each call.
                                CollectionLoader contentSource = AppComponent.contentSource(AppComponent.this);
                                ContentRepository categoriesRepository = AppComponent.recipeCategoriesRepository(AppComponent.this);
                                RecipeRepository recipesRepository = AppComponent.this.recipesRepository();
                                ConnectivityLiveData data = AppComponent.this.connectivityLiveData();
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.contextModule);
                                SavedStateHandle handle = viewModelComponent.savedStateHandle;
                                ContentFilterRepository filtersRepository = AppComponent.contentFiltersRepository(AppComponent.this);
                                return (T) new RecipesFiltersViewModel(contentSource, categoriesRepository, recipesRepository, data, context,
                                        handle, filtersRepository);
                            }
                        case 19:
                            // Case 19 delegates to recipesSearchViewModel(), which builds the
                            // scoped search repository on first use.
                            return (T) ViewModelComponent.this.recipesSearchViewModel();
                        case 20:
                            {
                                ViewModelComponent viewModelComponent = ViewModelComponent.this;
                                // Case 20 combines a new recipes repository with the scoped
                                // favorites, filters and history repositories.
                                RecipeRepository recipesRepository = AppComponent.this.recipesRepository();
                                ConnectivityLiveData data = AppComponent.this.connectivityLiveData();
                                FavoriteRepository favoriteRepository = AppComponent.this.favoriteRepository();
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.contextModule);
                                SavedStateHandle handle = viewModelComponent.savedStateHandle;
                                ContentFilterRepository filtersRepository = AppComponent.contentFiltersRepository(AppComponent.this);
                                RecipeLinkSource historyRepository = AppComponent.this.userHistoryRepository();
                                return (T) new RecipesViewModel(recipesRepository, data, favoriteRepository, context, handle,
                                        filtersRepository, historyRepository);
                            }
                        case 21:
                            {
                                // Case 21 gets a new shortcut controller chosen by SDK level.
                                ShortcutRepository shortcutController = AppComponent.shortcutController(AppComponent.this);
                                return (T) new ShareViewModel(shortcutController);
                            }
                        case 22:
                            {
                                // Case 22 gets a new local shopping list repository, backed by the
                                // cached sources and DAO.
                                LocaleSettings localeRepository = AppComponent.this.localeRepository();
                                WrappedRepository shoppingListRepository = AppComponent.this.shoppingListLocalSource();
                                return (T) new ShoppingListAuthViewModel(localeRepository, shoppingListRepository);
                            }
                        case 23:
                            {
                                // Case 23 reuses the scoped ShoppingListRepositoryOld.
                                ShoppingListRepository repository = AppComponent.shoppingListRepositoryOld(AppComponent.this);
                                return (T) new ShoppingListViewModel(repository);
                            }
                        case 24:
                            {
                                ViewModelComponent viewModelComponent = ViewModelComponent.this;
                                // Case 24 pairs the scoped user devices repository with a new
                                // unscoped devices repository.
                                DeviceRepository<Device> userDevicesRepository = AppComponent.this.userDevicesRepository();
                                FilteredDeviceSource devicesRepository = AppComponent.this.devicesRepository();
                                ConnectivityLiveData data = AppComponent.this.connectivityLiveData();
                                FavoriteRepository favoriteRepository = AppComponent.this.favoriteRepository();
                                SavedStateHandle handle = viewModelComponent.savedStateHandle;
                                return (T) new UserDevicesViewModel(userDevicesRepository, devicesRepository, data, favoriteRepository, handle);
                            }
                        // Any id without a case below (1, or one outside 0 to 24) throws AssertionError carrying that id.
                        // viewModelMap never creates such an id.
                        default:
                            {
                                int id = this.id;
                                throw new AssertionError(id);
                            }
                    }
                }

                /**
                 * The id is checked only when get() runs, so an unknown id fails there, not here.
                 */
                public SwitchingProvider(int id) {
                    this.id = id;
                }
            }
        }

        /**
         * Holds the SavedStateHandle until build() wraps it in a new ViewModelComponent.
         */
        public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
            public SavedStateHandle savedStateHandle;

            public ViewModelComponentBuilder() {}

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
                // A null handle fails here with NullPointerException, before any component exists.
                this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Each build yields a component with empty provider fields.
                return new ViewModelComponent(savedStateHandle);
            }
        }

        /**
         * One instance per activity. Fragment and view components read the activity from its
         * activity field.
         */
        public final class ActivityComponent extends ActivityComponentBase {
            public final Activity activity;

            public ActivityComponent(Activity activity) {
                this.activity = activity;
            }

            /**
             * Hands Hilt's default factory the application, the 24 view-model keys, a new
             * ViewModelComponentBuilder and the activity's factory set.
             */
            @Override
            public DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.contextModule);
                Set<String> keys = viewModelKeys();
                ViewModelComponentBuilder builder = new ViewModelComponentBuilder();
                Set<ViewModelProvider.Factory> activityFactories = defaultActivityFactories();
                // An activity has no fragment, so the fragment factory set is empty.
                Set<ViewModelProvider.Factory> fragmentFactories = Collections.emptySet();
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keys, builder, activityFactories, fragmentFactories);
            }

            /**
             * A new ExternalLinkNavigator per injection, bound to the activity this component was
             * created for.
             */
            @Override
            public void injectMainNavigationActivity(MainNavigationActivity activity) {
                AppComponent.this.envProvider();
                Activity current = this.activity;
                ExternalLinkNavigator navigationHelper = new ExternalLinkNavigator(current);
                Preconditions.checkNotNull(navigationHelper);
                activity.shoppingListNavigation = navigationHelper;
            }

            /**
             * Builds a new factory set on each call, including every call from a fragment
             * component.
             */
            public final Set<ViewModelProvider.Factory> defaultActivityFactories() {
                Activity current = this.activity;
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.contextModule);
                Map map = Collections.emptyMap();
                // The activity must be a ComponentActivity, or this cast throws
                // ClassCastException.
                ComponentActivity componentActivity = (ComponentActivity) current;
                Bundle extras;
                // Intent extras become the default arguments for saved state. A missing intent
                // gives null, which SavedStateViewModelFactory accepts.
                if (current.getIntent() != null) {
                    extras = current.getIntent().getExtras();
                } else {
                    extras = null;
                }
                SavedStateViewModelFactory delegateFactory = new SavedStateViewModelFactory(application, componentActivity, extras);
                // The assisted-factory map is empty, so HiltViewModelFactory passes every request
                // to the SavedStateViewModelFactory delegate.
                HiltViewModelFactory factory = new HiltViewModelFactory(componentActivity, extras, delegateFactory, map);
                Preconditions.checkNotNull(factory);
                // Returns an immutable one-element set.
                return Collections.singleton(factory);
            }

            /**
             * Must list exactly the keys used in viewModelMap. The result is a HashSet, so a key
             * repeated by mistake would silently collapse into one entry and leave 23 distinct
             * keys.
             */
            public final Set<String> viewModelKeys() {
                // Sized for the 24 keys added below.
                SetBuilder<String> keys = SetBuilder.newSetBuilder(24);
                // Checking a string literal never fails; each add is preceded by one of these
                // checks.
                Preconditions.checkNotNull("com.quarera.accountprovider.account.AccountViewModel");
                keys.add("com.quarera.accountprovider.account.AccountViewModel");
                Preconditions.checkNotNull("com.quarera.libanalytics.AnalyticsViewModel");
                keys.add("com.quarera.libanalytics.AnalyticsViewModel");
                Preconditions.checkNotNull("com.quarera.screens.onboarding.CheckAuthorizationViewModel");
                keys.add("com.quarera.screens.onboarding.CheckAuthorizationViewModel");
                Preconditions.checkNotNull("com.quarera.screens.main.CollectionsViewModel");
                keys.add("com.quarera.screens.main.CollectionsViewModel");
                Preconditions.checkNotNull("com.quarera.libdeeplink.DeepLinkNavigationViewModel");
                keys.add("com.quarera.libdeeplink.DeepLinkNavigationViewModel");
                Preconditions.checkNotNull("com.quarera.screens.devices.DevicesViewModel");
                keys.add("com.quarera.screens.devices.DevicesViewModel");
                Preconditions.checkNotNull("com.quarera.screens.details.recipe.FavoritesRemoveViewModel");
                keys.add("com.quarera.screens.details.recipe.FavoritesRemoveViewModel");
                Preconditions.checkNotNull("com.quarera.screens.favorites.FavoritesViewModel");
                keys.add("com.quarera.screens.favorites.FavoritesViewModel");
                Preconditions.checkNotNull("com.quarera.screens.profile.LogoutDialogViewModel");
                keys.add("com.quarera.screens.profile.LogoutDialogViewModel");
                Preconditions.checkNotNull("com.quarera.screens.MainNavigationViewModel");
                keys.add("com.quarera.screens.MainNavigationViewModel");
                Preconditions.checkNotNull("com.quarera.screens.main.MainViewModel");
                keys.add("com.quarera.screens.main.MainViewModel");
                Preconditions.checkNotNull("com.quarera.screens.details.recipe.NotesViewModel");
                keys.add("com.quarera.screens.details.recipe.NotesViewModel");
                Preconditions.checkNotNull("com.quarera.screens.onboarding.OnboardingViewModel");
                keys.add("com.quarera.screens.onboarding.OnboardingViewModel");
                Preconditions.checkNotNull("com.quarera.libpopup.PopupShowViewModel");
                keys.add("com.quarera.libpopup.PopupShowViewModel");
                Preconditions.checkNotNull("com.quarera.screens.profile.ProfileViewModel");
                keys.add("com.quarera.screens.profile.ProfileViewModel");
                Preconditions.checkNotNull("com.quarera.screens.details.recipe.RecipeDetailsViewModel");
                keys.add("com.quarera.screens.details.recipe.RecipeDetailsViewModel");
                Preconditions.checkNotNull("com.quarera.screens.categories.RecipesCategoriesViewModel");
                keys.add("com.quarera.screens.categories.RecipesCategoriesViewModel");
                Preconditions.checkNotNull("com.quarera.screens.filters.RecipesFiltersViewModel");
                keys.add("com.quarera.screens.filters.RecipesFiltersViewModel");
                Preconditions.checkNotNull("com.quarera.screens.search.RecipesSearchViewModel");
                keys.add("com.quarera.screens.search.RecipesSearchViewModel");
                Preconditions.checkNotNull("com.quarera.screens.recipes.RecipesViewModel");
                keys.add("com.quarera.screens.recipes.RecipesViewModel");
                Preconditions.checkNotNull("com.quarera.screens.details.recipe.ShareViewModel");
                keys.add("com.quarera.screens.details.recipe.ShareViewModel");
                Preconditions.checkNotNull("com.quarera.screens.shoppingList.ShoppingListAuthViewModel");
                keys.add("com.quarera.screens.shoppingList.ShoppingListAuthViewModel");
                Preconditions.checkNotNull("com.quarera.screens.shoppinglist.ShoppingListViewModel");
                keys.add("com.quarera.screens.shoppinglist.ShoppingListViewModel");
                Preconditions.checkNotNull("com.quarera.screens.devices.UserDevicesViewModel");
                keys.add("com.quarera.screens.devices.UserDevicesViewModel");
                // With 24 keys added above, the last branch is the one that runs.
                return keys.build();
            }

            /**
             * Nothing is injected into this activity.
             */
            @Override
            public void injectOnboardingActivity(OnboardingActivity activity) {}

            @Override
            public void injectOnboardingAuthActivity(OnboardingAuthActivity activity) {}

            @Override
            public void injectAccountActivity(AccountActivity activity) {}

            /**
             * Returns a new builder on each call.
             */
            @Override
            public ViewComponentBuilder viewComponentBuilder() {
                return new ViewComponentBuilder();
            }

            /**
             * Returns a new builder on each call. Each fragment component it builds has its own
             * adapter fields.
             */
            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentComponentBuilder();
            }

            /**
             * The constructor ignores the view, and this component has no injectors of its own.
             */
            public final class ViewComponent extends ViewComponentBase {
                public ViewComponent(View view) {}
            }

            /**
             * Collects the view for build(). The ViewComponent does not keep it.
             */
            public final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
                public View view;

                public ViewComponentBuilder() {}

                @Override
                public ViewComponentBuilder view(View view) {
                    // Rejects a null view with NullPointerException.
                    this.view = Preconditions.checkNotNull(view);
                    return this;
                }

                @Override
                public ViewComponent build() {
                    return new ViewComponent(view);
                }
            }

            /**
             * One instance per fragment. The two adapter fields are scoped to it, so two fragments
             * never share adapters.
             */
            public final class FragmentComponent extends FragmentComponentBase {
                /**
                 * These fields follow the outer component's sentinel pattern, but they live on the
                 * fragment component.
                 */
                public volatile Object ingredientAdapter = new MemoizedSentinel();
                public volatile Object recipeAdapter = new MemoizedSentinel();
                public final Fragment fragment;

                public FragmentComponent(Fragment fragment) {
                    this.fragment = fragment;
                }

                /**
                 * Sets the fragment's localeProvider to the scoped LocaleProvider.
                 */
                @Override
                public void injectRecipeDetailsFragment(RecipeDetailsFragment fragment) {
                    fragment.localeProvider = AppComponent.this.localeProvider();
                }

                /**
                 * Scoped to this fragment component. IngredientAdapter has no dependencies.
                 */
                public final IngredientAdapter ingredientAdapter() {
                    Object adapter = ingredientAdapter;
                    if (adapter instanceof MemoizedSentinel) {
                        synchronized (adapter) {
                            adapter = ingredientAdapter;
                            if (adapter instanceof MemoizedSentinel) {
                                adapter = new IngredientAdapter();
                                Preconditions.checkNotNull(adapter);
                                DoubleCheck.reentrantCheck(ingredientAdapter, adapter);
                                ingredientAdapter = adapter;
                            }
                        }
                    }
                    return (IngredientAdapter) adapter;
                }

                /**
                 * Scoped to this fragment component. The adapter built here holds a new sky market
                 * source.
                 */
                public final RecipeAdapter recipeAdapter() {
                    Object adapter = recipeAdapter;
                    if (adapter instanceof MemoizedSentinel) {
                        synchronized (adapter) {
                            adapter = recipeAdapter;
                            if (adapter instanceof MemoizedSentinel) {
                                ShoppingListLinkBuilder skyMarketSource = AppComponent.skyMarketSource(AppComponent.this);
                                Picasso picasso = AppComponent.picasso(AppComponent.this);
                                // RecipeAdapter is constructed with the sky market source only.
                                RecipeAdapter created = new RecipeAdapter(skyMarketSource);
                                Preconditions.checkNotNull(created);
                                DoubleCheck.reentrantCheck(recipeAdapter, created);
                                recipeAdapter = created;
                                adapter = created;
                            }
                        }
                    }
                    return (RecipeAdapter) adapter;
                }

                /**
                 * Like the activity version, but the fragment factory set holds a
                 * HiltViewModelFactory whose default arguments come from the fragment.
                 */
                @Override
                public DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.contextModule);
                    // The keys and the activity factory set are rebuilt on each call from the
                    // enclosing activity component.
                    Set<String> keys = ActivityComponent.this.viewModelKeys();
                    ViewModelComponentBuilder builder = new ViewModelComponentBuilder();
                    Set<ViewModelProvider.Factory> activityFactories = ActivityComponent.this.defaultActivityFactories();
                    Fragment current = this.fragment;
                    Application fragmentApplication = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.contextModule);
                    Map map = Collections.emptyMap();
                    // getArguments() may return null, and the SavedStateViewModelFactory built
                    // from it accepts null default arguments.
                    Bundle arguments = current.getArguments();
                    SavedStateViewModelFactory delegateFactory = new SavedStateViewModelFactory(fragmentApplication, current, arguments);
                    HiltViewModelFactory factory = new HiltViewModelFactory(current, arguments, delegateFactory, map);
                    Preconditions.checkNotNull(factory);
                    Set fragmentFactories = Collections.singleton(factory);
                    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, keys, builder, activityFactories, fragmentFactories);
                }

                /**
                 * Gives the fragment a new EnvironmentStore.
                 */
                @Override
                public void injectAboutFragment(AboutFragment fragment) {
                    fragment.envProvider = AppComponent.this.envProvider();
                }

                /**
                 * No field is set. The call only ensures that the scoped account client has been
                 * built.
                 */
                @Override
                public void injectCollectionsFragment(CollectionsFragment fragment) {
                    AppComponent.this.accountClient();
                }

                @Override
                public void injectCategoriesFragment(CategoriesFragment fragment) {
                    AppComponent.this.accountClient();
                }

                @Override
                public void injectCollectionForMeFragment(CollectionForMeFragment fragment) {
                    AppComponent.this.accountClient();
                }

                /**
                 * Builds the shopping list presenter and sets five fragment fields. The
                 * repository, logger and code client are outer-scoped; the adapters are scoped to
                 * this fragment component.
                 */
                @Override
                public void injectShoppingListFragment(ShoppingListFragment fragment) {
                    AppComponent component = AppComponent.this;
                    Object shopping = component.shoppingRepository;
                    if (shopping instanceof MemoizedSentinel) {
                        synchronized (shopping) {
                            shopping = component.shoppingRepository;
                            if (shopping instanceof MemoizedSentinel) {
                                // The first build nests the ingredients, local shopping list,
                                // locale and analytics chains inside this lock.
                                IngredientRepository ingredientsRepository = component.ingredientsRepository();
                                WrappedRepository shoppingListRepository = component.shoppingListLocalSource();
                                LocaleSettings localeRepository = component.localeRepository();
                                AnalyticsRepository analyticsRepository = component.analyticsRepository();
                                // The constructor order is local repository, locale settings,
                                // ingredients repository, analytics.
                                ShoppingListRepositoryImpl provided = new ShoppingListRepositoryImpl(shoppingListRepository,
                                        localeRepository, ingredientsRepository, analyticsRepository);
                                Preconditions.checkNotNull(provided);
                                DoubleCheck.reentrantCheck(component.shoppingRepository, provided);
                                component.shoppingRepository = provided;
                                shopping = provided;
                            }
                        }
                    }
                    app.core.callbacks.ShoppingListRepository repository = (app.core.callbacks.ShoppingListRepository) shopping;
                    AppComponent loggerComponent = AppComponent.this;
                    Object loggerInstance = loggerComponent.logger;
                    if (loggerInstance instanceof MemoizedSentinel) {
                        synchronized (loggerInstance) {
                            loggerInstance = loggerComponent.logger;
                            // ErrorLogger has no dependencies, so this lock never nests another.
                            if (loggerInstance instanceof MemoizedSentinel) {
                                loggerInstance = new ErrorLogger();
                                Preconditions.checkNotNull(loggerInstance);
                                DoubleCheck.reentrantCheck(loggerComponent.logger, loggerInstance);
                                loggerComponent.logger = loggerInstance;
                            }
                        }
                    }
                    ErrorListener shoppingListLogger = (ErrorListener) loggerInstance;
                    // This sky market source is new and goes only to the presenter.
                    ShoppingListLinkBuilder skyMarketSource = AppComponent.skyMarketSource(AppComponent.this);
                    AppComponent codeComponent = AppComponent.this;
                    Object code = codeComponent.codeClient;
                    if (code instanceof MemoizedSentinel) {
                        synchronized (code) {
                            code = codeComponent.codeClient;
                            if (code instanceof MemoizedSentinel) {
                                AccountInfo config = codeComponent.envConfig();
                                OkHttpClient client = codeComponent.publicOkHttpClient();
                                AuthInterceptor authenticator = codeComponent.tokenAuthenticator();
                                // AuthApiClient gets the public HTTP client together with the
                                // scoped AuthInterceptor as a separate argument.
                                AuthApiClient privateService = new AuthApiClient(config, client, authenticator);
                                Preconditions.checkNotNull(privateService);
                                code = new PrivateServiceWrapper(privateService);
                                Preconditions.checkNotNull(code);
                                DoubleCheck.reentrantCheck(codeComponent.codeClient, code);
                                codeComponent.codeClient = code;
                            }
                        }
                    }
                    PrivateServiceWrapper codeClient = (PrivateServiceWrapper) code;
                    // These are the fragment-scoped adapters. They are the same objects that are
                    // assigned to the fragment below.
                    IngredientAdapter ingredientAdapter = ingredientAdapter();
                    RecipeAdapter recipeAdapter = recipeAdapter();
                    ConfigFeatures configFeatures = AppComponent.this.configRepository();
                    // SessionModule wraps a new config repository and is not cached.
                    SessionModule configHolder = new SessionModule(configFeatures);
                    Preconditions.checkNotNull(configHolder);
                    ShoppingListPresenter presenter = new ShoppingListPresenter(repository, shoppingListLogger, skyMarketSource, codeClient,
                            ingredientAdapter, recipeAdapter, configHolder);
                    Preconditions.checkNotNull(presenter);
                    fragment.presenter = presenter;
                    // recipeAdapter() and ingredientAdapter() return the cached instances, so the
                    // fragment and the presenter share the same adapters.
                    fragment.recipeAdapter = recipeAdapter();
                    fragment.ingredientAdapter = ingredientAdapter();
                    Activity activity = ActivityComponent.this.activity;
                    // Each injection gets a new ExternalLinkNavigator bound to this component's
                    // activity.
                    ExternalLinkNavigator navigationHelper = new ExternalLinkNavigator(activity);
                    Preconditions.checkNotNull(navigationHelper);
                    fragment.navigationCallback = navigationHelper;
                    // A fourth sky market source, separate from those held by the presenter and
                    // the adapter.
                    fragment.skyMarketSource = AppComponent.skyMarketSource(AppComponent.this);
                }

                /**
                 * Nothing is injected into this fragment.
                 */
                @Override
                public void injectNegativeRatingFragment(NegativeRatingFragment fragment) {}

                @Override
                public void injectRecipeNotFoundFragment(RecipeNotFoundFragment fragment) {}

                @Override
                public void injectFavoriteRecipeAuthRequestDialogFragment(FavoriteRecipeAuthRequestDialogFragment fragment) {}

                @Override
                public void injectEditNotesDialogFragment(EditNotesDialogFragment fragment) {}

                @Override
                public void injectRecipesFragment(RecipesFragment fragment) {}

                @Override
                public void injectFavoriteRecipeRemoveDialogFragment(FavoriteRecipeRemoveDialogFragment fragment) {}

                @Override
                public void injectAuthRequestDialogFragment(AuthRequestDialogFragment fragment) {}

                @Override
                public void injectShoppingListAuthRequestDialogFragment(ShoppingListAuthRequestDialogFragment fragment) {}

                @Override
                public void injectAddDeviceDialogFragment(AddDeviceDialogFragment fragment) {}

                @Override
                public void injectRenameDeviceDialogFragment(RenameDeviceDialogFragment fragment) {}

                @Override
                public void injectRateUsDialogFragment(RateUsDialogFragment fragment) {}

                @Override
                public void injectRecipesFiltersFragment(RecipesFiltersFragment fragment) {}

                @Override
                public void injectRecipesSearchFragment(RecipesSearchFragment fragment) {}

                @Override
                public void injectAddDevicesFragment(AddDevicesFragment fragment) {}

                /**
                 * Returns a new builder on each call. Views built through it read this fragment
                 * component's outer activity.
                 */
                @Override
                public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
                    return new ViewWithFragmentComponentBuilder();
                }

                @Override
                public void injectProfileFragment(ProfileFragment fragment) {}

                @Override
                public void injectShareMenuBottomSheetFragment(ShareMenuBottomSheetFragment fragment) {}

                @Override
                public void injectCheckAuthorizationFragment(CheckAuthorizationFragment fragment) {}

                /**
                 * This overload takes the ShoppingListFragment from the other package and injects
                 * nothing. The overload chosen depends on the argument's static type.
                 */
                @Override
                public void injectShoppingListFragment(com.quarera.screens.shoppingList.ShoppingListFragment fragment) {}

                @Override
                public void injectRemoveDeviceDialogFragment(RemoveDeviceDialogFragment fragment) {}

                @Override
                public void injectRecipesCategoriesFragment(RecipesCategoriesFragment fragment) {}

                @Override
                public void injectNotesAuthRequestDialogFragment(NotesAuthRequestDialogFragment fragment) {}

                @Override
                public void injectMoreFragment(MoreFragment fragment) {}

                @Override
                public void injectLogoutDialogFragment(LogoutDialogFragment fragment) {}

                @Override
                public void injectMainScreenFragment(MainScreenFragment fragment) {}

                /**
                 * The constructor ignores the view. The injector gets the activity from the
                 * enclosing activity component instead.
                 */
                public final class ViewWithFragmentComponent extends ViewWithFragmentComponentBase {
                    public ViewWithFragmentComponent(View view) {}

                    /**
                     * Builds an ImageRequests from the configured image URL, the activity and,
                     * when one can be found, the first child fragment of the activity's first
                     * fragment.
                     */
                    @Override
                    public void injectRfsImageView(RfsImageView view) {
                        ActivityComponent activityComponent = ActivityComponent.this;
                        Activity activity = activityComponent.activity;
                        EnvironmentProvider env = AppComponent.this.envProvider();
                        // Reads imageUrl from getConfig() on a new EnvironmentStore.
                        String baseUrl = env.getConfig().imageUrl;
                        Fragment fragment = null;
                        // The navigation host or its first child may be missing; the view then works without a fragment.
                        try {
                            // The cast throws ClassCastException for an activity that is not a
                            // FragmentActivity. An empty fragment list throws
                            // IndexOutOfBoundsException. Either case, or any other Throwable,
                            // leaves fragment null.
                            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                            Fragment navHost = manager.getFragments().get(0);
                            FragmentManager childManager = navHost.getChildFragmentManager();
                            fragment = childManager.getFragments().get(0);
                        } catch (Throwable ignored) {}
                        // The fragment argument may be null here.
                        ImageRequests navigator = new ImageRequests(baseUrl, activity, fragment);
                        Preconditions.checkNotNull(navigator);
                        view.imageLoader = navigator;
                    }
                }

                /**
                 * Collects the view for build(). ViewWithFragmentComponent does not keep it.
                 */
                public final class ViewWithFragmentComponentBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
                    public View view;

                    public ViewWithFragmentComponentBuilder() {}

                    @Override
                    public ViewWithFragmentComponentBuilder view(View view) {
                        // Rejects a null view with NullPointerException.
                        this.view = Preconditions.checkNotNull(view);
                        return this;
                    }

                    @Override
                    public ViewWithFragmentComponent build() {
                        return new ViewWithFragmentComponent(view);
                    }
                }
            }

            /**
             * Collects the fragment that FragmentComponent keeps and uses for saved-state defaults
             * and as a factory owner.
             */
            public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
                public Fragment fragment;

                public FragmentComponentBuilder() {}

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    // A null fragment fails here rather than later in getArguments().
                    this.fragment = Preconditions.checkNotNull(fragment);
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentComponent(fragment);
                }
            }
        }

        /**
         * Collects the activity that ActivityComponent keeps for factories and navigators.
         */
        public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
            public Activity activity;

            public ActivityComponentBuilder() {}

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // Rejects a null activity with NullPointerException.
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponent(activity);
            }
        }
    }

    /**
     * Needs no input. Each build yields a retained component with its own lifecycle sentinel.
     */
    public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public ActivityRetainedComponentBuilder() {}

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponent();
        }
    }
}
