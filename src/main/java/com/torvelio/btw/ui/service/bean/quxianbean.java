/*
 * Holds an id, an itemid and a name as strings with a getter and a setter for each; all three
 * start null, and nothing here ties itemid to id.
 */
package com.torvelio.btw.ui.service.bean;

public class quxianbean {

    private String id;
    private String itemid;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
