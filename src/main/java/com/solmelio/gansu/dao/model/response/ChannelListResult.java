package com.solmelio.gansu.dao.model.response;

import java.util.List;

/**
 * Channels in list; the child-list endpoint sends them as children.
 */
public class ChannelListResult extends ListResponse<ChannelBean> {

    private String id;
    /**
     * Gson fills this only from a "children" key; list is not filled from it.
     */
    private List<ChannelBean> children;

    public String getId() {
        return id;
    }

    public List<ChannelBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChannelBean> children) {
        this.children = children;
    }
}
