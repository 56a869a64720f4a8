/*
 * Shows one class per row: the name with the student count, the attainment rate, a pie chart, and
 * a legend list, all built from the row item's list. For each entry, convert makes a PieEntry for
 * the chart and a StringBean (count, color, name) for the legend. setPieChart and setData then
 * read the slice colors back from those StringBeans, so slice i and legend row i share one color.
 * Tapping a legend row or a slice, or clearing the chart selection, opens ClassDetailListActivity
 * through goActivity. Call setStartAt before rows are tapped so the right term id travels with the
 * intent.
 */
package com.solsaria.youthschool.business.adapter.main;

import android.content.Intent;
import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.activity.main.ClassDetailListActivity;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.MyClassBean;
import com.solsaria.youthschool.utils.Utils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * To do : 我的班级
 **/
public class MyClassAdapter extends BaseQuickAdapter<MyClassBean.DataBean, BaseViewHolder> {
    /**
     * Replaced on every convert call, so it only ever holds the legend adapter of the row bound
     * most recently.
     */
    public MyClassLegendAdapter legendAdapter;
    /**
     * Read by goActivity when a tap happens rather than when the row is bound; it is 0 until
     * setStartAt is called.
     */
    public int school_term_id;

    public MyClassAdapter(int layoutResId, @Nullable List<MyClassBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyClassBean.DataBean item) {
        // Name and student count are joined with a single space, e.g. "Class 3 42".
        helper.setText(R.id.class_name, item.className + " " + item.studentCount);
        helper.setText(R.id.schedule, Utils.doubleNoZero(item.attainmentRate) + "%");

        PieChart pieChart = helper.getView(R.id.pieChart);
        RecyclerView recyclerView = helper.getView(R.id.recycler);

        ArrayList<PieEntry> pieList = new ArrayList<>();
        ArrayList<StringBean> stringBeans = new ArrayList<>();
        // A new Random is created per bind, so entries past the fourth get fresh random colors
        // each time the row is rebound.
        Random random = new Random();

        if (CollectionUtils.isNotEmpty(item.list)) {
            for (int i = 0; i < item.list.size(); i++) {
                //饼图
                int num2 = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));   //随机颜色，前四项使用固定颜色
                // The same count is used as the float slice size here and, below, as the int shown
                // in the legend.
                float num1 = item.list.get(i).count;        //你的数量
                String str1 = item.list.get(i).name;    //还有一个名称
                pieList.add(new PieEntry(num1, str1));

                //图注
                int num11 = item.list.get(i).count;
                if (i == 0) {
                    num2 = Color.parseColor("#ec873d");
                } else if (i == 1) {
                    num2 = Color.parseColor("#dadada");
                } else if (i == 2) {
                    num2 = Color.parseColor("#5bbf2c");
                } else if (i == 3) {
                    num2 = Color.parseColor("#2c5ebf");
                }
                //上面设置好了饼图，在这里是图注的颜色
                String str11 = item.list.get(i).name;   //标题
                // Argument order is count, color, name, matching the legend adapter's reads of
                // getNum1, getNum2 and getStr1. setData uses the num2 of each bean as the color of
                // the slice at the same index.
                stringBeans.add(new StringBean(num11, num2, str11));
            }
        }

        // Runs even when item.list is null or empty; the chart then gets a data set with no
        // entries.
        setPieChart(pieChart, pieList, stringBeans);

        // A new legend adapter is made on every bind, over the same stringBeans list that supplied
        // the pie colors.
        recyclerView.setAdapter(legendAdapter = new MyClassLegendAdapter(R.layout.recycler_my_class_legend, stringBeans));
        legendAdapter.setOnItemClickListener((adapter, view, position) -> {
            goActivity(item);
        });

        // Both callbacks open the detail page, so deselecting a slice navigates just as selecting
        // one does.
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                goActivity(item);
            }

            @Override
            public void onNothingSelected() {
                goActivity(item);
            }
        });

    }

    /**
     * Packs the tapped row's classId and classType, plus the adapter-wide school_term_id, as
     * extras for the detail screen.
     */
    private void goActivity(MyClassBean.DataBean item) {
        Intent intent = new Intent(mContext, ClassDetailListActivity.class);
        intent.putExtra("classId", item.classId);
        intent.putExtra("classType", item.classType);
        intent.putExtra("school_term_id", school_term_id);
        mContext.startActivity(intent);
    }

    /**
     * Stores the given value as school_term_id; it affects only taps made after the call.
     */
    public void setStartAt(int startAt) {
        school_term_id = startAt;
    }

    /**
     * Sets up a donut chart with a white hole and a fixed rotation, and keeps tap highlighting on
     * so the selection listener fires. setData runs before the built-in legend and entry labels
     * are switched off, because the RecyclerView legend takes their place.
     */
    public static void setPieChart(PieChart mPieChart, ArrayList<PieEntry> pieList, ArrayList<StringBean> stringBeans) {

        mPieChart.setNoDataText("暂无数据");
        mPieChart.setUsePercentValues(false);
        Description description = mPieChart.getDescription();    //右下角的描述
        description.setEnabled(false);
        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        mPieChart.setTransparentCircleRadius(60f);
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);
        mPieChart.setTransparentCircleAlpha(255);
        mPieChart.setDrawCenterText(false);
        mPieChart.setRotationAngle(90f);
        mPieChart.setRotationEnabled(false);//此设置为禁止点击旋转
        mPieChart.setHighlightPerTapEnabled(true);//点击可选中
        setData(mPieChart, pieList, stringBeans);
        Legend legend = mPieChart.getLegend();
        legend.setEnabled(false);
        mPieChart.setDrawEntryLabels(false);

    }

    /**
     * Colors are taken by index from stringBeans. The slice entries and the beans come from the
     * same loop, so both lists always have the same length.
     */
    private static void setData(PieChart mPieChart, ArrayList<PieEntry> pieList, ArrayList<StringBean> stringBeans) {
        PieDataSet pieDataSet = new PieDataSet(pieList, "");
        pieDataSet.setSliceSpace(0f);
        // A selection shift of 0 keeps a tapped slice from moving outward.
        pieDataSet.setSelectionShift(0f);

        //设置颜色
        ArrayList<Integer> colors = new ArrayList<>();

        for (int i = 0; i < stringBeans.size(); i++) {
            colors.add(stringBeans.get(i).getNum2());
        }
        pieDataSet.setColors(colors);

        PieData pieData = new PieData(pieDataSet);
        // The formatter returns an empty string for every value, so no numbers appear on the
        // slices.
        pieData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        ////设置数值字体大小
        pieData.setValueTextSize(11f);
        ////设置数值字体颜色
        pieData.setValueTextColor(Color.WHITE);
        mPieChart.setData(pieData);
        // Clearing highlights keeps a recycled chart from showing the previous row's selection;
        // invalidate then redraws with the new data.
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
    }

}
