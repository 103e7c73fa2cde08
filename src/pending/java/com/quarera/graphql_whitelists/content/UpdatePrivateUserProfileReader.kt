package com.quarera.graphql_whitelists.content

import app.graphql.operations.UpdateUserProfileMutation
import kotlin.jvm.functions.Function1
import p.a.a.a.u.n

/** Reads the updated user profile; the returned rows must not be null. */
object UpdatePrivateUserProfileReader : Function1<n, UpdateUserProfileMutation.UpdatePrivateUserProfile> {
    /**
     * A missing typename, a missing returning list, or a null row throws NullPointerException.
     * Each row is read by ReturningListItemReader.
     */
    override fun invoke(it: n): UpdateUserProfileMutation.UpdatePrivateUserProfile {
        return UpdateUserProfileMutation.UpdatePrivateUserProfile(
            typename = it.e(UpdateUserProfileMutation.UpdatePrivateUserProfile.FIELDS[0])!!,
            returning = it.f(UpdateUserProfileMutation.UpdatePrivateUserProfile.FIELDS[1], ReturningListItemReader)!!
                .map { it!! }
        )
    }
}
