/*
 * Edits the user's nickname: the current name arrives in the intent extras, is cut to 20
 * characters and placed in the field. Save sends the trimmed text to the presenter as the
 * true_name entry. When the presenter calls updateNicknameSuc, the name is stored through UserBiz
 * and posted on the event bus. It is also returned to the caller under UPDATE_NICKNAME with
 * RESULT_OK, and the screen closes.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.event.EventBusUtil;
import com.torvelio.btw.event.UserDataUpdateSucEvent;
import com.torvelio.btw.ui.mine.mvp.PersonalDataPresenter;
import com.torvelio.btw.ui.mine.mvp.PersonalDataView;
import com.torvelio.btw.utils.UserBiz;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：昵称修改
 */
public class ModifyNicknameActivity extends BaseActivity<PersonalDataPresenter> implements PersonalDataView {

    public static final String UPDATE_NICKNAME = "UPDATE_NICKNAME";
    @BindView(R.id.act_modify_nickname_edt)
    EditText act_modify_nickname_edt;

    /**
     * Builds the extras that initView reads, so a caller passing this bundle gets the field
     * prefilled.
     */
    public static Bundle getBundle(String nickname) {
        Bundle bundle = new Bundle();
        bundle.putString(UPDATE_NICKNAME, nickname);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_modify_nickname;
    }

    @Override
    public PersonalDataPresenter initPresenter() {
        return new PersonalDataPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("修改昵称");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String nickname = bundle.getString(UPDATE_NICKNAME);
            if (StringUtil.isNotEmpty(nickname)) {
                // Longer names are cut before display; a 25-character name keeps its first 20
                // characters, and the cursor is placed after the last one.
                if (nickname.length() > 20) {
                    nickname = nickname.substring(0, 20);
                }
                act_modify_nickname_edt.setText(nickname);
                act_modify_nickname_edt.setSelection(nickname.length());
            }
        }
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.act_modify_nickname_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_modify_nickname_save:// 保存
                // Blank or whitespace-only input is rejected before any request is made.
                String nickname = act_modify_nickname_edt.getText().toString().trim();
                if (StringUtil.isEmpty(nickname)) {
                    showToast("昵称不能为空");
                    break;
                }
                Map<String, String> map = new HashMap<>();
                map.put("true_name", nickname);
                getPresenter().personalEdit(map);
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void updateAvatarSuc(List<CommonBean> bean) {

    }

    @Override
    public void updateNicknameSuc() {
        showToast("修改成功");
        // The name is read from the field again at success time, so the stored value is whatever
        // the field holds when the reply arrives.
        String nickname = act_modify_nickname_edt.getText().toString().trim();
        UserBiz.updateNickname(nickname);
        // Other screens learn of the change through this event, while the caller that started this
        // screen also gets it directly as a result extra.
        EventBusUtil.post(new UserDataUpdateSucEvent(null, nickname));
        Intent intent = new Intent();
        intent.putExtra(UPDATE_NICKNAME, nickname);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void updateSexSuc() {

    }

    @Override
    public void updateQQSuc() {

    }
}
