/*
 * Serves as the list writer for Data's marshaller: it writes one object per note built by
 * UserNotesMarshaller, a null object for each null element, and nothing for a null list.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.UserNotesMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

internal object UserNotesListWriter : Function2<List<GetUserNotesQuery.PrivateUserNote?>?, ResponseWriter.ListItemWriter, Unit> {

    override fun invoke(list: List<GetUserNotesQuery.PrivateUserNote?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it?.let {
                UserNotesMarshaller(it)
            })
        }
    }
}
