/*
 * Shows one recipe: image, title, servings, cook time, nutrition, ingredients, device notes and a
 * personal note, plus buttons for sharing, the shopping list, favourites and feedback. Clicks
 * mostly post Unit or an ingredient into view model LiveData, and the view model's state LiveData
 * are observed back into views, dialogs and navigation. The recipe arrives in up to three states
 * of growing detail, each filling the views it has data for. A MotionLayout drives the toolbar
 * icon tint and system UI flags from the collapse progress, and onResume re-applies that tint and
 * asks the view model to reload.
 */
package com.quarera.screens.details.recipe

import android.animation.ArgbEvaluator
import android.content.pm.PackageManager
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.observe
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.recyclical.setup
import com.afollestad.recyclical.withItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import app.analytics.event.AnalyticsEvent
import app.ui.binding.buildRecipeUri
import app.ui.binding.createShareIntent
import app.ui.binding.hideNavSystemUI
import app.ui.binding.maybeVisible
import app.ui.binding.navigateSafeDirections
import app.ui.binding.navigateSupportDialog
import app.ui.binding.setButtonsEnabled
import app.ui.binding.setTextOrHide
import app.ui.binding.setupToolbarGsr
import app.ui.binding.withLiveData
import p.h.t.locale.LocaleProvider
import com.quarera.features.recipes.RecipeIngredient
import com.quarera.features.recipes.Recipe
import com.quarera.features.shoppinglist.ShoppingIngredients
import com.quarera.formatAmount
import com.quarera.formatCarbohydrate
import com.quarera.formatCookTime
import com.quarera.formatFats
import com.quarera.formatProtein
import com.quarera.libanalytics.AnalyticsViewModel
import com.quarera.libanalytics.events.addRecipeToFavorites
import com.quarera.libanalytics.events.addRecipeToFavoritesError
import com.quarera.libanalytics.events.addToShoppingList
import com.quarera.libanalytics.events.onShareClick
import com.quarera.libanalytics.events.recipeCallRedmond
import com.quarera.libanalytics.events.recipeOpen
import com.quarera.libanalytics.events.recipeScrollToEnd
import com.quarera.libanalytics.events.removeRecipeFromFavorites
import com.quarera.libanalytics.events.removeRecipeFromFavoritesError
import com.quarera.libshortcuts.models.ShortcutModel
import com.quarera.notes.Note
import app.gallery.ui.EventObserver
import app.gallery.ui.SelectableItem
import app.gallery.ui.observeEvent
import com.quarera.utils.withSelectableLiveData
import com.quarera.widgets.RfsImageView
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.wasabeef.glide.transformations.gpu.VignetteFilterTransformation
import kotlinx.android.synthetic.main.fragment_details_recipe.*
import kotlinx.android.synthetic.main.fragment_details_recipe.view.*
import app.navigation.recipes.actions.*
import app.ui.badge.AnchorBadgeDrawable
import jp.wasabeef.recyclerview.animators.FadeInAnimator

@AndroidEntryPoint
class RecipeDetailsFragment : Hilt_RecipeDetailsFragment() {

    /**
     * Fragment-scoped, so it lives as long as this fragment, across view recreation; the companion
     * accessors below expose it to other classes.
     */
    val viewModel by viewModels<RecipeDetailsViewModel>()
    private val analyticsViewModel by viewModels<AnalyticsViewModel>()

    @Inject
    lateinit var localeProvider: LocaleProvider

    /**
     * Lazy because requireContext() needs an attached fragment; it is first read inside the
     * feedback click handler.
     */
    private val hasTelephony: Boolean by lazy {
        requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
    }

    private val argbEvaluator = ArgbEvaluator()
    /**
     * Lazy for the same reason: resources is only usable once the fragment is attached, so it
     * cannot be read at construction.
     */
    private val whiteColor by lazy { resources.getColor(R.color.ui_kit_white) }
    private val blackColor by lazy { resources.getColor(R.color.ui_kit_black) }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_details_recipe, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().window.hideNavSystemUI()

        // shadow filter over the bottom of the recipe image
        val image: RfsImageView = view.recipeImage
        val ultimatePoint = PointF(0.5f, 1.2f)
        // Set before any observer below is registered, so it is already in place when recipeState
        // first calls loadImage.
        image.filterTransformation = (
            VignetteFilterTransformation(ultimatePoint, FloatArray(3) { 0f }, 0.85f, 1.5f)
        )

