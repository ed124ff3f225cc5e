/*
 * Total message count plus counts per type keyed by type id; types is null if the JSON lacks it.
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.Map;

public class BoradStatisticsResponse extends CommonResponse {

    private int total;
    private Map<String, Integer> types;

    public int getTotal() {
        return total;
    }

    /**
     * Message count by type id.
     */
    public Map<String, Integer> getTypes() {
        return types;
    }
}
