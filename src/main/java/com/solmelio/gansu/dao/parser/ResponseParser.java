/*
 * Parses version and splash-ad JSON, judging success by content rather than by the success key.
 */
package com.solmelio.gansu.dao.parser;

import android.text.TextUtils;

import com.solmelio.gansu.common.net.http.HttpRequest;
import com.solmelio.gansu.dao.model.response.main.SplashADResult;
import com.solmelio.gansu.dao.model.response.main.VersionUpdateResult;

public final class ResponseParser {

    public static VersionUpdateResult parseVersionUpdate(String text) {
        VersionUpdateResult result = HttpRequest.fromJson(text, VersionUpdateResult.class);
        // Null or malformed text still yields an object from fromJson, and its null versionName
        // makes this false. A reply whose success key is true but whose versionName is empty is
        // also false.
        result._success = !TextUtils.isEmpty(result.getVersionName());
        return result;
    }

    public static SplashADResult parseSplashAd(String text) {
        SplashADResult result = HttpRequest.fromJson(text, SplashADResult.class);
        result._success = !TextUtils.isEmpty(result.getImageUrl());
        return result;
    }
}
