package com.quarera.fragment

import com.apollographql.apollo.api.ResponseField
import com.quarera.type.CustomType
import p.a.a.a.u.n

/**
 * Fragment model for one recipe ingredient. Every property except the translated names is
 * required, and fromReader throws if any of them is null.
 */
data class RecipeIngredient(
  val __typename: String,
  val id: Int,
  val state: Any,
  val quantity: Double,
  val quantity_unit: QuantityUnit,
  val ingredient: Ingredient
) {
  data class QuantityUnit(
    val __typename: String,
    val id: Int,
    val type: Int,
    val multiplier: Int,
    val translatable_fields: List<QuantityUnitTranslatableField>
  ) {
    // String form uses the GraphQL type name
    override fun toString(): String =
        "Quantity_unit(__typename=$__typename, id=$id, type=$type, multiplier=$multiplier, translatable_fields=$translatable_fields)"

    companion object {
      /**
       * fromReader reads this array by position, so the entry order must match its indices. The
       * where filter binds the operation variable named locale, so the query must declare that
       * variable.
       */
      val FIELDS = arrayOf(ResponseField(ResponseField.Type.STRING, "__typename", "__typename",
          emptyMap(), false, emptyList()), ResponseField(ResponseField.Type.INT, "id", "id",
          emptyMap(), false, emptyList()), ResponseField(ResponseField.Type.INT, "type", "type",
          emptyMap(), false, emptyList()), ResponseField(ResponseField.Type.INT, "multiplier",
          "multiplier", emptyMap(), false, emptyList()), ResponseField(ResponseField.Type.LIST,
          "translatable_fields", "translatable_fields", mapOf(Pair("where", mapOf(Pair("locale",
          mapOf(Pair("_eq", mapOf(Pair("kind", "Variable"), Pair("variableName", "locale")))))))),
          false, emptyList()))
    }
  }

  data class QuantityUnitTranslatableField(
    val __typename: String,
    val name: String?
  ) {
    // String form uses the GraphQL type name
    override fun toString(): String = "Translatable_field(__typename=$__typename, name=$name)"

    companion object {
      val FIELDS = arrayOf(ResponseField(ResponseField.Type.STRING, "__typename", "__typename",
          emptyMap(), false, emptyList()), ResponseField(ResponseField.Type.STRING, "name", "name",
          emptyMap(), true, emptyList()))
    }
  }

  data class Ingredient(
    val __typename: String,
    val id: Int,
    val carbohydrates: Double,
    val energy: Int,
    val fats: Double,
    val proteins: Double,
    val translatable_fields: List<IngredientTranslatableField>
  ) {
    companion object {
      val FIELDS = arrayOf(ResponseField(ResponseField.Type.STRING, "__typename", "__typename",
          emptyMap(), false, emptyList()), ResponseField(ResponseField.Type.INT, "id", "id",
          emptyMap(), false, emptyList()), ResponseField(ResponseField.Type.DOUBLE, "carbohydrates",
          "carbohydrates", emptyMap(), false, emptyList()), ResponseField(ResponseField.Type.INT,
          "energy", "energy", emptyMap(), false, emptyList()),
          ResponseField(ResponseField.Type.DOUBLE, "fats", "fats", emptyMap(), false, emptyList()),
          ResponseField(ResponseField.Type.DOUBLE, "proteins", "proteins", emptyMap(), false,
          emptyList()), ResponseField(ResponseField.Type.LIST, "translatable_fields",
          "translatable_fields", mapOf(Pair("where", mapOf(Pair("locale", mapOf(Pair("_eq",
          mapOf(Pair("kind", "Variable"), Pair("variableName", "locale")))))))), false,
          emptyList()))
    }
  }

  data class IngredientTranslatableField(
    val __typename: String,
    val name: String?
  ) {
    // String form uses the GraphQL type name
    override fun toString(): String = "Translatable_field1(__typename=$__typename, name=$name)"

    companion object {
      val FIELDS = arrayOf(ResponseField(ResponseField.Type.STRING, "__typename", "__typename",
          emptyMap(), false, emptyList()), ResponseField(ResponseField.Type.STRING, "name", "name",
          emptyMap(), true, emptyList()))
    }
  }

  companion object {
    val FIELDS = arrayOf(ResponseField(ResponseField.Type.STRING, "__typename", "__typename",
        emptyMap(), false, emptyList()), ResponseField(ResponseField.Type.INT, "id", "id", emptyMap(),
        false, emptyList()), ResponseField.c("state", "state", emptyMap(), false, emptyList(),
        CustomType.STATE), ResponseField(ResponseField.Type.DOUBLE, "quantity", "quantity",
        emptyMap(), false, emptyList()), ResponseField(ResponseField.Type.OBJECT, "quantity_unit",
        "quantity_unit", emptyMap(), false, emptyList()), ResponseField(ResponseField.Type.OBJECT,
        "ingredient", "ingredient", emptyMap(), false, emptyList()))

    /**
     * Builds the fragment from a response reader. Every read indexes FIELDS by position, so
     * reordering an array without updating the indices reads the wrong field.
     */
    fun fromReader(reader: n): RecipeIngredient {
      val __typename = reader.e(FIELDS[0])!!
      val id = reader.d(FIELDS[1])!!
      // This cast needs FIELDS[2] to be built with ResponseField.c and CustomType.STATE. The value
      // stays untyped as Any.
      val state: Any = reader.b(FIELDS[2] as ResponseField.c)!!
      val quantity = reader.h(FIELDS[3])!!
      // Inside run on a nested companion, FIELDS resolves to that companion's array. The indices
      // here therefore refer to QuantityUnit.FIELDS, not the outer array.
      val quantity_unit = reader.c(FIELDS[4]) { reader ->
        QuantityUnit.Companion.run {
          val __typename = reader.e(FIELDS[0])!!
          val id = reader.d(FIELDS[1])!!
          val type = reader.d(FIELDS[2])!!
          val multiplier = reader.d(FIELDS[3])!!
          // A missing list or a null list item throws NullPointerException.
          QuantityUnit(__typename, id, type, multiplier, reader.f(FIELDS[4]) { listItemReader ->
            listItemReader.a { reader ->
              QuantityUnitTranslatableField.Companion.run {
                val __typename = reader.e(FIELDS[0])!!
                // name is marked nullable in FIELDS, so it is passed through without a null check.
                QuantityUnitTranslatableField(__typename, reader.e(FIELDS[1]))
              }
            }
          }!!.map { it!! })
        }
      }!!
      // The same lookup applies here: FIELDS is Ingredient.FIELDS, so index 5 is proteins, not
      // ingredient.
      val ingredient = reader.c(FIELDS[5]) { reader ->
        Ingredient.Companion.run {
          val __typename = reader.e(FIELDS[0])!!
          val id = reader.d(FIELDS[1])!!
          val carbohydrates = reader.h(FIELDS[2])!!
          val energy = reader.d(FIELDS[3])!!
          val fats = reader.h(FIELDS[4])!!
          val proteins = reader.h(FIELDS[5])!!
          Ingredient(__typename, id, carbohydrates, energy, fats, proteins,
              reader.f(FIELDS[6]) { listItemReader ->
            listItemReader.a { reader ->
              IngredientTranslatableField.Companion.run {
                val __typename = reader.e(FIELDS[0])!!
                IngredientTranslatableField(__typename, reader.e(FIELDS[1]))
              }
            }
          }!!.map { it!! })
        }
      }!!
      return RecipeIngredient(__typename, id, state, quantity, quantity_unit, ingredient)
    }
  }
}
