/*
 * Collects a new goods listing on a merchant screen: a title, advert and detail images picked
 * through a photo dialog, a category chosen in another activity, editable spec and parameter rows,
 * a cost price, and either a single price or three tiered prices. When a category comes back, two
 * lookup tables keyed by category title and product type refill the spec and parameter rows with
 * default names. clickSave checks the fields in a fixed order, stops at the first failure with a
 * toast, and otherwise passes everything to the presenter's AddGoods. Row edit texts copy typed
 * text into the adapter beans through text watchers kept in each view's tag, so the beans are what
 * gets submitted.
 */
package com.torvelio.btw.ui.merchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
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
import com.torvelio.btw.utils.UserBiz;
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
 * Serves as the presenter's view: errors come back through showErrorMsg, loaded details through
 * goodsDetailsSuc, and a finished save through editGoodsSuc.
 */
public class AddGoodsDetailsActivity extends BaseActivity<GoodsDetailsPresenter> implements GoodsDetailsView {

    /**
     * Extra key under which getBundle stores the edit mode string that isEdit and isAdded compare
     * against.
     */
    private static final String EDIT_TYPE = "EDIT_TYPE";
    /**
     * Extra key under which getBundle stores the goods id.
     */
    private static final String GOODS_ID = "GOODS_ID";

    /*商品标题*/
    @BindView(R.id.act_edit_goods_details_title)
    EditText act_edit_goods_details_title;
    /*商品广告图*/
    @BindView(R.id.act_edit_goods_details_ad_gv)
    ImageGridView act_edit_goods_details_ad_gv;
    /*商品分类*/
    @BindView(R.id.act_edit_goods_details_classify)
    TextView act_edit_goods_details_classify;
    /*商品规格*/
    @BindView(R.id.act_edit_goods_details_sku_rv)
    RecyclerView act_edit_goods_details_sku_rv;

    /**
     * Brand id, set by a brand result or by loaded details and passed to AddGoods as is, so it may
     * be null.
     */
    private String brandId;
    /**
     * Brand name, kept next to brandId and set in the same places.
     */
    private String brandName;
    /*商品参数*/
    @BindView(R.id.act_edit_goods_details_param_rv)
    RecyclerView act_edit_goods_details_param_rv;
    /**
     * Pricing mode switch; the listener set in quoteMode turns each checked button into a
     * priceType value and shows the matching price layout.
     */
    @BindView(R.id.act_edit_goods_details_price_type)
    RadioGroup act_edit_goods_details_price_type;
    /*商品单价*/
    @BindView(R.id.act_edit_goods_details_unit_price_layout)
    LinearLayout act_edit_goods_details_unit_price_layout;
    /*商品多价*/
    @BindView(R.id.act_edit_goods_details_since_pijia_layout)
    LinearLayout act_edit_goods_details_since_pijia_layout;
    /**
     * Cost price input, limited by a CashierInputFilter set in initView; clickSave rejects an
     * empty value.
     */
    @BindView(R.id.act_add_goods_cost_price)
    EditText act_add_goods_cost_price;
    /*商品详情图*/
    @BindView(R.id.act_edit_goods_details_multi_gv)
    ImageGridViewhasText act_edit_goods_details_multi_gv;

    /**
     * Spec rows. A row whose bean has a server id shows its inventory and cannot be deleted; a row
     * without an id shows a delete button.
     */
    private CommonAdapter<GoodsSkuBean> mSkuAdapter;
    /**
     * Parameter rows, each an attribute name and value pair; every row can be deleted.
     */
    private CommonAdapter<GoodsParamBean> mParamAdapter;