        val contentFilterComputeBuffer: Button = view.filter
        val title: TextView = view.title
        val nutritionInfo = NutritionViews(view)
        val ingredients: RecyclerView = view.ingredients
        val description: TextView = view.description
        val timeOfCook: TextView = view.timeOfCook
        val servingsNum: TextView = view.servingsNum
        val deviceCategoriesNotes: RecyclerView = view.deviceNotes
        val youStyle: TextView = view.energyQuantityTitle

        // Fills the format argument with 100, so the energy header reads per 100 grams.
        youStyle.text = resources.getString(R.string.per_quantity_grams, 100)

        // Each transition change is forwarded to onMotionProgress with the current state id and
        // progress.
        motionContainer.setTransitionListener(MotionProgressListener { state, progress ->
            onMotionProgress(state, progress)
        })

        share.setOnClickListener {
            // Only a request; the share itself runs from the shareContext observer further down.
            viewModel.shareRequests.value = Unit
        }

        // Three states of growing detail arrive here; each branch fills only the views its data
        // covers, and any other state is ignored.
        viewModel.recipeState.observe(viewLifecycleOwner) {
            when (it) {
                is RecipeState.RecipeOnlyState -> {
                    val details = it.recipe

                    title.text = details.title

                    image.loadImage(details.imageId, {})
                    // A zero or negative servings count is passed as null instead of being shown.
                    servingsNum.maybeVisible(details.servingsNum.takeIf { it > 0 })
                    timeOfCook.maybeVisible(formatCookTime(details.cooktime, resources))
                    // The second argument stays false until the ingredients state, which sets it
                    // to true only when the ingredient list is non-empty.
                    setButtonsEnabled(it.isReady, false)
                    // Without a slug no share link can be built, so the share button is hidden.
                    share.isVisible = details.slug != null
                }
                is RecipeState.DetailsState -> {
                    val details = it.recipeDetails

                    // This state sets image and nutrition but leaves title, servings and time as
                    // an earlier state set them.
                    image.loadImage(details.imageId, {})

                    val cpfc = details.recipe.cpfc
                    nutritionInfo.kcalValue.setTextOrHide(nutritionInfo.kcalHeader, cpfc?.energy?.toString())
                    nutritionInfo.proteinValue.setTextOrHide(nutritionInfo.proteinHeader, cpfc?.formatProtein(nutritionInfo.context))
                    nutritionInfo.fatsValue.setTextOrHide(nutritionInfo.fatsHeader, cpfc?.formatFats(nutritionInfo.context))
                    nutritionInfo.carbohydrateValue.setTextOrHide(nutritionInfo.carbohydrateHeader, cpfc?.formatCarbohydrate(nutritionInfo.context))

                    setButtonsEnabled(it.isReady, false)
                }
                is RecipeState.DetailsWithIngredientsState -> {
                    val detailWithIngredients = it
                    val details = it.recipeDetails.recipe
                    servingsNum.maybeVisible(details.servingsNum.takeIf { it > 0 })
                    timeOfCook.maybeVisible(formatCookTime(details.cooktime, resources))

                    title.text = details.title

                    share.isVisible = details.slug != null

                    description.text = detailWithIngredients.recipeDetails.description

                    val cpfc = details.cpfc
                    nutritionInfo.kcalValue.setTextOrHide(nutritionInfo.kcalHeader, cpfc?.energy?.toString())
                    nutritionInfo.proteinValue.setTextOrHide(nutritionInfo.proteinHeader, cpfc?.formatProtein(nutritionInfo.context))
                    nutritionInfo.fatsValue.setTextOrHide(nutritionInfo.fatsHeader, cpfc?.formatFats(nutritionInfo.context))
                    nutritionInfo.carbohydrateValue.setTextOrHide(nutritionInfo.carbohydrateHeader, cpfc?.formatCarbohydrate(nutritionInfo.context))

                    val recipeId = detailWithIngredients.recipeDetails.recipe.id
                    // logEventOnce is used because this state can be emitted again, for example
                    // after each reload request from onResume.
                    analyticsViewModel.logEventOnce(AnalyticsEvent("recipe_open", recipeOpen(recipeId)))
                    // Example: a recipe with no ingredients enables the first group but passes
                    // false, as the earlier states did.
                    setButtonsEnabled(true, detailWithIngredients.ingredients.isNotEmpty())
                }
            }
        }

