/*
 * Gives the rows a favourite-delete mutation removed, counting a missing result as zero.
 */
package com.quarera.apiapollo.repositories

import app.graphql.operations.DeleteUserFavoriteMutation

internal object RemoveFavoritesCount : (DeleteUserFavoriteMutation.Data) -> Int by { data: DeleteUserFavoriteMutation.Data ->
    data.deletePrivateUserFavoriteRecipes?.affectedRows ?: 0
}
