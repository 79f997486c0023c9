/*
 * Immutable message with an integer code and an optional payload; the one-argument constructor
 * leaves data null, so subscribers must check what before casting data.
 */
package com.obraren.gamesupport.general.event;

/**
 * Posted on EventBus by the double-reward requests: what 0 when sent, 1 with the reward bean, 2 on
 * error.
 */
public class RewardEvent {

    private final int what;
    private final Object data;

    public RewardEvent(int what) {
        this(what, null);
    }

    public RewardEvent(int what, Object data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public Object getData() {
        return data;
    }
}
