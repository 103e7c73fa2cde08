/*
 * Turns the response's single list field into GetUserProfileQuery.Data, reading each list element
 * through PrivateUserProfileItemMapper.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserProfileDataMapper : ResponseFieldMapper<GetUserProfileQuery.Data> {

    override fun map(responseReader: ResponseReader): GetUserProfileQuery.Data {
        val field0 = responseReader.readList<GetUserProfileQuery.PrivateUserProfile>(GetUserProfileQuery.Data.RESPONSE_FIELDS[0], PrivateUserProfileItemMapper)
        // The !! calls throw if the list or any element is null, so Data never holds a null
        // profile.
        return GetUserProfileQuery.Data(
            userProfiles = field0!!.map { it!! }
        )
    }
}
