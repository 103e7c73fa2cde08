package com.quarera.graphql_whitelists.content

import app.graphql.model.RecipeDescriptionShort
import com.quarera.fragment.Recipe
import com.quarera.graphql_whitelists.content.GetRecipesQuery.Data
import com.quarera.graphql_whitelists.content.GetRecipesQuery.Recipe2
import com.quarera.graphql_whitelists.content.GetRecipesQuery.RecipeDescription
import p.a.a.a.u.k
import p.a.a.a.u.n

class DataMapper : k<Data> {

	/**
	 * Every read is forced with !!, so a missing __typename, description list or fragment, or a
	 * null list item, throws NullPointerException instead of producing a partial Data.
	 */
	override fun a(responseReader: n): Data {
		// Fields are read by index from each class's FIELDS array, so reordering those arrays
		// changes what is read here.
		return Data(
			recipe = responseReader.f(Data.FIELDS[0]) { listItemReader: n.a ->
        listItemReader.a<Recipe2> { reader: n ->
          Recipe2(
            typename = reader.e(Recipe2.FIELDS[0])!!,
            recipeDescriptions = reader.f<RecipeDescription>(Recipe2.FIELDS[1]) { listItemReader: n.a ->
              listItemReader.a<RecipeDescription> { reader: n ->
                RecipeDescription(
                  typename = reader.e(RecipeDescription.FIELDS[0])!!,
                  fragments = RecipeDescription.Fragments(
                    recipeDescriptionShort = reader.a<RecipeDescriptionShort>(
                      RecipeDescription.Fragments.FIELDS[0]
                    ) { reader: n ->
                      RecipeDescriptionShort(reader)
                    }!!
                  )
                )
              }
            }!!.map { it!! },
            fragments = Recipe2.Fragments(
              recipe = reader.a<Recipe>(
                Recipe2.Fragments.FIELDS[0]
              ) { reader: n ->
                Recipe(reader)
              }!!
            )
          )
        }
      }!!.map { it!! }
		)
	}
}
