/*
 * A callback that accepts a success flag and does nothing with it.
 */
package com.quarera.modules

object AuthorizeWithSnackbarCallback : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {}
}
