package app.graphql.model;

import com.quarera.fragment.RecipeIngredient;

/**
 * Writes a RecipeIngredient.IngredientTranslatableField, typename then name, paired with FIELDS by
 * index.
 */
public final class IngredientSubtypeMarshaller implements p.a.a.a.u.l {
    public final RecipeIngredient.IngredientTranslatableField subtype;

    public IngredientSubtypeMarshaller(RecipeIngredient.IngredientTranslatableField subtype) {
        this.subtype = subtype;
    }

    @Override
    public void a(p.a.a.a.u.r writer) {
        writer.f(RecipeIngredient.IngredientTranslatableField.FIELDS[0], subtype.typename);
        writer.f(RecipeIngredient.IngredientTranslatableField.FIELDS[1], subtype.name);
    }
}
