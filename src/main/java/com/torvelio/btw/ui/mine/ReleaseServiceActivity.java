/*
 * Lets the user publish a new service or edit an existing one in the same form; edit mode applies
 * when the launching intent carries a "data" parcelable. In edit mode requestData fills the form
 * and sets serviceId, the original detail images and an empty buffer of deleted ids. Those three
 * fields later decide whether submit adds or updates, and which server images are removed. The
 * main-image picker, the detail-image picker and category selection (request code 17) all return
 * through onActivityResult. mType, set each time a picker opens, picks which dialog handles the
 * result. addService validates the form and calls the presenter, whose success callbacks show a
 * toast, set RESULT_OK and finish.
 */
package com.torvelio.btw.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.pickview.PickViewUtils;
import com.torvelio.btw.ui.demand.bean.ClassifyClassBean;
import com.torvelio.btw.ui.merchant.bean.ServiceManageBean;
import com.torvelio.btw.ui.merchant.mvp.ServiceManagementPresenter;
import com.torvelio.btw.ui.merchant.mvp.ServiceManagementView;
import com.torvelio.btw.ui.mine.dialog.PhotoPickerDialog;
import com.torvelio.btw.ui.supply.bean.ClassifyBean;
import com.torvelio.btw.ui.supply.bean.ClassifyListBean;
import com.torvelio.btw.utils.UserBiz;
import com.torvelio.btw.widget.CashierInputFilter;
import com.torvelio.btw.widget.ImageGridView;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布服务
 */

public class ReleaseServiceActivity extends BaseActivity<ServiceManagementPresenter> implements ServiceManagementView, PickViewUtils.OnAddressSelectCallBack {
    @BindView(R.id.act_service_release_title)
    EditText act_service_release_title;
    @BindView(R.id.act_service_release_main_img)
    ImageView act_service_release_main_img;
    @BindView(R.id.act_service_release_type)
    TextView act_service_release_type;
    @BindView(R.id.act_service_release_price)
    EditText act_service_release_price;
    @BindView(R.id.act_service_release_address)
    TextView act_service_release_address;
    @BindView(R.id.act_service_release_content)
    EditText act_service_release_content;
    @BindView(R.id.act_service_release_img)
    ImageGridView act_service_release_img;
    @BindView(R.id.act_service_release_submit)
    TextView act_service_release_submit;
    /**
     * Records which picker opened last: 1 for the main image, 2 for detail images.
     * onActivityResult routes every non-category result by this value.
     */
    private int mType = 1;//选择弹窗的类型
    private PhotoPickerDialog mMainDialog;//发布照片主图
    private PhotoPickerDialog mDetailDialog;//发布照片详情图
    private String mMainImg;//主图
    private ServiceManageBean.ListBean mUpdateData;//修改前选择的实体类
    /**
     * Comma-separated ids of original detail images removed while editing, e.g. "5,9". It is
     * created only in edit mode and sent with the update.
     */
    private StringBuffer mDeleteImgIds;//获取修改前删除原图的Id
    /**
     * Original detail images as id/URL pairs; onDelete matches a removed path against these URLs
     * to find its id.
     */
    private List<ClassifyClassBean> temp;//展示的图片集合用以获取删除图片的Id
    private String cateId;//选择服务分类
    private String mProvince, mCity, mArea;//配送地区
    /**
     * Set only when editing; a non-empty value makes submit update instead of add.
     */
    private String serviceId;//id

    @Override
    public int getLayoutId() {
        return R.layout.act_service_release;
    }

    @Override
    public ServiceManagementPresenter initPresenter() {
        return new ServiceManagementPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("发布服务");
        PickViewUtils.onAddressSelect(this, this);
        PickViewUtils.SetSelect(13, 0, 8);
        act_service_release_price.setFilters(new InputFilter[]{new CashierInputFilter()});
        initImageGv();
    }

    @Override
    public void requestData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, or without a "data" entry, mUpdateData stays null and the form stays
        // empty for adding.
        if (bundle != null) {
            mUpdateData = bundle.getParcelable("data");
        }

