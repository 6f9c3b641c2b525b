/*
 * Collects a user's invoice choices for a settlement: whether an invoice is wanted, paper or
 * electronic, a personal or company title, and the phone, email, company name and tax code fields.
 * initView restores any incoming "invoice" bean into the views through setData and only then
 * attaches the checkbox listeners. Click handlers restyle paired toggle buttons and record each
 * choice in type, look and is_invoice. save_invocie packs the current field text and those values
 * into a map for the presenter's saveInvoice. Of the many presenter callbacks, only buyItem and
 * showErrorMsg do anything.
 */
package com.torvelio.btw.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.torvelio.btw.widget.InvoiceExplainDialog;
import com.yang.base.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceselectionActivity extends BaseActivity<ShopDetailsDataPresenter> implements ShopDetailsDataView {

    @BindView(R.id.goods_detials_layout)
    LinearLayout goods_detials_layout;
    @BindView(R.id.No_invoice)
    TextView No_invoice;
    @BindView(R.id.goods_details)
    TextView goods_details;
    @BindView(R.id.telphone)
    EditText telphone;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.company_name)
    EditText company_name;
    @BindView(R.id.taxcode)
    EditText taxcode;
    @BindView(R.id.Paper_invoice)
    TextView Paper_invoice;
    @BindView(R.id.Electronic_invoice)
    TextView Electronic_invoice;
    @BindView(R.id.people_chebox)
    CheckBox people_chebox;
    @BindView(R.id.company_chebox)
    CheckBox company_chebox;
    @BindView(R.id.Company_layout)
    LinearLayout Company_layout;
    /**
     * Invoice handed in through the "invoice" extra; it stays null when no extra is given and is
     * read only by setData.
     */
    private SettlementBean.InvoiceBean settlementBean;
    //        1为纸质，2为电子
    private int type = 1;
    /**
     * Holds "personal" or "company". It is set from the stored invoice in setData and afterwards
     * changed by the company_chebox listener.
     */
    private String look = "personal";
    // 1 (an invoice with the goods details, as the screen starts) or 0 (不开发票)
    private int is_invoice = 1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_invoiceselection;
    }

    @Override
    public ShopDetailsDataPresenter initPresenter() {
        return new ShopDetailsDataPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("发票信息");

        Bundle bundle = getIntent().getExtras();
        // Both checks are needed: the activity may start with no extras at all, or with extras
        // that lack this key, and then every field keeps its layout default.
        if (bundle != null&&bundle.containsKey("invoice")) {
            // The four text fields, type and look are restored from this bean.
            settlementBean = (SettlementBean.InvoiceBean) bundle.getSerializable("invoice");
            setData();
        }
        // The listeners are attached after setData, so the setChecked calls made there fire no
        // listener; that is why setData also sets Company_layout and look itself.
        setCheboxListen();

    }

    private void setCheboxListen() {
        // The two boxes are kept opposite. Checking people runs company.setChecked(false), whose
        // listener calls people.setChecked(true); people is already checked, so no further event
        // fires and the chain stops.
        people_chebox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                company_chebox.setChecked(!b);
            }
        });
        company_chebox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Company_layout visibility and look are updated here and in setData. Toggling people_chebox
                // still reaches this branch through the cascade.
                people_chebox.setChecked(!b);
                // For example, ticking company gives b true, which shows the company fields and
                // sets look to "company"; ticking people arrives here with b false and restores
                // "personal".
                if (b){
                    Company_layout.setVisibility(View.VISIBLE);
                    look="company";
                }else {
                    Company_layout.setVisibility(View.GONE);
                    look="personal";
                }
            }
        });
    }

    /**
     * Left empty, so nothing is loaded when the screen opens; all starting values come from the
     * intent extra.
     */
    @Override
    public void requestData() {

    }

    /**
     * This and the other empty view callbacks do nothing on this screen.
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

    /**
     * Used as the save confirmation. It always toasts success, hands is_invoice back and closes,
     * and the list argument is ignored.
     */
    @Override
    public void buyItem(List<ShopDetailsBeanNew.BuyGoodsBean> bean) {
        showToast("保存成功!");
        // Only is_invoice (0 or 1) goes back in the result; the typed invoice fields are not put
        // into this intent.
        setResult(RESULT_OK, new Intent().putExtra("is_invoice", is_invoice));
        finish();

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
     * The error is shown as a toast and the screen stays open, so the user can edit and save
     * again.
     */
    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * Copies the stored values into the views. Only two cases change the defaults: type 2 and look
     * "company". Any other type keeps paper (type 1), and any other look keeps personal.
     */
    private void setData() {
        if (settlementBean!=null){
            telphone.setText(settlementBean.getTelphone());
            email.setText(settlementBean.getEmail());
            company_name.setText(settlementBean.getCompany_name());
            taxcode.setText(settlementBean.getTaxcode());
            if (settlementBean.getType()==2){
                // Reuses the click handler so that the button styling and the type field stay in
                // step.
                Electronic_invoice();
            }
            if ("company".equals(settlementBean.getLook())){
                // Both boxes are set explicitly because the mutual-exclusion listeners are not
                // attached yet.
                people_chebox.setChecked(false);
                company_chebox.setChecked(true);
                Company_layout.setVisibility(View.VISIBLE);
                look="company";
            }
        }
    }

    /**
     * This toggle restyles the two buttons and shows or hides goods_detials_layout. The choice is
     * kept in is_invoice, which goes back to the settlement on a successful save; it is not part
     * of the saved data.
     */
    @OnClick(R.id.No_invoice)
    void No_invoice(){
        No_invoice.setBackgroundResource(R.drawable.shop_list_type_check_bg_5);
        No_invoice.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        goods_details.setBackgroundResource(R.drawable.shop_list_type_black_bg_5);
        goods_details.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        goods_detials_layout.setVisibility(View.GONE);
        is_invoice = 0;

    }
    /**
     * Mirror of No_invoice: it highlights goods_details, dims No_invoice, shows the details layout
     * and sets is_invoice back to 1.
     */
    @OnClick(R.id.goods_details)
    void goods_details(){
        goods_details.setBackgroundResource(R.drawable.shop_list_type_check_bg_5);
        goods_details.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        No_invoice.setBackgroundResource(R.drawable.shop_list_type_black_bg_5);
        No_invoice.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        goods_detials_layout.setVisibility(View.VISIBLE);
        is_invoice = 1;
    }

    /**
     * Highlights paper and dims electronic. It matches the default type of 1, so it is needed only
     * after the user has picked electronic.
     */
    @OnClick(R.id.Paper_invoice)
    void Paper_invoice(){
        Paper_invoice.setBackgroundResource(R.drawable.shop_list_type_check_bg_5);
        Paper_invoice.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        Electronic_invoice.setBackgroundResource(R.drawable.shop_list_type_black_bg_5);
        Electronic_invoice.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        type=1;
    }
    /**
     * Also called from setData when the restored type is 2.
     */
    @OnClick(R.id.Electronic_invoice)
    void Electronic_invoice(){
        Electronic_invoice.setBackgroundResource(R.drawable.shop_list_type_check_bg_5);
        Electronic_invoice.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        Paper_invoice.setBackgroundResource(R.drawable.shop_list_type_black_bg_5);
        Paper_invoice.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        type=2;
    }
    @OnClick(R.id.sign)
    void sign(){
        // A new dialog is built on every tap.
        InvoiceExplainDialog invoiceExplainDialog=new InvoiceExplainDialog(mContext);
        invoiceExplainDialog.show();
    }
    @OnClick(R.id.save_invocie)
    void save_invocie(){
        Map<String, Object> map = new HashMap<>();
        map.put("pack", "130001");
        // A fresh bean is built from the current text, whatever is_invoice is. Company name and
        // tax code are read even while their layout is hidden, so whatever text they hold is sent.
        SettlementBean.InvoiceBean invoiceBean=new SettlementBean.InvoiceBean();
        invoiceBean.setCompany_name(company_name.getText().toString());
        invoiceBean.setEmail(email.getText().toString());
        invoiceBean.setLook(look);
        invoiceBean.setTaxcode(taxcode.getText().toString());
        invoiceBean.setType(type);
        invoiceBean.setTelphone(telphone.getText().toString());
        map.put("data", invoiceBean);
        // The screen is not closed here; closing and returning is_invoice happen in buyItem.
        getPresenter().saveInvoice(map);
    }

}
