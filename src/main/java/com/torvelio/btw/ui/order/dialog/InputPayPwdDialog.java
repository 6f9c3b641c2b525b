/*
 * Collects a six-digit payment password in a bottom-anchored dialog with its own number grid. Each
 * grid tap goes to the item click listener, which pushes a digit onto mNumberStack, clears it or
 * pops it, and then redraws the six slots through refreshNumberViews, which masks every entered
 * digit with a dot. When the stack reaches six digits they are joined in entry order and passed to
 * OnListener.onSuccess, and the dialog then closes. show() empties the stack each time, so every
 * opening starts blank.
 */
package com.torvelio.btw.ui.order.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.adapter.InputPwdNumberAdapter;
import com.yang.base.widgets.GridViewScroll;
import com.yang.base.widgets.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 输入支付密码Dialog
 */
public class InputPayPwdDialog extends BaseDialog implements View.OnClickListener {

    private static final int NUMBER_COUNT = 6;                  //共计6数字
    /**
     * The grid listener treats positions 9, 10 and 11 as clear, zero and delete, and any other
     * position as the digit one higher than its index.
     */
    private static final int NUMBER_BUTTON_CLEAR = 9;           //清空按钮
    private static final int NUMBER_BUTTON_ZERO = 10;           //0按钮
    private static final int NUMBER_BUTTON_DELETE = 11;         //删除按钮
    private static final String PASSWORD_NUMBER_SYMBOL = "●";      //密码

    private Context mContext;
    private OnListener onListener;

    private ImageView dialog_input_pay_pwd_close;
    private TextView dialog_input_pay_pwd_forget;
    private TextView dialog_input_pay_pwd_tv_1;
    private TextView dialog_input_pay_pwd_tv_2;
    private TextView dialog_input_pay_pwd_tv_3;
    private TextView dialog_input_pay_pwd_tv_4;
    private TextView dialog_input_pay_pwd_tv_5;
    private TextView dialog_input_pay_pwd_tv_6;
    private GridViewScroll mNumberGv;
    private InputPwdNumberAdapter mNumberAdapter;

    /**
     * Holds entered digits in order, oldest at the bottom; its size decides how many slots show a
     * dot and when the password is complete.
     */
    private Stack<Integer> mNumberStack;                //已输入数字的栈
    private List<TextView> mNumberViewList;             //数字布局集合


    /**
     * initView runs inside the constructor, so findViewById must already find the views of the
     * getLayoutResId layout at this point.
     */
    public InputPayPwdDialog(@NonNull Context context, OnListener onListener) {
        super(context);
        setGravity(Gravity.BOTTOM);
        setAnimation(R.style.DialogBottomAnim);
        this.mContext = context;
        this.onListener = onListener;
        initView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_input_pay_pwd;
    }

    public interface OnListener {

        void goForgetPwd();

        void onSuccess(String password);
    }

    private void initView() {
        dialog_input_pay_pwd_close = (ImageView) findViewById(R.id.dialog_input_pay_pwd_close);
        dialog_input_pay_pwd_close.setOnClickListener(this);
        dialog_input_pay_pwd_forget = (TextView) findViewById(R.id.dialog_input_pay_pwd_forget);
        dialog_input_pay_pwd_forget.setOnClickListener(this);
        dialog_input_pay_pwd_tv_1 = (TextView) findViewById(R.id.dialog_input_pay_pwd_tv_1);
        dialog_input_pay_pwd_tv_2 = (TextView) findViewById(R.id.dialog_input_pay_pwd_tv_2);
        dialog_input_pay_pwd_tv_3 = (TextView) findViewById(R.id.dialog_input_pay_pwd_tv_3);
        dialog_input_pay_pwd_tv_4 = (TextView) findViewById(R.id.dialog_input_pay_pwd_tv_4);
        dialog_input_pay_pwd_tv_5 = (TextView) findViewById(R.id.dialog_input_pay_pwd_tv_5);
        dialog_input_pay_pwd_tv_6 = (TextView) findViewById(R.id.dialog_input_pay_pwd_tv_6);

        mNumberStack = new Stack<>();
        // List order matches the on-screen slot order, so index i in refreshNumberViews is the
        // i-th slot.
        mNumberViewList = new ArrayList<>(NUMBER_COUNT);
        mNumberViewList.add(dialog_input_pay_pwd_tv_1);
        mNumberViewList.add(dialog_input_pay_pwd_tv_2);
        mNumberViewList.add(dialog_input_pay_pwd_tv_3);
        mNumberViewList.add(dialog_input_pay_pwd_tv_4);
        mNumberViewList.add(dialog_input_pay_pwd_tv_5);
        mNumberViewList.add(dialog_input_pay_pwd_tv_6);

        mNumberGv = (GridViewScroll) findViewById(R.id.dialog_input_pay_pwd_gv);
        mNumberAdapter = new InputPwdNumberAdapter(mContext);
        mNumberGv.setAdapter(mNumberAdapter);
        mNumberGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == NUMBER_BUTTON_CLEAR) {                      //清空
                    clearNumber();
                } else if (position == NUMBER_BUTTON_DELETE) {              //删除
                    deleteNumber();
                } else if (position == NUMBER_BUTTON_ZERO) {                //0
                    mNumberStack.push(0);
                } else {
                    // Positions 0 to 8 map to digits 1 to 9; for example, position 4 pushes 5.
                    mNumberStack.push(position + 1);
                }
                // Runs after every tap, including delete, because deleteNumber pops without
                // redrawing.
                refreshNumberViews(mNumberStack);

                if (mNumberStack.size() == NUMBER_COUNT) {
                    StringBuilder codeBuilder = new StringBuilder();
                    // Iterating a Stack starts from the oldest element, so entering 1, 2, 3, 4, 5,
                    // 6 yields "123456", not the reverse.
                    for (int i : mNumberStack) {
                        codeBuilder.append(i);
                    }
                    onListener.onSuccess(codeBuilder.toString());
                    // The listener runs before the dialog closes; the stack keeps its digits until
                    // the next show() clears it.
                    InputPayPwdDialog.super.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_input_pay_pwd_close:                       //关闭
                InputPayPwdDialog.super.dismiss();
                break;
            case R.id.dialog_input_pay_pwd_forget:                      //忘记密码
                // Forget password leaves the dialog open; closing it is left to the listener.
                onListener.goForgetPwd();
                break;
        }
    }

    /**
     * 清空数字
     */
    public void clearNumber() {
        mNumberStack.clear();
        refreshNumberViews(mNumberStack);
    }

    /**
     * 删除数字
     */
    public void deleteNumber() {
        // The empty check keeps pop from throwing EmptyStackException, so delete on a blank entry
        // does nothing.
        if (!mNumberStack.empty() && mNumberStack.size() <= NUMBER_COUNT) {
            mNumberStack.pop();
        }
    }

    /**
     * 重新设置数字布局
     *
     * @param numbers 数字Stack
     */
    public void refreshNumberViews(Stack<Integer> numbers) {
        int size = mNumberViewList.size();
        for (int i = 0; i < size; i++) {
            final TextView textView = mNumberViewList.get(i);
            int numSize = numbers.size();
            // Only the count of digits is shown, never their values: with 3 entered, slots 1 to 3
            // show the dot and slots 4 to 6 are blank.
            if (i < numSize) {
                textView.setText(PASSWORD_NUMBER_SYMBOL);
            } else {
                textView.setText("");
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Clearing after super.show() resets both the stack and the slots, so digits from an
        // earlier opening never carry over.
        clearNumber();      //清空数字
    }
}
