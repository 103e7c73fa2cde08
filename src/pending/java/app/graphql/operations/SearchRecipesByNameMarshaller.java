package app.graphql.operations;

import com.quarera.graphql_whitelists.content.SearchRecipesByNameQuery;

/**
 * Writes nothing itself. It hands the writer whatever recipeDescriptionShort.a() returns, so a
 * null recipeDescriptionShort throws.
 */
public final class SearchRecipesByNameMarshaller implements p.a.a.a.u.l {
	public final SearchRecipesByNameQuery.RecipeDescription.RecipeDescriptionFragments recipe;

	@Override
	public void a(p.a.a.a.u.r writer) {
		b0.i.b.g.f(writer, "writer");
		writer.g(recipe.recipeDescriptionShort.a());
	}

	public SearchRecipesByNameMarshaller(SearchRecipesByNameQuery.RecipeDescription.RecipeDescriptionFragments recipe) {
		this.recipe = recipe;
	}
}
