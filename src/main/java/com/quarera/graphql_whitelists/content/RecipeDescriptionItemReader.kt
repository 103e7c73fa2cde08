/*
 * Builds one RecipeDescription from a response object by reading its __typename and then its
 * recipeDescriptionShort fragment.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both reads are forced with !!, so a missing typename or fragment throws a NullPointerException
 * and aborts the parse.
 */
object RecipeDescriptionItemReader : Function1<ResponseReader, GetRecipesByCreationQuery.RecipeDescription> {
    override fun invoke(reader: ResponseReader): GetRecipesByCreationQuery.RecipeDescription = GetRecipesByCreationQuery.RecipeDescription(
        reader.readString(GetRecipesByCreationQuery.RecipeDescription.FIELDS[0])!!,
        GetRecipesByCreationQuery.RecipeDescription.RecipeDescriptionFragments(
            reader.readFragment(GetRecipesByCreationQuery.RecipeDescription.RecipeDescriptionFragments.FIELDS[0], RecipeDescriptionShortFragmentReader)!!
        )
    )
}
