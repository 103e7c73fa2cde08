package app.graphql.operations;

import app.graphql.model.RecipeDescription;
import app.graphql.model.RecipeDescriptionMarshaller;
import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetRecipeDescriptionsQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes the recipeDescription fragment through RecipeDescriptionMarshaller. It writes no
 * typename, because RecipeDescriptionWriter writes that first.
 */
public final class RecipeFragmentWriter implements l {

    public final GetRecipeDescriptionsQuery.RecipeDescriptionNode.RecipeDescriptionFragments fragment;

    public RecipeFragmentWriter(GetRecipeDescriptionsQuery.RecipeDescriptionNode.RecipeDescriptionFragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(r writer) {
        g.f(writer, "writer");
        RecipeDescription recipeDescription = fragment.recipeDescription;
        if (recipeDescription == null) {
            // A missing recipeDescription raises NullPointerException before this writer outputs
            // anything.
            throw null;
        }
        writer.g(new RecipeDescriptionMarshaller(recipeDescription));
    }

}
