/*
 * Stores analytics event records in the gx_event_v2 SQLite table through Room and reads them back
 * as GxEventV2Entity objects. Writes go through one insert adapter whose bind step maps each
 * entity field to a numbered SQL parameter. It turns booleans into 1 or 0 and the two map fields
 * into text through a shared AttributesConverter, and the read loops apply the same mapping in
 * reverse. Every method runs its statement inside performSuspending on the injected database:
 * writes use a writable connection inside a transaction, reads a read-only one. Column names,
 * parameter positions and entity constructor order must stay in step across the insert and both
 * queries.
 */
package com.bribelia.module_func_statistics.bury.gx_v2_impl.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.bribelia.module_func_statistics.bury.common.AttributesConverter
import kotlin.reflect.KClass

/**
 * Implements GxEventV2Dao with fixed SQL strings. A column added to or renamed in the entity must
 * therefore be changed in the insert text, the bind positions and both read loops together.
 * Otherwise inserts misplace values or getColumnIndexOrThrow throws at read time.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_NULLABLE", "REDUNDANT_PROJECTION")
public class GxEventV2Dao_Impl(
  __db: RoomDatabase,
) : GxEventV2Dao {
  /**
   * Database whose connections every method borrows through performSuspending; it is set once in
   * init and never reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Single insert adapter shared by insertEvent and insertEvents, so both use the same INSERT OR
   * REPLACE statement and the same binding rules.
   */
  private val __insertAdapterOfGxEventV2Entity: EntityInsertAdapter<GxEventV2Entity>
/**
 * Runs before the initializer of __attributesConverter further down, since Kotlin initializes in
 * declaration order. The adapter therefore touches that converter only inside bind, which can be
 * called only after construction has finished.
 */
