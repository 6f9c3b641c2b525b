/*
 * Empty marker class whose subtypes become Java-serializable.
 */
package com.torvelio.btw.ui.integralmall.bean;

import java.io.Serializable;

public class BaseEntity implements Serializable {

}
