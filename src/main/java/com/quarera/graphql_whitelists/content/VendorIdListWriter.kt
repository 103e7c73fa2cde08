package com.quarera.graphql_whitelists.content

import com.apollographql.apollo.api.internal.InputFieldWriter

// Writes each vendor id as an int item of the "vendorId" list variable.
class VendorIdListWriter(private val vendorIds: List<Int>) : InputFieldWriter.ListWriter {
    /**
     * Items are written in list order, and an empty list writes an empty array.
     */
    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
        vendorIds.forEach { listItemWriter.writeInt(it) }
    }
}
