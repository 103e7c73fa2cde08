/*
 * Pairs any recipe value with a mutable selected flag and gives the pair value equality over both;
 * a null recipe is allowed and hashes as 0 before the flag is mixed in.
 */
package app.wrapped;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper to provide the selected state for a recipe
 */
public final class RecipeWrapped<R> {

	public final R recipeObj;
	/**
	 * Mutable and part of equals and hashCode; for example, a null recipe hashes to 1 when
	 * selected and to 0 when not.
	 */
	public boolean selected;

	public RecipeWrapped(R recipeObj, boolean selected) {
		this.recipeObj = recipeObj;
		this.selected = selected;
	}

	@Override public boolean equals(Object other) {
		if ((this == other)) {
			return true;
		}
		if (!(other instanceof RecipeWrapped)) {
			return false;
		}
		final RecipeWrapped that = (RecipeWrapped) other;
		if (!(Intrinsics.areEqual(recipeObj, that.recipeObj))) {
			return false;
		}
		if (!(selected == that.selected)) {
			return false;
		}
		return true;
	}

	@Override public int hashCode() {
		int result = recipeObj != null ? recipeObj.hashCode() : 0;
		result = 31 * result + (selected ? 1 : 0);
		return result;
	}

	@Override public String toString() {
		return "RecipeWrapped(recipeObj=" + recipeObj + ", selected=" + selected + ')';
	}
}
