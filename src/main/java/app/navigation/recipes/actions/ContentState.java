package app.navigation.recipes.actions;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Content states: the EmptyState singleton, or an ErrorState that carries an int error code.
 */
public abstract class ContentState {

    public ContentState(DefaultConstructorMarker marker) {
    }

    public ContentState() {
    }

    public static  final class EmptyState extends ContentState {
        /**
         * This is the shared instance, but the constructor is public, so other instances can
         * exist. With no equals override, they compare by identity.
         */
        public final static EmptyState INSTANCE = new EmptyState();

        public EmptyState() {
            super(null);
        }
    }

    public static final class ErrorState extends ContentState {
        public final int errorCode;

        public ErrorState(int errorCode) {
            super(null);
            this.errorCode = errorCode;
        }

        /**
         * The details screen's name for the value: the number of selected ingredients it shows on
         * the shopping list button.
         */
        public final int getCount() {
            return errorCode;
        }
    }
}
