package app.settings;

/**
 * Data class with language item
 */
public final class Language {
    public final String code;
    public final String name;

    public Language(String code, String name) {
        b0.i.b.g.f(code, "code");
        b0.i.b.g.f(name, "name");
        this.code = code;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Both code and name must match for equality.
            return (other instanceof Language) && b0.i.b.g.a(this.code, ((Language) other).code) && b0.i.b.g.a(this.name, ((Language) other).name);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is code.hashCode()*31 + name.hashCode(). For example, "a" and "b" give 97*31+98
        // = 3105.
        String str = this.code;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder o = p.c.a.a.a.o("Language(code=");
        o.append(this.code);
        o.append(", name=");
        return p.c.a.a.a.i(o, this.name, ")");
    }
}
