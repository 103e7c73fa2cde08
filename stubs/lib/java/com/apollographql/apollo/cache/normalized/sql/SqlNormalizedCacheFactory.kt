/*
 * Stand-in for Apollo Android 2.x's SQLite normalized cache (apollo-normalized-cache-sqlite 2.x is not
 * served): the records persist as JSON rows in the named SQLite database, and reads and merges work
 * as Apollo's store expects. Only the constructor the app calls is here.
 */
package com.apollographql.apollo.cache.normalized.sql

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.apollographql.apollo.cache.ApolloCacheHeaders
import com.apollographql.apollo.cache.CacheHeaders
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.NormalizedCache
import com.apollographql.apollo.cache.normalized.NormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.Record
import com.apollographql.apollo.cache.normalized.RecordFieldJsonAdapter

class SqlNormalizedCacheFactory(context: Context, name: String) : NormalizedCacheFactory<SqlNormalizedCache>() {
    private val helper = object : SQLiteOpenHelper(context.applicationContext, name, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE records (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT NOT NULL UNIQUE, record TEXT NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    override fun create(recordFieldAdapter: RecordFieldJsonAdapter) = SqlNormalizedCache(helper, recordFieldAdapter)
}

class SqlNormalizedCache internal constructor(
    private val helper: SQLiteOpenHelper,
    private val adapter: RecordFieldJsonAdapter
) : NormalizedCache() {

    override fun loadRecord(key: String, cacheHeaders: CacheHeaders): Record? {
        val record = select(key) ?: return nextCache?.loadRecord(key, cacheHeaders)
        if (cacheHeaders.hasHeader(ApolloCacheHeaders.EVICT_AFTER_READ)) delete(key)
        return record
    }

    override fun performMerge(apolloRecord: Record, oldRecord: Record?, cacheHeaders: CacheHeaders): Set<String> {
        if (cacheHeaders.hasHeader(ApolloCacheHeaders.DO_NOT_STORE)) return emptySet()
        val existing = oldRecord ?: select(apolloRecord.key)
        if (existing == null) {
            write(apolloRecord)
            return apolloRecord.keys()
        }
        val changed = existing.mergeWith(apolloRecord)
        if (changed.isNotEmpty()) write(existing)
        return changed
    }

    override fun clearAll() {
        nextCache?.clearAll()
        helper.writableDatabase.delete("records", null, null)
    }

    override fun remove(cacheKey: CacheKey, cascade: Boolean): Boolean {
        val removedNext = nextCache?.remove(cacheKey, cascade) ?: false
        val record = select(cacheKey.key)
        if (record != null && cascade) {
            record.referencedFields().forEach { remove(CacheKey(it.key), true) }
        }
        return (record != null && delete(cacheKey.key)) || removedNext
    }

    private fun select(key: String): Record? =
        helper.readableDatabase.query("records", arrayOf("record"), "key = ?", arrayOf(key), null, null, null).use {
            if (it.moveToFirst()) Record.builder(key).addFields(adapter.from(it.getString(0)) ?: emptyMap()).build() else null
        }

    private fun write(record: Record) {
        val values = ContentValues()
        values.put("key", record.key)
        values.put("record", adapter.toJson(record.fields))
        helper.writableDatabase.insertWithOnConflict("records", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    private fun delete(key: String) = helper.writableDatabase.delete("records", "key = ?", arrayOf(key)) > 0
}
