package app.core.callbacks;

import com.redmond.R;

/*
 * Layout resource ids the shopping list adapters inflate. Layout ids are not pinned, so these
 * read the generated R table.
 */
public final class LayoutIds {

    public static final int shopping_list_item_ingredient = R.layout.shopping_list_item_ingredient;
    public static final int shopping_list_item_recipen = R.layout.shopping_list_item_recipen;
}
