/*
 * Serializes one private user note: __typename from FIELDS index 0, then the note fragment through
 * UserNoteFragmentWriter on the same writer, so the typename and the note fields form one object.
 */
package app.graphql.operations;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetUserNoteQuery;
import kotlin.jvm.internal.Intrinsics;

public final class UserNoteDataWriter implements ResponseFieldMarshaller {
    public final GetUserNoteQuery.Private_UserNote data;

    public UserNoteDataWriter(GetUserNoteQuery.Private_UserNote privateUserNote) {
        this.data = privateUserNote;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        Intrinsics.checkNotNullParameter(responseWriter, "writer");
        responseWriter.writeString(GetUserNoteQuery.Private_UserNote.Companion.getFIELDS()[0], data.get__typename());
        GetUserNoteQuery.Private_UserNote.Fragments fragments = data.getFragments();
        // Null fragments throw a NullPointerException once __typename has been written.
        if (fragments == null) {
            throw null;
        }
        new UserNoteFragmentWriter(fragments).marshal(responseWriter);
    }
}
