/*
 * Collects top-level helpers shared across the app. They build GraphQL clients with different
 * fetch policies and caches, and wrap query, watch, subscription and mutation calls so that each
 * failure yields a caller-supplied default instead of an error. The query, watch and subscription
 * wrappers all pass their Apollo response stream through handleEachWithLog, which picks transform
 * or the default for each response. The file also maps generated GraphQL fragments to feature
 * models and holds view, LiveData, precondition, executor, future and browser-matcher helpers,
 * plus a dependency-cycle check over components. Nothing is kept at file level; mutable state
 * lives only in locals captured by lambdas, such as the emitted flag, the debounce job and the
 * sample timestamp.
 */
@file:JvmName("i")

package p.f.a.f.j0

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.coroutines.toFlow
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import com.google.firebase.components.DependencyCycleException
import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import com.google.firebase.components.Qualified
import com.google.firebase.crashlytics.internal.common.ExecutorUtils
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import app.account.AccountRepository
import app.deeplink.Action
import app.core.analytics.AnalyticsRepository
import app.analytics.event.AnalyticsEvent
import com.quarera.apiapollo.repositories.UserContextCombinedRepository
import com.quarera.apiapollo.repositories.UserDeviceLocalCacheRepository
import com.quarera.apiapollo.repositories.UserDevicesRemoteRepository
import app.basket.dao.RecipeCacheDao
import app.basket.model.IngredientOrder
import app.basket.model.RecipeOrder
import app.basket.model.ShoppingBasket
import app.logging.ValueHolder as DefaultValueHolder
import app.logging.ValueSink as DefaultValueScope
import p.h.p.client.ApolloClientFactory
import p.h.t.devices.FilteredDeviceSource
import p.h.t.paging.Pagination
import app.env.EnvironmentProvider
import com.quarera.features.devices.Device
import com.quarera.features.devices.DevicesGroup
import com.quarera.features.filters.ContentFilter
import com.quarera.features.filters.ContentFilters
import com.quarera.features.images.Image
import com.quarera.features.offline.ConnectivityLiveData
import com.quarera.features.recipes.Recipe
import com.quarera.features.recipes.RecipeDescriptionContext
import com.quarera.features.recipes.RecipeIngredient
import com.quarera.features.recipes.RecipePointer
import com.quarera.fragment.DeviceGroup
import com.quarera.model.ActionType
import app.graphql.model.RecipeDescriptionShort
import com.quarera.screens.webview.WebViewActivity
import p.h.devices.DeviceRepository
import p.h.devices.favorites.FavoriteRepository
import p.h.devices.links.RecipeLinkSource
import dagger.internal.Preconditions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.openid.appauth.browser.VersionRange
import net.openid.appauth.browser.VersionedBrowserMatcher
import okhttp3.OkHttpClient
import timber.log.Timber
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.min

/**
 * Maps each response to a result: transform for clean data, otherwise the value produced by
 * running default against a fresh holder. Errors from upstream or from transform end the flow
 * instead of propagating, with at most one fallback emission.
 */
fun <DATA : Operation.Data, RESULT> Flow<Response<DATA>>.handleEachWithLog(
    query: Query<*, *, *>? = null,
    subscription: Subscription<*, *, *>? = null,
    transform: DATA.() -> RESULT,
    default: DefaultValueScope<RESULT>.() -> Unit = {},
    connectivity: ConnectivityLiveData?
): Flow<RESULT> {
    // Read when this function is called, and the wrappers below call it inside flow {}, so this is
    // when collection starts. Each later response logs its time since then, so a watcher's third
    // update reports the total time since the first request.
    val startTime = System.currentTimeMillis()
    val defaultValue = DefaultValueHolder<RESULT>()
    // Set once a response went through, so a later failure does not emit the default value
    var isEmitted = false
    // isEmitted is captured by both lambdas and shared by every collection of the returned flow;
    // the wrappers build a new flow for each collection, so each collector gets its own flag.
    return map { response ->
        Timber.d("Response received in %d ms", System.currentTimeMillis() - startTime)
        val data = response.data
        // Partial data that comes with errors counts as a failure and yields the default, not a
        // transformed value.
        val result = if (data != null && !response.hasErrors()) transform(data) else defaultValue.await { default(defaultValue) }
        isEmitted = true
        result
    }.catch { e ->
        Timber.d(e, query?.name()?.name() ?: subscription?.name()?.name())
        // A failure before any value emits the default once and completes; a failure after a value
        // completes with nothing more emitted.
        if (!isEmitted) {
            emit(defaultValue.await { default(defaultValue) })
        }
    }
}

