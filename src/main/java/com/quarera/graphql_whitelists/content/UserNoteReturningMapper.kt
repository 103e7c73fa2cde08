/*
 * Reads one element of the returning list as an object and delegates the field reading to
 * UserNoteReturningReader; UpdateUserNoteReader passes this object to readList.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.UpdateUserNoteForVirtualDeviceMutation
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Conveniant mapper object to read [app.graphql.operations.UpdateUserNoteForVirtualDeviceMutation.Returning]
 */

internal object UserNoteReturningMapper : Function1<ResponseReader.ListItemReader, UpdateUserNoteForVirtualDeviceMutation.Returning> {
    override fun invoke(it: ResponseReader.ListItemReader): UpdateUserNoteForVirtualDeviceMutation.Returning =
        it.readObject { reader -> UserNoteReturningReader.invoke(reader) }
}
