/*
 * Holds what one pie chart needs: a title, the MPAndroidChart PieData to draw, and a list of
 * PieEntryBean rows. It is a plain holder with getters and setters and has no logic of its own.
 */
package com.torvelio.btw.ui.stat.bean;

import com.github.mikephil.charting.data.PieData;

import java.util.List;

public class PieDataBean {

    private String title;
    private PieData pieData;
    private List<PieEntryBean> entry;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PieData getPieData() {
        return pieData;
    }

    public void setPieData(PieData pieData) {
        this.pieData = pieData;
    }

    public List<PieEntryBean> getEntry() {
        return entry;
    }

    public void setEntry(List<PieEntryBean> entry) {
        this.entry = entry;
    }
}
