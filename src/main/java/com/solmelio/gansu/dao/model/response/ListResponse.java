/*
 * Reply holding a list of T. Subclasses that fix T let Gson resolve the element type, and list is
 * null when the key is absent.
 */
package com.solmelio.gansu.dao.model.response;

import com.solmelio.gansu.common.base.CommonResponse;

import java.util.List;

public class ListResponse<T> extends CommonResponse {

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
