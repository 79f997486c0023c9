package com.obraren.gamesupport.data;

/**
 * The doubled reward has the same fields as the first one: the coins added and the new total.
 */
public class CommonRewardDoubleBean extends CommonRewardReceiveBean {
}
