/*
 * Writes each entry as an object through its marshaller. A null list writes nothing.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseWriter

object PrivateUserFavoriteRecipesWriter : (List<GetUserFavoritesQuery.Private_UserFavoriteRecipe>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(value: List<GetUserFavoritesQuery.Private_UserFavoriteRecipe>?, listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
