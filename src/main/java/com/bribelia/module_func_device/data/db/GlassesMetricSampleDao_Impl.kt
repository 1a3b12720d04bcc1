/*
 * Stores and reads glasses metric samples in the glasses_metric_sample table through Room's
 * suspending connection helper. Each method builds one SQL string and prepares it on the
 * connection that performSuspending hands over. It then binds arguments by 1-based position, steps
 * the statement and closes it in a finally block, so the statement is released even when binding
 * or stepping throws. In performSuspending, the first flag marks a read-only call and the second a
 * transaction: reads pass (true, false), while insert and the three deletes pass (false, true). No
 * state is shared beyond the database and the insert adapter.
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

/**
 * Every method goes through __db, so Room picks the connection and the thread the SQL runs on.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class GlassesMetricSampleDao_Impl(
  private val __db: RoomDatabase,
) : GlassesMetricSampleDao {
  /**
   * Holds the insert SQL and the per-entity binding, built once and reused by every insert call.
   */
  private val insertAdapter: EntityInsertAdapter<GlassesMetricSampleEntity> =
      object : EntityInsertAdapter<GlassesMetricSampleEntity>() {
    // nullif(?, 0) turns an id of 0, the entity default, into NULL, so SQLite assigns a new rowid;
    // a nonzero id is kept. OR REPLACE deletes any row that collides on id or on the unique
    // (collectedAt, source) index before inserting, so storing the same realtime timestamp twice
    // leaves one row.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `glasses_metric_sample` (`id`,`collectedAt`,`focus`,`emotion`,`fatigue`,`relax`,`stress`,`source`,`glassesDeviceId`,`glassesModel`,`firmwareVersion`,`algorithmVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholder positions 1 to 12 must follow the column list in createQuery; reordering one
    // side alone writes values into the wrong columns.
    protected override fun bind(statement: SQLiteStatement, entity: GlassesMetricSampleEntity) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.collectedAt)
      // Each missing metric is bound as SQL NULL rather than 0.0, so an absent reading stays
      // distinct from a real zero.
      val _tmpFocus: Double? = entity.focus
      if (_tmpFocus == null) {
        statement.bindNull(3)
      } else {
        statement.bindDouble(3, _tmpFocus)
      }
      val _tmpEmotion: Double? = entity.emotion
      if (_tmpEmotion == null) {
        statement.bindNull(4)
      } else {
        statement.bindDouble(4, _tmpEmotion)
      }
      val _tmpFatigue: Double? = entity.fatigue
      if (_tmpFatigue == null) {
        statement.bindNull(5)
      } else {
        statement.bindDouble(5, _tmpFatigue)
      }
      val _tmpRelax: Double? = entity.relax
      if (_tmpRelax == null) {
        statement.bindNull(6)
      } else {
        statement.bindDouble(6, _tmpRelax)
      }
      val _tmpStress: Double? = entity.stress
      if (_tmpStress == null) {
        statement.bindNull(7)
      } else {
        statement.bindDouble(7, _tmpStress)
      }
      // source is non-null and is always bound as text.
      statement.bindText(8, entity.source)
      val _tmpGlassesDeviceId: String? = entity.glassesDeviceId
      if (_tmpGlassesDeviceId == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpGlassesDeviceId)
      }
      val _tmpGlassesModel: String? = entity.glassesModel
      if (_tmpGlassesModel == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpGlassesModel)
      }
      val _tmpFirmwareVersion: String? = entity.firmwareVersion
      if (_tmpFirmwareVersion == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpFirmwareVersion)
      }
      val _tmpAlgorithmVersion: String? = entity.algorithmVersion
      if (_tmpAlgorithmVersion == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpAlgorithmVersion)
      }
    }
  }

  /**
   * Returns the rowid of the inserted row; for an entity with id 0 this is the newly assigned key,
   * which the caller's entity object still lacks.
   */
  public override suspend fun `insert`(entity: GlassesMetricSampleEntity): Long = performSuspending(__db, false, true) { _connection ->
    insertAdapter.insertAndReturnId(_connection, entity)
  }

  /**
   * Returns up to limit rows, oldest collectedAt first, across both sources, and neither removes
   * nor marks them. Two calls therefore return the same rows until they are deleted, for example
   * through deleteByIds. A limit of 0 gives an empty list, and a negative limit means no bound in
   * SQLite.
   */
  public override suspend fun getPending(limit: Int): List<GlassesMetricSampleEntity> {
    val _sql: String = "SELECT * FROM glasses_metric_sample ORDER BY collectedAt ASC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        // Column indexes are looked up once by name before the loop, so the column order of SELECT
        // * does not matter; a missing column throws instead of reading garbage.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCollectedAt: Int = getColumnIndexOrThrow(_stmt, "collectedAt")
        val _columnIndexOfFocus: Int = getColumnIndexOrThrow(_stmt, "focus")
        val _columnIndexOfEmotion: Int = getColumnIndexOrThrow(_stmt, "emotion")
        val _columnIndexOfFatigue: Int = getColumnIndexOrThrow(_stmt, "fatigue")
        val _columnIndexOfRelax: Int = getColumnIndexOrThrow(_stmt, "relax")
        val _columnIndexOfStress: Int = getColumnIndexOrThrow(_stmt, "stress")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfGlassesDeviceId: Int = getColumnIndexOrThrow(_stmt, "glassesDeviceId")
        val _columnIndexOfGlassesModel: Int = getColumnIndexOrThrow(_stmt, "glassesModel")
        val _columnIndexOfFirmwareVersion: Int = getColumnIndexOrThrow(_stmt, "firmwareVersion")
        val _columnIndexOfAlgorithmVersion: Int = getColumnIndexOrThrow(_stmt, "algorithmVersion")
        val _result: MutableList<GlassesMetricSampleEntity> = mutableListOf()
        // step() returns false after the last row; each row becomes one entity, so an empty table
        // yields an empty list.
        while (_stmt.step()) {
          val _item: GlassesMetricSampleEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCollectedAt: Long
          _tmpCollectedAt = _stmt.getLong(_columnIndexOfCollectedAt)
          // isNull is checked first because getDouble on NULL would return 0.0 and lose the absent
          // value.
          val _tmpFocus: Double?
          if (_stmt.isNull(_columnIndexOfFocus)) {
            _tmpFocus = null
          } else {
            _tmpFocus = _stmt.getDouble(_columnIndexOfFocus)
          }
          val _tmpEmotion: Double?
          if (_stmt.isNull(_columnIndexOfEmotion)) {
            _tmpEmotion = null
          } else {
            _tmpEmotion = _stmt.getDouble(_columnIndexOfEmotion)
          }
          val _tmpFatigue: Double?
          if (_stmt.isNull(_columnIndexOfFatigue)) {
            _tmpFatigue = null
          } else {
            _tmpFatigue = _stmt.getDouble(_columnIndexOfFatigue)
          }
          val _tmpRelax: Double?
          if (_stmt.isNull(_columnIndexOfRelax)) {
            _tmpRelax = null
          } else {
            _tmpRelax = _stmt.getDouble(_columnIndexOfRelax)
          }
          val _tmpStress: Double?
          if (_stmt.isNull(_columnIndexOfStress)) {
            _tmpStress = null
          } else {
            _tmpStress = _stmt.getDouble(_columnIndexOfStress)
          }
          val _tmpSource: String
          // Read without a null check, matching the non-null source field.
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpGlassesDeviceId: String?
          if (_stmt.isNull(_columnIndexOfGlassesDeviceId)) {
            _tmpGlassesDeviceId = null
          } else {
            _tmpGlassesDeviceId = _stmt.getText(_columnIndexOfGlassesDeviceId)
          }
          val _tmpGlassesModel: String?
          if (_stmt.isNull(_columnIndexOfGlassesModel)) {
            _tmpGlassesModel = null
          } else {
            _tmpGlassesModel = _stmt.getText(_columnIndexOfGlassesModel)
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
          // Arguments are positional and must match the entity constructor's parameter order.
          _item = GlassesMetricSampleEntity(_tmpId,_tmpCollectedAt,_tmpFocus,_tmpEmotion,_tmpFatigue,_tmpRelax,_tmpStress,_tmpSource,_tmpGlassesDeviceId,_tmpGlassesModel,_tmpFirmwareVersion,_tmpAlgorithmVersion)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the number of deleted rows, or 0 on an empty table. getTotalChangedRows is read on the
   * same connection right after the step, so it counts this statement's changes.
   */
  public override suspend fun deleteAll(): Int {
        val _sql: String = "DELETE FROM glasses_metric_sample"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.step()
                val result = getTotalChangedRows(_connection)
                return@performSuspending result
            } finally {
                _stmt.close()
            }
        }
    }
    
    /**
     * COUNT(*) always yields exactly one row; the else branch returns 0 only if none is stepped.
     * The long result is narrowed with toInt.
     */
    public override suspend fun count(): Int {
        val _sql: String = "SELECT COUNT(*) FROM glasses_metric_sample"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                return@performSuspending if (_stmt.step()) {
                    _stmt.getLong(0).toInt()
                } else {
                    0
                }
            } finally {
                _stmt.close()
            }
        }
    }

  /**
   * Builds one placeholder per id, so three ids give "IN (?,?,?)" bound at positions 1 to 3. An
   * empty list gives "IN ()", which SQLite treats as matching nothing, so the result is 0. A
   * duplicate id deletes its row once and counts it once.
   */
  public override suspend fun deleteByIds(ids: List<Long>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM glasses_metric_sample WHERE id IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding follows list order, starting at position 1 to match the placeholders.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keeps rows with startAt ≤ collectedAt ≤ endAt, both ends inclusive. With startAt 100 and endAt
   * 200, rows at 99 and 201 are deleted and rows at 100 and 200 stay. If startAt is greater than
   * endAt, every row is deleted.
   */
  public override suspend fun deleteOutOfTimeRange(startAt: Long, endAt: Long): Int {
    val _sql: String = "DELETE FROM glasses_metric_sample WHERE collectedAt < ? OR collectedAt > ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, startAt)
        _stmt.bindLong(2, endAt)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps directly to Long, Double or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
