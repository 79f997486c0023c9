/*
 * Holder for one offered reward as listed by the server: the id to name when awarding it and its
 * coin amount.
 */
package com.obraren.gamesupport.data;

public class CommonRewardInfoBean {

    private int id;
    private int coin;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
