package app.logging;

import com.apollographql.apollo.Logger;

import timber.log.Timber;

/**
 * GraphQL client logger that writes each message, its arguments and the error message under the given tag.
 */
public final class LogTree implements Logger {
    public final String tag;

    @Override
    public void log(int priority, String message, Throwable throwable, Object... args) {
        StringBuilder mb = new StringBuilder();
        mb.append(message + ": ");
        StringBuilder sb = mb;
        // Arguments are joined with no separator; a null argument throws NullPointerException.
        for (Object obj : args) {
            sb.append(obj.toString());
        }
        // A null throwable appends the text null.
        sb.append(throwable != null ? throwable.getMessage() : null);
        Timber.tag(this.tag).d(mb.toString());
    }

    public LogTree(String tag) {
        this.tag = tag;
    }
}
