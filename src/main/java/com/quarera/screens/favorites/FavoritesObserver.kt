/*
 * Adapts a no-argument refresh callback into an AccountState observer that ignores the emitted
 * state.
 */
package com.quarera.screens.favorites

import androidx.lifecycle.Observer
import app.account.AccountState

internal class FavoritesObserver(
  private val refresh: () -> Unit
) : Observer<AccountState> {
  override fun onChanged(state: AccountState?) {
    refresh()
  }
}
