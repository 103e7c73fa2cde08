/*
 * Defines a GraphQL query operation for the Apollo runtime that fetches features_by_country rows
 * matching a country, an app name and the state "available". The constructor arguments reach the
 * request through variablesValue, which exposes them both as a map and as a marshaller. The
 * composeRequestBody overloads hand the operation to OperationRequestBodyComposer. The parse
 * overloads feed the response to SimpleOperationResponseParser, which calls responseFieldMapper,
 * then Data.invoke and FeaturesByCountry.invoke, each reading fields in the order of its
 * RESPONSE_FIELDS array. Data.marshaller writes the same list back out under the same field.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.FeaturesConfigMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.quarera.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Instances are compared and hashed only by country and appName, so two queries built with equal
 * arguments are treated as the same operation; appName is typed Any, so its equality comes from
 * whatever object is passed.
 */
class GetFeaturesConfigQuery(
    val country: String,
    val appName: Any
) : Query<GetFeaturesConfigQuery.Data, GetFeaturesConfigQuery.Data,
        Operation.Variables> {
    /**
     * Returns a fixed identifier string that the request composer can use instead of, or
     * alongside, the full document text.
     */
    override fun operationId(): String {
        return "24b1e41c94f40a81b63d94cbc33427c548e73aefe44da3f69ab1b0824e16f617"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the raw and the wrapped result type, so the parsed value passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variablesValue
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // The parser calls this mapper for the top-level object, and Data's companion invoke takes
        // over reading from there.
        return ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }
    }

    override fun composeRequestBody(autoPersistQueries: Boolean,
        withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            this, autoPersistQueries,
            withQueryDocument, scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into an okio Buffer so the BufferedSource overload does the actual
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The defaults here are no automatic persisted query and always include the document text; the
     * three-argument overload lets callers choose those flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    class Data(val features_by_country:
               List<FeaturesByCountry>) :
        Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                // Each entry is written as a nested object
                writer.writeList(RESPONSE_FIELDS[0],
                        this@Data.features_by_country) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(FeaturesConfigMarshaller(item))
                    }
                }
            }
        }

        // Equality depends only on the list, so two Data values with equal rows in the same order
        // are equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other is GetFeaturesConfigQuery.Data) {
                val that = other as GetFeaturesConfigQuery.Data?
                return this.features_by_country ==
                        that?.features_by_country
            }

            return false
        }

        override fun hashCode(): Int {
            return features_by_country.hashCode()
        }

        override fun toString(): String {
            return "Data(features_by_country=$features_by_country)"
        }

        companion object {
            /**
             * The single entry sits at index 0, which both marshaller and invoke read.
             */
            val RESPONSE_FIELDS: Array<ResponseField>

            init {
                // The argument map mirrors the where clause in QUERY_DOCUMENT: the variableName
                // values "country" and "appName" must match the keys written in valueMap, and
                // "available" is a literal rather than a variable.
                RESPONSE_FIELDS = arrayOf(
                    ResponseField.forList("features_by_country",
                    "features_by_country", mapOf<String, Any>(
                        "where" to mapOf<String, Any>(
                            "country" to mapOf<String,
                                    Any>("_eq" to mapOf<String,
                                    Any>("kind" to "Variable", "variableName" to "country")), "app_name" to mapOf<String,
                                    Any>("_eq" to mapOf<String,
                                    Any>("kind" to "Variable", "variableName" to "appName")), "state" to mapOf<String,
                                    Any>("_eq" to "available"))
                    ), false, emptyList()))
            }

            /**
             * A missing list or a null item fails at the !! calls with a NullPointerException
             * instead of producing a partial result; an empty list gives a Data with no rows.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return GetFeaturesConfigQuery.Data(reader.readList(RESPONSE_FIELDS[0]) { reader ->
                    reader.readObject { reader -> GetFeaturesConfigQuery.FeaturesByCountry.Companion.invoke(reader) }
                }!!.map { it!! })
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other is GetFeaturesConfigQuery) {
            val that = other as GetFeaturesConfigQuery?
            return this.country == that?.country && this.appName ==
                    that?.appName
        }

        return false
    }

    override fun hashCode(): Int {
        // For example, country "a" hashes to 97, which gives 97 * 31 = 3007 plus appName's hash;
        // Int overflow simply wraps around.
        return country.hashCode() * 31 + appName.hashCode()
    }

    override fun toString(): String {
        return "GetFeaturesConfigQuery(country=$country, appName=$appName)"
    }

    /**
     * Holds one row of the result, with all four fields non-null.
     */
    class FeaturesByCountry(val __typename:
                            String, val id: Int, val shopping_list: String,
                            val market: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other is GetFeaturesConfigQuery.FeaturesByCountry) {
                val that =
                    other as GetFeaturesConfigQuery.FeaturesByCountry?
                return this.__typename == that?.__typename && this.id ==
                        that?.id && this.shopping_list == that?.shopping_list && this.market == that?.market
            }

            return false
        }

        override fun hashCode(): Int {
            // Fields are folded in declaration order, multiplying by 31 each step; id is added as
            // its raw Int value, so for example result 10 with id 5 becomes 315.
            var result = __typename.hashCode()
            result = result * 31 + id
            result = result * 31 + shopping_list.hashCode()
            result = result * 31 + market.hashCode()
            return result
        }

        override fun toString(): String {
            return "Features_by_country(__typename=$__typename, id=$id, shopping_list=$shopping_list, market=$market)"
        }

        companion object {
            /**
             * The index order here (__typename, id, shopping_list, market) is the order invoke
             * relies on, so reordering the array means changing the indexes in invoke too.
             */
            val RESPONSE_FIELDS =
                arrayOf(
                    ResponseField.forString("__typename",
                    "__typename",
                        emptyMap(), false, emptyList()),
                    ResponseField.forInt("id", "id", emptyMap(), false, emptyList()),
                    ResponseField.forString("shopping_list",
                    "shopping_list", emptyMap(), false, emptyList()),
                    ResponseField.forString("market", "market", emptyMap(), false, emptyList())
                )

            operator fun invoke(reader: ResponseReader): GetFeaturesConfigQuery.FeaturesByCountry {
                // Any field that the response leaves null fails at its !! with a
                // NullPointerException.
                return FeaturesByCountry(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readInt(RESPONSE_FIELDS[1])!!,
                reader.readString(RESPONSE_FIELDS[2])!!, reader.readString(RESPONSE_FIELDS[3])!!)
            }
        }
    }

    /**
     * The field is marked transient, so Java serialization skips it; the object is created once
     * per query instance and reads the current properties on each call.
     */
    @Transient
    private val variablesValue: Operation.Variables =
        object : Operation.Variables() {
            override fun valueMap(): Map<String, Any> {
                // LinkedHashMap keeps country before appName in the resulting map.
                val result: MutableMap<String, Any> = LinkedHashMap()
                result["country"] = this@GetFeaturesConfigQuery.country
                result["appName"] = this@GetFeaturesConfigQuery.appName
                return result
            }

            override fun marshaller(): InputFieldMarshaller {
                return object : InputFieldMarshaller {
                    /**
                     * country is written as a plain string, while appName goes through the scalar
                     * adapter registered for CustomType.APP_NAME, which matches the app_name!
                     * variable type in the document.
                     */
                    override fun marshal(writer: InputFieldWriter) {
                        writer.writeString("country", country)
                        writer.writeCustom("appName", CustomType.APP_NAME, appName)
                    }
                }
            }

        }

    companion object {
        /**
         * The ${"$"} template inserts a literal dollar sign, since a bare $ would start Kotlin
         * string interpolation; the document is minified once, when the companion object is
         * initialized.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getFeaturesConfig(${"$"}country: String!, ${"$"}appName: app_name!) {\n" +
                "  features_by_country(where: {country: {_eq: ${"$"}country}, app_name: {_eq: ${"$"}appName}, state: {_eq: \"available\"}}) {\n" +
                "    __typename\n" +
                "    id\n" +
                "    shopping_list\n" +
                "    market\n" +
                "  }\n" +
                "}")
        /**
         * The returned name matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getFeaturesConfig"
            }
        }
    }
}
