/*
 * Defines a GraphQL subscription for the favorite recipes of one user, given by userId, for the
 * Apollo runtime. Requests are composed from the minified QUERY_DOCUMENT, OPERATION_NAME and the
 * single userId variable. Responses go through parse to SimpleOperationResponseParser with this
 * operation, and DataFieldMapper turns them into Data by reading the list field in Data.FIELDS and
 * each item's fragment through UserFavoriteRecipe.map. Data.marshaller writes the same field back
 * through UserFavoritesSubscriptionDataWriter. The arguments built in Data.FIELDS mirror the where
 * and order_by filter in the query text, so editing one without the other leaves them out of step.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.model.UserFavoriteRecipe
import app.graphql.operations.UserFavoritesSubscriptionDataWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/** Subscription to the favorite recipes of a user. */
data class UserFavoritesSubscription(
    val userId: Int
) : Subscription<UserFavoritesSubscription.Data, UserFavoritesSubscription.Data, Operation.Variables> {
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        // Each call returns a fresh map holding the single entry userId.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { map ->
            map["userId"] = this@UserFavoritesSubscription.userId
        }
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // Written as an Int under the same name as the $userId variable declared in
                // QUERY_DOCUMENT.
                writer.writeInt("userId", this@UserFavoritesSubscription.userId)
            }
        }
    }

    override fun operationId(): String =
        "9a7b8792d83e3f20d934d160366dbcf3c2cae27aca90a33c0087ff6c90a2351f"

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Passes the caller's flags straight through; the overloads without flags fix autoPersist to
     * false and withQueryDocument to true, so they always send the full query text.
     */
    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    /**
     * The other parse overloads end here: ByteString input is first wrapped in an okio Buffer, and
     * missing adapters default to ScalarTypeAdapters.DEFAULT.
     */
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
     * Returns the same variables object on every call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * The parsed Data is returned unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * A new mapper is created on each call; DataFieldMapper keeps no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

    override fun name(): OperationName = OPERATION_NAME

    /** Response data: the user's favorite recipes. */
    data class Data(val privateUserFavoriteRecipes: List<FavoriteRecipe>) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Writes under FIELDS[0], the same field DataFieldMapper reads, so read and write
                // share name and arguments; a null list would write nothing.
                writer.writeList(FIELDS[0], privateUserFavoriteRecipes) { items, itemWriter ->
                    items?.forEach {
                        itemWriter.writeObject(UserFavoritesSubscriptionDataWriter(it))
                    }
                }
            }
        }

        /**
         * The label uses the GraphQL field name private_UserFavoriteRecipes rather than the
         * property name.
         */
        override fun toString(): String {
            return "Data(private_UserFavoriteRecipes=$privateUserFavoriteRecipes)"
        }

        companion object {
            /**
             * Builds the arguments of the list field to match QUERY_DOCUMENT: where = {User_id:
             * {_eq: $userId}, _or: [{UserDevice: {state: {_eq: available}}}, {Device_id:
             * {_is_null: true}}]} and order_by = [{created_at: desc, id: desc}].
             */
            val FIELDS: Array<ResponseField> = run {
                // A map of kind Variable with a variableName refers to the userId operation
                // variable instead of holding a literal value.
                val op0 = mapOf("kind" to "Variable", "variableName" to "userId")
                val op1 = mapOf("_eq" to op0)
                val op2 = mapOf("_eq" to "available")
                val op3 = mapOf("state" to op2)
                val op9 = mapOf("_is_null" to "true")

                val op4 = mapOf("UserDevice" to op3)
                val op5 = mapOf("Device_id" to op9)
                // The _or list keeps rows whose device state is available or that have no
                // Device_id at all.
                val op10 = mutableMapOf<String, Any?>().apply {
                    put("User_id", op1)
                    put("_or", listOf(op4, op5))
                }
                // Sorts newest first by created_at, with id descending breaking ties; mutableMapOf
                // keeps insertion order, so created_at stays ahead of id.
                val op6 = mutableMapOf<String, Any?>().apply {
                    put("created_at", "desc")
                    put("id", "desc")
                }
                val op7 = listOf(op6)
                val op8 = mutableMapOf<String, Any?>().apply {
                    put("where", op10)
                    put("order_by", op7)
                }


                // The one list field is marked non-optional, and DataFieldMapper also forces it
                // non-null with !!.
                arrayOf(
                    ResponseField.forList(
                        responseName = "private_UserFavoriteRecipes",
                        fieldName = "private_UserFavoriteRecipes",
                        arguments = op8,
                        optional = false,
                        conditions = emptyList<ResponseField.Condition>()
                    )
                )
            }
        }
    }

    /** A recipe that was added to user‘s favorites */
    data class FavoriteRecipe(
        val typename: String,
        val fragments: Fragments
    ) {
        override fun toString(): String {
            return "Private_UserFavoriteRecipe(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Holds the userFavoriteRecipe fragment, read from the same response object as typename.
         */
        data class Fragments(
            val userFavoriteRecipe: UserFavoriteRecipe
        ) {
            override fun toString(): String {
                return "Fragments(userFavoriteRecipe=$userFavoriteRecipe)"
            }

            companion object {
                /**
                 * Fragment entry keyed on __typename; DataFieldMapper passes it to readFragment to
                 * read the fragment fields from the current item.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = emptyList<ResponseField.Condition>()
                    )
                )
            }
        }

        companion object {
            /**
             * DataFieldMapper reads only entry 0, the __typename string of each list item.
             */
            val RECORD_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList<ResponseField.Condition>()
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList<ResponseField.Condition>()
                )
            )
        }
    }

    /** Maps a response to [Data]; list items must not be null. */
    class DataFieldMapper : ResponseFieldMapper<Data> {
        /**
         * For each list element, reads __typename first and then the userFavoriteRecipe fragment
         * through UserFavoriteRecipe.map, building one FavoriteRecipe per element in response
         * order.
         */
        override fun map(responseReader: ResponseReader): Data {
            return Data(
                privateUserFavoriteRecipes = responseReader.readList(Data.FIELDS[0]) {
                    it.readObject {
                        val privateUserFavoriteRecipeTypename = it.readString(FavoriteRecipe.RECORD_FIELDS[0])!!
                        FavoriteRecipe(
                            typename = privateUserFavoriteRecipeTypename,
                            fragments = FavoriteRecipe.Fragments(
                                userFavoriteRecipe = it.readFragment(FavoriteRecipe.Fragments.FIELDS[0]) {
                                    UserFavoriteRecipe.map(it)
                                }!!
                            )
                        )
                    }
                }!!.map { it!! }
            )
        }
    }

    companion object {
        /**
         * Minified once when the companion object loads; ${'$'} inserts a literal dollar sign into
         * the raw string, giving $userId typed Int!, and the fragment selects id, Recipe_id,
         * Device_id and created_at.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |subscription UserFavorites(${'$'}userId: Int!) {
            |  private_UserFavoriteRecipes(where: {User_id: {_eq: ${'$'}userId}, _or: [{UserDevice: {state: {_eq: "available"}}}, {Device_id: {_is_null: true}}]}, order_by: [{created_at: desc, id: desc}]) {
            |    __typename
            |    ...userFavoriteRecipe
            |  }
            |}
            |fragment userFavoriteRecipe on private_UserFavoriteRecipes {
            |  __typename
            |  id
            |  Recipe_id
            |  Device_id
            |  created_at
            |}
            """.trimMargin()
        )

        /**
         * name returns UserFavorites, the operation name used in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UserFavorites"
        }
    }
}
