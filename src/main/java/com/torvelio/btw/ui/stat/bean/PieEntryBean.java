package com.torvelio.btw.ui.stat.bean;

/**
 * A legend row under a pie chart: a slice (title, rate) or the sum row (total).
 */
public class PieEntryBean {

    private String total;
    private String title;
    private String rate;

    /**
     * A slice row of the legend.
     */
    public PieEntryBean(String title, String rate) {
        this.title = title;
        this.rate = rate;
    }

    /**
     * The sum row of the legend: only total is set.
     */
    public PieEntryBean(String total) {
        this.total = total;
    }

    public String getTotal() {
        return total;
    }

    public String getTitle() {
        return title;
    }

    public String getRate() {
        return rate;
    }
}
