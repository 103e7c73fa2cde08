/*
 * Holds one user history entry from a GraphQL response: a typename, a required int recipe id and a
 * device id that may be null. The static block defines three descriptors that
 * UserHistoryRecipeMarshaller reads by index, and only the device id descriptor is marked
 * optional. Equality, hashing and toString cover all three fields.
 */
package app.graphql.model;

import com.apollographql.apollo.api.ResponseField;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class UserHistoryRecipe {
    /**
     * Declared before fields, but neither depends on the other during class initialization.
     */
    public static final UserHistoryRecipe.UserHistoryRecipeCompanion companion = new UserHistoryRecipe.UserHistoryRecipeCompanion(null);
    public final String typename;
    public final int recipeId;
    /**
     * Boxed so it can be null, matching the optional flag on its descriptor; equals and hashCode
     * both handle the null case.
     */
    public final Integer deviceId;
    public static final ResponseField[] fields;

    public String toString() {
        return "UserHistoryRecipe(__typename=" + this.typename + ", recipe_id=" + this.recipeId + ", device_id=" + this.deviceId + ")";
    }

    public int hashCode() {
        // Example: typename null, recipeId 5 and deviceId null give (0*31+5)*31+0 = 155.
        return (((this.typename != null ? this.typename.hashCode() : 0) * 31 + Integer.hashCode(this.recipeId)) * 31 + (this.deviceId != null ? this.deviceId.hashCode() : 0));
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserHistoryRecipe) {
                UserHistoryRecipe recipe = (UserHistoryRecipe)other;
                // recipeId compares with ==, while deviceId uses areEqual, so two null device ids
                // are equal and boxed values compare by value, not by reference.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.typename, recipe.typename) && this.recipeId == recipe.recipeId && kotlin.jvm.internal.Intrinsics.areEqual(this.deviceId, recipe.deviceId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public UserHistoryRecipe(String typename, int recipeId, Integer deviceId) {
        this.typename = typename;
        this.recipeId = recipeId;
        this.deviceId = deviceId;
    }

    static {
        ResponseField[] responseFields = new ResponseField[3];
        responseFields[0] = new ResponseField(ResponseField.Type.STRING, "__typename", "__typename", (Map) MapsKt.emptyMap(),
                false, (List) EmptyList.INSTANCE);
        responseFields[1] = new ResponseField(ResponseField.Type.INT, "Recipe_id", "Recipe_id", (Map) MapsKt.emptyMap(), false,
                (List) EmptyList.INSTANCE);
        responseFields[2] = new ResponseField(ResponseField.Type.INT, "Device_id", "Device_id", (Map) MapsKt.emptyMap(), true,
                (List) EmptyList.INSTANCE);
        fields = responseFields;
    }

    public static final class UserHistoryRecipeCompanion {
        public UserHistoryRecipeCompanion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        }
    }
}
