/*
 * Reads one element of a returned-rows list by passing its nested object to ReturningReader;
 * UpdatePrivateUserProfileReader hands it to readList.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.UpdateUserProfileMutation
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a list item as a returned row. */
object ReturningListItemReader :
    Function1<ResponseReader.ListItemReader, UpdateUserProfileMutation.Returning> {
    override fun invoke(it: ResponseReader.ListItemReader)
        : UpdateUserProfileMutation.Returning = it.readObject(ReturningReader)
}
