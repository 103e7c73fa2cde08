/*
 * Builds one UpdateUserProfileMutation.Returning from a response object, reading the four entries
 * of Returning.FIELDS in index order.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.UpdateUserProfileMutation
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads one returned row of the profile update. */
object ReturningReader : Function1<ResponseReader, UpdateUserProfileMutation.Returning> {
    override fun invoke(it: ResponseReader): UpdateUserProfileMutation.Returning {
        // Fields 0, 1 and 3 are forced with !!, so a null there throws NullPointerException; field
        // 2 may stay null.
        return UpdateUserProfileMutation.Returning(
            it.readString(UpdateUserProfileMutation.Returning.FIELDS[0])!!,
            it.readInt(UpdateUserProfileMutation.Returning.FIELDS[1])!!,
            it.readString(UpdateUserProfileMutation.Returning.FIELDS[2]),
            it.readString(UpdateUserProfileMutation.Returning.FIELDS[3])!!
        )
    }
}
