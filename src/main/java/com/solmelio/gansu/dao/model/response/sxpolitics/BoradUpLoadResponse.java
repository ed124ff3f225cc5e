/*
 * Upload reply carrying the address of the stored file, or null if the address is absent.
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

import com.solmelio.gansu.common.base.CommonResponse;

public class BoradUpLoadResponse extends CommonResponse {

    private String url;

    public String getUrl() {
        return url;
    }
}
