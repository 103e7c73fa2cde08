package com.quarera.apistorage.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The app's Room database (shopping basket, search history, cached notes). AppComponent keeps one
 * per process in [instance], built by [buildDatabase]; the tables and DAOs are in AppDatabase_Impl.
 */
abstract class AppDatabase : RoomDatabase() {
    companion object {
        @JvmField
        @Volatile
        var instance: AppDatabase? = null

        fun buildDatabase(context: Context): AppDatabase =
            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database").build()
    }
}