/**
 * Does nothing when the intent is null or has no data URI. The "action_type" extra is matched
 * against each ActionType's value, and an absent or unknown value falls back to
 * DEEP_LINK_NAVIGATION.
 */
fun Activity.handleIntentAsAction(intent: Intent?, ifDeepLinkAction: () -> Unit) {
    intent ?: return
    val uri = intent.data ?: return
    val actionType = intent.getStringExtra("action_type")
        ?.let { extra -> ActionType.values().find { it.value == extra } }
        ?: ActionType.DEEP_LINK_NAVIGATION
    handleAction(Action(uri, actionType), ifDeepLinkAction)
}

fun Activity.handleAction(action: Action, ifDeepLinkAction: () -> Unit) {
    // A null URI stops here, so ifDeepLinkAction is not called even for a deep-link action.
    val uri = action.uri ?: return
    // 0: deep link, 1: custom tab, 2: external browser
    val ordinal = action.actionType.ordinal
    // Ordinals other than the three listed are ignored.
    when (ordinal) {
        0 -> ifDeepLinkAction()
        1, 2 -> {
            try {
                if (ordinal == 1) {
                    CustomTabsIntent.Builder().build().launchUrl(this, uri)
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW).setData(uri))
                }
            } catch (e: ActivityNotFoundException) {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("extra.url", uri.toString())
                startActivity(intent)
            }
        }
    }
}

/**
 * No normalized cache is passed, so every request goes to the server. The checkNotNull call throws
 * if the factory returns null, and each of these builders creates a new client per call.
 */
fun createNetworkOnlyClient(env: EnvironmentProvider, context: Context, okHttpClient: OkHttpClient): ApolloClient =
    ApolloClientFactory.newClient(okHttpClient, env.config.graphqlUrl, ApolloResponseFetchers.NETWORK_ONLY,
        null, false).also { Preconditions.checkNotNull(it) }

fun createNetworkFirstClient(env: EnvironmentProvider, context: Context, okHttpClient: OkHttpClient): ApolloClient {
    // The SQL-backed builders all use the same database name, so their clients read and write the
    // same stored cache.
    val sqlCache = SqlNormalizedCacheFactory(context, "db_apollo_cache")
    return ApolloClientFactory.newClient(okHttpClient, env.config.graphqlUrl,
        ApolloResponseFetchers.NETWORK_FIRST, sqlCache, false).also { Preconditions.checkNotNull(it) }
}

fun createCacheAndNetworkClient(env: EnvironmentProvider, context: Context, okHttpClient: OkHttpClient): ApolloClient {
    val sqlCache = SqlNormalizedCacheFactory(context, "db_apollo_cache")
    // This is the only builder that passes true as the last factory argument.
    return ApolloClientFactory.newClient(okHttpClient, env.config.graphqlUrl,
        ApolloResponseFetchers.CACHE_AND_NETWORK, sqlCache,
        true).also { Preconditions.checkNotNull(it) }
}

fun createCacheAndNetworkSqlClient(env: EnvironmentProvider, context: Context, okHttpClient: OkHttpClient): ApolloClient {
    val sqlCache = SqlNormalizedCacheFactory(context, "db_apollo_cache")
    val cacheFactory =
        LruNormalizedCacheFactory(
            EvictionPolicy.builder().maxSizeBytes(ApolloClientFactory.MAX_CACHE_SIZE).build()
        )
    // The in-memory LRU cache is checked first, and SQL is the second level behind it, holding
    // records that were evicted or not yet loaded into memory.
    cacheFactory.chain(sqlCache)
    return ApolloClientFactory.newClient(okHttpClient, env.config.graphqlUrl,
        ApolloResponseFetchers.CACHE_AND_NETWORK, cacheFactory, false).also { Preconditions.checkNotNull(it) }
}

fun createCacheFirstClient(env: EnvironmentProvider, okHttpClient: OkHttpClient): ApolloClient {
    // Memory only, capped at 4 * 1024 * 1024 = 4194304 bytes; each record expires 10 minutes after
    // it is written and is lost when the process ends.
    val evictionPolicy = EvictionPolicy.builder()
        .maxSizeBytes(4 * 1024 * 1024L)
        .expireAfterWrite(10L, TimeUnit.MINUTES)
        .build()
    val cacheFactory = LruNormalizedCacheFactory(evictionPolicy)
    return ApolloClientFactory.newClient(okHttpClient, env.config.graphqlUrl,
        ApolloResponseFetchers.CACHE_FIRST, cacheFactory, false).also { Preconditions.checkNotNull(it) }
}

