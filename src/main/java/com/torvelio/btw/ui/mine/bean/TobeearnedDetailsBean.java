/*
 * Maps JSON keys through Gson's SerializedName onto camelCase fields, so a Java field can be
 * renamed freely while each annotation's key must still match the JSON. It holds three int times,
 * two double progress values, two string values, tips, a status code and a list of DataBean titles
 * kept in the order they arrive.
 */
package com.torvelio.btw.ui.mine.bean;

import com.google.gson.annotations.SerializedName;
import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class TobeearnedDetailsBean extends ErrorMsgBean {


    /**
     * delivery_time : 1572310018
     * confirm_time : 1573174018
     * completed_time : 1573347018
     * tips : 提示：下单后购买
     * processOne : 0.0833
     * processSecond : 0.75
     * completed : 8%
     * after : 75%
     * status : 3
     * data : [{"title":"已下单"},{"title":"已发货"},{"title":"已签收"},{"title":"已完成"}]
     */

    @SerializedName("delivery_time")
    private int deliveryTime;
    /**
     * The three time fields are ints, so a value above 2147483647 does not fit.
     */
    @SerializedName("confirm_time")
    private int confirmTime;
    @SerializedName("completed_time")
    private int completedTime;
    @SerializedName("tips")
    private String tips;
    /**
     * processOne and processSecond are doubles taken as given; no range is checked here.
     */
    @SerializedName("processOne")
    private double processOne;
    @SerializedName("processSecond")
    private double processSecond;
    /**
     * completed and after are strings, so any percent sign stays part of the text, and nothing
     * ties them to the doubles above.
     */
    @SerializedName("completed")
    private String completed;
    @SerializedName("after")
    private String after;
    /**
     * An int that defaults to 0 when the key is missing.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private List<DataBean> data;

    public int getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(int deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public int getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(int confirmTime) {
        this.confirmTime = confirmTime;
    }

    public int getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(int completedTime) {
        this.completedTime = completedTime;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public double getProcessOne() {
        return processOne;
    }

    public void setProcessOne(int processOne) {
        this.processOne = processOne;
    }

    public double getProcessSecond() {
        return processSecond;
    }

    public void setProcessSecond(double processSecond) {
        this.processSecond = processSecond;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getAfter() {
        return after;
    }

    public void setAfter(String after) {
        this.after = after;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an enclosing instance; each element holds one title.
     */
    public static class DataBean {
        /**
         * title : 已下单
         */

        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
