/*
 * Defines an Apollo subscription that streams one user's recipe history rows, newest viewed first
 * and capped at a row limit. An instance holds userId and limit, which both the query variables
 * and the request body are built from. Every parse overload ends in SimpleOperationResponseParser,
 * which uses the DataMapper from responseFieldMapper to turn the reply into Data. Data holds one
 * Private_UserHistoryRecipe per row, each wrapping a UserHistoryRecipe fragment, and Data.fields
 * repeats the query's arguments for reading and writing.
 */
package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.ResponseField
import app.graphql.model.UserHistoryRecipe
import app.graphql.operations.HistoryRecipesSubscriptionDataWriter
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Being a data class, two instances with the same userId and limit are equal.
 */
data class UserHistoryRecipesSubscription(val userId: Int, val limit: Int) :
	Subscription<UserHistoryRecipesSubscription.Data, UserHistoryRecipesSubscription.Data, Operation.Variables> {
	private val operationName: OperationName = object : OperationName {
		override fun name() = "userHistoryRecipes"
	}
	/**
	 * Returned as is by operationId().
	 */
	private val operationId: String = "d8d0e75acbf7ebe898406831f569dd423bf34ce8c217d5b341b6259573138575"
	/**
	 * Keeps rows for the user whose linked device is "available" and owned by that same user, or
	 * whose Device_id is null. ${'$'} puts a literal dollar sign into the raw string so it reaches
	 * the query as a GraphQL variable.
	 */
	private val query: String = QueryDocumentMinifier
		.minify(
			"""
			subscription userHistoryRecipes(${'$'}userId: Int!, ${'$'}limit: Int!) {
			  private_UserHistoryRecipes(where: {User_id: {_eq: ${'$'}userId}, _or: [{UserDevice: {state: {_eq: "available"} User_id: {_eq: ${'$'}userId}}}, {Device_id: {_is_null: true}}]}, limit: ${'$'}limit, order_by: [{viewed_at: desc}]) {
			    __typename
			    ...userHistoryRecipe
			  }
			}
			fragment userHistoryRecipe on private_UserHistoryRecipes {
			  __typename
			  Recipe_id
			  Device_id
			}
		""".trimIndent()
		)
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Builds a new map on each call, e.g. userId 7 and limit 20 give {userId=7, limit=20}.
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			result["userId"] = userId
			result["limit"] = limit
			return result
		}

		// Writes both values as Int, matching the Int! declarations in the query.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
			writer.writeInt("userId", userId)
			writer.writeInt("limit", limit)
		}
	}

	/**
	 * Forwards both flags to OperationRequestBodyComposer with this operation.
	 */
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Copies the bytes into a new Buffer so the BufferedSource overload does the parsing.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * These two overloads turn auto-persisted queries off and include the query text.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	override fun operationId() = operationId

	override fun queryDocument() = query

	override fun variables(): Operation.Variables = variables

	/**
	 * Data is both the wire type and the result type, so it is returned unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun name(): OperationName = operationName

	/**
	 * DataMapper has no state, so a new one per call is enough.
	 */
	override fun responseFieldMapper() = DataMapper()

	@Suppress("ArrayInDataClass")
	data class Data(val private_UserHistoryRecipes: List<Private_UserHistoryRecipe>) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeList(fields[0], private_UserHistoryRecipes) { `it`, listItemWriter ->
				it?.forEach { listItemWriter.writeObject(HistoryRecipesSubscriptionDataWriter(it)) }
			}
		}

		companion object {
			/**
			 * Variable references are stored by name, so "userId" and "limit" are filled from
			 * variables() when the field is resolved; false marks the list as not optional.
			 */
			val fields = arrayOf(
				ResponseField.forList(
					"private_UserHistoryRecipes", "private_UserHistoryRecipes", mapOf<String, Any>(
						"where" to mapOf<String, Any>(
							"User_id" to mapOf<String, Any>(
								"_eq" to mapOf<String, Any>(
									"kind" to "Variable",
									"variableName" to "userId"
								)
							),
							"_or" to listOf<Map<String, Any>>(
								mapOf<String, Any>(
									"UserDevice" to mapOf<String, Any>(
										"state" to mapOf<String, Any>(
											"_eq" to "available"
										),
										"User_id" to mapOf<String, Any>(
											"_eq" to mapOf<String, Any>(
												"kind" to "Variable",
												"variableName" to "userId"
											)
										)
									)
								),
								mapOf<String, Any>(
									"Device_id" to mapOf<String, Any>("_is_null" to "true")
								)
							)
						),
						"limit" to mapOf<String, Any>(
							"kind" to "Variable",
							"variableName" to "limit"
						),
						"order_by" to listOf<Map<String, Any>>(
							mapOf<String, Any>(
								"viewed_at" to "desc"
							)
						)
					),
					false,
					emptyList()
				)
			)
		}
	}

	class DataMapper : ResponseFieldMapper<Data> {
		/**
		 * Any !! throws a NullPointerException when the list, a row, its __typename, the fragment
		 * or Recipe_id is null. Rows keep the server's order, so a reply with three rows gives
		 * three entries, most recent first.
		 */
		override fun map(responseReader: ResponseReader): Data {
			return Data(
				private_UserHistoryRecipes = responseReader.readList(Data.fields[0]) {  
					listItemReader -> listItemReader.readObject { 
						Private_UserHistoryRecipe(
							__typename = it.readString(Private_UserHistoryRecipe.fields[0])!!,
							fragments = Private_UserHistoryRecipe.Fragments(
								userHistoryRecipe = it.readFragment(Private_UserHistoryRecipe.Fragments.fields[0]) {
									// The arguments are read in the order of
									// UserHistoryRecipe.fields, and only the third, Device_id, may
									// be null, which matches rows with no device.
									UserHistoryRecipe(
										it.readString(UserHistoryRecipe.fields[0])!!,
										it.readInt(UserHistoryRecipe.fields[1])!!,
										it.readInt(UserHistoryRecipe.fields[2])
									)
								}!!
							)
						)
					}
				}!!.map { it!! }
			)
		}
	}

	@Suppress("ArrayInDataClass")
	data class Private_UserHistoryRecipe(val `__typename`: String,val fragments: Fragments) {
		companion object {
			/**
			 * DataMapper reads only fields[0].
			 */
			val fields = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, emptyList()),
				ResponseField.forString("__typename", "__typename", null, false, emptyList())
			)
		}

		data class Fragments(
			val userHistoryRecipe: UserHistoryRecipe
		) {
			companion object {
				/**
				 * The fragment is read through the __typename field.
				 */
				val fields = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)
			}
		}
	}
}
