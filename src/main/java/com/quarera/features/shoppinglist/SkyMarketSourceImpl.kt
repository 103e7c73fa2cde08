/*
 * Builds shopping-list links: an order link returned as an Rx Single and a store link made from
 * the configured site URL and a code.
 */
package com.quarera.features.shoppinglist

import app.core.callbacks.ShoppingListLinkBuilder
import app.recipe.RecipesNetRequest
import app.env.EnvironmentProvider
import com.google.gson.GsonBuilder
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.flow.flow
import okhttp3.OkHttpClient
import io.reactivex.Single

/** [ShoppingListLinkBuilder] implementation for SkyMarket */
class SkyMarketSourceImpl(
    okHttpClient: OkHttpClient,
    private val envProvider: EnvironmentProvider,
) : ShoppingListLinkBuilder {

    init {
        // The Gson instance is built but not kept
        GsonBuilder().create()
    }

    /**
     * The one-value flow becomes an Observable, and firstOrError turns its first emission into the
     * Single's success value.
     */
    override fun createOrderLink(orderNet: RecipesNetRequest): Single<String> = flow {
        emit("")
    }.asObservable().firstOrError()

    /**
     * The code is inserted as given, without URL encoding, so code abc yields siteUrl followed by
     * /recipes/selection?query_id=abc.
     */
    override fun buildStoreLink(code: String): String = "${envProvider.config.siteUrl}/recipes/selection?query_id=$code"

}
