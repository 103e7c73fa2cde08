package app.graphql.operations;

import app.graphql.model.UserNote;
import app.graphql.model.UserRecipeMarshaller;
import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetUserNoteQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * The userNote fragment is written through UserRecipeMarshaller, which takes the UserNote
 * directly.
 */
public final class UserNoteFragmentWriter implements l {

    public final GetUserNoteQuery.PrivateUserNote.Fragments fragment;

    public UserNoteFragmentWriter(GetUserNoteQuery.PrivateUserNote.Fragments fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(r writer) {
        g.f(writer, "writer");
        UserNote userNote = fragment.userNote;
        if (userNote == null) {
            // A null userNote raises NullPointerException before the marshaller is built.
            throw null;
        }
        writer.g(new UserRecipeMarshaller(userNote));
    }

}
