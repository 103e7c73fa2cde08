/*
 * Writes a RecipeIngredient.Ingredient into an Apollo ResponseWriter field by field: typename, id,
 * carbohydrates, energy, fats and proteins, then its translatable fields list, handed to writeList
 * with IngredientTranslatableFieldsWriter.INSTANCE. Each value is matched to the ResponseField at
 * the same index of the companion's FIELDS array.
 */
package app.graphql.model;

import com.quarera.fragment.RecipeIngredient;
import com.quarera.fragment.IngredientTranslatableFieldsWriter;

public final class IngredientMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final RecipeIngredient.Ingredient ingredient;

    public IngredientMarshaller(RecipeIngredient.Ingredient ingredient) {
        this.ingredient = ingredient;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(RecipeIngredient.Ingredient.Companion.getFIELDS()[0], this.ingredient.get__typename());
        writer.writeInt(RecipeIngredient.Ingredient.Companion.getFIELDS()[1], ingredient.getId());
        // Indexes 2, 4 and 5 hold doubles and use writeDouble, while energy at index 3 is an int.
        writer.writeDouble(RecipeIngredient.Ingredient.Companion.getFIELDS()[2], ingredient.getCarbohydrates());
        writer.writeInt(RecipeIngredient.Ingredient.Companion.getFIELDS()[3], ingredient.getEnergy());
        writer.writeDouble(RecipeIngredient.Ingredient.Companion.getFIELDS()[4], ingredient.getFats());
        writer.writeDouble(RecipeIngredient.Ingredient.Companion.getFIELDS()[5], ingredient.getProteins());
        writer.writeList(RecipeIngredient.Ingredient.Companion.getFIELDS()[6], ingredient.getTranslatable_fields(), IngredientTranslatableFieldsWriter.INSTANCE);
    }
}
