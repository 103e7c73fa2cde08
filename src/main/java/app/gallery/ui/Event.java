package app.gallery.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
public final class Event<T> {
    public T content;

    //Flag to make sure the event will be handled only once
    public boolean handled;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Equality and hash use only content, so a handled and an unhandled event with equal content
     * compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Event)) return false;

        Event<?> t = (Event<?>) other;
        return Intrinsics.areEqual(content, t.content);
    }

    @Override
    public int hashCode() {
        // Null content hashes to 0, which matches equals, where two null contents are equal.
        return content != null ? content.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Event(content=" + content + ')';
    }
}
