package app.core.callbacks;

import com.redmond.R;

/*
 * Dimension resource ids the shopping list recipe cards read; they follow the generated R table.
 */
public final class DimenIds {

    public static final int shopping_list_item_recipe_height = R.dimen.shopping_list_item_recipe_height;
    public static final int shopping_list_item_recipe_width = R.dimen.shopping_list_item_recipe_width;
}
