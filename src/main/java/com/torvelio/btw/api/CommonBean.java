package com.torvelio.btw.api;

/**
 * The data of a reply that mostly only tells success (add, edit, delete, send ...); the price
 * lookup by quantity also reads price from it.
 */
public class CommonBean {
    private String price;

    public String getPrice() {
        return price;
    }
}
