/*
 * Serializes the description list of a Recipe2 back through a response writer.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.RecipesByCreationQueryWriter
import com.apollographql.apollo.api.internal.ResponseWriter

// Writes every recipe description of the list as an object.
object RecipeDescriptionListWriter : Function2<List<GetRecipesByCreationQuery.RecipeDescription>?, ResponseWriter.ListItemWriter, Unit> {
    /**
     * A null list writes no items. Otherwise items keep their list order, and each is wrapped in
     * RecipesByCreationQueryWriter before being handed to writeObject.
     */
    override fun invoke(items: List<GetRecipesByCreationQuery.RecipeDescription>?, listItemWriter: ResponseWriter.ListItemWriter) {
        items?.forEach { listItemWriter.writeObject(RecipesByCreationQueryWriter(it)) }
    }
}
