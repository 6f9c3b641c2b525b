/*
 * Carries an avatar change, a nickname change or both to subscribers, who check isHaveHeader and
 * isHaveNickname and update only the non-null parts.
 */
package com.torvelio.btw.event;

/**
 * 功能描述：用户资料(头像/昵称)修改成功事件，未修改的一项为 null
 */
public class UserDataUpdateSucEvent {

    private String header;
    private String nickname;

    public UserDataUpdateSucEvent(String header, String nickname) {
        this.header = header;
        this.nickname = nickname;
    }

    public String getHeader() {
        return header;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isHaveHeader() {
        return header != null;
    }

    public boolean isHaveNickname() {
        return nickname != null;
    }
}
