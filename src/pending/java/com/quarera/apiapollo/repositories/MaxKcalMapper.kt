package com.quarera.apiapollo.repositories

import com.quarera.graphql_whitelists.content.GetMaxKcalQuery
import java.math.BigInteger

object MaxKcalMapper : (GetMaxKcalQuery.Data) -> BigInteger {
    override fun invoke(data: GetMaxKcalQuery.Data): BigInteger {
        // first() throws NoSuchElementException when the query returns no descriptions.
        return data.recipeDescriptions.first().energy
    }
}
