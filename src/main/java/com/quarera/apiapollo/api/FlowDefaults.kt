package com.quarera.apiapollo.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEmpty

/**
 * Passes the flow through; when it completes without having emitted anything (e.g. a query flow
 * that logged its failure and ended), emits [value] once instead.
 */
fun <T> Flow<T>.default(value: () -> T): Flow<T> = onEmpty { emit(value()) }
