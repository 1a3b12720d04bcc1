/*
 * Room data access for the gx_event table: it reads rows back as GxEventEntity lists, either all
 * of them or capped by a count, stores one or many entities, and deletes rows by one id or a list
 * of ids. Each method takes a Continuation and returns Object, which is how a Kotlin suspend
 * function looks from Java, so callers must run it inside a coroutine.
 */
package com.bribelia.module_func_statistics.bury.gx_impl.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both inserts use REPLACE, so an entity whose primary key is already stored overwrites that row
 * instead of failing, and the returned longs are the row ids Room reports.
 */
@Dao
public interface GxEventDao {
    /**
     * 获取所有埋点事件
     */
    @Query("SELECT * FROM gx_event")
    public Object getAllEvents(@NotNull Continuation<? super List<GxEventEntity>> continuation);

    /**
     * 根据数量，获取
     */
    @Query("SELECT * FROM gx_event LIMIT :maxCount")
    public Object getEvents(int maxCount, @NotNull Continuation<? super List<GxEventEntity>> continuation);

    /**
     * 保存埋点事件
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public Object insertEvent(@NotNull GxEventEntity gxEventEntity, @NotNull Continuation<? super Long> continuation);

    /**
     * 保存多条埋点事件
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public Object insertEvents(@NotNull List<GxEventEntity> gxEventEntities, @NotNull Continuation<? super List<Long>> continuation);

    /**
     * 根据事件id列表删除事件
     * @return 成功删除的数量
     */
    @Query("DELETE FROM gx_event WHERE id IN (:eventIds)")
    public Object deleteEvents(@NotNull List<Long> eventIds, @NotNull Continuation<? super Integer> continuation);

    /**
     * 根据事件id删除事件
     * @return 成功删除的数量
     */
    @Query("DELETE FROM gx_event WHERE id = :eventId")
    public Object deleteEventById(long eventId, @NotNull Continuation<? super Integer> continuation);
}
