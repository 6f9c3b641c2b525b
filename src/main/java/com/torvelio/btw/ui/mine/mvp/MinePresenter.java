/*
 * Presents the "mine" page. Every request method except getShareData checks isVMNotNull, shows the
 * loading dialog and starts one request on MineModel or on its own CollegeModel. The result goes
 * to a MineView callback, or the error text to showErrorMsg, and the dialog is dismissed on both
 * paths. Each subscription's Disposable is handed to addRxManager as soon as it is created, and
 * the Map-taking methods pass the caller's map to the model untouched.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.integralmall.bean.MessageListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.mine.bean.CollegeBean;
import com.torvelio.btw.ui.mine.bean.HelpBean;
import com.torvelio.btw.ui.mine.bean.MinePageBean;
import com.torvelio.btw.ui.mine.bean.MyBrowseListBean;
import com.torvelio.btw.ui.mine.bean.ShareBean;
import com.torvelio.btw.ui.mine.bean.UserDataBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class MinePresenter extends BasePresenter<MineView, MineModel> {

    /**
     * A second model kept beside mModel for the college list; it is created in the constructor and
     * cleared in onDestroy.
     */
    private CollegeModel mCollegeModel;

    public MinePresenter(MineView view) {
        setVM(view, new MineModel());
        // collegeList is the only request method that uses this instance instead of mModel.
        mCollegeModel = new CollegeModel();
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the extra model reference is dropped; collegeList
        // reads mCollegeModel without a null check of its own.
        super.onDestroy();
        mCollegeModel = null;
    }

    /**
     * 用户资料
     */
    public void userData() {
        if (isVMNotNull()) {
            // Shown before the request starts; _onNext and _onError both dismiss it, so a request
            // that neither emits nor fails would leave it open.
            showDialog();
            mModel.userData(new RxObserver<UserDataBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    // addRxManager gets the subscription before the response, so it is registered
                    // even while the request is still in flight.
                    addRxManager(d);
                }

                @Override
                protected void _onNext(UserDataBean result) {
                    dismissDialog();
                    // dismissDialog runs before the view callback, so the dialog is already closed
                    // when the view handles the data.
                    mView.userDataSuc(result);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    // Failures reach the view only as a message string through showErrorMsg, never
                    // through a MineView callback.
                    showErrorMsg(message);
                }
            });
        }
    }


    /**
     * 申请进度
     */
    public void applyStatus() {
        if (isVMNotNull()) {
            showDialog();
            // Sends the same request through the same model method as userData; only the
            // destination differs, with the result going to applyStatusSuc instead of userDataSuc.
            mModel.userData(new RxObserver<UserDataBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(UserDataBean result) {
                    dismissDialog();
                    mView.applyStatusSuc(result);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    /**
     * 分享数据，不显示加载框
     */
    public void getShareData() {
        // There is no showDialog here and no dismissDialog in the callbacks, so this request runs
        // without a loading indicator, while errors still reach showErrorMsg.
        if (isVMNotNull()) {
            mModel.getShareData(new RxObserver<ShareBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(ShareBean result) {
                    mView.getShareDataSuc(result);
                }

                @Override
                protected void _onError(String message) {
                    showErrorMsg(message);
                }
            });
        }
    }

    /**
     * 学院列表，第一页，每页10条
     */
    public void collegeList() {
        if (isVMNotNull()) {
            showDialog();
            // The request goes to mCollegeModel, so this method needs that field still set, which
            // holds from construction until onDestroy.
            mCollegeModel.collegeList("1", "10", new RxObserver<CollegeBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CollegeBean result) {
                    dismissDialog();
                    mView.collegeListSuc(result);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    /**
     * Sends the caller's map as the request parameters and delivers the single MinePageBean to
     * mineInformation.
     */
    public void MineCenter(Map o){
        if (isVMNotNull()) {
            showDialog();
            mModel.MineCenter(o, new RxObserver<MinePageBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(MinePageBean result) {
                    dismissDialog();
                    mView.mineInformation(result);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    /**
     * The result is a list: the observer is an RxListObserver, and the view receives the whole
     * List<MoreGoodsBean> in one call to Recommand.
     */
    public void Recommend(Map o){
        if (isVMNotNull()) {
            showDialog();
            mModel.Recommend(o, new RxListObserver<List<MoreGoodsBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<MoreGoodsBean> result) {
                    dismissDialog();
                    mView.Recommand(result);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    /**
     * Follows the same flow as Recommend, but for the browse list, which reaches the view's Browse
     * callback.
     */
    public void Browse(Map o){
        if (isVMNotNull()) {
            showDialog();
            mModel.Browse(o, new RxListObserver<List<MyBrowseListBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<MyBrowseListBean> result) {
                    dismissDialog();
                    mView.Browse(result);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    /**
     * The message list arrives as a List<MessageListBean> through the view's Message callback.
     */
    public void Message(Map o){
        if (isVMNotNull()) {
            showDialog();
            mModel.Message(o, new RxListObserver<List<MessageListBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<MessageListBean> result) {
                    dismissDialog();
                    mView.Message(result);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    /**
     * Passes the map on to MineModel.browseDel, which prepares it with a different PacketUtil
     * helper than the other map-based requests.
     */
    public void browseDel(Map o){
        if (isVMNotNull()) {
            showDialog();
            mModel.browseDel(o, new RxListObserver<List<MessageListBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<MessageListBean> result) {
                    dismissDialog();
                    mView.Message(result);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

    /**
     * The single HelpBean result is delivered to the view's Help callback.
     */
    public void contact(Map o){
        if (isVMNotNull()) {
            showDialog();
            mModel.contact(o, new RxObserver<HelpBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(HelpBean result) {
                    dismissDialog();
                    mView.Help(result);
                }

                @Override
                protected void _onError(String message) {
                    dismissDialog();
                    showErrorMsg(message);
                }
            });
        }
    }

}
