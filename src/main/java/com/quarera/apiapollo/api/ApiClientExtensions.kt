/*
 * Wraps Apollo mutation, query, watcher and subscription calls in Kotlin flows that map each
 * response and, on errors or failures, emit a fallback value built by a ValueSink lambda. Queries,
 * watchers and subscriptions send their responses through handleEachWithLog, which logs timing
 * and, when a connectivity source is given, rethrows some failures as IOException. With a
 * connectivity source, the query and watcher blocks are passed to tryAndRepeatIfOnline.
 * Subscriptions instead retry once connectivity is true again and turn a final IOException into
 * the default value. Subscriptions use toFlowCacheSafely, which bridges the callback API into a
 * channel-backed flow.
 */
package com.quarera.apiapollo.api

import androidx.lifecycle.asFlow
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.coroutines.toFlow
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import app.logging.ValueHolder
import app.logging.ValueSink
import app.ui.binding.logCompletionTime
import com.quarera.features.offline.ConnectivityLiveData
import timber.log.Timber
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import java.io.IOException
import java.util.NoSuchElementException

/**
 * Runs the mutation and maps its response; on errors or failures the value
 * built from [default] is emitted instead.
 */
fun <D : Operation.Data, T, V : Operation.Variables, R> ApolloClient.resolveMutationFlow(
    mutation: Mutation<D, T, V>,
    mapper: (T) -> R?,
    onErrors: ((List<Error>) -> R?)?,
    default: ValueSink<R>.() -> Unit = {}
): Flow<R> = mutate(mutation).toFlow()
    .map { response ->
        val holder = ValueHolder<R>()
        try {
            if (response.hasErrors()) {
                // If onErrors is null or returns null, the elvis falls through to the default
                // built by holder.await.
                onErrors?.invoke(response.errors ?: emptyList()) ?: holder.await { default(holder) }
            } else {
                // A null data or a null mapper result throws NullPointerException here, which the
                // catch below turns into the default.
                mapper(response.data!!)!!
            }
        } catch (e: Exception) {
            holder.await { default(holder) }
        }
    }
    .catch { ex ->
        Timber.d(ex, mutation.name().name())
        // This only sees failures of the mutate flow itself, such as network errors, because
        // mapping failures are already caught inside map.
        emit(ValueHolder<R>().let { it.await { _ -> default(it) } })
    }

/**
 * first() returns the first emission and cancels the rest; if the flow completes without emitting,
 * it throws NoSuchElementException.
 */
suspend fun <D : Operation.Data, T, V : Operation.Variables, R> ApolloClient.resolveMutation(
    mutation: Mutation<D, T, V>,
    mapper: (T) -> R?,
    onErrors: ((List<Error>) -> R?)?,
    default: ValueSink<R>.() -> Unit
): R = resolveMutationFlow(mutation, mapper, onErrors, default).first()

fun <D : Operation.Data, T, V : Operation.Variables, R> ApolloClient.resolveQuery(
    query: Query<D, T, V>,
    mapper: (T) -> R,
    connectivity: ConnectivityLiveData? = null,
    default: ValueSink<R>.() -> Unit = {}
): Flow<R> = flow {
    // A lambda, so each run builds a new query call and a new collection.
    val block: suspend () -> Unit = {
        query(query).toFlow()
            .handleEachWithLog(query = query, mapper = mapper, connectivity = connectivity, default = default)
            .collect { emit(it) }
    }
    if (connectivity != null) {
        connectivity.tryAndRepeatIfOnline { block() }
    } else {
        block()
    }
}

fun <D : Operation.Data, T, V : Operation.Variables, R> ApolloClient.watchQuery(
    query: Query<D, T, V>,
    mapper: (T) -> R,
    connectivity: ConnectivityLiveData? = null,
    default: ValueSink<R>.() -> Unit = {}
): Flow<R> = flow {
    // A watcher keeps emitting when the normalized cache changes, so this block may emit many
    // values before it completes.
    val block: suspend () -> Unit = {
        query(query).watcher().toFlow()
            .handleEachWithLog(query = query, mapper = mapper, connectivity = connectivity, default = default)
            .collect { emit(it) }
    }
    if (connectivity != null) {
        connectivity.tryAndRepeatIfOnline { block() }
    } else {
        block()
    }
}