/**
 * This and the next two builders construct the same repository graph and differ only in the
 * interface they return. Each call creates new remote, local-cache and combined objects, so
 * separate calls do not share one instance.
 */
fun createUserDevicesRepository(
    userApiClient: ApolloClient,
    devicesRepository: FilteredDeviceSource,
    accountRepository: AccountRepository,
    connectivityLiveData: ConnectivityLiveData,
    sharedPreferences: SharedPreferences
): DeviceRepository<Device> =
    UserContextCombinedRepository(
        UserDevicesRemoteRepository(userApiClient, devicesRepository, accountRepository, sharedPreferences,
            connectivityLiveData),
        UserDeviceLocalCacheRepository(userApiClient, devicesRepository, sharedPreferences),
        accountRepository
    ).also { Preconditions.checkNotNull(it) }

fun createUserDeviceCombinedRepository(
    userApiClient: ApolloClient,
    devicesRepository: FilteredDeviceSource,
    accountRepository: AccountRepository,
    connectivityLiveData: ConnectivityLiveData,
    sharedPreferences: SharedPreferences
): FavoriteRepository =
    UserContextCombinedRepository(
        UserDevicesRemoteRepository(userApiClient, devicesRepository, accountRepository, sharedPreferences,
            connectivityLiveData),
        UserDeviceLocalCacheRepository(userApiClient, devicesRepository, sharedPreferences),
        accountRepository
    ).also { Preconditions.checkNotNull(it) }

fun createUserDeviceContextRepository(
    userApiClient: ApolloClient,
    devicesRepository: FilteredDeviceSource,
    accountRepository: AccountRepository,
    connectivityLiveData: ConnectivityLiveData,
    sharedPreferences: SharedPreferences
): RecipeLinkSource =
    UserContextCombinedRepository(
        UserDevicesRemoteRepository(userApiClient, devicesRepository, accountRepository, sharedPreferences,
            connectivityLiveData),
        UserDeviceLocalCacheRepository(userApiClient, devicesRepository, sharedPreferences),
        accountRepository
    ).also { Preconditions.checkNotNull(it) }

/**
 * Suspends until the mutation completes. onData handles clean responses, converter handles server
 * errors when given, and every other failure returns the default built from the holder.
 */
suspend fun <DATA : Operation.Data, MUTATION : Mutation<DATA, DATA, *>, RESULT> ApolloClient.resolveMutation(
    mutation: MUTATION,
    default: DefaultValueScope<RESULT>.() -> Unit,
    converter: ((List<Error>) -> RESULT)? = null,
    onData: (data: DATA) -> RESULT?
): RESULT {
    val defaultValue = DefaultValueHolder<RESULT>()
    // Every failure path but cancellation returns the default. This covers the network call,
    // server errors without a converter, null data and a null result from onData.
    try {
        val response = mutate(mutation).await()
        return try {
            if (response.hasErrors()) {
                // A null error list reaches the converter as an empty list; the default is used
                // when there is no converter or the converter returns null.
                converter?.invoke(response.errors ?: emptyList()) ?: defaultValue.await { default(defaultValue) }
            } else {
                // The !! operators throw when data is null or when onData returns null, and the
                // catch below turns that into the default.
                onData(response.data!!)!!
            }
        } catch (e: Exception) {
            defaultValue.await { default(defaultValue) }
        }
    } catch (e: Throwable) {
        // Rethrown so that cancelling the caller's scope still cancels this call instead of
        // yielding a default.
        if (e is CancellationException) throw e
        Timber.d(e, mutation.name().name())
        return defaultValue.await { default(defaultValue) }
    }
}

/**
 * Runs the query once, and the fetch policy of the client decides whether cache, network or both
 * answer, so CACHE_AND_NETWORK clients may emit twice.
 */
