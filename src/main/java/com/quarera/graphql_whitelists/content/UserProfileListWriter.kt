/*
 * Serializes the profile list for Data.marshaller by writing each PrivateUserProfile as an object
 * through UserProfileMarshaller.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.UserProfileMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Conveniant writer to write List<[com.quarera.graphql_whitelists.content.GetUserProfileQuery.PrivateUserProfile]>
 */

internal object UserProfileListWriter : Function2<List<GetUserProfileQuery.PrivateUserProfile>?, ResponseWriter.ListItemWriter, Unit> {
    /**
     * Writes nothing when the list is null, via the safe call; otherwise items are written in list
     * order.
     */
    override fun invoke(userProfiles: List<GetUserProfileQuery.PrivateUserProfile>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        userProfiles?.forEach { it -> listItemWriter.writeObject(UserProfileMarshaller(it)); }
    }
}
