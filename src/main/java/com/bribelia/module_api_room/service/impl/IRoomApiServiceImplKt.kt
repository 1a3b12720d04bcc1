/*
 * Registers a TheRouter service provider that builds a new RoomApiServiceImpl on every call.
 */
package com.bribelia.module_api_room.service.impl

import com.therouter.inject.ServiceProvider

@ServiceProvider
fun getIRoomApiServiceImpl():IRoomApiServiceImpl {
    return RoomApiServiceImpl()
}