fun <DATA : Operation.Data, QUERY : Query<DATA, DATA, *>, RESULT> ApolloClient.resolveQuery(
    query: QUERY,
    transform: DATA.() -> RESULT,
    default: DefaultValueScope<RESULT>.() -> Unit = {},
    connectivity: ConnectivityLiveData? = null
): Flow<RESULT> = flow {
    emitAll(
        this@resolveQuery.query(query).toFlow()
            .handleEachWithLog(query = query, transform = transform, default = default, connectivity = connectivity)
    )
}

/**
 * The watcher keeps the flow open and emits again whenever the normalized cache records behind the
 * query change.
 */
fun <DATA : Operation.Data, QUERY : Query<DATA, DATA, *>, RESULT> ApolloClient.watchQuery(
    query: QUERY,
    transform: DATA.() -> RESULT,
    default: DefaultValueScope<RESULT>.() -> Unit = {},
    connectivity: ConnectivityLiveData? = null
): Flow<RESULT> = flow {
    emitAll(
        this@watchQuery.query(query).watcher().toFlow()
            .handleEachWithLog(query = query, transform = transform, default = default, connectivity = connectivity)
    )
}

/**
 * Emits one result per subscription event for as long as the subscription stays open.
 */
fun <DATA : Operation.Data, SUBSCRIPTION : Subscription<DATA, DATA, *>, RESULT> ApolloClient.subscribeQuery(
    subscription: SUBSCRIPTION,
    transform: DATA.() -> RESULT,
    default: DefaultValueScope<RESULT>.() -> Unit,
    connectivity: ConnectivityLiveData?
): Flow<RESULT> = flow {
    emitAll(
        this@subscribeQuery.subscribe(subscription).toFlow()
            .handleEachWithLog(subscription = subscription, transform = transform, default = default,
                connectivity = connectivity)
    )
}

/**
 * A null event is skipped silently.
 */
suspend fun AnalyticsRepository.sendEventSafe(event: AnalyticsEvent?) {
    if (event != null) {
        sendEvent(event)
    }
}

/**
 * Only a MaterialShapeDrawable background is changed; any other background is left untouched, and
 * the value is written only when it differs.
 */
fun setElevation(view: View, elevation: Float) {
    val background = view.background
    if (background is MaterialShapeDrawable) {
        val state = background
        if (state.elevation != elevation) {
            state.elevation = elevation
        }
    }
}

fun setParentAbsoluteElevation(view: View, drawable: MaterialShapeDrawable) {
    val overlayProvider = drawable.isElevationOverlayEnabled
    // Without an elevation overlay the drawable is not touched. With it, for example, parents at
    // 2f and 4f elevation give 6f, and the walk stops at the first ancestor that is not a View.
    if (overlayProvider) {
        // Sum of the elevations of all parent views
        var absoluteElevation = 0f
        var parent: ViewParent? = view.parent
        while (parent is View) {
            absoluteElevation += ViewCompat.getElevation(parent)
            parent = parent.parent
        }
        val state = drawable
        if (state.parentAbsoluteElevation != absoluteElevation) {
            state.parentAbsoluteElevation = absoluteElevation
        }
    }
}

fun parseTimestamp(input: Any?): Date {
    // Group 1 captures fraction digits beyond the first three, which SimpleDateFormat would
    // otherwise read as part of the millisecond count.
    val regex = Regex(""".+\.\d{3}(\d*).+""")
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.getDefault())
    return try {
        val text = input.toString()
        // Digits beyond milliseconds are dropped before parsing
        val group = regex.find(text)!!.groups[1]!!
        // For example a fraction ".123456" followed by a zone becomes ".123" before parsing; a
        // null parse result falls back to the current time.
        format.parse(text.removeRange(group.range)) ?: Date()
    } catch (e: Exception) {
        // Any failure, including text with no regex match such as "null" from a null input,
        // returns the current time, so callers cannot tell a bad input from a valid timestamp.
        Date()
    }
}

/**
 * The name is the first translated name or "". The image is the first of image_id and
 * pairing_image_id that is non-null and not "70", or null when neither qualifies; the other fields
 * are fixed defaults.
 */
fun com.quarera.fragment.Device.toDevice(devicesGroup: DevicesGroup?) =
    Device(
        id, false, false, slug, devicesGroup, 0,
        translatable_fields.firstOrNull()?.name ?: "",
        arrayOf(image_id, pairing_image_id)
            .firstOrNull { it != null && it != "70" }
            ?.let { Image(it, null, null) },
        null, false, null, -1, null
    )

/**
 * A null list gives empty filters rather than null.
 */
