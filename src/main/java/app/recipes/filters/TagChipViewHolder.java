/*
 * Keeps the Material Chip of an item view, looked up by ViewIds.chip once when the holder is
 * created.
 */
package app.recipes.filters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.chip.Chip;

import app.di.ViewIds;

public final class TagChipViewHolder extends RecyclerView.ViewHolder {

    public final Chip chip;

    public TagChipViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Chip foundChip = (Chip) itemView.findViewById(ViewIds.chip);
        // The check makes a layout without a chip fail at construction, not later when chip is
        // used.
        Intrinsics.checkNotNullExpressionValue(foundChip, "itemView.chip");
        this.chip = foundChip;
    }
}
