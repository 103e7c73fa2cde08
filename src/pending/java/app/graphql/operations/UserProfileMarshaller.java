package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetUserProfileQuery;

public final class UserProfileMarshaller implements p.a.a.a.u.l {
    public final GetUserProfileQuery.PrivateUserProfile data;

    @Override
    public void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        // Each value is paired with a fixed index into RESPONSE_FIELDS, so reordering that array
        // mismatches names and values. id goes through a(), the rest through f().
        responseWriter.f(GetUserProfileQuery.PrivateUserProfile.RESPONSE_FIELDS[0], this.data.typename);
        responseWriter.a(GetUserProfileQuery.PrivateUserProfile.RESPONSE_FIELDS[1], this.data.id);
        responseWriter.f(GetUserProfileQuery.PrivateUserProfile.RESPONSE_FIELDS[2], this.data.name);
        responseWriter.f(GetUserProfileQuery.PrivateUserProfile.RESPONSE_FIELDS[3], this.data.email);
        responseWriter.f(GetUserProfileQuery.PrivateUserProfile.RESPONSE_FIELDS[4], this.data.country);
    }

    public UserProfileMarshaller(GetUserProfileQuery.PrivateUserProfile privateUserProfile) {
        this.data = privateUserProfile;
    }
}
