package com.quarera.graphql_whitelists.content

import com.quarera.graphql_whitelists.content.GetRecipesQuery.RecipeDescription
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes every recipe description of a list as an object item.
 */
object RecipeDescriptionsWriter : Function2<List<RecipeDescription>?, ResponseWriter.ListItemWriter, Unit> {
	override fun invoke(
		value: List<RecipeDescription>?,
		listItemWriter: ResponseWriter.ListItemWriter
	) {
		// A null list writes nothing. Otherwise items are written in list order, each by its own
		// marshaller.
		value?.forEach { value1 ->
			listItemWriter.writeObject(value1.marshaller())
		}
	}
}
