/*
 * Search hits as a list of BoardMessageBean entries.
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

import com.solmelio.gansu.dao.model.response.ListResponse;

public class BoradSerchResponse extends ListResponse<BoardMessageBean> {
}
