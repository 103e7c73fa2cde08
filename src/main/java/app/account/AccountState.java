/*
 * Models the account's authorization state as a closed set of subclasses: authorized with an
 * Account, unauthorized with an AuthFailureReason, pending since a start time, or idle.
 * AccountRepository's setState and getStateFlow take and yield these values. AuthorizationCallback
 * sets an UnauthorizedState when a token request returns no response. The three data-carrying
 * states compare by value, while IdleState has no equals and so uses identity.
 */
package app.account;

import android.accounts.Account;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountState {
    /**
     * Two authorized states are equal when their accounts are equal; Android's Account compares by
     * name and type.
     */
    public static final class AuthorizedState extends AccountState{
        public final Account account;

        public AuthorizedState(Account account) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(account, "account");
            this.account = account;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AccountState.AuthorizedState) {
                    AuthorizedState otherState = (AuthorizedState)other;
                    if (Intrinsics.areEqual(this.account, otherState.account)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            Account value = this.account;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            return "Authorized(account=" + account + ")";
        }
    }

    public static final class UnauthorizedState extends AccountState{
        public final AuthFailureReason reason;

        public UnauthorizedState(AuthFailureReason reason) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AccountState.UnauthorizedState) {
                    UnauthorizedState otherState = (UnauthorizedState)other;
                    if (Intrinsics.areEqual(this.reason, otherState.reason)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            AuthFailureReason value = this.reason;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            return "Unauthorized(reason=" + this.reason + ")";
        }
    }

    /**
     * Equality and hash use only startedAtMs, so two pending states created in the same
     * millisecond are equal. For example, both created at 1000 compare equal, while one at 1000
     * and one at 1001 do not.
     */
    public static final class PendingState extends AccountState {
        public final long startedAtMs;

        public PendingState() {
            super((DefaultConstructorMarker)null);
            this.startedAtMs = System.currentTimeMillis();
        }

        /* Bit 1 of mask replaces startedAtMs with the current time. */
        public PendingState(long startedAtMs, int mask) {
            super((DefaultConstructorMarker)null);
            // Example: PendingState(5L, 1) ignores the 5 and stamps the current time, while
            // PendingState(5L, 0) keeps 5.
            this.startedAtMs = (mask & 1) != 0 ? System.currentTimeMillis() : startedAtMs;
        }

        public boolean equals(Object obj) {
            if(this != obj) {
                if(obj instanceof PendingState) {
                    PendingState otherState = (PendingState)obj;
                    boolean sameStart = false;
                    if(this.startedAtMs == otherState.startedAtMs) {
                        sameStart = true;
                    }

                    if(sameStart) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Long.hashCode XORs the high and low 32 bits of the value.
            return Long.hashCode(this.startedAtMs);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Pending(startedAtMs=");
            sb.append(this.startedAtMs);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Without equals, only the same object compares equal. The public constructor can create
     * instances that are not equal to INSTANCE.
     */
    public static final class IdleState extends AccountState{
        public static final IdleState INSTANCE = new IdleState();

        public IdleState() {
            super((DefaultConstructorMarker)null);
        }
    }

    /**
     * The marker is ignored; both constructors do nothing beyond the implicit super call.
     */
    public AccountState(DefaultConstructorMarker marker) {
    }

    public AccountState() {
    }
}
