/*
 * Bottom-sheet dialog for choosing a goods item's spec values and quantity before confirming. Each
 * spec group in the goods data becomes a RecyclerView row with a tag flow of its values. Tapping a
 * value keeps at most one selection per group and rebuilds the selection list. Once every group
 * has a choice, it asks the shop presenter for the matching SKU, whose reply sets product id,
 * stock and price. Quantity changes from the plus/minus buttons or typing go through changeNum to
 * the listener for repricing. Worker threads fetch a Bitmap of the goods or tapped picture,
 * guarded by the dialog's monitor.
 */
package com.torvelio.btw.ui.mine.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.flowlayout.FlowLayout;
import com.torvelio.btw.flowlayout.TagAdapter;
import com.torvelio.btw.flowlayout.TagFlowLayout;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.PlaceOrderbean;
import com.torvelio.btw.ui.integralmall.bean.SelectCountBean;
import com.torvelio.btw.ui.integralmall.bean.SelectSkuBean;
import com.torvelio.btw.ui.integralmall.bean.ShopDetailsBeanNew;
import com.torvelio.btw.ui.integralmall.mvp.ShopDetailsDataPresenter;
import com.torvelio.btw.ui.integralmall.mvp.ShopDetailsDataView;
import com.torvelio.btw.ui.merchant.bean.GoodsSkuBean;
import com.torvelio.btw.ui.mine.bean.AddCarBean;
import com.torvelio.btw.ui.mine.bean.DeliveryBean;
import com.torvelio.btw.ui.mine.bean.SelectReceiviongAddressBean;
import com.torvelio.btw.ui.mine.bean.SettlementBean;
import com.torvelio.btw.ui.mine.bean.StartPayBean;
import com.torvelio.btw.ui.mine.bean.StoreCollectionBean;
import com.torvelio.btw.ui.mine.bean.UserDataBean;
import com.torvelio.btw.utils.CommonUtil;
import com.torvelio.btw.utils.ConsultUtil;
import com.torvelio.btw.widget.ShapeImageView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.StringUtil;
import com.yang.base.utils.ToastUitl;
import com.yang.base.widgets.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The dialog writes selection flags (isSelected, checkPosition, check) straight into the goods
 * bean it was given, so whoever holds that bean sees the user's choices after each tap.
 */
public class ChooseGoodsDetailsDialog extends BaseDialog implements View.OnClickListener {

	private OnListener onListener;

	/**
	 * Flags a caller may pass to reset; reset reruns only when the flag differs from the last one
	 * it accepted.
	 */
	public final static String IMM_BUY = "IMM_BUY";
	public final static String SHOPPING_CART = "SHOPPING_CART";
	public final static String ALL_OPERATE = "ALL_OPERATE";

	private ShapeImageView dialog_goods_details_img;
	private TextView dialog_goods_details_price;
	private TextView dialog_goods_details_inventory;
	private TextView dialog_goods_details_sku_name;
	private ImageView dialog_goods_details_minus;
	private ImageView dialog_goods_details_add;
	private EditText dialog_goods_details_num;
	private ImageView dialog_goods_details_close;
	private TextView dialog_goods_details_imm_buy;


	private TagAdapter<GoodsSkuBean> mSkuAdapter;

	/**
	 * Upper bound for the quantity. It starts from the goods' total stock, is zeroed while a SKU
	 * lookup is pending or after one fails, and takes the SKU's stock on success.
	 */
	private int mInventory; //总库存
	/**
	 * Unit price last shown. changeNum sets it to null when it asks the listener for a new price,
	 * and immBuy will not proceed while it is null.
	 */
	private String price;

	private List<GoodsSkuBean> mSkuData; //sku列表数据
	/**
	 * -1 means no entry of mSkuData is chosen, and chooseSku then does nothing.
	 */
	private int mSelectPos = -1; //选择的sku position
	private TextWatcher mTextWatcher; //数量输入框监听器
	private String identify; //当前操作标识符

	/**
	 * Id of the SKU matched by the last lookup. setSku nulls it before each new lookup, so until
	 * the reply arrives confirm passes null rather than the previous SKU's id.
	 */
	private String product_id;
	private String[] spec;
	/**
	 * Default spec subtitles joined with "、". Confirm closes the dialog without a callback when
	 * the current selection joins to the same text.
	 */
	private String defaultCheck;
	private String mcheck;

