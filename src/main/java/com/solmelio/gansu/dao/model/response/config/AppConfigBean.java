/*
 * Named configuration reply: a top-level name plus a list of id and name entries.
 */
package com.solmelio.gansu.dao.model.response.config;

import com.solmelio.gansu.dao.model.response.ListResponse;
import com.solmelio.gansu.dao.model.response.NameBean;

public class AppConfigBean extends ListResponse<NameBean> {

    private String name;

    public String getName() {
        return name;
    }
}
