/*
 * Serves recipe lists, search results and recipe details from a GraphQL backend through Apollo
 * clients, implementing RecipeRepository. The collection filter id picks a favorites, history,
 * popular or newest route; other filter combinations become a general GetRecipesQuery built from
 * tag, calorie and time filters. Every request goes through resolveQuery with a mapper, an
 * optional fallback and the connectivity live data. Favorites and history start from locally
 * observed id flows and query again whenever the ids change, with the newest id list cancelling
 * work still running for the previous one.
 */
package com.quarera.apiapollo.repositories

import p.f.a.f.j0.onlyDeviceFilters as filterDeviceFilters
import p.f.a.f.j0.resolveQuery
import p.f.a.f.j0.toInputListOrAbsent
import p.f.a.f.j0.toOptionalInteger
import p.f.a.f.j0.toOptionalIntegerRange
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import app.logging.ValueSink
import p.h.t.locale.LocaleSettings
import p.h.t.paging.Pagination
import app.recipes.repo.FavoriteRecipe
import app.recipes.repo.RecipeRepository
import p.h.devices.favorites.FavoriteRepository
import p.h.devices.links.RecipeLinkSource
import com.quarera.features.filters.ContentFilter
import com.quarera.features.offline.ConnectivityLiveData
import com.quarera.features.recipes.Recipe
import com.quarera.features.recipes.RecipeDetails
import com.quarera.graphql_whitelists.content.GetMaxKcalQuery
import com.quarera.graphql_whitelists.content.GetRecipeDescriptionsQuery
import com.quarera.graphql_whitelists.content.GetRecipesByCreationQuery
import com.quarera.graphql_whitelists.content.GetRecipesByIdQuery
import com.quarera.graphql_whitelists.content.GetRecipesByPopularityQuery
import com.quarera.graphql_whitelists.content.GetRecipesQuery
import com.quarera.graphql_whitelists.content.SearchRecipesByDescriptionQuery
import com.quarera.graphql_whitelists.content.SearchRecipesByNameQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * The three ApolloClient instances are chosen by purpose: selectCache picks clientCombinedCache or
 * clientSqlCache for paged lists, clientSqlCache serves descriptions and kcal directly, and
 * lruCache serves both text searches and the active-filter check. The locale is read each time a
 * query is built, so it is fixed into that query's variables.
 */