        val bundle = requireArguments()
        val recipeDetailFragmentArgs = RecipeDetailsFragmentArgs.fromBundle(bundle)
        val filterName = recipeDetailFragmentArgs.recipeDescriptionContext.filterName
        // With no filter name in the navigation arguments, the button shows the generic
        // all-content string.
        contentFilterComputeBuffer.text = filterName ?: resources.getString(R.string.content_filter_all)

        ingredients.setup {
            // Selection state comes from the view model, so each item arrives as one of the three
            // SelectableItem types bound below.
            withSelectableLiveData(viewLifecycleOwner, viewModel.ingredients)

            // Each selection type gets its own layout; all three bind the same name and amount
            // text.
            withItem<SelectableItem.SelectedItem<RecipeIngredient>, IngredientViewHolder>(R.layout.item_ingredient_checked) {
                onBind(::IngredientViewHolder) { _, ingredient ->
                    name.text = ingredient.item.name
                    amount.text = formatAmount(ingredient.item, resources)
                }
            }

            withItem<SelectableItem.UnselectedItem<RecipeIngredient>, IngredientViewHolder>(R.layout.item_ingredient_unchecked) {
                onBind(::IngredientViewHolder) { _, ingredient ->
                    name.text = ingredient.item.name
                    amount.text = formatAmount(ingredient.item, resources)
                }
            }

            withItem<SelectableItem.DefaultUnselectedItem<RecipeIngredient>, IngredientViewHolder>(R.layout.item_ingredient_disabled) {
                onBind(::IngredientViewHolder) { _, ingredient ->
                    name.text = ingredient.item.name
                    amount.text = formatAmount(ingredient.item, resources)
                }
            }

            // a click toggles the ingredient, disabled ones ignore clicks
            withClickListener {
                // Selected items post to the deselect stream and unselected ones to the select
                // stream; the view model then emits the updated list back through ingredients.
                when (val item = item) {
                    is SelectableItem.DefaultUnselectedItem<*> -> Unit
                    is SelectableItem.SelectedItem<*> -> viewModel.deselectedIngredientEvents.setValue(item.item as RecipeIngredient)
                    is SelectableItem.UnselectedItem<*> -> viewModel.selectedIngredientEvents.setValue(item.item as RecipeIngredient)
                }
            }
        }
        // Fades rows in and out as the list changes when an ingredient switches between selected
        // and unselected.
        ingredients.itemAnimator = FadeInAnimator()

        deviceCategoriesNotes.setup {
            withLiveData(viewLifecycleOwner, viewModel.deviceNotes)

            // Each note is paired with a string shown as the device name beneath the note text.
            withItem<Pair<Note, String>, DeviceNoteViewHolder>(R.layout.item_device_note) {
                onBind(::DeviceNoteViewHolder) { _, note ->
                    noteText.text = note.first.text
                    deviceName.text = note.second
                }
            }
        }

        // Observed separately from the adapter binding so the title and divider hide together with
        // the list when it is empty.
        viewModel.deviceNotes.observe(viewLifecycleOwner) { notes ->
            val isNotesAvailable = notes.isNotEmpty()
            setDeviceNotesVisible(isNotesAvailable)
        }

        addToShoppingList.setOnClickListener {
            // Navigation does not happen here; it comes from the openShoppingList and
            // needAuthForShoppingList observers below.
            viewModel.shoppingRequests.value = Unit
            analyticsViewModel.logEvent(AnalyticsEvent("recipe_btn_add_list", addToShoppingList()))
        }

