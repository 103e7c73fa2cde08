/*
 * Writes each Private_UserNote in the list as an object through that element's marshaller; a null
 * list writes no items and does not throw.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseWriter
import com.quarera.graphql_whitelists.content.GetUserNoteQuery.Private_UserNote

object PrivateUserNotesWriter : Function2<List<Private_UserNote>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(privateUserNotes: List<Private_UserNote>?, listItemWriter: ResponseWriter.ListItemWriter) {
        privateUserNotes?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
