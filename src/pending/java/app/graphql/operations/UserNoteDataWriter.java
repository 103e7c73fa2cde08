package app.graphql.operations;

import b0.i.b.g;
import com.quarera.graphql_whitelists.content.GetUserNoteQuery;
import p.a.a.a.u.l;
import p.a.a.a.u.r;

/**
 * Writes a PrivateUserNote: typename first, then the userNote fragment via UserNoteFragmentWriter
 * on the same writer.
 */
public final class UserNoteDataWriter implements l {
    public final GetUserNoteQuery.PrivateUserNote data;

    public UserNoteDataWriter(GetUserNoteQuery.PrivateUserNote privateUserNote) {
        this.data = privateUserNote;
    }

    @Override
    public void a(r responseWriter) {
        g.f(responseWriter, "writer");
        responseWriter.f(GetUserNoteQuery.PrivateUserNote.FIELDS[0], data.typename);
        GetUserNoteQuery.PrivateUserNote.Fragments fragments = data.fragments;
        if (fragments == null) {
            // A null fragments value raises NullPointerException after typename is written.
            throw null;
        }
        new UserNoteFragmentWriter(fragments).a(responseWriter);
    }
}
