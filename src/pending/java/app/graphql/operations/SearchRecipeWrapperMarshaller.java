package app.graphql.operations;

import com.quarera.graphql_whitelists.content.SearchRecipesByDescriptionQuery;

public final class SearchRecipeWrapperMarshaller implements p.a.a.a.u.l {
    public final SearchRecipesByDescriptionQuery.RecipeDescription data;

    @Override
    public void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        responseWriter.f(SearchRecipesByDescriptionQuery.RecipeDescription.FIELDS[0], this.data.typename);
        // typename at FIELDS[0] goes first. The fragment then writes into the same writer and
        // needs non-null data.fragments.
        new SearchRecipeDetailFragmentMarshaller(this.data.fragments).a(responseWriter);
    }

    public SearchRecipeWrapperMarshaller(SearchRecipesByDescriptionQuery.RecipeDescription recipeDescription) {
        this.data = recipeDescription;
    }
}
