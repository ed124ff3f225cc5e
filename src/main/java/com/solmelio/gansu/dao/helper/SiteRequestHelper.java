package com.solmelio.gansu.dao.helper;

import android.net.TrafficStats;

public final class SiteRequestHelper {

    /**
     * TrafficStats groups this thread's socket traffic by this tag until the thread is retagged.
     */
    public static final int SITE_TRAFFIC_TAG = 0x5173;

    /**
     * Tags this thread's traffic with SITE_TRAFFIC_TAG (TrafficStats): the site-json GET that
     * follows is counted under it.
     */
    public static void prepareSiteRequest() {
        TrafficStats.setThreadStatsTag(SITE_TRAFFIC_TAG);
    }
}
