/*
 * Defines the getUserFavorites GraphQL query for a single user id, covering both building the
 * request and turning the JSON reply back into Kotlin objects. A request body is composed from
 * QUERY_DOCUMENT, the userId variable and operationId. A reply goes through
 * SimpleOperationResponseParser, which follows the RESPONSE_FIELDS arrays using the mapper from
 * responseFieldMapper. Each list item keeps its __typename plus a UserFavoriteRecipe fragment,
 * read by the reader objects in this package and written back by the marshaller methods. The
 * arguments in Data.RESPONSE_FIELDS repeat the filter and ordering of the query text, so a change
 * to one belongs in the other.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.UserFavoriteRecipe
import app.graphql.model.UserFavoriteRecipeMarshaller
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

/**
 * Equality and hashCode come from userId alone, because variables is declared in the body rather
 * than in the constructor.
 */
data class GetUserFavoritesQuery(
    public val userId: Int
) : Query<GetUserFavoritesQuery.Data, GetUserFavoritesQuery.Data, Operation.Variables> {
    /**
     * Kept out of Java serialization; the object only captures userId, so it can be rebuilt from
     * it.
     */
    @Transient
    public val variables: Operation.Variables = object : Operation.Variables() {
        // Supplies the variables as a name-to-value map; the key must match $userId in
        // QUERY_DOCUMENT and the variableName in Data.RESPONSE_FIELDS.
        public override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["userId"] = userId
            return result
        }

        // Writes the same variable into the request JSON as an Int, matching the Int! type
        // declared by the query.
        public override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeInt("userId", userId)
            }
        }
    }

    public override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The two flags choose whether the full query text and the persisted-query data are put into
     * the body.
     */
    public override fun composeRequestBody(withQueryDocument: Boolean,
            autoPersistQueries: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQueries,
            scalarTypeAdapters)

    /**
     * All other parse overloads end here; the parser reads the reply with the mapper from
     * responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so they can reuse the BufferedSource path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With no flags given, the body leaves out the query text and asks for persisted queries,
     * since the arguments are false, true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    public override fun name(): OperationName = OPERATION_NAME

    /**
     * A fixed identifier that the composer sends when persisted queries are used, in place of the
     * query text.
     */
    public override fun operationId(): String = "9721d44ae16d081a9cda2fc65441fcc8a9d7f3ccd3cfdb84043019713bce35f2"

    /**
     * Data is both the raw and the wrapped result type, so it is passed through unchanged, null
     * included.
     */
    public override fun wrapData(data: Data?): Data? = data

    public override fun variables(): Operation.Variables = variables

    public override fun responseFieldMapper(): ResponseFieldMapper<Data> = GetUserFavoritesDataParser()

    /**
     * Both the list and its items are non-null, matching the non-optional field below.
     */
    public data class Data(
        public val private_UserFavoriteRecipes: List<Private_UserFavoriteRecipe>
    ) : Operation.Data {
        // Serializes the list under its field entry, handing each item to
        // PrivateUserFavoriteRecipesWriter.
        public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(RESPONSE_FIELDS[0], private_UserFavoriteRecipes, PrivateUserFavoriteRecipesWriter)
        }

        public companion object {
            /**
             * Mirrors the query arguments: rows whose User_id equals the userId variable, and
             * either whose UserDevice state is available or whose Device_id is null, newest
             * created_at first with id descending as a tiebreak. The Variable entry points to the
             * userId key of valueMap, and false marks the list as non-optional.
             */
            public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList("private_UserFavoriteRecipes", "private_UserFavoriteRecipes", mapOf<String, Any>(
                    "where" to mapOf<String, Any>(
                        "User_id" to mapOf<String, Any>(
                            "_eq" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "userId"
                            )
                        ),
                        "_or" to listOf<Any>(
                            mapOf<String, Any>(
                                "UserDevice" to mapOf<String, Any>(
                                    "state" to mapOf<String, Any>(
                                        "_eq" to "available"
                                    )
                                )
                            ),
                            mapOf<String, Any>(
                                "Device_id" to mapOf<String, Any>(
                                    "_is_null" to "true"
                                )
                            )
                        )
                    ),
                    "order_by" to listOf<Any>(
                        mapOf<String, Any>(
                            "created_at" to "desc",
                            "id" to "desc"
                        )
                    )
                ), false, null)
            )
        }
    }

    /**
     * The __typename default matches the type name the fragment is declared on.
     */
    public data class Private_UserFavoriteRecipe(
        public val __typename: String = "private_UserFavoriteRecipes",
        public val fragments: Fragments
    ) {
        /**
         * Writes __typename first and then lets UserFavoriteRecipeMarshaller write the fragment's
         * fields into the same object.
         */
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeFragment(UserFavoriteRecipeMarshaller(fragments.userFavoriteRecipe))
        }

        public data class Fragments(
            public val userFavoriteRecipe: UserFavoriteRecipe
        ) {
            public companion object {
                /**
                 * The fragment entry is keyed on __typename.
                 */
                public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        public companion object {
            /**
             * Only index 0 is read, by PrivateUserFavoriteRecipeReader and the marshaller above.
             */
            public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    public companion object {
        /**
         * Must match the operation name written in QUERY_DOCUMENT.
         */
        public val OPERATION_NAME: OperationName = object : OperationName {
            public override fun name(): String = "getUserFavorites"
        }

        /**
         * Minified once when the class loads; the fragment selects id, Recipe_id, Device_id and
         * created_at along with __typename.
         */
        public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "query getUserFavorites(\$userId: Int!) {\n  private_UserFavoriteRecipes(where: {User_id: {_eq: \$userId}, _or: [{UserDevice: {state: {_eq: \"available\"}}}, {Device_id: {_is_null: true}}]}, order_by: [{created_at: desc, id: desc}]) {\n    __typename\n    ...userFavoriteRecipe\n  }\n}\nfragment userFavoriteRecipe on private_UserFavoriteRecipes {\n  __typename\n  id\n  Recipe_id\n  Device_id\n  created_at\n}")
    }
}
