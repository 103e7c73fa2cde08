/*
 * Turns a Boolean into SUCCESS for true and ERROR for false; a null input fails on unboxing, and a
 * non-Boolean input fails on the cast.
 */
package app.navigation.recipes.actions;

import androidx.arch.core.util.Function;

import com.quarera.screens.details.recipe.AddedState;

/**
 * Maps a success flag to the matching AddedState.
 *
 */
public final class AddedStateMapper<I, O> implements Function {
    @Override
    public final Object apply(Object input) {
        AddedState state;
        state = (Boolean) input ? AddedState.SUCCESS : AddedState.ERROR;
        return state;
    }
}
