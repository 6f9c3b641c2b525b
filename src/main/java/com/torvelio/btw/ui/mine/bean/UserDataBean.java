/*
 * Holds an application flag as a string plus two nested beans, and turns the flag into yes/no
 * checks.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class UserDataBean extends ErrorMsgBean {


    /**
     * is_apply : 0
     * info : {"join_is_confirm":"忙碌中请稍后","not_apply_sty":"2","not_apply_alert":"审核失败原因是：啦啦啦啦啦啦啦","not_apply_title":"审核失败 立即申请","err":""}
     * list : {"uid":"9","id":"1","phone":"","true_name":"","qq":"","id_card":"","front_img":"","back_img":""}
     */

    private String is_apply;
    private ApplyStatusInfoBean info;
    private UserBean list;

    public UserBean getList() {
        return list;
    }

    public void setList(UserBean list) {
        this.list = list;
    }

    public String getIs_apply() {
        return is_apply;
    }

    public void setIs_apply(String is_apply) {
        this.is_apply = is_apply;
    }

    public ApplyStatusInfoBean getInfo() {
        return info;
    }

    public void setInfo(ApplyStatusInfoBean info) {
        this.info = info;
    }

    /**
     * 是否提交申请 未申请
     * @return
     */
    public boolean noSubmitApply(){
          // Calling equals on the literal makes a null is_apply give false instead of throwing. So
          // with a null flag both noSubmitApply and yesSubmitApply return false, and any value
          // other than "0" or "1" also gives false for both.
          return "0".equals(is_apply);
    }
    /**
     * 是否提交申请 申请成功
     * @return
     */
    public boolean yesSubmitApply(){
        return "1".equals(is_apply);
    }
}
