package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetIngredientsQuery;

import app.graphql.model.RecipeIngredientMarshaller;

public final class RecipeIngredientFragmentMarshaller implements p.a.a.a.u.l {
    public final GetIngredientsQuery.RecipeIngredientNode.Fragments fragment;

    @Override
    public void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        // The ingredient is wrapped in a fresh RecipeIngredientMarshaller each time. A null
        // fragment throws NullPointerException before writing.
        responseWriter.g(new RecipeIngredientMarshaller(this.fragment.recipeIngredient));
    }

    public RecipeIngredientFragmentMarshaller(GetIngredientsQuery.RecipeIngredientNode.Fragments fragments) {
        this.fragment = fragments;
    }
}
