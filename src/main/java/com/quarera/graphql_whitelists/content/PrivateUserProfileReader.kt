/*
 * Builds a PrivateUserProfile from a reader by fetching each field through its position in
 * PrivateUserProfile.RESPONSE_FIELDS.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Conveniant reader object to read [com.quarera.graphql_whitelists.content.GetUserProfileQuery.PrivateUserProfile]
 */
internal object PrivateUserProfileReader : Function1<ResponseReader, GetUserProfileQuery.PrivateUserProfile> {
    /**
     * Only email may be missing; a null typename, id, name or country makes its !! throw a
     * NullPointerException, so such a row cannot be read.
     */
    override fun invoke(reader: ResponseReader): GetUserProfileQuery.PrivateUserProfile = GetUserProfileQuery.PrivateUserProfile(
        typename = reader.readString(GetUserProfileQuery.PrivateUserProfile.RESPONSE_FIELDS[0])!!,
        id = reader.readInt(GetUserProfileQuery.PrivateUserProfile.RESPONSE_FIELDS[1])!!,
        name = reader.readString(GetUserProfileQuery.PrivateUserProfile.RESPONSE_FIELDS[2])!!,
        email = reader.readString(GetUserProfileQuery.PrivateUserProfile.RESPONSE_FIELDS[3]),
        country = reader.readString(GetUserProfileQuery.PrivateUserProfile.RESPONSE_FIELDS[4])!!
    )
}
