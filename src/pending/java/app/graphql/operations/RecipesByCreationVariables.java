package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByCreationQuery;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Variables for GetRecipesByCreationQuery, given both as the input writer from b() and as the map
 * from c(). The two must list the same fields in the same order.
 */
public final class RecipesByCreationVariables extends p.a.a.a.m.b {
    public final GetRecipesByCreationQuery query;

    @Override
    public p.a.a.a.u.e_2 b() {
        // A new writer is built on each call. It reads this.query when a() runs, not when b() is
        // called.
        return new p.a.a.a.u.e_2() {
            @Override
            public void a(final p.a.a.a.u.f inputFieldWriter) {
                b0.i.b.g.f(inputFieldWriter, "writer");
                // This stays null when the mealTime list is null, so the key is still written,
                // with a null value, instead of being skipped.
                p.a.a.a.u.f.b mealTimeWriter = null;
                if (RecipesByCreationVariables.this.query.deviceId.b) {
                    // The cast throws ClassCastException if the stored value is not an Integer.
                    // The same holds for offset, limit, cook time and energy below.
                    inputFieldWriter.a("deviceId", (Integer) RecipesByCreationVariables.this.query.deviceId.a);
                }
                if (RecipesByCreationVariables.this.query.vendors.b) {
                    List list = (List) RecipesByCreationVariables.this.query.vendors.a;
                    // A null list is written as a null value under its key. An empty list gets a
                    // writer that writes no items.
                    inputFieldWriter.b("vendors", list != null ? new VendorIdListWriter(list) : null);
                }
                if (RecipesByCreationVariables.this.query.recipes.b) {
                    List list2 = (List) RecipesByCreationVariables.this.query.recipes.a;
                    inputFieldWriter.b("recipes", list2 != null ? new RecipeIdListWriter(list2) : null);
                }
                if (RecipesByCreationVariables.this.query.diets.b) {
                    List list3 = (List) RecipesByCreationVariables.this.query.diets.a;
                    inputFieldWriter.b("diets", list3 != null ? new DietListWriter(list3) : null);
                }
                if (RecipesByCreationVariables.this.query.cookingMethod.b) {
                    List list4 = (List) RecipesByCreationVariables.this.query.cookingMethod.a;
                    inputFieldWriter.b("cookingMethod", list4 != null ? new CookingMethodListWriter(list4) : null);
                }
                if (RecipesByCreationVariables.this.query.cuisine.b) {
                    List list5 = (List) RecipesByCreationVariables.this.query.cuisine.a;
                    inputFieldWriter.b("cuisine", list5 != null ? new CuisineListWriter(list5) : null);
                }
                if (RecipesByCreationVariables.this.query.cookingPlace.b) {
                    List list6 = (List) RecipesByCreationVariables.this.query.cookingPlace.a;
                    inputFieldWriter.b("cookingPlace", list6 != null ? new CookingPlaceListWriter(list6) : null);
                }
                if (RecipesByCreationVariables.this.query.cookingReason.b) {
                    List list7 = (List) RecipesByCreationVariables.this.query.cookingReason.a;
                    inputFieldWriter.b("cookingReason", list7 != null ? new CookingReasonListWriter(list7) : null);
                }
                if (RecipesByCreationVariables.this.query.mealTime.b) {
                    List list8 = (List) RecipesByCreationVariables.this.query.mealTime.a;
                    if (list8 != null) {
                        mealTimeWriter = new MealTimeListWriter(list8);
                    }
                    inputFieldWriter.b("mealTime", mealTimeWriter);
                }
                // locale is the only field written with no guard, so it is always sent, even when
                // null.
                inputFieldWriter.e("locale", RecipesByCreationVariables.this.query.locale);
                if (RecipesByCreationVariables.this.query.offset.b) {
                    inputFieldWriter.a("offset", (Integer) RecipesByCreationVariables.this.query.offset.a);
                }
                if (RecipesByCreationVariables.this.query.limit.b) {
                    inputFieldWriter.a("limit", (Integer) RecipesByCreationVariables.this.query.limit.a);
                }
                if (RecipesByCreationVariables.this.query.minCookTime.b) {
                    inputFieldWriter.a("minCookTime", (Integer) RecipesByCreationVariables.this.query.minCookTime.a);
                }
                if (RecipesByCreationVariables.this.query.maxCookTime.b) {
                    inputFieldWriter.a("maxCookTime", (Integer) RecipesByCreationVariables.this.query.maxCookTime.a);
                }
                if (RecipesByCreationVariables.this.query.minEnergy.b) {
                    inputFieldWriter.a("minEnergy", (Integer) RecipesByCreationVariables.this.query.minEnergy.a);
                }
                if (RecipesByCreationVariables.this.query.maxEnergy.b) {
                    inputFieldWriter.a("maxEnergy", (Integer) RecipesByCreationVariables.this.query.maxEnergy.a);
                }
            }
        };
    }

    /**
     * LinkedHashMap keeps insertion order, so the keys come out in the same sequence as b() writes
     * them, with locale between mealTime and offset.
     */
    @Override
    public Map<String, Object> c() {
        // Optional inputs are only included when they were explicitly set.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (this.query.deviceId.b) {
            linkedHashMap.put("deviceId", this.query.deviceId.a);
        }
        if (this.query.vendors.b) {
            linkedHashMap.put("vendors", this.query.vendors.a);
        }
        if (this.query.recipes.b) {
            linkedHashMap.put("recipes", this.query.recipes.a);
        }
        if (this.query.diets.b) {
            linkedHashMap.put("diets", this.query.diets.a);
        }
        if (this.query.cookingMethod.b) {
            linkedHashMap.put("cookingMethod", this.query.cookingMethod.a);
        }
        if (this.query.cuisine.b) {
            linkedHashMap.put("cuisine", this.query.cuisine.a);
        }
        if (this.query.cookingPlace.b) {
            linkedHashMap.put("cookingPlace", this.query.cookingPlace.a);
        }
        if (this.query.cookingReason.b) {
            linkedHashMap.put("cookingReason", this.query.cookingReason.a);
        }
        if (this.query.mealTime.b) {
            linkedHashMap.put("mealTime", this.query.mealTime.a);
        }
        // locale always goes into the map, mirroring the writer. A guard changed in only one of
        // the two methods makes them disagree.
        linkedHashMap.put("locale", this.query.locale);
        if (this.query.offset.b) {
            linkedHashMap.put("offset", this.query.offset.a);
        }
        if (this.query.limit.b) {
            linkedHashMap.put("limit", this.query.limit.a);
        }
        if (this.query.minCookTime.b) {
            linkedHashMap.put("minCookTime", this.query.minCookTime.a);
        }
        if (this.query.maxCookTime.b) {
            linkedHashMap.put("maxCookTime", this.query.maxCookTime.a);
        }
        if (this.query.minEnergy.b) {
            linkedHashMap.put("minEnergy", this.query.minEnergy.a);
        }
        if (this.query.maxEnergy.b) {
            linkedHashMap.put("maxEnergy", this.query.maxEnergy.a);
        }
        return linkedHashMap;
    }

    /**
     * The query is kept by reference, and b() and c() both read its fields as they are at call
     * time.
     */
    public RecipesByCreationVariables(GetRecipesByCreationQuery getRecipesByCreationQuery) {
        this.query = getRecipesByCreationQuery;
    }
}
