package com.quarera.accountprovider.account

/**
 * Why the account is not authorized, as the profile screen sees it. The retryable failures of
 * app.account.AuthFailureReason (its RetryableFailure subtypes) are the Error kind.
 */
interface Reason {

    /**
     * A failed authorization that may or may not be retried now.
     */
    interface Error : Reason {
        fun isRetryable(): Boolean
    }
}
