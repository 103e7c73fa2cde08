/*
 * Describes why authorization failed. UnknownFailure and IntentCreationError are stateless
 * singletons. RetryableFailure subclasses, which also implement Reason.Error, answer isRetryable:
 * AlwaysRetryableFailure always says yes, and DefaultAuthError says yes only within three seconds
 * of its timestamp. AuthorizationCallback wraps token request failures in a DefaultAuthError
 * inside an UnauthorizedState.
 */
package app.account;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.quarera.accountprovider.account.Reason;

public abstract class AuthFailureReason {

    /**
     * No equals override, so instances compare by identity; the shared one is built in the static
     * block.
     */
    public static final class UnknownFailure extends AuthFailureReason{
        public static final UnknownFailure INSTANCE;

        public UnknownFailure() {
            super((DefaultConstructorMarker)null);
        }
        static{
            UnknownFailure instance = new UnknownFailure();
            INSTANCE = instance;
        }
    }

    public static final class DefaultAuthError extends AuthFailureReason.RetryableFailure{
        public final Exception exception;
        public final long timestampMillis;

        /* Retryable for three seconds after the failure. */
        public boolean isRetryable() {
            boolean retryable;
            // Example: timestamp 10000 and now 12999 gives 2999, which is retryable; at now 13000
            // it is not. A timestamp of 0 kept with mask bit 2 clear leaves the whole epoch time
            // as the difference, so it is not retryable.
            if (System.currentTimeMillis() - this.timestampMillis < 3000L) {
                retryable = true;
            } else {
                retryable = false;
            }

            return retryable;
        }

        /* Bit 1 of mask drops the exception, bit 2 replaces timestampMillis with the current time. */
        public DefaultAuthError(Exception exception, long timestampMillis, int mask) {
            super();
            // Each mask bit is checked on its own, so the order of these two checks does not
            // matter.
            if ((mask & 2) != 0) {
                timestampMillis = System.currentTimeMillis();
            }

            if ((mask & 1) != 0) {
                exception = null;
            }

            this.exception = exception;
            this.timestampMillis = timestampMillis;
        }

        public DefaultAuthError() {
            // Mask 3 sets both bits: no exception and the current time as timestamp.
            this((Exception)null, 0L, 3);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AuthFailureReason.DefaultAuthError) {
                    DefaultAuthError otherError = (DefaultAuthError)other;
                    // The timestamp takes part in equality, so two errors for the same exception
                    // made in different milliseconds are not equal.
                    if (Intrinsics.areEqual(this.exception, otherError.exception) && this.timestampMillis == otherError.timestampMillis) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            int exceptionHash = 0;
            Exception value = this.exception;
            if (value != null) {
                exceptionHash = value.hashCode();
            }

            int timestampHash = Long.hashCode(this.timestampMillis);
            // Combines the two hashes as 31 × exceptionHash + timestampHash; a null exception
            // counts as 0.
            return exceptionHash * 31 + timestampHash;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("DefaultError(exception=");
            sb.append(this.exception);
            sb.append(", timestampMillis=");
            sb.append(this.timestampMillis);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * The authorization intent could not be built (AccountActivity). Not retryable. Uses identity
     * equality.
     */
    public static final class IntentCreationError extends AuthFailureReason{
        public static final IntentCreationError INSTANCE = new IntentCreationError();

        public IntentCreationError() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class AlwaysRetryableFailure extends AuthFailureReason.RetryableFailure{
        public static final AlwaysRetryableFailure INSTANCE;

        public boolean isRetryable() {
            return true;
        }

        public AlwaysRetryableFailure() {
            super();
        }
        static{
            AlwaysRetryableFailure instance = new AlwaysRetryableFailure();
            INSTANCE = instance;
        }
    }

    /**
     * Concrete subclasses must supply isRetryable; the base constructor only passes the ignored
     * marker upward.
     */
    public abstract static class RetryableFailure extends AuthFailureReason implements Reason.Error {
        public abstract boolean isRetryable();

        public RetryableFailure() {
            super((DefaultConstructorMarker)null);
        }
    }

    /**
     * The marker parameter is ignored.
     */
    public AuthFailureReason(DefaultConstructorMarker marker) {
    }

}
