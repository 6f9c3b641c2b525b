/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.torvelio.btw.ui.integralmall.bean;

public class ListShopBean {
}
