/*
 * Works on the presenter's shared recipesWithIngredients map in three steps. First it gives the
 * recipe adapter every recipe key. Next it merges the ingredient lists of the selected recipes
 * into one CombinedIngredient per ingredient id and unit type. Finally it swaps that list into the
 * ingredient adapter after diffing it against the old one, and then sets the view's visible flag
 * to false.
 */
package app.shoppinglist.pipeline;

import com.quarera.shoppinglist.ui.ShoppingListPresenter;
import com.yandex.metrica.push.impl.ch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.recipe.Ingredient;
import app.recipe.Recipe;
import shopping.ingredients.CombinedIngredient;
import shopping.ingredients.IngredientAdapter;
import shopping.ingredients.IngredientDiffCallback;
import shopping.recipes.RecipeAdapter;
import kotlin.sequences.SequencesKt__SequencesKt$flatten$2;
import kotlin.sequences.SequencesKt__SequencesKt$flatten$3;

/**
 * Updates the recipe list and combines the ingredients of the selected recipes,
 * grouped by ingredient id and hidden flag, into the ingredient list.
 */
public final class RefreshIngredientsAction implements z.a.u.a {

    public final ShoppingListPresenter presenter;

    public RefreshIngredientsAction(ShoppingListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ShoppingListPresenter presenter = this.presenter;
        RecipeAdapter recipeAdapter = presenter.recipeAdapter;
        // The recipe adapter receives all keys, unselected recipes included, while only selected
        // recipes feed the ingredient list below.
        Set recipes = presenter.recipesWithIngredients.keySet();
        b0.i.b.g.b(recipes, "recipesWithIngredients.keys");
        List recipeList = b0.e.f.D(recipes);
        b0.i.b.g.f(recipeList, "value");
        recipeAdapter.recipes = recipeList;
        recipeAdapter.a_5.b();

        Map recipesWithIngredients = presenter.recipesWithIngredients;
        // LinkedHashMap keeps the source map's iteration order, so ingredients are combined recipe
        // by recipe in that order. Recipes whose selected flag is false contribute nothing.
        LinkedHashMap selected = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) recipesWithIngredients.entrySet()) {
            if (((Recipe) entry.getKey()).selected) {
                selected.put(entry.getKey(), entry.getValue());
            }
        }

        // Flattens the selected recipes' ingredient lists into one sequence, list after list. Both
        // branches lead to that same kind of result.
        b0.n.e_2 ingredientLists = b0.e.f.b(selected.values());
        b0.i.b.g.e(ingredientLists, "$this$flatten");
        SequencesKt__SequencesKt$flatten$2 listIterator = SequencesKt__SequencesKt$flatten$2.b;
        b0.n.e_2 allIngredients;
        if (ingredientLists instanceof b0.n.j) {
            b0.n.j transforming = (b0.n.j) ingredientLists;
            b0.i.b.g.e(listIterator, "iterator");
            b0.n.e_2 source = transforming.a;
            b0.i.a.l transformer = transforming.b;
            allIngredients = new b0.n.d<>(source, transformer, listIterator);
        } else {
            SequencesKt__SequencesKt$flatten$3 transformer = SequencesKt__SequencesKt$flatten$3.b;
            allIngredients = new b0.n.d<>(ingredientLists, transformer, listIterator);
        }

        b0.i.b.g.f(allIngredients, "$this$groupSameIdAndUnitType");
        // Groups keep the order in which each id and unit-type pair first appears, and that
        // becomes the order of the combined list. Within a group, ingredients stay in sequence
        // order.
        LinkedHashMap groups = new LinkedHashMap<>();
        Iterator iterator = allIngredients.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Ingredient ingredient = (Ingredient) element;
            // One group per ingredient and unit type, so weights and volumes are not summed together.
            List key = ch.d1(new Object[]{ingredient.ingredientId, ingredient.unitType});
            Object group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            ((List) group).add(element);
        }

        Iterable groupValues = groups.values();
        ArrayList combined = new ArrayList<>(ch.Y(groupValues, 10));
        for (List ingredients : (Iterable<List>) groupValues) {
            b0.i.b.g.f(ingredients, "ingredients");

            // The main ingredient is the one with the largest unit multiplier
            Iterator candidates = ingredients.iterator();
            Object main;
            if (!candidates.hasNext()) {
                main = null;
            } else {
                main = candidates.next();
                // Only a strictly larger multiplier replaces the current main, so on a tie the
                // earliest ingredient wins. Example: multipliers 1, 1000, 1000 pick the second
                // ingredient.
                if (candidates.hasNext()) {
                    int maxMultiplier = ((Ingredient) main).unitMultiplier;
                    do {
                        Object candidate = candidates.next();
                        int multiplier = ((Ingredient) candidate).unitMultiplier;
                        if (maxMultiplier < multiplier) {
                            main = candidate;
                            maxMultiplier = multiplier;
                        }
                    } while (candidates.hasNext());
                }
            }
            Ingredient mainIngredient = (Ingredient) main;
            // This is thrown only when the group's list is empty.
            if (mainIngredient == null) {
                throw new IllegalStateException("Can't find main ingredient");
            }

            // Looks for any ingredient that is not hidden, so the combined item is hidden only
            // when every ingredient in its group is hidden. Example: one hidden and one visible
            // portion give a visible item.
            Iterator visibleCandidates = ingredients.iterator();
            Object visible;
            do {
                if (!visibleCandidates.hasNext()) {
                    visible = null;
                    break;
                }
                visible = visibleCandidates.next();
            } while (((Ingredient) visible).hidden);
            boolean hidden = visible == null;

            int ingredientId = ((Ingredient) b0.e.f.l(ingredients)).ingredientId;
            String name = ((Ingredient) b0.e.f.l(ingredients)).name;

            // Quantities are scaled to the main ingredient's unit multiplier
            ArrayList quantities = new ArrayList<>(ch.Y(ingredients, 10));
            for (Ingredient ingredient : (List<Ingredient>) ingredients) {
                int multiplier = ingredient.unitMultiplier;
                int mainMultiplier = mainIngredient.unitMultiplier;
                float quantity;
                // Example with a main multiplier of 1000: quantity 2000 at multiplier 1 becomes
                // 2000 * 1 / 1000 = 2, so every portion is expressed in the main unit. Equal
                // multipliers leave the quantity as it is.
                if (multiplier < mainMultiplier) {
                    quantity = ingredient.quantity * multiplier / mainMultiplier;
                } else {
                    quantity = ingredient.quantity;
                    if (multiplier > mainMultiplier) {
                        quantity *= (float) multiplier;
                    }
                }
                quantities.add(Float.valueOf(quantity));
            }
            b0.i.b.g.e(quantities, "$this$sum");
            // Sums the scaled quantities, so the total is in the main ingredient's unit, whose
            // name labels the combined item. An empty list would give 0.
            float total = 0.0F;
            for (Number number : (ArrayList<Number>) quantities) {
                total = number.floatValue() + total;
            }

            String unitName = mainIngredient.unitName;
            combined.add(new CombinedIngredient(ingredientId, name, total, unitName, hidden));
        }

        List items = b0.e.f.y(combined);
        IngredientAdapter ingredientAdapter = presenter.ingredientAdapter;
        b0.i.b.g.f(items, "value");
        List<CombinedIngredient> current = ingredientAdapter.ingredients;
        // The diff compares the adapter's current list with the new one before the field is
        // replaced, so the changes dispatched afterwards describe the step from old to new.
        // Assigning the field first would diff the new list against itself.
        w.w.d.l.d diff = w.w.d.l.a(new IngredientDiffCallback(current, items), true);
        b0.i.b.g.b(diff, "DiffUtil.calculateDiff(I\u2026ffCallback(field, value))");
        ingredientAdapter.ingredients = items;
        diff.a(new w.w.d.b(ingredientAdapter));

        // When presenter.view is null no view call is made. Otherwise setVisible(false) runs on
        // every refresh, whatever the combined list holds.
        ShoppingListCallbacks view = presenter.view;
        if (view != null) {
            view.setVisible(false);
        }

        int visibleCount = 0;
        if (!items.isEmpty()) {
            Iterator itemIterator = items.iterator();
            while (itemIterator.hasNext()) {
                if (!((CombinedIngredient) itemIterator.next()).hidden && ++visibleCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
    }
}
