/*
 * Shows the contact-service screen: initView builds an empty list adapter, requestData asks
 * MinePresenter for contact data with an empty parameter map, and the presenter answers through
 * Help. Help stores the returned HelpBean, fills the online and phone service-time labels, and
 * replaces the list rows with the bean's help entries. The call button does nothing until Help has
 * run, because callmobile returns while helpBean is null. After that it opens a one-entry dialog
 * whose item starts the dialer with the stored number. The other MineView callbacks have empty
 * bodies here.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.bean.MessageListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.mine.bean.CollegeBean;
import com.torvelio.btw.ui.mine.bean.HelpBean;
import com.torvelio.btw.ui.mine.bean.MinePageBean;
import com.torvelio.btw.ui.mine.bean.MyBrowseListBean;
import com.torvelio.btw.ui.mine.bean.ShareBean;
import com.torvelio.btw.ui.mine.bean.UserDataBean;
import com.torvelio.btw.ui.mine.mvp.MinePresenter;
import com.torvelio.btw.ui.mine.mvp.MineView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.base.BaseActivity;
import com.yang.base.widgets.dialog.CommonDialog;
import com.yang.base.widgets.dialog.PromptDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @功能描述： 联系客服页面
 */
public class ContactserviceActivity extends BaseActivity<MinePresenter> implements MineView{
    @BindView(R.id.contactsList)
    RecyclerView contactsList;
    private CommonAdapter<HelpBean> mHelpRvAdapter;
    @BindView(R.id.online_service_time)
    TextView online_service_time;
    @BindView(R.id.tel_service_time)
    TextView tel_service_time;
    /**
     * Last bean delivered by Help. It is null until then, and callmobile uses it both as a gate
     * and as the source of the phone number.
     */
    private HelpBean helpBean;
    private PromptDialog mCallDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contactservice;
    }

    @Override
    public MinePresenter initPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("联系客服");


        // The adapter must exist before Help arrives, because Help calls clearData and addAllData
        // on it.
        helpList();//客服列表
    }

    //客服列表
    private void helpList() {
        mHelpRvAdapter = new CommonAdapter<HelpBean>(mContext, R.layout.item_contactservice) {
            @Override
            protected void convert(ViewHolder mHolder, HelpBean item, int position) {
                // Each row shows only the entry's name; nothing else from the entry is displayed.
                mHolder.setText(R.id.contct_tv,item.getName());
            }
        };
        contactsList.setLayoutManager(new LinearLayoutManager(this));
        contactsList.setAdapter(mHelpRvAdapter);
        contactsList.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.line_light_color, true));
    }

    /**
     * @功能描述 调用客服
     */
    @OnClick(R.id.callmobile)
    void callmobile() {
        // Returns silently while no contact data has arrived, for example before Help runs or when
        // the request failed and only a toast was shown.
        if (helpBean == null) {
            return;
        }
        // The dialog has a single entry, so position 0 is its only item and the default branch
        // below does nothing.
        String[] titles = new String[1];
        titles[0]="呼叫"+helpBean.getMobile();
        CommonDialog dialog = new CommonDialog(mContext,titles);
        dialog.setOnClickListener(new CommonDialog.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so the user still confirms it there.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + helpBean.getMobile()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();

    }

    @Override
    public void requestData() {
        // The contact request is sent with no parameters.
        Map<String, Object> ServiceListHashMap = new HashMap<>();
        getPresenter().contact(ServiceListHashMap);
    }

    /**
     * Empty bodies that exist only to satisfy MineView; this screen uses only Help and
     * showErrorMsg.
     */
    @Override
    public void userDataSuc(UserDataBean bean) {

    }

    @Override
    public void applyStatusSuc(UserDataBean bean) {

    }

    @Override
    public void getShareDataSuc(ShareBean bean) {

    }

    @Override
    public void collegeListSuc(CollegeBean bean) {

    }

    @Override
    public void mineInformation(MinePageBean bean) {

    }

    @Override
    public void Recommand(List<MoreGoodsBean> bean) {

    }

    @Override
    public void Browse(List<MyBrowseListBean> bean) {

    }

    @Override
    public void Message(List<MessageListBean> bean) {

    }

    @Override
    public void Help(HelpBean bean) {
        // Stored so later taps on the call button dial this bean's number.
        this.helpBean = bean;
        online_service_time.setText(bean.getOnline_service_time());
        tel_service_time.setText(bean.getTel_service_time());
        // Rows are cleared before the new list is added, so a repeated response replaces the rows
        // instead of appending to them.
        mHelpRvAdapter.clearData();
        mHelpRvAdapter.addAllData(bean.getHelp());

    }

    @Override
    public void showErrorMsg(String msg) {
        // A failure only shows a toast, so helpBean and the list keep whatever they held before.
        showToast(msg);
    }
}
