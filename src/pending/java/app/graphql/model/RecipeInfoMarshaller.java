package app.graphql.model;

import com.quarera.fragment.Recipe;

/**
 * Writes a Recipe.TranslatableField. Values pair with responseFields by index, so keep both in
 * step.
 */
public final class RecipeInfoMarshaller implements p.a.a.a.u.l {
    public final Recipe.TranslatableField info;

    public RecipeInfoMarshaller(Recipe.TranslatableField info) {
        this.info = info;
    }

    @Override
    public void a(p.a.a.a.u.r writer) {
        writer.f(Recipe.TranslatableField.responseFields[0], this.info.typename);
        writer.f(Recipe.TranslatableField.responseFields[1], this.info.name);
    }
}
