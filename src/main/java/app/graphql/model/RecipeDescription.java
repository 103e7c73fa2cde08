/*
 * Holds one recipe's description as read from a GraphQL response: a typename, five int values,
 * three double nutrition values and a list of Translatable_field entries, each with a typename and
 * a nullable description. The static initializers build the ResponseField arrays that
 * RecipeDescriptionMarshaller and TranslatableFieldMarshaller index into when writing, so array
 * positions and write calls must stay in step. Equality, hashing and toString cover every instance
 * field. The translatable_fields descriptor is the only one carrying a where filter on locale,
 * bound to the operation variable locale.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class RecipeDescription {
    public final String typename;
    public final int id;
    public final int energy;
    public final int energyPerServing;
    public final int cooktime;
    public final int servingsNum;
    public final double carbohydrates;
    public final double proteins;
    public final double fats;
    /**
     * Not copied by the constructor, and equals and hashCode use the list's own equality, so
     * mutating the list after construction changes both results.
     */
    public final List<Translatable_field> translatableFields;
    /**
     * Ten ResponseField descriptors, one per instance field, in the order the marshaller writes
     * them; filled once in the static block.
     */
    public static final ResponseField[] fields;
    /**
     * The companion carries no state; the null argument only fills the Kotlin
     * DefaultConstructorMarker parameter, which its empty constructor ignores.
     */
    public static final RecipeDescription.RecipeDescriptionCompanion companion = new RecipeDescription.RecipeDescriptionCompanion(
        null);

    public String toString() {
        // Prints the GraphQL field names, such as energy_per_serving, rather than the Java field
        // names.
        return "RecipeDescription(__typename=" + this.typename + ", id=" + this.id + ", energy=" + this.energy + ", energy_per_serving=" + this.energyPerServing + ", cooktime=" + this.cooktime + ", servings_num=" + this.servingsNum + ", carbohydrates=" + this.carbohydrates + ", proteins=" + this.proteins + ", fats=" + this.fats + ", translatable_fields=" + this.translatableFields + ")";
    }

    public int hashCode() {
        // Folds each field into an accumulator multiplied by 31 per step in field order, with 0
        // standing in for a null typename or list; int overflow wraps around, as Java arithmetic
        // does.
        return (((((((((this.typename != null ? this.typename.hashCode() : 0) * 31 + Integer.hashCode(this.id)) * 31 + Integer.hashCode(this.energy)) * 31 + Integer.hashCode(this.energyPerServing)) * 31 + Integer.hashCode(this.cooktime)) * 31 + Integer.hashCode(this.servingsNum)) * 31 + Double.hashCode(this.carbohydrates)) * 31 + Double.hashCode(this.proteins)) * 31 + Double.hashCode(this.fats)) * 31 + (this.translatableFields != null ? this.translatableFields.hashCode() : 0);
    }

    public boolean equals(Object other) {
        // A same-reference check returns true before any field is compared.
        if (this != other) {
            if (other instanceof RecipeDescription) {
                RecipeDescription description = (RecipeDescription)other;
                // Doubles compare through Double.compare, so two NaN values count as equal and 0.0
                // differs from -0.0, consistent with Double.hashCode; areEqual treats two nulls as
                // equal.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.typename, description.typename) && this.id == description.id && this.energy == description.energy && this.energyPerServing == description.energyPerServing && this.cooktime == description.cooktime && this.servingsNum == description.servingsNum && Double.compare(this.carbohydrates, description.carbohydrates) == 0 && Double.compare(this.proteins, description.proteins) == 0 && Double.compare(this.fats, description.fats) == 0 && kotlin.jvm.internal.Intrinsics.areEqual(this.translatableFields, description.translatableFields)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public RecipeDescription(String typename, int id, int energy, int energyPerServing, int cooktime, int servingsNum, double carbohydrates, double proteins, double fats, List<Translatable_field> translatableFields) {
        this.typename = typename;
        this.id = id;
        this.energy = energy;
        this.energyPerServing = energyPerServing;
        this.cooktime = cooktime;
        this.servingsNum = servingsNum;
        this.carbohydrates = carbohydrates;
        this.proteins = proteins;
        this.fats = fats;
        this.translatableFields = translatableFields;
    }

    static {
        ResponseField[] responseFields = new ResponseField[10];
        // The fifth argument marks a field non-optional unless true is passed; the empty map means
        // no GraphQL arguments and the empty list no conditions.
        responseFields[0] = new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", (Map) MapsKt.emptyMap(), false,
                (List) EmptyList.INSTANCE);
        responseFields[1] = new ResponseField(ResponseField.Type.INT, "id", "id", (Map) MapsKt.emptyMap(), false,
                (List) EmptyList.INSTANCE);
        responseFields[2] = new ResponseField(ResponseField.Type.INT, "energy", "energy", (Map) MapsKt.emptyMap(), false,
                (List) EmptyList.INSTANCE);
        responseFields[3] = new ResponseField(ResponseField.Type.INT, "energy_per_serving", "energy_per_serving",
                (Map) MapsKt.emptyMap(), false, (List) EmptyList.INSTANCE);
        responseFields[4] = new ResponseField(ResponseField.Type.INT, "cooktime", "cooktime", (Map) MapsKt.emptyMap(), false,
                (List) EmptyList.INSTANCE);
        responseFields[5] = new ResponseField(ResponseField.Type.INT, "servings_num", "servings_num", (Map) MapsKt.emptyMap(),
                false, (List) EmptyList.INSTANCE);
        responseFields[6] = new ResponseField(ResponseField.Type.DOUBLE, "carbohydrates", "carbohydrates",
                (Map) MapsKt.emptyMap(), false, (List) EmptyList.INSTANCE);
        responseFields[7] = new ResponseField(ResponseField.Type.DOUBLE, "proteins", "proteins", (Map) MapsKt.emptyMap(), false,
                (List) EmptyList.INSTANCE);
        responseFields[8] = new ResponseField(ResponseField.Type.DOUBLE, "fats", "fats", (Map) MapsKt.emptyMap(), false,
                (List) EmptyList.INSTANCE);
        // Argument: where: { locale: { _eq: $locale } }
        Map localeVariable = MapsKt.mapOf(new Pair<>("kind", "Variable"), new Pair<>("variableName", "locale"));
        // Built from the inside out: the kind Variable map tells Apollo to substitute the
        // operation variable locale, and each enclosing map adds one level of the filter.
        Map eqArgument = MapsKt.mapOf(new Pair<>("_eq", localeVariable));
        Map localeArgument = MapsKt.mapOf(new Pair<>("locale", eqArgument));
        Map whereArgument = MapsKt.mapOf(new Pair<>("where", localeArgument));
        // Unlike indexes 0 to 8, this LIST descriptor carries arguments, here the where filter.
        responseFields[9] = new ResponseField(ResponseField.Type.LIST, "translatable_fields", "translatable_fields",
                whereArgument, false, (List) EmptyList.INSTANCE);
        // Assigned last, so the static final array is published only after all ten slots are
        // filled.
        fields = responseFields;
    }

    public static final class RecipeDescriptionCompanion {
        public RecipeDescriptionCompanion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        }
    }

    /**
     * One translatable entry of a recipe description: a typename and a description that may be
     * null, as the optional flag on its ResponseField allows.
     */
    public static final class Translatable_field {
        public final String typename;
        public final String description;
        /**
         * Two descriptors indexed by TranslatableFieldMarshaller: 0 for the typename and 1 for the
         * description.
         */
        public static final ResponseField[] fields;
        public static final Translatable_field.TranslatableFieldCompanion companion = new Translatable_field.TranslatableFieldCompanion(
            null);

        public String toString() {
            return "Translatable_field(__typename=" + this.typename + ", description=" + this.description + ")";
        }

        public int hashCode() {
            // Example: typename "A" (hash 65) and a null description give 65 * 31 + 0 = 2015.
            return (this.typename != null ? this.typename.hashCode() : 0) * 31 + (this.description != null ? this.description.hashCode() : 0);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof RecipeDescription.Translatable_field) {
                    RecipeDescription.Translatable_field field = (RecipeDescription.Translatable_field)other;
                    // Null-safe on both fields through areEqual, so two entries with null
                    // descriptions and equal typenames are equal.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.typename, field.typename) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, field.description)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public Translatable_field(String typename, String description) {
            this.typename = typename;
            this.description = description;
        }

        static {
            ResponseField[] responseFields = new ResponseField[2];
            responseFields[0] = new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", (Map) MapsKt.emptyMap(),
                    false, (List) EmptyList.INSTANCE);
            // Passing true makes description the only optional field here, matching the nullable
            // Java field.
            responseFields[1] = new ResponseField(ResponseField.Type.STRING, "description", "description",
                    (Map) MapsKt.emptyMap(), true, (List) EmptyList.INSTANCE);
            fields = responseFields;
        }

        public static final class TranslatableFieldCompanion {
            public TranslatableFieldCompanion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            }
        }
    }
}
