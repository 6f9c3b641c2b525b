package com.yang.base.bean;

import java.util.List;

/**
 * The envelope whose data is a list: {"code": 200, "msg": "text", "data": [T, ...]}.
 */
public class ListBaseBean<T> extends BaseBean<List<T>> {
}
