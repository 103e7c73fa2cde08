package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByPopularityQuery;

public final class RecipesByPopularityMarshaller implements p.a.a.a.u.l {
	public final GetRecipesByPopularityQuery.RecipeDescription recipe;

	@Override
	public void a(p.a.a.a.u.r writer) {
		b0.i.b.g.f(writer, "writer");
		// __typename is written before fragments are checked.
		writer.f(((GetRecipesByPopularityQuery.RecipeDescription) null).RESPONSE_FIELDS[0], recipe.typename);
		GetRecipesByPopularityQuery.RecipeDescription.RecipeDescriptionFragments fragments = recipe.fragments;
		// Fragments are required here
		if (fragments == null) {
			// throw null raises NullPointerException, so the typename may already be written when
			// this aborts.
			throw null;
		} else {
			(new GetRecipesByPopularityRecipeMarshaller(fragments)).a(writer);
		}
	}

	public RecipesByPopularityMarshaller(GetRecipesByPopularityQuery.RecipeDescription recipe) {
		this.recipe = recipe;
	}
}