	/**
	 * Set by worker threads and read on the UI thread at confirm; every write here happens under
	 * the dialog's monitor.
	 */
	private Bitmap bitmap;
	private String imageurl;
	/**
	 * URL of the most recently tapped picture value, null until one is tapped. A loader publishes
	 * its bitmap only while its URL still matches, so a slow earlier download cannot replace a
	 * later one.
	 */
	private String mPendingImageUrl;
	private ShopDetailsBeanNew mGoodsData;
	private RecyclerView spec_array_list;
	private CommonAdapter<ShopDetailsBeanNew.SpecArrayBean> mRvAdapter;

	/**
	 * One entry per spec group, rebuilt on every tag tap and sent as spec_array in the SKU lookup.
	 */
	private List<SelectCountBean> selectCountBeans = new ArrayList<>();

	@Override
	public int getLayoutResId() {
		return R.layout.dialog_choosegoods_details;
	}


	public ChooseGoodsDetailsDialog(@NonNull Context context, ShopDetailsBeanNew bean) {
		super(context);

		setGravity(Gravity.BOTTOM);
		setWidthHeight(1f, 0.7f);
		setAnimation(R.style.DialogBottomAnim);

		// mGoodsData must be set before initView, which reads the image, price, stock and spec
		// groups from it.
		mGoodsData = bean;


		initView();
	}

