/*
 * Edits the user's QQ number. initView prefills the box from the UPDATE_QQ extra, and a save tap
 * checks the trimmed text before calling PersonalDataPresenter.updateQQ. When updateQQSuc is
 * called, the value is stored through UserBiz and returned to the caller as a RESULT_OK extra. The
 * other PersonalDataView callbacks do nothing on this screen.
 */
package com.torvelio.btw.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.mvp.PersonalDataPresenter;
import com.torvelio.btw.ui.mine.mvp.PersonalDataView;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;

import java.util.List;

/**
 * 修改QQ
 */
public class ModifyQQActivity extends BaseActivity<PersonalDataPresenter> implements PersonalDataView {

    /**
     * The same key carries the starting value in the launch extras and the saved value in the
     * result intent.
     */
    public static final String UPDATE_QQ = "UPDATE_QQ";

    @BindView(R.id.act_modify_nickname_edt)
    EditText act_modify_nickname_edt;

    /**
     * Builds the launch extras: the argument is stored under UPDATE_QQ, which initView reads back.
     */
    public static Bundle getBundle(String nick_name) {

        Bundle bundle = new Bundle();
        bundle.putString(UPDATE_QQ, nick_name);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_modify_qq;
    }

    @Override
    public PersonalDataPresenter initPresenter() {
        return new PersonalDataPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("修改QQ");

        Bundle parms = getIntent().getExtras();
        if (parms != null) {
            String nick = parms.getString(UPDATE_QQ);
            if (StringUtil.isNotEmpty(nick)) {
                // The prefill is cut to its first 10 characters, so "123456789012" shows as
                // "1234567890".
                if (nick.length() > 10) {
                    nick = nick.substring(0, 10);
                }
                act_modify_nickname_edt.setText(nick);
                // Puts the cursor after the last character of the prefilled text.
                act_modify_nickname_edt.setSelection(nick.length());
            }
        }
    }

    @Override
    public void requestData() {
    }

    @OnClick({R.id.act_modify_nickname_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_modify_nickname_save:
                // The text is trimmed, so input made only of spaces counts as empty and no request
                // is sent.
                String qq = act_modify_nickname_edt.getText().toString().trim();
                if (StringUtil.isEmpty(qq)) {
                    showToast("QQ号不能为空");
                    return;
                }
                getPresenter().updateQQ(qq);
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void updateAvatarSuc(List<CommonBean> commonBeanList) {

    }

    @Override
    public void updateNicknameSuc() {

    }

    @Override
    public void updateSexSuc() {

    }

    @Override
    public void updateQQSuc() {
        showToast("修改成功");
        // The saved value is read again from the edit box, not taken from the presenter, then
        // stored locally and returned.
        String qq = act_modify_nickname_edt.getText().toString().trim();
        UserBiz.updateQQ(qq);
        Intent intent = new Intent();
        intent.putExtra(UPDATE_QQ, qq);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
