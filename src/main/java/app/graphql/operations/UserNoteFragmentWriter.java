/*
 * Writes the note fragment of a user-note item by passing its UserNote to a UserRecipeMarshaller
 * and handing that to writeFragment. UserNoteDataWriter calls it after writing __typename.
 */
package app.graphql.operations;

import app.graphql.model.UserNote;
import app.graphql.model.UserRecipeMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.quarera.graphql_whitelists.content.GetUserNoteQuery;
import kotlin.jvm.internal.Intrinsics;

public final class UserNoteFragmentWriter implements ResponseFieldMarshaller {

    public final GetUserNoteQuery.Private_UserNote.Fragments fragment;

    public UserNoteFragmentWriter(GetUserNoteQuery.Private_UserNote.Fragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        UserNote userNote = fragment.getUserNote();
        // A null note fragment raises a NullPointerException.
        if (userNote == null) {
            throw null;
        }
        writer.writeFragment(new UserRecipeMarshaller(userNote));
    }

}