	private void initView() {
		dialog_goods_details_img = findViewById(R.id.dialog_goods_details_img);
		dialog_goods_details_price = findViewById(R.id.dialog_goods_details_price);
		dialog_goods_details_inventory = findViewById(R.id.dialog_goods_details_inventory);
		dialog_goods_details_sku_name = findViewById(R.id.dialog_goods_details_sku_name);
		dialog_goods_details_minus = findViewById(R.id.dialog_goods_details_minus);
		dialog_goods_details_add = findViewById(R.id.dialog_goods_details_add);
		dialog_goods_details_num = findViewById(R.id.dialog_goods_details_num);
		dialog_goods_details_close = findViewById(R.id.dialog_goods_details_close);
		dialog_goods_details_imm_buy = findViewById(R.id.dialog_goods_details_imm_buy);

		spec_array_list = findViewById(R.id.spec_array_list);


		dialog_goods_details_img.setRadius(5);
		dialog_goods_details_img.setBorderWidth(1);
		dialog_goods_details_img.setBorderColor(R.color.line_dark_color);
		dialog_goods_details_img.setShapeType(1);
		GlideUtil.loadImg(getContext(), mGoodsData.getImg(), dialog_goods_details_img);

		// A Bitmap of the goods picture is loaded off the UI thread for the confirm callback. It
		// is dropped if a picture value was tapped first.
		new Thread() {
			@Override
			public void run() {
				super.run();

				Bitmap loaded = ConsultUtil.getBitMBitmap(mGoodsData.getImg());
				synchronized (ChooseGoodsDetailsDialog.this) {
					// A picture tapped meanwhile wins over the goods picture.
					if (mPendingImageUrl == null) {
						bitmap = loaded;
					}
				}

			}
		}.start();

		showPrice(mGoodsData.getSellPrice());
		mInventory = StringUtil.getInteger(mGoodsData.getStoreNums() + "");

		setDefaultSku();

		initRv();

		dialog_goods_details_minus.setOnClickListener(this);
		dialog_goods_details_add.setOnClickListener(this);
		dialog_goods_details_close.setOnClickListener(this);
		dialog_goods_details_imm_buy.setOnClickListener(this);

		// Every edit of the quantity field reprices through changeNum. setNumToTv detaches this
		// watcher, so the buttons, which call changeNum themselves, do not reprice twice.
		mTextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				changeNum();
			}
		};
		addNumListener();

	}

	/**
	 * 设置默认选中的规格，多个规格以逗号分隔
	 * @param check
	 */
	public void setDefalutCheck(String check) {
		// Example: "Red,XL" splits into two parts, builds "Red、XL、", and cutting the trailing "、"
		// gives "Red、XL" for both defaultCheck and the label. An empty check gives an empty label.
		mcheck = check;

		if (mcheck.contains(",")) {
			spec = mcheck.split(",");
		} else {
			spec = new String[]{mcheck};
		}

		StringBuffer CheckBuffer = new StringBuffer();

		for (int i = 0; i < spec.length; i++) {
			CheckBuffer.append(spec[i] + "、");
		}
		defaultCheck = CheckBuffer.toString().substring(0, CheckBuffer.toString().length() - 1);
		dialog_goods_details_sku_name.setText(CheckBuffer.toString().substring(0, CheckBuffer.toString().length() - 1));
	}


	private void addNumListener() {
		dialog_goods_details_num.addTextChangedListener(mTextWatcher);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// num is read once before the switch. Minus stops at 1. Plus stops at mInventory: with
		// stock 3 and a field showing 3, it shows the low-stock toast instead.
		int num = getNumber();
		switch (id) {
			case R.id.dialog_goods_details_close:
				super.dismiss();
				break;
			case R.id.dialog_goods_details_minus:
				if (num <= 1) {
					return;
				}
				// The value is decremented before it is shown. changeNum is then called directly
				// because setNumToTv detaches the watcher.
				setNumToTv(String.valueOf(--num));
				changeNum();
				break;
			case R.id.dialog_goods_details_add:
				if (getNumber() >= mInventory) {
					showToast("库存不足");
					return;
				}
				setNumToTv(String.valueOf((++num)));
				changeNum();
				break;

			case R.id.dialog_goods_details_imm_buy:

				// onCheckBuffer collects the names of groups with no chosen value. CheckBuffer
				// collects the chosen value subtitles in group order, each followed by "、".
				StringBuffer onCheckBuffer = new StringBuffer();
				StringBuffer CheckBuffer = new StringBuffer();

				for (int i = 0; i < mGoodsData.getSpecArray().size(); i++) {
					{
						if (!mGoodsData.getSpecArray().get(i).isCheck()) {
							onCheckBuffer.append(mGoodsData.getSpecArray().get(i).getName() + "、");
						}
						for (int i1 = 0; i1 < mGoodsData.getSpecArray().get(i).getValue().size(); i1++) {
							if (mGoodsData.getSpecArray().get(i).getValue().get(i1).getIsSelected() == 1) {
								CheckBuffer.append(mGoodsData.getSpecArray().get(i).getValue().get(i1).getSubTitle() + "、");
							}
						}
					}

				}
				// Any group without a choice blocks confirm with a "please choose" toast that
				// names those groups, trailing separator removed.
				if (onCheckBuffer.toString().length() > 0) {
					showToast("请选择" + onCheckBuffer.toString().substring(0, onCheckBuffer.toString().length() - 1));
					return;
				}

				// Confirm is also rejected while stock is 0, which is the case during a pending
				// SKU lookup and after a failed one.
				if (getNumber() < 1 || getNumber() > mInventory || mInventory == 0) {
					showToast("购买数量超出库存范围");
					return;
				}

				// If the chosen subtitles match the default spec text, the dialog just closes.
				// Otherwise the listener gets the bitmap, picture URL, quantity and matched SKU
				// id, with empty strings for the first three arguments.
				if (!TextUtils.isEmpty(defaultCheck) && defaultCheck.equals(CheckBuffer.toString().substring(0, CheckBuffer.toString().length() - 1))){

					dismiss();
				}else{
					if (onListener != null) {
						onListener.onAddCart("", "", "", bitmap, imageurl, getNumber(),product_id);
					}
				}
				break;


		}
	}

	/**
	 * Runs the same scan as confirm. If a group lacks a choice, the label prompts for it.
	 * Otherwise the label shows the chosen subtitles, product_id and stock are cleared so confirm
	 * stays blocked until SelectSku answers, and the lookup starts with selectCountBeans.
	 */
	private void setSku() {

		StringBuffer onCheckBuffer = new StringBuffer();
		StringBuffer CheckBuffer = new StringBuffer();

			for (int i = 0; i < mGoodsData.getSpecArray().size(); i++) {
				{
					if (!mGoodsData.getSpecArray().get(i).isCheck()) {
						onCheckBuffer.append(mGoodsData.getSpecArray().get(i).getName() + "、");
					}
					for (int i1 = 0; i1 < mGoodsData.getSpecArray().get(i).getValue().size(); i1++) {
						if (mGoodsData.getSpecArray().get(i).getValue().get(i1).getIsSelected()==1) {
							CheckBuffer.append(mGoodsData.getSpecArray().get(i).getValue().get(i1).getSubTitle() + "、");
						}
					}
				}

			}
			if (onCheckBuffer.toString().length() > 0) {
				dialog_goods_details_sku_name.setText("请选择" + onCheckBuffer.toString().substring(0, onCheckBuffer.toString().length() - 1));
			} else {
				dialog_goods_details_sku_name.setText(CheckBuffer.toString().substring(0, CheckBuffer.toString().length() - 1));
				product_id = null;
				mInventory = 0;
				requesData(selectCountBeans);
			}

	}


	//根据选中的sku刷新库存
	private void chooseSku() {
		if (mSelectPos != -1) {
			GoodsSkuBean skuBean = mSkuData.get(mSelectPos);
			String skuInventory = skuBean.getInventory();
			String skuTitle = skuBean.getName();


			// Missing inventory text counts as 0 stock. changeNum then checks the current quantity
			// against the new bound.
			if (StringUtil.isEmpty(skuInventory)) {
				skuInventory = "0";
			}
			mInventory = StringUtil.getInteger(skuInventory);

			dialog_goods_details_inventory.setText(String.format("库存：%s", skuInventory));

			changeNum();
		}
	}

	//默认Sku商品库存、名称
	private void setDefaultSku() {

		dialog_goods_details_inventory.setText("库存" + mGoodsData.getStoreNums() + "件");
		dialog_goods_details_sku_name.setText(mGoodsData.getSpecName());

	}

	private void initRv() {

		// One row per spec group; each row binds its own tag flow through initSku using the row
		// position.
		mRvAdapter = new CommonAdapter<ShopDetailsBeanNew.SpecArrayBean>(getContext(), R.layout.item_spec_array_layout) {

			@Override
			protected void convert(ViewHolder mHolder, ShopDetailsBeanNew.SpecArrayBean item, int position) {

				mHolder.setText(R.id.subTitle, item.getName());

				TagFlowLayout tagFlowLayout = mHolder.getView(R.id.dialog_goods_details_flow);
				initSku(tagFlowLayout, item.getValue(), position);

			}
		};
		spec_array_list.setLayoutManager(new LinearLayoutManager(getContext()));
		spec_array_list.setAdapter(mRvAdapter);
		spec_array_list.setNestedScrollingEnabled(false);
		mRvAdapter.addAllData(mGoodsData.getSpecArray());

	}

	private void initSku(TagFlowLayout flowLayout, final List<ShopDetailsBeanNew.SpecArrayBean.ValueBean> valueBeans, final int mposition) {

		// This local adapter, not the field of the same name, backs the row's tags.
		// notifyDataChanged in the click handler therefore redraws only this group.
		TagAdapter mSkuAdapter = new TagAdapter<ShopDetailsBeanNew.SpecArrayBean.ValueBean>(valueBeans) {
			@Override
			public View getView(FlowLayout parent, int position, ShopDetailsBeanNew.SpecArrayBean.ValueBean bean) {
				View itemView = getLayoutInflater().inflate(R.layout.view_flow_sku_for_image, null);
				TextView tv = itemView.findViewById(R.id.view_flow_sku_title);

				LinearLayout sku_layout = itemView.findViewById(R.id.sku_layout);
				ImageView sku_image = itemView.findViewById(R.id.sku_image);
				// Values of type "2" also show a picture loaded from their name; other values show
				// text only.
				if ("2".equals(bean.getType())) {

					sku_image.setVisibility(View.VISIBLE);
					GlideUtil.loadImg(getContext(), bean.getName(), sku_image);
				} else {
					sku_image.setVisibility(View.GONE);
				}
				String name = bean.getSubTitle();
				if (name.length() == 1) {
					name = String.format("%s%s%s", "　", name, "　");
				}
				tv.setText(name);
				//选中
				if (bean.getIsSelected() == 1) {
					sku_layout.setBackgroundResource(R.drawable.shape_sku_theme);
					tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
				} else {
					sku_layout.setBackgroundResource(R.drawable.shape_sku_gray);
					tv.setTextColor(ContextCompat.getColor(getContext(), R.color.light_black));
				}
				return itemView;
			}
		};

		flowLayout.setAdapter(mSkuAdapter);

		flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
			@Override
			public boolean onTagClick(View view, int position, FlowLayout parent) {


				//判断为图片时进行请求

				if ("2".equals(valueBeans.get(position).getType())) {

					// The header picture switches at once. The URL is recorded under the monitor
					// before the loader starts, so the goods-picture thread and older loaders give
					// way to it.
					GlideUtil.loadImg(getContext(), valueBeans.get(position).getName(), dialog_goods_details_img);
					final String url = valueBeans.get(position).getName();
					synchronized (ChooseGoodsDetailsDialog.this) {
						mPendingImageUrl = url;
					}
					new Thread() {
						@Override
						public void run() {
							super.run();

							Bitmap loaded = ConsultUtil.getBitMBitmap(url);
							synchronized (ChooseGoodsDetailsDialog.this) {
								if (url.equals(mPendingImageUrl)) {
									bitmap = loaded;
									imageurl = url;
								}
							}

						}
					}.start();
				}

				// Tapping the selected value clears it. Tapping another value clears every value
				// in the group first, keeping at most one selected.
				if (valueBeans.get(position).isCheck()) {
					valueBeans.get(position).setIsSelected(0);
					valueBeans.get(position).setCheckPosition(false);
				} else {
					for (int i = 0; i < valueBeans.size(); i++) {
						valueBeans.get(i).setIsSelected(0);
						valueBeans.get(i).setCheckPosition(false);
					}
					valueBeans.get(position).setCheckPosition(true);
					valueBeans.get(position).setIsSelected(1);
				}
				mSkuAdapter.notifyDataChanged();

				// The list is rebuilt from all groups, not just this one, because every row shares
				// mGoodsData.
				selectCountBeans.clear();

				for (int i = 0; i < mGoodsData.getSpecArray().size(); i++) {
					SelectCountBean selectCountBean = new SelectCountBean();

					selectCountBean.setId(mGoodsData.getSpecArray().get(i).getId());
					selectCountBean.setType(mGoodsData.getSpecArray().get(i).getType());
					selectCountBean.setName(mGoodsData.getSpecArray().get(i).getName());
					// A group's check flag is reset, then set again if any of its values is
					// selected; setSku and confirm read this flag.
					mGoodsData.getSpecArray().get(i).setCheck(false);
					for (int i1 = 0; i1 < mGoodsData.getSpecArray().get(i).getValue().size(); i1++) {
						if (mGoodsData.getSpecArray().get(i).getValue().get(i1).getIsSelected() == 1) {

							mGoodsData.getSpecArray().get(i).setCheck(true);
						}
						// Only a selected value whose type equals its group's type fills value
						// (its name) and tip (its subtitle), and the first such value wins. A
						// group with none still adds an entry holding just id, type and name.
						if (mGoodsData.getSpecArray().get(i).getValue().get(i1).getType().equals(mGoodsData.getSpecArray().get(i).getType())) {
							if (mGoodsData.getSpecArray().get(i).getValue().get(i1).getIsSelected() == 1) {
								selectCountBean.setValue(mGoodsData.getSpecArray().get(i).getValue().get(i1).getName());
								selectCountBean.setTip(mGoodsData.getSpecArray().get(i).getValue().get(i1).getSubTitle());
								break;
							}
						}
					}
					selectCountBeans.add(selectCountBean);
				}
				setSku();

				return false;
			}
		});
	}

	private void requesData(List<SelectCountBean> spec_array) {
		// A new presenter and view are built for each lookup. Only SelectSku and showErrorMsg act;
		// the other callbacks are empty.
		ShopDetailsDataPresenter shopDetailsDataPresenter = new ShopDetailsDataPresenter(new ShopDetailsDataView() {
			@Override
			public void shopDetails(ShopDetailsBeanNew bean) {

			}

			@Override
			public void commend(List<MoreGoodsBean> bean) {

			}

			@Override
			public void dianzan(List<IntrGralGoodListBean> bean) {

			}

			@Override
			public void payList(List<IntrGralGoodListBean> bean) {

			}

			@Override
			public void userDataSuc(UserDataBean bean) {

			}

			@Override
			public void Placeorder(PlaceOrderbean bean) {

			}

			@Override
			public void AllEvaluateList(List<ShopDetailsBeanNew.EvaluationDataBean> bean) {

			}

			@Override
			public void SelectSku(SelectSkuBean bean) {
				// Success stores the SKU id and stock, which unblocks confirm, and shows the SKU's
				// stock text and a price line with its earning amount.
				product_id = "" + bean.getId();
				mInventory = StringUtil.getInteger(bean.getStoreNums() + "");
				dialog_goods_details_inventory.setText(bean.getSkuTips());
				dialog_goods_details_price.setText("￥" + bean.getSellPrice() + " / 赚" + bean.getMakePrice());

			}

			@Override
			public void AddCart(AddCarBean bean) {

			}

			@Override
			public void buyItem(List<ShopDetailsBeanNew.BuyGoodsBean> bean) {

			}

			@Override
			public void settlement(SettlementBean bean) {

			}

			@Override
			public void delivery(DeliveryBean bean) {

			}

			@Override
			public void selectReceiviongAddress(List<SelectReceiviongAddressBean> bean) {

			}

			@Override
			public void startPay(StartPayBean bean) {

			}

			@Override
			public void storeCollection(StoreCollectionBean bean) {

			}

			@Override
			public void CanclestoreCollection(List<StoreCollectionBean> bean) {

			}

			@Override
			public void showErrorMsg(String msg) {
				// Failure zeros the stock so confirm stays blocked; product_id is still null from
				// setSku.
				showToast(msg);
				dialog_goods_details_inventory.setText("库存" + 0 + "件");
				mInventory = 0;
			}

			@Override
			public void showLoadingDialog() {

			}

			@Override
			public void dismissLoadingDialog() {

			}
		});

		// The request carries the goods id and the per-group selection list alongside the pack
		// entry.
		Map<String, Object> map = new HashMap<>();
		map.put("pack", "60001");
		map.put("goods_id", mGoodsData.getId() + "");
		map.put("spec_array", spec_array);

		shopDetailsDataPresenter.SelectSku(map);
	}

	private void setNumToTv(String num) {
		//设置数量时先移除监听，设置后再添加

		dialog_goods_details_num.removeTextChangedListener(mTextWatcher);
		dialog_goods_details_num.setText(num);
		// The cursor is moved to the end, so further typing appends.
		dialog_goods_details_num.setSelection(num.length());
		addNumListener();
	}

	public void showPrice(String price) {
		// The raw price is kept for immBuy, while the view shows the text formatted by
		// CommonUtil.addRMB.
		SpannableStringBuilder builder = CommonUtil.addRMB(price, 12);
		dialog_goods_details_price.setText(builder);
		this.price = price;
	}

	private void changeNum() {
		// Works only while the quantity is within stock. Clearing price first keeps immBuy from
		// using the price of the old quantity.
		if (canContinue()) {
			int num = getNumber();
			if (onListener != null) {
				this.price = null;
				onListener.onGetPriceByNum(String.valueOf(num));
			}
		}
	}

	private void addCart() {
		if (canContinue()) {
			int num = getNumber();

			if (onListener != null) {
				String skuId = mSkuData.get(mSelectPos).getId();
			}
		}
	}

	private void immBuy() {
		if (canContinue()) {
			int num = getNumber();
			if (onListener != null) {
				// With no price known yet, this requests one and returns. A later call proceeds
				// once showPrice has set a value.
				if (price == null) {
					changeNum();
					return;
				}
				String skuId = mSkuData.get(mSelectPos).getId();
				onListener.onImmBuy(this, skuId, String.valueOf(num), price);
			}
		}
	}

	/**
	 * Checks only the upper bound, so a quantity below 1 passes here.
	 */
	private boolean canContinue() {
		int num = getNumber();
		boolean result = true;
		if (num > mInventory) {
			showToast("购买数量超出库存范围");
			result = false;
		}

		return result;
	}

	private int getNumber() {
		// The field text is trimmed, and parsing is left to StringUtil.getInteger.
		String text = dialog_goods_details_num.getText().toString().trim();
		return StringUtil.getInteger(text);
	}


	//重置窗口，供多功能复用
	public void reset(String flag) {
		// An empty flag, or the same flag again, does nothing. A new flag restores the base price,
		// the default stock text and quantity 1, and reruns the SKU lookup if a SKU had been
		// matched.
		if (StringUtil.isEmpty(flag) || flag.equals(identify)) {
			return;
		}

		this.identify = flag;
		showPrice(mGoodsData.getSellPrice());
		setDefaultSku();
		if (product_id != null) {
			setSku();
		}
		if (mSkuAdapter != null) {
			mSkuAdapter.notifyDataChanged();
		}
		setNumToTv("1");
	}

	private void setVisibility(int cartVsb, int immVsb) {

		dialog_goods_details_imm_buy.setVisibility(immVsb);
	}

	private void showToast(String msg) {
		ToastUitl.showShort(getContext(), msg);
	}

	public void setOnListener(OnListener onListener) {
		this.onListener = onListener;
	}

	/**
	 * Confirm calls onAddCart and immBuy calls onImmBuy. onGetPriceByNum is asked for a new price
	 * whenever the quantity changes within stock.
	 */
	public interface OnListener {
		void onImmBuy(ChooseGoodsDetailsDialog dialog, String sku, String num, String price);

		void onAddCart(String sku, String num, String price, Bitmap bitmap, String imageurl, int count,String productId);

		void onGetPriceByNum(String num);
	}
}
