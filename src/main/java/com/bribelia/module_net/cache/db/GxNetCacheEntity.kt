/*
 * Maps one cache row, keyed by key_md5, with an optional data string, a key map and a spare bak_1
 * column. create_time and update_time default to the moment the object is constructed, not the
 * moment it is stored.
 */
package com.bribelia.module_net.cache.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.datetime.Instant

@Entity(tableName = "gx_net_cache")
data class GxNetCacheEntity(
    @PrimaryKey
    @ColumnInfo(name = "key_md5")
    val keyMd5: String,
    @ColumnInfo(name = "data_json_str")
    var dataStr: String?,
    @ColumnInfo(name = "create_time")
    var createTime: Instant = Instant.fromEpochMilliseconds(System.currentTimeMillis()), // 创建时间
    @ColumnInfo(name = "update_time")
    var updateTime: Instant = Instant.fromEpochMilliseconds(System.currentTimeMillis()), // 修改时间
    @ColumnInfo(name = "key_map")
    val keyMap: Map<String, Any?>,
    @ColumnInfo(name = "bak_1")
    var bak1: String? = null,
)
