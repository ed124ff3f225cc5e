/*
 * Version check reply that Gson reads by field name; versionCode is 0 and the strings are null
 * when a key is missing. ResponseParser overwrites _success with whether versionName is non-empty.
 */
package com.solmelio.gansu.dao.model.response.main;

import com.solmelio.gansu.common.base.CommonResponse;

public class VersionUpdateResult extends CommonResponse {

    private int versionCode;
    private String versionName;
    private String downloadUrl;
    private String notes;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getNotes() {
        return notes;
    }
}
