package app.graphql.operations;

public final class ReturningMarshaller2 implements p.a.a.a.u.l {
    public final UpdateUserProfileMutation.Returning returning;

    @Override
    public final void a(p.a.a.a.u.r responseWriter) {
        b0.i.b.g.f(responseWriter, "writer");
        // Indices follow Returning.FIELDS: 0 __typename, 1 id (INT), 2 email_canonical (optional,
        // may be null), 3 country.
        responseWriter.f(UpdateUserProfileMutation.Returning.FIELDS[0], this.returning.typename);
        responseWriter.a(UpdateUserProfileMutation.Returning.FIELDS[1], this.returning.id);
        responseWriter.f(UpdateUserProfileMutation.Returning.FIELDS[2], this.returning.emailCanonical);
        responseWriter.f(UpdateUserProfileMutation.Returning.FIELDS[3], this.returning.country);
    }

    public ReturningMarshaller2(UpdateUserProfileMutation.Returning returning) {
        this.returning = returning;
    }
}
