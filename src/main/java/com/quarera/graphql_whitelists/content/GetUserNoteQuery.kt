/*
 * Declares a GraphQL query for the Apollo client that fetches private_UserNote rows matching a
 * user id, a recipe id and an optional device id, ordered by descending id. The constructor values
 * feed both the variables map and the input marshaller. Those two write the variables into the
 * request body that composeRequestBody builds through OperationRequestBodyComposer. Each parse
 * overload ends in SimpleOperationResponseParser, which builds Data through responseFieldMapper.
 * Data holds a list of Private_UserNote, each with its typename and the userNote fragment, and the
 * positional FIELDS arrays are shared by the readers and marshallers that index into them.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.UserNote
import app.graphql.model.UserRecipeMarshaller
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class GetUserNoteQuery(
    val userId: Int,
    val recipeId: Int,
    val deviceId: Input<Int>
) : Query<
        GetUserNoteQuery.Data,
        GetUserNoteQuery.Data,
        Operation.Variables
        > {
    // The raw and wrapped data types are both Data, so the parsed value is passed through
    // unchanged.
    override fun wrapData(data: Data?): Data? = data

    // The variables object is built once per query instance and reads the constructor values it
    // captures; @Transient leaves it out of JVM serialization of the data class.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("userId", userId)
            put("recipeId", recipeId)
            // With Input.absent() the deviceId key is left out, so the map holds only userId and
            // recipeId; a defined Input adds a third key even when its value is null.
            if (deviceId.defined) {
                put("deviceId", deviceId.value)
            }
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeInt("userId", userId)
                writer.writeInt("recipeId", recipeId)
                // This check mirrors the one in valueMap, so the marshalled body and the variables
                // map carry the same keys.
                if (deviceId.defined) {
                    writer.writeInt("deviceId", deviceId.value)
                }
            }
        }
    }

    override fun variables() = variables

    // SimpleOperationResponseParser uses this mapper to turn the response's data object into Data.
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetUserNoteDataMapper

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // The caller's flags are passed through; the overloads below fix autoPersistQueries to
        // false and withQueryDocument to true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    // The bytes are wrapped in an okio Buffer so that every parse overload ends in the
    // BufferedSource version.
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    // Holds one returned private_UserNote row; the fragment's fields live in fragments.userNote,
    // not in separate properties.
    data class Private_UserNote(
        /**
         * The name of the current object type
         */
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * The typename is written at FIELDS[0], and the fragment data is then handed to
         * UserRecipeMarshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(UserRecipeMarshaller(fragments.userNote))
        }

        data class Fragments(
            val userNote: UserNote
        ) {
            companion object {
                /**
                 * PrivateUserNoteReader passes this entry to readFragment to read the userNote
                 * fragment.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    // Data is the root of the response; its one field is the list of matching rows, which may be
    // empty when nothing matches.
    data class Data(
        val private_UserNote: List<Private_UserNote>
    ) : Operation.Data {
        /**
         * PrivateUserNotesWriter writes each list element through that element's own marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(FIELDS[0], private_UserNote, PrivateUserNotesWriter)
        }

        companion object {
            /**
             * These arguments repeat the where and order_by clauses of QUERY_DOCUMENT, and each
             * Variable entry names a key of the variables map. For example, User_id._eq refers to
             * userId. The false marks the list field as not optional.
             */
            val FIELDS = arrayOf<ResponseField>(
                ResponseField.forList(
                    "private_UserNote", "private_UserNote", mapOf<String, Any?>(
                        "where" to mapOf<String, Any?>(
                            "User_id" to mapOf<String, Any?>(
                                "_eq" to mapOf<String, Any?>(
                                    "kind" to "Variable",
                                    "variableName" to "userId"
                                )
                            ),
                            "Recipe_id" to mapOf<String, Any?>(
                                "_eq" to mapOf<String, Any?>(
                                    "kind" to "Variable",
                                    "variableName" to "recipeId"
                                )
                            ),
                            "Device_id" to mapOf<String, Any?>(
                                "_eq" to mapOf<String, Any?>(
                                    "kind" to "Variable",
                                    "variableName" to "deviceId"
                                )
                            )
                        ), "order_by" to listOf<Any?>(mapOf<String, Any?>("id" to "desc"))
                    ), false, emptyList()
                )
            )
        }
    }

    companion object {
        /**
         *  Used to find and identify this operation from a list of persisted queries.
         */
        const val OPERATION_ID: String = "cbdf5786c541041f2b4ca73a02cae8c0b789131128d2eaf89c97d8d23081d283"

        /**
         *  The raw GraphQL document, used to send the query over a network.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query getUserNote(\$userId: Int!, \$recipeId: Int!, \$deviceId: Int) {\n"
                + "  private_UserNote(where: {User_id: {_eq: \$userId}, Recipe_id: {_eq: \$recipeId}, Device_id: {_eq: \$deviceId}}, order_by: [{id: desc}]) {\n"
                + "    __typename\n"
                + "    ...userNote\n"
                + "  }\n"
                + "}\n"
                + "fragment userNote on private_UserNote {\n"
                + "  __typename\n"
                + "  id\n"
                + "  Recipe_id\n"
                + "  Device_id\n"
                + "  modified_at\n"
                + "  text\n"
                + "}"
        )

        /**
         * The human-readable name of the GraphQL operation.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String = "getUserNote"
        }
    }

    override fun name(): OperationName = OPERATION_NAME
}
