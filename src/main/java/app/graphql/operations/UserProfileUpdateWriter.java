/*
 * Writes the result of a profile-update mutation as its __typename and its returning list. Both
 * values are read from public fields and the static FIELDS array rather than through getters.
 * Writing the list's elements is left to ReturningListMarshaller.INSTANCE.
 */
package app.graphql.operations;

import kotlin.jvm.internal.Intrinsics;
import com.quarera.graphql_whitelists.content.ReturningListMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public final class UserProfileUpdateWriter implements ResponseFieldMarshaller {
    public final UpdateUserProfileMutation.UpdatePrivateUserProfile profile;

    public UserProfileUpdateWriter(UpdateUserProfileMutation.UpdatePrivateUserProfile updatePrivateUserProfile) {
        this.profile = updatePrivateUserProfile;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(UpdateUserProfileMutation.UpdatePrivateUserProfile.FIELDS[0], profile.typename);
        // FIELDS[1] must be the list field, because the write order follows the index order.
        responseWriter.writeList(UpdateUserProfileMutation.UpdatePrivateUserProfile.FIELDS[1], profile.returning, ReturningListMarshaller.INSTANCE);
    }
}
