package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetIngredientsQuery;

public final class IngredientsMarshaller implements p.a.a.a.u.l {
    public final GetIngredientsQuery.RecipeIngredientNode data;

    @Override
    public void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        responseWriter.f(GetIngredientsQuery.RecipeIngredientNode.RESPONSE_FIELDS[0], this.data.typename);
        // This runs after typename, so the fragment's fields follow it in the same writer. A null
        // data.fragments throws NullPointerException.
        new RecipeIngredientFragmentMarshaller(this.data.fragments).a(responseWriter);
    }

    public IngredientsMarshaller(GetIngredientsQuery.RecipeIngredientNode recipeIngredientNode) {
        this.data = recipeIngredientNode;
    }
}
