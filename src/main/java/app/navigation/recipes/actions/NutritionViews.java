/*
 * Looks up the eight nutrition views in a given view once, at construction: a title and a value
 * each for kcal, protein, fats and carbohydrates. It keeps them along with that view's Context and
 * Resources. Titles are held as plain View and values as TextView, so text can be set on the
 * values. Construction fails if the resources are null or if any id is missing from the layout.
 */
package app.navigation.recipes.actions;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import app.di.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class NutritionViews {
    public final View carbohydrateTitle;
    public final TextView carbohydrateValue;
    public final View fatsTitle;
    public final TextView fatsValue;
    public final View kcalTitle;
    public final TextView kcalValue;
    public final View proteinTitle;
    public final TextView proteinValue;
    public final Resources resources;
    public final Context context;

    public NutritionViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.context = view.getContext();
        Resources resources2 = view.getResources();
        // Construction goes on only with non-null Resources; a null one goes straight to throwNpe
        // at the end, and no views are looked up.
        if (resources2 != null) {
            this.resources = resources2;
            // Titles are cast to TextView but stored as View, so a title id bound to a non-text
            // view throws ClassCastException here.
            TextView textView = (TextView) view.findViewById(ViewIds.kcalTitle);
            Intrinsics.checkNotNullExpressionValue(textView, "view.kcalTitle");
            this.kcalTitle = textView;
            TextView textView2 = (TextView) view.findViewById(ViewIds.kcalValue);
            Intrinsics.checkNotNullExpressionValue(textView2, "view.kcalValue");
            this.kcalValue = textView2;
            TextView textView3 = (TextView) view.findViewById(ViewIds.proteinTitle);
            Intrinsics.checkNotNullExpressionValue(textView3, "view.proteinTitle");
            this.proteinTitle = textView3;
            TextView textView4 = (TextView) view.findViewById(ViewIds.proteinValue);
            Intrinsics.checkNotNullExpressionValue(textView4, "view.proteinValue");
            this.proteinValue = textView4;
            TextView textView5 = (TextView) view.findViewById(ViewIds.fatsTitle);
            Intrinsics.checkNotNullExpressionValue(textView5, "view.fatsTitle");
            this.fatsTitle = textView5;
            TextView textView6 = (TextView) view.findViewById(ViewIds.fatsValue);
            Intrinsics.checkNotNullExpressionValue(textView6, "view.fatsValue");
            this.fatsValue = textView6;
            TextView textView7 = (TextView) view.findViewById(ViewIds.carbohydrateTitle);
            Intrinsics.checkNotNullExpressionValue(textView7, "view.carbohydrateTitle");
            this.carbohydrateTitle = textView7;
            TextView textView8 = (TextView) view.findViewById(ViewIds.carbohydrateValue);
            Intrinsics.checkNotNullExpressionValue(textView8, "view.carbohydrateValue");
            this.carbohydrateValue = textView8;
            // Returning here skips the failure path below, with every final field already set.
            return;
        }
        // throwNpe raises a null-pointer exception. The throw after it is an ordinary statement
        // that ends this path for Java's definite-assignment rules, which the call alone does not.
        Intrinsics.throwNpe();
        throw null;
    }

    // The details screen calls the title views headers.
    public final View getKcalHeader() {
        return kcalTitle;
    }

    /**
     * Like getKcalHeader, each of these returns the stored title view unchanged.
     */
    public final View getProteinHeader() {
        return proteinTitle;
    }

    public final View getFatsHeader() {
        return fatsTitle;
    }

    public final View getCarbohydrateHeader() {
        return carbohydrateTitle;
    }
}
