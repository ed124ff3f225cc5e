/*
 * Wraps one channel under the JSON key data; data is null when the key is absent.
 */
package com.solmelio.gansu.dao.model.response.main;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.response.ChannelBean;

public class ChannelInfoResponse extends CommonResponse {

    private ChannelBean data;

    public ChannelBean getData() {
        return data;
    }
}
