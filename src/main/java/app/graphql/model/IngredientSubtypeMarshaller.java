/*
 * Serializes a RecipeIngredient.IngredientTranslatableField by writing its typename and name as
 * strings through an Apollo ResponseWriter, each under the ResponseField at the matching index of
 * the type's FIELDS array.
 */
package app.graphql.model;

import com.quarera.fragment.RecipeIngredient;

public final class IngredientSubtypeMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    /**
     * Stored without a null check; marshal dereferences it.
     */
    public final RecipeIngredient.IngredientTranslatableField subtype;

    public IngredientSubtypeMarshaller(RecipeIngredient.IngredientTranslatableField subtype) {
        this.subtype = subtype;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(RecipeIngredient.IngredientTranslatableField.Companion.getFIELDS()[0], subtype.get__typename());
        writer.writeString(RecipeIngredient.IngredientTranslatableField.Companion.getFIELDS()[1], subtype.getName());
    }
}
