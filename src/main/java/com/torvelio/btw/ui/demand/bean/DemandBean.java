/*
 * One demand entry: head, title, add time, area, the needed categories as NeedBean, status fields
 * and the quote total. All of it is read-only, and setQuoteTv writes the count straight into a
 * given TextView.
 */
package com.torvelio.btw.ui.demand.bean;

import android.widget.TextView;

import java.util.List;

public class DemandBean {

    private String head;
    private String title;
    private String add_time;
    private String provinceArea;
    private List<NeedBean> need;
    private String status;
    private String total;
    private String order_status;
    private String id;

    public String getHead() {
        return head;
    }

    public String getTitle() {
        return title;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getProvinceArea() {
        return provinceArea;
    }

    /** Shows this demand's quote count (total) in the row's quote text. */
    public void setQuoteTv(TextView quoteTv) {
        // String.format puts total before the suffix, so total "3" shows "3人报价" and a null total
        // shows "null人报价".
        quoteTv.setText(String.format("%s人报价", total));
    }

    public List<NeedBean> getNeed() {
        return need;
    }

    public String getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getId() {
        return id;
    }
}
