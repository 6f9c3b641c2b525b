/*
 * Connects the personal data screen to PersonalDataModel. Each method runs only when isVMNotNull
 * holds. It shows a loading dialog, starts one request and registers the subscription through
 * addRxManager. The dialog closes on both outcomes, and failures go to showErrorMsg. personalEdit
 * is shared by several kinds of edit, so it decides from the keys of the map it was given which
 * success callback to fire. The other methods map one-to-one onto a view callback.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.CommonBean;
import com.yang.base.mvp.BasePresenter;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * @describe 个人资料p
 */

public class PersonalDataPresenter extends BasePresenter<PersonalDataView, PersonalDataModel> {

    public PersonalDataPresenter(PersonalDataView view) {
        setVM(view, new PersonalDataModel());
    }

    /**
     * post 修改头像
     */
    public void updateAvatar(File file) {
        if (isVMNotNull()) {
            showDialog();
            mModel.updateAvatar(file, new RxListObserver<List<CommonBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<CommonBean> bean) {
                    dismissDialog();
                    // The returned list is handed to the view as is; nothing here reads its
                    // entries or checks its size.
                    mView.updateAvatarSuc(bean);
                }

                @Override
                protected void _onError(String code) {
                    dismissDialog();
                    showErrorMsg(code);
                }
            });
        }
    }

    /**
     * post 修改昵称或性别
     */
    public void personalEdit(Map map) {
        if (isVMNotNull()) {
            showDialog();
            // The observer captures map and reads it again when the reply arrives, so changing the
            // map after this call can change which callback fires.
            mModel.personalEdit(map, new RxListObserver<List<CommonBean>>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(List<CommonBean> bean) {
                    dismissDialog();
                    // Only the presence of the key counts: a map holding sex, even with other
                    // keys, calls updateSexSuc, while any map without sex, for example one holding
                    // just a nickname, calls updateNicknameSuc.
                    if (map.containsKey("sex")){
                        mView.updateSexSuc();
                    }else {
                        mView.updateNicknameSuc();
                    }
                }

                @Override
                protected void _onError(String code) {
                    dismissDialog();
                    showErrorMsg(code);
                }
            });
        }
    }
    /**
     * post 修改昵称
     */
    public void updateNickname(String nickname) {
        if (isVMNotNull()) {
            showDialog();
            mModel.updateNickname(nickname, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    // The CommonBean is ignored; success alone triggers the callback, and updateQQ
                    // and updateSex below behave the same way.
                    mView.updateNicknameSuc();
                }

                @Override
                protected void _onError(String code) {
                    dismissDialog();
                    showErrorMsg(code);
                }
            });
        }
    }
    /**
     * post 修改QQ
     */
    public void updateQQ(String qq) {
        if (isVMNotNull()) {
            showDialog();
            mModel.updateQQ(qq, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.updateQQSuc();
                }

                @Override
                protected void _onError(String code) {
                    dismissDialog();
                    showErrorMsg(code);
                }
            });
        }
    }
    /**
     * post 修改性别
     */
    public void updateSex(String sex) {
        if (isVMNotNull()) {
            showDialog();
            mModel.updateSex(sex, new RxObserver<CommonBean>() {
                @Override
                protected void _onSubscribe(Disposable d) {
                    addRxManager(d);
                }

                @Override
                protected void _onNext(CommonBean bean) {
                    dismissDialog();
                    mView.updateSexSuc();
                }

                @Override
                protected void _onError(String code) {
                    dismissDialog();
                    showErrorMsg(code);
                }
            });
        }
    }
}
