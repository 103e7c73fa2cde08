package app.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarera.widgets.RfsImageView;

import b0.i.b.g;

import app.di.ViewIds;

/**
 * Category row holding title, image and recipe count views, each found once at construction.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
	public final TextView title;
	public final RfsImageView image;
	public final TextView recipesCount;

	public CategoryViewHolder(View itemView) {
		super(itemView);
		g.f(itemView, "itemView");
		// Each lookup is cast to its field type, so a layout with the wrong view type throws
		// ClassCastException here.
		View found = itemView.findViewById(ViewIds.title);
		g.b(found, "itemView.title");
		title = (TextView) found;
		found = itemView.findViewById(ViewIds.image);
		g.b(found, "itemView.image");
		image = (RfsImageView) found;
		found = itemView.findViewById(ViewIds.recipesCount);
		g.b(found, "itemView.recipesCount");
		recipesCount = (TextView) found;
	}
}
