/*
 * Message fields for adding or editing a board entry, with each setter writing one key into the
 * inherited map. Keys persist, so reusing one object resends every earlier value unless it is
 * overwritten.
 */
package com.solmelio.gansu.dao.model.params.sxpolitics;

import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;

public class BoradEditParams extends CommonParams {

    public void setId(String id) {
        map.put("id", id);
    }

    public void setTitle(String title) {
        map.put("title", title);
    }

    public void setContent(String content) {
        map.put("content", content);
    }

    public void setTypeId(String typeId) {
        map.put("typeId", typeId);
    }

    public void setDeptId(String deptId) {
        map.put("deptId", deptId);
    }

    public void setLeaderId(String leaderId) {
        map.put("leaderId", leaderId);
    }
}
