/*
 * Reads one list element as an object and builds the profile from it by delegating to
 * PrivateUserProfileReader; GetUserProfileDataMapper passes this object to readList.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Conveniant mapper object to read [com.quarera.graphql_whitelists.content.GetUserProfileQuery.PrivateUserProfile]
 */

internal object PrivateUserProfileItemMapper : Function1<ResponseReader.ListItemReader, GetUserProfileQuery.PrivateUserProfile> {
    override fun invoke(it: ResponseReader.ListItemReader): GetUserProfileQuery.PrivateUserProfile =
        it.readObject { reader -> PrivateUserProfileReader.invoke(reader) }
}
