package com.quarera.graphql_whitelists.content

import app.graphql.operations.UpdateUserProfileMutation
import kotlin.jvm.functions.Function1
import p.a.a.a.u.n

/** Reads one returned row of the profile update. */
object ReturningReader : Function1<n, UpdateUserProfileMutation.Returning> {
    /**
     * typename, id and email are required and throw NullPointerException when absent. Only
     * firstName may be null. The indices follow Returning.FIELDS.
     */
    override fun invoke(it: n): UpdateUserProfileMutation.Returning {
        return UpdateUserProfileMutation.Returning(
            typename = it.e(UpdateUserProfileMutation.Returning.FIELDS[0])!!,
            id = it.d(UpdateUserProfileMutation.Returning.FIELDS[1])!!,
            firstName = it.e(UpdateUserProfileMutation.Returning.FIELDS[2]),
            email = it.e(UpdateUserProfileMutation.Returning.FIELDS[3])!!
        )
    }
}