        if (mUpdateData != null) {//如果非空，则为修改，界面初始化
            mYangTitleBar.setTitle("编辑服务");
            act_service_release_submit.setText("保存");
            serviceId = mUpdateData.getId();
            act_service_release_title.setText(mUpdateData.getTitle());
            act_service_release_title.setSelection(act_service_release_title.length());

            mMainImg = "http://www.shop.example" + mUpdateData.getImg();
            GlideUtil.loadImg(mContext, mMainImg, act_service_release_main_img);

            cateId = mUpdateData.getCate_id();
            act_service_release_type.setText(mUpdateData.getCate_name());

            act_service_release_price.setText(mUpdateData.getPrice());

            mProvince = mUpdateData.getProvince();
            mCity = mUpdateData.getCity();
            mArea = mUpdateData.getArea();
            act_service_release_address.setText(mProvince + mCity + mArea);
            act_service_release_content.setText(mUpdateData.getInfo());
            List<ServiceManageBean.ListBean.InfopicsBean> img = mUpdateData.getInfopics();
            // temp is created even when the service has no detail images, so onDelete can loop
            // over it in edit mode without a null check.
            temp = new ArrayList<>();
            if (img != null) {
                for (int i = 0; i < img.size(); i++) {
                    temp.add(new ClassifyClassBean(img.get(i).getId(), "http://www.shop.example" + img.get(i).getImg()));
                }
            }
            act_service_release_img.addImg(temp);

            // Created only here, so the buffer exists only in edit mode; the update branch that
            // reads it is reached only when serviceId was set, which also happens only in edit
            // mode.
            mDeleteImgIds = new StringBuffer();
        }
    }

    @OnClick({R.id.act_service_release_main_img, R.id.act_service_release_type_ll, R.id.act_service_release_address_ll, R.id.act_service_release_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_service_release_main_img:
                // The dialog is created once and reused; single selection with cropping is
                // configured only at creation.
                if (mMainDialog == null) {
                    mMainDialog = new PhotoPickerDialog((Activity) mContext);
                    mMainDialog.selectionMode = 1;
                    mMainDialog.enableCrop = true;
                }
                mMainDialog.show();
                // Marks the main picker as the source of the next picker result.
                mType = 1;
                break;
            case R.id.act_service_release_type_ll:
                // 17 is the request code onActivityResult checks to read the chosen category.
                gotoActivity(ServiceClassificationActivity.class, 17);
                break;
            case R.id.act_service_release_address_ll:
                hideSoftKeyBoard();
                PickViewUtils.ShowAddressPickerView();
                break;

            case R.id.act_service_release_submit:
                // serviceId is empty unless requestData loaded an existing service, so 0 means add
                // and 1 means update.
                if (StringUtil.isEmpty(serviceId)) {
                    addService(0);
                } else {
                    addService(1);
                }
                break;
        }
    }

    private void initImageGv() {
        act_service_release_img.setOnImageListener(new ImageGridView.OnImageListener() {
            @Override
            public void onChoose() {
                if (mDetailDialog == null) {
                    mDetailDialog = new PhotoPickerDialog(ReleaseServiceActivity.this);
                }
                // Caps each pick at the grid's remaining free slots, recomputed on every open
                // because earlier picks and deletions change it.
                mDetailDialog.maxSelectNum = act_service_release_img.getCanAddImageNum();
                mDetailDialog.show();
                mType = 2;
            }

            @Override
            public boolean onDelete(int position, String path) {
                //添加删除的数据Id
                if (mUpdateData != null) {
                    // Only original images in temp can match; newly added local paths find nothing
                    // and add no id. A comma goes only before the second and later ids, so
                    // deleting ids 5 then 9 yields "5,9".
                    for (ClassifyClassBean c : temp) {
                        if (c.getName().equals(path)) {
                            if (mDeleteImgIds.length() > 0) {
                                mDeleteImgIds.append(",");
                            }
                            mDeleteImgIds.append(c.getId());
                            break;
                        }
                    }
                }

                return false;
            }
        });
    }

    @Override
    public void onAddressSelect(String options1, String options2, String options3, String proCode, String cityCode, String areaCode) {
        // The new province, city and area replace the old selection; the three codes are not kept.
        mProvince = options1;
        mCity = options2;
        mArea = options3;
        act_service_release_address.setText(mProvince + mCity + mArea);
    }

    /**
     * type 0 adds; any other value updates. Checks run in order, only the first missing field is
     * reported, and nothing is sent until all pass.
     */
    private void addService(int type) {
        String title = act_service_release_title.getText().toString().trim();
        String price = act_service_release_price.getText().toString().trim();
        String content = act_service_release_content.getText().toString().trim();

        if (StringUtil.isEmpty(title)) {
            showToast("服务标题不能为空");
        } else if (StringUtil.isEmpty(mMainImg)) {
            showToast("主图图片不能为空");
        } else if (StringUtil.isEmpty(cateId)) {
            showToast("服务分类未选择");
        } else if (StringUtil.isEmpty(price)) {
            showToast("价格不能为空");
        } else if (StringUtil.isEmpty(mProvince)) {
            showToast("地区未选择");
        } else if (StringUtil.isEmpty(content)) {
            showToast("服务详情不能不为空");
        } else if (act_service_release_img.getAllImageCount() == 0) {
            showToast("服务详情图片未选择");
        } else {
            List<File> allLocalImage = act_service_release_img.getAllLocalImage();
            if (type == 0) {
                // "1" and the shop id are passed only when creating a new service.
                getPresenter().AddServiceManagement("1", UserBiz.getShopId(), cateId,
                        title, price, new File(mMainImg), mProvince, mCity, mArea, content, allLocalImage);
            } else {
                if (mMainImg.startsWith("http://")) {
                    getPresenter().UpdataServiceManagement(serviceId, cateId, title, price, null,
                            mProvince, mCity, mArea, content, allLocalImage, mDeleteImgIds.toString());
                } else {
                    getPresenter().UpdataServiceManagement(serviceId, cateId, title, price, new File(mMainImg),
                            mProvince, mCity, mArea, content, allLocalImage, mDeleteImgIds.toString());
                }
            }
        }
    }

    @Override
    public void ServiceManagementListSuc(ServiceManageBean bean) {
    }

    @Override
    public void AddServiceManagementSuc() {
        showToast("发布成功");
        // RESULT_OK is returned to the caller before the screen closes, the same as after an
        // update.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void classifyListSuc(ClassifyListBean bean) {
    }

    @Override
    public void DeleteServiceManagementSuc() {
    }

    @Override
    public void UpdataServiceManagementSuc() {
        showToast("修改成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely.
        if (RESULT_OK == resultCode) {
            if (requestCode == 17) {
                if (data != null) {
                    // The category screen returns the chosen ClassifyBean under "data", and its id
                    // becomes cateId for submission.
                    ClassifyBean classifyBean = data.getParcelableExtra("data");
                    cateId = classifyBean.getId();
                    act_service_release_type.setText(classifyBean.getName());
                }
            } else {
                // Any request code other than 17 is treated as a picker result and handed to the
                // picker that was opened last.
                if (mType == 1) {
                    if (mMainDialog != null) {
                        List<LocalMedia> mediaList = mMainDialog.handleResult(requestCode, resultCode, data);
                        if (StringUtil.isListNotEmpty(mediaList)) {
                            // Only the first item is used. Its compressed path replaces mMainImg,
                            // so a later edit submit uploads it as a new file.
                            LocalMedia media = mediaList.get(0);
                            mMainImg = media.getCompressPath();
                            GlideUtil.loadImg(mContext, new File(media.getCompressPath()), act_service_release_main_img);
                        }
                    }
                } else if (mType == 2) {
                    if (mDetailDialog != null) {
                        List<LocalMedia> mediaList = mDetailDialog.handleResult(requestCode, resultCode, data);
                        if (StringUtil.isListNotEmpty(mediaList)) {
                            // This local list shadows the field temp, so the original-image list
                            // used by onDelete stays untouched.
                            List<String> temp = new ArrayList<>(mediaList.size());
                            for (LocalMedia media : mediaList) {
                                temp.add(media.getCompressPath());
                            }
                            act_service_release_img.addImage(temp);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Each dialog that was ever created clears its cached files before the activity is
        // destroyed.
        if (mMainDialog != null) {
            mMainDialog.clearCacheFile();
        }
        if (mDetailDialog != null) {
            mDetailDialog.clearCacheFile();
        }
        super.onDestroy();
    }
}
