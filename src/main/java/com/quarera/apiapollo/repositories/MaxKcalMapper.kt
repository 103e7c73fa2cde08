/*
 * Extracts the energy of the first recipe description; first() throws if none exist.
 */
package com.quarera.apiapollo.repositories

import com.quarera.graphql_whitelists.content.GetMaxKcalQuery

object MaxKcalMapper : (GetMaxKcalQuery.Data) -> Int {
    override fun invoke(data: GetMaxKcalQuery.Data): Int {
        return data.recipe_description.first().energy
    }
}
