/*
 * Holds the title and quantity text views of one ingredient row in a RecyclerView. Both are found
 * once in the constructor so that binding reuses them. getName and getAmount return the same two
 * views under other names.
 */
package app.navigation.recipes.actions;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class IngredientViewHolder extends RecyclerView.ViewHolder {
   public final TextView quantity;
  public final TextView title;

    public IngredientViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // A row layout without the title or quantity id fails the not-null check here rather than
        // when a row is bound.
        TextView textView = (TextView) view.findViewById(ViewIds.title);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.title");
        this.title = textView;
        TextView textView2 = (TextView) view.findViewById(ViewIds.quantity);
        Intrinsics.checkNotNullExpressionValue(textView2, "itemView.quantity");
        this.quantity = textView2;
    }

    // The details screen binds the title as the ingredient name and the quantity as its amount.
    public final TextView getName() {
        return title;
    }

    public final TextView getAmount() {
        return quantity;
    }
}
