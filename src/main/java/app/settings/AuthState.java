/*
 * Models authorization as subclasses of one abstract base. Loading and Unauthorized have shared
 * instances, Authorized carries a user name, and Pending and Failed each wrap another AuthState.
 * Only Authorized defines value equality; the others use identity.
 */
package app.settings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds current authorization state
 */
public abstract class AuthState {

    public static final class Loading extends AuthState {
        /**
         * The constructor is public, so a separately created Loading is not equal to INSTANCE.
         * Comparisons only match when INSTANCE is used.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Authorized extends AuthState {
        public final String name;

        public Authorized(String name) {
            super(null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof Authorized) && Intrinsics.areEqual(this.name, ((Authorized) other).name);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The constructor rejects a null name, so the zero branch is only reached if that
            // check is bypassed.
            String str = this.name;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Authorized(name=" + this.name + ")";
        }
    }

    public static final class Unauthorized extends AuthState {
        public static final Unauthorized INSTANCE = new Unauthorized();

        public Unauthorized() {
            super(null);
        }
    }

    public static final class Pending extends AuthState {
        /**
         * The wrapped state is not null-checked. Because Pending compares by identity, two Pending
         * objects wrapping the same state are not equal.
         */
        public final AuthState state;

        public Pending(AuthState state) {
            super(null);
            this.state = state;
        }
    }

    public static final class Failed extends AuthState {
        public final AuthState state;

        public Failed(AuthState state) {
            super(null);
            this.state = state;
        }
    }

    public AuthState() {
    }

    /**
     * Every subclass passes null here; the marker only selects this overload, which delegates to
     * the no-argument constructor.
     */
    public AuthState(DefaultConstructorMarker marker) {
        this();
    }
}
