/*
 * Defines a GraphQL query with no variables that fetches the private_UserProfile rows whose id is
 * not null, along with Apollo's hooks for building the request and parsing the reply. Each parse
 * and composeRequestBody overload funnels into one of two shared calls, filling in
 * ScalarTypeAdapters.DEFAULT or the flags false and true where the caller gives none. Parsing
 * hands the response to GetUserProfileDataMapper, which reads fields by position from the
 * RESPONSE_FIELDS arrays of Data and PrivateUserProfile. Those arrays, the readers that index into
 * them and the query text must therefore stay in the same order.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource

class GetUserProfileQuery : Query<GetUserProfileQuery.Data, GetUserProfileQuery.Data, Operation.Variables> {

    /**
     * The raw and wrapped result are the same Data type, so the data is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun operationId(): String = OPERATION_ID


    override fun queryDocument(): String = QUERY_DOCUMENT


    /**
     * The query text declares no variables, which matches the empty variable set returned here.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES


    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the source-based overload does the actual
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Same as the three-argument form with autoPersistQueries false and withQueryDocument true, so
     * the query document is requested in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        GetUserProfileDataMapper()

    /**
     * Holds the parsed profiles; marshaller writes them back under RESPONSE_FIELDS[0] through
     * UserProfileListWriter, mirroring how GetUserProfileDataMapper reads them.
     */
    data class Data(
        val userProfiles: List<PrivateUserProfile>
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeList(RESPONSE_FIELDS[0], userProfiles, UserProfileListWriter)
            }

        // Uses the GraphQL field name
        override fun toString(): String = "Data(private_UserProfile=$userProfiles)"

        companion object {
            /**
             * The single list field carries the where argument as nested maps matching the filter
             * in QUERY_DOCUMENT, and the false flag marks the list as not optional.
             */
            @JvmField
            val RESPONSE_FIELDS = arrayOf(ResponseField.forList(
                "private_UserProfile",
                "private_UserProfile", mapOf<String, Any>(
                    "where" to mapOf<String, Any>(
                        "id" to mapOf<String, Any>(
                            "_is_null" to "false"
                        )
                    )
                )
            , false, emptyList()))

        }
    }

    /**
     * One profile row; email is the only nullable property, matching email_canonical being the
     * only entry marked optional with true in RESPONSE_FIELDS.
     */
    data class PrivateUserProfile(
        val typename: String,
        val id: Int,
        val name: String,
        val email: String?,
        val country: String
    ) {
        // Uses the GraphQL type and field names
        override fun toString(): String =
            "Private_UserProfile(__typename=$typename, id=$id, name=$name, email_canonical=$email, country=$country)"

        companion object {
            /**
             * Order is __typename, id, name, email_canonical, country; PrivateUserProfileReader
             * reads them by indexes 0 to 4, so reordering this array breaks parsing.
             */
            @JvmField
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forInt("id", "id", emptyMap(),
                false, emptyList()), ResponseField.forString("name", "name", emptyMap(),
                false, emptyList()), ResponseField.forString("email_canonical", "email_canonical",
                emptyMap(), true, emptyList()), ResponseField.forString("country", "country", emptyMap(), false, emptyList()))
        }
    }
    companion object {
        const val OPERATION_ID: String =
                "d816a7e68199c2584efc3d34c5207143760adfccd27ab37d41e89507c231edb0"

        /**
         * The readable query text is minified once when the companion is initialized, and
         * queryDocument() returns that minified form.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query getUserProfile {\n  private_UserProfile(where: {id: {_is_null: false}}) {\n    __typename\n    id\n    name\n    email_canonical\n    country\n  }\n}"
        )

        /**
         * name() returns "getUserProfile", the same name the query text declares.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getUserProfile"
        }
    }

}
