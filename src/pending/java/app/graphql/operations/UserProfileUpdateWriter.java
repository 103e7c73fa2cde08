package app.graphql.operations;

import b0.i.b.g;
import com.quarera.graphql_whitelists.content.UpdateUserProfileMutation$Update_private_UserProfile$marshaller$1$1;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes typename under FIELDS[0], then returning under FIELDS[1] together with the marshaller
 * INSTANCE. Unlike the fragment-based writers, nothing here is null-checked.
 */
public final class UserProfileUpdateWriter implements l {
    public final UpdateUserProfileMutation.UpdatePrivateUserProfile profile;

    public UserProfileUpdateWriter(UpdateUserProfileMutation.UpdatePrivateUserProfile updatePrivateUserProfile) {
        this.profile = updatePrivateUserProfile;
    }

    @Override
    public void a(r responseWriter) {
        g.f(responseWriter, "writer");
        responseWriter.f(UpdateUserProfileMutation.UpdatePrivateUserProfile.FIELDS[0], profile.typename);
        responseWriter.d(UpdateUserProfileMutation.UpdatePrivateUserProfile.FIELDS[1], profile.returning, UpdateUserProfileMutation$Update_private_UserProfile$marshaller$1$1.INSTANCE);
    }
}
