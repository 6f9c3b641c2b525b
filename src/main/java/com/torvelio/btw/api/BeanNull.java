package com.torvelio.btw.api;

/**
 * The data of a reply whose content nobody reads (access records).
 */
public class BeanNull {
}
