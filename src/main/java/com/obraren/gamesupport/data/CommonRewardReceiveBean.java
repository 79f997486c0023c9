/*
 * Holder for an award's result; CommonRewardDoubleBean extends it unchanged, so first and doubled
 * awards are read through the same two getters.
 */
package com.obraren.gamesupport.data;

public class CommonRewardReceiveBean {

    private int coin;
    private int totalCoin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(int totalCoin) {
        this.totalCoin = totalCoin;
    }
}
