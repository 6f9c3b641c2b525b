/*
 * Shows the points sign-in screen: it sets the title, fades the background of the rule label, then
 * builds a seven-column grid of placeholder day cells. The grid adapter binds nothing into a cell
 * and the click listener does nothing, so each cell shows the item_week_sign layout as inflated.
 * The class creates no presenter, and every ShopDetailsDataView callback it declares is empty, so
 * no data from a server reaches this screen.
 */
package com.torvelio.btw.ui.mine;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torvelio.btw.R;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.PlaceOrderbean;
import com.torvelio.btw.ui.integralmall.bean.SelectSkuBean;
import com.torvelio.btw.ui.integralmall.bean.ShopDetailsBeanNew;
import com.torvelio.btw.ui.integralmall.mvp.ShopDetailsDataPresenter;
import com.torvelio.btw.ui.integralmall.mvp.ShopDetailsDataView;
import com.torvelio.btw.ui.mine.bean.AddCarBean;
import com.torvelio.btw.ui.mine.bean.DeliveryBean;
import com.torvelio.btw.ui.mine.bean.SelectReceiviongAddressBean;
import com.torvelio.btw.ui.mine.bean.SettlementBean;
import com.torvelio.btw.ui.mine.bean.StartPayBean;
import com.torvelio.btw.ui.mine.bean.StoreCollectionBean;
import com.torvelio.btw.ui.mine.bean.UserDataBean;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.base.ViewHolder;
import com.yang.base.base.BaseActivity;

import java.util.List;

//积分签到
public class SignActivity extends BaseActivity<ShopDetailsDataPresenter> implements ShopDetailsDataView {
    /**
     * Grid of day cells; it is a required binding, so activity_sign must contain a RecyclerView
     * with this id.
     */
    @BindView(R.id.sign_list)
    RecyclerView sign_list;
    /**
     * Its StoreCollectionBean items only set how many cells appear; convert never reads their
     * fields.
     */
    private CommonAdapter<StoreCollectionBean> signAdaper;
    @BindView(R.id.sign_rule)
    TextView sign_rule;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    public ShopDetailsDataPresenter initPresenter() {
        // No presenter is created; nothing in this class calls getPresenter.
        return null;
    }

    @Override
    public void initView() {
        setTitleBar("积分签到");
        // Alpha runs from 0 to 255, so 70 gives about 27% opacity (70 / 255 ≈ 0.27). It relies on
        // sign_rule having a background set in the layout.
        sign_rule.getBackground().setAlpha(70);
        WeekSign();
    }
    /**自定义签到日历**/
    private void WeekSign() {
        //初始化适配器设置
        signAdaper = new CommonAdapter<StoreCollectionBean>(mContext, R.layout.item_week_sign) {
            // convert is left empty, so item and position are ignored and every cell looks the
            // same.
            @Override
            protected void convert(ViewHolder mHolder, StoreCollectionBean item, int position) {

            }
        };
        // Seven spans, one per weekday; with the seven items added below, the grid fills exactly
        // one row.
        sign_list.setLayoutManager(new GridLayoutManager(this,7));
        // Puts a 5dp gap between cells, converted to pixels for the current screen density by
        // ScreenUtils.dip2px.
        sign_list.addItemDecoration(new GridSpacingItemDecoration(7, ScreenUtils.dip2px(mContext,5),false));
        sign_list.setAdapter(signAdaper);
        // Hands scrolling to an enclosing scrolling parent, so the grid does not scroll on its
        // own.
        sign_list.setNestedScrollingEnabled(false);
        // Seven blank beans, one per column; the count decides the layout, so an eighth would wrap
        // onto a second row.
        signAdaper.addData(new StoreCollectionBean());
        signAdaper.addData(new StoreCollectionBean());
        signAdaper.addData(new StoreCollectionBean());
        signAdaper.addData(new StoreCollectionBean());
        signAdaper.addData(new StoreCollectionBean());
        signAdaper.addData(new StoreCollectionBean());
        signAdaper.addData(new StoreCollectionBean());
        // Tapping a day cell runs this empty handler, so a tap has no effect.
        signAdaper.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder mHolder, int position) {

            }
        });
    }

    /**
     * Nothing is loaded when the screen starts.
     */
    @Override
    public void requestData() {

    }

    /**
     * This method and the callbacks below exist only to satisfy ShopDetailsDataView; with no
     * presenter here, none of them has a source of calls.
     */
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

    /**
     * Left empty, so an error message would not be shown to the user.
     */
    @Override
    public void showErrorMsg(String msg) {

    }
}
