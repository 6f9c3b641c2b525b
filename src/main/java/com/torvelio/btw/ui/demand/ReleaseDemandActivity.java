/*
 * Collects a demand's title, category list, description, region and images, then sends them to
 * DemandPresenter as a new demand, a modification or a republish. When the launching intent
 * carries extras, requestData fills the form from the parcelable "data" and records the ids of the
 * existing images. Those ids later feed either the deleted-id list for a modification or the
 * kept-id list for a republish. Categories arrive from ClassifyActivity through onActivityResult,
 * and every other request code is handed to the photo picker dialog. The submit branch in onClick
 * depends on demandId and updateType, and each success callback ends the screen with RESULT_OK.
 */
package com.torvelio.btw.ui.demand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.pickview.PickViewUtils;
import com.torvelio.btw.ui.demand.bean.ClassifyClassBean;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.demand.bean.DemandListDetailsBean;
import com.torvelio.btw.ui.demand.mvp.DemandPresenter;
import com.torvelio.btw.ui.demand.mvp.DemandView;
import com.torvelio.btw.ui.mine.bean.MinePurchaseDetailBean;
import com.torvelio.btw.ui.mine.dialog.PhotoPickerDialog;
import com.torvelio.btw.ui.mine.dialog.ReleaseRequirementDialog;
import com.torvelio.btw.ui.supply.ClassifyActivity;
import com.torvelio.btw.widget.ImageGridView;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.BaseViewHolder;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.StringUtil;
import com.yang.base.widgets.ListViewScroll;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:发布需求
 */
