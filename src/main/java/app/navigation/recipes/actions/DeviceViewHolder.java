/*
 * Holds the two views of one device row in a RecyclerView list, a chip for the device name and a
 * text view for its note. Both are looked up once, when the holder is made, so binding does not
 * search the layout again.
 */
package app.navigation.recipes.actions;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;
import com.google.android.material.chip.Chip;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
   public final Chip deviceName;
   public final TextView deviceNote;

    public DeviceViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // A null from findViewById trips the check below, so a row layout without device_name or
        // device_note fails here rather than at bind time.
        Chip chip = (Chip) view.findViewById(ViewIds.device_name);
        Intrinsics.checkNotNullExpressionValue(chip, "itemView.device_name");
        this.deviceName = chip;
        TextView textView = (TextView) view.findViewById(ViewIds.device_note);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.device_note");
        this.deviceNote = textView;
    }

    // The details screen's name for the note view.
    public final TextView getNoteText() {
        return deviceNote;
    }
}
