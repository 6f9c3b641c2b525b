package com.yang.base.bean;

/**
 * The envelope of the newer (v101, shop/, money/ ...) endpoints; same shape as BaseBean.
 */
public class BaseBeanforCode<T> extends BaseBean<T> {
}
