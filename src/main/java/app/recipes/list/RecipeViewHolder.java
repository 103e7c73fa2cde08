/*
 * Holds the views of one recipe row and forwards a tap anywhere on the row to a callback, with the
 * bound recipe and its adapter position. Each view reference is looked up once in the constructor
 * so binding code can reuse it. Taps do nothing until the binding code sets recipe.
 */
package app.recipes.list;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;

import kotlin.jvm.functions.Function2;

import com.quarera.features.recipes.Recipe;
import com.quarera.widgets.RfsImageView;

public final class RecipeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Null until bound. onClick checks it, so a tap on an unbound row invokes nothing.
     */
    @Nullable
    public Recipe recipe;

    public final Function2<Recipe, Integer, kotlin.Unit> recipeClickAction;

    public final RfsImageView imageView;

    public final TextView titleView;

    public final Button timeOfCookButton;

    public final TextView watchCounterView;

    public final TextView energyView;

    public final TextView servingsView;

    public final Resources resources;

    public RecipeViewHolder(View itemView, Function2<? super Recipe, ? super Integer, kotlin.Unit> recipeClickAction) {
        super(itemView);

        // The unchecked cast narrows the wildcard types. invoke only ever receives a Recipe and an
        // Integer, so the cast holds at runtime.
        this.recipeClickAction = (Function2<Recipe, Integer, kotlin.Unit>) recipeClickAction;

        TextView titleView = itemView.findViewById(ViewIds.title);
        this.titleView = titleView;

        RfsImageView imageView = itemView.findViewById(ViewIds.image);
        this.imageView = imageView;

        Button timeOfCookButton = itemView.findViewById(ViewIds.timeOfCook);
        this.timeOfCookButton = timeOfCookButton;

        TextView watchCounterView = itemView.findViewById(ViewIds.watchCounter);
        this.watchCounterView = watchCounterView;

        TextView energyView = itemView.findViewById(ViewIds.energy);
        this.energyView = energyView;

        TextView servingsView = itemView.findViewById(ViewIds.servingsNum);
        this.servingsView = servingsView;

        this.resources = itemView.getResources();

        // Registering this holder as the row's listener routes every tap on the item view to
        // onClick.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (recipe != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) during a layout change. That
            // value is passed to the callback unchecked.
            this.recipeClickAction.invoke(recipe, this.getAdapterPosition());
        }
    }
}
