/*
 * Immutable limit and offset pair with value-based equality and hashing.
 */
package p.h.t.paging;

public final class Pagination {
    public final int limit;
    public final int offset;

    /**
     * No range check: zero or negative limits and offsets are accepted as given.
     */
    public Pagination(int limit, int offset) {
        this.limit = limit;
        this.offset = offset;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Pagination(limit=");
        sb.append(this.limit);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        // For example, limit 20 and offset 40 hash to 20*31+40 = 660; equal pairs always hash
        // alike.
        return (this.limit * 31) + this.offset;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Pagination) && this.limit == ((Pagination) obj).limit && this.offset == ((Pagination) obj).offset;
        } else {
            return true;
        }
    }
}
