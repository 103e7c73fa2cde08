/*
 * Supplies the variables of a recipe search query in two forms: a key-value map and an input
 * marshaller. Both read the wrapped query again at each call. Each optional input is sent only
 * when its defined flag is set, so an unset input is left out while one set to null is sent as
 * null. Locale is the one input sent on every call. List inputs go through per-field list writer
 * objects, and numeric inputs are cast to Integer.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesQuery;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetRecipesVariables extends com.apollographql.apollo.api.Operation.Variables {
  /**
   * Not copied: each valueMap or marshal call reads the inputs again through the query's getters.
   */
  public final GetRecipesQuery query;

  public GetRecipesVariables(GetRecipesQuery query) {
    this.query = query;
  }

  @Override
  public Map<String, Object> valueMap() {
    final Map<String, Object> map = new LinkedHashMap<String, Object>();
    // The defined flag separates absent from null: a defined null puts deviceId=null in the map,
    // while an undefined input leaves the key out.
    if (query.getDeviceId().defined) {
      map.put("deviceId", query.getDeviceId().value);
    }
    if (query.getVendors().defined) {
      map.put("vendors", query.getVendors().value);
    }
    if (query.getRecipes().defined) {
      map.put("recipes", query.getRecipes().value);
    }
    if (query.getDiets().defined) {
      map.put("diets", query.getDiets().value);
    }
    if (query.getCookingMethod().defined) {
      map.put("cookingMethod", query.getCookingMethod().value);
    }
    if (query.getCuisine().defined) {
      map.put("cuisine", query.getCuisine().value);
    }
    if (query.getCookingPlace().defined) {
      map.put("cookingPlace", query.getCookingPlace().value);
    }
    if (query.getCookingReason().defined) {
      map.put("cookingReason", query.getCookingReason().value);
    }
    if (query.getMealTime().defined) {
      map.put("mealTime", query.getMealTime().value);
    }
    // No defined check here: locale is always present, even when it is null.
    map.put("locale", query.getLocale());
    if (query.getOffset().defined) {
      map.put("offset", query.getOffset().value);
    }
    if (query.getLimit().defined) {
      map.put("limit", query.getLimit().value);
    }
    if (query.getMinCookTime().defined) {
      map.put("minCookTime", query.getMinCookTime().value);
    }
    if (query.getMaxCookTime().defined) {
      map.put("maxCookTime", query.getMaxCookTime().value);
    }
    if (query.getMinEnergy().defined) {
      map.put("minEnergy", query.getMinEnergy().value);
    }
    if (query.getMaxEnergy().defined) {
      map.put("maxEnergy", query.getMaxEnergy().value);
    }
    // LinkedHashMap keeps insertion order, so keys come out in the order above, the same order the
    // marshaller writes them.
    return map;
  }

  @Override
  public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
    // Writes the same inputs, in the same order and under the same defined checks, as valueMap.
    return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
      @Override
      public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws java.io.IOException {
        if (query.getDeviceId().defined) {
          // The value must be an Integer or null, or the cast throws ClassCastException; the same
          // holds for every Int input below.
          writer.writeInt("deviceId", (Integer) query.getDeviceId().value);
        }
        if (query.getVendors().defined) {
          // A null list is written as an explicit null, otherwise a VendorsListWriter writes the
          // elements; every list input below follows this pattern.
          writer.writeList("vendors", query.getVendors().value != null ? new VendorsListWriter((List) query.getVendors().value) : null);
        }
        if (query.getRecipes().defined) {
          writer.writeList("recipes", query.getRecipes().value != null ? new RecipesListWriter((List) query.getRecipes().value) : null);
        }
        if (query.getDiets().defined) {
          writer.writeList("diets", query.getDiets().value != null ? new DietsListWriter((List) query.getDiets().value) : null);
        }
        if (query.getCookingMethod().defined) {
          writer.writeList("cookingMethod", query.getCookingMethod().value != null ? new CookingMethodListWriter((List) query.getCookingMethod().value) : null);
        }
        if (query.getCuisine().defined) {
          writer.writeList("cuisine", query.getCuisine().value != null ? new CuisineListWriter((List) query.getCuisine().value) : null);
        }
        if (query.getCookingPlace().defined) {
          writer.writeList("cookingPlace", query.getCookingPlace().value != null ? new CookingPlaceListWriter((List) query.getCookingPlace().value) : null);
        }
        if (query.getCookingReason().defined) {
          writer.writeList("cookingReason", query.getCookingReason().value != null ? new CookingReasonListWriter((List) query.getCookingReason().value) : null);
        }
        if (query.getMealTime().defined) {
          writer.writeList("mealTime", query.getMealTime().value != null ? new MealTimeListWriter((List) query.getMealTime().value) : null);
        }
        // Written on every call, in the same way valueMap always includes it.
        writer.writeString("locale", query.getLocale());
        if (query.getOffset().defined) {
          writer.writeInt("offset", (Integer) query.getOffset().value);
        }
        if (query.getLimit().defined) {
          writer.writeInt("limit", (Integer) query.getLimit().value);
        }
        if (query.getMinCookTime().defined) {
          writer.writeInt("minCookTime", (Integer) query.getMinCookTime().value);
        }
        if (query.getMaxCookTime().defined) {
          writer.writeInt("maxCookTime", (Integer) query.getMaxCookTime().value);
        }
        if (query.getMinEnergy().defined) {
          writer.writeInt("minEnergy", (Integer) query.getMinEnergy().value);
        }
        if (query.getMaxEnergy().defined) {
          writer.writeInt("maxEnergy", (Integer) query.getMaxEnergy().value);
        }
      }
    };
  }
}
