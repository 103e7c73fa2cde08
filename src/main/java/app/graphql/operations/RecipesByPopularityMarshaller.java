/*
 * Writes a GetRecipesByPopularityQuery.RecipeDescription. Its typename comes first, then its
 * fragments are written through GetRecipesByPopularityRecipeMarshaller on the same writer.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByPopularityQuery;

public final class RecipesByPopularityMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
	public final GetRecipesByPopularityQuery.RecipeDescription recipe;

	@Override
	public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
		// RESPONSE_FIELDS is reached through a null-cast reference, which Java resolves as a
		// static access, so it does not throw.
		writer.writeString(((GetRecipesByPopularityQuery.RecipeDescription) null).RESPONSE_FIELDS[0], recipe.typename);
		GetRecipesByPopularityQuery.RecipeDescription.RecipeDescriptionFragments fragments = recipe.fragments;
		// Fragments are required here
		if (fragments == null) {
			// throw null raises NullPointerException, and by then the typename has already been
			// written.
			throw null;
		} else {
			(new GetRecipesByPopularityRecipeMarshaller(fragments)).marshal(writer);
		}
	}

	public RecipesByPopularityMarshaller(GetRecipesByPopularityQuery.RecipeDescription recipe) {
		this.recipe = recipe;
	}
}
