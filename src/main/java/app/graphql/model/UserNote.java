/*
 * Holds one note record as read from a GraphQL response: a type name, its own id, the recipe id it
 * belongs to, and an optional device id, modification timestamp and text. The static
 * responseFields array describes those six response keys, in that order, for Apollo readers and
 * writers. equals, hashCode and toString each cover all six fields, so two notes built from
 * identical responses compare equal and print alike.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;
import com.quarera.type.CustomType;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserNote {
    public static final Companion companion = new Companion(null);
    @NotNull
    public static final ResponseField[] responseFields;
    @NotNull
    public final String typename;
    public final int id;
    public final int recipeId;
    @Nullable
    public final Integer deviceId;
    /**
     * Kept as Object because modified_at is a TIMESTAMPTZ custom scalar, so its class is whatever
     * the scalar adapter in use produced.
     */
    @Nullable
    public final Object modifiedAt;
    @Nullable
    public final String text;

    public UserNote(@NotNull String typename, int id, int recipeId, @Nullable Integer deviceId, @Nullable Object modifiedAt, @Nullable String text) {
        // Only typename is checked here; deviceId, modifiedAt and text may all be null, and id and
        // recipeId are primitives that cannot be.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typename, "__typename");
        this.typename = typename;
        this.id = id;
        this.recipeId = recipeId;
        this.deviceId = deviceId;
        this.modifiedAt = modifiedAt;
        this.text = text;
    }

    @Override
    @NotNull
    public String toString() {
        return "UserNote(__typename=" + this.typename + ", id=" + this.id + ", recipe_id=" + this.recipeId + ", device_id=" + this.deviceId + ", modified_at=" + this.modifiedAt + ", text=" + this.text + ")";
    }

    @Override
    public int hashCode() {
        String typename = this.typename;
        // Standard 31-multiplier chain over the six fields in declaration order, wrapping silently
        // on int overflow; with deviceId, modifiedAt and text all null the result is ((typename
        // hash * 31 + id) * 31 + recipeId) * 29791, since each null adds 0 before the next
        // multiply by 31.
        int result = (((typename != null ? typename.hashCode() : 0) * 31 + this.id) * 31 + this.recipeId) * 31;
        Integer deviceId = this.deviceId;
        result = (result + (deviceId != null ? deviceId.hashCode() : 0)) * 31;
        Object modifiedAt = this.modifiedAt;
        result = (result + (modifiedAt != null ? modifiedAt.hashCode() : 0)) * 31;
        String text = this.text;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof UserNote) {
                UserNote other = (UserNote)o;
                // areEqual is null-safe, so two notes that both have null text or null modifiedAt
                // still match; the fields tested are exactly those hashed above, which keeps
                // equals and hashCode consistent.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.typename, other.typename) && this.id == other.id && this.recipeId == other.recipeId && kotlin.jvm.internal.Intrinsics.areEqual(this.deviceId, other.deviceId) && kotlin.jvm.internal.Intrinsics.areEqual(this.modifiedAt, other.modifiedAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.text, other.text)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    static {
        // Index order here is the order readers and writers use; the response keys keep the server
        // spelling (Recipe_id, Device_id) while the Java fields are camelCase, and only Device_id,
        // modified_at and text are flagged optional, matching the nullable Java fields.
        ResponseField[] fields = new ResponseField[6];
        fields[0] = new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", MapsKt.emptyMap(), false, EmptyList.INSTANCE);
        fields[1] = new ResponseField(ResponseField.Type.INT, "id", "id", MapsKt.emptyMap(), false, EmptyList.INSTANCE);
        fields[2] = new ResponseField(ResponseField.Type.INT, "Recipe_id", "Recipe_id", MapsKt.emptyMap(), false, EmptyList.INSTANCE);
        fields[3] = new ResponseField(ResponseField.Type.INT, "Device_id", "Device_id", MapsKt.emptyMap(), true, EmptyList.INSTANCE);
        fields[4] = new ResponseField.CustomTypeField("modified_at", "modified_at", MapsKt.emptyMap(), true, EmptyList.INSTANCE, CustomType.TIMESTAMPTZ);
        fields[5] = new ResponseField(ResponseField.Type.STRING, "text", "text", MapsKt.emptyMap(), true, EmptyList.INSTANCE);
        responseFields = fields;
    }


    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    }
}
