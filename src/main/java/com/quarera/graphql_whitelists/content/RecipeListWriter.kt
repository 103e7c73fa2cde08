/*
 * Serializes the Data recipe list back through a response writer, which is the writer
 * Data.marshaller passes.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.RecipesByCreationDataWriter
import com.apollographql.apollo.api.internal.ResponseWriter

// Writes every recipe of the list as an object.
object RecipeListWriter : Function2<List<GetRecipesByCreationQuery.Recipe2>?, ResponseWriter.ListItemWriter, Unit> {
    /**
     * A null list writes nothing. Otherwise recipes keep their order, and each is wrapped in
     * RecipesByCreationDataWriter for writeObject.
     */
    override fun invoke(items: List<GetRecipesByCreationQuery.Recipe2>?, listItemWriter: ResponseWriter.ListItemWriter) {
        items?.forEach { listItemWriter.writeObject(RecipesByCreationDataWriter(it)) }
    }
}
