/*
 * Immutable note text tied to a device id and a recipe id, with a creation timestamp and an int
 * reason code, and value equality over all five fields. The constructor rejects a null text with
 * IllegalArgumentException; the other fields are primitives and accept any value.
 */
package app.basket.model;

import kotlin.jvm.internal.Intrinsics;

public final class LocalNote {
	public final int deviceId;
	public final int recipeId;
	public final String text;
	public final long timestampCreated;
	public final int noteCachingReason;

	public LocalNote(
		int deviceId,
		int recipeId,
		String text,
		long timestampCreated,
		int noteCachingReason
	) {
		if (text == null) {
			throw new IllegalArgumentException("text == null");
		}
		this.deviceId = deviceId;
		this.recipeId = recipeId;
		this.text = text;
		this.timestampCreated = timestampCreated;
		this.noteCachingReason = noteCachingReason;
	}

	@Override public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof LocalNote)) {
			return false;
		}
		final LocalNote that = (LocalNote) other;
		// Text is compared with String.equals through Intrinsics.areEqual and the rest with ==, so
		// two notes that differ only in reason code are distinct.
		if (deviceId == that.deviceId
				&& recipeId == that.recipeId
				&& Intrinsics.areEqual(text, that.text)
				&& timestampCreated == that.timestampCreated
				&& noteCachingReason == that.noteCachingReason) {
			return true;
		}
		return false;
	}

	@Override public int hashCode() {
		int result = deviceId;
		result = 31 * result + recipeId;
		result = 31 * result + (text != null ? text.hashCode() : 0);
		// Long.hashCode XORs the high and low 32 bits, so timestamps beyond int range still change
		// the hash.
		result = 31 * result + Long.hashCode(timestampCreated);
		result = 31 * result + noteCachingReason;
		return result;
	}

	@Override public String toString() {
		return "LocalNote(deviceId=" + deviceId + ", recipeId=" + recipeId + ", text=" + text + ", timestampCreated=" + timestampCreated + ", noteCachingReason=" + noteCachingReason + ')';
	}
}
