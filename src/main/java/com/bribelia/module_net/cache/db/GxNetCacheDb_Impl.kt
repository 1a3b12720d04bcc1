/*
 * Defines the Room database for the gx_net_cache table: it creates the table on a fresh file,
 * checks on each open that the existing table matches the expected columns, and hands out one
 * lazily built DAO. Room calls createOpenDelegate while opening the file, and the delegate's hooks
 * run from there, with onOpen starting the invalidation tracker. No migrations or auto-migrations
 * are supplied, so only the version 1 schema is handled.
 */
package com.bribelia.module_net.cache.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress("ktlint:standard:class-naming", "ClassName")
internal class GxNetCacheDb_Impl : GxNetCacheDb() {
  /**
   * Built on the first getNetCacheDao call and reused afterwards, with this database passed to the
   * DAO.
   */
  private val netCacheDaoLazy: Lazy<GxNetCacheDao> =
    lazy {
      GxNetCacheDao_Impl(this)
    }

  override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate =
      object : RoomOpenDelegate(1, "71cd097a836020105b440dd2bd3a82a4", "fe269dfcd82ca5fb3e736b5e41c5c326") {
        override fun createAllTables(connection: SQLiteConnection) {
          // key_md5 is the primary key, so each cache key maps to at most one row; only
          // data_json_str and bak_1 accept NULL.
          connection.execSQL("CREATE TABLE IF NOT EXISTS `gx_net_cache` (`key_md5` TEXT NOT NULL, `data_json_str` TEXT, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `key_map` TEXT NOT NULL, `bak_1` TEXT, PRIMARY KEY(`key_md5`))",
          )
          connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
          )
          // The fixed id 42 makes INSERT OR REPLACE keep a single identity row, however often this
          // runs.
          connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '71cd097a836020105b440dd2bd3a82a4')",
          )
        }

        // Drops only the cache table and leaves room_master_table in place.
        override fun dropAllTables(connection: SQLiteConnection) {
          connection.execSQL("DROP TABLE IF EXISTS `gx_net_cache`")
        }

        override fun onCreate(connection: SQLiteConnection) {
        }

        override fun onOpen(connection: SQLiteConnection) {
          // Runs on every open so that change notifications for gx_net_cache work on this
          // connection.
          internalInitInvalidationTracker(connection)
        }

        override fun onPostMigrate(connection: SQLiteConnection) {
        }

        override fun onPreMigrate(connection: SQLiteConnection) {
          // Removes FTS sync triggers before any migration; this schema declares no FTS tables.
          dropFtsSyncTriggers(connection)
        }

        override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
          val _columnsGxNetCache = mutableMapOf<String, TableInfo.Column>()
          // The arguments are name, SQL type, not-null flag, primary key position (1 for key_md5,
          // 0 for the other columns) and default value (none).
          _columnsGxNetCache.put("key_md5", TableInfo.Column("key_md5", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsGxNetCache.put("data_json_str", TableInfo.Column("data_json_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsGxNetCache.put("create_time", TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsGxNetCache.put("update_time", TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsGxNetCache.put("key_map", TableInfo.Column("key_map", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsGxNetCache.put("bak_1", TableInfo.Column("bak_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysGxNetCache = mutableSetOf<TableInfo.ForeignKey>()
          val _indicesGxNetCache = mutableSetOf<TableInfo.Index>()
          val _infoGxNetCache = TableInfo("gx_net_cache", _columnsGxNetCache, _foreignKeysGxNetCache, _indicesGxNetCache)
          // Reads the live table definition; any difference in columns, keys or indices makes the
          // open fail with both descriptions in the message.
          val _existingGxNetCache = TableInfo.read(connection, "gx_net_cache")
          if (!_infoGxNetCache.equals(_existingGxNetCache)) {
            return RoomOpenDelegate.ValidationResult(false, """
              |gx_net_cache(com.bribelia.module_net.cache.db.GxNetCacheEntity).
              | Expected:
              |""".trimMargin() + _infoGxNetCache + """

              | Found:
              |""".trimMargin() + _existingGxNetCache)
          }
          return RoomOpenDelegate.ValidationResult(true, null)
        }
      }
    return _openDelegate
  }

  override fun clearAllTables() {
    // Passes false because the table declares no foreign keys; it clears every row of
    // gx_net_cache.
    super.performClear(false, "gx_net_cache")
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, Set<String>>()
    // Tracks gx_net_cache only, with no shadow tables or views.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "gx_net_cache")
  }

  override fun getNetCacheDao(): GxNetCacheDao = netCacheDaoLazy.value

  /**
   * Empty, because no auto-migration specs are needed.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val autoMigrations = mutableListOf<Migration>()
    return autoMigrations
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val converters = mutableMapOf<KClass<*>, List<KClass<*>>>()
    // Room uses this list to check that the DAO's required type converters have been supplied
    // before the DAO is used.
    converters.put(GxNetCacheDao::class, GxNetCacheDao_Impl.getRequiredConverters())
    return converters
  }
}
