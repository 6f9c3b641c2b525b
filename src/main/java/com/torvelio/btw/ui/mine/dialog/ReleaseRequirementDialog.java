/*
 * Notice dialog with a single commit button, which closes the dialog and then runs the optional
 * confirm listener.
 */
package com.torvelio.btw.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.yang.base.utils.SystemUtil;

/**
 * 发布需求提示
 */
public class ReleaseRequirementDialog extends Dialog implements View.OnClickListener {


    private TextView dialog_release_requirement_tv_commit;
    private OnClickConfirmListener onClickConfirmListener;


    public ReleaseRequirementDialog(Context mContext) {
        super(mContext, R.style.style_dialog_fuzzy);
        // Back press and taps outside are both disabled, so the commit button is the only way to
        // close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_release_requirement);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dividing first drops the remainder before multiplying: a 1082-pixel screen gives 1082 /
        // 4 = 270, and 270 × 3 = 810.
        lp.width = SystemUtil.getScreenWidth() / 4 * 3;//对话框宽度为屏幕宽度的3/4
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.DialogCentreAnim);
        initView();
    }

    private void initView() {

        dialog_release_requirement_tv_commit = (TextView) findViewById(R.id.dialog_release_requirement_tv_commit);

        dialog_release_requirement_tv_commit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_release_requirement_tv_commit:
                // Dismissing before the callback means the listener runs while the dialog is
                // already closing.
                dismiss();
                if (onClickConfirmListener != null) {
                    onClickConfirmListener.onClick();
                }
                break;
        }
    }

    /**
     * 确定的监听
     */
    public interface OnClickConfirmListener {
        void onClick();
    }

    public void setOnClickConfirmListener(OnClickConfirmListener onClickConfirmListener) {
        this.onClickConfirmListener = onClickConfirmListener;
    }
}
