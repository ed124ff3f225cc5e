/*
 * Selects the body encoding in HttpRequest.call; GET and DOWNLOAD both send query parameters.
 */
package com.solmelio.gansu.common.net.http.model;

public enum HttpMethod {
    GET, POST, POSTFILE, DOWNLOAD
}