    /**
     * Request code for the category picker; onActivityResult treats any code other than these two
     * as a photo picker result.
     */
    private final int REQUEST_CODE_CATE = 11;
    /**
     * Request code for a brand result, which fills brandId and brandName.
     */
    private final int REQUEST_CODE_BRAND = 22;
    /**
     * Edit mode string compared by isEdit and isAdded.
     */
    private String editType;
    /**
     * Goods id passed to AddGoods unchanged.
     */
    private String goodsId;
    /**
     * Category id; clickSave refuses to save while it is empty.
     */
    private String cateId;
    private String cateName;
    /**
     * "1" means single price and "2" means three tiers. It stays null until a pricing radio button
     * is checked, and clickSave refuses to save while it is empty.
     */
    private String priceType;
    @BindView(R.id.act_edit_goods_details_min_order)
    EditText act_edit_goods_details_min_order;
    @BindView(R.id.act_edit_goods_details_price)
    EditText act_edit_goods_details_price;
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
    /*删除的图片ID数值拼接*/
    private StringBuilder deleteImgIds;
    /*原有广告图*/
    private List<GoodsDetailsImgBean> mAdPics;
    /*原有详情图*/
    private List<GoodsDetailsImgBean> mInfoPics;
    //shopid
    private String shopId;

    /**
     * Packs the edit mode and goods id under EDIT_TYPE and GOODS_ID, for a caller that starts this
     * screen.
     */
    public static Bundle getBundle(String editType, String id) {
        Bundle args = new Bundle();
        args.putString(EDIT_TYPE, editType);
        args.putString(GOODS_ID, id);
        return args;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_add_goods_details;
    }

    @Override
    public GoodsDetailsPresenter initPresenter() {
        return new GoodsDetailsPresenter(this);
    }

    /**
     * Sets up fields and listeners before any user action: the deleted-id buffer, the shop id, the
     * price filters, both image grids, both row lists and the pricing switch.
     */
    @Override
    public void initView() {
        setTitleBar("添加商品");
        // Created before any grid delete callback can run, because parseDeleteImageId appends to
        // it.
        deleteImgIds = new StringBuilder();

        // Read once at startup and sent with every save from this screen.
        shopId = UserBiz.getShopId();

        act_add_goods_cost_price.setFilters(new InputFilter[]{new CashierInputFilter()});

        initAdGv();
        initSkuRv();
        initParamRv();

        quoteMode();
    }

    /**
     * True only when editType equals the plain save mode string; a null editType gives false.
     */
    private boolean isEdit() {
        return "GOODS_EDIT_SAVE".equals(editType);
    }

    /**
     * True only when editType equals the save-and-list mode string.
     */
    private boolean isAdded() {
        return "GOODS_EDIT_SAVE_AND_ADDED".equals(editType);
    }

    /**
     * 广告图
     */
    private void initAdGv() {
        // onChoose records which grid asked for images before opening the dialog. Both the
        // selection limit in chooseImg and the routing of the picked files in onActivityResult
        // depend on that record.
        act_edit_goods_details_ad_gv.setOnImageListener(new ImageGridView.OnImageListener() {
            @Override
            public void onChoose() {
                chooseImgType = CHOOSE_GOODS_AD_IMG;
                chooseImg();
            }

            @Override
            public boolean onDelete(int position, String imgUrl) {
                // Only images that came from loaded details have an entry in mAdPics, so removing
                // a freshly picked local image adds no id.
                parseDeleteImageId(mAdPics, imgUrl);
                return false;
            }
        });

        // Same flow as the advert grid, but the picked files go to the detail grid, and deletions
        // are matched against mInfoPics.
        act_edit_goods_details_multi_gv.setOnImageListener(new ImageGridViewhasText.OnImageListener() {
            @Override
            public void onChoose() {
                chooseImgType = CHOOSE_GOODS_DETAILS_IMG;
                chooseImg();
            }

            @Override
            public boolean onDelete(int position, String imgUrl) {
                parseDeleteImageId(mInfoPics, imgUrl);
                return false;
            }
        });
    }

