/*
 * Caches the title, image and recipe count views of a category item, each looked up once by its
 * ViewIds id when the holder is built.
 */
package app.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarera.widgets.RfsImageView;

import kotlin.jvm.internal.Intrinsics;

import app.di.ViewIds;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
	public final TextView title;
	public final RfsImageView image;
	public final TextView recipesCount;

	public CategoryViewHolder(View itemView) {
		super(itemView);
		Intrinsics.checkNotNullParameter(itemView, "itemView");
		// Each lookup is checked at once, so a layout missing any of the three views fails at
		// construction, with the message naming that itemView field.
		View found = itemView.findViewById(ViewIds.title);
		Intrinsics.checkNotNullExpressionValue(found, "itemView.title");
		title = (TextView) found;
		found = itemView.findViewById(ViewIds.image);
		Intrinsics.checkNotNullExpressionValue(found, "itemView.image");
		image = (RfsImageView) found;
		found = itemView.findViewById(ViewIds.recipesCount);
		Intrinsics.checkNotNullExpressionValue(found, "itemView.recipesCount");
		recipesCount = (TextView) found;
	}
}
