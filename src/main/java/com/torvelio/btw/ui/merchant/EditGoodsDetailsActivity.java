/*
 * Edits an existing product and either saves it or saves and lists it, depending on the edit type
 * in the launch bundle. requestData asks the presenter for the product, and goodsDetailsSuc fills
 * the title, cost price, images, category, SKU rows, parameter rows and price mode. SKUs and
 * parameters are edited in two recycler lists whose text watchers write straight back into the
 * adapter beans. Images are picked through one shared photo dialog, and choosing a different
 * category replaces both lists with preset rows. clickSave validates the fields in a fixed order
 * and passes them, with removed server image ids and local files, to the presenter; editGoodsSuc
 * then posts an inventory change and closes.
 */
package com.torvelio.btw.ui.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.event.EventBusUtil;
import com.torvelio.btw.event.InventoryListChangeEvent;
import com.torvelio.btw.ui.merchant.bean.GoodsDetailsBean;
import com.torvelio.btw.ui.merchant.bean.GoodsDetailsImgBean;
import com.torvelio.btw.ui.merchant.bean.GoodsDetailsInfoBean;
import com.torvelio.btw.ui.merchant.bean.GoodsParamBean;
import com.torvelio.btw.ui.merchant.bean.GoodsSkuBean;
import com.torvelio.btw.ui.merchant.bean.PriceRangeBean;
import com.torvelio.btw.ui.merchant.mvp.GoodsDetailsPresenter;
import com.torvelio.btw.ui.merchant.mvp.GoodsDetailsView;
import com.torvelio.btw.ui.mine.dialog.PhotoPickerDialog;
import com.torvelio.btw.ui.supply.ClassifyActivity;
import com.torvelio.btw.widget.CashierInputFilter;
import com.torvelio.btw.widget.ImageGridView;
import com.torvelio.btw.widget.ImageGridViewhasText;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.JsonUtil;
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.log.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑商品详情
 */
public class EditGoodsDetailsActivity extends BaseActivity<GoodsDetailsPresenter> implements GoodsDetailsView {
    /**
     * Bundle keys written by getBundle and read back in initView, so both sides must use these
     * same constants.
     */
    private static final String EDIT_TYPE = "EDIT_TYPE";
    private static final String GOODS_ID = "GOODS_ID";

    @BindView(R.id.act_edit_goods_details_title)
    EditText act_edit_goods_details_title;
    @BindView(R.id.act_edit_goods_details_ad_gv)
    ImageGridView act_edit_goods_details_ad_gv;
    @BindView(R.id.act_edit_goods_details_classify)
    TextView act_edit_goods_details_classify;
    @BindView(R.id.act_edit_goods_details_sku_rv)
    RecyclerView act_edit_goods_details_sku_rv;
    @BindView(R.id.act_edit_goods_details_param_rv)
    RecyclerView act_edit_goods_details_param_rv;
    @BindView(R.id.act_edit_goods_details_price_type)
    RadioGroup act_edit_goods_details_price_type;
    @BindView(R.id.act_edit_goods_details_unit_price_layout)
    LinearLayout act_edit_goods_details_unit_price_layout;
    @BindView(R.id.act_edit_goods_details_min_order)
    EditText act_edit_goods_details_min_order;
    @BindView(R.id.act_edit_goods_details_price)
    EditText act_edit_goods_details_price;
    @BindView(R.id.act_edit_goods_details_since_pijia_layout)
    LinearLayout act_edit_goods_details_since_pijia_layout;
    @BindView(R.id.act_edit_goods_details_num_one)
    EditText act_edit_goods_details_num_one;
    @BindView(R.id.act_edit_goods_details_price_one)
    EditText act_edit_goods_details_price_one;
    @BindView(R.id.act_edit_goods_details_num_two)
    EditText act_edit_goods_details_num_two;
    @BindView(R.id.act_edit_goods_details_price_two)
    EditText act_edit_goods_details_price_two;
    @BindView(R.id.act_edit_goods_details_num_three)
    EditText act_edit_goods_details_num_three;
    @BindView(R.id.act_edit_goods_details_price_three)
    EditText act_edit_goods_details_price_three;
    @BindView(R.id.act_edit_goods_details_multi_gv)
    ImageGridViewhasText act_edit_goods_details_multi_gv;
    @BindView(R.id.act_edit_goods_details_save)
    TextView act_edit_goods_details_save;
    @BindView(R.id.act_add_goods_cost_price)
    EditText mact_add_goods_cost_price;  //成本价

