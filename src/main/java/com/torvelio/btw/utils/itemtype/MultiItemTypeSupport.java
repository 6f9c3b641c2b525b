package com.torvelio.btw.utils.itemtype;

/**
 * <包含多种样式的item接口>
 * <多种样式的item需要实现此接口>
 *
 */
public interface MultiItemTypeSupport<T> {
    /**
     * <设置item布局文件的id>
     * <具体使用需要重写>
     */
    public int getLayoutId(int viewType);

    /**
     * 根据不同的position返回不同的标志位
     */
    public int getItemViewType(int position, T t);
}
