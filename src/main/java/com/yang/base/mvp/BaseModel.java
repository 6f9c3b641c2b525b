package com.yang.base.mvp;

/**
 * Base of the models: each model sends its requests and hands the replies to an observer.
 */
public class BaseModel {
}
