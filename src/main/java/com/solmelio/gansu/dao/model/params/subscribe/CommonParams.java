/*
 * Builds the fields for a request in one HashMap that starts with client and version. Setters add
 * or overwrite keys, and getMap hands out the live map, so later setter calls change what it
 * holds.
 */
package com.solmelio.gansu.dao.model.params.subscribe;

import com.solmelio.gansu.dao.BuildConfig;

import java.util.HashMap;
import java.util.Map;

public class CommonParams {

    protected final Map<String, String> map = new HashMap<>();

    public CommonParams() {
        map.put("client", "android");
        map.put("version", BuildConfig.VERSION_NAME);
    }

    public Map<String, String> getMap() {
        return map;
    }

    public void setMemberId(String memberId) {
        map.put("memberId", memberId);
    }

    public void setChannelId(String channelId) {
        map.put("channelId", channelId);
    }
}
