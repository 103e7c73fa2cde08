/*
 * Turns a GetRecipesQuery response into Data by hand with nested reader lambdas. Each top-level
 * item becomes a Recipe2 holding its typename, a list of RecipeDescription and a Recipe fragment.
 * Each description holds its typename and a RecipeDescriptionShort fragment. Every field is read
 * by its index in the FIELDS array of its own type.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.RecipeDescriptionShort
import com.quarera.fragment.Recipe
import com.quarera.graphql_whitelists.content.GetRecipesQuery.Data
import com.quarera.graphql_whitelists.content.GetRecipesQuery.Recipe2
import com.quarera.graphql_whitelists.content.GetRecipesQuery.RecipeDescription
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetRecipesDataMapper : ResponseFieldMapper<Data> {

	override fun map(responseReader: ResponseReader): Data {
		// Every read is forced with !!, so a null recipe list, null entry, missing typename or
		// missing fragment throws NullPointerException. No partial Data is returned. An empty
		// recipeDescriptions list simply maps to an empty list.
		return Data(
			recipe = responseReader.readList(Data.FIELDS[0]) { listItemReader: ResponseReader.ListItemReader ->
        listItemReader.readObject<Recipe2> { reader: ResponseReader ->
          Recipe2(
            typename = reader.readString(Recipe2.FIELDS[0])!!,
            recipeDescriptions = reader.readList<RecipeDescription>(Recipe2.FIELDS[1]) { listItemReader: ResponseReader.ListItemReader ->
              listItemReader.readObject<RecipeDescription> { reader: ResponseReader ->
                RecipeDescription(
                  typename = reader.readString(RecipeDescription.FIELDS[0])!!,
                  fragments = RecipeDescription.Fragments(
                    recipeDescriptionShort = reader.readFragment<RecipeDescriptionShort>(
                      RecipeDescription.Fragments.FIELDS[0]
                    ) { reader: ResponseReader ->
                      RecipeDescriptionShort.companion.read(reader)
                    }!!
                  )
                )
              }
            }!!.map { it!! },
            fragments = Recipe2.Fragments(
              recipe = reader.readFragment<Recipe>(
                Recipe2.Fragments.FIELDS[0]
              ) { reader: ResponseReader ->
                Recipe.invoke(reader)
              }!!
            )
          )
        }
      }!!.map { it!! }
		)
	}
}
