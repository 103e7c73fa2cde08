package com.quarera.graphql_whitelists.content

import com.quarera.graphql_whitelists.content.GetRecipesQuery.RecipeDescription
import p.a.a.a.u.r

/**
 * Writes every recipe description of a list as an object item.
 */
object RecipeDescriptionsWriter : Function2<List<RecipeDescription>?, r.a, Unit> {
	override fun invoke(
		value: List<RecipeDescription>?,
		listItemWriter: r.a
	) {
		// A null list writes nothing. Otherwise items are written in list order, each by its own
		// marshaller.
		value?.forEach { value1 ->
			listItemWriter.b(value1.marshaller())
		}
	}
}
