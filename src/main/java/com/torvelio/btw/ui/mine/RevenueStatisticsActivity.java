/*
 * Shows income statistics as two line charts, one for amounts and one for counts, drawn from the
 * list that DistributionPresenter.getcenterChart delivers. requestData asks with model "N" and no
 * range. The title bar's right icon opens ChooseTimeDialog, and confirming a range asks again with
 * model "Y" plus start and end. getgetcenterChartSuccess fills the shared strings list with time
 * labels and builds entries indexed by list position, then setData styles each chart. Each chart's
 * x-axis formatter reads that same list, so the labels are filled before either chart is set. The
 * other DistributionView callbacks do nothing here.
 */
package com.torvelio.btw.ui.mine;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.torvelio.btw.R;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolBean;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolListBean;
import com.torvelio.btw.ui.mine.bean.DistributionBean;
import com.torvelio.btw.ui.mine.bean.EarningHelpListBean;
import com.torvelio.btw.ui.mine.bean.MineTrainerBean;
import com.torvelio.btw.ui.mine.bean.MyBenefitsBean;
import com.torvelio.btw.ui.mine.bean.UpdateLevelListBean;
import com.torvelio.btw.ui.mine.bean.VisitorShopingGuideBean;
import com.torvelio.btw.ui.mine.dialog.ChooseTimeDialog;
import com.torvelio.btw.ui.mine.mvp.DistributionPresenter;
import com.torvelio.btw.ui.mine.mvp.DistributionView;
import com.yang.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RevenueStatisticsActivity extends BaseActivity<DistributionPresenter> implements DistributionView {

    @BindView(R.id.lineChart_money)
    LineChart mlineChart_money;
    @BindView(R.id.lineChart_count)
    LineChart mlineChart_count;
    /**
     * X-axis labels, where index j holds the time of item j; both charts' formatters read this one
     * list, and each successful response refills it.
     */
    private List<String> strings = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_revenuestatistics;
    }

    @Override
    public DistributionPresenter initPresenter() {
        return new DistributionPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("收益统计");
        mYangTitleBar.setRightIcon(R.mipmap.mine_message);
        mYangTitleBar.setRightIconVisible(true);
        mYangTitleBar.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseTimeDialog dialog = new ChooseTimeDialog(RevenueStatisticsActivity.this);
                dialog.show();
                dialog.setOnClickConfirmListener(new ChooseTimeDialog.OnClickConfirmListener() {
                    @Override
                    public void onClick(String startTime, String stopTime) {
                        // Old curves are cleared before the ranged request, and an error leaves
                        // them cleared while showErrorMsg shows the message.
                        mlineChart_money.clearValues();
                        mlineChart_count.clearValues();
                        Map<String, String> map = new HashMap<>();
                        map.put("model", "Y");
                        map.put("start", startTime);
                        map.put("end", stopTime);
                        // The chosen range is sent with model "Y"; the answer arrives in
                        // getgetcenterChartSuccess or showErrorMsg.
                        getPresenter().getcenterChart(map);
                    }
                });
            }
        });

    }

    @Override
    public void requestData() {
        Map<String, String> map = new HashMap<>();
        // The first load uses model "N" with no start or end.
        map.put("model", "N");
        getPresenter().getcenterChart(map);
    }


    @Override
    public void getCenterMoneySuccess(DistributionBean bean) {
    }

    @Override
    public void getgetcenterChartSuccess(List<DistributionBean.MoneyBean> bean) {
        // Cleared before refilling so labels from an earlier range cannot stay behind the new
        // entries.
        strings.clear();
        // An empty list only sets the no-data text; on the dialog path both charts were already
        // cleared, so that text is what shows.
        if (bean.size() < 1) {
            mlineChart_money.setNoDataText("暂无数据");
            mlineChart_count.setNoDataText("暂无数据");
        } else {
            // Two passes over the same list: pass 0 builds money entries and is the only pass that
            // adds labels, so strings ends with one label per item; pass 1 builds count entries.
            // Example: 3 items give labels at 0, 1, 2 and entries at x = 0, 1, 2 in both charts.
            for (int i = 0; i < 2; i++) {
                List<Entry> datas = new ArrayList<Entry>();
                for (int j = 0; j < bean.size(); j++) {
                    if (i == 0) {
                        strings.add(bean.get(j).getTime());
                        datas.add(new Entry(j, (float) bean.get(j).getMoney()));
                    } else {
                        datas.add(new Entry(j, (float) bean.get(j).getCount()));
                    }

                }
                if (i == 0) {
                    setData(mlineChart_money, datas, i, "收益金额");
                } else {
                    setData(mlineChart_count, datas, i, "收益笔数");
                }
            }
        }
    }

    @Override
    public void getCenterTrainerSuccess(MineTrainerBean bean) {

    }

    @Override
    public void getCenterschoolSuccess(BusinessSchoolBean bean) {

    }

    @Override
    public void getschoolNewsLabelSuccess(List<BusinessSchoolListBean> bean) {

    }

    @Override
    public void getguideAccessSuccess(VisitorShopingGuideBean bean) {

    }

    @Override
    public void earningsSuccess(MyBenefitsBean bean) {

    }

    @Override
    public void earningsHelpSuccess(List<EarningHelpListBean> bean) {

    }

    @Override
    public void updateLevel(UpdateLevelListBean bean) {

    }


    @Override
    public void showErrorMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The parameter named mlineChart_count receives either chart. i picks the line color: 0 gives
     * green (money) and anything else gives the orange resource (count). One data set is built
     * from datas and labelled desc.
     */
    private void setData(LineChart mlineChart_count, List<Entry> datas, int i, String desc) {
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        List<LineDataSet> allLinesList = new ArrayList<>();
        LineDataSet lineDataSetA = new LineDataSet(datas, desc);
        lineDataSetA.setValueTextSize(13);
        lineDataSetA.setColor(i == 0 ? Color.GREEN : ContextCompat.getColor(this, R.color.supply_color_orange));
        allLinesList.add(lineDataSetA);
        dataSets.add(lineDataSetA);
        LineData data = new LineData(dataSets);
        mlineChart_count.setData(data);
        Legend mLegend = mlineChart_count.getLegend();  //设置比例图
        mLegend.setEnabled(false);
        XAxis xAxis = mlineChart_count.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //X轴位置
        // With granularity 1 the axis never places a label at a fractional x such as 0.5, which
        // the formatter would truncate to 0 and so repeat label 0.
        xAxis.setGranularity(1f); // 设置X轴数据间隔
        // Without forcing, the library picks a whole-number interval for up to strings.size()
        // labels. Example: 4 labels over 0..3 land on each index.
        xAxis.setLabelCount(strings.size(), false);      //x轴多少个描述点
        // Starting the axis at 0 lines up the first label with index 0 of strings.
        xAxis.setAxisMinimum(0);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // x is truncated to an index; any value outside 0..size-1, such as axis padding
                // past the last point, gets an empty label instead of an out-of-range read.
                int i = (int) value;
                if (i >= 0 && i < strings.size()) {
                    return strings.get(i);
                } else {
                    return "";
                }
            }
        });
        // Only the left y-axis is kept for the values.
        YAxis rightYAxis = mlineChart_count.getAxisRight();
        //设置图表右边的y轴禁用
        rightYAxis.setEnabled(false);
        mlineChart_count.setDrawBorders(true); //在折线图上添加边框
        Description description = new Description();
        description.setText(desc);
        mlineChart_count.setDescription(description);
        mlineChart_count.setNoDataText("暂无数据");
        // Redraws the chart with the new data and settings.
        mlineChart_count.invalidate();
    }

}
