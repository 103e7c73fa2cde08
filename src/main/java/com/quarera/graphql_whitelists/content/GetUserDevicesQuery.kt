/*
 * Describes one GraphQL query that fetches the private_UserDevice rows for a single user id whose
 * state is available, and converts between that query and its wire forms for the Apollo runtime.
 * The constructor's userId is the only variable, exposed both as a map and through a marshaller
 * that writes it as an Int. Requests are composed from QUERY_DOCUMENT, the operation id and the
 * variables by OperationRequestBodyComposer. Responses go through SimpleOperationResponseParser
 * into DataMapper, which reads the list through PrivateUserDeviceListItemReader and
 * PrivateUserDeviceReader. Data can be written back out through its marshaller and
 * PrivateUserDevicesListWriter, and readers and writers find the shared field descriptors in the
 * companion objects by index.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.UserDevice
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality, hash and variables all depend on userId alone, so two instances with the same userId
 * are interchangeable.
 */
class GetUserDevicesQuery(
    val userId: Int
) : Query<GetUserDevicesQuery.Data, GetUserDevicesQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables

    /**
     * Returns the same fixed identifier on every call; the composer uses it for the request when
     * persisted queries are enabled.
     */
    override fun operationId(): String {
        return "5b38f650ddc0bf7eacf7d7b7f4b9c676cfe1b2eaa971aacd20d268b32251f759"
    }

    override fun queryDocument(): String {
        return GetUserDevicesQuery.QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Data serves as both the raw and the wrapped type, so the value passes through unchanged,
     * null included.
     */
    override fun wrapData(data: GetUserDevicesQuery.Data?): GetUserDevicesQuery.Data? {
        return data
    }

    override fun name(): OperationName {
        return GetUserDevicesQuery.Companion.OPERATION_NAME
    }

    /**
     * Both flags are forwarded as given, while the shorter overloads below fix them to false and
     * true, so those always send the full document.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Every parse overload ends here: the ByteString versions first wrap the bytes in an okio
     * Buffer, and the versions without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetUserDevicesQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetUserDevicesQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<GetUserDevicesQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<GetUserDevicesQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Returns a new DataMapper on each call; the mapper keeps no state between calls.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<GetUserDevicesQuery.Data> {
        return GetUserDevicesQuery.DataMapper()
    }

    override fun toString(): String {
        return "GetUserDevicesQuery(userId=$userId)"
    }

    /**
     * Equal when other is a GetUserDevicesQuery with the same userId; the reference check only
     * short-cuts the identical case.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is GetUserDevicesQuery) {
                if (this.userId == other.userId) {
                    return true
                }
            }
            return false
        } else {
            return true
        }
    }

    /**
     * Uses userId itself as the hash, so userId 42 hashes to 42, which keeps it consistent with
     * equals.
     */
    override fun hashCode(): Int {

        return this.userId
    }


    /**
     * The two views of the variables must agree with each other and with the document's $userId:
     * Int! on both the name userId and the integer type.
     */
    init {
        this.variables = object : Operation.Variables() {
            override fun valueMap(): Map<String, Any> {
                // A new map is built on each call, so a caller that changes it does not affect
                // later calls.
                val result: MutableMap<String, Any> = mutableMapOf<String, Any>()
                result.put("userId", this@GetUserDevicesQuery.userId)
                return result
            }

            override fun marshaller(): InputFieldMarshaller {
                return object : InputFieldMarshaller {
                    override fun marshal(writer: InputFieldWriter) {
                        writer.writeInt("userId", this@GetUserDevicesQuery.userId)
                    }
                }
            }
        }
    }

    /**
     * Holds the query's single top-level list, which is non-null but is empty when the response
     * list has no entries.
     */
    class Data(
        val private_UserDevice: List<PrivateUserDevice>
    ) : Operation.Data {
        /**
         * Writes the list under field 0 of Data's fields, the same descriptor DataMapper reads,
         * and hands each entry to PrivateUserDevicesListWriter.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeList(Data.Companion.get_fields().get(0),
                        this@Data.private_UserDevice,
                        PrivateUserDevicesListWriter
                    )
                }
            }
        }

        override fun toString(): String {
            return "Data(private_UserDevice=$private_UserDevice)"
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is GetUserDevicesQuery.Data) {
                    if (this.private_UserDevice == other.private_UserDevice) {
                        return true
                    }
                }
                return false
            } else {
                return true
            }
        }

        /**
         * Hashes the list, so lists that are equal give equal hashes, in line with equals.
         */
        override fun hashCode(): Int {

            return if (this.private_UserDevice != null) this.private_UserDevice.hashCode() else 0
        }

        companion object {
            /**
             * The arguments mirror the where and order_by in QUERY_DOCUMENT, with userId given as
             * a reference to the variable rather than a value, and false marks the field as not
             * optional.
             */
            private val _fields: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forList(
                    "private_UserDevice",
                    "private_UserDevice",
                    mapOf<String, Any?>(
                        "where" to mapOf<String, Any?>(
                            "User_id" to mapOf<String, Any?>(
                                "_eq" to mapOf<String, Any?>(
                                    "kind" to "Variable",
                                    "variableName" to "userId"
                                )
                            ),
                            "state" to mapOf<String, Any?>(
                                "_eq" to "available"
                            )
                        ),
                        "order_by" to listOf<Any>(
                            mapOf<String, Any?>(
                                "modified_at" to "desc",
                                "id" to "desc"
                            )
                        )
                    ),
                    false,
                    emptyList()
                )
            )

            fun get_fields(): Array<ResponseField> {
                return Data._fields
            }
        }
    }

    /**
     * Throws NullPointerException when the list is null or when any entry is null; an empty list
     * yields a Data with no entries.
     */
    class DataMapper : ResponseFieldMapper<GetUserDevicesQuery.Data> {
        override fun map(responseReader: ResponseReader): GetUserDevicesQuery.Data {
            return GetUserDevicesQuery.Data(responseReader.readList<PrivateUserDevice>(
                GetUserDevicesQuery.Data.Companion.get_fields().get(0), PrivateUserDeviceListItemReader)!!
                .map { it!! }
                )
        }
    }

    /**
     * One list entry: the typename returned for the row, plus the data of the userDevice fragment.
     */
    class PrivateUserDevice (
        val __typename: String,
        val fragments: Fragments
    ) {
        override fun toString(): String {
            return "Private_UserDevice(__typename=$__typename, fragments=$fragments)"
        }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is GetUserDevicesQuery.PrivateUserDevice) {
                    if (this.__typename == other.__typename) {
                        if (this.fragments == other.fragments) {
                            return true
                        }
                    }
                }
                return false
            } else {
                return true
            }
        }

        /**
         * Combines the two hashes as 31 * h(__typename) + h(fragments); with hashes 2 and 5 the
         * result is 67.
         */
        override fun hashCode(): Int {
            var result = this.__typename.hashCode()

            result = 31 * result + this.fragments.hashCode()

            return result
        }

        companion object {
            /**
             * PrivateUserDeviceReader reads __typename through entry 0 of this array.
             */
            val _fields: Array<ResponseField> = arrayOf<ResponseField>(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                ), ResponseField.forString(
                    "__typename",
                    "__typename",
                    emptyMap(),
                    false,
                    emptyList()
                )
            )

            fun _get_fields(): Array<ResponseField> {
                return GetUserDevicesQuery.PrivateUserDevice._fields
            }
        }

        /**
         * Wraps the userDevice fragment that the query spreads into each entry.
         */
        class Fragments (
            val userDevice: UserDevice
        ) {
            override fun toString(): String {
                return "Fragments(userDevice=$userDevice)"
            }

            override fun equals(other: Any?): Boolean {
                if (this !== other) {
                    if (other is GetUserDevicesQuery.PrivateUserDevice.Fragments) {
                        if (this.userDevice == other.userDevice) {
                            return true
                        }
                    }
                    return false
                } else {
                    return true
                }
            }

            override fun hashCode(): Int {

                return this.userDevice.hashCode()
            }

            companion object {
                /**
                 * The single fragment descriptor that PrivateUserDeviceReader passes to
                 * readFragment.
                 */
                val _fields: Array<ResponseField> = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        emptyList()
                    )
                )

                fun _get_fields(): Array<ResponseField> {
                    return GetUserDevicesQuery.PrivateUserDevice.Fragments._fields
                }
            }
        }
    }

    companion object {
        /**
         * Built once and minified, which collapses the indentation and newlines below. It selects
         * rows whose User_id equals the userId variable and whose state is available, ordered by
         * modified_at and then id, both descending. The fragment adds id, name, Device_id and
         * modified_at, and any change here must be mirrored in Data's field arguments and in the
         * variables marshaller.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            java.lang.StringBuilder().append("query getUserDevices(\$userId: Int!) {\n").append(
                java.lang.StringBuilder().append("  private_UserDevice(where: {User_id: {_eq: \$userId}, state: {_eq: \"available\"}}, order_by: [{modified_at: desc, id: desc}]) {\n")
                    .append("    __typename\n")
                    .append("    ...userDevice\n")
                    .append("  }\n")
                    .append("}\n")
                    .append("fragment userDevice on private_UserDevice {\n")
                    .append("  __typename\n")
                    .append("  id\n")
                    .append("  name\n")
                    .append("  Device_id\n")
                    .append("  modified_at\n")
                    .append("}").toString()
            ).toString()
        )
        /**
         * Same name as the operation declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getUserDevices"
            }
        }
    }
}
