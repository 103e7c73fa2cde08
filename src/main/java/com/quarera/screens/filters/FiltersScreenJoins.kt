package com.quarera.screens.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.content.filters.RecipeCategory
import app.recipes.filters.NullableIntValue
import app.gallery.ui.SelectableItem
import com.google.android.material.slider.RangeSlider
import com.quarera.features.filters.ContentFilter
import com.quarera.features.offline.ConnectivityLiveData
import p.h.t.filters.FilterSegment

// What the filters screen calls by names its classes do not have: the filter segments (Java
// classes in p.h.t.filters) and MediatorLiveData.addSource with named arguments, the tag filter of
// a category that may be unset, and the private parts of the view model and the calories holder
// that RecipesFiltersFragment reads.

fun TagsCollectionFilterSegment(
    id: String,
    title: String,
    tags: List<SelectableItem<RecipeCategory>>
) = FilterSegment.TagsCollectionFilterSegment(id, title, tags)

fun ContentFiltersSegment(
    id: String,
    title: String,
    filters: List<SelectableItem<ContentFilter>>
) = FilterSegment.ContentFiltersSegment(id, title, filters)

fun TimeOfCookFilterSegment(
    id: String,
    title: String,
    timeRanges: List<SelectableItem<ContentFilter.TimeOfCookFilter>>
) = FilterSegment.TimeOfCookFilterSegment(id, title, timeRanges)

/**
 * maxValue is the segment's maxKcal, fromPoint and toPoint its fromKcal and toKcal.
 */
fun CaloriesFilterSegment(
    id: String,
    title: String,
    maxValue: Int?,
    fromPoint: Int,
    toPoint: Int
) = FilterSegment.CaloriesFilterSegment(id, title, maxValue, fromPoint, toPoint)

/**
 * No tag filter for a category with nothing selected (null), else RecipeCategory.toTagFilter.
 */
fun RecipeCategory?.toTagFilter(): ContentFilter.TagFilter? = this?.toTagFilter()

/**
 * MediatorLiveData.addSource with a named source.
 */
fun <S> MediatorLiveData<*>.addSource(source: LiveData<S>, onChanged: (S) -> Unit) =
    addSource(source, Observer<S> { onChanged(it) })

val RecipesFiltersViewModel.connectivityLiveData: ConnectivityLiveData get() = connectivity

val CaloriesViewHolder.seekBar: RangeSlider get() = slider

val CaloriesViewHolder.fromValue: NullableIntValue get() = lowerValue

var CaloriesViewHolder.toValue: NullableIntValue
    get() = upperValue
    set(value) { upperValue = value }

var CaloriesViewHolder.maxCalories: Int
    get() = maxValue
    set(value) { maxValue = value }
