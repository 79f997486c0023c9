/*
 * Holder for a base configuration queried per app id: the id it answers for and an integer
 * countdown, with no unit fixed here.
 */
package com.obraren.gamesupport.data;

public class CountdownConfigBean {

    private String appId;
    private int countdown;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }
}
