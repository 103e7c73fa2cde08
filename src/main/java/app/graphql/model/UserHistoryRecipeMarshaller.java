/*
 * Writes a UserHistoryRecipe into an Apollo ResponseWriter as a string and two ints, indexed into
 * UserHistoryRecipe.fields.
 */
package app.graphql.model;

public final class UserHistoryRecipeMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final UserHistoryRecipe history;

    public UserHistoryRecipeMarshaller(UserHistoryRecipe history) {
        this.history = history;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(UserHistoryRecipe.fields[0], this.history.typename);
        writer.writeInt(UserHistoryRecipe.fields[1], this.history.recipeId);
        // deviceId is an Integer and may be null; its descriptor is marked optional.
        writer.writeInt(UserHistoryRecipe.fields[2], this.history.deviceId);
    }
}
