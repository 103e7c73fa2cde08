/*
 * Mutable entry for one ingredient with three ids, a hidden flag and a selected flag, plus value
 * equality over all five fields. A bit-mask constructor replaces chosen arguments with defaults,
 * and the no-argument constructor uses it with every bit set.
 */
package app.basket.model;

public final class IngredientOrder {
	/**
	 * These public mutable fields feed hashCode, so changing one while the instance sits in a
	 * HashSet or is used as a HashMap key makes it unfindable there.
	 */
	public int recipeIngredientId;
	public int ingredientId;
	public int recipeDescriptionId;
	public boolean hidden;
	public boolean selected;

	public IngredientOrder(
		int recipeIngredientId,
		int ingredientId,
		int recipeDescriptionId,
		boolean hidden,
		boolean selected
	) {
		this.recipeIngredientId = recipeIngredientId;
		this.ingredientId = ingredientId;
		this.recipeDescriptionId = recipeDescriptionId;
		this.hidden = hidden;
		this.selected = selected;
	}

	public IngredientOrder() {
		// 31 is binary 11111, which sets all five mask bits; the zeros and falses passed here are
		// all overwritten, giving ids of -1, hidden false and selected true.
		this(0, 0, 0, false, false, 31);
	}

	/**
	 * Each set bit of {@code mask} replaces the matching argument with its default:
	 * -1 for the ids, {@code false} for hidden and {@code true} for selected.
	 */
	public IngredientOrder(
		int recipeIngredientId,
		int ingredientId,
		int recipeDescriptionId,
		boolean hidden,
		boolean selected,
		int mask
	) {
		// Example: mask 6 (bits 2 and 4) keeps recipeIngredientId, sets ingredientId and
		// recipeDescriptionId to -1, and keeps the hidden and selected values passed in.
		if ((1 & mask) != 0) {
			recipeIngredientId = -1;
		}
		if ((2 & mask) != 0) {
			ingredientId = -1;
		}
		if ((4 & mask) != 0) {
			recipeDescriptionId = -1;
		}
		if ((8 & mask) != 0) {
			hidden = false;
		}
		if ((16 & mask) != 0) {
			selected = true;
		}
		this.recipeIngredientId = recipeIngredientId;
		this.ingredientId = ingredientId;
		this.recipeDescriptionId = recipeDescriptionId;
		this.hidden = hidden;
		this.selected = selected;
	}

	@Override public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof IngredientOrder)) {
			return false;
		}
		final IngredientOrder that = (IngredientOrder) other;
		if (recipeIngredientId == that.recipeIngredientId
				&& ingredientId == that.ingredientId
				&& recipeDescriptionId == that.recipeDescriptionId
				&& hidden == that.hidden
				&& selected == that.selected) {
			return true;
		}
		return false;
	}

	/**
	 * Booleans count as 1 or 0. The default instance hashes as ((((-1*31-1)*31-1)*31+0)*31+1) =
	 * -954272.
	 */
	@Override public int hashCode() {
		int result = recipeIngredientId;
		result = 31 * result + ingredientId;
		result = 31 * result + recipeDescriptionId;
		result = 31 * result + (hidden ? 1 : 0);
		result = 31 * result + (selected ? 1 : 0);
		return result;
	}

	@Override public String toString() {
		return "IngredientOrder(recipeIngId=" + recipeIngredientId + ", ingredientId=" + ingredientId + ", recipeDescId=" + recipeDescriptionId + ", hidden=" + hidden + ", selected=" + selected + ')';
	}
}
