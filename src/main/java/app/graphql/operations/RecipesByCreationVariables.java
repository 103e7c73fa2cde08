/*
 * Supplies the variables of the creation-ordered recipe query in two forms that must stay in step:
 * marshaller() writes them to an InputFieldWriter, and valueMap() returns them as a map. Both read
 * the same query and visit the inputs in the same order. Each optional input is emitted only when
 * its defined flag is set, while locale is always emitted. List inputs are written item by item
 * through one list writer per input.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByCreationQuery;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RecipesByCreationVariables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * Read afresh by every marshal and valueMap call; the class keeps no other state.
     */
    public final GetRecipesByCreationQuery query;

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        // The anonymous marshaller reads the enclosing instance's query when marshal runs, not
        // when marshaller() is called.
        return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
            @Override
            public void marshal(final com.apollographql.apollo.api.internal.InputFieldWriter inputFieldWriter) throws java.io.IOException {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputFieldWriter, "writer");
                // Stays null unless mealTime holds a non-null list. This is the same
                // null-or-writer choice the other list inputs make inline.
                com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter mealTimeWriter = null;
                // defined separates an input that was never set from one set to null. An unset
                // input is skipped entirely, while a defined null int is still passed to writeInt
                // as null.
                if (RecipesByCreationVariables.this.query.getDeviceId().defined) {
                    inputFieldWriter.writeInt("deviceId", (Integer) RecipesByCreationVariables.this.query.getDeviceId().value);
                }
                if (RecipesByCreationVariables.this.query.getVendors().defined) {
                    // A defined null list reaches writeList as a null writer, and a non-null list
                    // is wrapped so its items go out as ints. Example: vendors defined as [3, 7]
                    // writes two items, 3 then 7.
                    List list = (List) RecipesByCreationVariables.this.query.getVendors().value;
                    inputFieldWriter.writeList("vendors", list != null ? new VendorIdListWriter(list) : null);
                }
                if (RecipesByCreationVariables.this.query.getRecipes().defined) {
                    List list2 = (List) RecipesByCreationVariables.this.query.getRecipes().value;
                    inputFieldWriter.writeList("recipes", list2 != null ? new RecipeIdListWriter(list2) : null);
                }
                if (RecipesByCreationVariables.this.query.getDiets().defined) {
                    List list3 = (List) RecipesByCreationVariables.this.query.getDiets().value;
                    inputFieldWriter.writeList("diets", list3 != null ? new DietListWriter(list3) : null);
                }
                if (RecipesByCreationVariables.this.query.getCookingMethod().defined) {
                    List list4 = (List) RecipesByCreationVariables.this.query.getCookingMethod().value;
                    inputFieldWriter.writeList("cookingMethod", list4 != null ? new CookingMethodListWriter(list4) : null);
                }
                if (RecipesByCreationVariables.this.query.getCuisine().defined) {
                    List list5 = (List) RecipesByCreationVariables.this.query.getCuisine().value;
                    inputFieldWriter.writeList("cuisine", list5 != null ? new CuisineListWriter(list5) : null);
                }
                if (RecipesByCreationVariables.this.query.getCookingPlace().defined) {
                    List list6 = (List) RecipesByCreationVariables.this.query.getCookingPlace().value;
                    inputFieldWriter.writeList("cookingPlace", list6 != null ? new CookingPlaceListWriter(list6) : null);
                }
                if (RecipesByCreationVariables.this.query.getCookingReason().defined) {
                    List list7 = (List) RecipesByCreationVariables.this.query.getCookingReason().value;
                    inputFieldWriter.writeList("cookingReason", list7 != null ? new CookingReasonListWriter(list7) : null);
                }
                if (RecipesByCreationVariables.this.query.getMealTime().defined) {
                    List list8 = (List) RecipesByCreationVariables.this.query.getMealTime().value;
                    if (list8 != null) {
                        mealTimeWriter = new MealTimeListWriter(list8);
                    }
                    inputFieldWriter.writeList("mealTime", mealTimeWriter);
                }
                // locale has no defined check, so it is written on every call, even when
                // getLocale() returns null.
                inputFieldWriter.writeString("locale", RecipesByCreationVariables.this.query.getLocale());
                if (RecipesByCreationVariables.this.query.getOffset().defined) {
                    // The (Integer) cast throws ClassCastException if the input holds another
                    // type, such as a Long. A null value passes the cast.
                    inputFieldWriter.writeInt("offset", (Integer) RecipesByCreationVariables.this.query.getOffset().value);
                }
                if (RecipesByCreationVariables.this.query.getLimit().defined) {
                    inputFieldWriter.writeInt("limit", (Integer) RecipesByCreationVariables.this.query.getLimit().value);
                }
                // Cook time and energy come as min and max pairs, but each bound is written on its
                // own, so one may be sent without the other.
                if (RecipesByCreationVariables.this.query.getMinCookTime().defined) {
                    inputFieldWriter.writeInt("minCookTime", (Integer) RecipesByCreationVariables.this.query.getMinCookTime().value);
                }
                if (RecipesByCreationVariables.this.query.getMaxCookTime().defined) {
                    inputFieldWriter.writeInt("maxCookTime", (Integer) RecipesByCreationVariables.this.query.getMaxCookTime().value);
                }
                if (RecipesByCreationVariables.this.query.getMinEnergy().defined) {
                    inputFieldWriter.writeInt("minEnergy", (Integer) RecipesByCreationVariables.this.query.getMinEnergy().value);
                }
                if (RecipesByCreationVariables.this.query.getMaxEnergy().defined) {
                    inputFieldWriter.writeInt("maxEnergy", (Integer) RecipesByCreationVariables.this.query.getMaxEnergy().value);
                }
            }
        };
    }

    /**
     * The LinkedHashMap keeps insertion order, so keys come out in the order marshal writes them.
     * Example: with only limit defined as 20, the map holds locale, then limit mapped to 20. A
     * defined input holding null still gets its key, with a null value.
     */
    @Override
    public Map<String, Object> valueMap() {
        // Optional inputs are only included when they were explicitly set.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (this.query.getDeviceId().defined) {
            linkedHashMap.put("deviceId", this.query.getDeviceId().value);
        }
        if (this.query.getVendors().defined) {
            // Unlike marshal, the map holds the raw list rather than a list writer, so items are
            // not narrowed to int here; a Long item stays a Long.
            linkedHashMap.put("vendors", this.query.getVendors().value);
        }
        if (this.query.getRecipes().defined) {
            linkedHashMap.put("recipes", this.query.getRecipes().value);
        }
        if (this.query.getDiets().defined) {
            linkedHashMap.put("diets", this.query.getDiets().value);
        }
        if (this.query.getCookingMethod().defined) {
            linkedHashMap.put("cookingMethod", this.query.getCookingMethod().value);
        }
        if (this.query.getCuisine().defined) {
            linkedHashMap.put("cuisine", this.query.getCuisine().value);
        }
        if (this.query.getCookingPlace().defined) {
            linkedHashMap.put("cookingPlace", this.query.getCookingPlace().value);
        }
        if (this.query.getCookingReason().defined) {
            linkedHashMap.put("cookingReason", this.query.getCookingReason().value);
        }
        if (this.query.getMealTime().defined) {
            linkedHashMap.put("mealTime", this.query.getMealTime().value);
        }
        // Put unconditionally, as in marshal.
        linkedHashMap.put("locale", this.query.getLocale());
        if (this.query.getOffset().defined) {
            linkedHashMap.put("offset", this.query.getOffset().value);
        }
        if (this.query.getLimit().defined) {
            linkedHashMap.put("limit", this.query.getLimit().value);
        }
        if (this.query.getMinCookTime().defined) {
            linkedHashMap.put("minCookTime", this.query.getMinCookTime().value);
        }
        if (this.query.getMaxCookTime().defined) {
            linkedHashMap.put("maxCookTime", this.query.getMaxCookTime().value);
        }
        if (this.query.getMinEnergy().defined) {
            linkedHashMap.put("minEnergy", this.query.getMinEnergy().value);
        }
        if (this.query.getMaxEnergy().defined) {
            linkedHashMap.put("maxEnergy", this.query.getMaxEnergy().value);
        }
        return linkedHashMap;
    }

    /**
     * Only stores the query; nothing is read until marshaller().marshal or valueMap runs.
     */
    public RecipesByCreationVariables(GetRecipesByCreationQuery getRecipesByCreationQuery) {
        this.query = getRecipesByCreationQuery;
    }
}
