// Stand-in for the TUIRoomKit event center: keeps the subscribers of the kit's UI events. The
// stand-in kit has no screens of its own, so it raises no UI event.
package com.tencent.cloud.tuikit.roomkit.manager.eventcenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConferenceEventCenter {
  private static final ConferenceEventCenter instance = new ConferenceEventCenter();
  private final Map<String, List<RoomKitUIEventResponder>> uiSubscribers = new HashMap<>();

  private ConferenceEventCenter() {}

  public static ConferenceEventCenter getInstance() {
    return instance;
  }

  public synchronized void subscribeUIEvent(String eventName, RoomKitUIEventResponder responder) {
    List<RoomKitUIEventResponder> list = uiSubscribers.get(eventName);
    if (list == null) uiSubscribers.put(eventName, list = new ArrayList<>());
    list.add(responder);
  }

  public interface RoomKitUIEventResponder {
    void onNotifyUIEvent(String eventName, Map<String, Object> params);
  }
}
