package com.quarera.graphql_whitelists.content

import app.graphql.operations.UpdateUserProfileMutation
import kotlin.jvm.functions.Function1
import p.a.a.a.u.n

/** Reads a list item as a returned row. */
object ReturningListItemReader :
    Function1<n.a, UpdateUserProfileMutation.Returning> {
    /**
     * Reads each list item as an object through ReturningReader.
     */
    override fun invoke(it: n.a)
        : UpdateUserProfileMutation.Returning = it.a(ReturningReader)
}
