/*
 * Implements the Room database that stores one table, glasses_metric_sample, and hands out its
 * DAO. Room calls createOpenDelegate to get the schema callbacks. createAllTables builds the
 * table, its unique index and the master table that holds the identity hash. onValidateSchema
 * compares the schema this class expects with what is on disk, and onOpen starts invalidation
 * tracking. The DAO is built on the first glassesMetricSampleDao call and reused after that.
 */
package com.bribelia.module_func_device.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class GlassesReportDb_Impl : GlassesReportDb() {
  /**
   * Kotlin's default lazy is synchronized, so each database instance creates at most one
   * GlassesMetricSampleDao_Impl, and only when it is first asked for.
   */
  private val glassesMetricSampleDaoLazy: Lazy<GlassesMetricSampleDao> = lazy {
    GlassesMetricSampleDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The 1 is the schema version. The first hash must equal the one written into
    // room_master_table below, because Room compares the stored hash to decide whether the file on
    // disk matches this schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "a1c8408647d85ffce1543dea5e63e4a5", "4e992d3702fd0b74ec0f44e183aceae6") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `glasses_metric_sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collectedAt` INTEGER NOT NULL, `focus` REAL, `emotion` REAL, `fatigue` REAL, `relax` REAL, `stress` REAL, `source` TEXT NOT NULL, `glassesDeviceId` TEXT, `glassesModel` TEXT, `firmwareVersion` TEXT, `algorithmVersion` TEXT)")
        // Because the index is unique, no two rows can share the same collectedAt and source pair;
        // a second insert of the same pair is settled by the DAO statement's conflict rule.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_glasses_metric_sample_collectedAt_source` ON `glasses_metric_sample` (`collectedAt`, `source`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 together with OR REPLACE keeps room_master_table at a single row however
        // often this runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1c8408647d85ffce1543dea5e63e4a5')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the data table is dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `glasses_metric_sample`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Registers the tracker's bookkeeping on this connection so that observers of
        // glasses_metric_sample are told when its rows change.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes FTS sync triggers before migrations run; the same call is made whether or not
        // any FTS table exists.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsGlassesMetricSample: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, type, notNull, primary-key position, default value and
        // origin; id is primary-key position 1 and every other column uses 0.
        _columnsGlassesMetricSample.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGlassesMetricSample.put("collectedAt", TableInfo.Column("collectedAt", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The metric columns are nullable REAL, matching the CREATE TABLE statement that has no
        // NOT NULL on them.
        _columnsGlassesMetricSample.put("focus", TableInfo.Column("focus", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGlassesMetricSample.put("emotion", TableInfo.Column("emotion", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlassesMetricSample.put("fatigue", TableInfo.Column("fatigue", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlassesMetricSample.put("relax", TableInfo.Column("relax", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGlassesMetricSample.put("stress", TableInfo.Column("stress", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGlassesMetricSample.put("source", TableInfo.Column("source", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsGlassesMetricSample.put("glassesDeviceId", TableInfo.Column("glassesDeviceId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlassesMetricSample.put("glassesModel", TableInfo.Column("glassesModel", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlassesMetricSample.put("firmwareVersion", TableInfo.Column("firmwareVersion",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGlassesMetricSample.put("algorithmVersion", TableInfo.Column("algorithmVersion",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGlassesMetricSample: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGlassesMetricSample: MutableSet<TableInfo.Index> = mutableSetOf()
        // The index must match the CREATE INDEX statement exactly: same name, unique, and both
        // columns ascending. Any difference makes validation fail.
        _indicesGlassesMetricSample.add(TableInfo.Index("index_glasses_metric_sample_collectedAt_source",
            true, listOf("collectedAt", "source"), listOf("ASC", "ASC")))
        val _infoGlassesMetricSample: TableInfo = TableInfo("glasses_metric_sample",
            _columnsGlassesMetricSample, _foreignKeysGlassesMetricSample,
            _indicesGlassesMetricSample)
        val _existingGlassesMetricSample: TableInfo = read(connection, "glasses_metric_sample")
        // TableInfo equality compares columns, foreign keys and indices. A mismatch in any of them
        // returns an invalid result whose message prints both the expected and the found layout.
        if (!_infoGlassesMetricSample.equals(_existingGlassesMetricSample)) {
          return ValidationResult(false,
              """
              |glasses_metric_sample(com.bribelia.module_func_device.data.db.GlassesMetricSampleEntity).
               | Expected:
              |""".trimMargin() + _infoGlassesMetricSample + """
              |
               | Found:
              |""".trimMargin() + _existingGlassesMetricSample)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only glasses_metric_sample is watched; the empty maps mean there are no FTS shadow tables
    // and no views to follow.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "glasses_metric_sample")
  }

  public override fun clearAllTables() {
    // The false tells performClear that no foreign keys need handling while the table is emptied.
    super.performClear(false, "glasses_metric_sample")
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Returns an empty list, so upgrades get no automatic migrations from this class.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun
      getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }


  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Only the DAO type is registered, mapped to whatever converter list its implementation
    // reports.
    _typeConvertersMap.put(GlassesMetricSampleDao::class,
        GlassesMetricSampleDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun glassesMetricSampleDao(): GlassesMetricSampleDao = glassesMetricSampleDaoLazy.value
}
