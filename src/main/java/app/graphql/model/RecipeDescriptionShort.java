/*
 * Holds a short form of a recipe description, a typename plus four ints, and converts it both ways
 * with Apollo: the companion's read pulls each field from a ResponseReader, and marshaller writes
 * them back through a ResponseWriter. Both use the static fields array, built once in the static
 * block, at the same indexes 0 to 4, so reading, writing and the array must keep one order.
 * Equality, hashing and toString cover all five fields.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class RecipeDescriptionShort {
    public final String typename;
    public final int id;
    public final int servingsNum;
    public final int energy;
    public final int cooktime;
    /**
     * Five non-optional descriptors: typename, id, servings_num, energy and cooktime.
     */
    public static final ResponseField[] fields;
    public static final RecipeDescriptionShort.RecipeDescriptionShortCompanion companion = new RecipeDescriptionShort.RecipeDescriptionShortCompanion(null);

    public String toString() {
        return "RecipeDescriptionShort(__typename=" + this.typename + ", id=" + this.id + ", servings_num=" + this.servingsNum + ", energy=" + this.energy + ", cooktime=" + this.cooktime + ")";
    }

    public int hashCode() {
        // Example: typename null, id 1, servingsNum 2, energy 0 and cooktime 0 give
        // ((0*31+1)*31+2)*31*31 = 33*961 = 31713.
        return ((((this.typename != null ? this.typename.hashCode() : 0) * 31 + Integer.hashCode(this.id)) * 31 + Integer.hashCode(this.servingsNum)) * 31 + Integer.hashCode(this.energy)) * 31 + Integer.hashCode(this.cooktime);
    }

    /**
     * Returns a fresh anonymous marshaller on each call; it reads this instance's fields when
     * marshal runs, not when it is created.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
            @Override
            public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                writer.writeString(RecipeDescriptionShort.fields[0], RecipeDescriptionShort.this.typename);
                writer.writeInt(RecipeDescriptionShort.fields[1], RecipeDescriptionShort.this.id);
                writer.writeInt(RecipeDescriptionShort.fields[2], RecipeDescriptionShort.this.servingsNum);
                writer.writeInt(RecipeDescriptionShort.fields[3], RecipeDescriptionShort.this.energy);
                writer.writeInt(RecipeDescriptionShort.fields[4], RecipeDescriptionShort.this.cooktime);
            }
        };
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RecipeDescriptionShort) {
                RecipeDescriptionShort description = (RecipeDescriptionShort)other;
                // The four ints compare with ==, and the typename compares through the null-safe
                // areEqual.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.typename, description.typename) && this.id == description.id && this.servingsNum == description.servingsNum && this.energy == description.energy && this.cooktime == description.cooktime) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Takes servingsNum before energy, unlike the longer RecipeDescription constructor, matching
     * this class's own field order.
     */
    public RecipeDescriptionShort(String typename, int id, int servingsNum, int energy, int cooktime) {
        this.typename = typename;
        this.id = id;
        this.servingsNum = servingsNum;
        this.energy = energy;
        this.cooktime = cooktime;
    }

    static {
        ResponseField[] responseFields = new ResponseField[5];
        responseFields[0] = new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", (Map) MapsKt.emptyMap(),
                false, (List) EmptyList.INSTANCE);
        responseFields[1] = new ResponseField(ResponseField.Type.INT, "id", "id", (Map) MapsKt.emptyMap(), false,
                (List) EmptyList.INSTANCE);
        responseFields[2] = new ResponseField(ResponseField.Type.INT, "servings_num", "servings_num", (Map) MapsKt.emptyMap(),
                false, (List) EmptyList.INSTANCE);
        responseFields[3] = new ResponseField(ResponseField.Type.INT, "energy", "energy", (Map) MapsKt.emptyMap(), false,
                (List) EmptyList.INSTANCE);
        responseFields[4] = new ResponseField(ResponseField.Type.INT, "cooktime", "cooktime", (Map) MapsKt.emptyMap(), false,
                (List) EmptyList.INSTANCE);
        fields = responseFields;
    }

    public static final class RecipeDescriptionShortCompanion {
        /**
         * Reads the five fields in descriptor order and throws a NullPointerException with no
         * message as soon as any of them comes back null; the Integer values then unbox into the
         * int constructor parameters.
         */
        public final RecipeDescriptionShort read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            // Example: a response whose servings_num reads as null gets through typename and id,
            // then throws at the servingsNum check, so no object is built.
            String typeName = reader.readString(fields[0]);
            if (typeName == null) {
                throw new NullPointerException();
            }

            Integer recipeId = reader.readInt(fields[1]);
            if (recipeId == null) {
                throw new NullPointerException();
            }

            Integer servingsNum = reader.readInt(fields[2]);
            if (servingsNum == null) {
                throw new NullPointerException();
            }

            Integer energy = reader.readInt(fields[3]);
            if (energy == null) {
                throw new NullPointerException();
            }

            Integer cooktime = reader.readInt(fields[4]);
            if (cooktime == null) {
                throw new NullPointerException();
            }

            // Unboxing cannot throw here, because each Integer was checked for null above.
            return new RecipeDescriptionShort(typeName, recipeId, servingsNum, energy, cooktime);
        }

        /**
         * The marker parameter is unused.
         */
        public RecipeDescriptionShortCompanion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        }
    }
}
