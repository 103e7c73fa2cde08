package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByIdQuery;

public final class RecipeWrapperMarshaller implements p.a.a.a.u.l {
    public final GetRecipesByIdQuery.RecipeDescription data;

    @Override
    public void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        responseWriter.f(GetRecipesByIdQuery.RecipeDescription.fields[0], this.data.typename);
        // This runs after typename from fields[0], so the fragment's output follows it in the same
        // writer. A null data.fragments throws.
        new RecipeDetailFragmentMarshaller(this.data.fragments).a(responseWriter);
    }

    public RecipeWrapperMarshaller(GetRecipesByIdQuery.RecipeDescription recipeDescription) {
        this.data = recipeDescription;
    }
}
