/*
 * Abstract Hilt fragment component. Each fragment's Hilt base reaches it through one of many
 * injector or listener interfaces. Each inject-style method here forwards to an abstract injectX
 * method that a concrete subclass implements to fill that fragment's fields. The interfaces use
 * different method names (inject, injectFragment, bindFragment, onX), so the forwarding methods
 * keep those names while the abstract targets follow one injectX pattern. The view model factory
 * and the builder for views inside fragments are exposed in the same way.
 */
package app.di;

import app.main.AuthRequestDialogInjector;
import app.main.CategoriesFragmentInjector;
import app.main.CollectionForMeFragmentInjector;
import app.main.CollectionsFragmentInjector;
import app.main.MainScreenInjector;
import app.navigation.recipes.actions.EditNotesInjector;
import app.navigation.recipes.actions.FavoriteRecipeAuthInjector;
import app.navigation.recipes.actions.FavoriteRecipeRemoveInjector;
import app.navigation.recipes.actions.NotesAuthInjector;
import app.navigation.recipes.actions.RecipeDetailsFragmentInjector;
import app.navigation.recipes.actions.ShareMenuInjector;
import app.navigation.recipes.actions.ShoppingListAuthRequestInjector;
import app.onboarding.CheckAuthorizationFragmentInjector;
import app.rating.listeners.NegativeRatingListener;
import app.rating.listeners.RateUsDialogListener;
import app.recipes.filters.RecipesFiltersInjector;
import app.recipes.list.RecipeNotFoundFragmentListener;
import app.recipes.list.RecipesFragmentListener;
import app.search.SearchFragmentListener;
import app.settings.LogoutDialogFragmentInjector;
import app.settings.ProfileFragmentInjector;
import app.settings.more.AboutFragmentListener;
import app.settings.more.MoreFragmentListener;
import app.shopping.holders.ShoppingListFragmentListener;
import app.shoppinglist.pipeline.ShoppingListFragmentBinder;
import com.quarera.screens.categories.RecipesCategoriesFragment;
import com.quarera.screens.details.recipe.EditNotesDialogFragment;
import com.quarera.screens.details.recipe.FavoriteRecipeAuthRequestDialogFragment;
import com.quarera.screens.details.recipe.FavoriteRecipeRemoveDialogFragment;
import com.quarera.screens.details.recipe.NotesAuthRequestDialogFragment;
import com.quarera.screens.details.recipe.RecipeDetailsFragment;
import com.quarera.screens.details.recipe.ShareMenuBottomSheetFragment;
import com.quarera.screens.details.recipe.ShoppingListAuthRequestDialogFragment;
import com.quarera.screens.devices.AddDeviceDialogFragment;
import com.quarera.screens.devices.AddDevicesFragment;
import com.quarera.screens.devices.RemoveDeviceDialogFragment;
import com.quarera.screens.devices.RenameDeviceDialogFragment;
import com.quarera.screens.filters.RecipesFiltersFragment;
import com.quarera.screens.main.AuthRequestDialogFragment;
import com.quarera.screens.main.CategoriesFragment;
import com.quarera.screens.main.CollectionForMeFragment;
import com.quarera.screens.main.CollectionsFragment;
import com.quarera.screens.main.MainScreenFragment;
import com.quarera.screens.onboarding.CheckAuthorizationFragment;
import com.quarera.screens.profile.LogoutDialogFragment;
import com.quarera.screens.profile.ProfileFragment;
import com.quarera.screens.rating.NegativeRatingFragment;
import com.quarera.screens.rating.RateUsDialogFragment;
import com.quarera.screens.recipes.RecipeNotFoundFragment;
import com.quarera.screens.recipes.RecipesFragment;
import com.quarera.screens.search.RecipesSearchFragment;
import com.quarera.screens.settings.AboutFragment;
import com.quarera.screens.settings.MoreFragment;
import p.h.j0.devices.AddDeviceDialogInjector;
import p.h.j0.devices.AddDevicesInjector;
import p.h.j0.devices.RemoveDeviceDialogInjector;
import p.h.j0.devices.RenameDeviceDialogInjector;
import p.h.ui.categories.CategoryFragmentListener;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/** One per fragment: the fragments' injectors, as their Hilt bases call them, lead to the component's own methods. */
public abstract class FragmentComponentBase implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        AboutFragmentListener, CategoryFragmentListener, CheckAuthorizationFragmentInjector,
        EditNotesInjector, FavoriteRecipeAuthInjector, FavoriteRecipeRemoveInjector,
        LogoutDialogFragmentInjector, MoreFragmentListener, NegativeRatingListener, NotesAuthInjector,
        ProfileFragmentInjector, RateUsDialogListener, RecipeDetailsFragmentInjector,
        RecipeNotFoundFragmentListener, RecipesFragmentListener, SearchFragmentListener, ShareMenuInjector,
        ShoppingListAuthRequestInjector, ShoppingListFragmentBinder, ShoppingListFragmentListener,
        AuthRequestDialogInjector, CollectionsFragmentInjector, CollectionForMeFragmentInjector,
        CategoriesFragmentInjector, MainScreenInjector, AddDevicesInjector, AddDeviceDialogInjector,
        RenameDeviceDialogInjector, RemoveDeviceDialogInjector, RecipesFiltersInjector {

    /**
     * Backs getHiltInternalFactoryFactory, which supplies the fragment's default view model
     * factory.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory();

    /**
     * Builds the component for views created inside a fragment; RfsImageView is injected through
     * it.
     */
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    /**
     * FragmentEntryPoint fixes this getter's name; it adds nothing beyond forwarding.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return internalFactoryFactory();
    }

    /**
     * Fills AboutFragment's fields; it is reached through AboutFragmentListener.
     */
    public abstract void injectAboutFragment(AboutFragment fragment);

    /**
     * Despite the callback-style name, this is AboutFragment's injection entry, not an event
     * handler.
     */
    @Override
    public void onAboutFragment(AboutFragment fragment) {
        injectAboutFragment(fragment);
    }

    public abstract void injectRecipesCategoriesFragment(RecipesCategoriesFragment fragment);

    /**
     * CategoryFragmentListener names this method injectFragment; RecipesCategoriesFragment is the
     * only type it takes here.
     */
    @Override
    public void injectFragment(RecipesCategoriesFragment fragment) {
        injectRecipesCategoriesFragment(fragment);
    }

    public abstract void injectCheckAuthorizationFragment(CheckAuthorizationFragment fragment);

    /**
     * inject is overloaded many times below. Java binds each call by the fragment's static type at
     * the call site, so two overloads must never take the same type.
     */
    @Override
    public void inject(CheckAuthorizationFragment fragment) {
        injectCheckAuthorizationFragment(fragment);
    }

    public abstract void injectEditNotesDialogFragment(EditNotesDialogFragment fragment);

    /**
     * EditNotesInjector's entry; dialog fragments are injected along the same path as screens.
     */
    @Override
    public void inject(EditNotesDialogFragment fragment) {
        injectEditNotesDialogFragment(fragment);
    }

    public abstract void injectFavoriteRecipeAuthRequestDialogFragment(FavoriteRecipeAuthRequestDialogFragment fragment);

    /**
     * The entry that FavoriteRecipeAuthInjector declares for the favorite-recipe auth request
     * dialog.
     */
    @Override
    public void inject(FavoriteRecipeAuthRequestDialogFragment fragment) {
        injectFavoriteRecipeAuthRequestDialogFragment(fragment);
    }

    public abstract void injectFavoriteRecipeRemoveDialogFragment(FavoriteRecipeRemoveDialogFragment fragment);

    /**
     * The entry that FavoriteRecipeRemoveInjector declares for the dialog that removes a favorite.
     */
    @Override
    public void inject(FavoriteRecipeRemoveDialogFragment fragment) {
        injectFavoriteRecipeRemoveDialogFragment(fragment);
    }

    public abstract void injectLogoutDialogFragment(LogoutDialogFragment fragment);

    /**
     * LogoutDialogFragmentInjector's entry for the logout dialog.
     */
    @Override
    public void inject(LogoutDialogFragment fragment) {
        injectLogoutDialogFragment(fragment);
    }

    public abstract void injectMoreFragment(MoreFragment fragment);

    /**
     * MoreFragmentListener names this method. Renaming either side breaks the override, and with
     * it injection for MoreFragment.
     */
    @Override
    public void onMoreFragment(MoreFragment fragment) {
        injectMoreFragment(fragment);
    }

    public abstract void injectNegativeRatingFragment(NegativeRatingFragment fragment);

    /**
     * NegativeRatingListener calls it onNegativeRating, although it injects the fragment and
     * reports no rating.
     */
    @Override
    public void onNegativeRating(NegativeRatingFragment fragment) {
        injectNegativeRatingFragment(fragment);
    }

    public abstract void injectNotesAuthRequestDialogFragment(NotesAuthRequestDialogFragment fragment);

    /**
     * NotesAuthInjector's entry for the notes auth request dialog.
     */
    @Override
    public void inject(NotesAuthRequestDialogFragment fragment) {
        injectNotesAuthRequestDialogFragment(fragment);
    }

    public abstract void injectProfileFragment(ProfileFragment fragment);

    /**
     * ProfileFragmentInjector's entry; the profile screen gets its fields here.
     */
    @Override
    public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
    }

    public abstract void injectRateUsDialogFragment(RateUsDialogFragment fragment);

    /**
     * RateUsDialogListener's entry; despite the on prefix, it only injects.
     */
    @Override
    public void onRateUsDialog(RateUsDialogFragment fragment) {
        injectRateUsDialogFragment(fragment);
    }

    public abstract void injectRecipeDetailsFragment(RecipeDetailsFragment fragment);

    /**
     * RecipeDetailsFragmentInjector's entry for the recipe details screen.
     */
    @Override
    public void inject(RecipeDetailsFragment fragment) {
        injectRecipeDetailsFragment(fragment);
    }

    public abstract void injectRecipeNotFoundFragment(RecipeNotFoundFragment fragment);

    /**
     * RecipeNotFoundFragmentListener's entry for the screen shown when a recipe is not found.
     */
    @Override
    public void onRecipeNotFoundFragment(RecipeNotFoundFragment fragment) {
        injectRecipeNotFoundFragment(fragment);
    }

    public abstract void injectRecipesFragment(RecipesFragment fragment);

    /**
     * RecipesFragmentListener's entry for the recipe list screen.
     */
    @Override
    public void onRecipesFragment(RecipesFragment fragment) {
        injectRecipesFragment(fragment);
    }

    public abstract void injectRecipesSearchFragment(RecipesSearchFragment fragment);

    /**
     * SearchFragmentListener names this method onSearchFragment, but it receives a
     * RecipesSearchFragment.
     */
    @Override
    public void onSearchFragment(RecipesSearchFragment fragment) {
        injectRecipesSearchFragment(fragment);
    }

    public abstract void injectShareMenuBottomSheetFragment(ShareMenuBottomSheetFragment fragment);

    @Override
    public void inject(ShareMenuBottomSheetFragment fragment) {
        // ShareMenuInjector's entry for the share bottom sheet.
        injectShareMenuBottomSheetFragment(fragment);
    }

    public abstract void injectShoppingListAuthRequestDialogFragment(ShoppingListAuthRequestDialogFragment fragment);

    @Override
    public void inject(ShoppingListAuthRequestDialogFragment fragment) {
        // ShoppingListAuthRequestInjector's entry for the shopping list auth request dialog.
        injectShoppingListAuthRequestDialogFragment(fragment);
    }

    /**
     * Two ShoppingListFragment classes from different packages share the name
     * injectShoppingListFragment, and only their parameter types tell the two overloads apart.
     */
    public abstract void injectShoppingListFragment(com.quarera.shoppinglist.ui.ShoppingListFragment fragment);

    /**
     * ShoppingListFragmentBinder names this method bindFragment; its argument type selects the
     * overload above.
     */
    @Override
    public void bindFragment(com.quarera.shoppinglist.ui.ShoppingListFragment fragment) {
        injectShoppingListFragment(fragment);
    }

    public abstract void injectShoppingListFragment(com.quarera.screens.shoppingList.ShoppingListFragment fragment);

    /**
     * ShoppingListFragmentListener's entry; the fully qualified parameter selects the second
     * overload.
     */
    @Override
    public void onShoppingListFragment(com.quarera.screens.shoppingList.ShoppingListFragment fragment) {
        injectShoppingListFragment(fragment);
    }

    public abstract void injectAuthRequestDialogFragment(AuthRequestDialogFragment fragment);

    /**
     * AuthRequestDialogInjector's entry for the main screen auth request dialog.
     */
    @Override
    public void inject(AuthRequestDialogFragment fragment) {
        injectAuthRequestDialogFragment(fragment);
    }

    public abstract void injectCollectionsFragment(CollectionsFragment fragment);

    /**
     * CollectionsFragmentInjector's entry.
     */
    @Override
    public void inject(CollectionsFragment fragment) {
        injectCollectionsFragment(fragment);
    }

    public abstract void injectCollectionForMeFragment(CollectionForMeFragment fragment);

    /**
     * CollectionForMeFragmentInjector's entry.
     */
    @Override
    public void inject(CollectionForMeFragment fragment) {
        injectCollectionForMeFragment(fragment);
    }

    public abstract void injectCategoriesFragment(CategoriesFragment fragment);

    /**
     * CategoriesFragmentInjector's entry. This CategoriesFragment is a different type from
     * RecipesCategoriesFragment above.
     */
    @Override
    public void inject(CategoriesFragment fragment) {
        injectCategoriesFragment(fragment);
    }

    public abstract void injectMainScreenFragment(MainScreenFragment fragment);

    /**
     * MainScreenInjector's entry for the main screen fragment.
     */
    @Override
    public void inject(MainScreenFragment fragment) {
        injectMainScreenFragment(fragment);
    }

    public abstract void injectAddDevicesFragment(AddDevicesFragment fragment);

    /**
     * AddDevicesInjector's entry for the device list screen.
     */
    @Override
    public void inject(AddDevicesFragment fragment) {
        injectAddDevicesFragment(fragment);
    }

    public abstract void injectAddDeviceDialogFragment(AddDeviceDialogFragment fragment);

    /**
     * AddDeviceDialogInjector's entry for the add device dialog.
     */
    @Override
    public void inject(AddDeviceDialogFragment fragment) {
        injectAddDeviceDialogFragment(fragment);
    }

    public abstract void injectRenameDeviceDialogFragment(RenameDeviceDialogFragment fragment);

    /**
     * RenameDeviceDialogInjector's entry for the rename dialog.
     */
    @Override
    public void inject(RenameDeviceDialogFragment fragment) {
        injectRenameDeviceDialogFragment(fragment);
    }

    public abstract void injectRemoveDeviceDialogFragment(RemoveDeviceDialogFragment fragment);

    /**
     * RemoveDeviceDialogInjector's entry for the remove dialog.
     */
    @Override
    public void inject(RemoveDeviceDialogFragment fragment) {
        injectRemoveDeviceDialogFragment(fragment);
    }

    public abstract void injectRecipesFiltersFragment(RecipesFiltersFragment fragment);

    /**
     * RecipesFiltersInjector's entry for the recipe filters screen.
     */
    @Override
    public void inject(RecipesFiltersFragment fragment) {
        injectRecipesFiltersFragment(fragment);
    }
}