    private String editType;
    private String goodsId;
    /**
     * Product as loaded from the server. It is kept so that picking the same category again
     * restores its original SKUs and parameters instead of preset rows.
     */
    private GoodsDetailsInfoBean goodsDetailsInfoBean;
    private CommonAdapter<GoodsSkuBean> mSkuAdapter;
    private CommonAdapter<GoodsParamBean> mParamAdapter;
    private PhotoPickerDialog mPhotoDialog;
    /**
     * cateId must be non-empty before clickSave will submit. It comes from the loaded product and
     * is replaced by the category picker result. brandId is passed to the presenter as it is and
     * may be null.
     */
    private String cateId, cateName, brandId, brandName;
    /**
     * Comma-separated ids of server images the user removed, for example "12,15". It is created in
     * initView and sent with the save request.
     */
    private StringBuilder deleteImgIds;
    /**
     * Server image lists from the loaded product. parseDeleteImageId searches them to turn a
     * deleted grid URL back into an image id. They stay null until the details arrive.
     */
    private List<GoodsDetailsImgBean> mAdPics, mInfoPics;
    /**
     * Request codes for the category and brand results. onActivityResult hands any other code to
     * the photo dialog, so the dialog's own codes must differ from these two.
     */
    private final int REQUEST_CODE_CATE = 11;
    private final int REQUEST_CODE_BRAND = 22;
    private final int CHOOSE_GOODS_AD_IMG = 1;//本地广告图
    private final int CHOOSE_GOODS_DETAILS_IMG = 2;//本地详情图
    /**
     * Target grid for the next photo result. Each grid's onChoose sets it just before the dialog
     * opens, and onActivityResult reads it again when the result arrives.
     */
    private int chooseImgType = CHOOSE_GOODS_AD_IMG;

    /*报价方式*/
    private String priceType;  //1  单价 2 起批价
    /**
     * First and second segments of the loaded category name split on '>'. They are compared with
     * the picker result to tell whether the category really changed. twocateId starts empty so the
     * comparison still works when the name has no second segment.
     */
    private String firstcateId;
    private String twocateId = "";

    /**
     * @param editType :编辑时：GOODS_EDIT_SAVE  编辑后上架：GOODS_EDIT_SAVE_AND_ADDED
     * @param goodsId  商品id
     */
    public static Bundle getBundle(String editType, String goodsId) {
        // Callers pass one of the two strings tested by isEdit and isAdded. Any other value leaves
        // the title and save text as the layout defines them, and sends a null type on save.
        Bundle bundle = new Bundle();
        bundle.putString(EDIT_TYPE, editType);
        bundle.putString(GOODS_ID, goodsId);
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_edit_goods_details;
    }

