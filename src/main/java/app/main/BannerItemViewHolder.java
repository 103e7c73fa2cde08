/*
 * Keeps the banner image view of an item, looked up by ViewIds.banner once at holder creation.
 */
package app.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarera.widgets.RfsImageView;

import kotlin.jvm.internal.Intrinsics;

import app.di.ViewIds;

public final class BannerItemViewHolder extends RecyclerView.ViewHolder {
	public final RfsImageView image;

	public BannerItemViewHolder(View itemView) {
		super(itemView);
		Intrinsics.checkNotNullParameter(itemView, "itemView");
		View bannerView = itemView.findViewById(ViewIds.banner);
		// The result is cast unchecked, so image is null when the layout lacks this view.
		this.image = (RfsImageView) bannerView;
	}
}
