/*
 * Holds one entry of the goods click ranking: an id, a hit count kept as a string, and a name. It
 * also offers the count as a float for charting.
 */
package com.torvelio.btw.ui.stat.bean;

import com.yang.base.utils.StringUtil;

// 商品点击量排名
public class StatGoodsBean {

    private String gl_id;
    private String hits;
    private String name;

    public StatGoodsBean() {
    }

    public StatGoodsBean(String gl_id, String hits, String name) {
        this.gl_id = gl_id;
        this.hits = hits;
        this.name = name;
    }

    public String getGl_id() {
        return gl_id;
    }

    public void setGl_id(String gl_id) {
        this.gl_id = gl_id;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * An empty count gives 0. Otherwise the string is parsed, so "12" gives 12.0f, and a
     * non-numeric string makes Float.parseFloat throw NumberFormatException.
     */
    public float getHitsFloat() {
        return StringUtil.isEmpty(hits) ? 0 : Float.parseFloat(hits);
    }

}
