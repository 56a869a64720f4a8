/*
 * Shows a teacher's sports-statistics screen, filtered by school term and optionally by colleges
 * and grades. Terms are loaded first, and the first term becomes the default filter. Every load
 * sends the same JSON filter body to three requests: summary counts, a per-day series for the bar
 * and line charts, and boy/girl attainment rates. The last filter body is kept in json and resent
 * on pull-to-refresh. The filter dialog rebuilds it from the chosen term, colleges and grades. The
 * college list is fetched only after the term request succeeds, and it feeds the dialog.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.response.CollegeListBean;
import com.solsaria.youthschool.business.bean.response.SchoolTermListBean;
import com.solsaria.youthschool.business.bean.response.SexAttainmentRateBean;
import com.solsaria.youthschool.business.bean.response.SportsDataBean;
import com.solsaria.youthschool.business.bean.response.TeacherDataCenterBean;
import com.solsaria.youthschool.databinding.ActivityTeacherDataCenterBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.FilterTeacherDataDialog;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TeacherDataCenterActivity extends BaseActivity {

    ActivityTeacherDataCenterBinding viewBinding;

    /**
     * Bar heights by day. Index i here, in numTitle and in entriesKm all describe the same day, so
     * the three lists are cleared and filled together.
     */
    private List<BarEntry> entriesNum = new ArrayList<>();
    private List<String> numTitle = new ArrayList<>();
    private List<Entry> entriesKm = new ArrayList<>();

    private FilterTeacherDataDialog dataDialog;
    /**
     * The term and college lists are cleared and refilled in place, never reassigned, so these
     * fields keep the same objects that were handed to the dialog.
     */
    private List<SchoolTermListBean.DataBean> termList = new ArrayList<>();
    private List<CollegeListBean.DataBean> collegeList = new ArrayList<>();

    private String startTime;
    /**
     * Last filter body sent to the three data requests. It stays null until a term list with at
     * least one entry arrives or the dialog is confirmed.
     */
    private String json;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityTeacherDataCenterBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    /**
     * The term request is started here and answers asynchronously; it sets the default filter and
     * triggers the first data load.
     */
    public void bindView() {
        setTitle("数据中心");
        setRightText("我的班级", R.color.color_1BAFA2);

        schoolTermList();

        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        viewBinding.tvTime.setOnClickListener(this);

        Calendar calendar = Calendar.getInstance();
        //获取系统年
        int yearDay = calendar.get(Calendar.YEAR);
        //获取系统月
        int month = calendar.get(Calendar.MONTH) + 1;
        //获取日期
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Utils.getWeekOfDate(calendar.getTime());
        startTime = yearDay + "-" + String.format("%02d", month) + "-" + String.format("%02d", day);

        // If no terms have loaded yet, the term request is retried and the data requests follow
        // from its success. Otherwise the current filter is resent. This also covers a term
        // response that came back empty.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (CollectionUtils.isEmpty(termList)) {
                schoolTermList();
            } else {
                sportsDataInfo(json);
                sportsDataLineChart(json);
                sportsDataSexAttainmentRate(json);
            }
        });
    }

    /**
     * The right-hand title text opens the class list screen.
     */
    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        startActivity(new Intent(this, MyClassListActivity.class));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_time) {
            showDataDialog();
        }
    }

    private void showDataDialog() {
        if (dataDialog == null) {
            // The dialog is built once and reused. On confirm, the label is the term name plus the
            // first selected college name and the first selected grade name. For example, term "T"
            // with colleges c1 and c2 gives "T <c1 name>" and collegeIdList [c1 id, c2 id]. The
            // college and grade keys are left out entirely when nothing is selected.
            dataDialog = new FilterTeacherDataDialog(this, termList, collegeList, R.style.dialog, (dialog, id, name, collegeBeans, gradeBeans) -> {
                dialog.dismiss();
                StringBuilder timeName = new StringBuilder();
                timeName.append(name);
                Map<String, Object> params = new HashMap<>();
                params.put("termId", id);
                if (CollectionUtils.isNotEmpty(collegeBeans)) {
                    List<Integer> ids = new ArrayList<>();
                    for (int i = 0; i < collegeBeans.size(); i++) {
                        ids.add(collegeBeans.get(i).getNum1());
                    }
                    params.put("collegeIdList", ids);
                    timeName.append(" " + collegeBeans.get(0).getStr1());
                }

                if (CollectionUtils.isNotEmpty(gradeBeans)) {
                    List<Integer> ids = new ArrayList<>();
                    for (int i = 0; i < gradeBeans.size(); i++) {
                        ids.add(gradeBeans.get(i).getNum1());
                    }
                    params.put("gradeIdList", ids);
                    timeName.append(" " + gradeBeans.get(0).getStr1());
                }
                viewBinding.tvTime.setText(timeName.toString());
                // Android's JSONObject turns the id lists into JSON arrays, so the body looks like
                // {"termId":..,"collegeIdList":[..]}.
                JSONObject obj = new JSONObject(params);
                json = obj.toString();
                sportsDataInfo(json);
                sportsDataLineChart(json);
                sportsDataSexAttainmentRate(json);
            });
        }

        // Prevents a second show() call while the dialog is already visible.
        if (!dataDialog.isShowing()) {
            dataDialog.show();
        }
    }

    /**
     * Sends an empty JSON object "{}" as the request body.
     */
    private void schoolTermList() {
        Map<String, Object> params = new HashMap<>();
        JSONObject obj = new JSONObject(params);
        ServicePro.get().schoolTermList(obj.toString(), new JsonCallback<SchoolTermListBean>(SchoolTermListBean.class) {
            @Override
            public void onSuccess(SchoolTermListBean data) {
                dismissWaitingDialog();
                termList.clear();
                if (CollectionUtils.isNotEmpty(data.data)) {
                    termList.addAll(data.data);
                    // The first returned term is the default filter, used for the label and for
                    // the termId-only request body.
                    viewBinding.tvTime.setText(termList.get(0).name);

                    Map<String, Object> params = new HashMap<>();
                    params.put("termId", termList.get(0).id);
                    JSONObject obj = new JSONObject(params);
                    json = obj.toString();
                    sportsDataInfo(json);
                    sportsDataLineChart(json);
                    sportsDataSexAttainmentRate(json);
                }
                // Colleges are fetched even when no terms came back. They are not fetched if the
                // term request fails.
                collegeList();
                viewBinding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    private void collegeList() {
        ServicePro.get().collegeList(new JsonCallback<CollegeListBean>(CollegeListBean.class) {
            @Override
            public void onSuccess(CollegeListBean data) {
                dismissWaitingDialog();
                collegeList.clear();
                if (CollectionUtils.isNotEmpty(data.data)) {
                    collegeList.addAll(data.data);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * Fills the summary cards as count followed by rate, as in count(rate%), plus total
     * kilometres. Unlike the other two data callbacks, this one does not end the refresh
     * animation.
     */
    private void sportsDataInfo(String obj) {
        ServicePro.get().sportsDataInfo(obj, new JsonCallback<SportsDataBean>(SportsDataBean.class) {
            @Override
            public void onSuccess(SportsDataBean data) {
                if (data.data != null) {
                    viewBinding.runNum.setText(data.data.runPeopleCount + "(" + Utils.doubleNoZero(data.data.joinRate) + "%)");
                    viewBinding.errNum.setText(data.data.attainmentPeopleCount + "(" + Utils.doubleNoZero(data.data.attainmentRate) + "%)");
                    viewBinding.totalKm.setText(String.format("%skm", Utils.doubleNoZero(data.data.totalKm)));

                    // The cast truncates toward zero, so a rate of 62.9 sets the progress to 62.
                    viewBinding.progressTwo.setProgress((int) data.data.joinRate);
                    viewBinding.progressOne.setProgress((int) data.data.attainmentRate);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * Rebuilds the chart series from the per-day list and redraws both charts. An empty or missing
     * list still redraws them, leaving empty charts.
     */
    private void sportsDataLineChart(String obj) {
        ServicePro.get().sportsDataLineChart(obj, new JsonCallback<TeacherDataCenterBean>(TeacherDataCenterBean.class) {
            @Override
            public void onSuccess(TeacherDataCenterBean data) {
                // Whichever of this callback and the attainment-rate callback returns first ends
                // the refresh animation.
                viewBinding.smartRefreshLayout.finishRefresh();
                entriesNum.clear();
                entriesKm.clear();
                numTitle.clear();
                if (CollectionUtils.isNotEmpty(data.data)) {
                    for (int i = 0; i < data.data.size(); i++) {
                        entriesNum.add(new BarEntry(i, data.data.get(i).runPeopleCount));
                        // The day's date is converted to a timestamp and then formatted again as
                        // the x-axis label for position i.
                        numTitle.add(Utils.longToDate3(Utils.dateToTimestamp2(data.data.get(i).date)));
                        entriesKm.add(new Entry(i, data.data.get(i).runKm));
                    }
                }

                setBarChart();
                setLineChart();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    private void sportsDataSexAttainmentRate(String obj) {
        ServicePro.get().sportsDataSexAttainmentRate(obj, new JsonCallback<SexAttainmentRateBean>(SexAttainmentRateBean.class) {
            @Override
            public void onSuccess(SexAttainmentRateBean data) {
                viewBinding.smartRefreshLayout.finishRefresh();
                if (data.data != null) {
                    viewBinding.manRate.setText(Utils.doubleNoZero(data.data.boyAttainmentRate));
                    viewBinding.womenRate.setText(Utils.doubleNoZero(data.data.girlAttainmentRate));
                    viewBinding.progressMan.setProgress((int) data.data.boyAttainmentRate);
                    viewBinding.progressWomen.setProgress((int) data.data.girlAttainmentRate);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage("" + msg);
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * IndexAxisValueFormatter maps x value i to numTitle[i], so the labels line up only because
     * the entries were added with x = i. A bar width of 0.4 leaves gaps between bars spaced one
     * unit apart.
     */
    private void setBarChart() {
        viewBinding.barChart.setScaleEnabled(false);
        viewBinding.barChart.setDoubleTapToZoomEnabled(false);
        viewBinding.barChart.getXAxis().setDrawAxisLine(false);
        viewBinding.barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        viewBinding.barChart.getXAxis().setDrawGridLines(false);
        viewBinding.barChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(numTitle));
        viewBinding.barChart.getAxisLeft().setEnabled(false);
        viewBinding.barChart.getAxisRight().setEnabled(false);
        viewBinding.barChart.getDescription().setEnabled(false);
        viewBinding.barChart.getLegend().setEnabled(false);
        BarDataSet barDataSet = new BarDataSet(entriesNum, "柱状图");

        //设置BarDataSet文字颜色
        barDataSet.setValueTextSize(12f);
        barDataSet.setValueTextColor(Color.BLACK);
        barDataSet.setColors(0xFFF29C5E);
        barDataSet.setValueTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Utils.doubleNoZero(value);
            }
        });
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.4f);
        viewBinding.barChart.setData(barData);
        viewBinding.barChart.invalidate();
    }

    /**
     * The x-axis is hidden, so the dates appear only under the bar chart. The line points share
     * the same x indices as the bars.
     */
    public void setLineChart() {
        viewBinding.lineChart.setScaleEnabled(false);
        viewBinding.lineChart.setDoubleTapToZoomEnabled(false);
        viewBinding.lineChart.getXAxis().setEnabled(false);
        viewBinding.lineChart.getAxisLeft().setEnabled(false);
        viewBinding.lineChart.getAxisRight().setEnabled(false);
        viewBinding.lineChart.getDescription().setEnabled(false);
        viewBinding.lineChart.getLegend().setEnabled(false);

        LineDataSet lineDataSet = new LineDataSet(entriesKm, "第一条数据");

        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setCircleRadius(3.5f);
        lineDataSet.setColor(0xFF1BAFA2);
        lineDataSet.setCircleColor(0xFF1BAFA2);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setValueTextColor(0xFF333333);
        lineDataSet.setValueTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        LineData lineData = new LineData(lineDataSet);
        // A formatter set on LineData applies to every data set it holds; here there is only one.
        lineData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Utils.doubleNoZero(value);
            }
        });

        viewBinding.lineChart.setData(lineData);
        viewBinding.lineChart.invalidate();
    }
}
