/*
 * Gson-mapped pair of a code and a redirect URL, with equality, hashing and a text form over both
 * fields.
 */
package p.h.o.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CodeResponse {
    /**
     * code is not final, so it can be reassigned after construction, while redirectUrl cannot.
     */
    @SerializedName("code")
    public String code;
    @SerializedName("redirect_url")
    public final String redirectUrl;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CodeResponse) {
                CodeResponse codeResponse = (CodeResponse) obj;
                if (Intrinsics.areEqual(this.code, codeResponse.code) && Intrinsics.areEqual(this.redirectUrl, codeResponse.redirectUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The result is code's hash times 31 plus redirectUrl's hash, with a null field counting as
     * zero.
     */
    public int hashCode() {
        String str = this.code;
        int i = 0;
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.redirectUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return result + i;
    }

    public String toString() {
        StringBuilder o = new StringBuilder("CodeResponse(code=");
        o.append(this.code);
        o.append(", redirectUrl=");
        o.append(this.redirectUrl);
        o.append(")");
        return o.toString();
    }

    /**
     * The no-argument constructor sets both fields to empty strings, so a fresh instance has no
     * null fields.
     */
    public CodeResponse() {
        this.code = "";
        this.redirectUrl = "";
    }
}
