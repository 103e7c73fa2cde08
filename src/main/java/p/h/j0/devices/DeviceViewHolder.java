/*
 * Caches the title view, the image view and the item width in pixels for one device item. All
 * three are looked up once, when the holder is created, so binding can reuse them.
 */
package p.h.j0.devices;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;

import com.quarera.widgets.RfsImageView;
import com.redmond.R;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final RfsImageView imageView;
    public final int itemWidth;

    public DeviceViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // getDimensionPixelSize converts the dimension to whole pixels for the current screen
        // density.
        this.itemWidth = itemView.getResources().getDimensionPixelSize(R.dimen.item_device_width);
        final TextView title = (TextView) itemView.findViewById(ViewIds.title);
        // Throws right away if the item layout has no view with this id, instead of failing later
        // during binding.
        Intrinsics.checkNotNullExpressionValue(title, "itemView.title");
        this.titleView = title;
        final RfsImageView image = (RfsImageView) itemView.findViewById(ViewIds.image);
        Intrinsics.checkNotNullExpressionValue(image, "itemView.image");
        this.imageView = image;
    }

    // The names the device catalog binds through.
    public final TextView getTitle() {
        return titleView;
    }

    public final RfsImageView getImage() {
        return imageView;
    }
}
