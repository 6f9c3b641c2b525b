/*
 * Shows a paged, pull-to-refresh list of messages of one category, the category coming from the
 * fragment arguments. requestData asks the presenter for the current page, and messageCenterSuc
 * either replaces or extends the list. Tapping a row remembers it and requests that message's
 * details. When the details arrive, the row is marked read, an unread-count change event is
 * posted, and a detail screen chosen by the category opens.
 */
package com.torvelio.btw.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torvelio.btw.R;
import com.torvelio.btw.event.EventBusUtil;
import com.torvelio.btw.event.UnreadMsgNumChangeEvent;
import com.torvelio.btw.ui.merchant.EvaluationManageDetailsActivity;
import com.torvelio.btw.ui.mine.bean.MessageCenterBean;
import com.torvelio.btw.ui.mine.bean.MessageDetailsBean;
import com.torvelio.btw.ui.mine.mvp.MineMessageCenterPresenter;
import com.torvelio.btw.ui.mine.mvp.MineMessageCenterView;
import com.torvelio.btw.ui.order.PersonOrderDetailsActivity;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseFragmentRefresh;
import com.yang.base.utils.DateUtil;
import com.yang.base.utils.StringUtil;

public class MineMessageCenterFragment extends BaseFragmentRefresh<MineMessageCenterPresenter, RecyclerView>
    implements MineMessageCenterView {
  /**
   * Category 1, 2 or 3 selects the sender label and the detail screen; any other value leaves the
   * label unchanged and opens nothing.
   */
  private int type;
  private CommonAdapter<MessageCenterBean.ListBean> mRvAdapter;

  /**
   * initView reads "type" back with getInt, so the fragment should be created here rather than
   * with a plain constructor.
   */
  public static MineMessageCenterFragment newInstance(int type) {
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    MineMessageCenterFragment f = new MineMessageCenterFragment();
    f.setArguments(bundle);
    return f;
  }

  @Override
  public int getLayoutId() {
    return R.layout.common_pull_recyclerview;
  }

  @Override
  public MineMessageCenterPresenter initPresenter() {
    return new MineMessageCenterPresenter(this);
  }

  @Override
  public void initView() {
    super.setEmptyLayoutImgText(R.mipmap.message_null, R.string.message_null);
    type = getArguments().getInt("type");
    initRv();
  }

  @Override
  public void requestData() {
    // The category is sent as a string; page and page size come from the refresh base class.
    getPresenter().messageCenter(String.valueOf(type), getPage(), getPageSize());
  }

  private void initRv() {
    mRvAdapter = new CommonAdapter<MessageCenterBean.ListBean>(mContext, R.layout.item_mine_message_center_rv) {
      @Override
      protected void convert(ViewHolder mHolder, MessageCenterBean.ListBean item, int position) {
        mHolder.setText(R.id.message_center_tv_title, item.getTitle());
        mHolder.setText(R.id.message_center_tv_timer, DateUtil.timestampToStr(item.getAdd_time(), "yyyy/MM/dd"));
        View circularView = mHolder.getView(R.id.message_center_view_circular);
        // The unread dot shows only when is_read is exactly "0"; null or any other value hides it.
        if ("0".equals(item.getIs_read())) {
          circularView.setVisibility(View.VISIBLE);
        } else {
          circularView.setVisibility(View.GONE);
        }
        mHolder.setText(R.id.message_center_tv_content, item.getIntro());
        TextView message_center_tv_from = (TextView) mHolder.getView(R.id.message_center_tv_from);
        // There is no default branch, so for other categories a recycled row keeps the label text
        // it showed before.
        switch (type) {
          case 1:
            message_center_tv_from.setText("来自示例网平台");
            break;
          case 2:
            message_center_tv_from.setText(String.format("运单编号: %s", item.getOrder_sn()));
            break;
          case 3:
            message_center_tv_from.setText(String.format("来自%s", item.getTitle()));
            break;
        }
        // The item's image path is appended to a fixed host prefix, so it must be a path relative
        // to that host.
        mHolder.loadImage(mContext, "http://www.shop.example" + item.getImg(), R.id.message_center_img);
      }
    };
    mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    mRefreshView.setAdapter(mRvAdapter);
    mRvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {
        // The details response does not carry the list position, so the tapped item and its
        // position are kept for messageDetailsSuc.
        clickPos = position;
        MessageCenterBean.ListBean itemBean = mRvAdapter.getDataByPosition(position);
        clickBean = itemBean;
        String msgId = itemBean.getId();
        getPresenter().messageDetails(msgId);
      }
    });
  }

  /**
   * Set on tap and read in messageDetailsSuc; a second tap before the first response arrives
   * overwrites both, so that response is applied to the later row.
   */
  private int clickPos;
  private MessageCenterBean.ListBean clickBean;

  @Override
  public void showErrorMsg(String msg) {
    showToast(msg);
    failureAfter(mRvAdapter.getItemCount());
  }

  @Override
  public void messageCenterSuc(MessageCenterBean bean) {
    // A refresh clears first, so page one replaces the list; a later page appends, e.g. 40 rows
    // plus a page of 20 gives 60.
    if (isRefresh()) mRvAdapter.clearData();
    mRvAdapter.addAllData(bean.getList());
    successAfter(mRvAdapter.getItemCount());
  }

  @Override
  public void messageDetailsSuc(MessageDetailsBean bean) {
    // Posted before navigation, so subscribers can update the unread count.
    EventBusUtil.post(new UnreadMsgNumChangeEvent());
    MessageCenterBean.ListBean massage = clickBean;
    // The row is marked read locally instead of reloading the list.
    massage.setIs_read("1");
    // The row is redrawn alone only if clickPos still holds the same object; if a refresh changed
    // the list in between, e.g. row 5 tapped and the list now has 3 rows, the whole list is
    // redrawn instead.
    if (clickPos < mRvAdapter.getItemCount() && mRvAdapter.getDataByPosition(clickPos) == massage) {
      mRvAdapter.notifyItemChanged(clickPos);
    } else {
      mRvAdapter.notifyDataSetChanged();
    }

    // These come from the tapped list item, not from the details response.
    String userType = massage.getUser_type();
    String glId = massage.getGl_id();

    switch (type) {
      case 1:
        MessageDetailsBean.InfoBean info = bean.getInfo();
        // For system messages, a screen opens only when the details carry a non-empty id.
        if (info == null) break;
        String id = info.getId();
        if (StringUtil.isNotEmpty(id)) {
          gotoActivity(SystemMessageCenterDetailsActivity.class, SystemMessageCenterDetailsActivity.getBundle(id));
        }
        break;
      case 2:
        String flag;
        // A user type of "1" opens the person order view; any other value, including null, opens
        // the merchant view.
        if ("1".equals(userType)) {
          flag = "PERSON_NORMAL";
        } else {
          flag = "MERCHANT_NORMAL";
        }
        gotoActivity(PersonOrderDetailsActivity.class, PersonOrderDetailsActivity.getBundle(flag, glId, null));
        break;
      case 3:
        gotoActivity(EvaluationManageDetailsActivity.class, EvaluationManageDetailsActivity.getBundle(glId));
        break;
    }
  }

}
