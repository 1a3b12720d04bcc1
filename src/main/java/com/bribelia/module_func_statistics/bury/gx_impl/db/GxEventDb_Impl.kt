/*
 * Defines the Room database implementation that owns a single `gx_event` table, whose columns are
 * all NOT NULL, and exposes one DAO for it. Room calls `createOpenDelegate` when opening the
 * database file: it creates the tables on first use, runs pre-migration cleanup, and checks the
 * on-disk schema against the expected column layout. `createInvalidationTracker` registers
 * `gx_event` so that observers of query results are told when the table changes. `gxEventDao`
 * returns one lazily built DAO bound to this database.
 */
package com.bribelia.module_func_statistics.bury.gx_impl.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import java.util.LinkedHashMap
import kotlin.reflect.KClass

internal class GxEventDb_Impl : GxEventDb() {
  /**
   * The DAO is built on the first `gxEventDao()` call and reused afterwards; Kotlin's default
   * `lazy` is synchronized, so concurrent first calls still yield one instance.
   */
  private val gxEventDaoLazy: Lazy<GxEventDao> = lazy { GxEventDao_Impl(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1 with its identity hash; the same first hash is written into
    // `room_master_table` on creation, so later opens can detect a schema that no longer matches.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "c705bf0a109d39edc68128b1665ed2a4", "6126d2d715ce8fd7b0620948f342f6bb") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The `id` column auto-increments, so inserts that leave it unset get a fresh key, and a
        // deleted row's id is not handed out again.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `gx_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT NOT NULL, `eventId` TEXT NOT NULL, `eventName` TEXT NOT NULL, `isDebug` INTEGER NOT NULL, `userId` TEXT NOT NULL, `gxAnalyticsId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `attributes` TEXT NOT NULL, `token` TEXT NOT NULL, `identity` TEXT NOT NULL, `source` TEXT NOT NULL, `appVersion` INTEGER NOT NULL, `appVersionName` TEXT NOT NULL, `logId` INTEGER NOT NULL, `deviceBrand` TEXT NOT NULL, `deviceModel` TEXT NOT NULL, `osName` TEXT NOT NULL, `osVersion` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `appChannel` TEXT NOT NULL, `uuid` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `platform` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // `INSERT OR REPLACE` keeps exactly one identity row even if this runs again on an
        // existing file.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c705bf0a109d39edc68128b1665ed2a4')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only `gx_event` is dropped; the master table is left in place for Room to rewrite.
        connection.execSQL("DROP TABLE IF EXISTS `gx_event`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // The invalidation tracker needs this open connection before change notifications for
        // `gx_event` can work.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Any FTS sync triggers are removed before migrations run, so schema changes are not
        // blocked by triggers tied to old tables.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // The expected table description is built here and compared with what SQLite reports for
      // `gx_event`. A mismatch in any column's name, type, nullability or primary-key position
      // fails validation.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsGxEvent: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // `id` is the only column with primary-key position 1; every other column uses 0. All
        // columns are marked not-null, which matches the DDL above.
        _columnsGxEvent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsGxEvent.put("eventType", TableInfo.Column("eventType", "TEXT", true, 0, null, 1))
        _columnsGxEvent.put("eventId", TableInfo.Column("eventId", "TEXT", true, 0, null, 1))
        _columnsGxEvent.put("eventName", TableInfo.Column("eventName", "TEXT", true, 0, null, 1))
        _columnsGxEvent.put("isDebug", TableInfo.Column("isDebug", "INTEGER", true, 0, null, 1))
        _columnsGxEvent.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, 1))
        _columnsGxEvent.put("gxAnalyticsId", TableInfo.Column("gxAnalyticsId", "TEXT", true, 0,
            null, 1))
        _columnsGxEvent.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            1))
        _columnsGxEvent.put("attributes", TableInfo.Column("attributes", "TEXT", true, 0, null, 1))
        _columnsGxEvent.put("token", TableInfo.Column("token", "TEXT", true, 0, null, 1))
        _columnsGxEvent.put("identity", TableInfo.Column("identity", "TEXT", true, 0, null, 1))
        _columnsGxEvent.put("source", TableInfo.Column("source", "TEXT", true, 0, null, 1))
        _columnsGxEvent.put("appVersion", TableInfo.Column("appVersion", "INTEGER", true, 0, null,
            1))
        _columnsGxEvent.put("appVersionName", TableInfo.Column("appVersionName", "TEXT", true, 0,
            null, 1))
        _columnsGxEvent.put("logId", TableInfo.Column("logId", "INTEGER", true, 0, null, 1))
        _columnsGxEvent.put("deviceBrand", TableInfo.Column("deviceBrand", "TEXT", true, 0, null,
            1))
        _columnsGxEvent.put("deviceModel", TableInfo.Column("deviceModel", "TEXT", true, 0, null,
            1))
        _columnsGxEvent.put("osName", TableInfo.Column("osName", "TEXT", true, 0, null, 1))
        _columnsGxEvent.put("osVersion", TableInfo.Column("osVersion", "TEXT", true, 0, null, 1))
        _columnsGxEvent.put("deviceType", TableInfo.Column("deviceType", "TEXT", true, 0, null, 1))
        _columnsGxEvent.put("appChannel", TableInfo.Column("appChannel", "TEXT", true, 0, null, 1))
        _columnsGxEvent.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, 1))
        _columnsGxEvent.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 0, null, 1))
        _columnsGxEvent.put("platform", TableInfo.Column("platform", "TEXT", true, 0, null, 1))
        val _foreignKeysGxEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGxEvent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGxEvent: TableInfo = TableInfo("gx_event", _columnsGxEvent, _foreignKeysGxEvent,
            _indicesGxEvent)
        // `read` asks SQLite for the table's actual columns, foreign keys and indices on this
        // connection.
        val _existingGxEvent: TableInfo = read(connection, "gx_event")
        if (!_infoGxEvent.equals(_existingGxEvent)) {
          // The failure message prints both the expected and the found table descriptions, so a
          // maintainer can compare them directly.
          return RoomOpenDelegate.ValidationResult(false, """
              |gx_event(com.bribelia.module_func_statistics.bury.gx_impl.db.GxEventEntity).
              | Expected:
              |""".trimMargin() + _infoGxEvent + """
              |
              | Found:
              |""".trimMargin() + _existingGxEvent)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so `gx_event`
    // is the only tracked table.
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, shadowTablesMap, _viewTables, "gx_event")
  }

  public override fun clearAllTables() {
    // The `false` flag matches the empty foreign-key set, so clearing does not need to toggle
    // foreign-key enforcement.
    super.performClear(false, "gx_event")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The converters the DAO needs are keyed by the DAO class, so Room can check that they were
    // supplied when the database was built.
    _typeConvertersMap.put(GxEventDao::class, GxEventDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // There are no auto-migration specs at version 1, so this set and the list below are empty.
    return mutableSetOf()
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every caller gets the same DAO instance held by `gxEventDaoLazy`.
   */
  public override fun gxEventDao(): GxEventDao = gxEventDaoLazy.value
}
