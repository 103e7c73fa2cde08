/*
 * Reports whether GetRecipesQuery data holds at least one recipe row; empty yields false.
 */
package com.quarera.apiapollo.repositories

import com.quarera.graphql_whitelists.content.GetRecipesQuery

object HasRecipesCheck : (GetRecipesQuery.Data) -> Boolean {
    override fun invoke(data: GetRecipesQuery.Data): Boolean {
        return data.recipe.isNotEmpty()
    } }
