/*
 * Defines a query with no variables that fetches every ingredient_unit_conversion row, with its
 * ids, multiplier and optional commit id, and adapts it to Apollo's Query interface. Requests are
 * built by OperationRequestBodyComposer from QUERY_DOCUMENT, OPERATION_ID and OPERATION_NAME.
 * Responses pass through SimpleOperationResponseParser into responseFieldMapper, which calls
 * Data.invoke. That call reads the list through IngredientUnitConversionItemReader, and
 * IngredientUnitConversionFieldsReader then builds each row from IngredientUnitConversion.FIELDS
 * by index. The reverse path, marshaller(), writes the same FIELDS order back through
 * IngredientUnitConversionListWriter, so the readers, the writers and FIELDS must keep one order.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Condition
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveEmptyParenthesesFromLambdaCall", "ClassName", "MemberVisibilityCanBePrivate",
    "FunctionName")
/**
 * The query takes no variables and its Data needs no wrapping, so both the data and the
 * wrapped-data type arguments are Data.
 */
class GetQuantityUnitsConversionQuery : Query<GetQuantityUnitsConversionQuery.Data, GetQuantityUnitsConversionQuery.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Both flags go straight to the composer; the shorter overloads below fix them to false and
     * true respectively.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so that byte input and stream input share the one
     * parser call above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * These overloads pass ScalarTypeAdapters.DEFAULT, which is enough because every field here is
     * a String or an Int.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The query has no arguments, so it returns the shared empty variables object.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun wrapData(data: Data?): Data? = data

    /**
     * Parsing starts here: the reader for the response root is handed to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
    }


    /**
     * One conversion row. multiplier is an Int, so a fractional factor such as 0.5 cannot be held,
     * and commitId is the only field that may be null.
     */
    data class IngredientUnitConversion(
            val __typename: String,
            val id: Int,
            val ingredientId: Int,
            val sourceUnitId: Int,
            val targetUnitId: Int,
            val multiplier: Int,
            val commitId: Int?
    ){
        /**
         * Writes the fields in FIELDS index order; a null commitId is allowed because commit_id is
         * declared optional.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeInt(FIELDS[1], id)
            writer.writeInt(FIELDS[2], ingredientId)
            writer.writeInt(FIELDS[3], sourceUnitId)
            writer.writeInt(FIELDS[4], targetUnitId)
            writer.writeInt(FIELDS[5], multiplier)
            writer.writeInt(FIELDS[6], commitId)
        }

        // Uses the GraphQL type and field names
        override fun toString(): String = "Ingredient_unit_conversion(__typename=" + __typename +
                ", id=" + id + ", ingredient_id=" + ingredientId + ", source_unit_id=" + sourceUnitId +
                ", target_unit_id=" + targetUnitId + ", multiplier=" + multiplier + ", commit_id=" +
                commitId + ")"

        companion object {
            /**
             * The reader and marshaller look entries up by index, so inserting or reordering an
             * entry shifts every FIELDS[n] lookup. Each entry uses the same response name and
             * field name, with no arguments or conditions.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, emptyList<Condition>()),
                    ResponseField.forInt("id", "id", null, false, emptyList<Condition>()),
                    ResponseField.forInt("ingredient_id", "ingredient_id", null, false, emptyList<Condition>()),
                    ResponseField.forInt("source_unit_id", "source_unit_id", null, false, emptyList<Condition>()),
                    ResponseField.forInt("target_unit_id", "target_unit_id", null, false, emptyList<Condition>()),
                    ResponseField.forInt("multiplier", "multiplier", null, false, emptyList<Condition>()),
                    ResponseField.forInt("commit_id", "commit_id", null, true, emptyList<Condition>())
            )
        }
    }

    /**
     * Response root, which holds the whole ingredient_unit_conversion list.
     */
    data class Data(
            val ingredientUnitConversion: List<IngredientUnitConversion>
    ) : Operation.Data {
        /**
         * Each list element goes to IngredientUnitConversionListWriter, which calls that row's own
         * marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(FIELDS[0], ingredientUnitConversion,  IngredientUnitConversionListWriter)
        }

        // Uses the GraphQL field name
        override fun toString(): String = "Data(ingredient_unit_conversion=" + ingredientUnitConversion + ")"

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forList("ingredient_unit_conversion", "ingredient_unit_conversion", null, false, emptyList<Condition>())
            )

            /**
             * The !! on the list and the !! on each element throw NullPointerException if the
             * field or any element is null, so an empty list is the only way to get no rows
             * without failing.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val ingredientUnitConversion = reader.readList<IngredientUnitConversion>(FIELDS[0],
                        IngredientUnitConversionItemReader)!!.map { it!! }
                return Data(ingredientUnitConversion = ingredientUnitConversion)
            }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId().
         */
        const val OPERATION_ID: String = "cf6b2d3020bd7448e737cde14633ff8722dc2978f6331b9f481a1a214b54edb6"

        /**
         * trimMargin strips the leading pipe margins, and the minifier then compacts the
         * whitespace before the document is stored.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
      |query getQuantityUnitsConversion {
      |  ingredient_unit_conversion {
      |    __typename
      |    id
      |    ingredient_id
      |    source_unit_id
      |    target_unit_id
      |    multiplier
      |    commit_id
      |  }
      |}
      """.trimMargin()
        )

        /**
         * Matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getQuantityUnitsConversion"
        }
    }
}
