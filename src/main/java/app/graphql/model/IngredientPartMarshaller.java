/*
 * Writes the typename and name of a RecipeIngredient.QuantityUnitTranslatableField as strings,
 * matched by index to that type's FIELDS array, so an Apollo ResponseWriter can serialize it.
 */
package app.graphql.model;

import com.quarera.fragment.RecipeIngredient;

public final class IngredientPartMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    /**
     * Set once by the constructor and read by marshal.
     */
    public final RecipeIngredient.QuantityUnitTranslatableField part;

    public IngredientPartMarshaller(RecipeIngredient.QuantityUnitTranslatableField part) {
        this.part = part ;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(RecipeIngredient.QuantityUnitTranslatableField.Companion.getFIELDS()[0], part.get__typename());
        writer.writeString(RecipeIngredient.QuantityUnitTranslatableField.Companion.getFIELDS()[1], part.getName());
    }
}
