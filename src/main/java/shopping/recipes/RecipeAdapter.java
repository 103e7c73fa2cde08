/*
 * Shows recipes as RecyclerView cards, one per entry in the public recipes list, each with a
 * title, an image, a check box and an overlay. Selected recipes get an enabled check box and no
 * overlay; unselected ones show the overlay. Each bind attaches a RecipeClickListener that reports
 * toggles to the adapter's listener. Each holder reads the image size and sets up the vignette
 * filter once, when it is created.
 */
package shopping.recipes;

import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarera.widgets.RfsImageView;

import jp.wasabeef.glide.transformations.gpu.VignetteFilterTransformation;

import java.util.ArrayList;
import java.util.List;

import app.core.callbacks.DimenIds;
import app.core.callbacks.LayoutIds;
import app.core.callbacks.ShoppingListLinkBuilder;
import app.di.ViewIds;
import app.shoppinglist.model.Recipe;
import app.shoppinglist.pipeline.ShoppingListView;

public final class RecipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read on every count and bind; callers that replace or change it must notify the adapter.
     */
    public List<Recipe> recipes = new ArrayList<>();
    public ShoppingListView listener;

    // the source is accepted but not used
    public RecipeAdapter(ShoppingListLinkBuilder shoppingListLinkBuilder) {
    }

    @Override
    public int getItemCount() {
        return this.recipes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecipeHolder recipeHolder = (RecipeHolder) viewHolder;
        Recipe recipe = this.recipes.get(i);
        // The check box is enabled exactly when the recipe is selected, mirroring the overlay rule
        // below.
        recipeHolder.checkBoxView.setEnabled(recipe.getSelected());
        recipeHolder.itemView.setOnClickListener(new RecipeClickListener(recipeHolder, recipe));
        recipeHolder.titleView.setText(recipe.getName());
        // The image is requested at the holder's card dimensions, and the options lambda returns
        // its argument unchanged.
        recipeHolder.imageView.loadImageById(recipe.getImageId(), recipeHolder.imageWidth, recipeHolder.imageHeight, options -> options, true);
        // A selected recipe hides the overlay; an unselected one keeps it visible over the card.
        recipeHolder.overlayView.setVisibility(recipe.getSelected() ? View.GONE : View.VISIBLE);
    }

    public final class RecipeHolder extends RecyclerView.ViewHolder {
        // the owning adapter, read by the click listener
        final RecipeAdapter adapter = RecipeAdapter.this;

        public final ImageView checkBoxView;

        public final RfsImageView imageView;

        public final int imageHeight;

        public final int imageWidth;

        public final View overlayView;

        public final TextView titleView;

        public RecipeHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(ViewIds.title);
            this.checkBoxView = (ImageView) view.findViewById(ViewIds.iv_checkbox);
            this.imageView = (RfsImageView) view.findViewById(ViewIds.image);
            this.overlayView = view.findViewById(ViewIds.shopping_overlay);
            // Both pixel sizes come from dimension resources, so they are read once per holder
            // rather than once per bind.
            this.imageHeight = view.getResources().getDimensionPixelSize(DimenIds.shopping_list_item_recipe_height);
            this.imageWidth = view.getResources().getDimensionPixelSize(DimenIds.shopping_list_item_recipe_width);
            // bottom shadow filter on the image
            RfsImageView shadowTarget = this.imageView;
            // The centre sits at the horizontal middle and above the top edge, so the darkening
            // grows toward the bottom of the image.
            PointF center = new PointF(0.5F, -0.2F);
            float[] color = new float[3];
            // All three colour components are zero, which gives a black vignette.
            for (int i = 0; i < 3; i++) {
                color[i] = 0.0F;
            }
            shadowTarget.setFilterTransformation(new VignetteFilterTransformation(center, color, 0.8F, 1.2F));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated without attaching it to the parent, because RecyclerView adds it
        // itself.
        return new RecipeHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.shopping_list_item_recipen, viewGroup, false));
    }
}
