package com.yang.base.bean;

import java.io.Serializable;

/**
 * Base of the reply beans (the error text itself travels in the envelope, see BaseBean);
 * Serializable so that screens can hand such a bean on in a Bundle.
 */
public class ErrorMsgBean implements Serializable {
}
