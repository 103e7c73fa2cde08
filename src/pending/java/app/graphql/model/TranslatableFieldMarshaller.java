package app.graphql.model;

/**
 * Writes a Translatable_field. Index 1, description, may be null because that descriptor is
 * optional.
 */
public final class TranslatableFieldMarshaller implements p.a.a.a.u.l {
    public final RecipeDescription.Translatable_field translatableField;

    public TranslatableFieldMarshaller(RecipeDescription.Translatable_field translatableField) {
        this.translatableField = translatableField;
    }

    @Override
    public void a(p.a.a.a.u.r writer) {
        writer.f(RecipeDescription.Translatable_field.fields[0], this.translatableField.typename);
        writer.f(RecipeDescription.Translatable_field.fields[1], this.translatableField.description);
    }
}
