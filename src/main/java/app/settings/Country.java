/*
 * Immutable value for one country entry: a flag drawable resource id plus a code, a short name and
 * an official name. All three strings are null-checked at construction, and equality and hashing
 * cover all four fields. CountryAdapter reads the flag and both names to fill its rows.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class with country item
 */
public final class Country {
    public final int flagResource;
    public final String code;
    public final String name;
    public final String officialName;

    public Country(int flagResource, String code, String name, String officialName) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(officialName, "officialName");
        this.flagResource = flagResource;
        this.code = code;
        this.name = name;
        this.officialName = officialName;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // The int resource is compared first, then each string through areEqual, which also
            // accepts two nulls.
            return (other instanceof Country) && this.flagResource == ((Country) other).flagResource && Intrinsics.areEqual(this.code, ((Country) other).code) && Intrinsics.areEqual(this.name, ((Country) other).name) && Intrinsics.areEqual(this.officialName, ((Country) other).officialName);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is ((flag*31 + code)*31 + name)*31 + officialName, using each string's
        // hashCode. For flag 1 with "a", "b", "c" (97, 98, 99): 31, then 128*31 = 3968, then
        // 4066*31 = 126046, then 126145. Large values wrap around silently in int arithmetic.
        int result = this.flagResource * 31;
        String str = this.code;
        int i = 0;
        int hashCode = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.officialName;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder("Country(flagResource=");
        o.append(this.flagResource);
        o.append(", code=");
        o.append(this.code);
        o.append(", name=");
        o.append(this.name);
        o.append(", officialName=");
        return o.append(this.officialName).append(")").toString();
    }
}