    @Override
    public GoodsDetailsPresenter initPresenter() {
        return new GoodsDetailsPresenter(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no product id, so the screen shows an error and closes instead
        // of setting anything up.
        if (bundle == null) {
            showToast("数据错误");
            finish();
        } else {
            editType = bundle.getString(EDIT_TYPE);
            goodsId = bundle.getString(GOODS_ID);
            if (isEdit()) {
                setTitleBar("编辑");
                act_edit_goods_details_save.setText("保存");
            } else if (isAdded()) {
                setTitleBar("上架");
                act_edit_goods_details_save.setText("上架");
            }
            // Created before the grid listeners are attached, because their onDelete callbacks
            // append to it.
            deleteImgIds = new StringBuilder();
            initAdGv();
            initSkuRv();
            initParamRv();
            // The price-mode listener has to be attached before setDataToView calls check().
            // Otherwise priceType stays empty and save is refused.
            quoteMode();

        }
    }

    private boolean isEdit() {
        return "GOODS_EDIT_SAVE".equals(editType);
    }

    private boolean isAdded() {
        return "GOODS_EDIT_SAVE_AND_ADDED".equals(editType);
    }

    private void initAdGv() {
        // Both grids follow the same flow. onChoose records which grid is the target and opens the
        // picker; onDelete records the id of a removed server image. The callback returns false in
        // both grids.
        act_edit_goods_details_ad_gv.setOnImageListener(new ImageGridView.OnImageListener() {
            @Override
            public void onChoose() {
                chooseImgType = CHOOSE_GOODS_AD_IMG;
                chooseImg();
            }

            @Override
            public boolean onDelete(int position, String url) {
                parseDeleteImageId(mAdPics, url);
                return false;
            }
        });
        act_edit_goods_details_multi_gv.setOnImageListener(new ImageGridViewhasText.OnImageListener() {
            @Override
            public void onChoose() {
                chooseImgType = CHOOSE_GOODS_DETAILS_IMG;
                chooseImg();
            }

            @Override
            public boolean onDelete(int position, String url) {
                parseDeleteImageId(mInfoPics, url);
                return false;
            }
        });
    }

    private void initSkuRv() {
        mSkuAdapter = new CommonAdapter<GoodsSkuBean>(mContext, R.layout.act_edit_goods_details_item) {

            @Override
            protected void convert(ViewHolder mHolder, GoodsSkuBean item, final int position) {
                EditText editText = mHolder.getView(R.id.act_edit_goods_details_item_edt);
                TextView inventoryTv = mHolder.getView(R.id.act_edit_goods_details_item_inventory);
                ImageView deleteImg = mHolder.getView(R.id.act_edit_goods_details_item_delete);
                if (StringUtil.isNotEmpty(item.getId())) {
                    inventoryTv.setVisibility(View.VISIBLE);
                    inventoryTv.setText(String.format("库存：%s", item.getInventory()));
                    deleteImg.setVisibility(View.GONE);
                } else {
                    inventoryTv.setVisibility(View.GONE);
                    deleteImg.setVisibility(View.VISIBLE);
                    mHolder.setOnClickListener(R.id.act_edit_goods_details_item_delete, position, mCommonOnClickListener);
                }
                setSkuEditText(editText, position, item.getName());
            }
        };
        act_edit_goods_details_sku_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_edit_goods_details_sku_rv.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.line_light_color, true));
        act_edit_goods_details_sku_rv.setAdapter(mSkuAdapter);
        RvUtil.solveNestQuestion(act_edit_goods_details_sku_rv);
    }

    private void initParamRv() {
        mParamAdapter = new CommonAdapter<GoodsParamBean>(mContext, R.layout.act_edit_goods_details_param_item) {
            @Override
            protected void convert(ViewHolder mHolder, GoodsParamBean item, final int position) {
                EditText nameEdt = mHolder.getView(R.id.act_edit_goods_details_param_item_name);
                EditText valueEdt = mHolder.getView(R.id.act_edit_goods_details_param_item_value);
                // Both fields are rebound on every bind, so their watchers are swapped the same
                // way as in setSkuEditText.
                setNameEditText(nameEdt, position, item.getAttr_name());
                setValueEditText(valueEdt, position, item.getAttr_value());
                // Every parameter row, whether loaded or new, gets a delete action.
                mHolder.setOnClickListener(R.id.act_edit_goods_details_param_item_delete, position, mCommonOnClickListener);
            }
        };
        act_edit_goods_details_param_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_edit_goods_details_param_rv.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.line_light_color, true));
        act_edit_goods_details_param_rv.setAdapter(mParamAdapter);
        RvUtil.solveNestQuestion(act_edit_goods_details_param_rv);
    }

    /**
     * 报价方式
     */
    private void quoteMode() {
        // One filter array is shared by the single price and the three tier prices. The quantity
        // fields and the cost price get no filter here.
        InputFilter[] filters = {new CashierInputFilter()};
        act_edit_goods_details_price.setFilters(filters);
        act_edit_goods_details_price_one.setFilters(filters);
        act_edit_goods_details_price_two.setFilters(filters);
        act_edit_goods_details_price_three.setFilters(filters);
        act_edit_goods_details_price_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Mode "1" shows the minimum-order and single-price fields, and mode "2" shows
                // three quantity/price tiers. Text in the hidden block is kept, but clickSave
                // reads only the fields for the current mode.
                if (R.id.act_edit_goods_details_price_type_single == checkedId) {
                    //单价
                    act_edit_goods_details_unit_price_layout.setVisibility(View.VISIBLE);
                    act_edit_goods_details_since_pijia_layout.setVisibility(View.GONE);
                    priceType = "1";
                } else if (R.id.act_edit_goods_details_price_type_multi == checkedId) {
                    //起批价
                    act_edit_goods_details_unit_price_layout.setVisibility(View.GONE);
                    act_edit_goods_details_since_pijia_layout.setVisibility(View.VISIBLE);
                    priceType = "2";
                }
            }
        });
    }

    private void chooseImg() {
        // The dialog is created once and reused for both grids; onDestroy clears its cached files.
        if (mPhotoDialog == null) {
            mPhotoDialog = new PhotoPickerDialog(this);
        }
        if (CHOOSE_GOODS_AD_IMG == chooseImgType) {
            mPhotoDialog.enableCrop = false;
            // The picker may return at most the number of images the target grid reports through
            // getCanAddImageNum.
            mPhotoDialog.maxSelectNum = act_edit_goods_details_ad_gv.getCanAddImageNum();
        } else if (CHOOSE_GOODS_DETAILS_IMG == chooseImgType) {
            mPhotoDialog.enableCrop = false;
            mPhotoDialog.maxSelectNum = act_edit_goods_details_multi_gv.getCanAddImageNum();
        }
        mPhotoDialog.show();
    }

    /**
     * Loaded images are shown as a host prefix plus the server url, so contains() finds their
     * source bean, and only the first match is recorded. Example: deleting server images 12 and
     * then 15 gives "12,15". Nothing is recorded when the list was never loaded or the path is
     * empty.
     */
    private void parseDeleteImageId(List<GoodsDetailsImgBean> imgData, String deletePath) {
        if (StringUtil.isListNotEmpty(imgData)) {
            if (StringUtil.isNotEmpty(deletePath)) {
                for (GoodsDetailsImgBean img : imgData) {
                    if (deletePath.contains(img.getUrl())) {
                        if (deleteImgIds.length() > 0) {
                            deleteImgIds.append(",");
                        }
                        deleteImgIds.append(img.getId());
                        break;
                    }
                }
            }
        }
    }

    /**
     * 动态设置EditText
     */
    private void setSkuEditText(final EditText editText, final int position, final String content) {
        // RecyclerView reuses row views, so the watcher from the row's previous binding is kept in
        // the tag and removed first. Otherwise setText below would fire it and write this text
        // into another position's bean.
        if (editText.getTag() instanceof TextWatcher)
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        editText.setText(content);
        // content must not be null. Rows added with the add button start with an empty string.
        editText.setSelection(content.length());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is written straight into the bean at the position captured at bind
                // time. clickSave later reads these beans through getAllData.
                GoodsSkuBean data = mSkuAdapter.getDataByPosition(position);
                data.setName(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    private void setNameEditText(final EditText editText, final int position, final String content) {
        if (editText.getTag() instanceof TextWatcher)
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        editText.setText(content);
        editText.setSelection(content.length());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern as setSkuEditText, but it writes the parameter name.
                GoodsParamBean data = mParamAdapter.getDataByPosition(position);
                data.setAttr_name(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    private void setValueEditText(final EditText editText, final int position, final String content) {
        if (editText.getTag() instanceof TextWatcher)
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        editText.setText(content);
        editText.setSelection(content.length());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern as setSkuEditText, but it writes the parameter value.
                GoodsParamBean data = mParamAdapter.getDataByPosition(position);
                data.setAttr_value(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    /**
     * 请求数据
     */
    @Override
    public void requestData() {
        // Uses the id read in initView; a successful result arrives through goodsDetailsSuc.
        getPresenter().goodsDetails(goodsId);
    }


    @Override
    protected void onDestroy() {
        if (mPhotoDialog != null) {
            // Clears the picker's cached files before the activity is destroyed.
            mPhotoDialog.clearCacheFile();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for every request code.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_CATE:
                    cateName = data.getStringExtra("RESULT_CATE_NAME");
                    act_edit_goods_details_classify.setText(cateName);
                    String title = data.getStringExtra("RESULT_CATETITLE_NAME");
                    cateId = data.getStringExtra("RESULT_CATE_ID");
                    String type = data.getStringExtra("PRODUCT_TYPE");
                    // The category result carries two level names. If both match the split of the
                    // loaded category, for example "文房" and "笔" from "文房>笔", the loaded SKUs and
                    // parameters come back. Otherwise both lists are replaced with presets and any
                    // edits are lost.
                    if (title.equals(firstcateId) && type.equals(twocateId)) {
                        //不变
                        mParamAdapter.replaceData(goodsDetailsInfoBean.getParams());
                        mSkuAdapter.replaceData(goodsDetailsInfoBean.getSku());
                    } else {
                        setDefalutParam(title, type);
                        setSpecifications(title,type);
                    }

                    break;
                case REQUEST_CODE_BRAND:
                    brandId = data.getStringExtra("RESULT_BRAND_ID");
                    brandName = data.getStringExtra("RESULT_BRAND_NAME");
                    break;
                default:
                    if (mPhotoDialog != null) {
                        // Any other request code is treated as a photo result. The compressed
                        // paths are appended to whichever grid chooseImgType names.
                        List<LocalMedia> mediaList = mPhotoDialog.handleResult(requestCode, resultCode, data);
                        if (StringUtil.isListNotEmpty(mediaList)) {
                            LogUtil.eSuper(JsonUtil.toString(mediaList));
                            List<String> temp = new ArrayList<>(mediaList.size());
                            for (LocalMedia media : mediaList) {
                                temp.add(media.getCompressPath());//本地选择的图片使用压缩图
                            }
                            if (CHOOSE_GOODS_AD_IMG == chooseImgType) {
                                act_edit_goods_details_ad_gv.addImage(temp);
                            } else if (CHOOSE_GOODS_DETAILS_IMG == chooseImgType) {
                                act_edit_goods_details_multi_gv.addImage(temp);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 详情图标题
     */
    private List<String> getListPostion() {
        // Nine fixed captions for the detail grid. They are applied only when the loaded product
        // already has detail images.
        List<String> stringList = new ArrayList<>();
        stringList.add("全景图");
        stringList.add("特点图");
        stringList.add("细节图一");
        stringList.add("细节图二");
        stringList.add("细节图三");
        stringList.add("细节图四");
        stringList.add("细节图五");
        stringList.add("细节图六");
        stringList.add("细节图七");
        return stringList;
    }

    @OnClick({R.id.act_edit_goods_details_classify, R.id.act_edit_goods_details_add_sku
            , R.id.act_edit_goods_details_add_param, R.id.act_edit_goods_details_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_edit_goods_details_classify://分类
                // The chosen category comes back in onActivityResult under REQUEST_CODE_CATE.
                gotoActivity(ClassifyActivity.class, ClassifyActivity.getBundle("ADD_GOODS_CLASSIFY", null), REQUEST_CODE_CATE);
                break;
            case R.id.act_edit_goods_details_add_sku://规格
                // New SKU row with an empty name and no id. It shows a delete icon and is
                // submitted only through the joined name string.
                mSkuAdapter.addData(new GoodsSkuBean(""));
                break;
            case R.id.act_edit_goods_details_add_param://参数
                // New parameter row with an empty name and value. Both must be filled or the row
                // deleted before save will pass.
                mParamAdapter.addData(new GoodsParamBean("", ""));
                break;
            case R.id.act_edit_goods_details_save://修改保存
                clickSave();
                break;
        }
    }

    /**
     * 移除规格或参数
     */
    private CommonOnClickListener mCommonOnClickListener = new CommonOnClickListener() {
        @Override
        public void clickListener(View v, int position) {
            switch (v.getId()) {
                case R.id.act_edit_goods_details_item_delete:
                    mSkuAdapter.removeData(position);
                    break;
                case R.id.act_edit_goods_details_param_item_delete:
                    mParamAdapter.removeData(position);
                    break;
            }
        }
    };

    private void clickSave() {
        // Type sent to the presenter: "1" for save and "2" for save and list.
        String type = null;
        if (isEdit()) {
            type = "1";
        } else if (isAdded()) {
            type = "2";
        }

        // Checks run in this order and stop at the first failure with a toast: title, at least one
        // ad image, category, cost price, at least one SKU, names of existing SKUs, complete
        // parameter rows, at least one parameter, price mode, price fields, at least one detail
        // image.
        String title = act_edit_goods_details_title.getText().toString().trim();
        if (StringUtil.isEmpty(title)) {
            showToast("商品标题不能为空");
        } else {
            if (act_edit_goods_details_ad_gv.getAllImageCount() == 0) {
                showToast("商品图片至少一张");
            } else {
                if (StringUtil.isEmpty(cateId)) {
                    showToast("商品分类未选择");
                } else {
                    String costPrice = mact_add_goods_cost_price.getText().toString().trim();
                    if (StringUtil.isEmpty(costPrice)) {
                        showToast("成本价不能为空");
                    } else {
                        if (mSkuAdapter.getItemCount() == 0) {
                            showToast("商品规格未设置");
                        } else {
                            JSONArray newSku = new JSONArray();
                            JSONArray oldSku = new JSONArray();
                            JSONArray params = new JSONArray();

                            StringBuilder skuStringbtf = new StringBuilder();
                            try {
                                // Existing SKUs (with an id) go into oldSku as id/name pairs and
                                // must have a name. All non-empty names, old or new, are joined
                                // with commas. Example: rows {5, 小楷}, {no id, 中楷} and {no id,
                                // empty} give oldSku [{id:5,name:小楷}] and "小楷,中楷"; the empty new
                                // row is dropped.
                                List<GoodsSkuBean> allData = mSkuAdapter.getAllData();
                                for (int i = 0; i < allData.size(); i++) {
                                    String skuId = allData.get(i).getId();
                                    String skuName = allData.get(i).getName();
                                    if (StringUtil.isNotEmpty(skuId)) {
                                        if (StringUtil.isEmpty(skuName)) {
                                            showToast("商品规格名称不能为空");
                                            return;
                                        }
                                        JSONObject obj = new JSONObject();
                                        obj.put("id", skuId);
                                        obj.put("name", skuName);
                                        oldSku.put(obj);
                                    }
                                    if (!StringUtil.isEmpty(skuName)) {
                                        if (skuStringbtf.length() > 0) {
                                            skuStringbtf.append(",");
                                        }
                                        skuStringbtf.append(skuName);
                                    }


                                }
                                List<GoodsParamBean> allParam = mParamAdapter.getAllData();
                                for (GoodsParamBean param : allParam) {
                                    String attrName = param.getAttr_name();
                                    String attrValue = param.getAttr_value();
                                    // A parameter row with either field empty stops the save, so
                                    // blank preset rows must be filled or deleted.
                                    if (StringUtil.isNotEmpty(attrName) && StringUtil.isNotEmpty(attrValue)) {
                                        JSONObject obj = new JSONObject();
                                        obj.put("attr_name", attrName);
                                        obj.put("attr_value", attrValue);
                                        params.put(obj);
                                    } else {
                                        showToast("参数名和参数内容不能为空");
                                        return;
                                    }
                                }
                                // Fails only when the parameter list has no rows, because every
                                // row that passes the loop is added to params.
                                if (StringUtil.isJSONArrayEmpty(params)) {
                                    showToast("商品参数至少一个");
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (StringUtil.isEmpty(priceType)) {
                                showToast("报价方式未选择");
                            } else {

                                String minOrder = null;
                                String price = null;
                                // Single-price mode needs both the minimum order and the price.
                                // The tier values stay null and are passed to the presenter as
                                // null.
                                if ("1".equals(priceType)) {
                                    minOrder = act_edit_goods_details_min_order.getText().toString().trim();
                                    if (StringUtil.isEmpty(minOrder)) {
                                        showToast("起订量不能为空");
                                        return;
                                    }
                                    price = act_edit_goods_details_price.getText().toString().trim();
                                    if (StringUtil.isEmpty(price)) {
                                        showToast("售价不能为空");
                                        return;
                                    }
                                }
                                String num1 = null, price1 = null, num2 = null
                                        , price2 = null, num3 = null, price3 = null;
                                // Tier mode needs all six fields, and minOrder and price stay
                                // null. The values are checked only for presence, not for order or
                                // size.
                                if ("2".equals(priceType)) {
                                    num1 = act_edit_goods_details_num_one.getText().toString().trim();
                                    price1 = act_edit_goods_details_price_one.getText().toString().trim();
                                    num2 = act_edit_goods_details_num_two.getText().toString().trim();
                                    price2 = act_edit_goods_details_price_two.getText().toString().trim();
                                    num3 = act_edit_goods_details_num_three.getText().toString().trim();
                                    price3 = act_edit_goods_details_price_three.getText().toString().trim();
                                    if (StringUtil.isEmpty(num1) || StringUtil.isEmpty(price1)
                                            || StringUtil.isEmpty(num2) || StringUtil.isEmpty(price2)
                                            || StringUtil.isEmpty(num3) || StringUtil.isEmpty(price3)) {
                                        showToast("起批价未设置完整");
                                        return;
                                    }
                                }
                                if (act_edit_goods_details_multi_gv.getAllImageCount() == 0) {
                                    showToast("商品详情图片至少一张");
                                } else {
                                    // The grids' local files are sent together with the removed
                                    // server image ids and every validated field.
                                    List<File> adPics = act_edit_goods_details_ad_gv.getAllLocalImage();
                                    List<File> infoPics = act_edit_goods_details_multi_gv.getAllLocalImage();
                                    getPresenter().editGoods(type, goodsId, title, cateId, brandId, skuStringbtf.toString(),
                                            oldSku, params, priceType, minOrder, price, num1, price1, num2, price2,
                                            num3, price3, deleteImgIds.toString(), adPics, infoPics, costPrice);
                                }
                            }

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
    public void goodsDetailsSuc(GoodsDetailsBean result) {
        // Fills the form from the loaded product.
        GoodsDetailsInfoBean info = result.getInfo();
        setDataToView(info);
    }

    @Override
    public void editGoodsSuc() {
        if (isEdit()) {
            showToast("编辑成功");
        } else if (isAdded()) {
            showToast("上架成功");
        }
        // Posted before finish so that anything subscribed to InventoryListChangeEvent can react
        // to the edit.
        EventBusUtil.post(new InventoryListChangeEvent());
        finish();
    }

    private void setDataToView(GoodsDetailsInfoBean info) {
        goodsDetailsInfoBean = info;
        try {
            // A name like "文房>笔" yields firstcateId "文房" and twocateId "笔". A name without '>'
            // leaves both unchanged, and any exception here, such as from a null name, is
            // swallowed so the rest of the form still loads.
            if (info.getCate_name().contains(">")) {
                String[] split = info.getCate_name().split(">");
                firstcateId = split[0];
                if (split.length > 1) {
                    twocateId = split[1];
                }
            }
        } catch (Exception e) {

        }
        String title = info.getTitle();
        act_edit_goods_details_title.setText(title);
        act_edit_goods_details_title.setSelection(title.length());
        mact_add_goods_cost_price.setText(info.getCost_price());//成本价

        mAdPics = info.getAdpics();
        if (StringUtil.isListNotEmpty(mAdPics)) {
            List<String> tempAdPics = new ArrayList<>(mAdPics.size());
            for (GoodsDetailsImgBean img : mAdPics) {
                // Loaded images are shown as a fixed host plus each relative url, and
                // parseDeleteImageId relies on that url staying a substring.
                tempAdPics.add("http://www.shop.example" + img.getUrl());
            }
            act_edit_goods_details_ad_gv.addImage(tempAdPics);
        }
        cateId = info.getCate_id();
        cateName = info.getCate_name();
        act_edit_goods_details_classify.setText(cateName);
        brandId = info.getBrand_id();
        brandName = info.getBrand_name();
        // Replacing adapter data rebinds the rows, which swaps in fresh text watchers bound to the
        // new beans.
        mSkuAdapter.replaceData(info.getSku());
        mParamAdapter.replaceData(info.getParams());

        // This local variable shadows the field. The field is set by the radio listener when
        // check() changes the selection.
        String priceType = info.getPrice_type();
        if ("1".equals(priceType)) {
            act_edit_goods_details_price_type.check(R.id.act_edit_goods_details_price_type_single);
            act_edit_goods_details_min_order.setText(info.getMinorder());
            act_edit_goods_details_price.setText(info.getPrice());
        } else if ("2".equals(priceType)) {
            act_edit_goods_details_price_type.check(R.id.act_edit_goods_details_price_type_multi);
            // In tier mode the loaded product must carry a price range, because its six values
            // fill the tier fields.
            PriceRangeBean priceRange = info.getPricerange();
            act_edit_goods_details_num_one.setText(priceRange.getNum1());
            act_edit_goods_details_price_one.setText(priceRange.getPrice1());
            act_edit_goods_details_num_two.setText(priceRange.getNum2());
            act_edit_goods_details_price_two.setText(priceRange.getPrice2());
            act_edit_goods_details_num_three.setText(priceRange.getNum3());
            act_edit_goods_details_price_three.setText(priceRange.getPrice3());
        }
        mInfoPics = info.getInfopics();
        if (StringUtil.isListNotEmpty(mInfoPics)) {
            List<String> tempInfoPics = new ArrayList<>(mInfoPics.size());
            for (GoodsDetailsImgBean img : mInfoPics) {
                tempInfoPics.add("http://www.shop.example" + img.getUrl());
            }
            act_edit_goods_details_multi_gv.addImage(tempInfoPics);
            act_edit_goods_details_multi_gv.setListTextview(getListPostion());
        }
    }

    /**
     * Clears the parameter list, then adds preset names for the chosen pair of level names. The
     * second-level name first maps to an index, then the index to rows. Example: "画材" with "颜料"
     * gives 2 and five rows. An unknown pair or the top-level "其他" leaves the list empty, and save
     * then asks for at least one parameter.
     */
    private void setDefalutParam(String from, String type) {
        mParamAdapter.clearData();
        switch (from) {
            case "文房":
                int index = -1;
                switch (type) {
                    case "笔":
                        index = 0;
                        break;
                    case "墨":
                        index = 1;
                        break;
                    case "纸":
                        index = 2;
                        break;
                    case "砚":
                        index = 3;
                        break;
                    case "水写布":
                        index = 4;
                        break;
                    case "其他":
                        index = 5;
                        break;
                    case "半成品":
                        index = 6;
                        break;
                    default:
                        break;
                }
                // Rows are created by name only through the single-argument constructor; the user
                // fills in the values.
                switch (index) {
                    case 0:
                        mParamAdapter.addData(new GoodsParamBean("笔头材质"));
                        mParamAdapter.addData(new GoodsParamBean("笔头尺寸"));
                        break;
                    case 1:
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("克重"));
                        break;
                    case 2:
                        mParamAdapter.addData(new GoodsParamBean("纸开本"));
                        mParamAdapter.addData(new GoodsParamBean("纸品分类"));
                        mParamAdapter.addData(new GoodsParamBean("款式"));
                        break;
                    case 3:
                        mParamAdapter.addData(new GoodsParamBean("砚台类型"));
                        mParamAdapter.addData(new GoodsParamBean("适用人群"));
                        break;
                    case 4:
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("生产企业"));
                        break;
                    case 5:
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("型号"));
                        break;
                    case 6:
                        mParamAdapter.addData(new GoodsParamBean("材质"));
                        break;
                    default:
                        break;
                }
                break;
            case "画材":
                int type2 = -1;
                switch (type) {
                    case "笔":
                        type2 = 0;
                        break;
                    case "纸":
                        type2 = 1;
                        break;
                    case "颜料":
                        type2 = 2;
                        break;
                    case "其他":
                        type2 = 3;
                        break;
                    default:
                        break;
                }
                switch (type2) {
                    case 0:
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("支数"));
                        mParamAdapter.addData(new GoodsParamBean("型号"));
                        mParamAdapter.addData(new GoodsParamBean("尺寸"));
                        mParamAdapter.addData(new GoodsParamBean("颜色"));
                        break;
                    case 1:
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("型号"));
                        mParamAdapter.addData(new GoodsParamBean("幅面"));
                        break;
                    case 2:
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("产地"));
                        mParamAdapter.addData(new GoodsParamBean("颜色数"));
                        mParamAdapter.addData(new GoodsParamBean("安全标准"));
                        mParamAdapter.addData(new GoodsParamBean("是否可水洗"));
                        break;
                    case 3:
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("颜色分类"));
                        break;
                    default:
                        break;
                }
                break;
            case "文具":
                // In this group "笔" maps to 0 and "墨" to 1, the reverse of the order of the cases
                // above.
                type2 = -1;
                switch (type) {
                    case "墨":
                        type2 = 1;
                        break;
                    case "笔":
                        type2 = 0;
                        break;
                    case "其他":
                        type2 = 2;
                        break;
                    default:
                        break;
                }
                switch (type2) {
                    case 0:
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("型号"));
                        mParamAdapter.addData(new GoodsParamBean("书写粗细"));
                        mParamAdapter.addData(new GoodsParamBean("笔杆材质"));
                        break;
                    case 1:
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("型号"));
                        mParamAdapter.addData(new GoodsParamBean("适用对象"));
                        break;
                    case 2:
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("型号"));
                        break;
                    default:
                        break;
                }
                break;
            case "其他":
                break;
            case "礼品":
                mParamAdapter.addData(new GoodsParamBean("品牌"));
                mParamAdapter.addData(new GoodsParamBean("生产企业"));
                break;
            case "美妆":
                type2 = -1;
                switch (type) {
                    case "其他":
                        type2 = 1;
                        break;
                    case "笔":
                        type2 = 0;
                        break;
                    default:

                        break;
                }
                // Both indexes in this group add the same three parameter names.
                switch (type2) {
                    case 0:
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("产地"));
                        mParamAdapter.addData(new GoodsParamBean("适合肤质"));
                        break;
                    case 1:
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("产地"));
                        mParamAdapter.addData(new GoodsParamBean("适合肤质"));
                        break;
                    default:
                        break;
                }

                break;

        }
    }

    /**
     * Builds preset SKU rows the same way as setDefalutParam. The presets have no id, so they can
     * be deleted and are submitted only in the joined name string. Loaded SKUs are dropped from
     * the list. Pairs with no preset leave the list empty, and save then stops at the SKU count
     * check.
     */
    private void setSpecifications(String from, String type) {
        mSkuAdapter.clearData();
        switch (from) {
            case "文房":
                int index = -1;
                switch (type) {
                    case "笔":
                        index = 0;
                        break;
                    case "墨":
                        index = 1;
                        break;
                    case "纸":
                        index = 2;
                        break;
                    case "砚":
                        index = 3;
                        break;
                    case "水写布":
                        index = 4;
                        break;
                    case "其他":
                        index = 5;
                        break;
                    case "半成品":
                        index = 6;
                        break;
                    default:
                        break;
                }
                // Example: "文房" with "笔" gives index 0 and four brush-size rows.
                switch (index) {
                    case 0:
                        mSkuAdapter.addData(new GoodsSkuBean("小楷"));
                        mSkuAdapter.addData(new GoodsSkuBean("中楷"));
                        mSkuAdapter.addData(new GoodsSkuBean("大楷"));
                        mSkuAdapter.addData(new GoodsSkuBean("联笔"));
                        break;
                    case 1:
                        mSkuAdapter.addData(new GoodsSkuBean("克重"));
                        break;
                    case 2:
                        mSkuAdapter.addData(new GoodsSkuBean("纸开本"));
                        mSkuAdapter.addData(new GoodsSkuBean("生宣纸"));
                        mSkuAdapter.addData(new GoodsSkuBean("半生半熟宣纸"));
                        break;
                    case 3:
                        mSkuAdapter.addData(new GoodsSkuBean("尺寸"));
                        break;
                    case 4:
                        mSkuAdapter.addData(new GoodsSkuBean("米字格"));
                        break;
                    case 5:
                        mSkuAdapter.addData(new GoodsSkuBean("尺寸"));
                        mSkuAdapter.addData(new GoodsSkuBean("克重"));
                        break;
                    case 6:
                        mSkuAdapter.addData(new GoodsSkuBean("尺寸"));
                        mSkuAdapter.addData(new GoodsSkuBean("长度"));
                        break;
                    default:
                        break;
                }
                break;
            case "画材":
                index = -1;
                switch (type) {
                    case "笔":
                        index = 0;
                        break;
                    case "纸":
                        index = 1;
                        break;
                    case "颜料":
                        index = 2;
                        break;
                    case "其他":
                        index = 3;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        mSkuAdapter.addData(new GoodsSkuBean("支数"));
                        break;
                    case 1:
                        mSkuAdapter.addData(new GoodsSkuBean("张数"));
                        break;
                    case 2:
                        mSkuAdapter.addData(new GoodsSkuBean("颜色数"));
                        break;
                    case 3:
                        mSkuAdapter.addData(new GoodsSkuBean("大小"));
                        break;
                    default:
                        break;
                }
                break;
            case "文具":
                index = -1;
                switch (type) {
                    case "墨":
                        index = 1;
                        break;
                    case "笔":
                        index = 0;
                        break;
                    case "其他":
                        index = 2;
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        mSkuAdapter.addData(new GoodsSkuBean("颜色"));
                        break;
                    case 1:
                        mSkuAdapter.addData(new GoodsSkuBean("颜色"));
                        mSkuAdapter.addData(new GoodsSkuBean("毫升"));
                        break;
                    case 2:
                        mSkuAdapter.addData(new GoodsSkuBean("尺寸"));
                        break;
                    default:
                        break;
                }

                break;
            case "其他":
                break;
            case "礼品":
                // The gift group has one preset regardless of the second-level name.
                mSkuAdapter.addData(new GoodsSkuBean("套装"));
                break;
            case "美妆":
                index = -1;
                switch (type) {
                    case "其他":
                        index = 1;
                        break;
                    case "笔":
                        index = 0;
                        break;
                    default:

                        break;
                }
                // The beauty group maps "笔" to a count row and "其他" to two packaging rows.
                switch (index) {
                    case 0:
                        mSkuAdapter.addData(new GoodsSkuBean("支数"));
                        break;
                    case 1:
                        mSkuAdapter.addData(new GoodsSkuBean("盒装"));
                        mSkuAdapter.addData(new GoodsSkuBean("袋装"));
                        break;
                    default:
                        break;
                }
                break;

        }
    }
}
