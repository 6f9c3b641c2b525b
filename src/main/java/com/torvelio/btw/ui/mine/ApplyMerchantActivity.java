/*
 * Screen for filling in and submitting a merchant application, either new or edited from a
 * previous one passed in the intent extras under OLD_DATA. When that earlier application is
 * present, it pre-fills the form and keeps its id, which switches submission from applyMerchant to
 * applyDataEdit on the presenter. Each image slot runs the same path: selectImage asks for
 * permissions, records the slot in recordFlag and shows the picker dialog; onActivityResult then
 * hands the dialog's result to handleImageResult, which stores the path and draws the image.
 * submitApply checks the fields in a fixed order, and a presenter success callback posts an event
 * and moves on to the audit screen.
 */
package com.torvelio.btw.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.torvelio.btw.R;
import com.torvelio.btw.event.ApplySubmitSucEvent;
import com.torvelio.btw.event.EventBusUtil;
import com.torvelio.btw.pickview.PickViewUtils;
import com.torvelio.btw.ui.mine.bean.ApplyStatusInfoBean;
import com.torvelio.btw.ui.mine.dialog.PhotoPickerDialog;
import com.torvelio.btw.ui.mine.mvp.ApplyMerchantPresenter;
import com.torvelio.btw.ui.mine.mvp.ApplyMerchantView;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.DateUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.SystemUtil;
import com.yang.base.utils.log.LogUtil;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ApplyMerchantActivity extends BaseActivity<ApplyMerchantPresenter>
        implements ApplyMerchantView, PickViewUtils.OnAddressSelectCallBack,
        PickViewUtils.OnTimeSelectCallBack, CompoundButton.OnCheckedChangeListener {
    /**
     * Bundle key under which the caller passes an ApplyStatusInfoBean to pre-fill the form for
     * editing.
     */
    public static final String OLD_DATA = "OLD_DATA";
    @BindView(R.id.act_apply_merchant_name)
    EditText act_apply_merchant_name;
    @BindView(R.id.act_apply_merchant_main)
    EditText act_apply_merchant_main;
    @BindView(R.id.act_apply_merchant_product_supply)
    CheckBox act_apply_merchant_product_supply;
    @BindView(R.id.act_apply_merchant_product_service)
    CheckBox act_apply_merchant_product_service;
    @BindView(R.id.act_apply_merchant_merchant_person)
    RadioButton act_apply_merchant_merchant_person;
    @BindView(R.id.act_apply_merchant_merchant_enterprise)
    RadioButton act_apply_merchant_merchant_enterprise;
    @BindView(R.id.act_apply_merchant_time)
    TextView act_apply_merchant_time;
    @BindView(R.id.act_apply_merchant_contact)
    EditText act_apply_merchant_contact;
    @BindView(R.id.act_apply_merchant_qq)
    EditText act_apply_merchant_qq;
    @BindView(R.id.act_apply_merchant_mobile)
    EditText act_apply_merchant_mobile;
    @BindView(R.id.act_apply_merchant_address)
    TextView act_apply_merchant_address;
    @BindView(R.id.act_apply_merchant_detailed_address)
    EditText act_apply_merchant_detailed_address;
    @BindView(R.id.act_apply_merchant_id_card)
    EditText act_apply_merchant_id_card;
    @BindView(R.id.act_apply_merchant_sfzzm)
    ImageView act_apply_merchant_sfzzm;
    @BindView(R.id.act_apply_merchant_sfzfm)
    ImageView act_apply_merchant_sfzfm;
    @BindView(R.id.act_apply_merchant_scsfz)
    ImageView act_apply_merchant_scsfz;
    @BindView(R.id.act_apply_merchant_yyzz)
    ImageView act_apply_merchant_yyzz;
    @BindView(R.id.act_apply_merchant_qyxx)
    ImageView act_apply_merchant_qyxx;
    @BindView(R.id.act_apply_merchant_qysc)
    ImageView act_apply_merchant_qysc;
    @BindView(R.id.act_apply_merchant_agreement_check)
    CheckBox mActApplyMerchantAgreementCheck;
    @BindView(R.id.choose_qr_code)
    ImageView mchoose_qr_code;
    /**
     * Created on the first granted image request and reused for every slot, so onActivityResult
     * and onDestroy both null-check it.
     */
    private PhotoPickerDialog mSelectImgDialog;
    /**
     * Set only through onAddressSelect; submitApply rejects the form while any of the three is
     * empty.
     */
    private String mProvince, mCity, mArea;
    /**
     * Date string in yyyy-MM-dd form, written only by onTimeSelect, so the label and the submitted
     * value always match.
     */
    private String buildTime;
    /**
     * Slot chosen by the last selectImage call, read back in handleImageResult to decide which
     * field and view get the picked image.
     */
    private int recordFlag;
    /**
     * Stays null for a new application; a non-empty value makes submitApply call applyDataEdit
     * with this id.
     */
    private String applyId = null;
    /**
     * Each image field holds either a full server URL restored by showOldData or a local
     * compressed path from the picker; isLocalPath tells the two apart at submit time.
     */
    private String sfzzm = null;
    private String sfzfm = null;
    private String scsfz = null;
    private String yyzz = null;
    private String qyxx = null;
    private String qysc = null;
    private String zfbs = null;
    private String wxqrcode = null;

    @Override
    public int getLayoutId() {
        return R.layout.act_apply_merchant;
    }

    @Override
    public ApplyMerchantPresenter initPresenter() {
        return new ApplyMerchantPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("申请成为商家");
        // Prefill happens before the picker and checked-change listeners are attached, so
        // restoring the shop type does not go through onCheckedChanged.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            ApplyStatusInfoBean infoBean = bundle.getParcelable(OLD_DATA);
            if (null != infoBean) {
                applyId = infoBean.getId();
                showOldData(infoBean);
            }
        }
        imageAdaptive();
        PickViewUtils.onAddressSelect(this, this);
        PickViewUtils.onTimeSelect(this);
        act_apply_merchant_merchant_person.setOnCheckedChangeListener(this);
        act_apply_merchant_merchant_enterprise.setOnCheckedChangeListener(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker dialog starts activities for a result here, so without a dialog there is
        // nothing to handle.
        if (null != mSelectImgDialog) {
            handleImageResult(mSelectImgDialog.handleResult(requestCode, resultCode, data));
        }
    }

    @Override
    protected void onDestroy() {
        if (null != mSelectImgDialog) {
            // Deletes the picker's temporary files before the activity is torn down.
            mSelectImgDialog.clearCacheFile();
        }
        super.onDestroy();
    }

    @OnClick({R.id.act_apply_merchant_time_ll, R.id.act_apply_merchant_address_ll,
            R.id.act_apply_merchant_sfzzm, R.id.act_apply_merchant_sfzfm,
            R.id.act_apply_merchant_scsfz, R.id.act_apply_merchant_yyzz,
            R.id.act_apply_merchant_qyxx, R.id.act_apply_merchant_qysc,
            R.id.act_apply_merchant_agreement, R.id.act_apply_merchant_submit, R.id.choose_qr_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_apply_merchant_time_ll:                      //选择日期
                hideSoftKeyBoard();
                // The date picker opens at the current date, not at a previously chosen buildTime.
                PickViewUtils.showTimePicker(mContext, Calendar.getInstance());
                break;
            case R.id.choose_qr_code:                   //微信二维码
                // Flags 0 to 5 and 7 must match the cases in handleImageResult, or the picked
                // image is dropped.
                selectImage(7);
                break;
            case R.id.act_apply_merchant_address_ll:                   //选择地址

                hideSoftKeyBoard();
                PickViewUtils.ShowAddressPickerView();
                break;
            case R.id.act_apply_merchant_sfzzm:                    //身份证正面
                selectImage(0);
                break;
            case R.id.act_apply_merchant_sfzfm:                    //身份证反面
                selectImage(1);
                break;
            case R.id.act_apply_merchant_scsfz:                    //手持身份证
                selectImage(2);
                break;
            case R.id.act_apply_merchant_yyzz:                     //营业执照
                selectImage(3);
                break;
            case R.id.act_apply_merchant_qyxx:                     //企业信息
                selectImage(4);
                break;
            case R.id.act_apply_merchant_qysc:
                selectImage(5);
                break;
            case R.id.act_apply_merchant_agreement:                //申请协议
                gotoActivity(ApplyAgreementActivity.class);
                break;
            case R.id.act_apply_merchant_submit:
                submitApply();
                break;
        }
    }

    private void showOldData(ApplyStatusInfoBean infoBean) {
        act_apply_merchant_name.setText(infoBean.getName());
        act_apply_merchant_main.setText(infoBean.getItem_info());
        String itemType = infoBean.getItem_type();
        // Item type "3" is the combined case and checks both boxes, the reverse of the mapping
        // built in submitApply.
        if ("1".equals(itemType)) {
            act_apply_merchant_product_supply.setChecked(true);
        } else if ("2".equals(itemType)) {
            act_apply_merchant_product_service.setChecked(true);
        } else if ("3".equals(itemType)) {
            act_apply_merchant_product_supply.setChecked(true);
            act_apply_merchant_product_service.setChecked(true);
        }
        String shopType = infoBean.getShop_type();
        if ("1".equals(shopType)) {
            act_apply_merchant_merchant_person.setChecked(true);
        } else if ("2".equals(shopType)) {
            act_apply_merchant_merchant_enterprise.setChecked(true);
        }
        // The stored timestamp is turned into the same string format and routed through
        // onTimeSelect, so buildTime and the label are set exactly as a user pick would set them.
        buildTime = DateUtil.timestampToStr(infoBean.getBuild_time(), "yyyy-MM-dd");
        onTimeSelect(null, buildTime);
        act_apply_merchant_contact.setText(infoBean.getLxrname());
        act_apply_merchant_qq.setText(infoBean.getWxnumber());
        act_apply_merchant_mobile.setText(infoBean.getLxrmobile());
        // Goes through onAddressSelect so mProvince, mCity and mArea are filled and pass
        // validation; the region codes are not kept, so empty strings are passed.
        onAddressSelect(infoBean.getProvince(), infoBean.getCity(),
                infoBean.getArea(), "", "", "");
        act_apply_merchant_detailed_address.setText(infoBean.getAddress());
        act_apply_merchant_id_card.setText(infoBean.getId_number());
        if (StringUtil.isNotEmpty(infoBean.getWximg())) {
            wxqrcode = "http://www.merchant-portal.example" + infoBean.getWximg();
            ApplyMerchantActivity.this.showImage(wxqrcode, mchoose_qr_code);
        }
        if (StringUtil.isNotEmpty(infoBean.getSfzzm())) {
            sfzzm = "http://www.merchant-portal.example" + infoBean.getSfzzm();
            ApplyMerchantActivity.this.showImage(sfzzm, act_apply_merchant_sfzzm);
        }
        if (StringUtil.isNotEmpty(infoBean.getSfzfm())) {
            sfzfm = "http://www.merchant-portal.example" + infoBean.getSfzfm();
            ApplyMerchantActivity.this.showImage(sfzfm, act_apply_merchant_sfzfm);
        }
        if (StringUtil.isNotEmpty(infoBean.getScsfz())) {
            scsfz = "http://www.merchant-portal.example" + infoBean.getScsfz();
            ApplyMerchantActivity.this.showImage(scsfz, act_apply_merchant_scsfz);
        }
        if (StringUtil.isNotEmpty(infoBean.getYyzz())) {
            yyzz = "http://www.merchant-portal.example" + infoBean.getYyzz();
            ApplyMerchantActivity.this.showImage(yyzz, act_apply_merchant_yyzz);
        }
        if (StringUtil.isNotEmpty(infoBean.getQyxx())) {
            qyxx = "http://www.merchant-portal.example" + infoBean.getQyxx();
            ApplyMerchantActivity.this.showImage(qyxx, act_apply_merchant_qyxx);
        }
        if (StringUtil.isNotEmpty(infoBean.getQysc())) {
            qysc = "http://www.merchant-portal.example" + infoBean.getQysc();
            ApplyMerchantActivity.this.showImage(qysc, act_apply_merchant_qysc);
        }
    }

    private void selectImage(final int flag) {
        // Camera and storage access are requested together; the dialog opens only once all are
        // granted.
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionsResultAction() {
                    @Override
                    public void onGranted() {
                        if (null == mSelectImgDialog) {
                            mSelectImgDialog = new PhotoPickerDialog(ApplyMerchantActivity.this);
                            // The selection mode is set once, when the dialog is created.
                            mSelectImgDialog.selectionMode = 1;
                        }
                        // The slot is recorded before the dialog is shown, so the result that
                        // later comes back through onActivityResult lands in the slot that was
                        // tapped.
                        recordFlag = flag;
                        mSelectImgDialog.show();
                    }

                    @Override
                    public void onDenied(String permission) {
                        showErrorMsg("请打开读写手机和打开相机权限");
                    }
                });
    }

    private void handleImageResult(List<LocalMedia> selectMedia) {
        // An empty or null result, for example a cancelled pick, changes nothing; otherwise only
        // the first item is used, through its compressed path.
        if (StringUtil.isListNotEmpty(selectMedia)) {
            LogUtil.eSuper(selectMedia);
            String compressPath = selectMedia.get(0).getCompressPath();
            // A flag with no case leaves every image field untouched.
            switch (recordFlag) {
                case 0:
                    sfzzm = compressPath;
                    showImage(sfzzm, act_apply_merchant_sfzzm);
                    break;
                case 1:
                    sfzfm = compressPath;
                    showImage(sfzfm, act_apply_merchant_sfzfm);
                    break;
                case 2:
                    scsfz = compressPath;
                    showImage(scsfz, act_apply_merchant_scsfz);
                    break;
                case 3:
                    yyzz = compressPath;
                    showImage(yyzz, act_apply_merchant_yyzz);
                    break;
                case 4:
                    qyxx = compressPath;
                    showImage(qyxx, act_apply_merchant_qyxx);
                    break;
                case 5:
                    qysc = compressPath;
                    showImage(qysc, act_apply_merchant_qysc);
                    break;
                case 7:
                    wxqrcode = compressPath;
                    showImage(wxqrcode, mchoose_qr_code);
                    break;
            }
        }
    }

    private void showImage(String path, ImageView imageView) {
        GlideUtil.loadImg(mContext, path, imageView);
    }

    private void imageAdaptive() {
        // Each image view becomes a square one sixth of the screen width, for example 180 by 180
        // pixels on a 1080-pixel-wide screen; one params object is shared by all seven views.
        int imgWidth = SystemUtil.getScreenWidth() / 6;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgWidth, imgWidth);
        act_apply_merchant_sfzzm.setLayoutParams(params);
        act_apply_merchant_sfzfm.setLayoutParams(params);
        act_apply_merchant_scsfz.setLayoutParams(params);
        act_apply_merchant_yyzz.setLayoutParams(params);
        act_apply_merchant_qyxx.setLayoutParams(params);
        act_apply_merchant_qysc.setLayoutParams(params);
        mchoose_qr_code.setLayoutParams(params);
    }

    private void submitApply() {
        String name = act_apply_merchant_name.getText().toString().trim();
        String main = act_apply_merchant_main.getText().toString().trim();
        boolean serviceBool = act_apply_merchant_product_service.isChecked();
        boolean supplyBool = act_apply_merchant_product_supply.isChecked();
        boolean personBool = act_apply_merchant_merchant_person.isChecked();
        boolean enterpriseBool = act_apply_merchant_merchant_enterprise.isChecked();
        String lxrname = act_apply_merchant_contact.getText().toString().trim();
        String qq = act_apply_merchant_qq.getText().toString().trim();
        String lxrmobile = act_apply_merchant_mobile.getText().toString().trim();
        String address = act_apply_merchant_detailed_address.getText().toString().trim();
        String idNumber = act_apply_merchant_id_card.getText().toString().trim();

        String itemType;
        String shopType;

        // Checks run in a fixed order and stop at the first failure, which is shown as a toast, so
        // at most one message appears per tap.
        if (StringUtil.isEmpty(name)) {
            showToast("商家名称不能为空");
        } else if (StringUtil.isEmpty(main)) {
            showToast("主营业务不能为空");
        } else {
            // Both product boxes give "3", supply alone "1" and service alone "2"; neither one
            // stops the submit.
            if (supplyBool && serviceBool) {
                itemType = "3";
            } else if (supplyBool) {
                itemType = "1";
            } else if (serviceBool) {
                itemType = "2";
            } else {
                showToast("产品类型未选择");
                return;
            }
            if (personBool) {
                shopType = "1";
            } else if (enterpriseBool) {
                shopType = "2";
            } else {
                showToast("商家类型未选择");
                return;
            }
            if (StringUtil.isEmpty(buildTime)) {
                showToast("成立时间未选择");
            } else if (StringUtil.isEmpty(lxrname)) {
                showToast("联系人不能为空");
            } else if (StringUtil.isEmpty(qq) && StringUtil.isEmpty(wxqrcode)) {
                showToast("请输入微信号或选择微信二维码");
            } else if (StringUtil.isEmpty(lxrmobile)) {
                showToast("联系电话不能为空");
            } else if (StringUtil.isNotMobileNo(lxrmobile)) {
                showToast("联系电话格式错误");
            } else if (StringUtil.isEmpty(mProvince)
                    || StringUtil.isEmpty(mCity)
                    || StringUtil.isEmpty(mArea)) {
                showToast("省市区未选择");
            } else if (StringUtil.isEmpty(address)) {
                showToast("详细地址不能为空");
            } else {
                // The ID number is optional, but when it is entered it must pass the ID-card
                // format check.
                if (!StringUtil.isEmpty(idNumber)) {
                    if (StringUtil.isNotIdCard(idNumber)) {
                        showToast("身份证号格式错误");
                        return;
                    }
                }
                if (!mActApplyMerchantAgreementCheck.isChecked()) {
                    showToast("商汇网入驻协议请同意");
                    return;
                }
                // Each File stays null unless its field holds a local path, so only newly picked
                // images are passed for upload and a restored URL is sent as null.
                File sfzzmFile = null, sfzfmFile = null,
                        scsfzFile = null, yyzzFile = null,
                        qyxxFile = null, qyscFile = null,
                        zfbsFile = null, wxcode = null;
                if (isLocalPath(sfzzm)) sfzzmFile = new File(sfzzm);
                if (isLocalPath(sfzfm)) sfzfmFile = new File(sfzfm);
                if (isLocalPath(scsfz)) scsfzFile = new File(scsfz);
                if (isLocalPath(yyzz)) yyzzFile = new File(yyzz);
                if (isLocalPath(qyxx)) qyxxFile = new File(qyxx);
                if (isLocalPath(qysc)) qyscFile = new File(qysc);
                if (isLocalPath(zfbs)) zfbsFile = new File(zfbs);
                if (isLocalPath(wxqrcode)) wxcode = new File(wxqrcode);
                // The same arguments go to both presenter calls; the edit call adds applyId.
                if (StringUtil.isEmpty(applyId)) {
                    getPresenter().applyMerchant(name, main, itemType, shopType,
                            buildTime, lxrname, lxrmobile, mProvince, mCity, mArea,
                            address, idNumber, qq, "", wxcode, sfzzmFile, sfzfmFile,
                            scsfzFile, yyzzFile, qyxxFile, qyscFile, zfbsFile);
                } else {
                    getPresenter().applyDataEdit(name, main, itemType, shopType,
                            buildTime, lxrname, lxrmobile, mProvince, mCity, mArea,
                            address, idNumber, qq, "", wxcode, sfzzmFile, sfzfmFile,
                            scsfzFile, yyzzFile, qyxxFile, qyscFile, zfbsFile, applyId);
                }
            }
        }
    }

    // Images already on the server are kept as URLs and are not uploaded again
    private boolean isLocalPath(String path) {
        return path != null && !path.startsWith("http://");
    }

    @Override
    public void onAddressSelect(String options1, String options2, String options3,
                                String proCode, String cityCode, String areaCode) {
        mProvince = options1;
        mCity = options2;
        mArea = options3;
        // The label is the three trimmed names joined with no separator, for example "A ", "B" and
        // "C" give "ABC"; the color change marks the field as filled.
        act_apply_merchant_address.setText(mProvince.trim()
                + mCity.trim()
                + mArea.trim());
        act_apply_merchant_address.setTextColor(ContextCompat
                .getColor(mContext, R.color.light_black));
    }

    @Override
    public void onTimeSelect(Date date, String dateStr) {
        buildTime = dateStr;
        act_apply_merchant_time.setText(dateStr);
        act_apply_merchant_time.setTextColor(ContextCompat
                .getColor(mContext, R.color.light_black));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a check reacts: unchecking the other button fires this callback again with false
        // and is ignored, so there is no loop and at most one of the two stays checked.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.act_apply_merchant_merchant_person:
                    act_apply_merchant_merchant_enterprise.setChecked(false);
                    break;
                case R.id.act_apply_merchant_merchant_enterprise:
                    act_apply_merchant_merchant_person.setChecked(false);
                    break;
            }
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void applyMerchantSuc() {
        // Posts the success event, opens the audit screen in its in-review state and closes this
        // form so Back does not return to it.
        EventBusUtil.post(new ApplySubmitSucEvent());
        gotoActivity(MerchantAuditActivity.class,
                MerchantAuditActivity.getBundle("AUDIT_ING"));
        finish();
    }

    @Override
    public void applyDataEditSuc() {
        // A successful edit ends the same way as a new application.
        applyMerchantSuc();
    }

}
