/*
 * Row holder for shopping entries shown with an image and a title. It looks both views up once,
 * when the row is created.
 */
package app.shopping.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;

import com.quarera.widgets.RfsImageView;

public final class ShoppingImageViewHolder extends RecyclerView.ViewHolder {

    public final RfsImageView imageView;

    public final TextView titleView;

    public ShoppingImageViewHolder(View itemView) {
        super(itemView);

        // Lookups happen once here, so later binding reuses the stored views. An id absent from
        // the layout leaves its field null.
        TextView titleView = itemView.findViewById(ViewIds.title);
        this.titleView = titleView;

        RfsImageView imageView = itemView.findViewById(ViewIds.image);
        this.imageView = imageView;
    }
}
