/*
 * Pairs any ingredient value with a mutable hidden flag and gives the pair value equality over
 * both. Generic types are erased at runtime, so wrappers of different type arguments that hold
 * equal objects compare equal.
 */
package app.wrapped;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper to provide the hidden state for an ingredient
 */
public final class IngredientWrapped<I> {

	public final I ingredientObj;
	/**
	 * Mutable and part of hashCode, so flipping it changes the hash of a wrapper kept in a
	 * hash-based set or used as a map key.
	 */
	public boolean hidden;

	public IngredientWrapped(I ingredientObj, boolean hidden) {
		this.ingredientObj = ingredientObj;
		this.hidden = hidden;
	}

	@Override public boolean equals(Object other) {
		if ((this == other)) {
			return true;
		}
		if (!(other instanceof IngredientWrapped)) {
			return false;
		}
		final IngredientWrapped that = (IngredientWrapped) other;
		if (!(Intrinsics.areEqual(ingredientObj, that.ingredientObj))) {
			return false;
		}
		if (!(hidden == that.hidden)) {
			return false;
		}
		return true;
	}

	@Override public int hashCode() {
		int result = ingredientObj != null ? ingredientObj.hashCode() : 0;
		result = 31 * result + (hidden ? 1 : 0);
		return result;
	}

	@Override public String toString() {
		return "IngredientWrapped(ingredientObj=" + ingredientObj + ", hidden=" + hidden + ')';
	}
}
