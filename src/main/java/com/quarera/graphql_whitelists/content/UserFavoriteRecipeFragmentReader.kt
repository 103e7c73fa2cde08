/*
 * Adapts UserFavoriteRecipe.map into a function object that readFragment can accept.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.UserFavoriteRecipe
import com.apollographql.apollo.api.internal.ResponseReader

object UserFavoriteRecipeFragmentReader : (ResponseReader) -> UserFavoriteRecipe {
    override fun invoke(reader: ResponseReader): UserFavoriteRecipe = UserFavoriteRecipe.map(reader)
}
