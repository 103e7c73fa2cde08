package p.h.j0.devices;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * View holder with a single title text
 *
 */
public final class DeviceTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public DeviceTitleViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // The layout must contain a TextView with this id; any other view type makes the cast
        // throw ClassCastException.
        final TextView title = (TextView) itemView.findViewById(ViewIds.title);
        Intrinsics.checkNotNullExpressionValue(title, "itemView.title");
        titleView = title;
    }

    // The name the device catalog binds the group name through.
    public final TextView getName() {
        return titleView;
    }
}
