/*
 * Android screen where a merchant enters a new product and submits it through the presenter.
 * Choosing a category returns a result that also refills the parameter rows with preset names.
 * Spec rows and parameter rows live in two RecyclerViews, and per-view TextWatchers write each
 * edit back into the adapter data. One shared photo picker feeds two image grids, and Imagetype
 * records which grid opened it, so onActivityResult can route the picked files. saveGoods checks
 * the fields in a fixed order, and addGoodsSuc posts an inventory change event and closes the
 * screen.
 */
package com.torvelio.btw.ui.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.event.EventBusUtil;
import com.torvelio.btw.event.InventoryListChangeEvent;
import com.torvelio.btw.ui.merchant.bean.AddgoodsParamBean;
import com.torvelio.btw.ui.merchant.mvp.GoodsPresenter;
import com.torvelio.btw.ui.merchant.mvp.GoodsView;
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
import com.yang.base.utils.RvUtil;
import com.yang.base.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddGoodsActivity extends BaseActivity<GoodsPresenter> implements GoodsView {
    /**
     * Only 11 and 22 are matched in onActivityResult; 33 and 44 are never used to start activities
     * and serve only as values of Imagetype.
     */
    private final int REQUEST_CODE_CATE = 11;
    private final int REQUEST_CODE_BRAND = 22;
    private final int REQUEST_CODE_GOODS_TITLE = 33;
    private final int REQUEST_CODE_GOODS_DETAILS = 44;

    @BindView(R.id.act_add_goods_classify)
    TextView act_add_goods_classify;
    @BindView(R.id.act_add_goods_title)
    EditText act_add_goods_title;
    @BindView(R.id.act_add_goods_spec_rv)
    RecyclerView act_add_goods_spec_rv;
    @BindView(R.id.act_add_goods_param_rv)
    RecyclerView mact_add_goods_param_rv;
    @BindView(R.id.act_add_goods_cost_price)
    EditText act_add_goods_cost_price;
    @BindView(R.id.act_add_goods_image_gv)
    ImageGridView act_add_goods_image_gv;

    @BindView(R.id.act_add_goods_detailsimage_gv)
    ImageGridViewhasText mact_add_goods_detailsimage_gv;

    @BindView(R.id.act_add_goods_add_param)
    TextView mact_add_goods_add_param;

    @BindView(R.id.dan_price)
    TextView mdan_price;
    @BindView(R.id.qipi_price)
    TextView mqipi_price;

    /**
     * Taken from UserBiz in initView and passed unchanged to addGoods.
     */
    private String shopId;
    /**
     * cateId stays null until a category result arrives, and saveGoods refuses to continue while
     * it is empty.
     */
    private String cateId, cateName;
    /**
     * Set only by a brand result; saveGoods passes brandId even when it is still null.
     */
    private String brandId, brandName;
    private PhotoPickerDialog mPhotoDialog;
    private CommonAdapter<String> mSpecAdapter;
    private CommonAdapter<AddgoodsParamBean> mParamAdapter;
    /**
     * Set to "1" or "2" by the two price options; it is null until one is tapped, which saveGoods
     * rejects.
     */
    private String priceType;

    // Which image grid the next picker result belongs to (33: goods images, 44: detail images)
    private int Imagetype = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_add_goods;
    }

    @Override
    public GoodsPresenter initPresenter() {
        return new GoodsPresenter(this);
    }

    /**
     * Both adapters must exist before any activity result arrives, because the category branch of
     * onActivityResult calls mParamAdapter.clearData through setDefalutParam.
     */
    @Override
    public void initView() {
        setTitleBar("添加商品");
        shopId = UserBiz.getShopId();
        // CashierInputFilter restricts what can be typed into the cost price field.
        act_add_goods_cost_price.setFilters(new InputFilter[]{new CashierInputFilter()});
        initImageGv();
        initSpec();
        initParam();
    }

    @Override
    public void requestData() {

    }

    /**
     * Any result other than RESULT_OK is ignored, so a cancelled category pick or photo pick
     * leaves the form unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK != resultCode)
            return;
        switch (requestCode) {
            case REQUEST_CODE_CATE:
                cateId = data.getStringExtra("RESULT_CATE_ID");
                cateName = data.getStringExtra("RESULT_CATE_NAME");
                String title = data.getStringExtra("RESULT_CATETITLE_NAME");
                act_add_goods_classify.setText(cateName);
                // The category title, not its id, decides which preset parameter names are loaded.
                setDefalutParam(title);
                break;
            case REQUEST_CODE_BRAND:
                brandId = data.getStringExtra("RESULT_BRAND_ID");
                brandName = data.getStringExtra("RESULT_BRAND_NAME");
                break;

            // Every request code other than the category and brand codes is handed to the photo
            // dialog, which turns it into picked media.
            default:
                if (mPhotoDialog != null) {
                    List<LocalMedia> mediaList = mPhotoDialog.handleResult(requestCode, resultCode, data);
                    if (StringUtil.isListNotEmpty(mediaList)) {
                        List<String> temp = new ArrayList<>(mediaList.size());
                        for (LocalMedia media : mediaList) {
                            // The compressed file path is what each grid stores, not the original
                            // file.
                            temp.add(media.getCompressPath());
                        }
                        // A value of 33 sends the images to the goods grid; anything else,
                        // including the initial 0, sends them to the details grid.
                        if (Imagetype == 33) {

                            act_add_goods_image_gv.addImage(temp);
                        } else {
                            mact_add_goods_detailsimage_gv.addImage(temp);
                            // The label list is applied again after each addition so the detail
                            // images keep their position labels.
                            mact_add_goods_detailsimage_gv.setListTextview(getListPostion());

                        }

                    }
                }
                break;
        }
    }

    /**
     * Builds a new list of nine fixed labels on each call, one for each details image slot in
     * order.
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
     * Clears every parameter row, including ones the user typed, then adds rows with preset names
     * and empty content. A title that matches no case leaves the list empty. The title must not be
     * null, because a switch on a null String throws NullPointerException. For example, the "墨"
     * case produces five rows.
     */
    private void setDefalutParam(String title) {
        mParamAdapter.clearData();

        switch (title) {
            case "笔":
                mParamAdapter.addData(new AddgoodsParamBean("上市时间"));
                mParamAdapter.addData(new AddgoodsParamBean("笔头材质"));
                mParamAdapter.addData(new AddgoodsParamBean("品牌"));
                mParamAdapter.addData(new AddgoodsParamBean("毛笔种类"));
                break;
            case "墨":
                mParamAdapter.addData(new AddgoodsParamBean("上市时间"));
                mParamAdapter.addData(new AddgoodsParamBean("重量"));
                mParamAdapter.addData(new AddgoodsParamBean("品牌"));
                mParamAdapter.addData(new AddgoodsParamBean("适用人群"));
                mParamAdapter.addData(new AddgoodsParamBean("原来成分"));
                break;
            case "纸":
                mParamAdapter.addData(new AddgoodsParamBean("上市时间"));
                mParamAdapter.addData(new AddgoodsParamBean("品类"));
                mParamAdapter.addData(new AddgoodsParamBean("品牌"));
                mParamAdapter.addData(new AddgoodsParamBean("产地"));
                mParamAdapter.addData(new AddgoodsParamBean("是否容易渗透"));
                mParamAdapter.addData(new AddgoodsParamBean("适用人群"));
                mParamAdapter.addData(new AddgoodsParamBean("适用场景"));
                break;
            case "砚":
                mParamAdapter.addData(new AddgoodsParamBean("品牌"));
                mParamAdapter.addData(new AddgoodsParamBean("重量"));
                mParamAdapter.addData(new AddgoodsParamBean("砚台分类"));
                mParamAdapter.addData(new AddgoodsParamBean("产品"));
                mParamAdapter.addData(new AddgoodsParamBean("石品纹理"));
                break;
            case "画材":
                mParamAdapter.addData(new AddgoodsParamBean("品牌"));
                mParamAdapter.addData(new AddgoodsParamBean("笔头"));
                mParamAdapter.addData(new AddgoodsParamBean("支数"));
                break;

            default:
                break;
        }
    }

    /**
     * The picker's cached files are removed before the base class tears the activity down; nothing
     * is cleared if the picker was never opened.
     */
    @Override
    protected void onDestroy() {
        if (mPhotoDialog != null) {
            mPhotoDialog.clearCacheFile();
        }
        super.onDestroy();
    }

    @OnClick({R.id.act_add_goods_classify, R.id.act_add_goods_add_spec, R.id.act_add_goods_add_param,
            R.id.qipi_price, R.id.dan_price, R.id.ruku, R.id.act_add_goods_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_add_goods_classify:
                gotoActivity(ClassifyActivity.class, ClassifyActivity.getBundle("ADD_GOODS_CLASSIFY", null), REQUEST_CODE_CATE);
                break;
            case R.id.act_add_goods_add_spec:
                // Adds an empty string, which renders as a blank spec row for the user to fill in.
                mSpecAdapter.addData("");
                break;
            case R.id.act_add_goods_add_param:
                // New parameter rows start with an empty name, so saveGoods rejects them until
                // both name and content are filled.
                AddgoodsParamBean addgoodsParamBean = new AddgoodsParamBean("");
                mParamAdapter.addData(addgoodsParamBean);
                break;
            case R.id.dan_price:
                // The two price options behave like radio buttons: each tap shows the selected
                // icon on one and the normal icon on the other.
                mdan_price.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.checkbox_select)
                        , null, null, null);

                mqipi_price.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.checkbox_normal)
                        , null, null, null);
                priceType = "1";
                break;
            case R.id.qipi_price:
                priceType = "2";
                mqipi_price.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.checkbox_select)
                        , null, null, null);

                mdan_price.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.checkbox_normal)
                        , null, null, null);
                break;
            // Both buttons run the same validation and submission, passing "2" or "1" as type.
            case R.id.ruku:
                saveGoods("2");
                break;
            case R.id.act_add_goods_save:
                saveGoods("1");
                break;
        }
    }

    /**
     * Wires both grids to the shared picker. Each grid sets Imagetype before showing the dialog so
     * the result is routed back to it.
     */
    private void initImageGv() {
        act_add_goods_image_gv.setOnImageListener(new ImageGridView.OnImageListener() {
            @Override
            public void onChoose() {
                Imagetype = REQUEST_CODE_GOODS_TITLE;
                if (mPhotoDialog == null) {
                    // One dialog serves both grids and is created by whichever grid is tapped
                    // first. Crop is enabled each time this grid opens it.
                    mPhotoDialog = new PhotoPickerDialog(AddGoodsActivity.this);
                }
                // Crop is set on every open because the shared dialog keeps whatever value the
                // details grid last left.
                mPhotoDialog.enableCrop = true;
                // The selection limit is the remaining capacity of the goods grid, recomputed on
                // every open.
                mPhotoDialog.maxSelectNum = act_add_goods_image_gv.getCanAddImageNum();
                mPhotoDialog.show();
            }

            @Override
            public boolean onDelete(int position, String path) {
                return false;
            }
        });
        mact_add_goods_detailsimage_gv.setOnImageListener(new ImageGridViewhasText.OnImageListener() {
            @Override
            public void onChoose() {
                Imagetype = REQUEST_CODE_GOODS_DETAILS;
                if (mPhotoDialog == null) {
                    mPhotoDialog = new PhotoPickerDialog(AddGoodsActivity.this);
                }
                // Detail images are picked without cropping, and this has to be reset each time
                // for the same shared-dialog reason.
                mPhotoDialog.enableCrop = false;
                mPhotoDialog.maxSelectNum = mact_add_goods_detailsimage_gv.getCanAddImageNum();
                mPhotoDialog.show();
            }

            @Override
            public boolean onDelete(int position, String path) {
                return false;
            }
        });
    }

    /**
     * Each check shows a toast and returns at the first failure, in this order: title, category,
     * cost price, specs, parameters, price type, goods images.
     */
    private void saveGoods(String type) {
        String title = act_add_goods_title.getText().toString().trim();
        if (StringUtil.isEmpty(title)) {
            showToast("商品标题不能为空");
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
        // An empty spec list and a list of only blank rows produce the same message.
        if (mSpecAdapter.getItemCount() == 0) {
            showToast("商品规格未设置");
            return;
        }
        List<String> allSku = mSpecAdapter.getAllData();
        StringBuilder sku = new StringBuilder();
        // Blank rows are skipped and the rest are joined with commas, so rows ["S", "", "M"]
        // become "S,M".
        for (String s : allSku) {
            if (StringUtil.isEmpty(s))
                continue;
            if (sku.length() > 0)
                sku.append(",");
            sku.append(s);
        }
        if (sku.length() == 0) {
            showToast("商品规格未设置");
            return;
        }

        List<AddgoodsParamBean> allParam = mParamAdapter.getAllData();
        JSONArray params = new JSONArray();
        JSONObject obj;
        // One row with a blank name or blank content stops the whole save instead of being
        // skipped.
        for (AddgoodsParamBean param : allParam) {
            String attrName = param.getTitle();
            String attrValue = param.getContent();
            if (StringUtil.isEmpty(attrName) || StringUtil.isEmpty(attrValue)) {
                showToast("参数名和参数内容不能为空");
                return;
            }
            obj = new JSONObject();
            // JSONObject.put declares the checked JSONException, so the call must sit inside a try
            // block even though both values are non-empty strings here.
            try {
                obj.put("attr_name", attrName);
                obj.put("attr_value", attrValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.put(obj);
        }
        // Reached only when the parameter list is empty, because any row present has already been
        // checked or has stopped the save.
        if (StringUtil.isJSONArrayEmpty(params)) {
            showToast("商品参数至少一个");
            return;
        }
        if (StringUtil.isEmpty(priceType)) {
            showToast("报价方式未选择");
            return;
        }

        // Only the goods grid must have images; the details grid is not checked.
        if (act_add_goods_image_gv.getAllImageCount() == 0) {
            showToast("商品图片未选择");
            return;
        }
        List<File> allLocalImage = act_add_goods_image_gv.getAllLocalImage();


        // Spec text is sent as the single comma-joined string, and only the local files from the
        // goods grid are passed.
        getPresenter().addGoods(shopId, title, cateId, brandId, costPrice, sku.toString(), allLocalImage);
    }

    /**
     * Each spec row binds its EditText to its adapter position and routes its delete button, with
     * that position, to the shared click listener.
     */
    private void initSpec() {
        mSpecAdapter = new CommonAdapter<String>(mContext, R.layout.act_add_goods_item) {
            @Override
            protected void convert(ViewHolder mHolder, String item, int position) {
                EditText editText = mHolder.getView(R.id.act_add_goods_item_edt);
                setEditTextListener(editText, position, item);
                mHolder.setOnClickListener(R.id.act_add_goods_item_delete, position, mCommonOnClickListener);
            }
        };
        act_add_goods_spec_rv.setLayoutManager(new LinearLayoutManager(mContext));
        act_add_goods_spec_rv.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.line_light_color, true));
        act_add_goods_spec_rv.setAdapter(mSpecAdapter);
        RvUtil.solveNestQuestion(act_add_goods_spec_rv);
    }

    /**
     * Each parameter row binds two EditTexts to the same bean, one for the name and one for the
     * content, plus a delete button routed to the shared click listener.
     */
    private void initParam() {
        mParamAdapter = new CommonAdapter<AddgoodsParamBean>(mContext, R.layout.act_add_goodsparam_item) {
            @Override
            protected void convert(ViewHolder mHolder, AddgoodsParamBean item, int position) {
                EditText editText = mHolder.getView(R.id.act_add_goodsparam_item_one);
                setParamListener(editText, item, false);
                setParamListener((EditText) mHolder.getView(R.id.act_add_goodsparam_item_two), item, true);

                mHolder.setOnClickListener(R.id.act_add_goodsparam_item_delete, position, mCommonOnClickListener);
            }
        };
        mact_add_goods_param_rv.setLayoutManager(new LinearLayoutManager(mContext));
        mact_add_goods_param_rv.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.line_light_color, true));
        mact_add_goods_param_rv.setAdapter(mParamAdapter);
        RvUtil.solveNestQuestion(mact_add_goods_param_rv);
    }

    // Replaces the previous watcher (kept in the tag) so recycled views write to the right spec position
    private void setEditTextListener(final EditText editText, final int position, String text) {
        // The old watcher must be removed before setText. Otherwise setText would fire it and
        // write this row's text into the position the recycled view was previously bound to.
        if (editText.getTag() instanceof TextWatcher)
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        editText.setText(text);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the edited text at the position captured at bind time, in the list
                // returned by getAllData.
                mSpecAdapter.getAllData().set(position, s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        // The watcher is kept in the view's tag so the next bind of this recycled view can find
        // and remove it.
        editText.setTag(watcher);
    }

    // Same rebind pattern for a parameter row: the name (content false) or the content is shown, and
    // each edit is stored in the row's bean, which saveGoods reads.
    private void setParamListener(final EditText editText, final AddgoodsParamBean item, final boolean content) {
        if (editText.getTag() instanceof TextWatcher)
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        // Text is set while no watcher is attached, so showing the bean's value does not write
        // back into the bean.
        editText.setText(content ? item.getContent() : item.getTitle());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag chosen at bind time decides whether the edit updates the bean's content
                // or its title.
                if (content)
                    item.setContent(s.toString());
                else
                    item.setTitle(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    /**
     * One listener serves both lists; the clicked view's id selects which adapter loses the row at
     * the bound position.
     */
    private CommonOnClickListener mCommonOnClickListener = new CommonOnClickListener() {
        @Override
        public void clickListener(View view, int position) {
            switch (view.getId()) {
                case R.id.act_add_goods_item_delete:
                    mSpecAdapter.removeData(position);
                    break;
                case R.id.act_add_goodsparam_item_delete:
                    mParamAdapter.removeData(position);
                    break;
            }
        }
    };

    /**
     * Presenter errors are shown as a toast, and the form stays open for correction.
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Posts InventoryListChangeEvent for any subscribers, then closes the screen so the added
     * product cannot be submitted again from it.
     */
    @Override
    public void addGoodsSuc() {
        showToast("商品添加成功");
        EventBusUtil.post(new InventoryListChangeEvent());
        finish();
    }


}
