/*
 * Point record: NameBean's id and name plus an int points, which is 0 when absent.
 */
package com.solmelio.gansu.dao.model.response.user;

import com.solmelio.gansu.dao.model.response.NameBean;

public class IntegralBean extends NameBean {

    private int points;

    public int getPoints() {
        return points;
    }
}
