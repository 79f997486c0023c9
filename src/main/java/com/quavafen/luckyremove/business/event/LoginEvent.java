/*
 * Immutable account message; the one-argument constructor leaves data null, so a type 3 event may
 * carry no bean and receivers must check before casting.
 */
package com.quavafen.luckyremove.business.event;

/**
 * Posted on EventBus when the account state changes: type 3 is a login, with a LoginResultBean as
 * its data, and type 4 a logout.
 */
public class LoginEvent {

    private final int type;
    private final Object data;

    public LoginEvent(int type) {
        this(type, null);
    }

    public LoginEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
