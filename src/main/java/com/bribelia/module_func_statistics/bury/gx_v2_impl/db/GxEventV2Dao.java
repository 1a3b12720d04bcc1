/*
 * Room data access for the gx_event_v2 table, which mirrors the first event DAO: full or
 * count-capped reads as GxEventV2Entity lists, single and batch inserts, and deletion by id or id
 * list. Every method takes a Continuation and returns Object, the Java form of a Kotlin suspend
 * function, so it has to be called from a coroutine.
 */
package com.bribelia.module_func_statistics.bury.gx_v2_impl.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * With REPLACE, an insert that carries an existing primary key overwrites the stored row rather
 * than throwing, and each returned long is the row id Room reports.
 */
@Dao
public interface GxEventV2Dao {
    /**
     * 获取所有埋点事件
     */
    @Query("SELECT * FROM gx_event_v2")
    public Object getAllEvents(@NotNull Continuation<? super List<GxEventV2Entity>> continuation);

    /**
     * 根据数量，获取
     */
    @Query("SELECT * FROM gx_event_v2 LIMIT :maxCount")
    public Object getEvents(int maxCount, @NotNull Continuation<? super List<GxEventV2Entity>> continuation);

    /**
     * 保存埋点事件
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public Object insertEvent(@NotNull GxEventV2Entity gxEventEntity, @NotNull Continuation<? super Long> continuation);

    /**
     * 保存多条埋点事件
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public Object insertEvents(@NotNull List<GxEventV2Entity> gxEventEntities, @NotNull Continuation<? super List<Long>> continuation);

    /**
     * 根据事件id列表删除事件
     * @return 成功删除的数量
     */
    @Query("DELETE FROM gx_event_v2 WHERE id IN (:eventIds)")
    public Object deleteEvents(@NotNull List<Long> eventIds, @NotNull Continuation<? super Integer> continuation);

    /**
     * 根据事件id删除事件
     * @return 成功删除的数量
     */
    @Query("DELETE FROM gx_event_v2 WHERE id = :eventId")
    public Object deleteEventById(long eventId, @NotNull Continuation<? super Integer> continuation);
}
