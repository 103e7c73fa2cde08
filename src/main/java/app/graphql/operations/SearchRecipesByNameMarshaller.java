/*
 * Writes a search result's fragments by passing the marshaller of its short recipe description to
 * writeFragment; nothing else is written.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.SearchRecipesByNameQuery;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRecipesByNameMarshaller implements ResponseFieldMarshaller {
	public final SearchRecipesByNameQuery.RecipeDescription.RecipeDescriptionFragments recipe;

	@Override
	public void marshal(ResponseWriter writer) {
		Intrinsics.checkNotNullParameter(writer, "writer");
		// A null recipe or a null short description throws NullPointerException when marshal runs.
		writer.writeFragment(recipe.getRecipeDescriptionShort().marshaller());
	}

	public SearchRecipesByNameMarshaller(SearchRecipesByNameQuery.RecipeDescription.RecipeDescriptionFragments recipe) {
		this.recipe = recipe;
	}
}
