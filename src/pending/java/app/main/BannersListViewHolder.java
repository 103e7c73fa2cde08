package app.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b0.i.b.g;

import app.lists.adapter.delegates.ItemsAdapter;
import app.di.ViewIds;
import app.banners.Banner;

/**
 * Row with a nested banner RecyclerView and one ItemsAdapter of Banner per holder.
 */
public final class BannersListViewHolder extends RecyclerView.ViewHolder {

    public RecyclerView bannersList;

    public final ItemsAdapter<Banner> bannerItems;

    public BannersListViewHolder(View itemView) {
        super(itemView);

        g.f(itemView, "itemView");

        RecyclerView foundList = (RecyclerView) itemView.findViewById(ViewIds.bannersList);
        // Left non-final, so this reference can be reassigned later.
        this.bannersList = foundList;

        this.bannerItems = w.a0.t.L();
    }
}
