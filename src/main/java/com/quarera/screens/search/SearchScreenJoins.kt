package com.quarera.screens.search

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.recipes.list.RecipesAdapter
import app.ui.binding.email
import com.quarera.features.recipes.Recipe

// The helpers RecipesSearchFragment calls with named arguments, over the in-tree ones.

/**
 * The "suggest a recipe" mail, as the recipe list sends it: subject is the address prefix,
 * filters the mail subject and recipeName (the typed text) the body.
 */
fun Activity.sendEmailDefaults(recipeName: String, filters: String, subject: String) =
    email(subject, filters, recipeName)

/**
 * RecipesAdapter with its two actions named as the search screen names them.
 */
fun RecipesAdapter(
    onShareClicked: (String) -> Unit,
    onRecipeClicked: (Recipe, Int) -> Unit
): RecipesAdapter = app.recipes.list.RecipesAdapter(onShareClicked, onRecipeClicked)

/**
 * The typed text that drives the suggestions (the view model's suggestionText).
 */
val RecipesSearchViewModel.suggestionText: MutableLiveData<String> get() = suggestQuery
