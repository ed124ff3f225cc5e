/*
 * Channel entry: NameBean's id and name plus a code that Gson fills from JSON.
 */
package com.solmelio.gansu.dao.model.response;

public class ChannelBean extends NameBean {

    private String code;

    public String getCode() {
        return code;
    }
}
