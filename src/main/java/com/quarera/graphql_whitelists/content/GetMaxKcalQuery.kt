/*
 * Defines an Apollo GraphQL query that fetches, for the given vendor ids and locale, the available
 * recipe_description with the highest energy. The query's shared variables object supplies the
 * variable map and writes the variables into requests. Request bodies and response parsing are
 * handed to Apollo's OperationRequestBodyComposer and SimpleOperationResponseParser. Parsed data
 * flows through DataMapper into Data and Recipe_description. Their marshallers write it back using
 * the same FIELDS arrays, so field order in FIELDS must stay aligned with the reads in DataMapper.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * vendorId is an Input so the variable can be left out entirely, while locale is always sent,
 * matching the non-null $locale in the query document.
 */
data class GetMaxKcalQuery(
        val vendorId: Input<List<Int>>,
        val locale: String
) : Query<GetMaxKcalQuery.Data, GetMaxKcalQuery.Data, Operation.Variables> {

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * The transient marker keeps this object, which captures vendorId and locale, out of Java
     * serialization of the query.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // An absent Input leaves the key out of the map, so the server sees the variable as
            // unset, whereas a defined Input whose value is null puts an explicit null under
            // "vendorId".
            if (vendorId.defined) {
                result["vendorId"] = vendorId.value
            }
            result["locale"] = locale
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                if (vendorId.defined) {
                    // A null value writes a null list; otherwise VendorIdListWriter emits each id,
                    // so [3, 7] becomes two int items.
                    writer.writeList("vendorId", vendorId.value?.let { VendorIdListWriter(it) })
                }
                writer.writeString("locale", locale)
            }
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wrapping the bytes in a Buffer routes every parse overload through the BufferedSource
     * version.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * These overloads fix autoPersist to false and withQueryDocument to true, so the full query
     * text is sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    data class Recipe_description(
            val __typename: String,
            val id: Int,
            val energy: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // Indices 0 to 2 follow the order of FIELDS, the same order DataMapper reads them.
                writer.writeInt(FIELDS[1], id)
                writer.writeInt(FIELDS[2], energy)
            }
        }

        companion object {
            /**
             * Each field is declared non-null with no conditions, which is why DataMapper asserts
             * every read value.
             */
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                    ResponseField.forInt("id", "id", null, false, emptyList()),
                    ResponseField.forInt("energy", "energy", null, false, emptyList()))
        }
    }

    data class Data(
            val recipe_description: List<Recipe_description>
    ) : Operation.Data {


        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(Data.FIELDS[0], recipe_description) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
            }
        }

        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forList("recipe_description", "recipe_description", mapOf<String, Any>("limit" to "1", "order_by" to listOf<Map<String, String>>(mapOf<String, String>("energy" to "desc")), "where" to mapOf<String, Any>("state" to mapOf<String, String>("_eq" to "available"), "vendor_id" to mapOf<String, Map<String, String>>("_in" to mapOf<String, String>("kind" to "Variable", "variableName" to "vendorId")), "translatable_fields" to mapOf<String, Map<String, Map<String, String>>>("locale" to mapOf<String, Map<String, String>>("_eq" to mapOf<String, String>("kind" to "Variable", "variableName" to "locale"))))), false, emptyList()))
        }
    }

    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // A null list, null element or null scalar throws a NullPointerException through the
            // non-null assertions, while no matching recipe yields Data with an empty list.
            return Data(responseReader.readList<Recipe_description>(Data.FIELDS[0]) { listItemReader -> listItemReader.readObject<Recipe_description> { reader -> Recipe_description(reader.readString(Recipe_description.FIELDS[0])!!, reader.readInt(Recipe_description.FIELDS[1])!!, reader.readInt(Recipe_description.FIELDS[2])!!) } }!!.map { it!! })
        }

    }

    companion object {
        val OPERATION_ID = "3d4624440c674608ab1499f65997aa8c4ee32a2a8cf8d0e223e049a98b50f70e"
        /**
         * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers, and
         * minify shortens the whitespace in the text that is sent.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
                StringBuilder().append("query getMaxKcal(\$vendorId: [Int!], \$locale: String!) {\n").append("  recipe_description(limit: 1, order_by: [{energy: desc}], where: {state: {_eq: \"available\"}, vendor_id: {_in: \$vendorId}, translatable_fields: {locale: {_eq: \$locale}}}) {\n").append("    __typename\n").append("    id\n").append("    energy\n").append("  }\n").append("}").toString())
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                // This matches the operation name declared in QUERY_DOCUMENT.
                return "getMaxKcal"
            }
        }
    }
}
