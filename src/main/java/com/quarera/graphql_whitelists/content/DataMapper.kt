/*
 * Turns a GraphQL response for GetIngredientsQuery into its Data object, and
 * GetIngredientsQuery.responseFieldMapper hands it to the parser. It reads the recipe_ingredient
 * list, then reads each item's __typename and builds the recipeIngredient fragment with
 * RecipeIngredient.fromReader.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.fragment.RecipeIngredient
import com.quarera.graphql_whitelists.content.GetIngredientsQuery.Recipe_ingredient

class DataMapper : ResponseFieldMapper<GetIngredientsQuery.Data> {
    override fun map(responseReader: ResponseReader): GetIngredientsQuery.Data {
        // Every !! here is an assertion. A null list, a null item, a null __typename or a missing
        // fragment throws NullPointerException, so no partial Data is returned.
        val recipeIngredients = responseReader.readList<Recipe_ingredient>(GetIngredientsQuery.Data.RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject<Recipe_ingredient> { itemReader ->
                Recipe_ingredient(
                    __typename = itemReader.readString(Recipe_ingredient.RESPONSE_FIELDS[0])!!,
                    fragments = Recipe_ingredient.Fragments(
                        recipeIngredient = itemReader.readFragment<RecipeIngredient>(Recipe_ingredient.Fragments.RESPONSE_FIELDS[0]) { reader ->
                            RecipeIngredient.fromReader(reader)
                        }!!
                    )
                )
            }
        }!!.map { it!! }

        return GetIngredientsQuery.Data(recipeIngredients)
    }
}
