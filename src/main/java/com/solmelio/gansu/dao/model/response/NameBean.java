/*
 * Id and name pair filled only by Gson; it has no setters.
 */
package com.solmelio.gansu.dao.model.response;

public class NameBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
