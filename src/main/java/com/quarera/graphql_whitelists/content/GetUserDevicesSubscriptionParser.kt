/*
 * Maps a subscription response into Data by reading the private_UserDevice list with
 * PrivateUserDeviceItemReader for each element.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.graphql_whitelists.content.GetUserDevicesSubscription.Data
import com.quarera.graphql_whitelists.content.GetUserDevicesSubscription.Private_UserDevice

class GetUserDevicesSubscriptionParser : ResponseFieldMapper<Data> {
    /**
     * Throws if the list itself or any element comes back null, because of the !! calls.
     */
    override fun map(responseReader: ResponseReader): Data = Data(
    responseReader.readList<Private_UserDevice>(Data.RESPONSE_FIELDS[0], PrivateUserDeviceItemReader)!!.map { it!! })
}
