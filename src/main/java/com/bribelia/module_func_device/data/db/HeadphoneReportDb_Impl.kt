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
import javax.`annotation`.processing.Generated
import kotlin.Lazy
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class HeadphoneReportDb_Impl : HeadphoneReportDb() {
  private val metricSampleDao: Lazy<HeadphoneMetricSampleDao> = lazy {
    HeadphoneMetricSampleDao_Impl(this)
  }

  private val rawSampleDao: Lazy<HeadphoneRawSampleDao> = lazy {
    HeadphoneRawSampleDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
        "e63d70df04ad0c204d2db93861558d92", "72e8e6f86fd3952dd647a68b1b3a303e") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `headphone_metric_sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collectedAt` INTEGER NOT NULL, `focus` REAL, `calmness` REAL, `relaxation` REAL, `sharpness` REAL, `headphoneDeviceId` TEXT, `headphoneModel` TEXT, `firmwareVersion` TEXT, `algorithmVersion` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `headphone_raw_sample` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `collectedAt` INTEGER NOT NULL, `theta` REAL, `alpha` REAL, `betaLow` REAL, `betaHigh` REAL, `gamma` REAL, `headphoneDeviceId` TEXT, `headphoneModel` TEXT, `firmwareVersion` TEXT, `algorithmVersion` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e63d70df04ad0c204d2db93861558d92')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `headphone_metric_sample`")
        connection.execSQL("DROP TABLE IF EXISTS `headphone_raw_sample`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsHeadphoneMetricSample: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHeadphoneMetricSample.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneMetricSample.put("collectedAt", TableInfo.Column("collectedAt", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneMetricSample.put("focus", TableInfo.Column("focus", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneMetricSample.put("calmness", TableInfo.Column("calmness", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneMetricSample.put("relaxation", TableInfo.Column("relaxation", "REAL", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneMetricSample.put("sharpness", TableInfo.Column("sharpness", "REAL", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneMetricSample.put("headphoneDeviceId",
            TableInfo.Column("headphoneDeviceId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneMetricSample.put("headphoneModel", TableInfo.Column("headphoneModel", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneMetricSample.put("firmwareVersion", TableInfo.Column("firmwareVersion",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneMetricSample.put("algorithmVersion", TableInfo.Column("algorithmVersion",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHeadphoneMetricSample: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHeadphoneMetricSample: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHeadphoneMetricSample: TableInfo = TableInfo("headphone_metric_sample",
            _columnsHeadphoneMetricSample, _foreignKeysHeadphoneMetricSample,
            _indicesHeadphoneMetricSample)
        val _existingHeadphoneMetricSample: TableInfo = read(connection, "headphone_metric_sample")
        if (!_infoHeadphoneMetricSample.equals(_existingHeadphoneMetricSample)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |headphone_metric_sample(com.bribelia.module_func_device.data.db.HeadphoneMetricSampleEntity).
              | Expected:
              |""".trimMargin() + _infoHeadphoneMetricSample + """
              |
              | Found:
              |""".trimMargin() + _existingHeadphoneMetricSample)
        }
        val _columnsHeadphoneRawSample: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHeadphoneRawSample.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneRawSample.put("collectedAt", TableInfo.Column("collectedAt", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneRawSample.put("theta", TableInfo.Column("theta", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneRawSample.put("alpha", TableInfo.Column("alpha", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneRawSample.put("betaLow", TableInfo.Column("betaLow", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneRawSample.put("betaHigh", TableInfo.Column("betaHigh", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneRawSample.put("gamma", TableInfo.Column("gamma", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneRawSample.put("headphoneDeviceId", TableInfo.Column("headphoneDeviceId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneRawSample.put("headphoneModel", TableInfo.Column("headphoneModel", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneRawSample.put("firmwareVersion", TableInfo.Column("firmwareVersion", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeadphoneRawSample.put("algorithmVersion", TableInfo.Column("algorithmVersion",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHeadphoneRawSample: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHeadphoneRawSample: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHeadphoneRawSample: TableInfo = TableInfo("headphone_raw_sample",
            _columnsHeadphoneRawSample, _foreignKeysHeadphoneRawSample, _indicesHeadphoneRawSample)
        val _existingHeadphoneRawSample: TableInfo = read(connection, "headphone_raw_sample")
        if (!_infoHeadphoneRawSample.equals(_existingHeadphoneRawSample)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |headphone_raw_sample(com.bribelia.module_func_device.data.db.HeadphoneRawSampleEntity).
              | Expected:
              |""".trimMargin() + _infoHeadphoneRawSample + """
              |
              | Found:
              |""".trimMargin() + _existingHeadphoneRawSample)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "headphone_metric_sample",
        "headphone_raw_sample")
  }

  public override fun clearAllTables() {
    super.performClear(false, "headphone_metric_sample", "headphone_raw_sample")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out
      Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(HeadphoneMetricSampleDao::class,
        HeadphoneMetricSampleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HeadphoneRawSampleDao::class,
        HeadphoneRawSampleDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override
      fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun headphoneMetricSampleDao(): HeadphoneMetricSampleDao = metricSampleDao.value

  public override fun headphoneRawSampleDao(): HeadphoneRawSampleDao = rawSampleDao.value
}
