/*
 * Writes the recipe-description fragment of a description node by wrapping it in the model's
 * RecipeDescriptionMarshaller and passing that to writeFragment. RecipeDescriptionWriter calls it
 * last, after __typename, the nested recipe and the ingredient list are written.
 */
package app.graphql.operations;

import app.graphql.model.RecipeDescription;
import app.graphql.model.RecipeDescriptionMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetRecipeDescriptionsQuery;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeFragmentWriter implements ResponseFieldMarshaller {

    public final GetRecipeDescriptionsQuery.RecipeDescriptionNode.RecipeDescriptionFragments fragment;

    public RecipeFragmentWriter(GetRecipeDescriptionsQuery.RecipeDescriptionNode.RecipeDescriptionFragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        RecipeDescription recipeDescription = fragment.getRecipeDescription();
        // A null description fragment throws a NullPointerException and leaves the object partly
        // written.
        if (recipeDescription == null) {
            throw null;
        }
        writer.writeFragment(new RecipeDescriptionMarshaller(recipeDescription));
    }

}
