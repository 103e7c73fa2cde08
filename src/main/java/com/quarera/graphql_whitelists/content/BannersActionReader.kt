/*
 * Builds one GetBannersAction from a response object by reading its eight fields in the order of
 * GetBannersAction.FIELDS. Each read is keyed by that array's index, so the indices here must stay
 * aligned with the array and with the marshaller that writes the same fields. Every field is
 * declared non-optional there, and each `!!` turns a missing or null value into a
 * NullPointerException instead of a partly filled object.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader

object BannersActionReader : Function1<ResponseReader, GetBannersActionQuery.GetBannersAction> {
    override fun invoke(reader: ResponseReader): GetBannersActionQuery.GetBannersAction {
        // Index 0 is __typename; an index shift here would read a value under the wrong field's
        // name or type.
        val typename = reader.readString(GetBannersActionQuery.GetBannersAction.FIELDS[0])!!
        val id = reader.readInt(GetBannersActionQuery.GetBannersAction.FIELDS[1])!!
        val type = reader.readString(GetBannersActionQuery.GetBannersAction.FIELDS[2])!!
        val container_id = reader.readString(GetBannersActionQuery.GetBannersAction.FIELDS[3])!!
        val priority = reader.readInt(GetBannersActionQuery.GetBannersAction.FIELDS[4])!!
        val action_uri = reader.readString(GetBannersActionQuery.GetBannersAction.FIELDS[5])!!
        val action_type = reader.readString(GetBannersActionQuery.GetBannersAction.FIELDS[6])!!
        // The list itself must be present, but each image entry comes from BannerImageListReader,
        // and the property's type allows null entries.
        val banner_images = reader.readList<String>(
            GetBannersActionQuery.GetBannersAction.FIELDS[7],
            BannerImageListReader
        )!!
        return GetBannersActionQuery.GetBannersAction(
            __typename = typename,
            id = id,
            type = type,
            container_id = container_id,
            priority = priority,
            action_uri = action_uri,
            action_type = action_type,
            banner_images = banner_images
        )
    }
}
