/*
 * Writes a list of Returning values by handing each one, wrapped in ReturningMarshaller, to the
 * list item writer as an object.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.ReturningMarshaller
import app.graphql.operations.UpdateUserNoteForVirtualDeviceMutation
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Conveniant writer to write List<[app.graphql.operations.UpdateUserNoteForVirtualDeviceMutation.Returning]>
 */

internal object UserNoteListWriter : Function2<List<UpdateUserNoteForVirtualDeviceMutation.Returning>?, ResponseWriter.ListItemWriter, Unit> {
    /**
     * A null list writes nothing thanks to the safe call, and an empty list likewise writes no
     * items.
     */
    override fun invoke(returning: List<UpdateUserNoteForVirtualDeviceMutation.Returning>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        returning?.forEach { it -> listItemWriter.writeObject(ReturningMarshaller(it)); }
    }
}
