/*
 * Serializes one recipe-description node. The write order is: __typename, the recipe as a nested
 * object via RecipeDescriptionsDataWriter, the ingredient list, and finally the description
 * fragment via RecipeFragmentWriter. If the recipe or the fragments are null, a
 * NullPointerException stops the write part-way.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetRecipeDescriptionsQuery;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RecipeDescriptionWriter implements ResponseFieldMarshaller {
    public final GetRecipeDescriptionsQuery.RecipeDescriptionNode data;

    public RecipeDescriptionWriter(GetRecipeDescriptionsQuery.RecipeDescriptionNode recipeDescriptionNode) {
        this.data = recipeDescriptionNode;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(GetRecipeDescriptionsQuery.RecipeDescriptionNode.Companion.getFIELDS()[0], data.get__typename());
        // FIELDS[1] names the nested recipe object; FIELDS[2] below names the ingredient list.
        ResponseField field = GetRecipeDescriptionsQuery.RecipeDescriptionNode.Companion.getFIELDS()[1];
        GetRecipeDescriptionsQuery.Recipe2 recipe = data.getRecipe();
        if (recipe == null) {
            throw null;
        }
        responseWriter.writeObject(field, new RecipeDescriptionsDataWriter(recipe));
        // A null list writes no items. Each element gets its own RecipeDataWriter as a child
        // object, so three ingredients yield three writeObject calls. Unit.INSTANCE is returned
        // because writeList expects a Kotlin function type.
        responseWriter.writeList(GetRecipeDescriptionsQuery.RecipeDescriptionNode.Companion.getFIELDS()[2], data.getRecipe_ingredients(), (items, listItemWriter) -> {
            if (items != null) {
                for (GetRecipeDescriptionsQuery.RecipeIngredientNode item : items) {
                    listItemWriter.writeObject(new RecipeDataWriter(item));
                }
            }
            return Unit.INSTANCE;
        });
        GetRecipeDescriptionsQuery.RecipeDescriptionNode.RecipeDescriptionFragments fragments = data.getFragments();
        if (fragments == null) {
            throw null;
        }
        new RecipeFragmentWriter(fragments).marshal(responseWriter);
    }
}
