/*
 * Immutable name and value pair. HttpRequest sends File values as multipart parts and reads a File
 * and a listener by position.
 */
package com.solmelio.gansu.common.net.http.model;

public class HttpParam {

    private final String name;
    private final Object value;

    public HttpParam(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