public class ReleaseDemandActivity extends BaseActivity<DemandPresenter> implements DemandView,
        PickViewUtils.OnAddressSelectCallBack {

    @BindView(R.id.act_release_demand_title)
    EditText act_release_demand_title;
    @BindView(R.id.act_release_demand_lv)
    ListViewScroll act_release_demand_lv;
    @BindView(R.id.act_release_demand_content)
    EditText act_release_demand_content;
    @BindView(R.id.act_release_demand_address)
    TextView act_release_demand_address;
    @BindView(R.id.act_release_demand_img_gv)
    ImageGridView act_release_demand_img_gv;

    /**
     * Holds the chosen categories. Its rows are checked by id for duplicates and are serialized as
     * the sku array on submit.
     */
    private BaseCommonAdapter<ClassifyClassBean> mClassAdapter;
    /**
     * Request code that marks a result as coming from the category picker rather than from the
     * photo picker.
     */
    private final int REQUEST_PURSE_CATE = 11;
    /**
     * Region parts, set either from the edited demand or from onAddressSelect. An empty province
     * blocks submission.
     */
    String province = null;
    String city = null;
    String area = null;
    /**
     * Comma-joined ids of the existing images the user kept. It is rebuilt from again before a
     * republish and is only created in requestData when extras exist.
     */
    private StringBuffer mOldImgIds;
    /**
     * Comma-joined ids of the existing images the user removed, sent along with a modification.
     */
    private StringBuffer mDeleteImgIds;
    private PhotoPickerDialog mPhotoDialog;
    /**
     * Non-null only when the screen was opened with extras, which means an existing demand is
     * being edited.
     */
    private Bundle updateBundle;
    private String demandId;
    /**
     * Value of the USER_TYPE extra. A value of 2 selects republish, and any other value selects
     * modify when demandId is set.
     */
    private int updateType;
    /**
     * Existing images as pairs of id and full image URL. onDelete matches a removed path against
     * these URLs.
     */
    private List<ClassifyClassBean> temp;
    /**
     * Ids of the existing images that have not been deleted yet, kept in display order.
     */
    private List<String> again;

    @Override
    public int getLayoutId() {
        return R.layout.act_release_demand;
    }

    @Override
    public DemandPresenter initPresenter() {
        return new DemandPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("发布需求");
        initListView();
        initImageGv();
        // Registers this activity as the receiver of address picks, which arrive in
        // onAddressSelect.
        PickViewUtils.onAddressSelect(this, this);
        PickViewUtils.SetSelect(13, 0, 8);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled pick changes nothing.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_PURSE_CATE:
                    String cide_id = data.getStringExtra("RESULT_CATE_ID");
                    String code_name = data.getStringExtra("RESULT_CATE_NAME");
                    // An empty id is ignored. A repeated id shows a toast and returns early, so
                    // each category appears at most once.
                    if (StringUtil.isNotEmpty(cide_id)) {
                        for (ClassifyClassBean bean : mClassAdapter.getAllData()) {
                            if (bean.getId().equals(cide_id)) {
                                showToast("请不要重复添加");
                                return;
                            }
                        }
                        mClassAdapter.addData(new ClassifyClassBean(cide_id, code_name));
                    }
                    break;
                // Any other request code is assumed to belong to the photo picker. The compressed
                // path of each returned media item is appended to the grid.
                default:
                    if (null != mPhotoDialog) {
                        List<LocalMedia> mediaList = mPhotoDialog.handleResult(requestCode, resultCode, data);
                        if (StringUtil.isListNotEmpty(mediaList)) {
                            List<String> temp = new ArrayList<>(mediaList.size());
                            for (LocalMedia media : mediaList) {
                                temp.add(media.getCompressPath());
                            }
                            act_release_demand_img_gv.addImage(temp);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the photo picker's cached files before the base class tears the activity down.
        if (mPhotoDialog != null) {
            mPhotoDialog.clearCacheFile();
        }
        super.onDestroy();
    }

    @OnClick({R.id.act_release_demand_add_classify, R.id.act_release_demand_submit,
            R.id.act_release_demand_add_classify_two, R.id.act_release_demand_address_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_release_demand_add_classify:
            case R.id.act_release_demand_add_classify_two:
                gotoActivity(ClassifyActivity.class, ClassifyActivity
                        .getBundle("ADD_PURSE_CLASSIFY", null), REQUEST_PURSE_CATE);
                break;
            case R.id.act_release_demand_submit:
                // An empty demandId means no extras were given, so this is a fresh publish (0).
                // With updateType 2, mOldImgIds is rebuilt from again; for example, again [a, b]
                // gives "a,b".
                if (StringUtil.isEmpty(demandId)) {
                    addPurse(0);
                } else {
                    if (updateType == 2) {
                        if (updateBundle != null) {
                            // The buffer is reset first so that repeated taps on submit do not
                            // append the same ids twice.
                            mOldImgIds.setLength(0);
                            for (String c : again) {
                                if (mOldImgIds.length() > 0) {
                                    mOldImgIds.append(",");
                                }
                                mOldImgIds.append(c);
                            }
                        }
                        addPurse(2);
                    } else {
                        addPurse(1);
                    }
                }
                break;
            case R.id.act_release_demand_address_ll:
                // Hides the keyboard so that it does not cover the address picker.
                hideSoftKeyBoard();
                PickViewUtils.ShowAddressPickerView();
                break;
        }
    }

    private void initImageGv() {
        act_release_demand_img_gv.setOnImageListener(new ImageGridView.OnImageListener() {
            @Override
            public void onChoose() {
                if (mPhotoDialog == null) {
                    mPhotoDialog = new PhotoPickerDialog(ReleaseDemandActivity.this);
                }
                // Each time the picker opens, its selection limit is reset to the number of free
                // slots left in the grid.
                mPhotoDialog.maxSelectNum = act_release_demand_img_gv.getCanAddImageNum();
                mPhotoDialog.show();
            }

            @Override
            public boolean onDelete(int position, String path) {
                // Only relevant in edit mode. A newly added local image matches no URL in temp, so
                // nothing is recorded for it. For a match, the image id goes into mDeleteImgIds
                // and the entry at the same position is removed from again.
                if (updateBundle != null) {
                    for (ClassifyClassBean c : temp) {
                        if (c.getName().equals(path)) {
                            if (mDeleteImgIds.length() > 0) {
                                mDeleteImgIds.append(",");
                            }
                            mDeleteImgIds.append(c.getId());
                            again.remove(position);
                            break;
                        }
                    }
                }
                return false;
            }
        });
    }


    @Override
    public void requestData() {
        // Whether extras are present decides between edit mode and a new demand.
        updateBundle = getIntent().getExtras();
        if (updateBundle != null) {
            updateType = updateBundle.getInt("USER_TYPE");
            MinePurchaseDetailBean.ListBean demandBean = updateBundle.getParcelable("data");
            demandId = demandBean.getId();
            act_release_demand_title.setText(demandBean.getTitle());
            act_release_demand_content.setText(demandBean.getContent());

            // Replaces any rows with the demand's stored categories, using each sku's id and
            // category name.
            mClassAdapter.clearData();
            List<MinePurchaseDetailBean.ListBean.SkuBean> skuData = demandBean.getSku();
            for (MinePurchaseDetailBean.ListBean.SkuBean sku : skuData) {
                mClassAdapter.addData(new ClassifyClassBean(sku.getId(), sku.getCate_name()));
            }

            province = demandBean.getProvince();
            city = demandBean.getCity();
            area = demandBean.getArea();

            // The address is shown as the three parts joined with no separator.
            act_release_demand_address.setText(province + city + area);

            List<MinePurchaseDetailBean.ListBean.ImgBean> img = demandBean.getImg();
            temp = new ArrayList<>(img.size());
            again = new ArrayList<>();

            for (int i = 0; i < img.size(); i++) {
                // The stored image path is prefixed with a fixed host so that the grid can load it
                // and onDelete can match it later.
                temp.add(new ClassifyClassBean(img.get(i).getId(), "http://www.app.example" + img.get(i).getImg()));
                again.add(img.get(i).getId());
            }
            act_release_demand_img_gv.addImg(temp);
            // Both buffers are created here, so they exist only in edit mode.
            mDeleteImgIds = new StringBuffer();
            mOldImgIds = new StringBuffer();
        }
    }

    private void initListView() {
        mClassAdapter = new BaseCommonAdapter<ClassifyClassBean>(mContext, R.layout.act_release_demand_item) {
            @Override
            protected void convert(BaseViewHolder mHolder, ClassifyClassBean item, int position) {
                mHolder.setText(R.id.act_release_demand_item_title, item.getName());
                final ImageView imageView = mHolder.getView(R.id.act_release_demand_item_delete);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row position is read from the holder at click time, and the list is
                        // then redrawn.
                        mClassAdapter.removeData(mHolder.getItemPosition());
                        mClassAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        act_release_demand_lv.setAdapter(mClassAdapter);
    }

    /**
     * Validates in this order: title, at least one category, description, province. The first
     * failure shows a toast and stops. Each category becomes an {id, name} object, and an entry
     * whose put fails is left out of the array.
     */
    private void addPurse(int type) {   //0 发布需求 1 修改需求 2 再次发布
        String purseTitle = act_release_demand_title.getText().toString().trim();
        String purseContent = act_release_demand_content.getText().toString().trim();
        if (StringUtil.isEmpty(purseTitle)) {
            showToast("需求标题不能为空");
            return;
        }
        if (mClassAdapter.getCount() == 0) {
            showToast("需求分类未选择");
            return;
        }
        if (StringUtil.isEmpty(purseContent)) {
            showToast("需求说明不能为空");
            return;
        }
        if (StringUtil.isEmpty(province)) {
            showToast("地区未选择");
            return;
        }
        JSONArray skuArray = new JSONArray();
        for (ClassifyClassBean bean : mClassAdapter.getAllData()) {
            try {
                JSONObject object = new JSONObject();
                object.put("id", bean.getId());
                object.put("name", bean.getName());
                skuArray.put(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Only newly picked local images are uploaded as files. Existing images are referred to by
        // the id strings passed below.
        List<File> allLocalImage = act_release_demand_img_gv.getAllLocalImage();
        if (type == 0) {
            getPresenter().AddPurchase(purseTitle, skuArray, purseContent, province, city, area, allLocalImage);
        } else if (type == 2) {
            getPresenter().OnceAgain(purseTitle, skuArray, purseContent, province, city, area, allLocalImage, mOldImgIds.toString());
        } else {
            getPresenter().ProcurementModify(demandId, "2", purseTitle, skuArray, purseContent, province, city, area, allLocalImage, mDeleteImgIds.toString());
        }
    }

    @Override
    public void DemandListSuc(DemandListBean bean) {
    }

    @Override
    public void DemandListDetailsSuc(DemandListDetailsBean bean) {
    }

    @Override
    public void DemandQuoteSuc(CommonBean bean) {
    }

    @Override
    public void AddCollectSuc(CommonBean bean) {

    }

    @Override
    public void CancelCollectSuc(CommonBean bean) {

    }

    /**
     * On republish success a confirmation dialog appears, and the screen closes with RESULT_OK
     * only when the user confirms it.
     */
    @Override
    public void OnceAgainSuc() {
        ReleaseRequirementDialog requirementDialog = new ReleaseRequirementDialog(mContext);
        requirementDialog.setOnClickConfirmListener(new ReleaseRequirementDialog.OnClickConfirmListener() {
            @Override
            public void onClick() {
                setResult(RESULT_OK);
                finish();
            }
        });
        requirementDialog.show();
    }

    @Override
    public void addPurseSuc(CommonBean bean) {
        ReleaseRequirementDialog requirementDialog = new ReleaseRequirementDialog(mContext);
        requirementDialog.setOnClickConfirmListener(new ReleaseRequirementDialog.OnClickConfirmListener() {
            @Override
            public void onClick() {
                setResult(RESULT_OK);
                finish();
            }
        });
        requirementDialog.show();
    }

    /**
     * A modification closes the screen right away, with no dialog.
     */
    @Override
    public void ProcurementModifySuc(CommonBean bean) {
        showToast("修改成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onAddressSelect(String options1, String options2, String options3, String proCode, String cityCode,
            String areaCode) {
        this.province = options1;
        this.city = options2;
        this.area = options3;
        // The picker values are stored untrimmed, and only the displayed text is trimmed.
        act_release_demand_address.setText(province.trim() + city.trim() + area.trim());
    }
}
