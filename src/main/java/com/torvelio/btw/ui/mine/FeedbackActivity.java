/*
 * Screen for sending feedback text with optional picked images. The text is trimmed, checked for
 * emptiness, then passed to SettingPresenter.feedBack, and the presenter reports back through
 * feedBackSuc or showErrorMsg. Submission can start from the title bar's right-hand text or from
 * the submit button, and both run the same check. Images go from the grid's add action to a
 * PhotoPickerDialog created on first use; its result arrives in onActivityResult and is added to
 * the grid as compressed file paths.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.SettingBean;
import com.torvelio.btw.ui.mine.dialog.PhotoPickerDialog;
import com.torvelio.btw.ui.mine.mvp.SettingPresenter;
import com.torvelio.btw.ui.mine.mvp.SettingView;
import com.torvelio.btw.widget.ImageGridView;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * name：意见反馈
 */

public class FeedbackActivity extends BaseActivity<SettingPresenter> implements SettingView {
    @BindView(R.id.act_feedback_content)
    EditText act_feedback_content;
    @BindView(R.id.act_add_goods_image_gv)
    ImageGridView act_add_goods_image_gv;
    /**
     * Created on the first add-image tap and reused after that; onActivityResult needs it non-null
     * before it handles a picker result.
     */
    private PhotoPickerDialog mPhotoDialog;

    @Override
    public int getLayoutId() {
        return R.layout.act_feedback;
    }

    @Override
    public void requestData() {

    }

    @Override
    public SettingPresenter initPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("意见反馈");
        initImageGv();

        // Turns the title bar's right text into a second submit control, colored with the theme
        // color.
        mYangTitleBar.setRightText("提交");
        mYangTitleBar.setRightTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        mYangTitleBar.setRightTextVisible(true);
        mYangTitleBar.setRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming first means input of only spaces counts as empty, so it gets a toast
                // and never reaches the presenter.
                String content = act_feedback_content.getText().toString().trim();
                if (StringUtil.isEmpty(content)) {
                    showToast("反馈内容不能为空");
                } else {
                    getPresenter().feedBack(content);
                }
            }
        });
    }


    private void initImageGv() {
        act_add_goods_image_gv.setOnImageListener(new ImageGridView.OnImageListener() {
            @Override
            public void onChoose() {
                if (null == mPhotoDialog) {
                    mPhotoDialog = new PhotoPickerDialog(FeedbackActivity.this);
                }
                // Refreshed on every open so the limit follows the images already in the grid; if
                // getCanAddImageNum returns 3, the dialog gets 3.
                mPhotoDialog.maxSelectNum = act_add_goods_image_gv.getCanAddImageNum();
                mPhotoDialog.show();
            }

            @Override
            public boolean onDelete(int position, String path) {

                return false;
            }
        });
    }


    @OnClick({R.id.act_feedback_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_feedback_submit:
                // Same validation as the title-bar listener, so both entry points behave alike.
                String content = act_feedback_content.getText().toString().trim();
                if (StringUtil.isEmpty(content)) {
                    showToast("反馈内容不能为空");
                } else {
                    getPresenter().feedBack(content);
                }
                break;
        }
    }

    /**
     * Left empty: of the SettingView callbacks, this screen acts only on feedBackSuc and
     * showErrorMsg.
     */
    @Override
    public void securitySettingSuc(SettingBean bean) {

    }

    @Override
    public void updateLoginPwdSuc() {

    }

    @Override
    public void feedBackSuc() {
        showToast("反馈成功");
        finish();
    }

    @Override
    public void settingPayPassword() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //照片选择器回调
        if (RESULT_OK == resultCode && null != mPhotoDialog) {
            List<LocalMedia> mediaList = mPhotoDialog.handleResult(requestCode, resultCode, data);
            if (StringUtil.isListNotEmpty(mediaList)) {
                //拿到选择的图片进行操作
                List<String> temp = new ArrayList<>(mediaList.size());
                for (LocalMedia media : mediaList) {
                    // The grid receives the compressed copy's path, not the original file's path.
                    temp.add(media.getCompressPath());
                }
                act_add_goods_image_gv.addImage(temp);
            }
        }
    }
}
