/*
 * Implements GxEventV2Db for Room. It supplies the SQL that creates and drops the gx_event_v2
 * table, the schema check run against an opened database, the invalidation tracker, table clearing
 * and the DAO. Room calls createOpenDelegate when a connection opens. The delegate creates the
 * tables in a fresh file, checks the stored schema on later opens, and starts invalidation
 * tracking in onOpen. The column list in createAllTables and the one in onValidateSchema must
 * describe the same table, and both must match GxEventV2Entity, or validation fails.
 */
package com.bribelia.module_func_statistics.bury.gx_v2_impl.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class GxEventV2Db_Impl : GxEventV2Db() {
  /**
   * Created on the first gxEventV2Dao call and reused afterwards, so each database instance has
   * exactly one DAO; Kotlin's default lazy is synchronized, so concurrent first calls share that
   * one DAO.
   */
  private val daoLazy: Lazy<GxEventV2Dao> = lazy {
    GxEventV2Dao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database declaration. The first string is the schema identity that
    // createAllTables also writes into room_master_table, which lets an opened file be compared
    // with the expected schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "35a8f17d5b155ebda6c6447b3e2b8d68", "60b1b387c4fdd02a0838dcc35a232be1") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Column nullability here must agree with onValidateSchema; for example, propertiesTitle
        // has no NOT NULL here and is registered with notNull false there. id is the only primary
        // key and the only AUTOINCREMENT column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `gx_event_v2` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `time` INTEGER NOT NULL, `type` TEXT NOT NULL, `event` TEXT NOT NULL, `project` TEXT NOT NULL, `timeFree` INTEGER NOT NULL, `isDebug` INTEGER NOT NULL, `identities` TEXT NOT NULL, `propertiesAppId` TEXT NOT NULL, `propertiesAppName` TEXT NOT NULL, `propertiesAppVersion` TEXT NOT NULL, `propertiesClientType` TEXT NOT NULL, `propertiesTitle` TEXT, `propertiesLatitude` TEXT, `propertiesLongitude` TEXT, `propertiesDeviceBrand` TEXT, `propertiesDeviceModel` TEXT, `propertiesDeviceOs` TEXT, `propertiesDeviceOsVersion` TEXT, `propertiesDeviceScreenHeight` TEXT, `propertiesDeviceScreenWidth` TEXT, `propertiesIsWifi` INTEGER NOT NULL, `propertiesNetworkType` TEXT, `propertiesIp` TEXT, `propertiesEventDuration` INTEGER NOT NULL, `propertiesUrlPath` TEXT, `propertiesScreenName` TEXT, `propertiesReferrerUrlPath` TEXT, `propertiesReferrerScreenName` TEXT, `propertiesReferrerTitle` TEXT, `propertiesCustom` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps one row in room_master_table, so running the
        // creation step again overwrites the identity instead of adding a duplicate row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35a8f17d5b155ebda6c6447b3e2b8d68')")
      }

      // Only the entity table is dropped; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `gx_event_v2`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Invalidation tracking starts on every open, so observers of gx_event_v2 are told when
        // its rows change.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes any full-text-search sync triggers before a migration changes tables; this
        // schema declares no FTS tables.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected table description column by column, reads the actual one from the open
      // connection with TableInfo.read, and reports failure with both descriptions when they
      // differ.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsGxEventV2: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Each Column gives the name, the SQL type, the not-null flag, the position in the primary
        // key (1 for id, 0 for all the others), the default value (none here) and the origin.
        _columnsGxEventV2.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("event", TableInfo.Column("event", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("project", TableInfo.Column("project", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("timeFree", TableInfo.Column("timeFree", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("isDebug", TableInfo.Column("isDebug", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("identities", TableInfo.Column("identities", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesAppId", TableInfo.Column("propertiesAppId", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesAppName", TableInfo.Column("propertiesAppName", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesAppVersion", TableInfo.Column("propertiesAppVersion",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesClientType", TableInfo.Column("propertiesClientType",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // From here the optional entity fields are registered with notNull false, matching the
        // columns without NOT NULL in createAllTables. propertiesIsWifi, propertiesEventDuration
        // and propertiesCustom below stay not-null.
        _columnsGxEventV2.put("propertiesTitle", TableInfo.Column("propertiesTitle", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesLatitude", TableInfo.Column("propertiesLatitude", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesLongitude", TableInfo.Column("propertiesLongitude", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesDeviceBrand", TableInfo.Column("propertiesDeviceBrand",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesDeviceModel", TableInfo.Column("propertiesDeviceModel",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesDeviceOs", TableInfo.Column("propertiesDeviceOs", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesDeviceOsVersion",
            TableInfo.Column("propertiesDeviceOsVersion", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesDeviceScreenHeight",
            TableInfo.Column("propertiesDeviceScreenHeight", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesDeviceScreenWidth",
            TableInfo.Column("propertiesDeviceScreenWidth", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesIsWifi", TableInfo.Column("propertiesIsWifi", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesNetworkType", TableInfo.Column("propertiesNetworkType",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesIp", TableInfo.Column("propertiesIp", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesEventDuration", TableInfo.Column("propertiesEventDuration",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesUrlPath", TableInfo.Column("propertiesUrlPath", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesScreenName", TableInfo.Column("propertiesScreenName",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesReferrerUrlPath",
            TableInfo.Column("propertiesReferrerUrlPath", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesReferrerScreenName",
            TableInfo.Column("propertiesReferrerScreenName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesReferrerTitle",
            TableInfo.Column("propertiesReferrerTitle", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGxEventV2.put("propertiesCustom", TableInfo.Column("propertiesCustom", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // The table declares no foreign keys or indices, so both expected sets are empty.
        val _foreignKeysGxEventV2: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGxEventV2: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGxEventV2: TableInfo = TableInfo("gx_event_v2", _columnsGxEventV2,
            _foreignKeysGxEventV2, _indicesGxEventV2)
        val _existingGxEventV2: TableInfo = TableInfo.read(connection, "gx_event_v2")
        // A difference in any column's type, nullability, primary-key position or default, or a
        // missing or extra column, gives an invalid result. Its message lists both the expected
        // and the found table, so the mismatch can be read directly.
        if (!_infoGxEventV2.equals(_existingGxEventV2)) {
          return ValidationResult(false,
              "gx_event_v2(com.bribelia.module_func_statistics.bury.gx_v2_impl.db.GxEventV2Entity).\n Expected:\n$_infoGxEventV2\n Found:\n$_existingGxEventV2")
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // gx_event_v2 is the only table watched; there are no shadow tables or views to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "gx_event_v2")
  }

  public override fun clearAllTables() {
    // false states that no foreign keys need handling while the rows are deleted, which matches
    // the empty foreign-key set above.
    super.performClear(false, "gx_event_v2")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Pairs the DAO class with the converter classes its implementation reports as required, so
    // Room can check for them when the database is built.
    _typeConvertersMap.put(GxEventV2Dao::class, GxEventV2Dao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or migrations exist, which fits version 1 and the empty autoMigrations
   * list on GxEventV2Db.
   */
  public override fun getRequiredAutoMigrationSpecClasses():
      Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun gxEventV2Dao(): GxEventV2Dao = daoLazy.value
}
