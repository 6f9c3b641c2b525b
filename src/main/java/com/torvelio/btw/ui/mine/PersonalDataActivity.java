/*
 * Shows and edits the cached user's profile: avatar, nickname, sex, mobile, birthday and QQ.
 * initView fills the views from UserBiz. Nickname and QQ are edited in separate screens whose
 * results come back through onActivityResult. Sex and birthday are picked in dialogs here and sent
 * straight to the presenter as one-key maps. A new avatar comes from PhotoPickerDialog, also
 * through onActivityResult, and is uploaded as a file; after the upload succeeds, a separate
 * MinePresenter fetches the profile again so the new head image is cached and posted on the event
 * bus.
 */
package com.torvelio.btw.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.event.EventBusUtil;
import com.torvelio.btw.event.LoginSucEvent;
import com.torvelio.btw.event.UserDataUpdateSucEvent;
import com.torvelio.btw.pickview.PickViewUtils;
import com.torvelio.btw.ui.integralmall.bean.MessageListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.mine.bean.CollegeBean;
import com.torvelio.btw.ui.mine.bean.HelpBean;
import com.torvelio.btw.ui.mine.bean.MinePageBean;
import com.torvelio.btw.ui.mine.bean.MyBrowseListBean;
import com.torvelio.btw.ui.mine.bean.ShareBean;
import com.torvelio.btw.ui.mine.bean.UserBean;
import com.torvelio.btw.ui.mine.bean.UserDataBean;
import com.torvelio.btw.ui.mine.dialog.PhotoPickerDialog;
import com.torvelio.btw.ui.mine.mvp.MinePresenter;
import com.torvelio.btw.ui.mine.mvp.MineView;
import com.torvelio.btw.ui.mine.mvp.PersonalDataPresenter;
import com.torvelio.btw.ui.mine.mvp.PersonalDataView;
import com.torvelio.btw.utils.UserBiz;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.log.LogUtil;
import com.yang.base.widgets.CircleImageView;
import com.yang.base.widgets.dialog.CommonDialog;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 个人资料
 */
public class PersonalDataActivity extends BaseActivity<PersonalDataPresenter> implements PersonalDataView, PickViewUtils.OnTimeSelectCallBack {

    @BindView(R.id.act_personal_data_header)
    CircleImageView act_personal_data_header;
    @BindView(R.id.act_personal_data_nickname)
    TextView act_personal_data_nickname;
    @BindView(R.id.act_personal_data_sex)
    TextView act_personal_data_sex;
    @BindView(R.id.act_personal_data_mobile)
    TextView act_personal_data_mobile;
    @BindView(R.id.act_personal_data_bri)
    TextView act_personal_data_bri;
    @BindView(R.id.act_personal_data_qq)
    TextView act_personal_data_qq;

    private Bundle bundle;
    /**
     * Created on the first avatar tap and null until then, so onActivityResult and onDestroy check
     * it before using it.
     */
    private PhotoPickerDialog mPhotoPickerDialog;
    /**
     * Built once on first use and then reused, keeping the listener it was given.
     */
    private CommonDialog mSexDialog;

    /**
     * These request codes let onActivityResult tell a reply from ModifyNicknameActivity (11) from
     * one sent by ModifyQQActivity (12).
     */
    private final int REQUEST_UPDATE_NAME = 11;
    private final int REQUEST_UPDATE_QQ = 12;

    /**
     * Holds the label ("男" or "女") picked in the sex dialog until updateSexSuc shows it; it is
     * null until a choice is made.
     */
    private String mSetSex;

    @Override
    public int getLayoutId() {
        return R.layout.act_personal_data;
    }