fun <T : ContentFilter> List<T>?.toContentFilters() = ContentFilters(this ?: listOf())

fun DeviceGroup.toGroup() =
    DevicesGroup(
        id,
        translatable_fields.firstOrNull()?.name ?: ""
    )

/**
 * Both bounds are clamped to size: with 10 items, offset 8 and limit 5 give items 8 and 9, and
 * offset 12 gives an empty list. Negative values make subList throw, and the result is a view over
 * this list.
 */
inline fun <T> List<T>.paginate(pagination: Pagination): List<T> =
    subList(min(size, pagination.offset), min(size, pagination.offset + pagination.limit))

fun com.quarera.fragment.RecipeIngredient.toIngredient() =
    RecipeIngredient(
        id,
        ingredient.id,
        ingredient.translatable_fields.firstOrNull()?.name ?: "",
        quantity,
        quantity_unit.id,
        quantity_unit.type,
        quantity_unit.translatable_fields.firstOrNull()?.name ?: "",
        quantity_unit.multiplier
    )

suspend fun RecipeCacheDao.addRecipeWithIngredients(
    basket: ShoppingBasket,
    recipe: RecipeOrder,
    ingredients: List<IngredientOrder>
) {
    // The value from countByName is used as the basket id; when it is null the basket is inserted
    // and its returned row id is used instead.
    var basketId = countByName(basket.localeCode)
    if (basketId == null) {
        // The Long row id is narrowed to Int.
        basketId = insertRecipe(basket).toInt()
    }
    // Set before insertCachedRecipe so the stored recipe row points at the basket resolved above.
    recipe.basketId = basketId
    insertCachedRecipe(recipe)
    // Ingredients are inserted as given, since this function sets no ids on them.
    insertIngredients(ingredients)
}

/**
 * Null becomes absent, so the variable is left out of the request instead of being sent as an
 * explicit null.
 */
fun Int?.toOptionalInteger(): Input<Int> =
    if (this != null) Input.fromNullable(this) else Input.absent()

/**
 * A non-null value is wrapped as a one-element list.
 */
fun Int?.toOptionalIntegerRange(): Input<List<Int>> =
    if (this != null) Input.fromNullable(listOf(this)) else Input.absent()

/**
 * An empty list is sent as absent; otherwise a copy of the list is wrapped.
 */
fun List<Int>.toInputListOrAbsent(): Input<List<Int>> =
    (if (isEmpty()) null else this)
        .let { if (it != null) Input.fromNullable(it.toList()) else Input.absent() }

fun buildSingleThreadExecutorService(name: String): ExecutorService {
    val threadCount = AtomicLong(1L)
    val threadFactory = ExecutorUtils.getNamedThreadFactory(name)
    // The queue is an unbounded LinkedBlockingQueue, so tasks are rejected only after shutdown,
    // and this policy then drops them without throwing.
    val policy = ThreadPoolExecutor.DiscardPolicy()
    // The wrapper hides the ThreadPoolExecutor, so callers cannot change the pool size or the
    // policy.
    val executorService = Executors.unconfigurableExecutorService(
        ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>(), threadFactory, policy)
    )
    // At JVM shutdown the hook stops new tasks and waits up to 2 seconds for queued ones, then
    // interrupts the rest; an interrupt during the wait also forces shutdownNow.
    Runtime.getRuntime().addShutdownHook(
        Thread({ try { executorService.shutdown(); if (!executorService.awaitTermination(2L, TimeUnit.SECONDS)) executorService.shutdownNow() } catch (e: InterruptedException) { executorService.shutdownNow() } }, "Crashlytics Shutdown Hook for $name")
    )
    return executorService
}

/**
 * True only when some error's extensions map has a "code" equal to the argument and that error's
 * message is non-null. A non-string code makes the cast throw.
 */
inline fun List<Error>.checkErrorByCode(code: String): Boolean =
    find { ((it.customAttributes["extensions"] as? Map<*, *>)?.get("code") as String?) == code }?.message != null

/**
 * The pointer is built from the recipe's ids and carries the recipe itself.
 */
fun Recipe.toPointer() = RecipePointer(recipeId, descriptionId, this)

/**
 * id fills the first two fields, while energy, cook time and servings come from descripton. The
 * name is the first translated name or "".
 */
fun com.quarera.fragment.Recipe.toRecipe(descripton: RecipeDescriptionShort) =
    Recipe(
        id,
        id,
        descripton.id,
        translatable_fields.firstOrNull()?.name ?: "",
        image_id,
        descripton.energy,
        descripton.cooktime,
        descripton.servingsNum,
        null, null, view_count,
        slug
    )

