/*
 * Lets a merchant view and edit the store profile. On start it asks the presenter for the current
 * shop's stored info, then fills the form, label tags, logo, WeChat image and honor-certificate
 * grid from the reply. On save it validates the form and sends it back through the presenter. One
 * shared PhotoPickerDialog serves three pickers, and mSelectFlag records which one was opened last
 * so onActivityResult knows where the chosen images go. Images already on the server are held as
 * full URLs and new picks as local paths, and that difference decides which files are uploaded.
 */
package com.torvelio.btw.ui.merchant;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.flowlayout.FlowLayout;
import com.torvelio.btw.flowlayout.TagAdapter;
import com.torvelio.btw.flowlayout.TagFlowLayout;
import com.torvelio.btw.pickview.PickViewUtils;
import com.torvelio.btw.ui.merchant.bean.FreightSettingBean;
import com.torvelio.btw.ui.merchant.bean.HonorBean;
import com.torvelio.btw.ui.merchant.bean.ShopLabelBean;
import com.torvelio.btw.ui.merchant.bean.StoreInfoBean;
import com.torvelio.btw.ui.merchant.bean.StoreInfoDataBean;
import com.torvelio.btw.ui.merchant.mvp.StoreInfoPresenter;
import com.torvelio.btw.ui.merchant.mvp.StoreInfoView;
import com.torvelio.btw.ui.mine.dialog.PhotoPickerDialog;
import com.torvelio.btw.ui.search.bean.LabelBean;
import com.torvelio.btw.utils.UserBiz;
import com.torvelio.btw.widget.ImageGridView;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.StringUtil;

import java.io.File;
import java.util.List;

public class StoreInfoActivity extends BaseActivity<StoreInfoPresenter> implements StoreInfoView, PickViewUtils.OnAddressSelectCallBack {
    @BindView(R.id.act_store_info_name)
    TextView act_store_info_name;
    @BindView(R.id.act_store_info_logo)
    ImageView act_store_info_logo;
    @BindView(R.id.act_store_info_item_info)
    EditText act_store_info_item_info;
    @BindView(R.id.act_store_info_label)
    TagFlowLayout act_store_info_label;
    @BindView(R.id.act_store_info_phone)
    EditText act_store_info_phone;
    @BindView(R.id.act_store_info_address)
    TextView act_store_info_address;
    @BindView(R.id.act_store_info_detailed_address)
    EditText act_store_info_detailed_address;
    @BindView(R.id.act_store_info_wechat_code)
    EditText act_store_info_wechat_code;
    @BindView(R.id.act_store_info_wechat_img)
    ImageView act_store_info_wechat_img;
    @BindView(R.id.act_store_info_gv)
    ImageGridView act_store_info_gv;

    /**
     * Shop id taken from UserBiz in initView and passed to both the load and the update request.
     */
    private String shopId;
    /**
     * All labels returned by the server. Each bean's select flag is the selection state. The list
     * stays null until storeInfoSuc, and while it is empty the save button reloads instead of
     * saving.
     */
    private List<LabelBean> mLabelData;
    private TagAdapter<LabelBean> mTagAdapter;
    private PhotoPickerDialog mSelectDialog;
    private String mLogo;
    private String mWechat;
    /**
     * Which picker opened the dialog last: 1 logo, 2 honor grid, 3 WeChat image. It is set before
     * show() and read in onActivityResult.
     */
    private int mSelectFlag;

    /**
     * Set only through onAddressSelect; saveInfo requires all three to be non-empty.
     */
    private String mProvince;
    private String mCity;
    private String mArea;
    /**
     * Certificates from the first load. Being non-null also means the grid already holds them, and
     * delete events are mapped back to ids through this list.
     */
    private List<HonorBean> mOldImg;
    /**
     * The dialog's own maxSelectNum, kept before the WeChat picker limits it to one.
     */
    private Integer mDefaultMaxSelectNum;
    /**
     * Comma-separated ids of deleted server certificates, sent with the update; deleting ids 5
     * then 9 gives "5,9". It stays empty when nothing was deleted.
     */
    private StringBuilder mDelImgId;

