/*
 * One board message as Gson reads it. Every field is a String, time included, and any key missing
 * from the JSON leaves its field null. BoradEditParams sends the same field names except time.
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

public class BoardMessageBean {

    private String id;
    private String title;
    private String content;
    private String typeId;
    private String deptId;
    private String leaderId;
    private String time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public String getTime() {
        return time;
    }
}
