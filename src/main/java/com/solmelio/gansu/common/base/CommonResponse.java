/*
 * Base of parsed replies: Gson maps the JSON key success onto _success, which stays false when the
 * key is absent.
 */
package com.solmelio.gansu.common.base;

import com.google.gson.annotations.SerializedName;

public class CommonResponse {

    @SerializedName("success")
    public boolean _success;

    public void set_success(boolean success) {
        _success = success;
    }
}
