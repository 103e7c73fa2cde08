/*
 * Holds the banner image of a slide item, looked up once by ViewIds.banner when the holder is
 * built.
 */
package app.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarera.widgets.RfsImageView;

import kotlin.jvm.internal.Intrinsics;

import app.di.ViewIds;

public final class BannerSlideViewHolder extends RecyclerView.ViewHolder {

    public final RfsImageView image;

    public BannerSlideViewHolder(View itemView) {
        super(itemView);

        Intrinsics.checkNotNullParameter(itemView, "itemView");

        // The lookup is not null-checked, so image stays null when the layout has no view with
        // this id.
        RfsImageView foundImage = (RfsImageView) itemView.findViewById(ViewIds.banner);
        this.image = foundImage;
    }
}
