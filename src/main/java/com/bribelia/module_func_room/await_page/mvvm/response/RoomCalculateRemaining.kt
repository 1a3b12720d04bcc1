/*
 * Holds a room status, a remaining time (zero by default) and its display text.
 */
package com.bribelia.module_func_room.await_page.mvvm.response

data class RoomCalculateRemaining(val roomStatus: Int,//房间状态
                                  val remaining:Long=0,//剩余时间
                                  val durationText:String)//显示时间
