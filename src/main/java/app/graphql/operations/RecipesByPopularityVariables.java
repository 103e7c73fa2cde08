/*
 * Supplies the variables of a GetRecipesByPopularityQuery in two forms: a map from valueMap, and
 * JSON input written by the marshaller. Both read the wrapped query's fields at call time. Each
 * optional filter is an Input that is skipped when undefined, and the integer list filters are
 * written item by item through a matching ListWriter class. locale is always included. Both
 * methods visit the variables in the same order, so the map and the written input agree key for
 * key.
 */
package app.graphql.operations;

import com.quarera.graphql_whitelists.content.GetRecipesByPopularityQuery;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Yields at most sixteen entries: nine optional values before locale, locale itself, and six
 * optional integers after it.
 */
public final class RecipesByPopularityVariables extends com.apollographql.apollo.api.Operation.Variables {
	/**
	 * Every call to valueMap or marshal reads this query's fields afresh; nothing is cached here.
	 */
	public final GetRecipesByPopularityQuery query;

	@Override
	public Map<String, Object> valueMap() {
		// Worked case: deviceId defined as 3, recipes defined as [10, 11], locale "fr" and all
		// else undefined gives {deviceId=3, recipes=[10, 11], locale=fr}, in that insertion order.
		Map<String, Object> map = new LinkedHashMap();
		// Only variables that were explicitly set are sent
		com.apollographql.apollo.api.Input input = query.deviceId;
		// One raw Input variable is reused for every field, so its value is untyped; only the
		// marshaller casts it.
		if (input.defined) {
			map.put("deviceId", input.value);
		}

		input = query.vendors;
		if (input.defined) {
			// A defined list is put in the map as the same reference, including a null value, and
			// is not turned into ints as the marshaller does.
			map.put("vendors", input.value);
		}

		input = query.recipes;
		if (input.defined) {
			map.put("recipes", input.value);
		}

		input = query.diets;
		if (input.defined) {
			map.put("diets", input.value);
		}

		input = query.cookingMethod;
		if (input.defined) {
			map.put("cookingMethod", input.value);
		}

		input = query.cuisine;
		if (input.defined) {
			map.put("cuisine", input.value);
		}

		input = query.cookingPlace;
		if (input.defined) {
			map.put("cookingPlace", input.value);
		}

		input = query.cookingReason;
		if (input.defined) {
			map.put("cookingReason", input.value);
		}

		input = query.mealTime;
		if (input.defined) {
			map.put("mealTime", input.value);
		}

		// locale is not an Input, so it is put even when null, and it sits between the list
		// filters and offset.
		map.put("locale", query.locale);
		input = query.offset;
		if (input.defined) {
			map.put("offset", input.value);
		}

		input = query.limit;
		if (input.defined) {
			map.put("limit", input.value);
		}

		input = query.minCookTime;
		if (input.defined) {
			map.put("minCookTime", input.value);
		}

		input = query.maxCookTime;
		if (input.defined) {
			map.put("maxCookTime", input.value);
		}

		input = query.minEnergy;
		if (input.defined) {
			map.put("minEnergy", input.value);
		}

		input = query.maxEnergy;
		if (input.defined) {
			map.put("maxEnergy", input.value);
		}

		return (Map) map;
	}

