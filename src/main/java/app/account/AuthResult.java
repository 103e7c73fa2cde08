/*
 * Represents the outcome of an authorization attempt. Four stateless outcomes, cancelled,
 * dismissed, failed and idle, are each shared through an INSTANCE built in a static block.
 * AuthDataReady carries the UserAccount that was produced, and PendingIntentResult carries an
 * Intent. The singletons compare by identity, the two carriers by their field.
 */
package app.account;

import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthResult {

    /**
     * Has no equals, so test with instanceof or against INSTANCE; the public constructor can make
     * other, unequal instances.
     */
    public static final class CancelledResult extends AuthResult{
        public static final AuthResult.CancelledResult INSTANCE;

        public CancelledResult() {
            super((DefaultConstructorMarker)null);
        }

        static {
            AuthResult.CancelledResult instance = new AuthResult.CancelledResult();
            INSTANCE = instance;
        }
    }

    public static final class DismissedResult extends AuthResult{
        public static final AuthResult.DismissedResult INSTANCE;

        public DismissedResult() {
            super((DefaultConstructorMarker)null);
        }

        static {
            AuthResult.DismissedResult instance = new AuthResult.DismissedResult();
            INSTANCE = instance;
        }
    }

    public static final class FailedResult extends AuthResult{
        public static final AuthResult.FailedResult INSTANCE;

        public FailedResult() {
            super((DefaultConstructorMarker)null);
        }
        static {
            AuthResult.FailedResult instance = new AuthResult.FailedResult();
            INSTANCE = instance;
        }
    }


    /**
     * Equality delegates to UserAccount.equals, which compares all seven of its fields.
     */
    public static final class AuthDataReady extends AuthResult{
        public final UserAccount authData;

        public AuthDataReady(UserAccount authData) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(authData, "authData");
            this.authData = authData;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AuthResult.AuthDataReady) {
                    AuthDataReady otherResult = (AuthDataReady)other;
                    if (Intrinsics.areEqual(this.authData, otherResult.authData)) {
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
            // authData is rejected when null by the constructor, so the zero branch is not reached
            // through it.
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
     * Android's Intent does not override equals, so two such results are equal only when they hold
     * the same Intent object.
     */
    public static final class PendingIntentResult extends AuthResult{

        public final Intent data;

        public PendingIntentResult(Intent data) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AuthResult.PendingIntentResult) {
                    PendingIntentResult otherResult = (PendingIntentResult)other;
                    if (Intrinsics.areEqual(this.data, otherResult.data)) {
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
            // The "Pending(" prefix is shared with AccountState.PendingState in logs; the field
            // name data tells them apart from startedAtMs.
            sb.append("Pending(data=");
            sb.append(this.data);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class IdleResult extends AuthResult{

        public static final AuthResult.IdleResult INSTANCE;

        public IdleResult() {
            super((DefaultConstructorMarker)null);
        }
        static {
            AuthResult.IdleResult instance = new AuthResult.IdleResult();
            INSTANCE = instance;
        }

    }

    /**
     * Both constructors are empty; subclasses pass a null marker to the second one.
     */
    public AuthResult() {
    }

    public AuthResult(DefaultConstructorMarker marker) {
    }
}
