// Stand-in for UMessage of the Umeng push SDK (push service; the served 6.0.1 lacks the forms the
// code calls): a push message read from its JSON ({display_type, body: {title, text, ticker}}), with
// the raw JSON kept.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    private final JSONObject raw;
    public String display_type;
    public String title;
    public String text;
    public String ticker;

    public UMessage(JSONObject json) {
        raw = json != null ? json : new JSONObject();
        JSONObject body = raw.optJSONObject("body");
        if (body == null) body = new JSONObject();
        display_type = raw.optString("display_type", null);
        title = body.optString("title", null);
        text = body.optString("text", null);
        ticker = body.optString("ticker", null);
    }

    public JSONObject getRaw() {
        return raw;
    }
}
