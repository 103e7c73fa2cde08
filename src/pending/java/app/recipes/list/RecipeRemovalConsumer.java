package app.recipes.list;

import w.q.x_2;

/**
 * Observer that ignores the emitted events.
 */
public final class RecipeRemovalConsumer<T> implements x_2<b0.d> {

    /**
     * Shared instance, because the observer holds no state.
     */
    public static final RecipeRemovalConsumer INSTANCE = new RecipeRemovalConsumer<b0.d>();

    @Override
    public void a(b0.d unit) {
    }
}
