/*
 * Runs content repositories built by AppHost's component against the GraphQL stub's fixed data,
 * and asserts exact ids in exact order. The helper pages loads a PagingSource the way Paging does,
 * and ids turns each page into recipe ids, category tag ids or the FeedBackItem class name, so a
 * whole paged result compares as one nested list. Every coroutine test body runs through run,
 * which blocks the test thread with a one-minute timeout.
 */
package com.quarera.apiapollo

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import app.account.AccountState
import app.common.deeplink.DeepLinkResult
import app.content.filters.RecipeCategory
import app.di.AppComponent
import app.recipes.repo.FeedBackItem
import app.recipes.repo.RecipeRepository
import app.search2.SearchContentFilter
import com.quarera.AppHost
import com.quarera.SignInAccountManager
import com.quarera.apiapollo.repositories.DeepLinkRepositoryImpl
import com.quarera.apiapollo.repositories.RemoteSearchRepositoryImpl
import com.quarera.features.category.RecipesCategoriesDataSourceFactory
import com.quarera.features.filters.ContentFilter
import com.quarera.features.images.Image
import com.quarera.features.recipes.Recipe
import com.quarera.features.recipes.RecipesDataSourceFactory
import com.quarera.features.recipes.RecipesSearchDataSource
import com.quarera.libconfig.ConfigFeature
import com.quarera.libsearch.SearchRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import p.f.a.f.j0.paginate
import p.h.t.paging.Pagination
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/** The content repositories as AppComponent builds them, against the GraphQL stub. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignInAccountManager::class])
class ContentRepositoriesTest {
    private lateinit var server: StubServer
    /**
     * Built in start after the servers are up, so its clients point at the stubs.
     */
    private lateinit var component: AppComponent

    @Before
    fun start() {
        server = AppHost.startServers()
        component = AppHost.component()
    }

    @After
    fun stop() = server.shutdown()

    /**
     * withTimeout turns a hung flow into a TimeoutCancellationException, so the test fails instead
     * of blocking forever.
     */
    private fun run(body: suspend CoroutineScope.() -> Unit) = runBlocking { withTimeout(60_000, body) }

    /**
     * Only the id varies. For example, device(1) has id 1 and the last field "device1", and every
     * other field is the same for all devices.
     */
    private fun device(id: Int) = ContentFilter.DeviceFilter(1, "device", null, "device", null, id, 1, Image.placeholder, "device$id")

    /** Loads pages the way Paging does (refresh, then appends at nextKey) until nextKey is null. */
    private suspend fun PagingSource<Int, Any>.pages(size: Int): List<List<Any>> {
        val pages = mutableListOf<List<Any>>()
        var key: Int? = null
        // The first load is a Refresh with a null key, and each later load is an Append at the
        // previous page's nextKey. A LoadResult.Error fails the cast to Page and so fails the
        // test.
        do {
            val params: PagingSource.LoadParams<Int> = if (key == null) PagingSource.LoadParams.Refresh<Int>(null, size, false) else PagingSource.LoadParams.Append(key, size, false)
            val page = load(params) as PagingSource.LoadResult.Page
            pages += page.data
            key = page.nextKey
        } while (key != null && pages.size < 5)
        return pages
    }

    /**
     * Any item that is not a Recipe or a RecipeCategory must be a FeedBackItem, or the cast
     * throws.
     */
    private fun List<List<Any>>.ids() = map { page ->
        page.map { if (it is Recipe) it.recipeId else if (it is RecipeCategory) it.tagId!! else (it as FeedBackItem).javaClass.simpleName }
    }

    @Test
    fun popularAndNewRecipesOfACatalogDevice() = run {
        val catalog = component.devicesRepository()
        val anyDevice = ContentFilter.NoFilter("all", null, 1, null, "all", null)
        // single throws unless exactly one group has that name and exactly one device has that
        // slug, so duplicates in the stub data fail here.
        val multicookers = catalog.loadGroups(anyDevice).first().single { it.name == "Multicookers" }
        val device = catalog.loadDevices(anyDevice, multicookers).first().single { it.slug == "rmc-p350" }
        val recipes = component.recipesRepository()
        // Device 2 has recipes 1, 2, 4, 8 only; by view count and by creation date, newest first.
        assertEquals(listOf(2, 1, 4, 8), recipes.searchRecipesByQuery("popular", device(device.deviceId), RecipeRepository.DEFAULT_PAGE).first().map { it.recipeId })
        assertEquals(listOf(8, 2, 1, 4), recipes.searchRecipesByQuery("new", device(device.deviceId), RecipeRepository.DEFAULT_PAGE).first().map { it.recipeId })
    }

    @Test
    fun categoriesOfACollectionAndACategoryRecipesArePaged() = run {
        val dishes = ContentFilter.CollectionFilter("recipes", "Dishes", null, null, null, null)
        // Invoking the factory gives the PagingSource, which is then read in pages of two.
        val categories = RecipesCategoriesDataSourceFactory(AppComponent.recipeCategoriesRepository(component), device(1), dishes)()
        val pages = categories.pages(2)
        // Three categories in pages of two give [[1, 2], [3]], and the third category is the one
        // turned into a tag filter.
        assertEquals(listOf(listOf(1, 2), listOf(3)), pages.ids())
        val tag = (pages[1].single() as RecipeCategory).toTagFilter()!!
        // Main dishes of device 1 ordered by name: beef stew, rice porridge, tomato risotto (baked potatoes is another device's).
        val recipes = RecipesDataSourceFactory(component.recipesRepository(), device(1), listOf(tag))()
        // Three recipes in pages of two give [4, 2] and then [8]. The FeedBackItem at the end of
        // the last page is part of the expected result.
        assertEquals(listOf(listOf(4, 2), listOf(8, "FeedBackItem")), recipes.pages(2).ids())
    }

    @Test
    fun searchByNameFallsBackToDescriptionAndSuggestsNames() = run {
        val search = SearchRepositoryImpl(component.localSearchRepository(),
            RemoteSearchRepositoryImpl(component.connectivityLiveData(), component.localeRepository(), component.lruCacheClient()))
        // The query "ch" for device 1, read in pages of three. The MutableLiveData is a fresh one
        // with no value set.
        val source = RecipesSearchDataSource(component.recipesRepository(), search, SearchContentFilter("ch", device(1)), MutableLiveData())
        // "ch" names Borscht and Apple charlotte; the rest of device 1 has it only in the description ("Choose").
        assertEquals(listOf(listOf(1, 3), listOf(5, 2, 4), listOf(8, 6, "FeedBackItem")), source.pages(3).ids())
        // A query that found recipes is kept in the local history, which leads the suggestions.
        assertEquals(listOf("ch", "Borscht", "Apple charlotte"), search.observeHistory(1, 1, "ch", 5).first().map { it.name })
    }

    @Test
    fun deepLinkSlugResolvesToItsRecipeAndDevice() = run {
        val deepLinks = DeepLinkRepositoryImpl(component.localeRepository(), component.sqlCacheClient())
        // A known recipe slug together with a device slug resolves to one full result. An unknown
        // slug with no device resolves to null instead of throwing.
        assertEquals(DeepLinkResult(1, 1, 2, 1, "Pressure multicooker RMC-P350", "rmc-p350"), deepLinks.getRecipeIdentificator("borsch", "rmc-p350"))
        assertNull(deepLinks.getRecipeIdentificator("no-such-recipe", null))
    }

    @Test
    fun aPagePastTheEndOfAShrunkListIsEmpty() {
        // paginate over a three-item list returns an empty list for this Pagination rather than
        // failing.
        assertEquals(emptyList<Int>(), listOf(1, 2, 3).paginate(Pagination(5, 24)))
    }

    @Test
    fun featuresConfigWithoutAndWithACountry() = run {
        // Map equality ignores key order, so only the flags matter: the market is on and the
        // shopping list is off before sign-in.
        assertEquals(mapOf(ConfigFeature.MARKET to true, ConfigFeature.SHOPPING_LIST to false), component.configRepository().features.first())
        // Signed in as the test user, whose profile country is RU.
        AppHost.signIn(server)
        // The features are read only once the account is authorized, so the second read sees the
        // signed-in profile.
        component.accountRepository().stateFlow.first { it is AccountState.AuthorizedState }
        assertEquals(mapOf(ConfigFeature.SHOPPING_LIST to true, ConfigFeature.MARKET to true), component.configRepository().features.first())
    }
}
