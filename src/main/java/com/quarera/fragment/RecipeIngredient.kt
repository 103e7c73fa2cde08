/*
 * Models one recipe ingredient from a GraphQL response, with a nested quantity unit and a nested
 * ingredient that each carry a locale-filtered list of translatable names. Each companion's FIELDS
 * array describes its response fields in reading order. fromReader walks the top-level FIELDS by
 * index and reads nested objects inside run blocks on the nested companions, so FIELDS there
 * resolves to the nested arrays. Every value read is forced with !!, so a missing value throws
 * NullPointerException; only the translatable name may stay null.
 */
package com.quarera.fragment

import com.apollographql.apollo.api.ResponseField
import com.quarera.type.CustomType
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The generated equals, hashCode and copy cover all six properties, including the nested objects.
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
       * The translatable_fields argument is a where filter whose locale _eq points to the
       * operation variable named locale, not a literal, so the list is filtered by whatever locale
       * the query is run with.
       */
      val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          emptyMap(), false, emptyList()), ResponseField.forInt("id", "id",
          emptyMap(), false, emptyList()), ResponseField.forInt("type", "type",
          emptyMap(), false, emptyList()), ResponseField.forInt("multiplier",
          "multiplier", emptyMap(), false, emptyList()), ResponseField.forList(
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
      /**
       * The true argument marks only name as nullable, matching the String? property.
       */
      val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          emptyMap(), false, emptyList()), ResponseField.forString("name", "name",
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
      val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          emptyMap(), false, emptyList()), ResponseField.forInt("id", "id",
          emptyMap(), false, emptyList()), ResponseField.forDouble("carbohydrates",
          "carbohydrates", emptyMap(), false, emptyList()), ResponseField.forInt(
          "energy", "energy", emptyMap(), false, emptyList()),
          ResponseField.forDouble("fats", "fats", emptyMap(), false, emptyList()),
          ResponseField.forDouble("proteins", "proteins", emptyMap(), false,
          emptyList()), ResponseField.forList("translatable_fields",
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
      val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
          emptyMap(), false, emptyList()), ResponseField.forString("name", "name",
          emptyMap(), true, emptyList()))
    }
  }

  companion object {
    /**
     * fromReader reads by index into this array: 0 __typename, 1 id, 2 state, 3 quantity, 4
     * quantity_unit, 5 ingredient. Reordering entries without changing those indices would read
     * the wrong field.
     */
    val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename",
        emptyMap(), false, emptyList()), ResponseField.forInt("id", "id", emptyMap(),
        false, emptyList()), ResponseField.forCustomType("state", "state", emptyMap(), false, CustomType.STATE,
        emptyList()), ResponseField.forDouble("quantity", "quantity",
        emptyMap(), false, emptyList()), ResponseField.forObject("quantity_unit",
        "quantity_unit", emptyMap(), false, emptyList()), ResponseField.forObject(
        "ingredient", "ingredient", emptyMap(), false, emptyList()))

    fun fromReader(reader: ResponseReader): RecipeIngredient {
      val __typename = reader.readString(FIELDS[0])!!
      val id = reader.readInt(FIELDS[1])!!
      // state is a custom scalar mapped through CustomType.STATE. The cast holds only because this
      // entry is built with forCustomType, and the value is kept untyped as Any.
      val state: Any = reader.readCustomType<Any>(FIELDS[2] as ResponseField.CustomTypeField)!!
      val quantity = reader.readDouble(FIELDS[3])!!
      // Inside QuantityUnit.Companion.run, FIELDS resolves to QuantityUnit.FIELDS, so indices 0 to
      // 4 below refer to the nested object's fields. The lambda's reader parameter also shadows
      // the outer reader.
      val quantity_unit = reader.readObject(FIELDS[4]) { reader ->
        QuantityUnit.Companion.run {
          val __typename = reader.readString(FIELDS[0])!!
          val id = reader.readInt(FIELDS[1])!!
          val type = reader.readInt(FIELDS[2])!!
          val multiplier = reader.readInt(FIELDS[3])!!
          // A null list or any null element fails at !! with NullPointerException, so the result
          // is a non-null list of non-null items; an empty list passes through as empty.
          QuantityUnit(__typename, id, type, multiplier, reader.readList(FIELDS[4]) { listItemReader ->
            listItemReader.readObject { reader ->
              QuantityUnitTranslatableField.Companion.run {
                val __typename = reader.readString(FIELDS[0])!!
                // name is declared nullable in FIELDS, so it is passed on without !!.
                QuantityUnitTranslatableField(__typename, reader.readString(FIELDS[1]))
              }
            }
          }!!.map { it!! })
        }
      }!!
      // Same pattern with Ingredient.FIELDS indices 0 to 6; energy is read as Int, while
      // carbohydrates, fats and proteins are read as Double.
      val ingredient = reader.readObject(FIELDS[5]) { reader ->
        Ingredient.Companion.run {
          val __typename = reader.readString(FIELDS[0])!!
          val id = reader.readInt(FIELDS[1])!!
          val carbohydrates = reader.readDouble(FIELDS[2])!!
          val energy = reader.readInt(FIELDS[3])!!
          val fats = reader.readDouble(FIELDS[4])!!
          val proteins = reader.readDouble(FIELDS[5])!!
          Ingredient(__typename, id, carbohydrates, energy, fats, proteins,
              reader.readList(FIELDS[6]) { listItemReader ->
            listItemReader.readObject { reader ->
              IngredientTranslatableField.Companion.run {
                val __typename = reader.readString(FIELDS[0])!!
                IngredientTranslatableField(__typename, reader.readString(FIELDS[1]))
              }
            }
          }!!.map { it!! })
        }
      }!!
      // Every field is read before construction, so a failure at any !! leaves no partly built
      // RecipeIngredient.
      return RecipeIngredient(__typename, id, state, quantity, quantity_unit, ingredient)
    }
  }
}
