/*
 * Builds a Private_UserNote from a response object by reading the typename from FIELDS[0] and the
 * userNote fragment through UserNoteReader; if either value is null, the !! throws a
 * NullPointerException.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.ResponseReader
import com.quarera.graphql_whitelists.content.GetUserNoteQuery.Private_UserNote

object PrivateUserNoteReader : Function1<ResponseReader, Private_UserNote> {
    override fun invoke(reader: ResponseReader) = Private_UserNote(
        __typename = reader.readString(Private_UserNote.FIELDS[0])!!,
        fragments = Private_UserNote.Fragments(
            userNote = reader.readFragment(Private_UserNote.Fragments.FIELDS[0], UserNoteReader)!!
        )
    )
}
