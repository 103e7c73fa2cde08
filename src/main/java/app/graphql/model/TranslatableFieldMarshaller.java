/*
 * Writes one RecipeDescription.Translatable_field into an Apollo ResponseWriter as two strings,
 * typename then description, under the two descriptors of Translatable_field.fields; the
 * description may be null because its descriptor is optional.
 */
package app.graphql.model;

public final class TranslatableFieldMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final RecipeDescription.Translatable_field translatableField;

    public TranslatableFieldMarshaller(RecipeDescription.Translatable_field translatableField) {
        this.translatableField = translatableField;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(RecipeDescription.Translatable_field.fields[0], this.translatableField.typename);
        writer.writeString(RecipeDescription.Translatable_field.fields[1], this.translatableField.description);
    }
}
