/*
 * Opens the app-private SharedPreferences file "account_client_preferences" and wraps two of its
 * string entries as Preference objects, which callers reach through the AccountFlowSource getters.
 * Both preferences are built on one SharedPreferences instance, so a write through either lands in
 * the same file.
 */
package app.account2;

import android.content.Context;
import android.content.SharedPreferences;

import app.account.AccountFlowSource;
import p.h.t.preferences.Preference;
import p.h.t.preferences.StringPreference;

public final class AccountPreferences implements AccountFlowSource {

	/**
	 * Passed to both StringPreference instances below, so they read and write the same file as any
	 * code using this field directly.
	 */
	public final SharedPreferences sharedPreferences;

	@Override
	public Preference<String> getAccountTypeFlow() {
		return this.currentUserName;
	}

	@Override
	public Preference<String> getAuthTokenTypeFlow() {
		return this.currentAccountType;
	}

	public final Preference<String> currentUserName;
	public final Preference<String> currentAccountType;

	public AccountPreferences(Context context) {
		this.sharedPreferences
				= context.getSharedPreferences("account_client_preferences", Context.MODE_PRIVATE);
		// Mask 4 leaves the third argument at its default value.
		currentUserName = new StringPreference("pref_data_current_user_name", this.sharedPreferences, null, 4);

		currentAccountType = new StringPreference("pref_data_current_account_type", this.sharedPreferences, null, 4);
	}
}
