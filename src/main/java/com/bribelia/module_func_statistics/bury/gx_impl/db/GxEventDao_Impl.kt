/*
 * Stores and reads analytics event rows in the gx_event SQLite table through Room's connection
 * API. Inserts go through one insert adapter that binds each of the 24 entity fields to a
 * positional placeholder, with the attributes map turned into text by the shared converter, and
 * both query methods turn that text back into a map with the same converter instance. Every write
 * runs through performSuspending as a writable transaction and every read as a read-only call
 * without one. Each prepared statement is closed in a finally block once its rows or change count
 * have been taken.
 */
package com.bribelia.module_func_statistics.bury.gx_impl.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.bribelia.module_func_statistics.bury.common.AttributesConverter
import kotlin.reflect.KClass

/**
 * Keeps the database passed in and builds the insert adapter once in init, so every insert call
 * reuses the same SQL text and binding order.
 */
@Suppress("UNCHECKED_CAST")
public class GxEventDao_Impl(
  __db: RoomDatabase,
) : GxEventDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfGxEventEntity: EntityInsertAdapter<GxEventEntity>

  /**
   * One converter instance serializes attributes on insert and parses them on read, so the stored
   * text must round-trip through that pair of methods.
   */
  private val __attributesConverter: AttributesConverter = AttributesConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfGxEventEntity = object : EntityInsertAdapter<GxEventEntity>() {
      // INSERT OR REPLACE makes a row whose key collides with an existing one overwrite it instead
      // of failing. nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 is
      // inserted without an explicit id. The column order here must match the bind indices below.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `gx_event` (`id`,`eventType`,`eventId`,`eventName`,`isDebug`,`userId`,`gxAnalyticsId`,`timestamp`,`attributes`,`token`,`identity`,`source`,`appVersion`,`appVersionName`,`logId`,`deviceBrand`,`deviceModel`,`osName`,`osVersion`,`deviceType`,`appChannel`,`uuid`,`deviceId`,`platform`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Indices are 1-based and follow the column list in createQuery: 1 is id, 9 is attributes,
      // 24 is platform. Adding a column means adding a name there and a bind here at the same
      // position.
      protected override fun bind(statement: SQLiteStatement, entity: GxEventEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.eventType)
        statement.bindText(3, entity.eventId)
        statement.bindText(4, entity.eventName)
        // isDebug and appVersion are stored as integers and widened to Long for bindLong; the read
        // methods narrow them back with toInt().
        statement.bindLong(5, entity.isDebug.toLong())
        statement.bindText(6, entity.userId)
        statement.bindText(7, entity.gxAnalyticsId)
        statement.bindLong(8, entity.timestamp)
        // The attributes map is flattened to a single text value before binding; reads reverse
        // this with toAttributesMap.
        val _tmpAttributes: String = __attributesConverter.fromAttributesMap(entity.attributes)
        statement.bindText(9, _tmpAttributes)
        statement.bindText(10, entity.token)
        statement.bindText(11, entity.identity)
        statement.bindText(12, entity.source)
        statement.bindLong(13, entity.appVersion.toLong())
        statement.bindText(14, entity.appVersionName)
        statement.bindLong(15, entity.logId)
        statement.bindText(16, entity.deviceBrand)
        statement.bindText(17, entity.deviceModel)
        statement.bindText(18, entity.osName)
        statement.bindText(19, entity.osVersion)
        statement.bindText(20, entity.deviceType)
        statement.bindText(21, entity.appChannel)
        statement.bindText(22, entity.uuid)
        statement.bindText(23, entity.deviceId)
        statement.bindText(24, entity.platform)
      }
    }
  }

  /**
   * Runs as a writable transaction (isReadOnly false, inTransaction true) and returns the row id
   * of the inserted or replacing row.
   */
  public override suspend fun insertEvent(event: GxEventEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfGxEventEntity.insertAndReturnId(_connection, event)
  }

  /**
   * Inserts the whole list inside one transaction, so a failure part way leaves none of it
   * committed. The returned ids follow the input order, and an empty list yields an empty list.
   */
  public override suspend fun insertEvents(events: List<GxEventEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfGxEventEntity.insertAndReturnIdsList(_connection, events)
  }

  /**
   * Reads every row with no ORDER BY or limit, so the whole table is loaded into memory at once;
   * an empty table gives an empty list.
   */
  public override suspend fun getAllEvents(): List<GxEventEntity> {
    val _sql: String = "SELECT * FROM gx_event"
    // Read-only call without a transaction (isReadOnly true, inTransaction false).
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before stepping, so the mapping does not
        // depend on the table's physical column order. A missing column throws here rather than
        // mid-loop.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, "eventType")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfIsDebug: Int = getColumnIndexOrThrow(_stmt, "isDebug")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfGxAnalyticsId: Int = getColumnIndexOrThrow(_stmt, "gxAnalyticsId")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfAttributes: Int = getColumnIndexOrThrow(_stmt, "attributes")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfIdentity: Int = getColumnIndexOrThrow(_stmt, "identity")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "appVersion")
        val _columnIndexOfAppVersionName: Int = getColumnIndexOrThrow(_stmt, "appVersionName")
        val _columnIndexOfLogId: Int = getColumnIndexOrThrow(_stmt, "logId")
        val _columnIndexOfDeviceBrand: Int = getColumnIndexOrThrow(_stmt, "deviceBrand")
        val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "deviceModel")
        val _columnIndexOfOsName: Int = getColumnIndexOrThrow(_stmt, "osName")
        val _columnIndexOfOsVersion: Int = getColumnIndexOrThrow(_stmt, "osVersion")
        val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "deviceType")
        val _columnIndexOfAppChannel: Int = getColumnIndexOrThrow(_stmt, "appChannel")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform")
        val _result: MutableList<GxEventEntity> = mutableListOf()
        // step() returns false after the last row, which ends the loop; each pass builds one
        // entity from the current row.
        while (_stmt.step()) {
          val _item: GxEventEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEventType: String
          _tmpEventType = _stmt.getText(_columnIndexOfEventType)
          val _tmpEventId: String
          _tmpEventId = _stmt.getText(_columnIndexOfEventId)
          val _tmpEventName: String
          _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          val _tmpIsDebug: Int
          // Stored integers come back as Long and are narrowed to Int, the reverse of the widening
          // in bind.
          _tmpIsDebug = _stmt.getLong(_columnIndexOfIsDebug).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpGxAnalyticsId: String
          _tmpGxAnalyticsId = _stmt.getText(_columnIndexOfGxAnalyticsId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpAttributes: Map<String, Any>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAttributes)
          // Rebuilds the attributes map from the stored text with the same converter used on
          // insert.
          _tmpAttributes = __attributesConverter.toAttributesMap(_tmp)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpIdentity: String
          _tmpIdentity = _stmt.getText(_columnIndexOfIdentity)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpAppVersion: Int
          _tmpAppVersion = _stmt.getLong(_columnIndexOfAppVersion).toInt()
          val _tmpAppVersionName: String
          _tmpAppVersionName = _stmt.getText(_columnIndexOfAppVersionName)
          val _tmpLogId: Long
          _tmpLogId = _stmt.getLong(_columnIndexOfLogId)
          val _tmpDeviceBrand: String
          _tmpDeviceBrand = _stmt.getText(_columnIndexOfDeviceBrand)
          val _tmpDeviceModel: String
          _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
          val _tmpOsName: String
          _tmpOsName = _stmt.getText(_columnIndexOfOsName)
          val _tmpOsVersion: String
          _tmpOsVersion = _stmt.getText(_columnIndexOfOsVersion)
          val _tmpDeviceType: String
          _tmpDeviceType = _stmt.getText(_columnIndexOfDeviceType)
          val _tmpAppChannel: String
          _tmpAppChannel = _stmt.getText(_columnIndexOfAppChannel)
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpPlatform: String
          _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
          // Arguments are positional and must stay in the entity constructor's parameter order.
          _item = GxEventEntity(_tmpId,_tmpEventType,_tmpEventId,_tmpEventName,_tmpIsDebug,_tmpUserId,_tmpGxAnalyticsId,_tmpTimestamp,_tmpAttributes,_tmpToken,_tmpIdentity,_tmpSource,_tmpAppVersion,_tmpAppVersionName,_tmpLogId,_tmpDeviceBrand,_tmpDeviceModel,_tmpOsName,_tmpOsVersion,_tmpDeviceType,_tmpAppChannel,_tmpUuid,_tmpDeviceId,_tmpPlatform)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup, a conversion or
        // step throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the rows whose id appears in eventIds and returns how many were removed. Ids with no
   * matching row are not counted, so the result can be smaller than the list size.
   */
  public override suspend fun deleteEvents(eventIds: List<Long>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM gx_event WHERE id IN (")
    val _inputSize: Int = eventIds.size
    // Adds one ? per id, separated by commas, so three ids give DELETE FROM gx_event WHERE id IN
    // (?,?,?). The placeholder count is fixed here, before the connection is taken, and must equal
    // the number of binds in the loop.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind positions start at 1 and advance once per id, in list order, matching the
        // placeholders.
        var _argIndex: Int = 1
        for (_item: Long in eventIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // A DELETE returns no result rows, so a single step runs it to completion.
        _stmt.step()
        // Reports the rows changed by the statement just run on this connection. For example, it
        // returns 2 when ids [4, 7, 99] match only rows 4 and 7.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the number of rows deleted, 0 when no row has this id.
   */
  public override suspend fun deleteEventById(eventId: Long): Int {
    val _sql: String = "DELETE FROM gx_event WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same row mapping as getAllEvents but caps the result at limit rows. SQLite treats a
   * negative limit as no limit and returns nothing for 0. With no ORDER BY, which rows fall inside
   * the cap is left to SQLite.
   */
  public override suspend fun getEvents(limit: Int): List<GxEventEntity> {
    val _sql: String = "SELECT * FROM gx_event LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The limit must be bound before the first step, which runs the query.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, "eventType")
        val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
        val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
        val _columnIndexOfIsDebug: Int = getColumnIndexOrThrow(_stmt, "isDebug")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfGxAnalyticsId: Int = getColumnIndexOrThrow(_stmt, "gxAnalyticsId")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfAttributes: Int = getColumnIndexOrThrow(_stmt, "attributes")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfIdentity: Int = getColumnIndexOrThrow(_stmt, "identity")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "appVersion")
        val _columnIndexOfAppVersionName: Int = getColumnIndexOrThrow(_stmt, "appVersionName")
        val _columnIndexOfLogId: Int = getColumnIndexOrThrow(_stmt, "logId")
        val _columnIndexOfDeviceBrand: Int = getColumnIndexOrThrow(_stmt, "deviceBrand")
        val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "deviceModel")
        val _columnIndexOfOsName: Int = getColumnIndexOrThrow(_stmt, "osName")
        val _columnIndexOfOsVersion: Int = getColumnIndexOrThrow(_stmt, "osVersion")
        val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "deviceType")
        val _columnIndexOfAppChannel: Int = getColumnIndexOrThrow(_stmt, "appChannel")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform")
        val _result: MutableList<GxEventEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: GxEventEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpEventType: String
          _tmpEventType = _stmt.getText(_columnIndexOfEventType)
          val _tmpEventId: String
          _tmpEventId = _stmt.getText(_columnIndexOfEventId)
          val _tmpEventName: String
          _tmpEventName = _stmt.getText(_columnIndexOfEventName)
          val _tmpIsDebug: Int
          _tmpIsDebug = _stmt.getLong(_columnIndexOfIsDebug).toInt()
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpGxAnalyticsId: String
          _tmpGxAnalyticsId = _stmt.getText(_columnIndexOfGxAnalyticsId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpAttributes: Map<String, Any>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAttributes)
          _tmpAttributes = __attributesConverter.toAttributesMap(_tmp)
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpIdentity: String
          _tmpIdentity = _stmt.getText(_columnIndexOfIdentity)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpAppVersion: Int
          _tmpAppVersion = _stmt.getLong(_columnIndexOfAppVersion).toInt()
          val _tmpAppVersionName: String
          _tmpAppVersionName = _stmt.getText(_columnIndexOfAppVersionName)
          val _tmpLogId: Long
          _tmpLogId = _stmt.getLong(_columnIndexOfLogId)
          val _tmpDeviceBrand: String
          _tmpDeviceBrand = _stmt.getText(_columnIndexOfDeviceBrand)
          val _tmpDeviceModel: String
          _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
          val _tmpOsName: String
          _tmpOsName = _stmt.getText(_columnIndexOfOsName)
          val _tmpOsVersion: String
          _tmpOsVersion = _stmt.getText(_columnIndexOfOsVersion)
          val _tmpDeviceType: String
          _tmpDeviceType = _stmt.getText(_columnIndexOfDeviceType)
          val _tmpAppChannel: String
          _tmpAppChannel = _stmt.getText(_columnIndexOfAppChannel)
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpPlatform: String
          _tmpPlatform = _stmt.getText(_columnIndexOfPlatform)
          _item = GxEventEntity(_tmpId,_tmpEventType,_tmpEventId,_tmpEventName,_tmpIsDebug,_tmpUserId,_tmpGxAnalyticsId,_tmpTimestamp,_tmpAttributes,_tmpToken,_tmpIdentity,_tmpSource,_tmpAppVersion,_tmpAppVersionName,_tmpLogId,_tmpDeviceBrand,_tmpDeviceModel,_tmpOsName,_tmpOsVersion,_tmpDeviceType,_tmpAppChannel,_tmpUuid,_tmpDeviceId,_tmpPlatform)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports no converters that must be supplied from outside, since AttributesConverter is created
   * directly as a field above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
