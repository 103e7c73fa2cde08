/*
 * Caches a list item's banner image view, found by ViewIds.banner once when the holder is created.
 */
package app.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarera.widgets.RfsImageView;

import kotlin.jvm.internal.Intrinsics;

import app.di.ViewIds;

public final class BannerCardViewHolder extends RecyclerView.ViewHolder {
	public final RfsImageView image;

	public BannerCardViewHolder(View itemView) {
		super(itemView);
		Intrinsics.checkNotNullParameter(itemView, "itemView");
		View bannerView = itemView.findViewById(ViewIds.banner);
		// No null check follows, so image is null if itemView has no such view.
		this.image = (RfsImageView) bannerView;
	}
}
