/*
 * Immutable value joining an Android Account, its name and type, a user data Bundle, an
 * expiration, the User and the AccessToken. toBundle lays out the name, type, token string and
 * user data under AccountManager result keys. equals, hashCode and toString cover all seven
 * fields.
 */
package app.account;

import android.accounts.Account;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.quarera.accountprovider.user.User;

import kotlin.Pair;

import p.h.o.model.AccessToken;

import kotlin.jvm.internal.Intrinsics;

public final class UserAccount {
    public final Account account;
    /**
     * The only reference field the constructor does not null-check, so it may be null.
     */
    public final String accountName;
    public final Bundle userDataBundle;
    public final long expiration;

    public final User user;
    public final String accountType;
    public final AccessToken accessToken;


    /**
     * The first four keys match AccountManager's account name, account type, auth token and user
     * data keys. The account object, expiration and user are left out.
     */
    public final Bundle toBundle() {
        Pair[] tempArr;
        tempArr = new Pair[5];
        tempArr[0] = new Pair<>("authAccount", accountName);
        tempArr[1] = new Pair<>("accountType", this.accountType);
        tempArr[2] = new Pair<>("authtoken", this.accessToken.accessToken);
        tempArr[3] = new Pair<>("userdata", this.userDataBundle);
        // This entry also carries accountName.
        tempArr[4] = new Pair<>("android.accounts.AccountAuthenticator", this.accountName);
        return BundleKt.bundleOf(tempArr);
    }

    public UserAccount(String accountName, Account account, Bundle userDataBundle, long expiration, User user, String accountType, AccessToken accessToken) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(userDataBundle, "userDataBundle");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.accountName = accountName;
        this.account = account;
        this.userDataBundle = userDataBundle;
        this.expiration = expiration;
        this.user = user;
        this.accountType = accountType;
        this.accessToken = accessToken;
    }

    public boolean equals(Object other)
    {
        if (this != other) {
            if (other instanceof UserAccount) {
                UserAccount otherAccount = (UserAccount)other;
                // Bundle does not override equals, so two UserAccounts are equal only when they
                // share the same Bundle object and match on the other six fields.
                if (Intrinsics.areEqual(this.accountName, otherAccount.accountName) && Intrinsics.areEqual(this.account, otherAccount.account) && Intrinsics.areEqual(this.userDataBundle, otherAccount.userDataBundle) && this.expiration == otherAccount.expiration && Intrinsics.areEqual(this.user, otherAccount.user) && Intrinsics.areEqual(this.accountType, otherAccount.accountType) && Intrinsics.areEqual(this.accessToken, otherAccount.accessToken)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String accountName = this.accountName;
        // The chain works out to
        // (((((name×31+account)×31+bundle)×31+expiry)×31+user)×31+type)×31+token. Null counts as
        // 0, and int overflow wraps silently.
        int result = (accountName != null ? accountName.hashCode() : 0) * 31;
        Account account = this.account;
        result = (result + (account != null ? account.hashCode() : 0)) * 31;
        Bundle userDataBundle = this.userDataBundle;
        result = ((result + (userDataBundle != null ? userDataBundle.hashCode() : 0)) * 31 + Long.hashCode(this.expiration)) * 31;
        User user = this.user;
        result = (result + (user != null ? user.hashCode() : 0)) * 31;
        String accountType = this.accountType;
        result = (result + (accountType != null ? accountType.hashCode() : 0)) * 31;
        AccessToken accessToken = this.accessToken;
        return result + (accessToken != null ? accessToken.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserAccount(accountName=");
        sb.append(this.accountName);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(", userDataBundle=");
        sb.append(this.userDataBundle);
        sb.append(", expiration=");
        sb.append(this.expiration);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", accountType=");
        sb.append(this.accountType);
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        sb.append(")");
        return sb.toString();
    }
}