    @Override
    public int getLayoutId() {
        return R.layout.act_store_info;
    }

    @Override
    public StoreInfoPresenter initPresenter() {
        return new StoreInfoPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("店铺资料");
        this.shopId = UserBiz.getShopId();
        // Registers this activity as the address callback before the user can open the picker.
        PickViewUtils.onAddressSelect(this, this);
        this.initImgGv();
    }

    @Override
    public void requestData() {
        getPresenter().storeInfo(shopId);
    }

    @Override
    protected void onDestroy() {
        // The dialog exists only if a picker was opened, so its cached files are cleared only in
        // that case.
        if (mSelectDialog != null) {
            mSelectDialog.clearCacheFile();
        }
        super.onDestroy();
    }

    /**
     * 描述：荣誉资质Gv.
     */
    private void initImgGv() {
        mDelImgId = new StringBuilder();

        act_store_info_gv.setOnImageListener(new ImageGridView.OnImageListener() {
            @Override
            public void onChoose() {
                selectHonor();
            }

            @Override
            public boolean onDelete(int position, String path) {
                // Grid paths of server images are the host prefix plus bean.getImg(), so a
                // substring match finds the certificate. A locally picked image never matches and
                // adds no id.
                if (mOldImg != null) {
                    for (HonorBean bean : mOldImg) {
                        if (path.contains(bean.getImg())) {
                            if (mDelImgId.length() > 0) {
                                mDelImgId.append(",");
                            }
                            mDelImgId.append(bean.getId());
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * 描述：荣誉证书选择图片.
     */
    private void selectHonor() {
        // Flag 2 routes all returned paths into the grid.
        mSelectFlag = 2;
        if (mSelectDialog == null) {
            mSelectDialog = new PhotoPickerDialog(this);
        }
        mSelectDialog.selectionMode = 2;
        mSelectDialog.enableCrop = false;
        // Restores the dialog's own limit after the WeChat picker set it to 1. If that picker was
        // never opened, the dialog's value is left as it is.
        if (mDefaultMaxSelectNum != null) {
            mSelectDialog.maxSelectNum = mDefaultMaxSelectNum;
        }
        mSelectDialog.show();
    }

    /**
     * 描述：微信图片选择图片.
     */
    private void selectWechatImg() {
        mSelectFlag = 3;
        if (mSelectDialog == null) {
            mSelectDialog = new PhotoPickerDialog(this);
        }
        mSelectDialog.selectionMode = 2;
        mSelectDialog.enableCrop = true;
        // Captured only the first time, so the saved value is the dialog's own limit and not the 1
        // set below.
        if (mDefaultMaxSelectNum == null) {
            mDefaultMaxSelectNum = mSelectDialog.maxSelectNum;
        }
        mSelectDialog.maxSelectNum = 1;
        mSelectDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mSelectDialog != null) {
            // handleResultSuper turns the result into chosen paths. A null or empty list, such as
            // after a cancel, changes nothing.
            List<String> list = mSelectDialog.handleResultSuper(requestCode, resultCode, data);
            if (StringUtil.isListNotEmpty(list)) {
                // The logo and the WeChat image keep only the first path; the honor grid takes the
                // whole list.
                if (mSelectFlag == 1) {
                    mLogo = list.get(0);
                    GlideUtil.loadImg(mContext, mLogo, act_store_info_logo);
                } else if (mSelectFlag == 2) {
                    act_store_info_gv.addImage(list);
                } else if (mSelectFlag == 3) {
                    mWechat = list.get(0);
                    GlideUtil.loadImg(mContext, mWechat, act_store_info_wechat_img);
                }
            }
        }
    }

    @OnClick({R.id.act_store_info_logo, R.id.act_store_info_address_ll, R.id.act_store_info_wechat_img, R.id.act_store_info_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_store_info_logo://Logo
                selectLogo();
                break;
            case R.id.act_store_info_address_ll://所在地区
                this.hideSoftKeyBoard();
                PickViewUtils.ShowAddressPickerView();
                break;
            case R.id.act_store_info_wechat_img://微信号扫码
                selectWechatImg();
                break;
            case R.id.act_store_info_save://保存
                // Labels are filled only by a successful load, so tapping save without them
                // retries the load rather than saving.
                if (StringUtil.isListEmpty(mLabelData)) {
                    requestData();
                } else {
                    saveInfo();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 描述：选择logo.
     */
    private void selectLogo() {
        // The logo picker does not change maxSelectNum, unlike the other two pickers.
        mSelectFlag = 1;
        if (mSelectDialog == null) {
            mSelectDialog = new PhotoPickerDialog(this);
        }
        mSelectDialog.selectionMode = 1;
        mSelectDialog.enableCrop = true;
        mSelectDialog.show();
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast. In order it
     * requires name, main business, a valid phone, a full region, a detailed address, a logo, at
     * least one selected label, at least one grid photo, and a WeChat code or image. Only when
     * every check passes does it call storeInfoUpdate.
     */
    private void saveInfo() {
        String name = act_store_info_name.getText().toString().trim();
        String itemInfo = act_store_info_item_info.getText().toString().trim();
        String lxrmobile = act_store_info_phone.getText().toString().trim();
        String address = act_store_info_detailed_address.getText().toString().trim();
        String wechatcode = act_store_info_wechat_code.getText().toString().trim();
        if (StringUtil.isEmpty(name)) {
            showToast("商家名称不能为空");
        } else if (StringUtil.isEmpty(itemInfo)) {
            showToast("主营业务不能为空");
        } else if (StringUtil.isEmpty(lxrmobile)) {
            showToast("联系电话不能为空");
        } else if (StringUtil.isNotMobileNo(lxrmobile)) {
            showToast("联系电话格式错误");
        } else if (StringUtil.isEmpty(mProvince) || StringUtil.isEmpty(mCity) || StringUtil.isEmpty(mArea)) {
            showToast("店铺地址未选择");
        } else if (StringUtil.isEmpty(address)) {
            showToast("详细地址不能为空");
        } else {
            File logoFile = null;
            if (StringUtil.isEmpty(mLogo)) {
                showToast("商家Logo未设置");
            } else {
                // A URL means the logo is unchanged from the server, so logoFile stays null and
                // only a newly picked logo is uploaded.
                if (!mLogo.contains("http://")) {
                    logoFile = new File(mLogo);
                }
                StringBuilder builder = new StringBuilder();
                // Joins the ids of selected labels; with labels 3 and 7 selected the result is
                // "3,7".
                for (LabelBean label : mLabelData) {
                    if (label.isSelect()) {
                        if (builder.length() != 0) {
                            builder.append(",");
                        }
                        builder.append(label.getId());
                    }
                }
                if (builder.length() == 0) {
                    showToast("店铺标签未选择");
                } else {
                    // The count includes server images, so existing photos satisfy the check;
                    // getAllLocalImage then supplies only new files for upload.
                    int count = act_store_info_gv.getAllImageCount();
                    if (count == 0) {
                        showToast("店铺照片未设置");
                    } else {
                        final List<File> pics = act_store_info_gv.getAllLocalImage();
                        // Either the typed WeChat code or an image is enough.
                        if (StringUtil.isEmpty(wechatcode) && StringUtil.isEmpty(mWechat)) {
                            showToast("微信号或微信图片不能为空");
                        } else {
                            File WechatimgFile = null;
                            // Same rule as the logo: a server URL is not re-uploaded.
                            if (StringUtil.isNotEmpty(mWechat) && !mWechat.contains("http://")) {//微信码
                                WechatimgFile = new File(mWechat);
                            }
                            getPresenter().storeInfoUpdate("", shopId, name, "", itemInfo, lxrmobile, mProvince, mCity, mArea, address, builder.toString(), logoFile, pics,
                                    mDelImgId.toString(), "", wechatcode, WechatimgFile);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void storeInfoSuc(StoreInfoBean bean) {
        // Runs after each successful load, including the retry from the save button.
        setInfo(bean.getInfo(), bean.getLabel());
    }

    @Override
    public void storeInfoUpdateSuc() {
        showToast("修改成功");
        // Closes the page once the server accepts the update.
        finish();
    }

    @Override
    public void freightSettingOrUpdateSuc() {

    }

    @Override
    public void getFreightSettingSuc(FreightSettingBean bean) {

    }

    /**
     * Fills the form from loaded data. Server image paths are prefixed with the image host, so
     * saveInfo later treats them as unchanged.
     */
    private void setInfo(StoreInfoDataBean info, List<LabelBean> labelData) {
        //微信码
        act_store_info_wechat_code.setText(info.getWxnumber());
        if (StringUtil.isNotEmpty(info.getWximg())) {
            mWechat = "http://www.imgserver.example" + info.getWximg();
            GlideUtil.loadImg(mContext, mWechat, act_store_info_wechat_img);
        }

        act_store_info_name.setText(info.getName());
        if (StringUtil.isNotEmpty(info.getImg())) {
            mLogo = "http://www.imgserver.example" + info.getImg();
            GlideUtil.loadImg(mContext, mLogo, act_store_info_logo);
        }
        act_store_info_item_info.setText(info.getItem_info());
        act_store_info_phone.setText(info.getLxrmobile());
        // Reuses the address callback so the loaded region fills the fields and the label exactly
        // as a pick would; the codes are passed empty.
        this.onAddressSelect(info.getProvince(), info.getCity(), info.getArea(), "", "", "");
        act_store_info_detailed_address.setText(info.getAddress());

        // Every shop label id is compared with every label, and each match is flagged selected; a
        // repeated id just sets the same flag again.
        mLabelData = labelData;
        List<ShopLabelBean> shopLabel = info.getShop_label();
        if (StringUtil.isListNotEmpty(shopLabel)) {
            for (ShopLabelBean s : shopLabel) {
                String labelId = s.getLabel_id();
                for (LabelBean label : mLabelData) {
                    if (labelId.equals(label.getId())) {
                        label.setSelect(true);
                    }
                }
            }
        }
        // A new adapter is built on each load. Each tag is drawn green with its check icon when
        // selected and gray with the icon hidden otherwise.
        mTagAdapter = new TagAdapter<LabelBean>(mLabelData) {
            @Override
            public View getView(FlowLayout parent, int position, LabelBean data) {
                View labelView = getLayoutInflater().inflate(R.layout.view_flow_label, null);
                LinearLayout ll = labelView.findViewById(R.id.view_flow_label_ll);
                TextView tv = labelView.findViewById(R.id.view_flow_label_title);
                ImageView img = labelView.findViewById(R.id.view_flow_label_choose);
                tv.setText(data.getName());
                if (data.isSelect()) {
                    ll.setBackgroundResource(R.drawable.shape_ellipse_green_20dp);
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    img.setVisibility(View.VISIBLE);
                } else {
                    ll.setBackgroundResource(R.drawable.shape_ellipse_gray_20dp);
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.light_black));
                    img.setVisibility(View.INVISIBLE);
                }
                return labelView;
            }
        };
        act_store_info_label.setAdapter(mTagAdapter);
        act_store_info_label.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Toggles the flag on the bean itself, so saveInfo reads the selection straight
                // from mLabelData; notifyDataChanged redraws the tags.
                LabelBean item = mTagAdapter.getItem(position);
                item.setSelect(!item.isSelect());
                mTagAdapter.notifyDataChanged();
                return true;
            }
        });

        // Certificates are added to the grid only on the first load, so a reload from the save
        // button does not duplicate them.
        if (mOldImg == null) {
            mOldImg = info.getCertificate();
            for (HonorBean bean : mOldImg) {
                act_store_info_gv.addImage("http://www.imgserver.example" + bean.getImg());
            }
        }
    }

    // 选择地址
    @Override
    public void onAddressSelect(String options1, String options2, String options3, String proCode, String cityCode, String areaCode) {
        mProvince = options1;
        mCity = options2;
        mArea = options3;

        // Names are trimmed and joined with no separator; "Guangdong ", "Shenzhen", "Nanshan"
        // shows as "GuangdongShenzhenNanshan".
        act_store_info_address.setText(mProvince.trim() + mCity.trim() + mArea.trim());
        act_store_info_address.setTextColor(ContextCompat.getColor(mContext, R.color.light_black));
    }
}
