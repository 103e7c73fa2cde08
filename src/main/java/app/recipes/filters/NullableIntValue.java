/*
 * Pairs an optional Integer with an int fallback. valueOrDefault returns the value when it is set
 * and the fallback otherwise, while toString prints only a value that differs from the fallback.
 * equals and hashCode compare both fields.
 */
package app.recipes.filters;

import kotlin.jvm.internal.Intrinsics;

public final class NullableIntValue{

    public Integer value;

    public final int fallback;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NullableIntValue) {
                NullableIntValue nullableIntValue = (NullableIntValue) o;
                if (!Intrinsics.areEqual(this.value, nullableIntValue.value) || this.fallback != nullableIntValue.fallback) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int valueOrDefault() {
        Integer current = this.value;
        // Example: a null value with fallback 10 returns 10, and a value of 3 returns 3.
        return current != null ? current : this.fallback;
    }

    public NullableIntValue(Integer value, int fallback) {
        this.value = value;
        this.fallback = fallback;
    }

    public int hashCode() {
        Integer integer = this.value;
        // Example: value 4 with fallback 2 gives 4*31 + 2 = 126, and a null value with fallback 2
        // gives 2.
        return (integer != null ? integer.hashCode() : 0) * 31 + this.fallback;
    }

    // Empty when no value is set or the value equals the fallback.
    public String toString() {
        Integer integer = this.value;
        if (integer != null) {
            int i = this.fallback;
            // Example: value 7 with fallback 0 prints "7", but value 0 with fallback 0 falls
            // through to the empty result.
            if (integer == null || integer != i) {
                return String.valueOf(this.value);
            }
        }
        return "";
    }
}
