package app.navigation.recipes.actions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.quarera.features.recipes.Recipe;
import com.quarera.features.recipes.RecipeDetails;
import com.quarera.features.recipes.RecipeIngredient;

import java.util.List;

import app.gallery.ui.SelectableItem;

/**
 * Wrap model of recipe data for combines with UI-state properties into one class
 *
 */
public abstract class RecipeState {

    /**
     * This flag is shared by every subclass, whichever level of recipe data it carries.
     */
    public final boolean isPreview;

    public RecipeState(boolean isPreview, DefaultConstructorMarker marker) {
        this.isPreview = isPreview;
    }

    /**
     * The flag as the details screen reads it: RecipeDetailsViewModel passes its connectivity state
     * here, and the screen enables its buttons by it.
     */
    public final boolean isReady() {
        return isPreview;
    }

    /**
     * For recipes without details
     *
     */
    public static final class RecipeOnlyState extends RecipeState {

        public final Recipe recipe;

        public RecipeOnlyState(Recipe recipe, boolean isPreview) {
            super(isPreview, null);
            Intrinsics.checkNotNullParameter(recipe, "recipe");
            this.recipe = recipe;
        }

    }

    /**
     * For recipes with details
     *
     */
    public static final class DetailsState extends RecipeState {

        public final RecipeDetails recipeDetails;

        public DetailsState(RecipeDetails recipeDetails, boolean isPreview) {
            super(isPreview, null);
            Intrinsics.checkNotNullParameter(recipeDetails, "recipeDetails");
            this.recipeDetails = recipeDetails;
        }

    }

    /**
     * For recipes with details and recipe-ingredients
     *
     */
    public static final class DetailsWithIngredientsState extends RecipeState {

        public final RecipeDetails recipeDetails;
        public final List<SelectableItem<RecipeIngredient>> ingredients;

        public DetailsWithIngredientsState(RecipeDetails recipeDetails, List<? extends SelectableItem<RecipeIngredient>> ingredients, boolean isPreview) {
            super(isPreview, null);
            Intrinsics.checkNotNullParameter(recipeDetails, "recipeDetails");
            Intrinsics.checkNotNullParameter(ingredients, "ingredients");
            this.recipeDetails = recipeDetails;
            // This is an unchecked cast of the wildcard list. The same list instance is kept, so
            // later changes by the caller show up here.
            this.ingredients = (List<SelectableItem<RecipeIngredient>>) ingredients;
        }

    }

}