        leaveFeedback.setOnClickListener {
            analyticsViewModel.logEvent(AnalyticsEvent("recipe_btn_call_redmond", recipeCallRedmond()))
            // The choice dialog appears only on devices with telephony and a locale of RU in any
            // case; for example a tablet without telephony always gets the support dialog.
            if (hasTelephony && localeProvider.getLocale().equals("RU", ignoreCase = true)) {
                // The same array goes to the click listener, so a tapped index maps to the same
                // string it was shown as.
                val contactMethods = arrayOf(R.string.contact_method_phone_call, R.string.contact_method_send_email)
                    .map { resources.getString(it) }
                    .toTypedArray()
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.sky_recipes_contact_redmond)
                    .setItems(contactMethods, ContactMethodClickListener(this, contactMethods))
                    .create()
                    .show()
            } else {
                requireActivity().navigateSupportDialog("support")
            }
        }

        // One badge drawable is kept and only its number changes, so the observer never swaps the
        // icon.
        val badge = AnchorBadgeDrawable(addToShoppingList, R.drawable.ic_shop_list)
        addToShoppingList.icon = badge
        viewModel.shoppingListState.observe(viewLifecycleOwner) {
            // A state carrying a count shows the add text and that number on the badge; EmptyState
            // shows the list title and clears the badge with null.
            when (it) {
                is ContentState.ErrorState -> {
                    addToShoppingList.text = getString(R.string.sky_recipes_add_to_shopping_list)
                    badge.setNumber(it.count)
                }
                is ContentState.EmptyState -> {
                    addToShoppingList.text = getString(R.string.sky_recipes_shopping_list)
                    badge.setNumber(null)
                }
            }
        }

        viewModel.openShoppingList.observe(viewLifecycleOwner, EventObserver<Unit> {
            navigateSafeDirections(ActionOnlyNavDirections(R.id.action_global_shopping_list))
        })
        // Both IntArrays map the same selectedIngredients list, so index i in each describes the
        // same ingredient.
        viewModel.needAuthForShoppingList.observe(viewLifecycleOwner, EventObserver<ShoppingIngredients> { shoppingListIngredients ->
            navigateSafeDirections(
                ActionRecipeDetailsToShoppinglistAuthDialog(
                    shoppingListIngredients.recipe.recipe.code,
                    shoppingListIngredients.selectedIngredients.map { it.id }.toIntArray(),
                    shoppingListIngredients.selectedIngredients.map { it.ingredientCode }.toIntArray()
                )
            )
        })

        // LoadingState skips the when and only disables the button; every other state reaches the
        // when first.
        viewModel.favoritesState.observe(viewLifecycleOwner) {
            if (it !is FavoritesState.LoadingState) {
                when {
                    // Settled states hide the progress, set icon, text and listener, and return
                    // before the disabling lines at the end.
                    it == FavoritesState.InFavorites -> {
                        view.favoritePg.isVisible = false
                        addFavorite.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_in_favorite)
                        addFavorite.text = getString(R.string.button_title_added_to_favorites)
                        addFavorite.isEnabled = true
                        addFavorite.setOnClickListener(RemoveFavoriteClickListener(this))
                        return@observe
                    }
                    it == FavoritesState.NotInFavorites -> {
                        view.favoritePg.isVisible = false
                        addFavorite.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_out_favorite)
                        addFavorite.text = getString(R.string.button_title_add_favorite)
                        addFavorite.isEnabled = true
                        addFavorite.setOnClickListener(AddFavoriteClickListener(this))
                        return@observe
                    }
                    it is FavoritesState.AddFavoritesPending -> {
                        // Resets the handler before leaving for the auth dialog and returns, so
                        // the button keeps its current state and listener.
                        if (it.needAuth) {
                            viewModel.favoritesHandler.reset()
                            navigateSafeDirections(
                                ActionRecipeDetailsToFavoriteAuthDialog(viewModel.recipeDescriptionContext, viewModel.recipeKey.id)
                            )
                            return@observe
                        }
                    }
                    // Without needConfirmation this branch falls through: progress shows and the
                    // button is disabled until a settled state arrives.
                    it is FavoritesState.RemoveFavoritesPending -> {
                        if (it.needConfirmation) {
                            viewModel.favoritesHandler.reset()
                            navigateSafeDirections(ActionRecipeDetailsToFavoriteRemoveDialog(viewModel.recipeKey.id))
                            return@observe
                        }
                    }
                    else -> {
                        // Only ErrorState hides the progress and shows a snackbar; any other state
                        // returns without touching the button.
                        if (it is FavoritesState.ErrorState) {
                            view.favoritePg.isVisible = false
                            showSnackbar(addToShoppingList, R.string.error_connection)
                        }
                        return@observe
                    }
                }
                // Reached only by pending states that need no dialog, e.g. AddFavoritesPending
                // with needAuth false: progress visible, button disabled, listener cleared.
                view.favoritePg.isVisible = true
            }
            addFavorite.isEnabled = false
            addFavorite.setOnClickListener(null)
        }
        viewModel.addFavoriteState.observe(viewLifecycleOwner) {
            when (it) {
                AddedState.SUCCESS -> {
                    val recipeId = viewModel.recipeKey.id
                    analyticsViewModel.logEvent(AnalyticsEvent("add_fav_recipe", addRecipeToFavorites(recipeId)))
                    showSnackbar(addToShoppingList, R.string.recipe_added_to_favorites)
                    // Only a successful add calls track(); onViewCreated sets tracking to false
                    // each time the view is created.
                    viewModel.favoritesTracker.track()
                }
                AddedState.ERROR -> {
                    // On failure the handler is reset before the error is logged and shown; other
                    // values are ignored.
                    viewModel.favoritesHandler.reset()
                    val recipeId = viewModel.recipeKey.id
                    analyticsViewModel.logEvent(AnalyticsEvent("add_fav_recipe_off", addRecipeToFavoritesError(recipeId)))
                    showSnackbar(addToShoppingList, R.string.error_connection)
                }
                else -> Unit
            }
        }

        viewModel.removeFavoriteState.observe(viewLifecycleOwner) {
            when (it) {
                // Same flow as the add observer, except a successful removal does not call the
                // favourites tracker.
                RemovedState.SUCCESS -> {
                    val recipeId = viewModel.recipeKey.id
                    analyticsViewModel.logEvent(AnalyticsEvent("del_fav_recipe", removeRecipeFromFavorites(recipeId)))
                    showSnackbar(addToShoppingList, R.string.removed_from_favorites)
                }
                RemovedState.ERROR -> {
                    viewModel.favoritesHandler.reset()
                    val recipeId = viewModel.recipeKey.id
                    analyticsViewModel.logEvent(AnalyticsEvent("del_fav_recipe_off", removeRecipeFromFavoritesError(recipeId)))
                    showSnackbar(addToShoppingList, R.string.error_connection)
                }
                else -> Unit
            }
        }

        viewModel.note.observe(viewLifecycleOwner) { note ->
            bindNoteText(view.note, note?.text)
        }
        // The when is an expression without else, so every EditNotesState must be covered for the
        // code to compile.
        viewModel.editNotesState.observe(viewLifecycleOwner) { state ->
            val onNoteClick: (View) -> Unit = when (state) {
                EditNotesState.NORMAL -> ({ _ -> navigateToEditNotesDialog() })
                EditNotesState.NEED_AUTH -> ({ _ -> navigateToNoteAuthDialog() })
                // The snackbar anchors on the tapped note view itself, not on the shopping list
                // button.
                EditNotesState.NO_CONNECTION -> ({ noteView -> showSnackbar(noteView, R.string.error_connection) })
            }
            view.note.setOnClickListener(onNoteClick)
        }
        viewModel.favoritesTracker.setTracking(false)

        // Each emission logs the share event and then either opens the share dialog or starts a
        // system share intent.
        viewModel.shareContext.observe(viewLifecycleOwner) { shareContext ->
            val recipeShoppingList = onShareClick(
                recipeName = shareContext.recipeTitle,
                recipeSlug = shareContext.recipeSlug,
                recipeId = shareContext.recipeId,
                deviceId = shareContext.deviceId,
                deviceSlug = shareContext.deviceSlug,
                locale = shareContext.locale
            )
            analyticsViewModel.logEvent(AnalyticsEvent("share_recipe_btn", recipeShoppingList))

            val deeplinkHost = resources.getString(R.string.deeplink_host)
            // The link combines the deeplink host resource with the recipe slug, device slug and
            // locale.
            val uri = deeplinkHost.buildRecipeUri(
                shareContext.recipeSlug,
                shareContext.deviceSlug,
                shareContext.locale
            )

            if (viewModel.shortcutManager.isSupported()) {
                // Example: recipe 12 on device 7 gives the shortcut id 12_7.
                val id = "${shareContext.recipeId}_${shareContext.deviceId}"
                val title = shareContext.recipeTitle
                val url = uri.toString()
                val imageId = shareContext.imageId

                val shortcutModel = ShortcutModel(id, title, url, imageId)
                navigateSafeDirections(ActionRecipeDetailsToShareDialog(shortcutModel))
            } else {
                // Used when shortcuts are not supported: the link is shared as text with the share
                // title string.
                val sendIntent = createShareIntent(uri.toString(), resources.getString(R.string.sky_recipes_share))
                startActivity(sendIntent)
            }
        }

        viewModel.activationEvent.observeEvent(viewLifecycleOwner) { }
    }

    override fun onResume() {
        // Runs on every resume, so the toolbar setup and back icon are re-applied after returning
        // from other screens.
        setupToolbarGsr(true, true, true, true)

        toolbar.apply {
            navigationIcon = resources.getDrawable(R.drawable.ic_arrow_back)
        }

        super.onResume()

        motionContainer.also {
            // Treats the current state as fully reached; resuming while collapsed therefore tints
            // the icon black and goes through the scroll-to-end path.
            onMotionProgress(it.currentState, 1f)
        }

        // Asks for fresh data each time the fragment resumes, which re-emits recipeState and
        // related states.
        viewModel.reloadRequests.value = Unit
    }

    /**
     * Only the collapsed and expanded state ids change anything; other ids are ignored.
     */
    private fun onMotionProgress(state: Int, progress: Float) {
        when (state) {
            R.id.collapsed -> {
                toolbar
                    .navigationIcon
                    ?.setTint(argbEvaluator.evaluate(progress, whiteColor, blackColor) as Int)
                // Only an exact 1 counts as the end; the scroll-to-end event is logged once and
                // the stable fullscreen flags replace the hidden-navigation setup.
                if (progress == 1F) {
                    analyticsViewModel.logEventOnce(AnalyticsEvent("recipe_swp", recipeScrollToEnd()))
                    requireActivity().window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_FULLSCREEN)
                } else requireActivity().window.hideNavSystemUI()
            }
            R.id.expanded -> {
                toolbar
                    .navigationIcon
                    ?.setTint(argbEvaluator.evaluate(progress, blackColor, whiteColor) as Int)
            }
        }
    }

    private fun bindNoteText(view: TextView, text: String?) {
        // Null, empty or whitespace-only text shows the add-note placeholder in grey with extra
        // bottom padding; real text is black with zero bottom padding.
        if (text.isNullOrBlank()) {
            view.text = getString(R.string.sky_recipes_add_note)
            // Left, top and right padding are kept; only the bottom changes between the two cases.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.resources.getDimensionPixelSize(R.dimen.item_padding_5))
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.ui_kit_grey_2))
        } else {
            view.text = text
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 0)
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.ui_kit_black))
        }
    }

    private fun navigateToEditNotesDialog() {
        // The dialog receives the same description context and recipe id that the favourite
        // dialogs use.
        val recipeDescription = viewModel.recipeDescriptionContext
        val recipeId = viewModel.recipeKey.id
        navigateSafeDirections(ActionRecipeDetailsToEditNotesDialog(recipeDescription, recipeId))
    }

    private fun navigateToNoteAuthDialog() {
        navigateSafeDirections(ActionOnlyNavDirections(R.id.action_recipe_details_to_note_auth_dialog))
    }

    private fun setDeviceNotesVisible(visible: Boolean) {
        // Uses requireView(), so it must only run while the view exists; its sole caller is an
        // observer bound to viewLifecycleOwner.
        val deviceNotesRv: RecyclerView = requireView().deviceNotes
        deviceNotesRv.isVisible = visible

        val deviceNoteTitle: TextView = requireView().deviceNoteTitle
        deviceNoteTitle.isVisible = visible

        val divider: View = requireView().deviceNotesDivider
        divider.isVisible = visible
    }

    private fun showSnackbar(targetView: View, @StringRes textId: Int) {
        // Snackbar.make looks up a suitable parent from the given view, so any view on the screen
        // works as the anchor.
        Snackbar.make(targetView, textId, Snackbar.LENGTH_SHORT).show()
    }

    // The view lookup app.ui.binding.updateContentVisibility uses.
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)

    // Both callers pass an empty completion callback.
    private fun RfsImageView.loadImage(imageId: String?, onLoaded: () -> Unit) = loadImageById(imageId)

    companion object {
        // Accessors for the click listeners in app.navigation.recipes.actions.
        @JvmStatic
        fun getViewModelOf(fragment: RecipeDetailsFragment): RecipeDetailsViewModel = fragment.viewModel

        @JvmStatic
        fun getAnalyticsViewModel(fragment: RecipeDetailsFragment): AnalyticsViewModel = fragment.analyticsViewModel
    }
}

/**
 * Lets the device note list bind with a view holder under a name that matches this fragment.
 */
private typealias DeviceNoteViewHolder = DeviceViewHolder

/**
 * Gives the contact dialog listener a name that matches its use here.
 */
private typealias ContactMethodClickListener = SupportDialogClickListener

// The shopping list keeps a recipe under its description id.
private val Recipe.code: Int get() = descriptionId
