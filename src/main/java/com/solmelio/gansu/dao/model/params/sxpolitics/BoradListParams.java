/*
 * Paging fields stored as decimal strings: setPage(2) puts "2" under page, and pageSize is stored
 * the same way.
 */
package com.solmelio.gansu.dao.model.params.sxpolitics;

import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;

public class BoradListParams extends CommonParams {

    /**
     * From 1.
     */
    public void setPage(int page) {
        map.put("page", String.valueOf(page));
    }

    public void setPageSize(int pageSize) {
        map.put("pageSize", String.valueOf(pageSize));
    }
}