/**
 * A null filter gives a context of all nulls, and slug is set only for a DeviceFilter.
 */
fun ContentFilter?.toRecipeDescriptionContext() =
    RecipeDescriptionContext(this?.title, this?.deviceId, this?.vendorId, (this as? ContentFilter.DeviceFilter)?.slug)

/**
 * Delegates to immediateFutureOf; the returned future is already complete, so listeners added to
 * it run right away.
 */
fun immediateFuture(value: Any?): ListenableFuture<Any> = immediateFutureOf(value)

fun <V : Any> immediateFutureOf(value: V?): ListenableFuture<V> {
    // A new future, already completed with the value (null included).
    return ResolvableFuture.create<V>().also { it.set(value) }
}

/**
 * Returns the first DeviceFilter or NoFilter, or null when the list has neither.
 */
fun List<ContentFilter>.onlyDeviceFilter(): ContentFilter? =
    firstOrNull { it is ContentFilter.DeviceFilter || it is ContentFilter.NoFilter }

/**
 * Keeps only DeviceFilter and NoFilter entries, in their original order.
 */
fun List<ContentFilter>.onlyDeviceFilters(): List<ContentFilter> =
    filter { it is ContentFilter.DeviceFilter || it is ContentFilter.NoFilter }

/**
 * Throws a bare IllegalArgumentException with no message when the expression is false.
 */
fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

fun <T> checkNotNull(reference: T?, errorMessage: String?): T {
    if (reference == null) {
        throw NullPointerException(errorMessage)
    }
    return reference
}

fun <T> checkNonNull(reference: T?): T {
    if (reference == null) {
        throw NullPointerException()
    }
    return reference
}

fun <T> requireNonNull(obj: T?, message: String?): T {
    if (obj == null) {
        throw NullPointerException(message)
    }
    return obj
}

/**
 * A null errorMessage gives the exception text "null".
 */
fun checkState(expression: Boolean, errorMessage: Any?) {
    if (!expression) {
        throw IllegalStateException(errorMessage.toString())
    }
}

/**
 * The message is formatted only when the check fails, with the default locale.
 */
fun checkStateWithFormat(expression: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
    if (!expression) {
        throw IllegalStateException(String.format(errorMessageTemplate, *errorMessageArgs))
    }
}

/** Returns the boxed counterpart of a primitive class, or the class itself. */
fun <T> wrap(type: Class<T>): Class<T> {
    // For example, int.class gives Integer.class; the eight primitives and void are mapped, and
    // any other class is returned unchanged.
    if (type == Int::class.javaPrimitiveType) {
        return Int::class.javaObjectType as Class<T>
    }
    if (type == Float::class.javaPrimitiveType) {
        return Float::class.javaObjectType as Class<T>
    }
    if (type == Byte::class.javaPrimitiveType) {
        return Byte::class.javaObjectType as Class<T>
    }
    if (type == Double::class.javaPrimitiveType) {
        return Double::class.javaObjectType as Class<T>
    }
    if (type == Long::class.javaPrimitiveType) {
        return Long::class.javaObjectType as Class<T>
    }
    if (type == Char::class.javaPrimitiveType) {
        return Char::class.javaObjectType as Class<T>
    }
    if (type == Boolean::class.javaPrimitiveType) {
        return Boolean::class.javaObjectType as Class<T>
    }
    if (type == Short::class.javaPrimitiveType) {
        return Short::class.javaObjectType as Class<T>
    }
    return if (type == Void.TYPE) Void::class.java as Class<T> else type
}

/**
 * Registers a fixed SDK name and version string as a Firebase component.
 */
fun createLibraryVersionComponent(sdkName: String, version: String): Component<*> {
    return LibraryVersionComponent.create(sdkName, version)
}

fun createLibraryVersionComponentFromContext(
    sdkName: String,
    versionExtractor: LibraryVersionComponent.VersionExtractor<Context>
): Component<*> {
    // The version is read through the extractor from the Context when the component is created.
    return LibraryVersionComponent.fromContext(sdkName, versionExtractor)
}

/**
 * 0 gives rounded corners and 1 gives cut corners; any other value also gives rounded corners.
 */
