/*
 * Reads one item of a recipe_descriptions list into a RecipeDescription, taking its __typename and
 * its recipeDescriptionShort fragment; the object serves as the item reader for each recipe's
 * description list.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.RecipeDescriptionShort
import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.graphql_whitelists.content.SearchRecipesByDescriptionQuery.RecipeDescription

object RecipeDescriptionMapper : (ResponseReader.ListItemReader) -> RecipeDescription {

    /**
     * Both reads are forced with !!, so an item lacking __typename or the fragment throws
     * NullPointerException.
     */
    override operator fun invoke(it: ResponseReader.ListItemReader): RecipeDescription =
        it.readObject { responseReader ->
            RecipeDescription(
                __typename = responseReader.readString(RecipeDescription.FIELDS[0])!!,
                fragments = RecipeDescription.Fragments(
                    responseReader.readFragment(RecipeDescription.Fragments.FIELDS[0]) { reader ->
                        RecipeDescriptionShortFragmentReader(
                            reader)
                    }!!))
        }
}
