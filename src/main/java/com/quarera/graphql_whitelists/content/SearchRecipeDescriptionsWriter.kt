/*
 * Writes each recipe description in a list as one object item of an Apollo list writer, using
 * SearchRecipeWrapperMarshaller.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.SearchRecipeWrapperMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.quarera.graphql_whitelists.content.SearchRecipesByDescriptionQuery.RecipeDescription

object SearchRecipeDescriptionsWriter : (List<RecipeDescription>?, ResponseWriter.ListItemWriter) -> Unit {
    override operator fun invoke(value: List<RecipeDescription>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, and each element gets its own marshaller.
        value?.forEach { descriptionn: RecipeDescription ->
            listItemWriter.writeObject(SearchRecipeWrapperMarshaller(descriptionn))
        }
    }
}
