/*
 * Builds a Returning from the string at FIELDS[0] and the int at FIELDS[1], passing them to the
 * constructor in that order.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.UpdateUserNoteForVirtualDeviceMutation
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Conveniant reader object to read [app.graphql.operations.UpdateUserNoteForVirtualDeviceMutation.Returning]
 */
internal object UserNoteReturningReader : Function1<ResponseReader, UpdateUserNoteForVirtualDeviceMutation.Returning> {
    /**
     * Either value being null makes its !! throw, so a returned row lacking them cannot be read.
     */
    override fun invoke(reader: ResponseReader): UpdateUserNoteForVirtualDeviceMutation.Returning = UpdateUserNoteForVirtualDeviceMutation.Returning(
        reader.readString(UpdateUserNoteForVirtualDeviceMutation.Returning.FIELDS[0])!!,
        reader.readInt(UpdateUserNoteForVirtualDeviceMutation.Returning.FIELDS[1])!!
    )
}