    private void initSkuRv() {
        // Binds one spec row. A recycled holder can be switched between the two layouts, so every
        // branch sets both the inventory text and the delete icon visibility.
        mSkuAdapter = new CommonAdapter<GoodsSkuBean>(mContext, R.layout.act_edit_goods_details_item) {
            @Override
            protected void convert(ViewHolder mHolder, GoodsSkuBean item, int position) {
                EditText editText = mHolder.getView(R.id.act_edit_goods_details_item_edt);
                TextView inventoryTv = mHolder.getView(R.id.act_edit_goods_details_item_inventory);
                ImageView deleteImg = mHolder.getView(R.id.act_edit_goods_details_item_delete);
                // A non-empty id marks a spec already saved on the server. It shows its inventory
                // and gets no delete listener, so only rows added in this session can be removed.
                if (StringUtil.isNotEmpty(item.getId())) {
                    inventoryTv.setVisibility(View.VISIBLE);
                    inventoryTv.setText(String.format("库存：%s", item.getInventory()));
                    deleteImg.setVisibility(View.GONE);
                } else {
                    inventoryTv.setVisibility(View.GONE);
                    deleteImg.setVisibility(View.VISIBLE);
                    // The position passed here is the one mCommonOnClickListener later receives
                    // and removes from mSkuAdapter.
                    mHolder.setOnClickListener(R.id.act_edit_goods_details_item_delete, position, mCommonOnClickListener);
                }

                // Rebinds the name field so typing updates the bean at this position instead of
                // the row this view held before.
                setSkuEditText(editText, position, item.getName());
            }
        };
        act_edit_goods_details_sku_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_edit_goods_details_sku_rv.addItemDecoration(new ListItemDecoration(mContext, .5f, R.color.line_light_color, true));
        act_edit_goods_details_sku_rv.setAdapter(mSkuAdapter);
        RvUtil.solveNestQuestion(act_edit_goods_details_sku_rv);
    }

    private void initParamRv() {
        // Binds one parameter row. Both fields are rebound with fresh watchers, and the delete
        // icon is always active.
        mParamAdapter = new CommonAdapter<GoodsParamBean>(mContext, R.layout.act_edit_goods_details_param_item) {
            @Override
            protected void convert(ViewHolder mHolder, GoodsParamBean item, int position) {
                EditText nameEdt = mHolder.getView(R.id.act_edit_goods_details_param_item_name);
                EditText valueEdt = mHolder.getView(R.id.act_edit_goods_details_param_item_value);
                setNameEditText(nameEdt, position, item.getAttr_name());
                setValueEditText(valueEdt, position, item.getAttr_value());
                mHolder.setOnClickListener(R.id.act_edit_goods_details_param_item_delete, position, mCommonOnClickListener);
            }
        };
        act_edit_goods_details_param_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_edit_goods_details_param_rv.addItemDecoration(new ListItemDecoration(mContext, .5f, R.color.line_light_color, true));
        act_edit_goods_details_param_rv.setAdapter(mParamAdapter);
        RvUtil.solveNestQuestion(act_edit_goods_details_param_rv);
    }

