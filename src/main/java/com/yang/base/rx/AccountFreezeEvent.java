package com.yang.base.rx;

/**
 * Posted on EventBus when the server answers code 1001 (the account is frozen).
 */
public class AccountFreezeEvent {
    private final String msg;

    public AccountFreezeEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
