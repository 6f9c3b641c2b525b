package com.torvelio.btw.ui.mine.bean;

import com.torvelio.btw.ui.integralmall.bean.PlaceOrderbean;

/**
 * The payment parameters of a submitted order: the same fields as a placed points order's.
 */
public class StartPayBean extends PlaceOrderbean {
}
