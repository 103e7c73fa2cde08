/*
 * Serializes the private user profile into a response writer as five fields in order: typename,
 * id, name, email and country.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetUserProfileQuery;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileMarshaller implements ResponseFieldMarshaller {
    public final GetUserProfileQuery.PrivateUserProfile data;

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        // Reads the RESPONSE_FIELDS array directly rather than through a companion getter. Indices
        // 0 to 4 pair with the getters by position, so they must follow that array's order.
        responseWriter.writeString(GetUserProfileQuery.PrivateUserProfile.RESPONSE_FIELDS[0], this.data.getTypename());
        // No field is skipped on null; each getter's value is passed on as it is.
        responseWriter.writeInt(GetUserProfileQuery.PrivateUserProfile.RESPONSE_FIELDS[1], this.data.getId());
        responseWriter.writeString(GetUserProfileQuery.PrivateUserProfile.RESPONSE_FIELDS[2], this.data.getName());
        responseWriter.writeString(GetUserProfileQuery.PrivateUserProfile.RESPONSE_FIELDS[3], this.data.getEmail());
        responseWriter.writeString(GetUserProfileQuery.PrivateUserProfile.RESPONSE_FIELDS[4], this.data.getCountry());
    }

    public UserProfileMarshaller(GetUserProfileQuery.PrivateUserProfile privateUserProfile) {
        this.data = privateUserProfile;
    }
}
