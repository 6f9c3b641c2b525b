/*
 * Lists the merchant's published services, opens the release screen to add or edit one, and
 * deletes a service after a long-press confirmation. requestData loads pages, and
 * ServiceManagementListSuc replaces the list on refresh or appends to it otherwise. The title-bar
 * button and a row tap both start ReleaseServiceActivity passing 17, and the row tap also passes
 * that row's bean under "data"; any RESULT_OK coming back calls requestData. Deleting records the
 * long-pressed position, the dialog's confirm copies it into mConfirmedDeletePosition and sends
 * that row's id, and the success callback removes the row locally.
 */
package com.torvelio.btw.ui.merchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.merchant.bean.ServiceManageBean;
import com.torvelio.btw.ui.merchant.mvp.ServiceManagementPresenter;
import com.torvelio.btw.ui.merchant.mvp.ServiceManagementView;
import com.torvelio.btw.ui.mine.ReleaseServiceActivity;
import com.torvelio.btw.ui.supply.bean.ClassifyListBean;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivityRefresh;
import com.yang.base.glide.GlideUtil;
import com.yang.base.widgets.dialog.PromptDialog;

public class ServiceManageActivity extends BaseActivityRefresh<ServiceManagementPresenter, RecyclerView> implements ServiceManagementView {
	private CommonAdapter<ServiceManageBean.ListBean> mRvAdapter;
	private PromptDialog mDeleteDialog;
	/**
	 * Position of the latest long press, overwritten before the shared dialog is shown each time.
	 */
	private int mDeletePosition;
	/**
	 * Snapshot taken when delete is confirmed, so the success callback removes the row whose id
	 * was actually sent even if another long press came in meanwhile.
	 */
	private int mConfirmedDeletePosition;

	@Override
	public int getLayoutId() {
		return R.layout.act_service_manage;
	}

	@Override
	public ServiceManagementPresenter initPresenter() {
		return new ServiceManagementPresenter(this);
	}

	@Override
	public void initView() {
		setTitleBar("服务管理");
		mYangTitleBar.setRightTextVisible(true);
		mYangTitleBar.setRightText("发布");
		mYangTitleBar.setRightTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
		mYangTitleBar.setRightTvClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoActivity(ReleaseServiceActivity.class, 17);
			}
		});
		initRv();
	}

	@Override
	public void requestData() {
		getPresenter().ServiceManagementList(getPage(), getPageSize());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any RESULT_OK reloads, whatever the request code; a cancelled release screen changes
		// nothing here.
		if (resultCode == Activity.RESULT_OK) {
			requestData();
		}
	}

	private void initRv() {
		mRvAdapter = new CommonAdapter<ServiceManageBean.ListBean>(mContext,
				R.layout.item_supply_list) {
			@Override
			protected void convert(ViewHolder mHolder, ServiceManageBean.ListBean item,
			                       int position) {
				ImageView item_supply_list_img = mHolder.getView(R.id.item_supply_list_img);
				// The item's image path is appended to a fixed host before loading.
				GlideUtil.loadImg(mContext, "http://www.shop.example" + item.getImg(), item_supply_list_img);

				TextView item_supply_list_tv_title = mHolder.getView(R.id.item_supply_list_tv_title);
				item_supply_list_tv_title.setText(item.getTitle());

				TextView item_supply_list_tv_price = mHolder.getView(R.id.item_supply_list_tv_price);
				item_supply_list_tv_price.setText(String.format("¥%s", item.getPrice()));

				TextView item_supply_list_tv_num = mHolder.getView(R.id.item_supply_list_tv_num);
				// Province, city and area are joined with no separator into the text shown in this
				// row's third field.
				String address = item.getProvince() + item.getCity() + item.getArea();
				item_supply_list_tv_num.setText(address);
			}
		};

		mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
		mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.line_light_color, false));
		mRefreshView.setAdapter(mRvAdapter);

		mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
				ServiceManageBean.ListBean bean = mRvAdapter.getDataByPosition(position);

				Bundle bundle = new Bundle();
				bundle.putParcelable("data", bean);
				gotoActivity(ReleaseServiceActivity.class, bundle, 17);
			}
		});

		mRvAdapter.setOnItemLongClickListener(new MultiItemTypeAdapter.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder mHolder, int position) {

				// The dialog and its listener are built on the first long press only; the listener
				// reads the position fields at click time, so the reused dialog always acts on the
				// latest press.
				if (mDeleteDialog == null) {
					mDeleteDialog = new PromptDialog(mContext, "是否删除当前服务的商品?");
					mDeleteDialog.setOnClickConfirmListener(new PromptDialog.OnClickConfirmListener() {
						@Override
						public void onClick() {


							mConfirmedDeletePosition = mDeletePosition;
							String id = mRvAdapter.getDataByPosition(mConfirmedDeletePosition).getId();
							getPresenter().DeleteServiceManagement(id);
						}
					});
				}
				mDeletePosition = position;
				mDeleteDialog.show();
				// Returning true consumes the long press.
				return true;
			}
		});
	}

	@Override
	public void showErrorMsg(String msg) {
		showToast(msg);
		failureAfter(mRvAdapter.getItemCount());
	}

	@Override
	public void ServiceManagementListSuc(ServiceManageBean bean) {
		if (isRefresh()) {
			mRvAdapter.clearData();
		}
		mRvAdapter.addAllData(bean.getList());
		successAfter(mRvAdapter.getItemCount());
	}

	/**
	 * These ServiceManagementView callbacks are not used by this screen and are left empty.
	 */
	@Override
	public void AddServiceManagementSuc() {

	}

	@Override
	public void classifyListSuc(ClassifyListBean bean) {

	}

	@Override
	public void DeleteServiceManagementSuc() {
		showToast("刪除成功");
		// The row is removed by the position saved at confirm time, then the new item count is
		// reported.
		mRvAdapter.removeData(mConfirmedDeletePosition);
		successAfter(mRvAdapter.getItemCount());
	}

	@Override
	public void UpdataServiceManagementSuc() {

	}
}
