/*
 * Builds a GetRecipeCategoriesQuery from a filter, a pagination window and the current locale,
 * runs it through one of two Apollo clients, and maps the returned tags into RecipeCategory items.
 * The three public load methods all funnel into one private builder and differ only in which id
 * they pass and whether they supply an empty-response callback. The client is picked by page
 * offset.
 */
package com.quarera.apiapollo.repositories

import p.f.a.f.j0.resolveQuery
import p.f.a.f.j0.toOptionalInteger
import p.f.a.f.j0.toOptionalIntegerRange
import app.content.filters.ContentRepository
import app.content.filters.RecipeCategory
import p.h.t.filters.FilterSegment.TagsCollectionFilterSegment as TagFilter
import p.h.t.locale.LocaleSettings
import p.h.t.paging.Pagination
import app.logging.ValueSink
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.quarera.features.filters.ContentFilter
import com.quarera.features.offline.ConnectivityLiveData
import com.quarera.graphql_whitelists.content.GetRecipeCategoriesQuery
import kotlinx.coroutines.flow.Flow

internal class RecipeCategoriesRemoteRepository(
    private val connectivityLiveData: ConnectivityLiveData,
    private val clientCombinedCache: ApolloClient,
    private val clientSqlCache: ApolloClient,
    private val localeRepository: LocaleSettings) : ContentRepository {

    override fun loadCollectionItems(collectionFilter: ContentFilter.CollectionFilter, filter: ContentFilter, pagination: Pagination): Flow<List<RecipeCategory>> =
        getRecipeCategoriesInternal(collectionFilter.id, filter, pagination)

    override fun loadCategoryItems(
            collectionId: String,
            filter: ContentFilter): Flow<List<RecipeCategory>> {

        // Category loads ignore paging and always request DEFAULT_PAGE; their callback pushes an
        // empty list into the sink, while the other two loads keep the default no-op callback.
        return getRecipeCategoriesInternal(collectionId, filter, ContentRepository.DEFAULT_PAGE) { accept(emptyList()) }
    }

    override fun loadTagItems(tagFilter: TagFilter, filter: ContentFilter, pagination: Pagination): Flow<List<RecipeCategory>> =
        getRecipeCategoriesInternal(tagFilter.id, filter, pagination)

    private fun getRecipeCategoriesInternal(
            collectionId: String?,
            commonFilter: ContentFilter?,
            pagination: Pagination,
            emptyResponseCallback: ValueSink<List<RecipeCategory>>.() -> Unit = {}): Flow<List<RecipeCategory>> {

        // A null collectionId leaves the categories input absent rather than sending a list;
        // otherwise the id is sent as a one-element list. A null commonFilter hands null to the
        // device and vendor converters.
        val query = GetRecipeCategoriesQuery(
                deviceId = commonFilter?.deviceId.toOptionalInteger(),
                vendors = commonFilter?.vendorId.toOptionalIntegerRange(),
                locale = localeRepository.locale,
                categories = collectionId?.let { Input.fromNullable(listOf(it)) } ?: Input.absent(),
                offset = pagination.offset.toOptionalInteger(),
                limit = pagination.limit.toOptionalInteger()
        )

        // The first page is served through the combined cache, later pages through the SQL cache.
        return (if (pagination.offset == 0) clientCombinedCache else clientSqlCache).resolveQuery(query, {
            tags.map {
                // The item id prefixes the server id with its GraphQL type name, so type "Tag" and
                // id 5 give "Tag_5"; the raw id is still passed separately.
                val id = "${it.__typename}_${it.id}"
                // The name falls back to "" when there are no translatable fields, and the count
                // stays null when the aggregate is missing.
                RecipeCategory(id, it.id, it.translatable_fields.firstOrNull()?.name ?: "", it.image_id, it.recipe_links_aggregate.aggregate?.count)
            }
        }, emptyResponseCallback, connectivityLiveData)
    }
}
