/*
 * Immutable search term and timestamp with value equality on those two fields. The mutable
 * historyId is left out of equals, hashCode and toString, so records that differ only by id
 * compare equal.
 */
package app.basket.model;

import kotlin.jvm.internal.Intrinsics;

public final class SearchHistory {
	public int historyId;

	public final String name;

	public final long timestamp;

	/**
	 * A null name throws IllegalArgumentException. historyId is not set here and stays 0 until it
	 * is assigned.
	 */
	public SearchHistory(String name, long timestamp) {
		if ((name == null)) {
			throw new IllegalArgumentException("name == null");
		}
		this.name = name;

		this.timestamp = timestamp;
	}

	public SearchHistory() {
		this("", 0L);
	}

	@Override public boolean equals(Object other) {
		if ((this == other)) {
			return true;
		}
		if (!(other instanceof SearchHistory)) {
			return false;
		}
		final SearchHistory that = (SearchHistory) other;
		if (!(Intrinsics.areEqual(name, that.name))) {
			return false;
		}
		if (!(timestamp == that.timestamp)) {
			return false;
		}
		return true;
	}

	@Override public int hashCode() {
		int result = name != null ? name.hashCode() : 0;
		result = 31 * result + Long.hashCode(timestamp);
		return result;
	}

	@Override public String toString() {
		return "SearchHistory(name=" + name + ", timestamp=" + timestamp + ')';
	}
}
