/*
 * Adapts a Kotlin no-argument function to a View click listener: each click invokes the stored
 * function once and ignores the clicked view.
 */
package app.navigation.recipes.actions;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final Function0 action;

    public ActionClickListener(Function0 function) {
        this.action = function;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
