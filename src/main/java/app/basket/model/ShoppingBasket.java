/*
 * Holds one non-null locale code and compares, hashes and prints by that code alone, so two
 * baskets with the same code are equal.
 */
package app.basket.model;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingBasket {
	public final String localeCode;

	/**
	 * A null code throws IllegalArgumentException; the no-argument constructor delegates here, so
	 * it passes through the same check.
	 */
	public ShoppingBasket(String localeCode) {
		if ((localeCode == null)) {
			throw new IllegalArgumentException("localeCode == null");
		}
		this.localeCode = localeCode;
	}

	public ShoppingBasket() {
		this("");
	}

	@Override public boolean equals(Object other) {
		if ((this == other)) {
			return true;
		}
		if (!(other instanceof ShoppingBasket)) {
			return false;
		}
		final ShoppingBasket that = (ShoppingBasket) other;
		if (!(Intrinsics.areEqual(localeCode, that.localeCode))) {
			return false;
		}
		return true;
	}

	@Override public int hashCode() {
		int result = localeCode != null ? localeCode.hashCode() : 0;
		return result;
	}

	@Override public String toString() {
		return "ShoppingBasket(localeCode=" + localeCode + ')';
	}
}
