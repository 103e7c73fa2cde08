/*
 * Immutable value type for a token response, mapped by Gson through the SerializedName keys. It
 * has value-based equality, hashing and a text form covering all five fields.
 */
package p.h.o.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AccessToken {
    /**
     * Gson reads and writes each field under the snake_case name in its annotation, so renaming a
     * Java field does not change the JSON key.
     */
    @SerializedName("access_token")
    public final String accessToken;
    @SerializedName("expires_in")
    public final long expiresIn;
    @SerializedName("token_type")
    public final String tokenType;
    @SerializedName("scope")
    public final String scope;
    @SerializedName("refresh_token")
    public final String refreshToken;

    /**
     * Two instances are equal when identical, or when the other is an AccessToken whose five
     * fields all match. Strings are compared null-safely through Intrinsics.areEqual, and
     * expiresIn is compared by value.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccessToken) {
                AccessToken other = (AccessToken) obj;
                if (Intrinsics.areEqual(this.accessToken, other.accessToken)) {
                    if (this.expiresIn == other.expiresIn && Intrinsics.areEqual(this.tokenType, other.tokenType) && Intrinsics.areEqual(this.scope, other.scope) && Intrinsics.areEqual(this.refreshToken, other.refreshToken)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.accessToken;
        int i = 0;
        // Folds the fields in order, adding each hash (zero for a null string) and multiplying the
        // running total by 31. For example, with all strings null and expiresIn 0, every step
        // stays 0 and the result is 0.
        int result = (((str != null ? str.hashCode() : 0) * 31) + Long.hashCode(this.expiresIn)) * 31;
        String str2 = this.tokenType;
        int result1 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.scope;
        int result2 = (result1 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.refreshToken;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return result2 + i;
    }

    /**
     * The text lists all five fields with their values, the token strings included.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccessToken(accessToken=");
        sb.append(this.accessToken);
        sb.append(", expiresIn=");
        sb.append(this.expiresIn);
        sb.append(", tokenType=");
        sb.append(this.tokenType);
        sb.append(", scope=");
        sb.append(this.scope);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(")");
        return sb.toString();
    }

    public AccessToken(String accessToken, long expiresIn, String tokenType, String scope, String refreshToken) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
        this.scope = scope;
        this.refreshToken = refreshToken;
    }
}