fun createCornerTreatment(cornerFamily: Int): CornerTreatment = when (cornerFamily) {
    0 -> RoundedCornerTreatment()
    1 -> CutCornerTreatment()
    else -> RoundedCornerTreatment()
}

/**
 * Each source change cancels the pending update and starts a new wait, so only a quiet period of
 * debounceDuration lets a value through. With the default 1000 ms, changes at 0, 300 and 600 ms
 * produce one emission near 1600 ms.
 */
fun <T> LiveData<T>.debounce(debounceDuration: Long = 1000L,
                             coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
) = MediatorLiveData<T>().also { mld ->
    val source = this
    var job: Job? = null
    mld.addSource(source) {
        job?.cancel()
        job = coroutineScope.launch {
            delay(debounceDuration)
            // Reads the source's value when the wait ends, not the value that started it.
            mld.value = source.value
        }
    }
}

/**
 * Lets a value through only when at least duration ms have passed since the last one let through,
 * and later values are dropped with no trailing emission. With duration 1000, changes at 0, 400
 * and 1100 ms emit at 0 and 1100.
 */
fun <T> LiveData<T>.sample(duration: Long): MediatorLiveData<T> {
    val mediator = MediatorLiveData<T>()
    // Starts at 0, so the first change is always emitted; the wall clock is used, so changing the
    // device time shifts the window.
    var lastTime = 0L
    mediator.addSource(this) {
        val now = System.currentTimeMillis()
        if (now - lastTime >= duration) {
            lastTime = now
            mediator.value = this@sample.value
        }
    }
    return mediator
}

/**
 * Throws when a non-set interface has more than one provider, or when direct injections form a
 * cycle. Dependencies that are not direct injections add no edges. Kahn's algorithm removes
 * components that nothing still depends on, and any component left over ends up in the exception.
 */
fun checkDependencyGraph(components: List<Component<*>>) {
    val graph = HashMap<ComponentDep, MutableSet<ComponentNode>>(components.size)
    for(component in components) {
        val node = ComponentNode(component)
        for(provided in component.providedInterfaces) {
            // Whether a key is a set comes from the providing component: a component that is not a
            // value gives a set key, so several providers may share it.
            val key = ComponentDep(provided, !component.isValue)
            if(!graph.containsKey(key)) {
                graph[key] = HashSet()
            }
            val nodes = graph[key]!!
            // A non-set key that already has a provider rejects a second one.
            if (nodes.isNotEmpty() && !key.set) {
                throw IllegalArgumentException(String.format("Multiple components provide %s.", provided))
            }
            nodes.add(node)
        }
    }
    for(nodes in graph.values) {
        for(node in nodes) {
            for(dependency in node.component.dependencies) {
                // Only direct injections constrain instantiation order, so they alone become
                // edges, from the dependent node to each provider.
                if (dependency.isDirectInjection) {
                    val key = ComponentDep(
                        dependency.getInterface(),
                        dependency.isSet
                    )
                    // A set-dependency is specified but no one currently provides it.
                    val providedNodes = graph[key] ?: continue
                    for(sn in providedNodes) {
                        node.dependencies.add(sn)
                        sn.dependents.add(node)
                    }
                }
            }
        }
    }
    // We now have a graph of all components and their dependencies. It is now possible to tell
    // whether the graph can be instantiated using kahns alg.

    // It is possible that there exists more than one node with no incoming edges. The order does
    // not matter when calculating if a cycle exists.
    val allNodes = HashSet<ComponentNode>()
    for(nodes in graph.values) {
        allNodes.addAll(nodes)
    }
    // Roots are nodes that no remaining node depends on.
    val roots = HashSet<ComponentNode>()
    for(node in allNodes) {
        if (node.isRoot()) {
            roots.add(node)
        }
    }
    // Keep track of how many nodes are visited.
    var visitedCount = 0
    while (roots.isNotEmpty()) {
        val root = roots.iterator().next()
        roots.remove(root)
        visitedCount++
        for(dependent in root.dependencies) {
            // Edge between dependent and root is no longer relevant.
            // If dependent does not have any more incoming edges, send it to the list of roots.
            dependent.dependents.remove(root)
            if (dependent.isRoot()) {
                roots.add(dependent)
            }
        }
    }
    // The count of removed nodes is compared with the number of components; a shortfall means some
    // nodes were never freed.
    if (visitedCount == components.size) {
        // Every component was visited.
        return
    }
    val cycle = ArrayList<Component<*>>()
    for(node in allNodes) {
        // Leftover nodes that still have dependents and dependencies are reported as the cycle.
        if (!node.isRoot() && node.dependencies.isNotEmpty()) {
            cycle.add(node.component)
        }
    }
    throw DependencyCycleException(cycle)
}

