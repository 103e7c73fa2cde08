/*
 * Row holder for text-only shopping entries. It keeps the title and quantity views, found once in
 * the constructor, for later binding.
 */
package app.shopping.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;

public final class ShoppingTextViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;

    public final TextView quantityView;

    public ShoppingTextViewHolder(View itemView) {
        super(itemView);

        TextView titleView = itemView.findViewById(ViewIds.title);
        this.titleView = titleView;

        // Both ids must exist in the inflated layout, otherwise the matching field stays null.
        TextView quantityView = itemView.findViewById(ViewIds.quantity);
        this.quantityView = quantityView;
    }
}