fun <D : Operation.Data, T, V : Operation.Variables, R> ApolloClient.subscribeQuery(
    subscription: Subscription<D, T, V>,
    connectivity: ConnectivityLiveData? = null,
    mapper: (T) -> R,
    default: ValueSink<R>.() -> Unit = {}
): Flow<R> = flow {
    val block: suspend () -> Unit = {
        subscribe(subscription).cachePolicy(
            ApolloSubscriptionCall.CachePolicy.CACHE_AND_NETWORK
        )
            .toFlowCacheSafely()
            // With a connectivity source, retries every failure, waiting for the connection to come back first.
            .retryWhen { _, _ ->
                connectivity?.asFlow()?.filter { it }?.first()
                // Without a connectivity source the failure is not retried.
                connectivity != null
            }
            .handleEachWithLog(subscription = subscription, mapper = mapper, connectivity = connectivity, default = default)
            .collect { emit(it) }
    }
    try {
        block()
    } catch (e: IOException) {
        // Reached when handleEachWithLog rethrows a failure as IOException and the retries above
        // do not absorb it; if default sets no value, nothing is emitted and the flow ends empty.
        val holder = ValueHolder<R>()
        default(holder)
        holder.value?.let { emit(it) }
    }
}

/**
 * Maps each response with [mapper] and logs it. A failed mapping falls back to
 * the [default] value; while offline, failures are rethrown as [IOException].
 */
fun <T, R> Flow<Response<T>>.handleEachWithLog(
    query: Query<*, *, *>? = null,
    subscription: Subscription<*, *, *>? = null,
    mapper: (T) -> R,
    default: ValueSink<R>.() -> Unit = {},
    connectivity: ConnectivityLiveData? = null
): Flow<R> {
    // These three values are created once per handleEachWithLog call, not per collection. As a
    // result, startTime counts from the call, and received stays true across re-collections.
    val holder = ValueHolder<R>()
    val startTime = System.currentTimeMillis()
    var received = false
    return map { response ->
        val data = try {
            mapper(response.data!!)
        } catch (e: Exception) {
            // Without connectivity every mapping failure falls back to the default. With it, only
            // a missing data field (NullPointerException from !!) or NoSuchElementException falls
            // back, and anything else goes to catch.
            if (connectivity != null && e !is NullPointerException && e !is NoSuchElementException) {
                throw e
            }
            holder.await { default(holder) }
        }
        if (data is List<*>) {
            logCompletionTime(
                startTime,
                "${this@handleEachWithLog.hashCode()}: ${response.operation.name().name()}: ${data.size} items"
            )
            // Offline with an empty list, e.g. 0 cached items, this throws. received is still
            // false then, so catch emits the default and rethrows the IOException.
            if (connectivity?.value == false && data.isEmpty()) {
                throw IOException("empty cache")
            }
        } else {
            logCompletionTime(
                startTime,
                "${this@handleEachWithLog.hashCode()}: ${response.operation.name().name()}: $data"
            )
        }
        received = true
        data
    }.catch { ex ->
        Timber.d(ex, query?.name()?.name() ?: subscription?.name()?.name())
        // The default is emitted only if no item got through, so a failure after data arrived does
        // not overwrite it.
        if (!received) {
            default(holder)
            holder.value?.let { emit(it) }
        }
        if (ex is ApolloNetworkException && connectivity != null) {
            throw IOException("Catch ${ex.localizedMessage} waiting connection restore")
        }
        // In any other case the exception is swallowed here and the flow simply completes.
        if (connectivity?.value == false) {
            throw IOException("Catch ${ex.localizedMessage} waiting connection restore")
        }
    }
}

/**
 * Like toFlow, but cached data is emitted before a failure closes the flow.
 */
fun <T> ApolloSubscriptionCall<T>.toFlowCacheSafely(): Flow<Response<T>> = callbackFlow {
    // Executes a clone, so the receiver call itself is never executed.
    val call = clone()
    call.execute(object : ApolloSubscriptionCall.Callback<T> {
        override fun onResponse(response: Response<T>) {
            runCatching {
                // trySend does not suspend; a closed or full channel drops the response instead of
                // failing the callback.
                channel.trySend(response)
            }
        }

        override fun onFailure(e: ApolloException) {
            // The cached response is delivered before the network subscription starts, so no
            // response follows a failure and the channel closes with it right away.
            channel.close(e)
        }

        override fun onCompleted() {
            channel.close()
        }

        override fun onTerminated() {
            channel.close()
        }

        override fun onConnected() {}
    })
    // Keeps the flow open until a callback closes the channel or the collector cancels, then
    // cancels the cloned call.
    awaitClose { call.cancel() }
}
