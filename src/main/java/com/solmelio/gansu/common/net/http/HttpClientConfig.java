package com.solmelio.gansu.common.net.http;

import okhttp3.HttpUrl;

public class HttpClientConfig {

    private final String baseUrl;

    public HttpClientConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * A relative path against the base address; an absolute URL as it is; null for no URL.
     */
    public HttpUrl resolve(String url) {
        return HttpUrl.get(baseUrl).resolve(url);
    }
}
