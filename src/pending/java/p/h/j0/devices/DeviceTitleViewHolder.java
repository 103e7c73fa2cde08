package p.h.j0.devices;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;

/**
 * View holder with a single title text
 *
 */
public final class DeviceTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public DeviceTitleViewHolder(View itemView) {
        super(itemView);
        b0.i.b.g.f(itemView, "itemView");
        // The layout must contain a TextView with this id; any other view type makes the cast
        // throw ClassCastException.
        final TextView title = (TextView) itemView.findViewById(ViewIds.title);
        b0.i.b.g.b(title, "itemView.title");
        titleView = title;
    }
}
