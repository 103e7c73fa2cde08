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
 * Query whose optional country is an Input, so "not given" can be told apart from an explicit
 * null.
 */
data class GetBannersActionQuery(
    val locale: String,
    val platform: String,
    val country: Input<String>,
    val containerId: String,
    val type: String
) : Query<GetBannersActionQuery.Data, GetBannersActionQuery.Data, Operation.Variables> {
    /**
     * Sent as the persisted-query id, so it has to be kept in step with QUERY_DOCUMENT whenever
     * the query text changes.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    /**
     * Built from the constructor values and kept out of Java serialization. Being declared in the
     * body, it takes no part in equals, hashCode or copy.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // "country" is only sent when it was defined by the caller
        override fun valueMap(): Map<String, Any?> = mapOf<String, Any?>(
            "locale" to locale,
            "platform" to platform,
            *if (country.defined) arrayOf<Pair<String, Any?>>("country" to country.value) else emptyArray<Pair<String, Any?>>(),
            "containerId" to containerId,
            "type" to type
        )

        // Must write the same keys as valueMap. An undefined country is left out entirely, which
        // differs from writing a null value.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("locale", locale)
            writer.writeString("platform", platform)
            if (country.defined) {
                writer.writeString("country", country.value)
            }
            writer.writeString("containerId", containerId)
            writer.writeString("type", type)
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The list and each of its items may be null, matching the optional flag (true) on the field
     * below.
     */
    data class Data(val getBannersAction: List<GetBannersAction?>?) : Operation.Data {
        companion object {
            /**
             * Each argument refers to a variable by name, so these names must equal the keys in
             * valueMap and in QUERY_DOCUMENT.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "getBannersAction",
                    "getBannersAction",
                    mapOf(
                        "locale" to mapOf("kind" to "Variable", "variableName" to "locale"),
                        "platform" to mapOf("kind" to "Variable", "variableName" to "platform"),
                        "country" to mapOf("kind" to "Variable", "variableName" to "country"),
                        "containerId" to mapOf("kind" to "Variable", "variableName" to "containerId"),
                        "type" to mapOf("kind" to "Variable", "variableName" to "type")
                    ),
                    true,
                    emptyList()
                )
            )
        }

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(
                    FIELDS[0],
                    getBannersAction,
                    BannersActionListWriter
                )
            }
        }
    }

    data class GetBannersAction(
        val __typename: String,
        val id: Int,
        val type: String,
        val container_id: String,
        val priority: Int,
        val action_uri: String,
        val action_type: String,
        val banner_images: List<String?>
    ) {
        /**
         * The FIELDS indices here must follow the order of the companion array: 0 is __typename
         * and 7 is banner_images.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeInt(FIELDS[1], id)
            writer.writeString(FIELDS[2], type)
            writer.writeString(FIELDS[3], container_id)
            writer.writeInt(FIELDS[4], priority)
            writer.writeString(FIELDS[5], action_uri)
            writer.writeString(FIELDS[6], action_type)
            writer.writeList(FIELDS[7], banner_images, BannerImageListWriter)
        }

        companion object {
            /**
             * BannersActionReader and the marshaller both read this array by index, so reordering
             * it breaks both. Every field is marked non-optional, in line with the non-null
             * properties.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forInt("id", "id", emptyMap(), false, emptyList()),
                ResponseField.forString("type", "type", emptyMap(), false, emptyList()),
                ResponseField.forString(
                    "container_id",
                    "container_id",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forInt("priority", "priority", emptyMap(), false, emptyList()),
                ResponseField.forString(
                    "action_uri",
                    "action_uri",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forString(
                    "action_type",
                    "action_type",
                    emptyMap(),
                    false,
                    emptyList()
                ),
                ResponseField.forList(
                    "banner_images",
                    "banner_images",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )
        }
    }

    /**
     * Only the top-level list is read here. Each element is built by BannersActionListReader.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(
            getBannersAction = responseReader.readList<GetBannersAction>(
                Data.FIELDS[0],
                BannersActionListReader
            )
        )
    }

    companion object {
        const val OPERATION_ID: String =
            "668c152b38884d0d8d4db059ade541fc626eb69f21340ed3cadeb6296eb57eb4"

        /**
         * Minified once, when the class is loaded. $country is the only nullable variable, which
         * is why it alone is an Input.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query getBannersAction(\$locale: String!, \$platform: String!, \$country: String, \$containerId: String!, \$type: String!) {\n" +
                    "  getBannersAction(locale: \$locale, platform: \$platform, country: \$country, containerId: \$containerId, type: \$type) {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    type\n" +
                    "    container_id\n" +
                    "    priority\n" +
                    "    action_uri\n" +
                    "    action_type\n" +
                    "    banner_images\n" +
                    "  }\n" +
                    "}"
        )

        /**
         * Must match the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getBannersAction"
        }
    }
}
