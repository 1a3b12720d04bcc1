/*
 * Runs the SQL for the gx_net_cache table behind the GxNetCacheDao interface, on the RoomDatabase
 * passed in. Two statement adapters built in init bind an entity's six fields to insert and update
 * SQL. They convert Instants through InstantConverter and the key map through AttributesConverter.
 * insert, update and clearAll run inside a write transaction through performSuspending. query runs
 * read-only and maps at most one row back into an entity, applying the same converters in reverse.
 */
package com.bribelia.module_net.cache.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.datetime.Instant
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class GxNetCacheDao_Impl(
  __db: RoomDatabase,
) : GxNetCacheDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfGxNetCacheEntity: EntityInsertAdapter<GxNetCacheEntity>

  private val __updateAdapterOfGxNetCacheEntity: EntityDeleteOrUpdateAdapter<GxNetCacheEntity>

  /**
   * Both converters are created by this class itself, and getRequiredConverters lists none.
   */
  private val __instantConverter: InstantConverter = InstantConverter()

  private val __attributesConverter: AttributesConverter = AttributesConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfGxNetCacheEntity = object : EntityInsertAdapter<GxNetCacheEntity>() {
      // OR REPLACE: a row that collides with the new one on a unique or primary key is deleted
      // first, so the insert overwrites it instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `gx_net_cache` (`key_md5`,`data_json_str`,`create_time`,`update_time`,`key_map`,`bak_1`) VALUES (?,?,?,?,?,?)"

      // Slots follow the column order in the SQL above. Nullable fields bind NULL, so an entity
      // with dataStr null binds NULL to slot 2, while keyMd5 and the JSON key map are always bound
      // as text.
      protected override fun bind(statement: SQLiteStatement, entity: GxNetCacheEntity) {
        statement.bindText(1, entity.keyMd5)
        val _tmpDataStr: String? = entity.dataStr
        if (_tmpDataStr == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpDataStr)
        }
        val __tmp: Long? = __instantConverter.instantToLong(entity.createTime)
        if (__tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, __tmp)
        }
        val __tmp_1: Long? = __instantConverter.instantToLong(entity.updateTime)
        if (__tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, __tmp_1)
        }
        val _tmp: String = __attributesConverter.fromAttributesMap(entity.keyMap)
        statement.bindText(5, _tmp)
        val _tmpBak1: String? = entity.bak1
        if (_tmpBak1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpBak1)
        }
      }
    }
    this.__updateAdapterOfGxNetCacheEntity = object : EntityDeleteOrUpdateAdapter<GxNetCacheEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `gx_net_cache` SET `key_md5` = ?,`data_json_str` = ?,`create_time` = ?,`update_time` = ?,`key_map` = ?,`bak_1` = ? WHERE `key_md5` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: GxNetCacheEntity) {
        statement.bindText(1, entity.keyMd5)
        val _tmpDataStr: String? = entity.dataStr
        if (_tmpDataStr == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpDataStr)
        }
        val __tmp: Long? = __instantConverter.instantToLong(entity.createTime)
        if (__tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, __tmp)
        }
        val __tmp_1: Long? = __instantConverter.instantToLong(entity.updateTime)
        if (__tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, __tmp_1)
        }
        val _tmp: String = __attributesConverter.fromAttributesMap(entity.keyMap)
        statement.bindText(5, _tmp)
        val _tmpBak1: String? = entity.bak1
        if (_tmpBak1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpBak1)
        }
        statement.bindText(7, entity.keyMd5)
      }
    }
  }

  /**
   * Returns the SQLite row id of the inserted row. The two flags ask for a writable connection
   * inside a transaction.
   */
  public override suspend fun insert(entity: GxNetCacheEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfGxNetCacheEntity.insertAndReturnId(_connection, entity)
  }

  /**
   * Counts the rows changed by the WHERE match, so the result is 0 when no row has this key_md5.
   */
  public override suspend fun update(entity: GxNetCacheEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfGxNetCacheEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun clearAll(): Int = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM gx_net_cache"
    // step runs the DELETE once, and getTotalChangedRows then reports how many rows it removed;
    // use closes the statement afterwards.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
      getTotalChangedRows(_connection)
    }
  }

  /**
   * Runs read-only and outside a transaction.
   */
  public override suspend fun query(key: String): GxNetCacheEntity? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM gx_net_cache WHERE key_md5 = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, key)
      // Columns are looked up by name because the query selects *; a missing column throws instead
      // of reading the wrong index.
      val _columnIndexOfKeyMd5: Int = getColumnIndexOrThrow(_stmt, "key_md5")
      val _columnIndexOfDataStr: Int = getColumnIndexOrThrow(_stmt, "data_json_str")
      val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt, "create_time")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "update_time")
      val _columnIndexOfKeyMap: Int = getColumnIndexOrThrow(_stmt, "key_map")
      val _columnIndexOfBak1: Int = getColumnIndexOrThrow(_stmt, "bak_1")
      val _result: GxNetCacheEntity?
      if (_stmt.step()) {
        val _tmpKeyMd5: String
        _tmpKeyMd5 = _stmt.getText(_columnIndexOfKeyMd5)
        val _tmpDataStr: String?
        if (_stmt.isNull(_columnIndexOfDataStr)) {
          _tmpDataStr = null
        } else {
          _tmpDataStr = _stmt.getText(_columnIndexOfDataStr)
        }
        val _tmpCreateTime: Instant
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfCreateTime)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfCreateTime)
        }
        val _tmp_1: kotlinx.datetime.Instant? = __instantConverter.longToInstant(_tmp)
        // A NULL create_time, or one the converter maps to null, throws IllegalStateException
        // instead of building an entity.
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
        } else {
          _tmpCreateTime = _tmp_1
        }
        val _tmpUpdateTime: Instant
        val _tmp_2: Long?
        if (_stmt.isNull(_columnIndexOfUpdateTime)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfUpdateTime)
        }
        // update_time gets the same check: a NULL value throws.
        val _tmp_3: kotlinx.datetime.Instant? = __instantConverter.longToInstant(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
        } else {
          _tmpUpdateTime = _tmp_3
        }
        val _tmpKeyMap: kotlin.collections.Map<kotlin.String, kotlin.Any?>
        val _tmp_4: String
        _tmp_4 = _stmt.getText(_columnIndexOfKeyMap)
        _tmpKeyMap = __attributesConverter.toAttributesMap(_tmp_4)
        val _tmpBak1: String?
        if (_stmt.isNull(_columnIndexOfBak1)) {
          _tmpBak1 = null
        } else {
          _tmpBak1 = _stmt.getText(_columnIndexOfBak1)
        }
        _result = GxNetCacheEntity(_tmpKeyMd5,_tmpDataStr,_tmpCreateTime,_tmpUpdateTime,_tmpKeyMap,_tmpBak1)
      } else {
        _result = null
      }
      _result
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
