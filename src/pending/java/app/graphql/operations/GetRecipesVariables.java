package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesQuery;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Optional variables are included only when their flag b is set. An unset variable is left out
 * rather than sent as null.
 */
public final class GetRecipesVariables extends p.a.a.a.m.b {
  public final GetRecipesQuery query;

  public GetRecipesVariables(GetRecipesQuery query) {
    this.query = query;
  }

  @Override
  public Map<String, Object> c() {
    // LinkedHashMap keeps the keys in the order they are put.
    final Map<String, Object> map = new LinkedHashMap<String, Object>();
    if (query.deviceId.b) {
      map.put("deviceId", query.deviceId.a);
    }
    if (query.vendors.b) {
      map.put("vendors", query.vendors.a);
    }
    if (query.recipes.b) {
      map.put("recipes", query.recipes.a);
    }
    if (query.diets.b) {
      map.put("diets", query.diets.a);
    }
    if (query.cookingMethod.b) {
      map.put("cookingMethod", query.cookingMethod.a);
    }
    if (query.cuisine.b) {
      map.put("cuisine", query.cuisine.a);
    }
    if (query.cookingPlace.b) {
      map.put("cookingPlace", query.cookingPlace.a);
    }
    if (query.cookingReason.b) {
      map.put("cookingReason", query.cookingReason.a);
    }
    if (query.mealTime.b) {
      map.put("mealTime", query.mealTime.a);
    }
    // locale has no flag and is always included, even when null.
    map.put("locale", query.locale);
    if (query.offset.b) {
      map.put("offset", query.offset.a);
    }
    if (query.limit.b) {
      map.put("limit", query.limit.a);
    }
    if (query.minCookTime.b) {
      map.put("minCookTime", query.minCookTime.a);
    }
    if (query.maxCookTime.b) {
      map.put("maxCookTime", query.maxCookTime.a);
    }
    if (query.minEnergy.b) {
      map.put("minEnergy", query.minEnergy.a);
    }
    if (query.maxEnergy.b) {
      map.put("maxEnergy", query.maxEnergy.a);
    }
    return map;
  }

  /**
   * Checks the same flags as c(), so the map and the written variables list the same keys.
   */
  @Override
  public p.a.a.a.u.e_2 b() {
    return new p.a.a.a.u.e_2() {
      @Override
      public void a(p.a.a.a.u.f writer) {
        if (query.deviceId.b) {
          // The cast requires an Integer; any other Number type throws ClassCastException.
          writer.a("deviceId", (Integer) query.deviceId.a);
        }
        if (query.vendors.b) {
          // A list whose flag is set but whose value is null is written as an explicit null.
          writer.b("vendors", query.vendors.a != null ? new VendorsListWriter((List) query.vendors.a) : null);
        }
        if (query.recipes.b) {
          writer.b("recipes", query.recipes.a != null ? new RecipesListWriter((List) query.recipes.a) : null);
        }
        if (query.diets.b) {
          writer.b("diets", query.diets.a != null ? new DietsListWriter((List) query.diets.a) : null);
        }
        if (query.cookingMethod.b) {
          writer.b("cookingMethod", query.cookingMethod.a != null ? new CookingMethodListWriter((List) query.cookingMethod.a) : null);
        }
        if (query.cuisine.b) {
          writer.b("cuisine", query.cuisine.a != null ? new CuisineListWriter((List) query.cuisine.a) : null);
        }
        if (query.cookingPlace.b) {
          writer.b("cookingPlace", query.cookingPlace.a != null ? new CookingPlaceListWriter((List) query.cookingPlace.a) : null);
        }
        if (query.cookingReason.b) {
          writer.b("cookingReason", query.cookingReason.a != null ? new CookingReasonListWriter((List) query.cookingReason.a) : null);
        }
        if (query.mealTime.b) {
          writer.b("mealTime", query.mealTime.a != null ? new MealTimeListWriter((List) query.mealTime.a) : null);
        }
        writer.e("locale", query.locale);
        if (query.offset.b) {
          writer.a("offset", (Integer) query.offset.a);
        }
        if (query.limit.b) {
          writer.a("limit", (Integer) query.limit.a);
        }
        if (query.minCookTime.b) {
          writer.a("minCookTime", (Integer) query.minCookTime.a);
        }
        if (query.maxCookTime.b) {
          writer.a("maxCookTime", (Integer) query.maxCookTime.a);
        }
        if (query.minEnergy.b) {
          writer.a("minEnergy", (Integer) query.minEnergy.a);
        }
        if (query.maxEnergy.b) {
          writer.a("maxEnergy", (Integer) query.maxEnergy.a);
        }
      }
    };
  }
}
