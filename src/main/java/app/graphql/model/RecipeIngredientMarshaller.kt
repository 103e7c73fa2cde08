/*
 * Writes one RecipeIngredient into an Apollo ResponseWriter by the positions in
 * RecipeIngredient.FIELDS, so each index here must name the same field the fragment defines at
 * that slot.
 */
package app.graphql.model

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.quarera.fragment.RecipeIngredient

class RecipeIngredientMarshaller(private val ingredient: RecipeIngredient): ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        writer.writeString(RecipeIngredient.FIELDS[0], ingredient.__typename)
        writer.writeInt(RecipeIngredient.FIELDS[1], ingredient.id)
        writer.writeCustom(RecipeIngredient.FIELDS[2] as ResponseField.CustomTypeField, ingredient.state)
        writer.writeDouble(RecipeIngredient.FIELDS[3], ingredient.quantity)
        // Quantity unit and ingredient are written as nested objects, each through its own
        // marshaller.
        writer.writeObject(RecipeIngredient.FIELDS[4], QuantityUnitMarshaller(ingredient.quantity_unit))
        writer.writeObject(RecipeIngredient.FIELDS[5], IngredientMarshaller(ingredient.ingredient))
    }
}
