package app.account;

import android.content.Intent;

import b0.i.b.e_2;
import b0.i.b.g;

/**
 * Outcome of an authorization attempt. Cancelled, dismissed, failed and idle are singletons; the
 * other two carry data.
 */
public abstract class AuthResult {

    /**
     * Singleton results use identity equality. Constructors are public, so only values taken from
     * INSTANCE compare equal.
     */
    public static final class CancelledResult extends AuthResult{
        public static final AuthResult.CancelledResult INSTANCE;

        public CancelledResult() {
            super((e_2)null);
        }

        static {
            AuthResult.CancelledResult instance = new AuthResult.CancelledResult();
            INSTANCE = instance;
        }
    }

    public static final class DismissedResult extends AuthResult{
        public static final AuthResult.DismissedResult INSTANCE;

        public DismissedResult() {
            super((e_2)null);
        }

        static {
            AuthResult.DismissedResult instance = new AuthResult.DismissedResult();
            INSTANCE = instance;
        }
    }

    public static final class FailedResult extends AuthResult{
        public static final AuthResult.FailedResult INSTANCE;

        public FailedResult() {
            super((e_2)null);
        }
        static {
            AuthResult.FailedResult instance = new AuthResult.FailedResult();
            INSTANCE = instance;
        }
    }


    /**
     * Equality delegates to UserAccount, so it inherits that class's identity comparison of
     * bundles.
     */
    public static final class AuthDataReady extends AuthResult{
        public final UserAccount authData;

        public AuthDataReady(UserAccount authData) {
            super((e_2)null);
            g.f(authData, "authData");
            this.authData = authData;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AuthResult.AuthDataReady) {
                    AuthDataReady otherResult = (AuthDataReady)other;
                    if (g.a(this.authData, otherResult.authData)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }
        public int hashCode() {
            UserAccount value = this.authData;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AuthDataReady(authData=");
            sb.append(this.authData);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Intent does not override equals, so two results are equal only when they share the same
     * Intent object.
     */
    public static final class PendingIntentResult extends AuthResult{

        public final Intent data;

        public PendingIntentResult(Intent data) {
            super((e_2)null);
            g.f(data, "data");
            this.data = data;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AuthResult.PendingIntentResult) {
                    PendingIntentResult otherResult = (PendingIntentResult)other;
                    if (g.a(this.data, otherResult.data)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
        public int hashCode() {
            Intent value = this.data;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Prints as "Pending(", the same prefix AccountState.PendingState uses, so log lines
            // from the two look alike.
            sb.append("Pending(data=");
            sb.append(this.data);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class IdleResult extends AuthResult{

        public static final AuthResult.IdleResult INSTANCE;

        public IdleResult() {
            super((e_2)null);
        }
        static {
            AuthResult.IdleResult instance = new AuthResult.IdleResult();
            INSTANCE = instance;
        }

    }

    /**
     * Both constructors do nothing. The marker argument is ignored.
     */
    public AuthResult() {
    }

    public AuthResult(e_2 marker) {
    }
}
