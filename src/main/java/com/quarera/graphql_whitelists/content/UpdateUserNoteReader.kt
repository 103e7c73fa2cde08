/*
 * Builds an UpdatePrivateUserNote from a string field and a list field, both looked up by index in
 * its FIELDS array, with list elements read through UserNoteReturningMapper.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.UpdateUserNoteForVirtualDeviceMutation
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Conveniant reader object to read [app.graphql.operations.UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote]
 */
internal object UpdateUserNoteReader : Function1<ResponseReader, UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote> {
    /**
     * A missing string, a missing list or a null element makes !! throw, so the resulting list
     * never holds nulls.
     */
    override fun invoke(reader: ResponseReader): UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote
            = UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote(
        reader.readString(UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote.FIELDS[0])!!,
        reader.readList<UpdateUserNoteForVirtualDeviceMutation.Returning>(UpdateUserNoteForVirtualDeviceMutation.UpdatePrivateUserNote.FIELDS[1], UserNoteReturningMapper)!!.map{ it!! }
    )
}
