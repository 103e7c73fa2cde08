package com.quarera.graphql_whitelists.content

import app.graphql.operations.ProfileReturningMarshaller
import app.graphql.operations.UpdateUserProfileMutation
import com.apollographql.apollo.api.internal.ResponseWriter

/** Writes the returned rows as list items. */
object ReturningListMarshaller : Function2<List<UpdateUserProfileMutation.Returning>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        items: List<UpdateUserProfileMutation.Returning>?,
        itemWriter: ResponseWriter.ListItemWriter,
    ) {
        // A null list writes nothing. Each row is written through ProfileReturningMarshaller, in list
        // order.
        items?.forEach {
            itemWriter.writeObject(
                ProfileReturningMarshaller(it)
            )
        }
    }
}