/**
 * Multiplies by the display density and truncates: 10 dp at density 2.75 gives 27.5, then 27 px.
 */
fun Int.dpToPixels(context: Context): Int {
    val resource = context.resources
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        resource.displayMetrics
    ).toInt()
}

/** Returns the first of two given parameters, if it is non-null. Otherwise returns the second,
 * or throws NPE if both are null. */
fun <T : Any> firstNonNull(first: T?, second: T?): T = first ?: second ?: throw NullPointerException()

/**
 * Styles follow DateFormat's FULL (0), LONG (1), MEDIUM (2) and SHORT (3); FULL and LONG share one
 * time pattern. For example (2, 3) gives "MMM d, yyyy h:mm a", formatted in Locale.US.
 */
fun getUSDateTimeFormat(dateStyle: Int, timeStyle: Int): DateFormat {
    val datePattern = when (dateStyle) {
        0 -> "EEEE, MMMM d, yyyy"
        1 -> "MMMM d, yyyy"
        2 -> "MMM d, yyyy"
        3 -> "M/d/yy"
        else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
    }
    val timePattern = when (timeStyle) {
        0, 1 -> "h:mm:ss a z"
        2 -> "h:mm:ss a"
        3 -> "h:mm a"
        else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
    }
    return SimpleDateFormat("$datePattern $timePattern", Locale.US)
}

/**
 * Matches the given package signed with the given signature hash at any version; useCustomTab
 * selects whether the match applies to custom-tab use.
 */
fun torBrowserMatcher(useCustomTab: Boolean) = VersionedBrowserMatcher(
    "org.torproject.torbrowser",
    "Ahv0Dsa6LAqeNLm8V2_D1Uu7eDCmi0ksBs9yUzDYQMueIP-mnnEBB4C-smlrfvuDUi3MPjt6h4nwX2HpDdgNRA==",
    useCustomTab,
    VersionRange.ANY_VERSION
)

/**
 * Retries get() after every interrupt until the future finishes, then restores the interrupt flag.
 * ExecutionException and CancellationException still propagate.
 */
fun <V> getUninterruptibly(future: Future<V>): V {
    var interrupted = false
    try {
        while (true) {
            try {
                return future.get()
            } catch (e: InterruptedException) {
                interrupted = true
            }

        }
    } finally {
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}

/**
 * Built the same way as the matcher above, with this package and its signature hash.
 */
fun yandexSearchPluginMatcher(useCustomTab: Boolean) = VersionedBrowserMatcher(
    "ru.yandex.searchplugin",
    "V1Z-Lc47LNiXX6-rL5aAed7Hp0gOzuEJox2rAGdoTfHVuZuxs6K3CfG4EOadON3p9Lp6e-aRAq3D0mJyn9ka-A==",
    useCustomTab,
    VersionRange.ANY_VERSION
)

/**
 * Uses the same signature hash as the matcher above, but for a different package name.
 */
fun yandexSearchPluginBetaMatcher(useCustomTab: Boolean) = VersionedBrowserMatcher(
    "ru.yandex.searchplugin.beta",
    "V1Z-Lc47LNiXX6-rL5aAed7Hp0gOzuEJox2rAGdoTfHVuZuxs6K3CfG4EOadON3p9Lp6e-aRAq3D0mJyn9ka-A==",
    useCustomTab,
    VersionRange.ANY_VERSION
)

/**
 * Key of the dependency cycle check: the provided interface and whether several components may
 * provide it (a set), as in the Firebase components' cycle detector.
 */
private data class ComponentDep(val anInterface: Qualified<*>, val set: Boolean)

/**
 * A component in the dependency cycle check with its edges: the components it depends on and
 * the components that depend on it. A node nobody depends on any more is a root.
 */
private class ComponentNode(val component: Component<*>) {
    // Nodes whose components this component injects directly; these edges are never removed.
    val dependencies = HashSet<ComponentNode>()
    // Nodes that inject this component; the check removes entries from this set as it frees them.
    val dependents = HashSet<ComponentNode>()

    // A node counts as a root once no dependent edges remain.
    fun isRoot() = dependents.isEmpty()
}
