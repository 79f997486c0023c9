/*
 * Response wrapper for the float red packet query; its only field holds the listed packets, and
 * getFloatRedPacket returns null until a list is set.
 */
package com.obraren.gamesupport.data.resp;

import com.obraren.gamesupport.data.CommonRewardInfoBean;

import java.util.List;

public class RespCommonRewardInfoList {

    private List<CommonRewardInfoBean> floatRedPacket;

    public List<CommonRewardInfoBean> getFloatRedPacket() {
        return floatRedPacket;
    }

    public void setFloatRedPacket(List<CommonRewardInfoBean> floatRedPacket) {
        this.floatRedPacket = floatRedPacket;
    }
}
