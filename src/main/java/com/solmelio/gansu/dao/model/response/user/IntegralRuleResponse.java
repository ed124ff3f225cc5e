/*
 * Point rules, read as the same record type as the details.
 */
package com.solmelio.gansu.dao.model.response.user;

import com.solmelio.gansu.dao.model.response.ListResponse;

public class IntegralRuleResponse extends ListResponse<IntegralBean> {
}