	@Override
	public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
		com.apollographql.apollo.api.internal.InputFieldMarshaller.Companion companion = com.apollographql.apollo.api.internal.InputFieldMarshaller.Companion;
		// Writes in the same sequence as valueMap, so the writer receives fields in that order.
		return (com.apollographql.apollo.api.internal.InputFieldMarshaller) (new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
			@Override
			public void marshal(final com.apollographql.apollo.api.internal.InputFieldWriter writer) throws java.io.IOException {
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
				com.apollographql.apollo.api.Input input = query.deviceId;
				if (input.defined) {
					// A defined value of another type throws ClassCastException here, while a null
					// value is written as a null Int.
					writer.writeInt("deviceId", (Integer) input.value);
				}

				input = query.vendors;
				if (input.defined) {
					// For each list filter, a defined null list is written as a null list. A
					// non-null list goes to its ListWriter, which reads the list only when its
					// write method is called.
					List list = (List) input.value;
					Object listWriter;
					if (list != null) {
						com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter.Companion listWriterCompanion = com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter.Companion;
						listWriter = new VendorsListWriter(list);
					} else {
						listWriter = null;
					}

					writer.writeList("vendors", (com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter) listWriter);
				}

				input = query.recipes;
				if (input.defined) {
					List list = (List) input.value;
					Object listWriter;
					if (list != null) {
						com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter.Companion listWriterCompanion = com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter.Companion;
						listWriter = new RecipesListWriter(list);
					} else {
						listWriter = null;
					}

					writer.writeList("recipes", (com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter) listWriter);
				}

				input = query.diets;
				if (input.defined) {
					List list = (List) input.value;
					Object listWriter;
					if (list != null) {
						com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter.Companion listWriterCompanion = com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter.Companion;
						listWriter = new DietsListWriter(list);
					} else {
						listWriter = null;
					}

					writer.writeList("diets", (com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter) listWriter);
				}

				input = query.cookingMethod;
				if (input.defined) {
					List list = (List) input.value;
					Object listWriter;
					if (list != null) {
						com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter.Companion listWriterCompanion = com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter.Companion;
						listWriter = new CookingMethodListWriter(list);
					} else {
						listWriter = null;
					}

					writer.writeList("cookingMethod", (com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter) listWriter);
				}

				input = query.cuisine;
				if (input.defined) {
					List list = (List) input.value;
					Object listWriter;
					if (list != null) {
						com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter.Companion listWriterCompanion = com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter.Companion;
						listWriter = new CuisineListWriter(list);
					} else {
						listWriter = null;
					}

					writer.writeList("cuisine", (com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter) listWriter);
				}

				input = query.cookingPlace;
				if (input.defined) {
					List list = (List) input.value;
					Object listWriter;
					if (list != null) {
						com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter.Companion listWriterCompanion = com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter.Companion;
						listWriter = new CookingPlaceListWriter(list);
					} else {
						listWriter = null;
					}

					writer.writeList("cookingPlace", (com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter) listWriter);
				}

				input = query.cookingReason;
				if (input.defined) {
					List list = (List) input.value;
					Object listWriter;
					if (list != null) {
						com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter.Companion listWriterCompanion = com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter.Companion;
						listWriter = new CookingReasonListWriter(list);
					} else {
						listWriter = null;
					}

					writer.writeList("cookingReason", (com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter) listWriter);
				}

				input = query.mealTime;
				if (input.defined) {
					List list = (List) input.value;
					Object listWriter;
					if (list != null) {
						com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter.Companion listWriterCompanion = com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter.Companion;
						listWriter = new MealTimeListWriter(list);
					} else {
						listWriter = null;
					}

					writer.writeList("mealTime", (com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter) listWriter);
				}

				// Always written, with no defined check; a null locale is passed on unchanged.
				writer.writeString("locale", query.locale);
				input = query.offset;
				if (input.defined) {
					// The remaining scalar filters follow the deviceId pattern: undefined is
					// skipped, and defined is cast to Integer and written, null included.
					writer.writeInt("offset", (Integer) input.value);
				}

				input = query.limit;
				if (input.defined) {
					writer.writeInt("limit", (Integer) input.value);
				}

				input = query.minCookTime;
				if (input.defined) {
					writer.writeInt("minCookTime", (Integer) input.value);
				}

				input = query.maxCookTime;
				if (input.defined) {
					writer.writeInt("maxCookTime", (Integer) input.value);
				}

				input = query.minEnergy;
				if (input.defined) {
					writer.writeInt("minEnergy", (Integer) input.value);
				}

				input = query.maxEnergy;
				if (input.defined) {
					writer.writeInt("maxEnergy", (Integer) input.value);
				}

			}
		});
	}

	/**
	 * The query is held by reference and must not be null, because valueMap and marshal
	 * dereference it on every call.
	 */
	public RecipesByPopularityVariables(GetRecipesByPopularityQuery query) {
		this.query = query;
	}
}
