package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByPopularityQuery;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplies the variables twice, as a map in c() and as writer calls in b(). Both must list the
 * same names in the same order.
 */
public final class RecipesByPopularityVariables extends p.a.a.a.m.b {
	public final GetRecipesByPopularityQuery query;

	@Override
	public Map<String, Object> c() {
		// LinkedHashMap keeps the order in which entries are added below, which is the same order
		// b() writes.
		Map<String, Object> map = new LinkedHashMap();
		// Only variables that were explicitly set are sent
		p.a.a.a.j input = query.deviceId;
		if (input.b) {
			map.put("deviceId", input.a);
		}

		input = query.vendors;
		if (input.b) {
			map.put("vendors", input.a);
		}

		input = query.recipes;
		if (input.b) {
			map.put("recipes", input.a);
		}

		input = query.diets;
		if (input.b) {
			map.put("diets", input.a);
		}

		input = query.cookingMethod;
		if (input.b) {
			map.put("cookingMethod", input.a);
		}

		input = query.cuisine;
		if (input.b) {
			map.put("cuisine", input.a);
		}

		input = query.cookingPlace;
		if (input.b) {
			map.put("cookingPlace", input.a);
		}

		input = query.cookingReason;
		if (input.b) {
			map.put("cookingReason", input.a);
		}

		input = query.mealTime;
		if (input.b) {
			map.put("mealTime", input.a);
		}

		// locale is the only value with no set flag, so it is always present, even when null.
		map.put("locale", query.locale);
		input = query.offset;
		if (input.b) {
			map.put("offset", input.a);
		}

		input = query.limit;
		if (input.b) {
			map.put("limit", input.a);
		}

		input = query.minCookTime;
		if (input.b) {
			map.put("minCookTime", input.a);
		}

		input = query.maxCookTime;
		if (input.b) {
			map.put("maxCookTime", input.a);
		}

		input = query.minEnergy;
		if (input.b) {
			map.put("minEnergy", input.a);
		}

		input = query.maxEnergy;
		if (input.b) {
			map.put("maxEnergy", input.a);
		}

		// Example: with only limit set to 20 and locale "en", the map is {locale=en, limit=20}.
		return (Map) map;
	}

	@Override
	public p.a.a.a.u.e_2 b() {
		p.a.a.a.u.e_2.a companion = p.a.a.a.u.e_2.a_5;
		return (p.a.a.a.u.e_2) (new p.a.a.a.u.e_2() {
			@Override
			public void a(final p.a.a.a.u.f writer) {
				b0.i.b.g.f(writer, "writer");
				// Each integer input is cast to Integer. A set value of another type throws
				// ClassCastException.
				p.a.a.a.j input = query.deviceId;
				if (input.b) {
					writer.a("deviceId", (Integer) input.a);
				}

				input = query.vendors;
				if (input.b) {
					List list = (List) input.a;
					Object listWriter;
					// A list that is set but null is written as an explicit null, not skipped. An
					// unset list is not written at all.
					if (list != null) {
						p.a.a.a.u.f.b.a listWriterCompanion = p.a.a.a.u.f.b.a_5;
						listWriter = new VendorsListWriter(list);
					} else {
						listWriter = null;
					}

					writer.b("vendors", (p.a.a.a.u.f.b) listWriter);
				}

				input = query.recipes;
				if (input.b) {
					List list = (List) input.a;
					Object listWriter;
					if (list != null) {
						p.a.a.a.u.f.b.a listWriterCompanion = p.a.a.a.u.f.b.a_5;
						listWriter = new RecipesListWriter(list);
					} else {
						listWriter = null;
					}

					writer.b("recipes", (p.a.a.a.u.f.b) listWriter);
				}

				input = query.diets;
				if (input.b) {
					List list = (List) input.a;
					Object listWriter;
					if (list != null) {
						p.a.a.a.u.f.b.a listWriterCompanion = p.a.a.a.u.f.b.a_5;
						listWriter = new DietsListWriter(list);
					} else {
						listWriter = null;
					}

					writer.b("diets", (p.a.a.a.u.f.b) listWriter);
				}

				input = query.cookingMethod;
				if (input.b) {
					List list = (List) input.a;
					Object listWriter;
					if (list != null) {
						p.a.a.a.u.f.b.a listWriterCompanion = p.a.a.a.u.f.b.a_5;
						listWriter = new CookingMethodListWriter(list);
					} else {
						listWriter = null;
					}

					writer.b("cookingMethod", (p.a.a.a.u.f.b) listWriter);
				}

				input = query.cuisine;
				if (input.b) {
					List list = (List) input.a;
					Object listWriter;
					if (list != null) {
						p.a.a.a.u.f.b.a listWriterCompanion = p.a.a.a.u.f.b.a_5;
						listWriter = new CuisineListWriter(list);
					} else {
						listWriter = null;
					}

					writer.b("cuisine", (p.a.a.a.u.f.b) listWriter);
				}

				input = query.cookingPlace;
				if (input.b) {
					List list = (List) input.a;
					Object listWriter;
					if (list != null) {
						p.a.a.a.u.f.b.a listWriterCompanion = p.a.a.a.u.f.b.a_5;
						listWriter = new CookingPlaceListWriter(list);
					} else {
						listWriter = null;
					}

					writer.b("cookingPlace", (p.a.a.a.u.f.b) listWriter);
				}

				input = query.cookingReason;
				if (input.b) {
					List list = (List) input.a;
					Object listWriter;
					if (list != null) {
						p.a.a.a.u.f.b.a listWriterCompanion = p.a.a.a.u.f.b.a_5;
						listWriter = new CookingReasonListWriter(list);
					} else {
						listWriter = null;
					}

					writer.b("cookingReason", (p.a.a.a.u.f.b) listWriter);
				}

				input = query.mealTime;
				if (input.b) {
					List list = (List) input.a;
					Object listWriter;
					if (list != null) {
						p.a.a.a.u.f.b.a listWriterCompanion = p.a.a.a.u.f.b.a_5;
						listWriter = new MealTimeListWriter(list);
					} else {
						listWriter = null;
					}

					writer.b("mealTime", (p.a.a.a.u.f.b) listWriter);
				}

				// locale is written unconditionally, between the list inputs and the numeric
				// ranges.
				writer.e("locale", query.locale);
				input = query.offset;
				if (input.b) {
					writer.a("offset", (Integer) input.a);
				}

				input = query.limit;
				if (input.b) {
					writer.a("limit", (Integer) input.a);
				}

				input = query.minCookTime;
				if (input.b) {
					writer.a("minCookTime", (Integer) input.a);
				}

				input = query.maxCookTime;
				if (input.b) {
					writer.a("maxCookTime", (Integer) input.a);
				}

				input = query.minEnergy;
				if (input.b) {
					writer.a("minEnergy", (Integer) input.a);
				}

				input = query.maxEnergy;
				if (input.b) {
					writer.a("maxEnergy", (Integer) input.a);
				}

			}
		});
	}

	public RecipesByPopularityVariables(GetRecipesByPopularityQuery query) {
		this.query = query;
	}
}
