/*
 * Feeds a RecyclerView with ingredient rows followed by one blank footer row. Rows are read
 * straight from the public ingredients field, and clicks go to the public listener through an
 * IngredientClickListener that each bind creates. Hidden ingredients are drawn with the smaller
 * text style, an enabled check box and a visible divider; shown ones use the normal style with the
 * divider gone.
 */
package shopping.ingredients;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.callbacks.LayoutIds;
import app.core.callbacks.StringIds;
import app.core.callbacks.StyleIds;
import app.di.ViewIds;
import app.shoppinglist.pipeline.ShoppingListView;

public final class IngredientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Prints at most two fraction digits and drops trailing zeros: 1.5 gives "1.5", 2.0 gives "2",
     * 0.333 gives "0.33".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Count, view type and binding all read this list on every call, so whoever replaces or
     * changes it must notify the adapter.
     */
    public List<CombinedIngredient> ingredients = new ArrayList<>();
    public ShoppingListView listener;

    // one extra item for the footer
    @Override
    public int getItemCount() {
        // An empty list still yields a count of 1, the footer alone.
        return ingredients.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is an ingredient row and 1 the footer; with three ingredients positions 0 to
        // 2 are rows and position 3 is the footer.
        if (position < ingredients.size())
            return 0;
        else
            return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new IngredientHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.shopping_list_item_ingredient, parent, false));
        } else {
            // empty 64dp footer below the last ingredient
            View view = new View(parent.getContext());
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Converts 64 dp to pixels for the current screen; at density 2.0 this is 128 px, and
            // the cast truncates any fraction.
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, parent.getContext().getResources().getDisplayMetrics());
            view.setLayoutParams(params);
            return new FooterHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer holder binds nothing, and this check keeps position == size from reaching
        // ingredients.get, which would be out of range.
        if (holder instanceof IngredientHolder) {
            ((IngredientHolder) holder).bind(ingredients.get(position));
        }
    }

    public final class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View itemView) {
            super(itemView);
        }
    }

    public final class IngredientHolder extends RecyclerView.ViewHolder {
        // the owning adapter, read by the click listener
        final IngredientAdapter adapter = IngredientAdapter.this;

        public final TextView nameView;
        public final TextView quantityView;
        public final View divider;
        public final ImageView checkBox;

        public IngredientHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(ViewIds.tv_ingredient);
            quantityView = (TextView) itemView.findViewById(ViewIds.tv_quantity);
            divider = itemView.findViewById(ViewIds.v_line);
            checkBox = (ImageView) itemView.findViewById(ViewIds.iv_checkbox);
        }

        public void bind(CombinedIngredient ingredient) {
            nameView.setText(ingredient.name);
            // Hidden ingredients switch to the Subhead12 appearance, the same choice made for the
            // quantity text below.
            nameView.setTextAppearance(itemView.getContext(), ingredient.hidden ? StyleIds.ui_controls_TextAppearance_Subhead12 : StyleIds.ui_controls_TextAppearance_Subhead);

            String quantityText;
            // Only an exact zero takes this branch; a tiny value such as 0.001 is formatted
            // instead and shows as "0" followed by the unit.
            if (ingredient.quantity == 0f) {
                // no quantity means "to taste"
                quantityText = itemView.getResources().getString(StringIds.shopping_list_quantity_on_your_taste);
            } else {
                // Quantity 1.5 with unit "kg" yields "1.5 kg", which is then passed as the pattern
                // to String.format with an empty argument array.
                quantityText = String.format(decimalFormat.format(Float.valueOf(ingredient.quantity)) + " " + ingredient.unitName, Arrays.copyOf(new Object[0], 0));
            }
            quantityView.setText(quantityText);
            quantityView.setTextAppearance(itemView.getContext(), ingredient.hidden ? StyleIds.ui_controls_TextAppearance_Subhead12 : StyleIds.ui_controls_TextAppearance_Subhead);
            checkBox.setEnabled(ingredient.hidden);
            divider.setVisibility(ingredient.hidden ? View.VISIBLE : View.GONE);
            // A new listener is built on every bind, so a recycled row always reports the
            // ingredient it currently shows.
            itemView.setOnClickListener(new IngredientClickListener(this, ingredient));
        }
    }
}
