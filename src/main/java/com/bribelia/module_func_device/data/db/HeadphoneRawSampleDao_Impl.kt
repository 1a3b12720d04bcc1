/*
 * Implements HeadphoneRawSampleDao for the headphone_raw_sample table by preparing and binding
 * SQLite statements on a RoomDatabase connection. Rows are written through a single insert adapter
 * using INSERT OR REPLACE. They are read back oldest id first by getPending, and removed by id
 * list, by a collectedAt cutoff, or all at once; each delete reports how many rows it removed.
 * Every method runs inside performSuspending, marked read-only for queries and transactional for
 * writes, and closes its statement in a finally block. Because getPending orders by id and
 * deleteByIds targets exact ids, a caller can take a batch and then remove exactly those rows.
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

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class HeadphoneRawSampleDao_Impl(
  __db: RoomDatabase,
) : HeadphoneRawSampleDao {
  /**
   * The database that every DAO method hands to performSuspending; it is assigned once in init and
   * never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call, so its SQL text and bind order stay fixed
   * for the lifetime of the DAO.
   */
  private val insertAdapter: EntityInsertAdapter<HeadphoneRawSampleEntity>
  init {
    this.__db = __db
    this.insertAdapter = object : EntityInsertAdapter<HeadphoneRawSampleEntity>() {
      // nullif(?, 0) turns the default id 0 into NULL, so SQLite assigns a fresh rowid; a nonzero
      // id replaces any existing row with that id. For example, id = 0 inserts a new row, while id
      // = 7 overwrites row 7.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `headphone_raw_sample` (`id`,`collectedAt`,`theta`,`alpha`,`betaLow`,`betaHigh`,`gamma`,`headphoneDeviceId`,`headphoneModel`,`firmwareVersion`,`algorithmVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indexes 1 to 11 follow the column list in createQuery exactly, so adding or
      // reordering a column means changing both places. Each nullable field binds SQL NULL rather
      // than a value.
      protected override fun bind(statement: SQLiteStatement, entity: HeadphoneRawSampleEntity) {
        // The id is bound unchanged; the nullif in the SQL decides whether it counts as "no id".
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.collectedAt)
        val _tmpTheta: Double? = entity.theta
        if (_tmpTheta == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, _tmpTheta)
        }
        val _tmpAlpha: Double? = entity.alpha
        if (_tmpAlpha == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpAlpha)
        }
        val _tmpBetaLow: Double? = entity.betaLow
        if (_tmpBetaLow == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpBetaLow)
        }
        val _tmpBetaHigh: Double? = entity.betaHigh
        if (_tmpBetaHigh == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpBetaHigh)
        }
        val _tmpGamma: Double? = entity.gamma
        if (_tmpGamma == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpGamma)
        }
        val _tmpHeadphoneDeviceId: String? = entity.headphoneDeviceId
        if (_tmpHeadphoneDeviceId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpHeadphoneDeviceId)
        }
        val _tmpHeadphoneModel: String? = entity.headphoneModel
        if (_tmpHeadphoneModel == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpHeadphoneModel)
        }
        val _tmpFirmwareVersion: String? = entity.firmwareVersion
        if (_tmpFirmwareVersion == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpFirmwareVersion)
        }
        val _tmpAlgorithmVersion: String? = entity.algorithmVersion
        if (_tmpAlgorithmVersion == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpAlgorithmVersion)
        }
      }
    }
  }

  /**
   * Runs as a transactional write and returns the row id of the written row: a newly assigned id
   * when sample.id is 0, otherwise the id that was given.
   */
  public override suspend fun insert(sample: HeadphoneRawSampleEntity): Long = performSuspending(__db, false, true) { _connection ->
    insertAdapter.insertAndReturnId(_connection, sample)
  }

  /**
   * Returns at most limit rows, lowest id first. A limit of 0 or an empty table gives an empty
   * list. In SQLite, a negative LIMIT means no upper bound.
   */
  public override suspend fun getPending(limit: Int): List<HeadphoneRawSampleEntity> {
    val _sql: String = "SELECT * FROM headphone_raw_sample ORDER BY id ASC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        // Because the query uses SELECT *, column positions are looked up by name once, before
        // stepping; a missing column throws instead of silently misreading.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCollectedAt: Int = getColumnIndexOrThrow(_stmt, "collectedAt")
        val _columnIndexOfTheta: Int = getColumnIndexOrThrow(_stmt, "theta")
        val _columnIndexOfAlpha: Int = getColumnIndexOrThrow(_stmt, "alpha")
        val _columnIndexOfBetaLow: Int = getColumnIndexOrThrow(_stmt, "betaLow")
        val _columnIndexOfBetaHigh: Int = getColumnIndexOrThrow(_stmt, "betaHigh")
        val _columnIndexOfGamma: Int = getColumnIndexOrThrow(_stmt, "gamma")
        val _columnIndexOfHeadphoneDeviceId: Int = getColumnIndexOrThrow(_stmt, "headphoneDeviceId")
        val _columnIndexOfHeadphoneModel: Int = getColumnIndexOrThrow(_stmt, "headphoneModel")
        val _columnIndexOfFirmwareVersion: Int = getColumnIndexOrThrow(_stmt, "firmwareVersion")
        val _columnIndexOfAlgorithmVersion: Int = getColumnIndexOrThrow(_stmt, "algorithmVersion")
        val _result: MutableList<HeadphoneRawSampleEntity> = mutableListOf()
        // Each step reads one row. Nullable columns are checked with isNull first, so a stored
        // NULL comes back as null rather than as a numeric 0.0.
        while (_stmt.step()) {
          val _item: HeadphoneRawSampleEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCollectedAt: Long
          _tmpCollectedAt = _stmt.getLong(_columnIndexOfCollectedAt)
          val _tmpTheta: Double?
          if (_stmt.isNull(_columnIndexOfTheta)) {
            _tmpTheta = null
          } else {
            _tmpTheta = _stmt.getDouble(_columnIndexOfTheta)
          }
          val _tmpAlpha: Double?
          if (_stmt.isNull(_columnIndexOfAlpha)) {
            _tmpAlpha = null
          } else {
            _tmpAlpha = _stmt.getDouble(_columnIndexOfAlpha)
          }
          val _tmpBetaLow: Double?
          if (_stmt.isNull(_columnIndexOfBetaLow)) {
            _tmpBetaLow = null
          } else {
            _tmpBetaLow = _stmt.getDouble(_columnIndexOfBetaLow)
          }
          val _tmpBetaHigh: Double?
          if (_stmt.isNull(_columnIndexOfBetaHigh)) {
            _tmpBetaHigh = null
          } else {
            _tmpBetaHigh = _stmt.getDouble(_columnIndexOfBetaHigh)
          }
          val _tmpGamma: Double?
          if (_stmt.isNull(_columnIndexOfGamma)) {
            _tmpGamma = null
          } else {
            _tmpGamma = _stmt.getDouble(_columnIndexOfGamma)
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
          // The arguments are positional: id, collectedAt, the five band values, then the four
          // device fields, in the same order as the columns are read.
          _item = HeadphoneRawSampleEntity(_tmpId,_tmpCollectedAt,_tmpTheta,_tmpAlpha,_tmpBetaLow,_tmpBetaHigh,_tmpGamma,_tmpHeadphoneDeviceId,_tmpHeadphoneModel,_tmpFirmwareVersion,_tmpAlgorithmVersion)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing the statement in finally releases it even when a column lookup or a step throws.
        _stmt.close()
      }
    }
  }

  /**
   * The SQL is rebuilt on each call with one placeholder per id; for example, three ids give "IN
   * (?,?,?)". SQLite accepts an empty list, so no ids deletes nothing and returns 0.
   */
  public override suspend fun deleteByIds(ids: List<Long>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM headphone_raw_sample WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Ids are bound to placeholders 1 to n in list order; a duplicate id just matches the same
        // row again.
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        // Reads the number of rows changed by the statement that just ran on this same connection,
        // which is why it comes directly after step and inside the same transactional block.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the table and returns how many rows were removed, which is 0 if the table was already
   * empty.
   */
  public override suspend fun deleteAll(): Int {
    val _sql: String = "DELETE FROM headphone_raw_sample"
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

  /**
   * Runs as a read-only query; the COUNT(*) result is read as a Long and narrowed to Int.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM headphone_raw_sample"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) always produces one row, so the else branch returning 0 only covers a step that
        // yields nothing.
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

  /**
   * The comparison is strict: with a cutoff of 1000, a row at 1001 is deleted and a row at exactly
   * 1000 is kept. Returns the number of rows removed.
   */
  public override suspend fun deleteCollectedAfter(collectedAt: Long): Int {
    val _sql: String = "DELETE FROM headphone_raw_sample WHERE collectedAt > ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, collectedAt)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column binds directly as a Long, Double or String, so no
     * type converters are involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
