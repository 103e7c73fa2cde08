/*
 * Immutable pair of a language code and a display name, both null-checked at construction.
 * Equality and hashing use both fields, while LanguageAdapter displays only the name.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class with language item
 */
public final class Language {
    public final String code;
    public final String name;

    public Language(String code, String name) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof Language) && Intrinsics.areEqual(this.code, ((Language) other).code) && Intrinsics.areEqual(this.name, ((Language) other).name);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.code;
        int i = 0;
        // The hash is code.hashCode()*31 + name.hashCode(). For code "a" (97) and name "b" (98)
        // this gives 97*31 + 98 = 3105.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder("Language(code=");
        o.append(this.code);
        o.append(", name=");
        return o.append(this.name).append(")").toString();
    }
}
