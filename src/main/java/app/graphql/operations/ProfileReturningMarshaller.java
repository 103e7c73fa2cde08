/*
 * Writes one returned profile row of the update-profile mutation into an Apollo ResponseWriter,
 * taking each field descriptor from Returning.FIELDS and each value from the wrapped Returning.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileReturningMarshaller implements ResponseFieldMarshaller {
    public final UpdateUserProfileMutation.Returning returning;

    @Override
    public final void marshal(ResponseWriter responseWriter) {
        // Rejects a null writer before any field is written, so a failure here never leaves a
        // half-written row.
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        // Indices follow Returning.FIELDS: 0 __typename, 1 id (INT), 2 email_canonical (optional,
        // may be null), 3 country.
        responseWriter.writeString(UpdateUserProfileMutation.Returning.FIELDS[0], this.returning.typename);
        responseWriter.writeInt(UpdateUserProfileMutation.Returning.FIELDS[1], this.returning.id);
        responseWriter.writeString(UpdateUserProfileMutation.Returning.FIELDS[2], this.returning.emailCanonical);
        responseWriter.writeString(UpdateUserProfileMutation.Returning.FIELDS[3], this.returning.country);
    }

    /**
     * Stores the row as given; a null returning is not caught here and fails only when marshal
     * dereferences it.
     */
    public ProfileReturningMarshaller(UpdateUserProfileMutation.Returning returning) {
        this.returning = returning;
    }
}