    /**
     * Puts the same CashierInputFilter array on the single price field and the three tier prices.
     * It then listens for the pricing choice.
     */
    private void quoteMode() {
        InputFilter[] filters = new InputFilter[]{new CashierInputFilter()};
        act_edit_goods_details_price.setFilters(filters);
        act_edit_goods_details_price_one.setFilters(filters);
        act_edit_goods_details_price_two.setFilters(filters);
        act_edit_goods_details_price_three.setFilters(filters);

        // Single price shows the unit-price layout and sets priceType "1". Tiered shows the tier
        // layout and sets "2". Any other checked id leaves both layouts and priceType unchanged.
        act_edit_goods_details_price_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (R.id.act_edit_goods_details_price_type_single == checkedId) {
                    act_edit_goods_details_unit_price_layout.setVisibility(View.VISIBLE);
                    act_edit_goods_details_since_pijia_layout.setVisibility(View.GONE);
                    priceType = "1";
                } else if (R.id.act_edit_goods_details_price_type_multi == checkedId) {
                    act_edit_goods_details_unit_price_layout.setVisibility(View.GONE);
                    act_edit_goods_details_since_pijia_layout.setVisibility(View.VISIBLE);
                    priceType = "2";
                }
            }
        });
    }

    /**
     * Values for chooseImgType; the field starts at 1, the advert grid, until a grid's onChoose
     * changes it.
     */
    private final int CHOOSE_GOODS_AD_IMG = 1;
    private final int CHOOSE_GOODS_DETAILS_IMG = 2;
    private int chooseImgType = 1;
    /**
     * Created on first use and then reused, so onDestroy can clear the cache files of the one
     * dialog that took the pictures.
     */
    private PhotoPickerDialog mPhotoDialog;

    /**
     * Sets the selection limit to the capacity that the target grid reports through
     * getCanAddImageNum, so the picker cannot go beyond that grid's free slots. Cropping is off
     * for both grids.
     */
    private void chooseImg() {
        if (mPhotoDialog == null) {
            mPhotoDialog = new PhotoPickerDialog(this);
        }
        if (CHOOSE_GOODS_AD_IMG == chooseImgType) {
            mPhotoDialog.enableCrop = false;
            mPhotoDialog.maxSelectNum = act_edit_goods_details_ad_gv.getCanAddImageNum();
        } else if (CHOOSE_GOODS_DETAILS_IMG == chooseImgType) {
            mPhotoDialog.enableCrop = false;
            mPhotoDialog.maxSelectNum = act_edit_goods_details_multi_gv.getCanAddImageNum();
        }
        mPhotoDialog.show();
    }

    /**
     * @param imgData 原有的已知图片
     * @param path    删除对应的地址path
     */
    private void parseDeleteImageId(List<GoodsDetailsImgBean> imgData, String path) {
        // Loaded images are shown with a host prefix in front of their stored url, so the stored
        // url is checked as a substring of the shown path. For example, stored ids 12 and then 15
        // build "12,15". Only the first match adds an id, and the loop stops there.
        if (StringUtil.isListNotEmpty(imgData) && StringUtil.isNotEmpty(path)) {
            for (GoodsDetailsImgBean img : imgData) {
                if (path.contains(img.getUrl())) {
                    if (deleteImgIds.length() > 0) {
                        deleteImgIds.append(",");
                    }
                    deleteImgIds.append(img.getId());
                    break;
                }
            }
        }
    }


    /**
     * The old watcher is taken from the tag and removed before setText. Otherwise setText would
     * fire it and write this row's name into the bean of the position the recycled view showed
     * before, and watchers would pile up. The new watcher is added only after setText, so filling
     * the field does not write back.
     */
    private void setSkuEditText(EditText editText, final int position, String name) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setText(name);
        editText.setSelection(name.length());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the bean for the position captured at bind time on every change, so the
                // adapter data always holds the latest typed name, which clickSave reads.
                GoodsSkuBean mSku = mSkuAdapter.getDataByPosition(position);
                mSku.setName(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    /**
     * Same rebinding scheme as setSkuEditText, for the parameter name field: remove the tagged
     * watcher, fill the text, then attach and tag a new one.
     */
    private void setNameEditText(EditText editText, final int position, String name) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setText(name);
        editText.setSelection(name.length());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps attr_name of the bound parameter bean in step with the field, for the
                // checks in clickSave.
                GoodsParamBean param = mParamAdapter.getDataByPosition(position);
                param.setAttr_name(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    /**
     * Same rebinding scheme as the name field, for the parameter value field. Its watcher updates
     * attr_value.
     */
    private void setValueEditText(EditText editText, final int position, String value) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setText(value);
        editText.setSelection(value.length());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps attr_value of the bound parameter bean in step with the field.
                GoodsParamBean param = mParamAdapter.getDataByPosition(position);
                param.setAttr_value(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    /**
     * A new goods has no id yet, so there are no details to load: this screen never reads the
     * extras of getBundle, and loading goodsId null only put whatever the server answered (or
     * nothing, and a crash) into the empty form.
     */
    @Override
    public void requestData() {
    }

    /**
     * The dialog's cached files are cleared before super.onDestroy so they do not outlive the
     * screen.
     */
    @Override
    protected void onDestroy() {
        if (mPhotoDialog != null) {
            mPhotoDialog.clearCacheFile();
        }
        super.onDestroy();
    }

    /**
     * Handles only RESULT_OK results. Cancelled pickers change nothing, including any earlier
     * category or image choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_CATE:
                    // After a category is picked, the parameter rows and then the spec rows are
                    // cleared and refilled with defaults for the returned category title and
                    // product type. Any rows typed before the change are lost.
                    cateId = data.getStringExtra("RESULT_CATE_ID");
                    cateName = data.getStringExtra("RESULT_CATE_NAME");
                    act_edit_goods_details_classify.setText(cateName);
                    String mCATETITLE_NAME = data.getStringExtra("RESULT_CATETITLE_NAME");
                    String mPRODUCT_TYPE = data.getStringExtra("PRODUCT_TYPE");

                    setDefalutParam(mCATETITLE_NAME,mPRODUCT_TYPE);
                    setSpecifications(mCATETITLE_NAME,mPRODUCT_TYPE);
                    break;

                // Stores the brand for the next save. No view on this screen shows the brand name.
                case REQUEST_CODE_BRAND:
                    brandId = data.getStringExtra("RESULT_BRAND_ID");
                    brandName = data.getStringExtra("RESULT_BRAND_NAME");
                    break;

                // Any other request code is treated as a photo picker result. The compressed paths
                // are collected in picked order and added to the grid that chooseImgType names.
                default:
                    if (mPhotoDialog != null) {
                        List<LocalMedia> mediaList = mPhotoDialog.handleResult(requestCode, resultCode, data);
                        if (StringUtil.isListNotEmpty(mediaList)) {
                            LogUtil.eSuper(JsonUtil.toString(mediaList));
                            List<String> temp = new ArrayList<>(mediaList.size());
                            for (LocalMedia media : mediaList) {
                                temp.add(media.getCompressPath());
                            }
                            if (CHOOSE_GOODS_AD_IMG == chooseImgType) {
                                act_edit_goods_details_ad_gv.addImage(temp);
                            } else if (CHOOSE_GOODS_DETAILS_IMG == chooseImgType) {
                                // Detail images get their label texts right after they are added,
                                // so newly added pictures are labelled too.
                                act_edit_goods_details_multi_gv.addImage(temp);
                                /*设置每张详情图的标签文字*/
                                act_edit_goods_details_multi_gv.setListTextview(getListPostion());
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Builds a new list of nine fixed label texts on each call, in a set order: an overview image,
     * a feature image, then seven numbered detail images.
     */
    private List<String> getListPostion() {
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

    /**
     * The two save buttons differ only in the putaway flag: the ruku button sends "1" and the save
     * button sends "2". The add buttons append blank rows that the user fills in.
     */
    @OnClick({R.id.act_add_goods_save,
            R.id.act_edit_goods_details_classify,
            R.id.act_edit_goods_details_add_sku,
            R.id.act_edit_goods_details_add_param,
            R.id.ruku})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ruku:
                clickSave("1");
                break;
            case R.id.act_add_goods_save:
                clickSave("2");
                break;
            case R.id.act_edit_goods_details_classify:
                // Opens ClassifyActivity in the add-goods classify mode. Its result comes back
                // under REQUEST_CODE_CATE.
                gotoActivity(ClassifyActivity.class, ClassifyActivity.getBundle("ADD_GOODS_CLASSIFY", null), REQUEST_CODE_CATE);
                break;
            case R.id.act_edit_goods_details_add_sku:
                mSkuAdapter.addData(new GoodsSkuBean(""));
                break;
            case R.id.act_edit_goods_details_add_param:
                mParamAdapter.addData(new GoodsParamBean("", ""));
                break;
        }
    }

    /**
     * Checks the fields in this order and shows a toast and stops at the first failure: title, at
     * least one advert image, category, cost price, at least one spec row, a non-blank spec name,
     * complete parameter pairs, at least one parameter, pricing mode, the price fields for that
     * mode, and at least one detail image.
     */
    private void clickSave(String putaway) {
        String title = act_edit_goods_details_title.getText().toString().trim();
        if (StringUtil.isEmpty(title)) {
            showToast("商品标题不能为空");
            return;
        }
        if (act_edit_goods_details_ad_gv.getAllImageCount() == 0) {
            showToast("商品图片至少一张");
            return;
        }
        if (StringUtil.isEmpty(cateId)) {
            showToast("商品分类未选择");
            return;
        }

        String costPrice = act_add_goods_cost_price.getText().toString().trim();
        if (StringUtil.isEmpty(costPrice)) {
            showToast("成本价不能为空");
            return;
        }

        // Counts rows, not names. Rows with blank names pass here and are handled by the join
        // below.
        if (mSkuAdapter.getItemCount() == 0) {
            showToast("商品规格未设置");
            return;
        }

        JSONArray newSku = new JSONArray();
        JSONArray oldSku = new JSONArray();
        JSONArray params = new JSONArray();

        /*规格名称以逗号拼接为字符串*/
        StringBuilder sku = new StringBuilder();

        try {
            /*商品规格的解析*/
            List<GoodsSkuBean> allSku = mSkuAdapter.getAllData();
            // Skips blank names and joins the rest with commas. For example, rows "A", "" and "B"
            // give "A,B". If every row is blank, the builder stays empty and the next check stops
            // the save.
            for (GoodsSkuBean s : allSku) {
                if (!StringUtil.isEmpty(s.getName())) {
                    if (sku.length() > 0) {
                        sku.append(",");
                    }
                    sku.append(s.getName());
                }
            }
            if (TextUtils.isEmpty(sku)) {
                showToast("商品规格名称不能为空");
                return;
            }
            /*商品参数*/
            List<GoodsParamBean> allParam = mParamAdapter.getAllData();
            // A single parameter row with a blank name or value stops the whole save. Category
            // defaults come as names only, so each one needs a value or must be deleted first.
            for (GoodsParamBean param : allParam) {
                String attrName = param.getAttr_name();
                String attrValue = param.getAttr_value();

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
            // Reached only when every row was complete, so an empty array here means the list had
            // no rows at all.
            if (StringUtil.isJSONArrayEmpty(params)) {
                showToast("商品参数至少一个");
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (StringUtil.isEmpty(priceType)) {
            showToast("报价方式未选择");
            return;
        }
        String minOrder = null;
        String price = null;
        // Single pricing needs a minimum order and a price. The tier values stay null and are sent
        // that way.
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
        String num1 = null;
        String price1 = null;
        String num2 = null;
        String price2 = null;
        String num3 = null;
        String price3 = null;
        // Tiered pricing needs all three quantity and price pairs. For example, two filled tiers
        // and an empty third still stop the save. The single-price values stay null.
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

        // The detail image check runs after the price checks, so a missing price is reported
        // first.
        if (act_edit_goods_details_multi_gv.getAllImageCount() == 0) {
            showToast("商品详情图片至少一张");
            return;
        }

        // The grids' local image files, handed to the presenter together with deleteImgIds.
        List<File> adPics = act_edit_goods_details_ad_gv.getAllLocalImage();
        List<File> infoPics = act_edit_goods_details_multi_gv.getAllLocalImage();

        // The first argument is the fixed string "2"; putaway comes from the button that was
        // pressed, and the spec names go as the comma-joined string built above.
        getPresenter().AddGoods("2", goodsId, title, cateId, brandId,
                newSku, oldSku, params,
                priceType, minOrder, price,
                num1, price1, num2, price2, num3, price3,
                deleteImgIds.toString(), adPics, infoPics,
                putaway,shopId ,costPrice,sku.toString());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Fills the form from the info part of a loaded goods detail.
     */
    @Override
    public void goodsDetailsSuc(GoodsDetailsBean result) {
        GoodsDetailsInfoBean info = result.getInfo();
        setDataToView(info);
    }

    /**
     * Posts an InventoryListChangeEvent on the event bus for any inventory lists listening, then
     * closes the screen.
     */
    @Override
    public void editGoodsSuc() {
        showToast("上架成功");
        EventBusUtil.post(new InventoryListChangeEvent());
        finish();
    }

    /**
     * Fills every field from loaded info. The loaded image lists are stored in mAdPics and
     * mInfoPics, which parseDeleteImageId later uses to map a deleted path back to an id.
     */
    private void setDataToView(GoodsDetailsInfoBean info) {
        String title = info.getTitle();
        act_edit_goods_details_title.setText(title);
        act_edit_goods_details_title.setSelection(title.length());

        // Shown images get a host prefix in front of each stored url, which is why
        // parseDeleteImageId matches by substring.
        mAdPics = info.getAdpics();
        if (StringUtil.isListNotEmpty(mAdPics)) {
            List<String> tempAdPics = new ArrayList<>(mAdPics.size());
            for (GoodsDetailsImgBean img : mAdPics) {
                tempAdPics.add("http://www.goods-host.example" + img.getUrl());
            }
            act_edit_goods_details_ad_gv.addImage(tempAdPics);
        }

        cateId = info.getCate_id();
        cateName = info.getCate_name();
        act_edit_goods_details_classify.setText(cateName);

        brandId = info.getBrand_id();
        brandName = info.getBrand_name();

        // Server specs carry ids, so after this replace their rows show inventory and have no
        // delete button.
        mSkuAdapter.replaceData(info.getSku());
        mParamAdapter.replaceData(info.getParams());

        // This local shadows the field. The check calls below fire the radio listener, which sets
        // the priceType field and the layout visibility.
        String priceType = info.getPrice_type();
        if ("1".equals(priceType)) {
            act_edit_goods_details_price_type.check(R.id.act_edit_goods_details_price_type_single);
            act_edit_goods_details_min_order.setText(info.getMinorder());
            act_edit_goods_details_price.setText(info.getPrice());
        } else if ("2".equals(priceType)) {
            act_edit_goods_details_price_type.check(R.id.act_edit_goods_details_price_type_multi);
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
                tempInfoPics.add("http://www.goods-host.example" + img.getUrl());
            }
            act_edit_goods_details_multi_gv.addImage(tempInfoPics);
        }
    }

    /*
    * 默认的商品参数
    * */
    private void setDefalutParam(String mCATETITLE_NAME, String mPRODUCT_TYPE) {

        // Clears the parameter rows first. It then adds name-only rows chosen by category title
        // and then by product type. The gift category ignores the type, and a title or type that
        // matches no case leaves the list empty.
        mParamAdapter.clearData();
        switch (mCATETITLE_NAME) {
            case "文房":
                switch (mPRODUCT_TYPE) {
                    case "笔":
                        mParamAdapter.addData(new GoodsParamBean("笔头材质"));
                        mParamAdapter.addData(new GoodsParamBean("笔头尺寸"));
                        break;
                    case "墨":
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("克重"));
                        break;
                    case "纸":
                        mParamAdapter.addData(new GoodsParamBean("纸开本"));
                        mParamAdapter.addData(new GoodsParamBean("纸品分类"));
                        mParamAdapter.addData(new GoodsParamBean("款式"));
                        break;
                    case "其他":
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("型号"));
                        break;
                    case "砚":
                        mParamAdapter.addData(new GoodsParamBean("砚台类型"));
                        mParamAdapter.addData(new GoodsParamBean("适用人群"));
                        break;
                    case "水写布":
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("生产企业"));
                        break;
                    case "半成品":
                        mParamAdapter.addData(new GoodsParamBean("材质"));
                        break;
                }
                break;
            case "画材":
                switch (mPRODUCT_TYPE) {
                    case "颜料":
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("产地"));
                        mParamAdapter.addData(new GoodsParamBean("颜色数"));
                        mParamAdapter.addData(new GoodsParamBean("安全标准"));
                        mParamAdapter.addData(new GoodsParamBean("是否可水洗"));
                        break;
                    case "笔":
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("支数"));
                        mParamAdapter.addData(new GoodsParamBean("型号"));
                        mParamAdapter.addData(new GoodsParamBean("尺寸"));
                        mParamAdapter.addData(new GoodsParamBean("颜色"));
                        break;
                    case "其他":
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("颜色分类"));
                        break;
                    case "纸":
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("型号"));
                        mParamAdapter.addData(new GoodsParamBean("幅面"));
                        break;
                }
                break;
            case "美妆":
                switch (mPRODUCT_TYPE) {
                    case "笔":
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("产地"));
                        mParamAdapter.addData(new GoodsParamBean("适合肤质"));
                        break;
                    case "其他":
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("产地"));
                        mParamAdapter.addData(new GoodsParamBean("适合肤质"));
                        break;
                }
                break;
            case "礼品":
                mParamAdapter.addData(new GoodsParamBean("品牌"));
                mParamAdapter.addData(new GoodsParamBean("生产企业"));
                break;
            case "文具":
                switch (mPRODUCT_TYPE) {
                    case "笔":
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("型号"));
                        mParamAdapter.addData(new GoodsParamBean("书写粗细"));
                        mParamAdapter.addData(new GoodsParamBean("笔杆材质"));
                        break;
                    case "墨":
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("型号"));
                        mParamAdapter.addData(new GoodsParamBean("适用对象"));
                        break;
                    case "其他":
                        mParamAdapter.addData(new GoodsParamBean("品牌"));
                        mParamAdapter.addData(new GoodsParamBean("型号"));
                        break;
                }
                break;
        }
    }

    /*
    * 默认的规格
    * */
    private void setSpecifications(String mCATETITLE_NAME, String mPRODUCT_TYPE) {
        // Clears the spec rows and refills them by the same title and type lookup. A combination
        // that matches no case leaves no rows, so clickSave then reports that specs are not set.
        mSkuAdapter.clearData();
        switch (mCATETITLE_NAME) {
            case "文房":
                switch (mPRODUCT_TYPE) {
                    case "笔":
                        mSkuAdapter.addData(new GoodsSkuBean("小楷"));
                        mSkuAdapter.addData(new GoodsSkuBean("中楷"));
                        mSkuAdapter.addData(new GoodsSkuBean("大楷"));
                        mSkuAdapter.addData(new GoodsSkuBean("联笔"));
                        break;
                    case "墨":
                        mSkuAdapter.addData(new GoodsSkuBean("克重"));
                        break;
                    case "纸":
                        mSkuAdapter.addData(new GoodsSkuBean("纸开本"));
                        mSkuAdapter.addData(new GoodsSkuBean("生宣纸"));
                        mSkuAdapter.addData(new GoodsSkuBean("半生半熟宣纸"));
                        break;
                    case "其他":
                        mSkuAdapter.addData(new GoodsSkuBean("尺寸"));
                        mSkuAdapter.addData(new GoodsSkuBean("克重"));
                        break;
                    case "砚":
                        mSkuAdapter.addData(new GoodsSkuBean("尺寸"));
                        break;
                    case "水写布":
                        mSkuAdapter.addData(new GoodsSkuBean("米字格"));
                        break;
                    case "半成品":
                        mSkuAdapter.addData(new GoodsSkuBean("尺寸"));
                        mSkuAdapter.addData(new GoodsSkuBean("长度"));
                        break;
                }
                break;
            case "画材":
                switch (mPRODUCT_TYPE) {
                    case "颜料":
                        mSkuAdapter.addData(new GoodsSkuBean("颜色数"));
                        break;
                    case "笔":
                        mSkuAdapter.addData(new GoodsSkuBean("支数"));
                        break;
                    case "纸":
                        mSkuAdapter.addData(new GoodsSkuBean("张数"));
                        break;
                    case "其他":
                        mSkuAdapter.addData(new GoodsSkuBean("大小"));
                        break;
                }
                break;
            case "美妆":
                switch (mPRODUCT_TYPE) {
                    case "笔":
                        mSkuAdapter.addData(new GoodsSkuBean("支数"));
                        break;
                    case "其他":
                        mSkuAdapter.addData(new GoodsSkuBean("盒装"));
                        mSkuAdapter.addData(new GoodsSkuBean("袋装"));
                        break;
                }
                break;
            case "礼品":
                mSkuAdapter.addData(new GoodsSkuBean("套装"));
                break;
            case "文具":
                switch (mPRODUCT_TYPE) {
                    case "笔":
                        mSkuAdapter.addData(new GoodsSkuBean("颜色"));
                        break;
                    case "墨":
                        mSkuAdapter.addData(new GoodsSkuBean("颜色"));
                        mSkuAdapter.addData(new GoodsSkuBean("毫升"));
                        break;
                    case "其他":
                        mSkuAdapter.addData(new GoodsSkuBean("尺寸"));
                        break;
                }
                break;
        }
    }

    /**
     * sku和param点击事件
     */
    private CommonOnClickListener mCommonOnClickListener = new CommonOnClickListener() {
        // Shared by both adapters. The clicked view's id tells which list the bound position
        // belongs to, and that row is removed from the list.
        @Override
        public void clickListener(View view, int position) {
            switch (view.getId()) {
                case R.id.act_edit_goods_details_item_delete:
                    mSkuAdapter.removeData(position);
                    break;
                case R.id.act_edit_goods_details_param_item_delete:
                    mParamAdapter.removeData(position);
                    break;
            }
        }
    };


}
