/*
 * Mutable entry pairing a recipe description id with a basket id and a selected flag, with value
 * equality over the three fields. A mask constructor substitutes defaults bit by bit.
 */
package app.basket.model;

public final class RecipeOrder {
	/**
	 * These public mutable fields feed equals and hashCode, so changing one alters the hash of an
	 * instance already stored in a hash-based collection.
	 */
	public int recipeDescriptionId;
	public int basketId;
	public boolean selected;

	public RecipeOrder(int recipeDescriptionId, int basketId, boolean selected) {
		this.recipeDescriptionId = recipeDescriptionId;
		this.basketId = basketId;
		this.selected = selected;
	}

	public RecipeOrder() {
		// 7 is binary 111, which sets all three bits: both ids become 0, and the false passed for
		// selected is overwritten with true.
		this(0, 0, false, 7);
	}

	/**
	 * Each set bit of {@code mask} replaces the matching argument with its default:
	 * 0 for the ids and {@code true} for selected.
	 */
	public RecipeOrder(
		int recipeDescriptionId,
		int basketId,
		boolean selected,
		int mask
	) {
		// Example: mask 4 keeps both ids as passed and forces selected to true, whatever value was
		// passed for it.
		if ((1 & mask) != 0) {
			recipeDescriptionId = 0;
		}
		if ((2 & mask) != 0) {
			basketId = 0;
		}
		if ((4 & mask) != 0) {
			selected = true;
		}
		this.recipeDescriptionId = recipeDescriptionId;
		this.basketId = basketId;
		this.selected = selected;
	}

	@Override public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RecipeOrder)) {
			return false;
		}
		final RecipeOrder that = (RecipeOrder) other;
		if (recipeDescriptionId == that.recipeDescriptionId
				&& basketId == that.basketId
				&& selected == that.selected) {
			return true;
		}
		return false;
	}

	/**
	 * Example: ids 3 and 5 with selected true give (3*31+5)*31+1 = 3039.
	 */
	@Override public int hashCode() {
		int result = recipeDescriptionId;
		result = 31 * result + basketId;
		result = 31 * result + (selected ? 1 : 0);
		return result;
	}

	@Override public String toString() {
		return "RecipeOrder(recipeDescId=" + recipeDescriptionId + ", basketId=" + basketId + ", selected=" + selected + ')';
	}
}
