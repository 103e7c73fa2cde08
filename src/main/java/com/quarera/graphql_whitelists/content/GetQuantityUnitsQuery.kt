/*
 * Defines a GraphQL query for the Apollo runtime that asks for quantity units by id, each with its
 * translatable fields filtered by locale. The optional locale and ids inputs become request
 * variables through variablesImpl. The composer uses those variables, QUERY_DOCUMENT and
 * OPERATION_ID to build the request body. Parsing goes through SimpleOperationResponseParser,
 * which calls DataMapper to read fields in the order of each class's FIELDS array and builds Data,
 * then Quantity_unit, then Translatable_field. The marshallers write the same structure back
 * through a ResponseWriter.
 */
package com.quarera.graphql_whitelists.content

import app.graphql.operations.QuantityItemMarshaller
import app.graphql.operations.QuantityUnitMarshaller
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Both inputs default to absent, and absent inputs are left out of the variables entirely. An
 * input that is defined but holds null is still sent, with a null value.
 */
data class GetQuantityUnitsQuery(
  val locale: Input<String> = Input.absent(),
  val ids: Input<List<Int>> = Input.absent(),
) : Query<GetQuantityUnitsQuery.Data, GetQuantityUnitsQuery.Data, Operation.Variables> {
  /**
   * Excluded from Java serialization of the query. The object reads locale and ids each time it is
   * called, so it reflects this instance's inputs.
   */
  @Transient
  private val variablesImpl: Operation.Variables = object : Operation.Variables() {
    // Only defined inputs become keys. For example, if only ids is defined as [3, 7], the map is
    // {"ids": [3, 7]}.
    override fun valueMap() = mutableMapOf<String, Any?>().apply {
      if (locale.defined) {
        this["locale"] = locale.value
      }
      if (ids.defined) {
        this["ids"] = ids.value
      }
    }

    // Writes the same keys as valueMap. A defined ids holding null is written as a null list, and
    // otherwise IdsListWriter emits each id as an int.
    override fun marshaller() = InputFieldMarshaller { writer ->
      if (locale.defined) {
        writer.writeString("locale", locale.value)
      }
      if (ids.defined) {
        writer.writeList("ids", if (ids.value != null) IdsListWriter(ids.value!!) else null)
      }
    }
  }

  /**
   * Passes the persisted-query and document flags through to the composer unchanged.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean,
      withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a Buffer so the source-based parse does the work.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Fixed flags: no persisted query, and the document text is included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variablesImpl

  /**
   * A new mapper is returned on each call; it holds no state.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

  /**
   * The raw and wrapped data types are the same, so the parsed data is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  data class Data(
    val quantity_unit: List<Quantity_unit>
  ) : Operation.Data {
    /**
     * A null list writes no items. Each unit is delegated to QuantityUnitMarshaller.
     */
    override fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeList(FIELDS[0], quantity_unit) { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeObject(QuantityUnitMarshaller(it))
        }
      }
    }

    companion object {
      /**
       * The argument refers to the variable named "ids", which must match the key used in valueMap
       * and $ids in QUERY_DOCUMENT.
       */
      val FIELDS = arrayOf(ResponseField.forList(responseName =
      "quantity_unit", fieldName = "quantity_unit", arguments =
      mapOf("where" to mapOf("id" to mapOf("_in" to mapOf("kind" to "Variable",
          "variableName" to "ids")))), optional = false, conditions = emptyList()))
    }
  }

  data class Quantity_unit(
    val __typename: String,
    val id: Int,
    val type: Int,
    val multiplier: Int,
    val translatable_fields: List<Translatable_field>
  ) {
    companion object {
      /**
       * DataMapper reads these by index (0 typename, 1 id, 2 type, 3 multiplier, 4
       * translatable_fields), so reordering the array changes what each index reads.
       */
      val FIELDS = arrayOf(ResponseField.forString(responseName =
      "__typename", fieldName = "__typename", arguments = emptyMap(), optional =
      false, conditions = emptyList()), ResponseField.forInt(responseName = "id",
          fieldName = "id", arguments = emptyMap(), optional = false, conditions =
      emptyList()), ResponseField.forInt(responseName = "type", fieldName =
      "type", arguments = emptyMap(), optional = false, conditions = emptyList()),
          ResponseField.forInt(responseName = "multiplier", fieldName =
          "multiplier", arguments = emptyMap(), optional = false, conditions =
          emptyList()), ResponseField.forList(responseName = "translatable_fields",
          fieldName = "translatable_fields", arguments = mapOf("where" to mapOf("locale"
          to mapOf("_eq" to mapOf("kind" to "Variable", "variableName" to "locale")))),
          optional = false, conditions = emptyList()))

      /**
       * Writes each translatable field through QuantityItemMarshaller; a null list writes nothing.
       */
      val TRANSLATABLEFIELDS_DOT_WRITER: (List<Translatable_field>?,
          ResponseWriter.ListItemWriter) -> Unit = { value, listItemWriter ->
        value?.forEach {
          listItemWriter.writeObject(QuantityItemMarshaller(it))
        }
      }
    }
  }

  data class Translatable_field(
    val __typename: String,
    val name: String?
  ) {
    companion object {
      /**
       * Only name is optional, which matches the nullable name property.
       */
      val FIELDS = arrayOf(ResponseField.forString(responseName =
      "__typename", fieldName = "__typename", arguments = emptyMap(), optional =
      false, conditions = emptyList()), ResponseField.forString(responseName = "name",
          fieldName = "name", arguments = emptyMap(), optional = true, conditions =
      emptyList()))
    }
  }

  class DataMapper : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data {
      // Every non-null assertion here turns a missing list, element or required scalar into a
      // NullPointerException during parsing. Only Translatable_field.name may be null.
      val quantityUnits = reader.readList(Data.FIELDS[0]) { listItemReader ->
        listItemReader.readObject { reader ->
          Quantity_unit(__typename = reader.readString(Quantity_unit.FIELDS[0])!!, id =
              reader.readInt(Quantity_unit.FIELDS[1])!!, type = reader.readInt(Quantity_unit.FIELDS[2])!!,
              multiplier = reader.readInt(Quantity_unit.FIELDS[3])!!, translatable_fields =
              reader.readList(Quantity_unit.FIELDS[4]) { listItemReader ->
                listItemReader.readObject { reader ->
                  Translatable_field(__typename = reader.readString(Translatable_field.FIELDS[0])!!, name =
                      reader.readString(Translatable_field.FIELDS[1]))
                }
              }!!.map { it!! })
        }
      }!!.map { it!! }

      return Data(quantityUnits)
    }
  }

  companion object {
    const val OPERATION_ID: String =
      "e17a8d1257c37748bbee22e219a03ee883113d2e25b46b4a06b454edeb052afd"

    /**
     * Minified once when the companion is initialized. The $locale and $ids names must match the
     * variable keys and the FIELDS arguments.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query getQuantityUnits(\$locale: String, \$ids:[Int!]) {\n  quantity_unit(where: {id: {_in: \$ids}}) {\n    __typename\n    id\n    type\n    multiplier\n    translatable_fields(where: {locale: {_eq: \$locale}}) {\n      __typename\n      name\n    }\n  }\n}"
        )

    /**
     * Returns the same name as the operation declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getQuantityUnits"
    }
  }
}