class RecipesRemoteRepository(
    private val connectivityLiveData: ConnectivityLiveData,
    private val clientCombinedCache: ApolloClient,
    private val clientSqlCache: ApolloClient,
    private val lruCache: ApolloClient,
    private val localeRepository: LocaleSettings,
    private val favoriteRepository: FavoriteRepository,
    private val userHistoryRepository: RecipeLinkSource,
) : RecipeRepository
{
    // Uses the default page and keeps actual favorites, while the favorites route in
    // searchRecipesFiltered passes false and then drops entries without a recipe.
    override fun getFavorites(deviceFilter: ContentFilter): Flow<List<FavoriteRecipe>> =
        getFavoriteRecipes(
            deviceFilter = deviceFilter,
            pagination = RecipeRepository.DEFAULT_PAGE,
            keepActualFavorites = true
        )

    private fun getFavoriteRecipes(
        deviceFilter: ContentFilter,
        pagination: Pagination,
        keepActualFavorites: Boolean
    ): Flow<List<FavoriteRecipe>> {
        // transformLatest cancels the FavoriteRecipesFlatMap run for an older id list as soon as a
        // new one arrives. The run gets this repository, the flag, the filter and the paging, and
        // it emits into the transform's collector.
        return FavoriteIdsFlow(favoriteRepository.observeAllFavorites(), deviceFilter, pagination)
            .transformLatest { recipeIds ->
                FavoriteRecipesFlatMap(this@RecipesRemoteRepository, keepActualFavorites, deviceFilter, pagination)(this, recipeIds)
            }
    }

    // Unknown ids, including "favorites", fall to the else branch and emit a single empty list.
    // The "new" and "popular" routes pass no content filters and a fallback that accepts an empty
    // list.
    override fun searchRecipesByQuery(
        collectionId: String,
        deviceFilter: ContentFilter,
        pagination: Pagination
    ): Flow<List<Recipe>> =
        when (collectionId) {
            "history" -> getHistoryRecipes(
                deviceFilter = deviceFilter,
                pagination = pagination
            )
            "new" -> getFreshRecipes(
                deviceFilter = deviceFilter,
                contentFilters = emptyList(),
                pagination = pagination
            ) { accept(emptyList()) }
            "popular" -> getPopularRecipes(
                deviceFilter = deviceFilter,
                contentFilters = emptyList(),
                pagination = pagination
            ) { accept(emptyList()) }
            else -> flow { emit(emptyList()) }
        }

    override fun searchRecipesFiltered(
        deviceFilter: ContentFilter,
        contentFilters: List<ContentFilter>,
        pagination: Pagination
    ): Flow<List<Recipe>> {
        // Only the first CollectionFilter decides the route. If there is no collection filter, or
        // its id matches none of the four cases, control falls through to the general query below.
        // Here "popular" and "new" keep the default empty fallback, unlike searchRecipesByQuery.
        when (contentFilters.filterIsInstance<ContentFilter.CollectionFilter>().firstOrNull()?.id) {
            "favorites" ->
                return getFavoriteRecipes(
                    deviceFilter = deviceFilter,
                    pagination = pagination,
                    keepActualFavorites = false
                ).map { favorites -> favorites.mapNotNull { it.recipe } }
            "popular" ->
                return getPopularRecipes(
                    deviceFilter = deviceFilter,
                    contentFilters = contentFilters,
                    pagination = pagination
                )
            "new" ->
                return getFreshRecipes(
                    deviceFilter = deviceFilter,
                    contentFilters = contentFilters,
                    pagination = pagination
                )
            "history" ->
                return getHistoryRecipes(
                    deviceFilter = deviceFilter,
                    pagination = pagination
                )
        }

        // This fallback block accepts nothing, unlike the collection routes that accept an empty
        // list.
        val fallback: ValueSink<List<Recipe>>.() -> Unit = {}
        // Sorting means the same tag set gives the same query variables in any order, and only the
        // first three slots are sent. For example, tags [9, 2, 5, 7] sort to [2, 5, 7, 9], so 2, 5
        // and 7 are sent and 9 is dropped.
        val tagIds = contentFilters.filterIsInstance<ContentFilter.TagFilter>().map { it.tagId }.sorted()
        // Only the first calories filter and the first time filter count. If either is missing,
        // both of its bounds are passed as null.
        val caloriesFilter = contentFilters.filterIsInstance<ContentFilter.CaloriesFilter>().firstOrNull()
        val timeFilter = contentFilters
            .filterIsInstance<ContentFilter.TimeOfCookFilter>()
            .firstOrNull()
        val lang = localeRepository.getLocale()

        // The arguments are positional, so their order must match the generated query's
        // constructor. Offset comes before limit here, and the three Input.absent() slots are
        // never filled by this class.
        val query = GetRecipesQuery(
            deviceFilter.deviceId.toOptionalInteger(),
            deviceFilter.vendorId.toOptionalIntegerRange(),
            Input.absent(),
            tagIds.getOrNull(0).toOptionalIntegerRange(),
            tagIds.getOrNull(1).toOptionalIntegerRange(),
            tagIds.getOrNull(2).toOptionalIntegerRange(),
            Input.absent(),
            Input.absent(),
            Input.absent(),
            lang,
            pagination.offset.toOptionalInteger(),
            pagination.limit.toOptionalInteger(),
            timeFilter?.fromTimeInSeconds.toOptionalInteger(),
            timeFilter?.toTimeInSeconds.toOptionalInteger(),
            caloriesFilter?.fromKCal.toOptionalInteger(),
            caloriesFilter?.toKCal.toOptionalInteger()
        )
        // The cache depends on the page offset, and the mapper turns the response into recipes.
        return selectCache(pagination).resolveQuery(query, TaggedRecipesMapper, fallback, connectivityLiveData)
    }

    // This is built the same way as the general query but uses the popularity query and
    // PopularRecipesMapper. It is internal, so other callers can pass their own fallback.
    internal fun getPopularRecipes(
        deviceFilter: ContentFilter,
        contentFilters: List<ContentFilter>,
        pagination: Pagination,
        fallback: ValueSink<List<Recipe>>.() -> Unit = {}
    ): Flow<List<Recipe>> {
        val tagIds = contentFilters.filterIsInstance<ContentFilter.TagFilter>().map { tag ->
            tag.tagId
        }.sorted()
        val caloriesFilter = contentFilters.filterIsInstance<ContentFilter.CaloriesFilter>().firstOrNull()
        val timeFilter = contentFilters.filterIsInstance<ContentFilter.TimeOfCookFilter>().firstOrNull()
        val lang = localeRepository.getLocale()

        val query = GetRecipesByPopularityQuery(
            deviceFilter.deviceId.toOptionalInteger(),
            deviceFilter.vendorId.toOptionalIntegerRange(),
            Input.absent(),
            tagIds.getOrNull(0).toOptionalIntegerRange(),
            tagIds.getOrNull(1).toOptionalIntegerRange(),
            tagIds.getOrNull(2).toOptionalIntegerRange(),
            Input.absent(),
            Input.absent(),
            Input.absent(),
            lang,
            pagination.offset.toOptionalInteger(),
            pagination.limit.toOptionalInteger(),
            timeFilter?.fromTimeInSeconds.toOptionalInteger(),
            timeFilter?.toTimeInSeconds.toOptionalInteger(),
            caloriesFilter?.fromKCal.toOptionalInteger(),
            caloriesFilter?.toKCal.toOptionalInteger()
        )
        return selectCache(pagination).resolveQuery(query, PopularRecipesMapper, fallback, connectivityLiveData)
    }

    // This mirrors getPopularRecipes but uses the creation-ordered query and FreshRecipesMapper.
    private fun getFreshRecipes(
        deviceFilter: ContentFilter,
        contentFilters: List<ContentFilter>,
        pagination: Pagination,
        fallback: ValueSink<List<Recipe>>.() -> Unit = {}
    ): Flow<List<Recipe>> {
        val tagIds = contentFilters.filterIsInstance<ContentFilter.TagFilter>()
            .map { filter -> filter.tagId }
            .sorted()
        val caloriesFilter = contentFilters.filterIsInstance<ContentFilter.CaloriesFilter>().firstOrNull()
        val timeFilter = contentFilters.filterIsInstance<ContentFilter.TimeOfCookFilter>().firstOrNull()
        val locale = localeRepository.getLocale()

        val query = GetRecipesByCreationQuery(
            deviceFilter.deviceId.toOptionalInteger(),
            deviceFilter.vendorId.toOptionalIntegerRange(),
            Input.absent(),
            tagIds.getOrNull(0).toOptionalIntegerRange(),
            tagIds.getOrNull(1).toOptionalIntegerRange(),
            tagIds.getOrNull(2).toOptionalIntegerRange(),
            Input.absent(),
            Input.absent(),
            Input.absent(),
            locale,
            pagination.offset.toOptionalInteger(),
            pagination.limit.toOptionalInteger(),
            timeFilter?.fromTimeInSeconds.toOptionalInteger(),
            timeFilter?.toTimeInSeconds.toOptionalInteger(),
            caloriesFilter?.fromKCal.toOptionalInteger(),
            caloriesFilter?.toKCal.toOptionalInteger()
        )
        return selectCache(pagination).resolveQuery(query, FreshRecipesMapper, fallback, connectivityLiveData)
    }

    private fun getHistoryRecipes(
        deviceFilter: ContentFilter,
        pagination: Pagination
    ): Flow<List<Recipe>> {
        // When the ids are empty, a single empty list is emitted without a network request.
        // Otherwise the recipes are fetched by id, and a new id list cancels the earlier fetch.
        // The same pagination reaches both HistoryRecipesMap and getRecipes.
        return HistoryRecipesMap(userHistoryRepository.observeRecipeLinks(), deviceFilter, pagination)
            .flatMapLatest { recipeIds ->
                if (recipeIds.isEmpty()) {
                    flowOf(emptyList<Recipe>())
                } else {
                    getRecipes(recipeIds, deviceFilter, pagination) { accept(emptyList()) }
                }
            }
    }

    internal fun getRecipes(
        recipeIds: List<Int>,
        deviceFilter: ContentFilter,
        pagination: Pagination,
        fallback: ValueSink<List<Recipe>>.() -> Unit
    ): Flow<List<Recipe>> {
        // The by-id query takes no offset or limit, so pagination here only selects the cache. For
        // example, offset 20 uses clientSqlCache.
        val locale = localeRepository.getLocale()
        val query = GetRecipesByIdQuery(
            deviceFilter.deviceId.toOptionalInteger(),
            deviceFilter.vendorId.toOptionalIntegerRange(),
            Input.fromNullable(recipeIds),
            locale
        )
        return selectCache(pagination).resolveQuery(
            query,
            RecipesInIdOrderMapper(recipeIds),
            fallback,
            connectivityLiveData
        )
    }

    override fun searchRecipesPaged(
        deviceFilter: ContentFilter,
        searchString: String,
        pagination: Pagination
    ): Flow<List<Recipe>> {
        // The term is wrapped in % on both sides, so "soup" becomes "%soup%". Unlike the list
        // queries, limit and offset are plain values here and limit comes before offset. No
        // fallback is passed, so resolveQuery's default applies.
        val query = SearchRecipesByDescriptionQuery(
            deviceFilter.deviceId.toOptionalInteger(),
            deviceFilter.vendorId.toOptionalIntegerRange(),
            "%$searchString%",
            localeRepository.getLocale(),
            pagination.limit,
            pagination.offset
        )
        // Searches always use lruCache, whatever the page offset.
        return lruCache.resolveQuery(query, DescriptionSearchRecipesMapper, connectivity = connectivityLiveData)
    }

    override fun searchRecipes(
        deviceFilter: ContentFilter,
        searchString: String,
        pagination: Pagination
    ): Flow<List<Recipe>> {
        // This is the same layout as the description search, but it searches by name and uses its
        // own mapper.
        val query = SearchRecipesByNameQuery(
            deviceFilter.deviceId.toOptionalInteger(),
            deviceFilter.vendorId.toOptionalIntegerRange(),
            "%$searchString%",
            localeRepository.getLocale(),
            pagination.limit,
            pagination.offset
        )
        return lruCache.resolveQuery(query, NameSearchRecipesMapper, connectivity = connectivityLiveData)
    }

    override fun hasActiveFilters(allFilters: List<ContentFilter>): Flow<Boolean> {
        // Callers must include at least one device filter, because first() throws
        // NoSuchElementException on an empty result.
        val deviceFilter = allFilters.filterDeviceFilters().first()
        val tagIds = allFilters.filterIsInstance<ContentFilter.TagFilter>().map {
            it.tagId
        }.sorted()
        val caloriesFilter = allFilters.filterIsInstance<ContentFilter.CaloriesFilter>().firstOrNull()
        val timeOfCookFilter = allFilters.filterIsInstance<ContentFilter.TimeOfCookFilter>().firstOrNull()
        val lang = localeRepository.getLocale()

        // A single recipe on the first page is enough to tell whether any exist
        val query = GetRecipesQuery(
            deviceFilter.deviceId.toOptionalInteger(),
            deviceFilter.vendorId.toOptionalIntegerRange(),
            Input.absent(),
            tagIds.getOrNull(0).toOptionalIntegerRange(),
            tagIds.getOrNull(1).toOptionalIntegerRange(),
            tagIds.getOrNull(2).toOptionalIntegerRange(),
            Input.absent(),
            Input.absent(),
            Input.absent(),
            lang,
            0.toOptionalInteger(),
            1.toOptionalInteger(),
            timeOfCookFilter?.fromTimeInSeconds.toOptionalInteger(),
            timeOfCookFilter?.toTimeInSeconds.toOptionalInteger(),
            caloriesFilter?.fromKCal.toOptionalInteger(),
            caloriesFilter?.toKCal.toOptionalInteger()
        )
        // HasRecipesCheck turns the one-recipe page into a Boolean.
        return lruCache.resolveQuery(query, HasRecipesCheck, connectivity = connectivityLiveData)
    }

    override fun getRecipeDetails(recipeDescriptionIds: List<Int>): Flow<List<RecipeDetails>> {
        val locale = localeRepository.getLocale()
        // The id list is converted with toInputListOrAbsent, and the request always goes through
        // clientSqlCache whatever the paging.
        val query = GetRecipeDescriptionsQuery(recipeDescriptionIds.toInputListOrAbsent(), locale)
        return clientSqlCache.resolveQuery(query, RecipeDescriptionsMapper, connectivity = connectivityLiveData)
    }

    override fun countRecipes(filter: ContentFilter): Flow<Int> {
        // Only the filter's vendorId and the locale are sent, with no device id or tags.
        // MaxKcalMapper turns the response into the Int that the flow emits.
        val query = GetMaxKcalQuery(filter.vendorId.toOptionalIntegerRange(), localeRepository.getLocale())
        return clientSqlCache.resolveQuery(query, MaxKcalMapper, connectivity = connectivityLiveData)
    }

    // The first page goes through the combined cache, further pages through the SQL cache
    private fun selectCache(pagination: Pagination): ApolloClient {
        // Only an offset of exactly 0 uses the combined cache. Every other offset, such as 20,
        // goes to clientSqlCache.
        return if (pagination.offset == 0) clientCombinedCache else clientSqlCache
    }
}