    @Override
    public PersonalDataPresenter initPresenter() {
        return new PersonalDataPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("个人资料");
        UserBean userData = UserBiz.getUserData();
        // If no user is cached, the views keep whatever the layout gives them.
        if (userData != null) {
            GlideUtil.loadImg(mContext, userData.getHead(), act_personal_data_header);
            act_personal_data_nickname.setText(userData.getNickname());
            // Any sex code other than "2", null included, is shown as "男".
            act_personal_data_sex.setText("2".equals(userData.getSex()) ? "女" : "男");
            act_personal_data_mobile.setText(userData.getMobile());
            act_personal_data_bri.setText(userData.getBirthday());
            act_personal_data_qq.setText(userData.getQq());
        }
        // Hands this activity to PickViewUtils as its OnTimeSelectCallBack, so a date picked later
        // arrives in onTimeSelect.
        PickViewUtils.onTimeSelect(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onDestroy() {
        // Asks the picker to clear its cache files before the screen goes away; skipped if the
        // avatar picker was never opened.
        if (mPhotoPickerDialog != null) mPhotoPickerDialog.clearCacheFile();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A field changes only on RESULT_OK with the matching request code; an empty returned
        // value leaves the old text in place.
        if (RESULT_OK == resultCode && REQUEST_UPDATE_NAME == requestCode) {
            String nickname = data.getStringExtra("UPDATE_NICKNAME");
            if (StringUtil.isNotEmpty(nickname)) {
                act_personal_data_nickname.setText(nickname);
            }
        } else if (RESULT_OK == resultCode && REQUEST_UPDATE_QQ == requestCode) {
            String qq = data.getStringExtra("UPDATE_QQ");
            if (StringUtil.isNotEmpty(qq)) {
                act_personal_data_qq.setText(qq);
            }
        }

        // Every result, including those handled above, is also passed to the picker, and only a
        // non-empty list from handleResult starts an upload.
        if (mPhotoPickerDialog != null) {
            List<LocalMedia> selectList = mPhotoPickerDialog.handleResult(requestCode, resultCode, data);
            if (StringUtil.isListNotEmpty(selectList)) {
                LogUtil.eSuper(selectList);
                // Only the first item is used, and its compressed path is uploaded rather than the
                // original file; the picker is set to single selection with cropping.
                LocalMedia media = selectList.get(0);
                getPresenter().updateAvatar(new File(media.getCompressPath()));
            }
        }
    }

    @OnClick({R.id.act_personal_data_header_ll, R.id.act_personal_data_nickname_ll,
            R.id.act_personal_data_qq_ll,R.id.act_personal_data_sex_ll, R.id.act_personal_data_bri_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_personal_data_header_ll:
                // The picker is configured once, so single selection and cropping stay set each
                // time it is shown again.
                if (mPhotoPickerDialog == null) {
                    mPhotoPickerDialog = new PhotoPickerDialog((Activity) mContext);
                    // single selection
                    mPhotoPickerDialog.selectionMode = 1;
                    mPhotoPickerDialog.enableCrop = true;
                }
                mPhotoPickerDialog.show();
                break;
            case R.id.act_personal_data_nickname_ll:
                Class<ModifyNicknameActivity> c = ModifyNicknameActivity.class;
                // The current text is passed along so the edit screen starts from it; the reply
                // comes back under REQUEST_UPDATE_NAME.
                String name = act_personal_data_nickname.getText().toString();
                Bundle bundle = ModifyNicknameActivity.getBundle(name);
                gotoActivity(c, bundle, REQUEST_UPDATE_NAME);
                break;
            case R.id.act_personal_data_qq_ll:
                Class<ModifyQQActivity> cq = ModifyQQActivity.class;
                String qq = act_personal_data_qq.getText().toString();
                Bundle bundlea = ModifyQQActivity.getBundle(qq);
                gotoActivity(cq,bundlea,REQUEST_UPDATE_QQ);
                break;
            case R.id.act_personal_data_sex_ll:
                setSex();
                break;
            case R.id.act_personal_data_bri_ll:
                // The keyboard is hidden first, and the picker opens at the current date.
                hideSoftKeyBoard();
                PickViewUtils.showTimePicker(mContext, Calendar.getInstance());
                break;
            default:
                break;
        }
    }

    /**
     * The chosen date string goes on screen at once, before any reply from the server, and is sent
     * as the only key, "birthday".
     */
    @Override
    public void onTimeSelect(Date date, String str) {
        act_personal_data_bri.setText(str);
        Map<String, String> map = new HashMap<>();
        map.put("birthday", str);
        getPresenter().personalEdit(map);
    }

    /**
     * 设置性别
     */
    private void setSex() {
        // The titles array built here also maps a tapped position back to its label each time the
        // reused dialog is clicked.
        if (mSexDialog == null) {
            final String[] titles = new String[]{"男", "女"};
            mSexDialog = new CommonDialog(mContext, titles);
            mSexDialog.setOnClickListener(new CommonDialog.OnClickListener() {
                @Override
                public void onItemClick(int position) {
                    mSetSex = titles[position];
                    // Position 0 ("男") maps to code "1" and position 1 ("女") to "2", the same
                    // codes initView reads; tapping the second item, for example, stores "女" in
                    // mSetSex and sends sex=2.
                    String sex = "1";
                    if (0 == position) {
                        sex = "1";
                    } else {
                        sex = "2";
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("sex", sex);
                    getPresenter().personalEdit(map);
                }
            });
        }
        mSexDialog.show();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * The reply list is not read; the new head URL is obtained by fetching the profile again in
     * getUser_2.
     */
    @Override
    public void updateAvatarSuc(List<CommonBean> bean) {
        showToast("修改成功");
        getUser_2();
    }

    /**
     * Builds a one-off MinePresenter whose view ignores every callback except mineInformation,
     * then asks it for the profile with an empty map. When mineInformation arrives, it reloads the
     * header image, stores the new head URL in UserBiz, and posts UserDataUpdateSucEvent and
     * LoginSucEvent to subscribers. Errors from this request are dropped, because its showErrorMsg
     * is empty.
     */
    private void getUser_2() {
        MinePresenter mMinePresenter = new MinePresenter(new MineView() {
            @Override
            public void userDataSuc(UserDataBean bean) {

            }

            @Override
            public void applyStatusSuc(UserDataBean bean) {

            }

            @Override
            public void getShareDataSuc(ShareBean bean) {

            }

            @Override
            public void collegeListSuc(CollegeBean bean) {

            }

            @Override
            public void mineInformation(MinePageBean bean) {
                GlideUtil.loadImg(mContext,bean.getUser().getHead(),act_personal_data_header);
                UserBiz.updateAvatar(bean.getUser().getHead());
                EventBusUtil.post(new UserDataUpdateSucEvent(bean.getUser().getHead(),null));
                EventBusUtil.post(new LoginSucEvent());

            }

            @Override
            public void Recommand(List<MoreGoodsBean> bean) {

            }

            @Override
            public void Browse(List<MyBrowseListBean> bean) {

            }

            @Override
            public void Message(List<MessageListBean> bean) {

            }

            @Override
            public void Help(HelpBean bean) {

            }

            @Override
            public void showErrorMsg(String msg) {

            }

            @Override
            public void showLoadingDialog() {

            }

            @Override
            public void dismissLoadingDialog() {

            }
        });
        Map<String,String> map1 = new HashMap<>();
        mMinePresenter.MineCenter(map1);
    }

    @Override
    public void updateNicknameSuc() {
        showToast("修改成功");
        UserBiz.updateBrithday(act_personal_data_bri.getText().toString());
    }

    @Override
    public void updateSexSuc() {
        showToast("修改成功");
        act_personal_data_sex.setText(mSetSex);
        UserBiz.updateSex("女".equals(mSetSex) ? "2" : "1");
    }

    @Override
    public void updateQQSuc() {

    }
}
