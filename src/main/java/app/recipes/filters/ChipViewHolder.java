/*
 * Caches the Material Chip of a list item, found by ViewIds.chip once when the holder is built.
 */
package app.recipes.filters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.chip.Chip;

import app.di.ViewIds;

public final class ChipViewHolder extends RecyclerView.ViewHolder {

    public final Chip chip;

    public ChipViewHolder(View itemView) {
        super(itemView);

        Intrinsics.checkNotNullParameter(itemView, "itemView");

        Chip foundChip = (Chip) itemView.findViewById(ViewIds.chip);
        // A layout without the chip fails here, at construction, instead of at its first use.
        Intrinsics.checkNotNullExpressionValue(foundChip, "itemView.chip");
        this.chip = foundChip;
    }
}
