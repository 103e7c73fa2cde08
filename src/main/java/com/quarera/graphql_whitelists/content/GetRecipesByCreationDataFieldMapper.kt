/*
 * Builds GetRecipesByCreationQuery.Data from its one list field, reading each item with
 * RecipeListItemReader.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetRecipesByCreationDataFieldMapper : ResponseFieldMapper<GetRecipesByCreationQuery.Data> {
    /**
     * The !! calls make a null list or null item throw.
     */
    override fun map(responseReader: ResponseReader): GetRecipesByCreationQuery.Data = GetRecipesByCreationQuery.Data(
        responseReader.readList(GetRecipesByCreationQuery.Data.FIELDS[0], RecipeListItemReader)!!.map { it!! }
    )
}
