/*
 * Defines the getDevicesById query operation, holding its locale, ids and optional slugs variables
 * along with the minified query text and a fixed operation id. Requests are built by
 * OperationRequestBodyComposer, which takes the variables from the variables object below.
 * Responses go through SimpleOperationResponseParser, which uses the DataFieldMapper from
 * responseFieldMapper to walk the device list through DataDeviceReader, DeviceFieldReader and the
 * group and fragment readers. Data.marshaller runs the other way, through DataDevicesWriter. Those
 * readers index the nested FIELDS arrays by position, so the order of entries must stay in step
 * with them.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.ResponseField
import com.quarera.fragment.Device
import com.quarera.fragment.DeviceGroup
import okio.ByteString
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

/**
 * locale and ids are always sent; slugs is an Input, so a caller can leave it out entirely or send
 * it, even as null. As a data class, equals and hashCode cover only these three constructor
 * values.
 */
data class GetDevicesByIdQuery(
        val locale: String,
        val ids: List<Int>,
        val slugs: Input<List<String>>
) : Query<GetDevicesByIdQuery.Data, GetDevicesByIdQuery.Data, Operation.Variables> {
    companion object {
        /**
         * The filter keeps devices whose state is "available", whose id is in $ids, that have
         * translatable fields for $locale, and whose group carries a tag slug in $slugs; both
         * fragments also narrow translatable_fields to $locale. The \$ escapes stop Kotlin from
         * reading $locale as a string template, and minify collapses the whitespace of the
         * multi-line text.
         */
        val OPERATION_DEFINITION: String = QueryDocumentMinifier.minify("query getDevicesById(\$locale: String!, \$ids: [Int!]!, \$slugs: [String!]) {\n  device(where: {state: {_eq: \"available\"}, id: {_in: \$ids}, translatable_fields: {locale: {_eq: \$locale}}, device_group: {device_group_tags: {tag: {slug: {_in: \$slugs}}}}}) {\n    __typename\n    device_group {\n      __typename\n      ...deviceGroup\n    }\n    ...device\n  }\n}\nfragment device on device {\n  __typename\n  id\n  protocol_type\n  broadcast_name\n  image_id\n  catalog\n  parent_id\n  pairing_image_id\n  vendor_id\n  slug\n  translatable_fields(where: {locale: {_eq: \$locale}}) {\n    __typename\n    name\n    description\n    pairing_text\n  }\n}\nfragment deviceGroup on device_group {\n  __typename\n  id\n  translatable_fields(where: {locale: {_eq: \$locale}}) {\n    __typename\n    name\n  }\n}")

        /**
         * A single shared object, so every instance of the query reports the same name.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getDevicesById"
        }
    }

    /**
     * A new mapper is created on each call; it keeps no state between parses.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

    override fun name(): OperationName = OPERATION_NAME

    /**
     * A fixed constant that does not depend on the variables.
     */
    override fun operationId(): String = "fe8571f9ec3341acf48f75da5313088c0bde55b1f7356a10f5e72b31ea5ab5ab"

    override fun queryDocument(): String = OPERATION_DEFINITION

    /**
     * The query's data type and its wrapped type are both Data, so the parsed value is returned as
     * is.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the private object declared below, which is created once per query instance when it
     * is constructed.
     */
    override fun variables(): Operation.Variables = variables

    override fun composeRequestBody(includeQuery: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, includeQuery, withQueryDocument, scalarTypeAdapters)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so that parsing runs through the BufferedSource
     * overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Same as the three-argument overload called with includeQuery false and withQueryDocument
     * true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    // Query variables; "slugs" is only sent when it was defined.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Each call returns a new marshaller; it reads the current locale, ids and slugs from the
        // enclosing query.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeString("locale", locale)
                    // ids are written as ints in list order; an empty ids list is written as an
                    // empty list.
                    writer.writeList("ids") { listItemWriter: InputFieldWriter.ListItemWriter ->
                        for (item in ids) {
                            listItemWriter.writeInt(item)
                        }
                    }

                    if (slugs.defined) {
                        // Copying the value into a local lets Kotlin smart-cast it to non-null in
                        // the next line.
                        val slugsValue = slugs.value
                        // A defined but null slugs passes a null list writer instead of a
                        // StringListWriter, so no items are written for it.
                        writer.writeList("slugs", if (slugsValue != null) StringListWriter(slugsValue) else null)
                    }
                }
            }
        }

        // Follows the same rules as the marshaller: with locale "en", ids [1, 2] and slugs left
        // undefined, the map is {locale=en, ids=[1, 2]} with no slugs key.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["locale"] = locale
            this["ids"] = ids
            if (slugs.defined) {
                this["slugs"] = slugs.value
            }
        }

    }

    /**
     * The device list and its items are non-null, which matches the !! checks in DataFieldMapper.
     */
    data class Data(
            val device: List<DeviceField>
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeList(FIELDS[0], device, DataDevicesWriter)
                }
            }
        }

        companion object {
            /**
             * Mirrors the where argument of the query: the constant "available" is written
             * literally, while each variable reference is a kind/variableName map resolved against
             * the query variables. The false flag marks the field as not optional.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forList("device", "device", mapOf(
                            "where" to mapOf(
                                    "state" to mapOf(
                                            "_eq" to "available"
                                    ),
                                    "id" to mapOf(
                                            "_in" to mapOf(
                                                    "kind" to "Variable",
                                                    "variableName" to "ids"
                                            )
                                    ),
                                    "translatable_fields" to mapOf(
                                            "locale" to mapOf(
                                                    "_eq" to mapOf(
                                                            "kind" to "Variable",
                                                            "variableName" to "locale"
                                                    )
                                            )
                                    ),
                                    "device_group" to mapOf(
                                            "device_group_tags" to mapOf(
                                                    "tag" to mapOf(
                                                            "slug" to mapOf(
                                                                    "_in" to mapOf(
                                                                            "kind" to "Variable",
                                                                            "variableName" to "slugs"
                                                                    )
                                                            )
                                                    )
                                            )
                                    )
                            )
                    ), false, emptyList())
            )
        }
    }

    /**
     * Uses hand-written equals, hashCode and toString over typename, deviceGroup and fragments
     * instead of being a data class.
     */
    class DeviceField(
            val typename: String,
            val deviceGroup: DeviceGroupField,
            val fragments: Fragments
    ) {
        class Fragments(
                val device: Device
        ) {
            override fun toString(): String = "Fragments(device=$device)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Comparing this::class with other::class requires the exact same class, so an
                // instance of a subclass never counts as equal.
                if (other == null || this::class != other::class) return false
                other as Fragments
                if (device != other.device) return false
                return true
            }

            override fun hashCode(): Int {
                return device.hashCode()
            }

            companion object {
                /**
                 * Its single entry is read by DeviceFieldReader to build the Device fragment.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        override fun toString(): String = "Device(__typename=$typename, device_group=$deviceGroup, fragments=$fragments)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false
            other as DeviceField
            if (typename != other.typename) return false
            if (deviceGroup != other.deviceGroup) return false
            if (fragments != other.fragments) return false
            return true
        }

        /**
         * With hashes h1, h2 and h3 for typename, deviceGroup and fragments, the result is (31*h1
         * + h2)*31 + h3, so changing any one part changes the hash.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + deviceGroup.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        companion object {
            /**
             * DeviceFieldReader reads index 0 for __typename and index 1 for device_group, so
             * those two positions must not move.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forObject("device_group", "device_group", emptyMap(), false, emptyList()),
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * Holds the device group's __typename and its deviceGroup fragment, which
     * DeviceGroupFieldReader builds.
     */
    class DeviceGroupField(
            val typename: String,
            val fragments: Fragments
    ) {
        class Fragments(
                val deviceGroup: DeviceGroup
        ) {
            override fun toString(): String = "Fragments(deviceGroup=$deviceGroup)"

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // As in DeviceField, only the exact same class can be equal.
                if (other == null || this::class != other::class) return false
                other as Fragments
                if (deviceGroup != other.deviceGroup) return false
                return true
            }

            override fun hashCode(): Int {
                return deviceGroup.hashCode()
            }

            companion object {
                /**
                 * Its single entry is read by DeviceGroupFieldReader to build the DeviceGroup
                 * fragment.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        override fun toString(): String = "Device_group(__typename=$typename, fragments=$fragments)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false
            other as DeviceGroupField
            if (typename != other.typename) return false
            if (fragments != other.fragments) return false
            return true
        }

        /**
         * With hashes h1 for typename and h2 for fragments, the result is 31*h1 + h2.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        companion object {
            /**
             * DeviceGroupFieldReader reads index 0 for __typename.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }
}
