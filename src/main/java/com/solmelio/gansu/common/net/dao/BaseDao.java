/*
 * Holds the Context and HttpClientConfig that DAO subclasses share; both are fixed at construction
 * and never reassigned.
 */
package com.solmelio.gansu.common.net.dao;

import android.content.Context;

import com.solmelio.gansu.common.net.http.HttpClientConfig;

public class BaseDao {

    protected final Context context;
    protected final HttpClientConfig config;

    public BaseDao(Context context, HttpClientConfig config) {
        this.context = context;
        this.config = config;
    }
}
