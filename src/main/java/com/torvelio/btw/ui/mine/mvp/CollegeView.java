/*
 * Success callbacks for CollegePresenter: one takes the paged CollegeBean, the other the list of
 * CollegeBeanNew.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.CollegeBean;
import com.torvelio.btw.ui.mine.bean.CollegeBeanNew;
import com.yang.base.mvp.BaseView;

import java.util.List;

public interface CollegeView extends BaseView{
    void collegeListSuc(CollegeBean collegeBean);
    void collegenewListSuc(List<CollegeBeanNew> collegeBean);
}
