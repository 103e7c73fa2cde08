package com.quarera.graphql_whitelists.content

import app.graphql.operations.ReturningMarshaller2
import app.graphql.operations.UpdateUserProfileMutation
import kotlin.jvm.functions.Function2
import p.a.a.a.u.r

/** Writes the returned rows as list items. */
object ReturningListMarshaller : Function2<List<UpdateUserProfileMutation.Returning>?, r.a, Unit> {
    override fun invoke(
        items: List<UpdateUserProfileMutation.Returning>?,
        itemWriter: r.a,
    ) {
        // A null list writes nothing. Each row is written through ReturningMarshaller2, in list
        // order.
        items?.forEach {
            itemWriter.b(
                ReturningMarshaller2(it)
            )
        }
    }
}
