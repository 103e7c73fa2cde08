/*
 * Describes a GraphQL query that fetches the private notes for one user and one recipe, with
 * userId and recipeId as its two required Int variables. To send it, OperationRequestBodyComposer
 * reads the query document, operation id and variables from this object to build the request body.
 * To receive, the parse overloads hand the response to SimpleOperationResponseParser, which uses
 * DataMapper to read the private_UserNotes list into Data. Data can be written back out through
 * its marshaller and UserNotesListWriter. Reading and writing both use the companion FIELDS
 * arrays, so each descriptor has to match the selection in QUERY_DOCUMENT.
 */
package com.quarera.graphql_whitelists.content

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
import com.quarera.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Two instances with the same userId and recipeId compare equal and hash alike; the variables
 * object takes no part in that comparison.
 */
class GetUserNotesQuery(
    val userId: Int,
    val recipeId: Int
) : Query<GetUserNotesQuery.Data, GetUserNotesQuery.Data, Operation.Variables> {

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The query's data type and wrapped type are both Data, so the parsed value is returned
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * Passes both flags straight to the composer; the shorter overloads below fix them to false
     * for automatic persisted queries and true for including the document.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer, so byte input and stream input both end in the same
     * BufferedSource parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always includes the full query document and never uses automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Created once per query instance and marked transient, so JVM serialization skips this field;
     * its methods read userId and recipeId from the enclosing query each time they are called.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys must match the $userId and $recipeId names in QUERY_DOCUMENT and the
        // variableName entries in Data.FIELDS, or the arguments would not bind to these values; a
        // new map is built on each call.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["userId"] = userId
            result["recipeId"] = recipeId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {

                /**
                 * Writes the same two names as valueMap, both as non-null Ints, which matches the
                 * Int! declarations in the document.
                 */
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeInt("userId", userId)
                    writer.writeInt("recipeId", recipeId)
                }
            }
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Only the two variable values decide equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetUserNotesQuery) return false
        if (userId != other.userId) return false
        if (recipeId != other.recipeId) return false

        return true
    }

    /**
     * For example, userId 2 and recipeId 5 give 31 * 2 + 5 = 67; larger values wrap around on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = userId
        result = 31 * result + recipeId
        return result
    }

    override fun toString(): String {
        return "GetUserNotesQuery(userId=$userId, recipeId=$recipeId)"
    }

    /**
     * Both the list and each of its elements may be null, in line with the optional descriptor in
     * FIELDS and the nullable item type.
     */
    class Data(
        val privateUserNotes: List<PrivateUserNote?>?
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {

                override fun marshal(writer: ResponseWriter) {
                    // Uses the same descriptor that DataMapper reads with, and UserNotesListWriter
                    // writes the individual note items.
                    writer.writeList(FIELDS[0], privateUserNotes, UserNotesListWriter)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (privateUserNotes != other.privateUserNotes) return false
            return true
        }

        override fun hashCode(): Int {
            return privateUserNotes?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(private_UserNotes=$privateUserNotes)"
        }

        companion object {

            /**
             * Each argument is a reference to an operation variable by name rather than a literal
             * value, so the actual numbers come from the variables at request time; optional =
             * true lets the whole field be null.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    responseName = "private_UserNotes",
                    fieldName = "private_UserNotes",
                    arguments = mapOf(
                        "userId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "userId"
                        ), "recipeId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "recipeId"
                        )
                    ),
                    optional = true,
                    conditions = emptyList()
                )
            )
        }
    }

    /**
     * The properties follow the order of the selection in QUERY_DOCUMENT; typename, id and
     * recipeId are non-null and match the non-optional descriptors, while the other three are
     * nullable and optional. This class has no marshaller of its own, and writing goes through
     * UserNotesMarshaller.
     */
    class PrivateUserNote(
        val typename: String,
        val id: Int,
        val recipeId: Int,
        val deviceId: Int?,
        val modifiedAt: Any?,
        val text: String?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrivateUserNote) return false
            if (typename != other.typename) return false
            if (id != other.id) return false
            if (recipeId != other.recipeId) return false
            if (deviceId != other.deviceId) return false
            if (modifiedAt != other.modifiedAt) return false
            if (text != other.text) return false

            return true
        }

        /**
         * Each null property contributes 0 at its step; for example, a null deviceId turns that
         * step into 31 * result + 0.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + id
            result = 31 * result + recipeId
            result = 31 * result + (deviceId ?: 0)
            result = 31 * result + (modifiedAt?.hashCode() ?: 0)
            result = 31 * result + (text?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Private_UserNote(__typename=$typename, id=$id, recipe_id=$recipeId, device_id=$deviceId, modified_at=$modifiedAt, text=$text)"
        }

        companion object {

            /**
             * Response names keep the server's spelling: Recipe_id and Device_id fill recipeId and
             * deviceId. modified_at is the custom TIMESTAMPTZ scalar rather than a built-in type,
             * and the property that holds it is typed Any?.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ), ResponseField.forInt(
                    responseName = "id",
                    fieldName = "id",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ), ResponseField.forInt(
                    responseName = "Recipe_id",
                    fieldName = "Recipe_id",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ), ResponseField.forInt(
                    responseName = "Device_id",
                    fieldName = "Device_id",
                    arguments = emptyMap(),
                    optional = true,
                    conditions = emptyList()
                ), ResponseField.forCustomType(
                    responseName = "modified_at",
                    fieldName = "modified_at",
                    arguments = emptyMap(),
                    optional = true,
                    conditions = emptyList(),
                    scalarType = CustomType.TIMESTAMPTZ
                ), ResponseField.forString(
                    responseName = "text",
                    fieldName = "text",
                    arguments = emptyMap(),
                    optional = true,
                    conditions = emptyList()
                )
            )
        }
    }

    class DataMapper : ResponseFieldMapper<Data> {

        /**
         * Reads only the single root field; turning each list item into a PrivateUserNote is
         * delegated to GetUserNotesPrivateUserNoteListItemReader.
         */
        override fun map(responseReader: ResponseReader): Data {
            return Data(
                privateUserNotes = responseReader.readList(Data.FIELDS[0], GetUserNotesPrivateUserNoteListItemReader)
            )
        }
    }

    companion object {

        /**
         * Returned by operationId(), giving the request composer a fixed id for this operation
         * alongside or instead of the document text.
         */
        const val OPERATION_ID: String = "7c248c76c7d3c6d830cf622d010c3325dd8eeba528e28b7fe349704d391e874d"

        /**
         * The ${'$'} sequences put literal dollar signs into the raw string, and trimMargin strips
         * each line up to its '|'; the minified result is computed once, when the companion object
         * is initialized.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |query getUserNotes(${'$'}userId: Int!, ${'$'}recipeId: Int!) {
            |  private_UserNotes(userId: ${'$'}userId, recipeId: ${'$'}recipeId) {
            |    __typename
            |    id
            |    Recipe_id
            |    Device_id
            |    modified_at
            |    text
            |  }
            |}
            """.trimMargin()
        )

        /**
         * This fixed name matches the getUserNotes operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {

            override fun name(): String {
                return "getUserNotes"
            }
        }
    }
}
