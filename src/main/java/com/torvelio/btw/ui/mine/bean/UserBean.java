/*
 * Carries one user's profile fields plus integral, balance and sign_num, read through getters
 * only. Nothing sets the fields after construction, so each reply or stored copy is a fixed
 * snapshot. Under Gson's default naming, each field name such as head_img is also its key.
 */
package com.torvelio.btw.ui.mine.bean;

/**
 * The user record of several replies (UserDataBean.list, MinePageBean, DistributionBean,
 * SettlementBean); UserBiz stores it with Gson.
 */
public class UserBean {

    private String nickname;
    private String head;
    /**
     * This is held as a string, so any numeric use needs parsing first.
     */
    private String unread_message;
    private String group_id;
    private String sex;
    private String mobile;
    private String birthday;
    private String qq;
    private String id;
    /**
     * head and head_img are separate keys, and each is null when its key is absent.
     */
    private String head_img;
    private String mstore_name;
    private String groupName;
    /**
     * integral and sign_num are ints, so an absent key reads as 0 rather than null, unlike the
     * string fields.
     */
    private int integral;
    /**
     * The balance is a string, so the amount keeps the reply's exact text and is never rounded
     * through a float here.
     */
    private String balance;
    private int sign_num;

    public String getNickname() {
        return nickname;
    }

    public String getHead() {
        return head;
    }

    public String getUnread_message() {
        return unread_message;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getQq() {
        return qq;
    }

    public String getId() {
        return id;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getMstore_name() {
        return mstore_name;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getIntegral() {
        return integral;
    }

    public String getBalance() {
        return balance;
    }

    public int getSign_num() {
        return sign_num;
    }
}
