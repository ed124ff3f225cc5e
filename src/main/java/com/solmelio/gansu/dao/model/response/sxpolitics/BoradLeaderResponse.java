/*
 * Leaders as a list of id and name entries, with nothing added.
 */
package com.solmelio.gansu.dao.model.response.sxpolitics;

import com.solmelio.gansu.dao.model.response.ListResponse;
import com.solmelio.gansu.dao.model.response.NameBean;

public class BoradLeaderResponse extends ListResponse<NameBean> {
}
