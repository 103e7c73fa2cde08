/*
 * Builds the UpdatePrivateUserProfile result from a response: a required string, then the returned
 * rows, each read through ReturningListItemReader.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.UpdateUserProfileMutation
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads the updated user profile; the returned rows must not be null. */
object UpdatePrivateUserProfileReader : Function1<ResponseReader, UpdateUserProfileMutation.UpdatePrivateUserProfile> {
    override fun invoke(it: ResponseReader): UpdateUserProfileMutation.UpdatePrivateUserProfile {
        // Both the list and every row are forced non-null, so a null list or a null row throws
        // NullPointerException instead of being skipped.
        return UpdateUserProfileMutation.UpdatePrivateUserProfile(
            it.readString(UpdateUserProfileMutation.UpdatePrivateUserProfile.FIELDS[0])!!,
            it.readList(UpdateUserProfileMutation.UpdatePrivateUserProfile.FIELDS[1], ReturningListItemReader)!!
                .map { it!! }
        )
    }
}