init {
    this.__db = __db
    // EntityInsertAdapter prepares the SQL from createQuery and calls bind for each entity before
    // executing the statement.
    this.__insertAdapterOfGxEventV2Entity = object : EntityInsertAdapter<GxEventV2Entity>() {
      // Lists 33 columns and 33 placeholders in the same order as the bind calls below. nullif(?,
      // 0) turns an id of 0 into SQL NULL so the database picks the key, while a nonzero id is
      // written as given. Because of OR REPLACE, a row that clashes on a unique constraint is
      // replaced instead of making the insert fail.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `gx_event_v2` (`id`,`userId`,`deviceId`,`time`,`type`,`event`,`project`,`timeFree`,`isDebug`,`identities`,`propertiesAppId`,`propertiesAppName`,`propertiesAppVersion`,`propertiesClientType`,`propertiesTitle`,`propertiesLatitude`,`propertiesLongitude`,`propertiesDeviceBrand`,`propertiesDeviceModel`,`propertiesDeviceOs`,`propertiesDeviceOsVersion`,`propertiesDeviceScreenHeight`,`propertiesDeviceScreenWidth`,`propertiesIsWifi`,`propertiesNetworkType`,`propertiesIp`,`propertiesEventDuration`,`propertiesUrlPath`,`propertiesScreenName`,`propertiesReferrerUrlPath`,`propertiesReferrerScreenName`,`propertiesReferrerTitle`,`propertiesCustom`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills parameters 1 to 33 from one entity. Positions are 1-based and must match the column
      // list in createQuery exactly, because a shifted index would store a value in the wrong
      // column without any error.
      protected override fun bind(statement: SQLiteStatement, entity: GxEventV2Entity) {
        // Bound as a plain long; the nullif in the SQL, not this code, makes 0 mean that the
        // database assigns the id.
        statement.bindLong(1, entity.id)
        // Non-null String fields are bound directly with no null branch, unlike the nullable ones
        // that start at parameter 15.
        statement.bindText(2, entity.userId)
        statement.bindText(3, entity.deviceId)
        statement.bindLong(4, entity.time)
        statement.bindText(5, entity.type)
        statement.bindText(6, entity.event)
        statement.bindText(7, entity.project)
        // Booleans are stored as integers, true as 1 and false as 0, which the read loops turn
        // back with a != 0 test.
        val _tmp: Int = if (entity.timeFree) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        val _tmp_1: Int = if (entity.isDebug) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        // The identities map is flattened to a single text value by the shared converter. Reading
        // it back goes through toAttributesMap, so both directions must agree on the text format.
        val _tmp_2: String = __attributesConverter.fromAttributesMap(entity.identities)
        statement.bindText(10, _tmp_2)
        statement.bindText(11, entity.propertiesAppId)
        statement.bindText(12, entity.propertiesAppName)
        statement.bindText(13, entity.propertiesAppVersion)
        statement.bindText(14, entity.propertiesClientType)
        // Each nullable field is copied to a local, then bound as SQL NULL when absent or as text
        // otherwise, which keeps null distinct from an empty string. The same pattern repeats
        // through parameter 32.
        val _tmpPropertiesTitle: String? = entity.propertiesTitle
        if (_tmpPropertiesTitle == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPropertiesTitle)
        }
        val _tmpPropertiesLatitude: String? = entity.propertiesLatitude
        if (_tmpPropertiesLatitude == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpPropertiesLatitude)
        }
        val _tmpPropertiesLongitude: String? = entity.propertiesLongitude
        if (_tmpPropertiesLongitude == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpPropertiesLongitude)
        }
        val _tmpPropertiesDeviceBrand: String? = entity.propertiesDeviceBrand
        if (_tmpPropertiesDeviceBrand == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpPropertiesDeviceBrand)
        }
        val _tmpPropertiesDeviceModel: String? = entity.propertiesDeviceModel
        if (_tmpPropertiesDeviceModel == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpPropertiesDeviceModel)
        }
        val _tmpPropertiesDeviceOs: String? = entity.propertiesDeviceOs
        if (_tmpPropertiesDeviceOs == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpPropertiesDeviceOs)
        }
        val _tmpPropertiesDeviceOsVersion: String? = entity.propertiesDeviceOsVersion
        if (_tmpPropertiesDeviceOsVersion == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpPropertiesDeviceOsVersion)
        }
        // Screen dimensions are kept as nullable text, not numbers, matching how the read loops
        // fetch them with getText.
        val _tmpPropertiesDeviceScreenHeight: String? = entity.propertiesDeviceScreenHeight
        if (_tmpPropertiesDeviceScreenHeight == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpPropertiesDeviceScreenHeight)
        }
        val _tmpPropertiesDeviceScreenWidth: String? = entity.propertiesDeviceScreenWidth
        if (_tmpPropertiesDeviceScreenWidth == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpPropertiesDeviceScreenWidth)
        }
        // Same 1/0 encoding as timeFree and isDebug.
        val _tmp_3: Int = if (entity.propertiesIsWifi) 1 else 0
        statement.bindLong(24, _tmp_3.toLong())
        val _tmpPropertiesNetworkType: String? = entity.propertiesNetworkType
        if (_tmpPropertiesNetworkType == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpPropertiesNetworkType)
        }
        val _tmpPropertiesIp: String? = entity.propertiesIp
        if (_tmpPropertiesIp == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpPropertiesIp)
        }
        // Bound as a long with no null branch, so every stored row carries a duration value.
        statement.bindLong(27, entity.propertiesEventDuration)
        val _tmpPropertiesUrlPath: String? = entity.propertiesUrlPath
        if (_tmpPropertiesUrlPath == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpPropertiesUrlPath)
        }
        val _tmpPropertiesScreenName: String? = entity.propertiesScreenName
        if (_tmpPropertiesScreenName == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpPropertiesScreenName)
        }
        val _tmpPropertiesReferrerUrlPath: String? = entity.propertiesReferrerUrlPath
        if (_tmpPropertiesReferrerUrlPath == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpPropertiesReferrerUrlPath)
        }
        val _tmpPropertiesReferrerScreenName: String? = entity.propertiesReferrerScreenName
        if (_tmpPropertiesReferrerScreenName == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpPropertiesReferrerScreenName)
        }
        val _tmpPropertiesReferrerTitle: String? = entity.propertiesReferrerTitle
        if (_tmpPropertiesReferrerTitle == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpPropertiesReferrerTitle)
        }
        // Last parameter: the custom properties map is serialized by the same converter as
        // identities.
        val _tmp_4: String = __attributesConverter.fromAttributesMap(entity.propertiesCustom)
        statement.bindText(33, _tmp_4)
      }
    }
  }

  /**
   * One converter instance serves both bind and the read loops. It is created here rather than
   * supplied from outside, which fits getRequiredConverters returning an empty list.
   */
  private val __attributesConverter: AttributesConverter = AttributesConverter()

  /**
   * Runs the insert on a writable connection inside a transaction and returns the row id the
   * adapter reports for the inserted or replacing row.
   */
  override suspend fun insertEvent(event: GxEventV2Entity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfGxEventV2Entity.insertAndReturnId(_connection, event)
  }

  /**
   * Inserts the whole list within one transaction and returns the ids in input order, so element i
   * of the result belongs to events[i]. An empty list yields an empty result.
   */
  override suspend fun insertEvents(events: List<GxEventV2Entity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfGxEventV2Entity.insertAndReturnIdsList(_connection, events)
  }

  /**
   * Deletes the rows whose id equals eventId and returns how many were removed, which is 0 when no
   * row has that id.
   */
  override suspend fun deleteEventById(eventId: Long): Int {
    // Fixed text, so the statement shape never changes; only the bound id varies.
    val _sql: String = "DELETE FROM gx_event_v2 WHERE id = ?"
    // false, true: the block needs a writable connection and runs inside a transaction, the same
    // as the insert methods.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters start at 1, so the single id goes in slot 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId)
        // A DELETE yields no result rows, so a single step runs it to completion.
        _stmt.step()
        // Reads the connection's change count for the statement just executed; this number is the
        // block's value and so the method's result.
        getTotalChangedRows(_connection)
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row whose id appears in eventIds and returns the number removed. Ids that match
   * no row, or that repeat, add nothing to that count.
   */
  override suspend fun deleteEvents(eventIds: List<Long>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The SQL is built on each call because the number of placeholders depends on the list size.
    _stringBuilder.append("DELETE FROM gx_event_v2 WHERE id IN (")
    val _inputSize: Int = eventIds.size
    // Appends one ? per id, separated by commas. For eventIds = [5, 9, 12] the finished text is
    // DELETE FROM gx_event_v2 WHERE id IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The SQL string is complete before the database block starts, so only preparing, binding and
    // stepping happen on the connection.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds ids in list order to slots 1, 2, 3 and so on. With [5, 9, 12], slot 1 gets 5, slot
        // 2 gets 9 and slot 3 gets 12, filling exactly the placeholders appended above.
        for (_item: Long in eventIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // One step executes the whole delete, however many ids were bound.
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns up to limit rows as entities. With no ORDER BY, SQLite decides which rows come back
   * and in what order. In SQLite a negative limit means no upper bound, and 0 gives an empty list.
   */
  override suspend fun getEvents(limit: Int): List<GxEventV2Entity> {
    // The limit is a bound parameter rather than text spliced into the query.
    val _sql: String = "SELECT * FROM gx_event_v2 LIMIT ?"
    // true, false: a read-only connection with no transaction, since the query changes nothing.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // limit is widened to a long because bindLong is the integer binder.
        _stmt.bindLong(_argIndex, limit.toLong())
        // Column positions are looked up once by name before the loop, because SELECT * leaves
        // them to the table layout. A missing column throws here instead of causing wrong reads
        // later.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _columnIndexOfProject: Int = getColumnIndexOrThrow(_stmt, "project")
        val _columnIndexOfTimeFree: Int = getColumnIndexOrThrow(_stmt, "timeFree")
        val _columnIndexOfIsDebug: Int = getColumnIndexOrThrow(_stmt, "isDebug")
        val _columnIndexOfIdentities: Int = getColumnIndexOrThrow(_stmt, "identities")
        val _columnIndexOfPropertiesAppId: Int = getColumnIndexOrThrow(_stmt, "propertiesAppId")
        val _columnIndexOfPropertiesAppName: Int = getColumnIndexOrThrow(_stmt, "propertiesAppName")
        val _columnIndexOfPropertiesAppVersion: Int = getColumnIndexOrThrow(_stmt, "propertiesAppVersion")
        val _columnIndexOfPropertiesClientType: Int = getColumnIndexOrThrow(_stmt, "propertiesClientType")
        val _columnIndexOfPropertiesTitle: Int = getColumnIndexOrThrow(_stmt, "propertiesTitle")
        val _columnIndexOfPropertiesLatitude: Int = getColumnIndexOrThrow(_stmt, "propertiesLatitude")
        val _columnIndexOfPropertiesLongitude: Int = getColumnIndexOrThrow(_stmt, "propertiesLongitude")
        val _columnIndexOfPropertiesDeviceBrand: Int = getColumnIndexOrThrow(_stmt, "propertiesDeviceBrand")
        val _columnIndexOfPropertiesDeviceModel: Int = getColumnIndexOrThrow(_stmt, "propertiesDeviceModel")
        val _columnIndexOfPropertiesDeviceOs: Int = getColumnIndexOrThrow(_stmt, "propertiesDeviceOs")
        val _columnIndexOfPropertiesDeviceOsVersion: Int = getColumnIndexOrThrow(_stmt, "propertiesDeviceOsVersion")
        val _columnIndexOfPropertiesDeviceScreenHeight: Int = getColumnIndexOrThrow(_stmt,
            "propertiesDeviceScreenHeight")
        val _columnIndexOfPropertiesDeviceScreenWidth: Int = getColumnIndexOrThrow(_stmt,
            "propertiesDeviceScreenWidth")
        val _columnIndexOfPropertiesIsWifi: Int = getColumnIndexOrThrow(_stmt, "propertiesIsWifi")
        val _columnIndexOfPropertiesNetworkType: Int = getColumnIndexOrThrow(_stmt, "propertiesNetworkType")
        val _columnIndexOfPropertiesIp: Int = getColumnIndexOrThrow(_stmt, "propertiesIp")
        val _columnIndexOfPropertiesEventDuration: Int = getColumnIndexOrThrow(_stmt, "propertiesEventDuration")
        val _columnIndexOfPropertiesUrlPath: Int = getColumnIndexOrThrow(_stmt, "propertiesUrlPath")
        val _columnIndexOfPropertiesScreenName: Int = getColumnIndexOrThrow(_stmt, "propertiesScreenName")
        val _columnIndexOfPropertiesReferrerUrlPath: Int = getColumnIndexOrThrow(_stmt, "propertiesReferrerUrlPath")
        val _columnIndexOfPropertiesReferrerScreenName: Int = getColumnIndexOrThrow(_stmt,
            "propertiesReferrerScreenName")
        val _columnIndexOfPropertiesReferrerTitle: Int = getColumnIndexOrThrow(_stmt, "propertiesReferrerTitle")
        val _columnIndexOfPropertiesCustom: Int = getColumnIndexOrThrow(_stmt, "propertiesCustom")
        // Collects entities in the order the statement yields rows; the list stays empty when the
        // table has no rows.
        val _result: MutableList<GxEventV2Entity> = mutableListOf()
        // step returns true while another row is available and false after the last one, which
        // ends the loop.
        while (_stmt.step()) {
          val _item: GxEventV2Entity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: String
          // Fields that are non-nullable in the entity are read with getText and no isNull check.
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpEvent: String
          _tmpEvent = _stmt.getText(_columnIndexOfEvent)
          val _tmpProject: String
          _tmpProject = _stmt.getText(_columnIndexOfProject)
          val _tmpTimeFree: Boolean
          val _tmp: Int
          // Booleans come back through getLong and a != 0 test, so 1 reads as true, 0 as false,
          // and any other nonzero value also as true.
          _tmp = _stmt.getLong(_columnIndexOfTimeFree).toInt()
          _tmpTimeFree = _tmp != 0
          val _tmpIsDebug: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDebug).toInt()
          _tmpIsDebug = _tmp_1 != 0
          val _tmpIdentities: Map<String, Any>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfIdentities)
          // Rebuilds the identities map from its stored text with the same converter that wrote
          // it.
          _tmpIdentities = __attributesConverter.toAttributesMap(_tmp_2)
          val _tmpPropertiesAppId: String
          _tmpPropertiesAppId = _stmt.getText(_columnIndexOfPropertiesAppId)
          val _tmpPropertiesAppName: String
          _tmpPropertiesAppName = _stmt.getText(_columnIndexOfPropertiesAppName)
          val _tmpPropertiesAppVersion: String
          _tmpPropertiesAppVersion = _stmt.getText(_columnIndexOfPropertiesAppVersion)
          val _tmpPropertiesClientType: String
          _tmpPropertiesClientType = _stmt.getText(_columnIndexOfPropertiesClientType)
          // Nullable columns are checked with isNull first, so a stored NULL becomes Kotlin null
          // instead of being read as text. The same pattern holds for every String? field below.
          val _tmpPropertiesTitle: String?
          if (_stmt.isNull(_columnIndexOfPropertiesTitle)) {
            _tmpPropertiesTitle = null
          } else {
            _tmpPropertiesTitle = _stmt.getText(_columnIndexOfPropertiesTitle)
          }
          val _tmpPropertiesLatitude: String?
          if (_stmt.isNull(_columnIndexOfPropertiesLatitude)) {
            _tmpPropertiesLatitude = null
          } else {
            _tmpPropertiesLatitude = _stmt.getText(_columnIndexOfPropertiesLatitude)
          }
          val _tmpPropertiesLongitude: String?
          if (_stmt.isNull(_columnIndexOfPropertiesLongitude)) {
            _tmpPropertiesLongitude = null
          } else {
            _tmpPropertiesLongitude = _stmt.getText(_columnIndexOfPropertiesLongitude)
          }
          val _tmpPropertiesDeviceBrand: String?
          if (_stmt.isNull(_columnIndexOfPropertiesDeviceBrand)) {
            _tmpPropertiesDeviceBrand = null
          } else {
            _tmpPropertiesDeviceBrand = _stmt.getText(_columnIndexOfPropertiesDeviceBrand)
          }
          val _tmpPropertiesDeviceModel: String?
          if (_stmt.isNull(_columnIndexOfPropertiesDeviceModel)) {
            _tmpPropertiesDeviceModel = null
          } else {
            _tmpPropertiesDeviceModel = _stmt.getText(_columnIndexOfPropertiesDeviceModel)
          }
          val _tmpPropertiesDeviceOs: String?
          if (_stmt.isNull(_columnIndexOfPropertiesDeviceOs)) {
            _tmpPropertiesDeviceOs = null
          } else {
            _tmpPropertiesDeviceOs = _stmt.getText(_columnIndexOfPropertiesDeviceOs)
          }
          val _tmpPropertiesDeviceOsVersion: String?
          if (_stmt.isNull(_columnIndexOfPropertiesDeviceOsVersion)) {
            _tmpPropertiesDeviceOsVersion = null
          } else {
            _tmpPropertiesDeviceOsVersion = _stmt.getText(_columnIndexOfPropertiesDeviceOsVersion)
          }
          val _tmpPropertiesDeviceScreenHeight: String?
          if (_stmt.isNull(_columnIndexOfPropertiesDeviceScreenHeight)) {
            _tmpPropertiesDeviceScreenHeight = null
          } else {
            _tmpPropertiesDeviceScreenHeight = _stmt.getText(_columnIndexOfPropertiesDeviceScreenHeight)
          }
          val _tmpPropertiesDeviceScreenWidth: String?
          if (_stmt.isNull(_columnIndexOfPropertiesDeviceScreenWidth)) {
            _tmpPropertiesDeviceScreenWidth = null
          } else {
            _tmpPropertiesDeviceScreenWidth = _stmt.getText(_columnIndexOfPropertiesDeviceScreenWidth)
          }
          val _tmpPropertiesIsWifi: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfPropertiesIsWifi).toInt()
          _tmpPropertiesIsWifi = _tmp_3 != 0
          val _tmpPropertiesNetworkType: String?
          if (_stmt.isNull(_columnIndexOfPropertiesNetworkType)) {
            _tmpPropertiesNetworkType = null
          } else {
            _tmpPropertiesNetworkType = _stmt.getText(_columnIndexOfPropertiesNetworkType)
          }
          val _tmpPropertiesIp: String?
          if (_stmt.isNull(_columnIndexOfPropertiesIp)) {
            _tmpPropertiesIp = null
          } else {
            _tmpPropertiesIp = _stmt.getText(_columnIndexOfPropertiesIp)
          }
          // Read as a plain long with no null branch, matching how insert always binds it.
          val _tmpPropertiesEventDuration: Long
          _tmpPropertiesEventDuration = _stmt.getLong(_columnIndexOfPropertiesEventDuration)
          val _tmpPropertiesUrlPath: String?
          if (_stmt.isNull(_columnIndexOfPropertiesUrlPath)) {
            _tmpPropertiesUrlPath = null
          } else {
            _tmpPropertiesUrlPath = _stmt.getText(_columnIndexOfPropertiesUrlPath)
          }
          val _tmpPropertiesScreenName: String?
          if (_stmt.isNull(_columnIndexOfPropertiesScreenName)) {
            _tmpPropertiesScreenName = null
          } else {
            _tmpPropertiesScreenName = _stmt.getText(_columnIndexOfPropertiesScreenName)
          }
          val _tmpPropertiesReferrerUrlPath: String?
          if (_stmt.isNull(_columnIndexOfPropertiesReferrerUrlPath)) {
            _tmpPropertiesReferrerUrlPath = null
          } else {
            _tmpPropertiesReferrerUrlPath = _stmt.getText(_columnIndexOfPropertiesReferrerUrlPath)
          }
          val _tmpPropertiesReferrerScreenName: String?
          if (_stmt.isNull(_columnIndexOfPropertiesReferrerScreenName)) {
            _tmpPropertiesReferrerScreenName = null
          } else {
            _tmpPropertiesReferrerScreenName = _stmt.getText(_columnIndexOfPropertiesReferrerScreenName)
          }
          val _tmpPropertiesReferrerTitle: String?
          if (_stmt.isNull(_columnIndexOfPropertiesReferrerTitle)) {
            _tmpPropertiesReferrerTitle = null
          } else {
            _tmpPropertiesReferrerTitle = _stmt.getText(_columnIndexOfPropertiesReferrerTitle)
          }
          val _tmpPropertiesCustom: Map<String, Any>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfPropertiesCustom)
          _tmpPropertiesCustom = __attributesConverter.toAttributesMap(_tmp_4)
          // Arguments are positional, so their order must match the GxEventV2Entity constructor.
          // Swapping two String values would still compile but would fill the wrong fields.
          _item =
              GxEventV2Entity(_tmpId,_tmpUserId,_tmpDeviceId,_tmpTime,_tmpType,_tmpEvent,_tmpProject,_tmpTimeFree,_tmpIsDebug,_tmpIdentities,_tmpPropertiesAppId,_tmpPropertiesAppName,_tmpPropertiesAppVersion,_tmpPropertiesClientType,_tmpPropertiesTitle,_tmpPropertiesLatitude,_tmpPropertiesLongitude,_tmpPropertiesDeviceBrand,_tmpPropertiesDeviceModel,_tmpPropertiesDeviceOs,_tmpPropertiesDeviceOsVersion,_tmpPropertiesDeviceScreenHeight,_tmpPropertiesDeviceScreenWidth,_tmpPropertiesIsWifi,_tmpPropertiesNetworkType,_tmpPropertiesIp,_tmpPropertiesEventDuration,_tmpPropertiesUrlPath,_tmpPropertiesScreenName,_tmpPropertiesReferrerUrlPath,_tmpPropertiesReferrerScreenName,_tmpPropertiesReferrerTitle,_tmpPropertiesCustom)
          _result.add(_item)
        }
        // The filled list is the block's value and therefore the method's result.
        _result
      } finally {
        // Closes the statement whether the loop finishes or a read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same row mapping as getEvents but binds no limit, so every row in the table is loaded
   * into memory at once, in whatever order SQLite returns them.
   */
  override suspend fun getAllEvents(): List<GxEventV2Entity> {
    // No parameters, so nothing is bound before the column lookups.
    val _sql: String = "SELECT * FROM gx_event_v2"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The column lookups and per-row conversion below repeat getEvents step for step, so a
        // change to one read loop must be made in the other as well.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _columnIndexOfProject: Int = getColumnIndexOrThrow(_stmt, "project")
        val _columnIndexOfTimeFree: Int = getColumnIndexOrThrow(_stmt, "timeFree")
        val _columnIndexOfIsDebug: Int = getColumnIndexOrThrow(_stmt, "isDebug")
        val _columnIndexOfIdentities: Int = getColumnIndexOrThrow(_stmt, "identities")
        val _columnIndexOfPropertiesAppId: Int = getColumnIndexOrThrow(_stmt, "propertiesAppId")
        val _columnIndexOfPropertiesAppName: Int = getColumnIndexOrThrow(_stmt, "propertiesAppName")
        val _columnIndexOfPropertiesAppVersion: Int = getColumnIndexOrThrow(_stmt, "propertiesAppVersion")
        val _columnIndexOfPropertiesClientType: Int = getColumnIndexOrThrow(_stmt, "propertiesClientType")
        val _columnIndexOfPropertiesTitle: Int = getColumnIndexOrThrow(_stmt, "propertiesTitle")
        val _columnIndexOfPropertiesLatitude: Int = getColumnIndexOrThrow(_stmt, "propertiesLatitude")
        val _columnIndexOfPropertiesLongitude: Int = getColumnIndexOrThrow(_stmt, "propertiesLongitude")
        val _columnIndexOfPropertiesDeviceBrand: Int = getColumnIndexOrThrow(_stmt, "propertiesDeviceBrand")
        val _columnIndexOfPropertiesDeviceModel: Int = getColumnIndexOrThrow(_stmt, "propertiesDeviceModel")
        val _columnIndexOfPropertiesDeviceOs: Int = getColumnIndexOrThrow(_stmt, "propertiesDeviceOs")
        val _columnIndexOfPropertiesDeviceOsVersion: Int = getColumnIndexOrThrow(_stmt, "propertiesDeviceOsVersion")
        val _columnIndexOfPropertiesDeviceScreenHeight: Int = getColumnIndexOrThrow(_stmt,
            "propertiesDeviceScreenHeight")
        val _columnIndexOfPropertiesDeviceScreenWidth: Int = getColumnIndexOrThrow(_stmt,
            "propertiesDeviceScreenWidth")
        val _columnIndexOfPropertiesIsWifi: Int = getColumnIndexOrThrow(_stmt, "propertiesIsWifi")
        val _columnIndexOfPropertiesNetworkType: Int = getColumnIndexOrThrow(_stmt, "propertiesNetworkType")
        val _columnIndexOfPropertiesIp: Int = getColumnIndexOrThrow(_stmt, "propertiesIp")
        val _columnIndexOfPropertiesEventDuration: Int = getColumnIndexOrThrow(_stmt, "propertiesEventDuration")
        val _columnIndexOfPropertiesUrlPath: Int = getColumnIndexOrThrow(_stmt, "propertiesUrlPath")
        val _columnIndexOfPropertiesScreenName: Int = getColumnIndexOrThrow(_stmt, "propertiesScreenName")
        val _columnIndexOfPropertiesReferrerUrlPath: Int = getColumnIndexOrThrow(_stmt, "propertiesReferrerUrlPath")
        val _columnIndexOfPropertiesReferrerScreenName: Int = getColumnIndexOrThrow(_stmt,
            "propertiesReferrerScreenName")
        val _columnIndexOfPropertiesReferrerTitle: Int = getColumnIndexOrThrow(_stmt, "propertiesReferrerTitle")
        val _columnIndexOfPropertiesCustom: Int = getColumnIndexOrThrow(_stmt, "propertiesCustom")
        val _result: MutableList<GxEventV2Entity> = mutableListOf()
        // Same loop as in getEvents: one entity per row until step returns false.
        while (_stmt.step()) {
          val _item: GxEventV2Entity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpEvent: String
          _tmpEvent = _stmt.getText(_columnIndexOfEvent)
          val _tmpProject: String
          _tmpProject = _stmt.getText(_columnIndexOfProject)
          val _tmpTimeFree: Boolean
          val _tmp: Int
          // Same boolean decoding as in getEvents: any nonzero stored value reads as true.
          _tmp = _stmt.getLong(_columnIndexOfTimeFree).toInt()
          _tmpTimeFree = _tmp != 0
          val _tmpIsDebug: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsDebug).toInt()
          _tmpIsDebug = _tmp_1 != 0
          val _tmpIdentities: Map<String, Any>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfIdentities)
          // Identities and custom properties are decoded through toAttributesMap exactly as in
          // getEvents.
          _tmpIdentities = __attributesConverter.toAttributesMap(_tmp_2)
          val _tmpPropertiesAppId: String
          _tmpPropertiesAppId = _stmt.getText(_columnIndexOfPropertiesAppId)
          val _tmpPropertiesAppName: String
          _tmpPropertiesAppName = _stmt.getText(_columnIndexOfPropertiesAppName)
          val _tmpPropertiesAppVersion: String
          _tmpPropertiesAppVersion = _stmt.getText(_columnIndexOfPropertiesAppVersion)
          val _tmpPropertiesClientType: String
          _tmpPropertiesClientType = _stmt.getText(_columnIndexOfPropertiesClientType)
          // Nullable columns again check isNull before getText, so stored NULLs stay null.
          val _tmpPropertiesTitle: String?
          if (_stmt.isNull(_columnIndexOfPropertiesTitle)) {
            _tmpPropertiesTitle = null
          } else {
            _tmpPropertiesTitle = _stmt.getText(_columnIndexOfPropertiesTitle)
          }
          val _tmpPropertiesLatitude: String?
          if (_stmt.isNull(_columnIndexOfPropertiesLatitude)) {
            _tmpPropertiesLatitude = null
          } else {
            _tmpPropertiesLatitude = _stmt.getText(_columnIndexOfPropertiesLatitude)
          }
          val _tmpPropertiesLongitude: String?
          if (_stmt.isNull(_columnIndexOfPropertiesLongitude)) {
            _tmpPropertiesLongitude = null
          } else {
            _tmpPropertiesLongitude = _stmt.getText(_columnIndexOfPropertiesLongitude)
          }
          val _tmpPropertiesDeviceBrand: String?
          if (_stmt.isNull(_columnIndexOfPropertiesDeviceBrand)) {
            _tmpPropertiesDeviceBrand = null
          } else {
            _tmpPropertiesDeviceBrand = _stmt.getText(_columnIndexOfPropertiesDeviceBrand)
          }
          val _tmpPropertiesDeviceModel: String?
          if (_stmt.isNull(_columnIndexOfPropertiesDeviceModel)) {
            _tmpPropertiesDeviceModel = null
          } else {
            _tmpPropertiesDeviceModel = _stmt.getText(_columnIndexOfPropertiesDeviceModel)
          }
          val _tmpPropertiesDeviceOs: String?
          if (_stmt.isNull(_columnIndexOfPropertiesDeviceOs)) {
            _tmpPropertiesDeviceOs = null
          } else {
            _tmpPropertiesDeviceOs = _stmt.getText(_columnIndexOfPropertiesDeviceOs)
          }
          val _tmpPropertiesDeviceOsVersion: String?
          if (_stmt.isNull(_columnIndexOfPropertiesDeviceOsVersion)) {
            _tmpPropertiesDeviceOsVersion = null
          } else {
            _tmpPropertiesDeviceOsVersion = _stmt.getText(_columnIndexOfPropertiesDeviceOsVersion)
          }
          val _tmpPropertiesDeviceScreenHeight: String?
          if (_stmt.isNull(_columnIndexOfPropertiesDeviceScreenHeight)) {
            _tmpPropertiesDeviceScreenHeight = null
          } else {
            _tmpPropertiesDeviceScreenHeight = _stmt.getText(_columnIndexOfPropertiesDeviceScreenHeight)
          }
          val _tmpPropertiesDeviceScreenWidth: String?
          if (_stmt.isNull(_columnIndexOfPropertiesDeviceScreenWidth)) {
            _tmpPropertiesDeviceScreenWidth = null
          } else {
            _tmpPropertiesDeviceScreenWidth = _stmt.getText(_columnIndexOfPropertiesDeviceScreenWidth)
          }
          val _tmpPropertiesIsWifi: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfPropertiesIsWifi).toInt()
          _tmpPropertiesIsWifi = _tmp_3 != 0
          val _tmpPropertiesNetworkType: String?
          if (_stmt.isNull(_columnIndexOfPropertiesNetworkType)) {
            _tmpPropertiesNetworkType = null
          } else {
            _tmpPropertiesNetworkType = _stmt.getText(_columnIndexOfPropertiesNetworkType)
          }
          val _tmpPropertiesIp: String?
          if (_stmt.isNull(_columnIndexOfPropertiesIp)) {
            _tmpPropertiesIp = null
          } else {
            _tmpPropertiesIp = _stmt.getText(_columnIndexOfPropertiesIp)
          }
          val _tmpPropertiesEventDuration: Long
          _tmpPropertiesEventDuration = _stmt.getLong(_columnIndexOfPropertiesEventDuration)
          val _tmpPropertiesUrlPath: String?
          if (_stmt.isNull(_columnIndexOfPropertiesUrlPath)) {
            _tmpPropertiesUrlPath = null
          } else {
            _tmpPropertiesUrlPath = _stmt.getText(_columnIndexOfPropertiesUrlPath)
          }
          val _tmpPropertiesScreenName: String?
          if (_stmt.isNull(_columnIndexOfPropertiesScreenName)) {
            _tmpPropertiesScreenName = null
          } else {
            _tmpPropertiesScreenName = _stmt.getText(_columnIndexOfPropertiesScreenName)
          }
          val _tmpPropertiesReferrerUrlPath: String?
          if (_stmt.isNull(_columnIndexOfPropertiesReferrerUrlPath)) {
            _tmpPropertiesReferrerUrlPath = null
          } else {
            _tmpPropertiesReferrerUrlPath = _stmt.getText(_columnIndexOfPropertiesReferrerUrlPath)
          }
          val _tmpPropertiesReferrerScreenName: String?
          if (_stmt.isNull(_columnIndexOfPropertiesReferrerScreenName)) {
            _tmpPropertiesReferrerScreenName = null
          } else {
            _tmpPropertiesReferrerScreenName = _stmt.getText(_columnIndexOfPropertiesReferrerScreenName)
          }
          val _tmpPropertiesReferrerTitle: String?
          if (_stmt.isNull(_columnIndexOfPropertiesReferrerTitle)) {
            _tmpPropertiesReferrerTitle = null
          } else {
            _tmpPropertiesReferrerTitle = _stmt.getText(_columnIndexOfPropertiesReferrerTitle)
          }
          val _tmpPropertiesCustom: Map<String, Any>
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfPropertiesCustom)
          _tmpPropertiesCustom = __attributesConverter.toAttributesMap(_tmp_4)
          // Constructor argument order is identical to the one in getEvents and must follow the
          // entity's parameter order.
          _item =
              GxEventV2Entity(_tmpId,_tmpUserId,_tmpDeviceId,_tmpTime,_tmpType,_tmpEvent,_tmpProject,_tmpTimeFree,_tmpIsDebug,_tmpIdentities,_tmpPropertiesAppId,_tmpPropertiesAppName,_tmpPropertiesAppVersion,_tmpPropertiesClientType,_tmpPropertiesTitle,_tmpPropertiesLatitude,_tmpPropertiesLongitude,_tmpPropertiesDeviceBrand,_tmpPropertiesDeviceModel,_tmpPropertiesDeviceOs,_tmpPropertiesDeviceOsVersion,_tmpPropertiesDeviceScreenHeight,_tmpPropertiesDeviceScreenWidth,_tmpPropertiesIsWifi,_tmpPropertiesNetworkType,_tmpPropertiesIp,_tmpPropertiesEventDuration,_tmpPropertiesUrlPath,_tmpPropertiesScreenName,_tmpPropertiesReferrerUrlPath,_tmpPropertiesReferrerScreenName,_tmpPropertiesReferrerTitle,_tmpPropertiesCustom)
          _result.add(_item)
        }
        // The collected list is returned as the block's value.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists the type converter classes this DAO needs supplied from outside. The list is empty
   * because AttributesConverter is constructed inside the class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<out Any>> = emptyList()
  }
}
