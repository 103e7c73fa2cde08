/*
 * Binds the analytics event builders of this package to the lowerCamel names the screens use,
 * where every builder is a (Bundle) -> Unit. A builder that takes no arguments is one value shared
 * by all callers, while a builder with arguments is built anew on each call with those arguments.
 * The functions that return AnalyticsEvent pair a literal key with a builder, so the key stays as
 * written even if the function is renamed.
 */
package com.quarera.libanalytics.events

import android.os.Bundle
import app.analytics.event.AnalyticsEvent

// The lowerCamel names callers import, over the event builders of this package. Callers use three
// shapes: a builder value inside AnalyticsEvent("key", x), a function returning a builder, and a
// function returning a whole AnalyticsEvent. For the last shape the callers give no key; those keys
// are the function name in snake case.

val clickBottomNavMain: (Bundle) -> Unit = ClickBottomNavMain

val clickBottomNavMore: (Bundle) -> Unit = ClickBottomNavMore

val clickBottomNavShop: (Bundle) -> Unit = ClickBottomNavShop

val clickBottomNavShoppingList: (Bundle) -> Unit = ClickBottomNavShoppingList

val clickClearIngredients: (Bundle) -> Unit = ClickClearIngredients

val clickNoIngredientsInShoppingList: (Bundle) -> Unit = ClickNoIngredientsInShoppingList

val openShoppingList: (Bundle) -> Unit = OpenShoppingList

val clickCategoryInAllCategories: (Bundle) -> Unit = ClickCategoryInAllCategories

val openAllCategories: (Bundle) -> Unit = OpenAllCategories

val moreClickAuthorized: (Bundle) -> Unit = MoreClickAuthorized

val moreClickUnauthorized: (Bundle) -> Unit = MoreClickUnauthorized

val openMoreFragment: (Bundle) -> Unit = OpenMoreFragment

val devicesSuccessAdded: (Bundle) -> Unit = DevicesSuccessAdded

val undoLocalNote: (Bundle) -> Unit = UndoLocalNote

/**
 * These two are capitalised and end in Event, unlike the vals above, so renaming either one means
 * changing each place that imports it.
 */
val ClickAddDeviceEvent: (Bundle) -> Unit = ClickAddDevice

val ClickDeviceSettingsDialogEvent: (Bundle) -> Unit = ClickDeviceSettingsDialog

/**
 * Returns the shared DevicesOpen value on every call, while the functions below build a new
 * builder from their argument each time.
 */
fun devicesOpen(): (Bundle) -> Unit = DevicesOpen

/**
 * The id is copied into the builder when this runs, so later changes at the caller do not reach
 * the event.
 */
fun devicesClickCategory(categoryId: Int): (Bundle) -> Unit = DevicesClickCategory(categoryId)

fun devicesClickDevice(deviceId: Int): (Bundle) -> Unit = DevicesClickDevice(deviceId)

fun addRecipeToFavorites(recipeId: Int): (Bundle) -> Unit = AddRecipeToFavorites(recipeId)

fun addRecipeToFavoritesError(recipeId: Int): (Bundle) -> Unit = AddRecipeToFavoritesError(recipeId)

fun removeRecipeFromFavorites(recipeId: Int): (Bundle) -> Unit = RemoveRecipeFromFavorites(recipeId)

fun removeRecipeFromFavoritesError(recipeId: Int): (Bundle) -> Unit =
    RemoveRecipeFromFavoritesError(recipeId)

fun addToShoppingList(): (Bundle) -> Unit = AddToShoppingList

fun recipeCallRedmond(): (Bundle) -> Unit = RecipeCallRedmond

fun recipeOpen(recipeId: Int): (Bundle) -> Unit = RecipeOpen(recipeId)

fun recipeScrollToEnd(): (Bundle) -> Unit = RecipeScrollToEnd

/**
 * A null deviceId is passed on as null.
 */
fun deviceRecipeIdBundle(recipeId: Int, deviceId: Int?): (Bundle) -> Unit =
    DeviceRecipeIdBundle(recipeId, deviceId)

/**
 * The recipe name is not written; OnShareClick takes the other five values.
 */
fun onShareClick(
    recipeName: String,
    recipeSlug: String,
    recipeId: Int,
    deviceId: Int?,
    deviceSlug: String?,
    locale: String
): (Bundle) -> Unit = OnShareClick(recipeSlug, recipeId, deviceId, deviceSlug, locale)

