package app.graphql.model;

import com.quarera.fragment.RecipeIngredient;

/**
 * Writes a RecipeIngredient.QuantityUnitTranslatableField, typename then name, paired with FIELDS
 * by index.
 */
public final class IngredientPartMarshaller implements p.a.a.a.u.l {
    public final RecipeIngredient.QuantityUnitTranslatableField part;

    public IngredientPartMarshaller(RecipeIngredient.QuantityUnitTranslatableField part) {
        this.part = part ;
    }

    @Override
    public void a(p.a.a.a.u.r writer) {
        writer.f(RecipeIngredient.QuantityUnitTranslatableField.FIELDS[0], part.typename);
        writer.f(RecipeIngredient.QuantityUnitTranslatableField.FIELDS[1], part.name);
    }
}
