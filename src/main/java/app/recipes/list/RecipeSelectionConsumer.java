/*
 * LiveData observer of Unit events whose onChanged has an empty body, exposed as one shared
 * instance.
 */
package app.recipes.list;

import androidx.lifecycle.Observer;

/**
 * Observer that ignores the emitted events.
 */
public final class RecipeSelectionConsumer<T> implements Observer<kotlin.Unit> {

    /**
     * Stateless, so this one object can be attached to as many sources as needed.
     */
    public static final RecipeSelectionConsumer INSTANCE = new RecipeSelectionConsumer<kotlin.Unit>();

    @Override
    public void onChanged(kotlin.Unit unit) {
    }
}
