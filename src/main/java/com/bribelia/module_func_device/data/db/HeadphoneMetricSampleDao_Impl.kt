/*
 * Reads and writes the headphone_metric_sample table through Room on a suspending API. Each method
 * prepares its SQL, binds arguments, steps the statement and closes it inside performSuspending.
 * Writes pass read-only false and transaction true, and reads pass the reverse. Inserts reuse one
 * insert adapter built in init, while the other methods build a new statement on every call.
 * getPending returns rows in ascending id order so that a caller can later remove exactly those
 * rows with deleteByIds.
 */
package com.bribelia.module_func_device.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class HeadphoneMetricSampleDao_Impl(
  __db: RoomDatabase,
) : HeadphoneMetricSampleDao {
  /**
   * The database held here runs every statement in this class through performSuspending.
   */
  private val __db: RoomDatabase

  /**
   * The adapter is created once in init and reused for every insert, so its SQL and bind layout
   * are fixed for the object's lifetime.
   */
  private val __insertAdapterOfHeadphoneMetricSampleEntity:
      EntityInsertAdapter<HeadphoneMetricSampleEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfHeadphoneMetricSampleEntity = object :
        EntityInsertAdapter<HeadphoneMetricSampleEntity>() {
      // nullif turns a bound id of 0 into NULL, which lets SQLite choose the key for an integer
      // primary key. So an entity with id 0 becomes a new row, while a nonzero id that hits an
      // existing row is overwritten because of OR REPLACE.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `headphone_metric_sample` (`id`,`collectedAt`,`focus`,`calmness`,`relaxation`,`sharpness`,`headphoneDeviceId`,`headphoneModel`,`firmwareVersion`,`algorithmVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: HeadphoneMetricSampleEntity) {
        // Bind positions 1 to 10 follow the column list in createQuery; reordering one without the
        // other would put values in the wrong columns.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.collectedAt)
        // Null fields are bound as NULL explicitly so that a missing reading stays distinct from a
        // stored 0.0.
        val _tmpFocus: Double? = entity.focus
        if (_tmpFocus == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, _tmpFocus)
        }
        val _tmpCalmness: Double? = entity.calmness
        if (_tmpCalmness == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpCalmness)
        }
        val _tmpRelaxation: Double? = entity.relaxation
        if (_tmpRelaxation == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpRelaxation)
        }
        val _tmpSharpness: Double? = entity.sharpness
        if (_tmpSharpness == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpSharpness)
        }
        val _tmpHeadphoneDeviceId: String? = entity.headphoneDeviceId
        if (_tmpHeadphoneDeviceId == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpHeadphoneDeviceId)
        }
        val _tmpHeadphoneModel: String? = entity.headphoneModel
        if (_tmpHeadphoneModel == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpHeadphoneModel)
        }
        val _tmpFirmwareVersion: String? = entity.firmwareVersion
        if (_tmpFirmwareVersion == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpFirmwareVersion)
        }
        val _tmpAlgorithmVersion: String? = entity.algorithmVersion
        if (_tmpAlgorithmVersion == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpAlgorithmVersion)
        }
      }
    }
  }

  /**
   * insertAndReturnId gives back the rowid of the row that was written, including when OR REPLACE
   * replaced an older row.
   */
  public override suspend fun insert(entity: HeadphoneMetricSampleEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfHeadphoneMetricSampleEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun getPending(limit: Int): List<HeadphoneMetricSampleEntity> {
    // With ORDER BY id ASC the lowest ids come first. LIMIT 0 returns an empty list, and SQLite
    // treats a negative limit as no limit.
    val _sql: String = "SELECT * FROM headphone_metric_sample ORDER BY id ASC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        // Column positions are looked up once by name before the loop; getColumnIndexOrThrow fails
        // at once if a column is missing instead of reading the wrong one.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCollectedAt: Int = getColumnIndexOrThrow(_stmt, "collectedAt")
        val _columnIndexOfFocus: Int = getColumnIndexOrThrow(_stmt, "focus")
        val _columnIndexOfCalmness: Int = getColumnIndexOrThrow(_stmt, "calmness")
        val _columnIndexOfRelaxation: Int = getColumnIndexOrThrow(_stmt, "relaxation")
        val _columnIndexOfSharpness: Int = getColumnIndexOrThrow(_stmt, "sharpness")
        val _columnIndexOfHeadphoneDeviceId: Int = getColumnIndexOrThrow(_stmt,
            "headphoneDeviceId")
        val _columnIndexOfHeadphoneModel: Int = getColumnIndexOrThrow(_stmt, "headphoneModel")
        val _columnIndexOfFirmwareVersion: Int = getColumnIndexOrThrow(_stmt, "firmwareVersion")
        val _columnIndexOfAlgorithmVersion: Int = getColumnIndexOrThrow(_stmt, "algorithmVersion")
        val _result: MutableList<HeadphoneMetricSampleEntity> = mutableListOf()
        // step returns true once for each result row and false when the rows run out, which ends
        // the loop.
        while (_stmt.step()) {
          val _item: HeadphoneMetricSampleEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCollectedAt: Long
          _tmpCollectedAt = _stmt.getLong(_columnIndexOfCollectedAt)
          val _tmpFocus: Double?
          if (_stmt.isNull(_columnIndexOfFocus)) {
            _tmpFocus = null
          } else {
            _tmpFocus = _stmt.getDouble(_columnIndexOfFocus)
          }
          val _tmpCalmness: Double?
          if (_stmt.isNull(_columnIndexOfCalmness)) {
            _tmpCalmness = null
          } else {
            _tmpCalmness = _stmt.getDouble(_columnIndexOfCalmness)
          }
          val _tmpRelaxation: Double?
          if (_stmt.isNull(_columnIndexOfRelaxation)) {
            _tmpRelaxation = null
          } else {
            _tmpRelaxation = _stmt.getDouble(_columnIndexOfRelaxation)
          }
          val _tmpSharpness: Double?
          if (_stmt.isNull(_columnIndexOfSharpness)) {
            _tmpSharpness = null
          } else {
            _tmpSharpness = _stmt.getDouble(_columnIndexOfSharpness)
          }
          val _tmpHeadphoneDeviceId: String?
          if (_stmt.isNull(_columnIndexOfHeadphoneDeviceId)) {
            _tmpHeadphoneDeviceId = null
          } else {
            _tmpHeadphoneDeviceId = _stmt.getText(_columnIndexOfHeadphoneDeviceId)
          }
          val _tmpHeadphoneModel: String?
          if (_stmt.isNull(_columnIndexOfHeadphoneModel)) {
            _tmpHeadphoneModel = null
          } else {
            _tmpHeadphoneModel = _stmt.getText(_columnIndexOfHeadphoneModel)
          }
          val _tmpFirmwareVersion: String?
          if (_stmt.isNull(_columnIndexOfFirmwareVersion)) {
            _tmpFirmwareVersion = null
          } else {
            _tmpFirmwareVersion = _stmt.getText(_columnIndexOfFirmwareVersion)
          }
          val _tmpAlgorithmVersion: String?
          if (_stmt.isNull(_columnIndexOfAlgorithmVersion)) {
            _tmpAlgorithmVersion = null
          } else {
            _tmpAlgorithmVersion = _stmt.getText(_columnIndexOfAlgorithmVersion)
          }
          // The constructor arguments are positional, so their order must match
          // HeadphoneMetricSampleEntity's parameter order.
          _item =
              HeadphoneMetricSampleEntity(_tmpId,_tmpCollectedAt,_tmpFocus,_tmpCalmness,_tmpRelaxation,_tmpSharpness,_tmpHeadphoneDeviceId,_tmpHeadphoneModel,_tmpFirmwareVersion,_tmpAlgorithmVersion)
          _result.add(_item)
        }
        _result
      } finally {
        // The finally block closes the statement even if binding or reading throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByIds(ids: List<Long>): Int {
    // The SQL is built on each call because the placeholder count depends on ids.size. For
    // example, 3 ids give "IN (?,?,?)", and an empty list gives "IN ()", which SQLite accepts and
    // which matches no row.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM headphone_metric_sample WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound in list order starting at 1, one for each placeholder appended above.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        // The result is the number of rows deleted, not ids.size. For example, the ids [5, 5, 9]
        // with only row 5 present return 1.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteCollectedAfter(collectedAfter: Long): Int {
    // The comparison is strict, so a row whose collectedAt equals the argument is kept and only
    // later rows are removed.
    val _sql: String = "DELETE FROM headphone_metric_sample WHERE collectedAt > ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, collectedAfter)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Int {
    // With no WHERE clause every row is deleted, and the count of removed rows is returned.
    val _sql: String = "DELETE FROM headphone_metric_sample"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM headphone_metric_sample"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always yields one row, so the else branch returning 0 only guards against step
        // finding nothing; the long count is narrowed with toInt.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list, so this DAO needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
