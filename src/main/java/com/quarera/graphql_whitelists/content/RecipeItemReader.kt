/*
 * Builds one Recipe2 from a response object: the typename from FIELDS[0], the description list
 * from FIELDS[1], then the recipe fragment.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

object RecipeItemReader : Function1<ResponseReader, GetRecipesByCreationQuery.Recipe2> {
    /**
     * The list and each of its items go through !!, so a null list or null item aborts the parse,
     * while an empty list gives a recipe with no description.
     */
    override fun invoke(reader: ResponseReader): GetRecipesByCreationQuery.Recipe2 = GetRecipesByCreationQuery.Recipe2(
        reader.readString(GetRecipesByCreationQuery.Recipe2.FIELDS[0])!!,
        reader.readList(GetRecipesByCreationQuery.Recipe2.FIELDS[1], RecipeDescriptionListItemReader)!!.map { it!! },
        GetRecipesByCreationQuery.Recipe2.RecipeFragments(
            reader.readFragment(GetRecipesByCreationQuery.Recipe2.RecipeFragments.FIELDS[0], RecipeFragmentReader)!!
        )
    )
}
