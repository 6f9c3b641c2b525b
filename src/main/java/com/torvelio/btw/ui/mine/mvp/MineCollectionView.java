/*
 * Results MineCollectionPresenter passes to the favourites screen.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.CollectListBean;
import com.yang.base.mvp.BaseView;

public interface MineCollectionView extends BaseView{
    void collectListSuc(CollectListBean collectListBean);
    void deleteCollectSuc();
}
