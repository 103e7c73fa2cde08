/*
 * Holds a nested RecyclerView of banners, found by ViewIds.bannersList, together with a typed
 * DataSource of Banner items that starts out empty.
 */
package app.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.afollestad.recyclical.datasource.DataSource;
import com.afollestad.recyclical.datasource.DataSourceKt;
import app.di.ViewIds;
import app.banners.Banner;

public final class BannersListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Not final and not null-checked, so it is null when the layout lacks the view.
     */
    public RecyclerView bannersList;

    public final DataSource<Banner> bannerItems;

    public BannersListViewHolder(View itemView) {
        super(itemView);

        Intrinsics.checkNotNullParameter(itemView, "itemView");

        RecyclerView foundList = (RecyclerView) itemView.findViewById(ViewIds.bannersList);
        this.bannersList = foundList;

        // Each holder makes its own call to DataSourceKt.emptyDataSourceTyped at construction.
        this.bannerItems = DataSourceKt.emptyDataSourceTyped();
    }
}
