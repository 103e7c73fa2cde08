package app.graphql.model;

import com.quarera.fragment.RecipeIngredient;
import com.quarera.fragment.RecipeIngredient$Ingredient$marshaller$1$1;

/**
 * Writes a RecipeIngredient.Ingredient, pairing each value with FIELDS at the same index. The
 * order is id, carbohydrates, energy, fats, proteins, not grouped by type.
 */
public final class IngredientMarshaller implements p.a.a.a.u.l {
    public final RecipeIngredient.Ingredient ingredient;

    public IngredientMarshaller(RecipeIngredient.Ingredient ingredient) {
        this.ingredient = ingredient;
    }

    @Override
    public void a(p.a.a.a.u.r writer) {
        writer.f(RecipeIngredient.Ingredient.FIELDS[0], this.ingredient.typename);
        writer.a(RecipeIngredient.Ingredient.FIELDS[1], ingredient.id);
        writer.h(RecipeIngredient.Ingredient.FIELDS[2], ingredient.carbohydrates);
        writer.a(RecipeIngredient.Ingredient.FIELDS[3], ingredient.energy);
        writer.h(RecipeIngredient.Ingredient.FIELDS[4], ingredient.fats);
        writer.h(RecipeIngredient.Ingredient.FIELDS[5], ingredient.proteins);
        writer.d(RecipeIngredient.Ingredient.FIELDS[6], ingredient.translatableFields, RecipeIngredient$Ingredient$marshaller$1$1.INSTANCE);
    }
}