/**
 * Each call makes a new AnalyticsEvent around the same shared builder value.
 */
fun openSplash() = AnalyticsEvent("open_splash", OpenSplash)

fun openOnboarding() = AnalyticsEvent("open_onboarding", OpenOnboarding)

fun openMainScreen() = AnalyticsEvent("open_main_screen", OpenMainScreen)

/**
 * These two have no builder value, so the empty lambda gives an event with its key and nothing
 * added to the Bundle.
 */
fun openForUser() = AnalyticsEvent("open_for_user") {}

fun openCategory() = AnalyticsEvent("open_category") {}

fun openSearchScreen() = AnalyticsEvent("open_search_screen", OpenSearchScreen)

fun openFilter() = AnalyticsEvent("open_filter", OpenFilter)

fun closeFilter() = AnalyticsEvent("close_filter", CloseFilter)

/**
 * The key is a literal that matches this function's name, so renaming the function leaves the
 * event key as it is.
 */
fun clickFilerIcon() = AnalyticsEvent("click_filer_icon", ClickFilerIcon)

fun clickFilterApply() = AnalyticsEvent("click_filter_apply", ClickFilterApply)

fun clickResetFilter() = AnalyticsEvent("click_reset_filter", ClickResetFilter)

fun clickTag(key: String, value: String) = AnalyticsEvent("click_tag", ClickTag(key, value))

/**
 * The arguments go to SetupCaloriesFilter in the same order, caloriesFrom first, so swapping them
 * would swap the two values in the event.
 */
fun setupCaloriesFilter(caloriesFrom: Int, caloriesBefore: Int) =
    AnalyticsEvent("setup_calories_filter", SetupCaloriesFilter(caloriesFrom, caloriesBefore))

fun clickSuggestion(query: String) = AnalyticsEvent("click_suggestion", ClickSuggestion(query))

fun noRecipeBySearchRequest(query: String, deviceId: Int?) =
    AnalyticsEvent("no_recipe_by_search_request", NoRecipeBySearchRequest(query, deviceId))

/**
 * The four values go to ClickRecipeFromFounded by position, so their order here has to match its
 * parameters, and deviceId may be null.
 */
fun clickRecipeFromFounded(recipeId: Int, deviceId: Int?, searchQuery: String, position: Int) =
    AnalyticsEvent(
        "click_recipe_from_founded",
        ClickRecipeFromFounded(recipeId, deviceId, searchQuery, position)
    )

/**
 * The collection id is not written; ClickAllRecipesInCollection holds no values.
 */
fun clickAllRecipesInCollection(collectionId: String) =
    AnalyticsEvent("click_all_recipes_in_collection", ClickAllRecipesInCollection)

fun clickCategory(type: String) = AnalyticsEvent("click_category", ClickCategory(type))

fun clickFavoriteStub() = AnalyticsEvent("click_favorite_stub", ClickFavoriteStub)

/**
 * The collection id is not written; ClickRecipeInCollection takes the recipe id only.
 */
fun clickRecipeInCollection(collectionId: String, recipeId: Int) =
    AnalyticsEvent("click_recipe_in_collection", ClickRecipeInCollection(recipeId))

/**
 * bannerImage may be null and is passed on unchanged.
 */
fun onBannerClick(bannerId: Int, bannerImage: String?, containerId: String) =
    AnalyticsEvent("on_banner_click", OnBannerClick(bannerId, bannerImage, containerId))

/**
 * Neither argument is written; Scroll holds no values.
 */
fun scroll(isLeft: Boolean, collectionId: String) = AnalyticsEvent("scroll", Scroll)

fun selectedDeviceFilter(deviceId: Int?) =
    AnalyticsEvent("selected_device_filter", SelectedDeviceFilter(deviceId))

fun selectedNoFilter() = AnalyticsEvent("selected_no_filter", SelectedNoFilter)

fun devicesClickRename() = AnalyticsEvent("devices_click_rename", DevicesClickRename)

fun clickBuyInSkymarket() = AnalyticsEvent("click_buy_in_skymarket", ClickBuyInSkymarket)

fun openNoIngredientsInShoppingList() =
    AnalyticsEvent("open_no_ingredients_in_shopping_list", OpenNoIngredientsInShoppingList)
