/*
 * Unlike CommonParams subclasses, has no field map; it holds only the JSON address.
 */
package com.solmelio.gansu.dao.model.params.main;

public class RequestSplashADParam {

    private String jsonUrl;

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }
}
