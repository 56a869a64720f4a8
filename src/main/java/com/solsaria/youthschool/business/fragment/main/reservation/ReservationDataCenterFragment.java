/*
 * Shows a seat-reservation statistics dashboard for one data scope. It has a grid of overview
 * figures, three line charts, a grouped bar chart, two pie charts and up to two ranking lists.
 * bindView and the pull-to-refresh listener both send the same batch of network requests, built
 * from the shared timeScope, startDay, endDay and dataScope fields plus each section's own filter
 * fields. Each callback redraws only its own section, through the lineChart, barChart or
 * setPieChart helpers or a list adapter. Every callback, on success or error, sets its own done
 * flag and calls finishRefresh, which stops the refresh spinner only when all nine flags are true.
 * Filter buttons and dialogs change one section's filter fields and re-send only that section's
 * request.
 */
package com.solsaria.youthschool.business.fragment.main.reservation;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.SecondClassroomScoreAdapter;
import com.solsaria.youthschool.business.adapter.main.reservation.MajorDataRankAdapter;
import com.solsaria.youthschool.business.adapter.main.reservation.StudyDurationRankAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.GetRankByTypeBean;
import com.solsaria.youthschool.business.bean.response.GetStudyDurationRankBean;
import com.solsaria.youthschool.business.bean.response.GetViolationReasonBean;
import com.solsaria.youthschool.business.bean.response.QueryDataOverviewBean;
import com.solsaria.youthschool.business.bean.response.QueryReservationStatBean;
import com.solsaria.youthschool.business.bean.response.QuerySeatUseTimeStatBean;
import com.solsaria.youthschool.business.bean.response.QuerySeatVacantStatBean;
import com.solsaria.youthschool.business.bean.response.QueryUserSexStatBean;
import com.solsaria.youthschool.databinding.FragmentReservationDataCenterBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.ReservationFilterDataOneDialog;
import com.solsaria.youthschool.view.dialog.ReservationFilterDataThreeDialog;
import com.solsaria.youthschool.view.dialog.ReservationFilterDataTwoDialog;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// 预约数据看板
public class ReservationDataCenterFragment extends BaseFragment {
    /**
     * Assigned in onCreateView before bindView sends any request, so every network callback can
     * write through it.
     */
    FragmentReservationDataCenterBinding viewBinding;

    /**
     * Read once when the fragment object is constructed and defaults to 1 when nothing is stored.
     * In bindView, value 1 hides llTop and most chart containers, but the requests for those
     * sections are still sent.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    /**
     * Backs the overview grid. The same list instance is handed to numAdapter, so
     * queryDataOverview clears and refills it in place and then notifies the adapter.
     */
    private SecondClassroomScoreAdapter numAdapter;
    private List<StringBean> numList = new ArrayList<>();
    /**
     * Items for the rankType 1 list shown in recyclerMajor; majorTwoList below holds rankType 2
     * items for recyclerCollege.
     */
    private List<GetRankByTypeBean.DataBean> majorOneList = new ArrayList<>();
    private List<GetRankByTypeBean.DataBean> majorTwoList = new ArrayList<>();
    /**
     * Refilled by getStudyDurationRank and read by durationRankAdapter, which is given this same
     * list instance.
     */
    private List<GetStudyDurationRankBean.DataBean> durationRankList = new ArrayList<>();
    private StudyDurationRankAdapter durationRankAdapter;
    private MajorDataRankAdapter majorOneAdapter;
    private MajorDataRankAdapter majorTwoAdapter;

    private int dataScope; // 数据范围（1-学生、2-教师）
    /**
     * Stays 1 until onDataRefresh replaces it; startDay and endDay stay null until then and are
     * put into every request map as they are.
     */
    private int timeScope = 1; // 时间范围

    private String startDay; // 开始日期
    private String endDay;// 结束日期

    /**
     * The three dialogs below share one class but are separate instances, so the study, sex and
     * violation sections each keep their own grade, department and major filter.
     */
    private ReservationFilterDataTwoDialog studyDialog;
    private ReservationFilterDataTwoDialog sexDialog;
    private ReservationFilterDataTwoDialog violationDialog;

    /**
     * Each of these dialogs is created lazily on first click and reused afterwards; see the show
     * methods.
     */
    private ReservationFilterDataOneDialog oneDialog;
    private ReservationFilterDataThreeDialog majorRankDialog;
    private ReservationFilterDataThreeDialog collegeRankDialog;

    /**
     * The first three seat-type fields cycle through 0, 1 and 2 in onClick. seatTypeLineChartTime
     * is set only from the callback in showOneDialog.
     */
    private int seatTypeLineChart = 0; // 空置率-座位类型
    private int seatTypeBarChart = 0; // 预约单数/人数-座位类型
    private int seatTypeLineChartPerformance = 0;// 履约率-座位类型
    private int seatTypeLineChartTime = 0; // 各时段-座位类型
    private int seatType = 0; // 座位类型（0-全部、1-普通、2-专升本）
    /**
     * Sent as the "floor" parameter of querySeatUseTimeStat; the empty default is replaced by the
     * floor chosen in showOneDialog.
     */
    private String floorTime = ""; // 楼层
    /**
     * Sent as "rankScope" by getRankByType for rankType 1; rankScopeCollege plays the same role
     * for rankType 2.
     */
    private int rankScopeMajor = 1; // 专业排行范围
    private int rankScopeCollege = 1; // 学院排行范围

    /**
     * Zero means no filter: getStudyDurationRank adds gradeId, deptId and majorId to its request
     * only when the value is positive. The sex, violation and rank groups below follow the same
     * rule.
     */
    private int gradeIdStudy = 0; // 年级id
    private int deptIdStudy = 0; // 学院id
    private int majorIdStudy = 0; // 专业id

    private int gradeIdSex = 0; // 年级id
    private int deptIdSex = 0; // 学院id
    private int majorIdSex = 0; // 专业id

    private int gradeIdViolation = 0; // 年级id
    private int deptIdViolation = 0; // 学院id
    private int majorIdViolation = 0; // 专业id

    /**
     * Only getRankByType reads these: gradeIdMajor for rankType 1 and gradeIdCollege for rankType
     * 2.
     */
    private int gradeIdMajor = 0; // 年级id
    private int gradeIdCollege = 0; // 年级id

    /**
     * One completion flag per request section, checked together in finishRefresh. A flag set by a
     * single-section reload outside a refresh stays true until all nine are true.
     */
    private boolean isOverviewRefresh;
    private boolean isVacantRefresh;
    private boolean isPerformanceRefresh;
    private boolean isTimeRefresh;
    private boolean isReservationRefresh;
    private boolean isStudyRefresh;
    private boolean isSexRefresh;
    private boolean isViolationRefresh;
    /**
     * Shared by both getRankByType calls, so whichever rank response arrives first sets it.
     */
    private boolean isRankRefresh = false;

    /**
     * Stores dataScope in the arguments Bundle; bindView reads it back with getArguments(), which
     * it dereferences directly, so the fragment needs arguments such as those set here.
     */
    public static ReservationDataCenterFragment newInstance(int dataScope) {
        ReservationDataCenterFragment fragment = new ReservationDataCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("dataScope",dataScope);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent container; the root is returned and the fragment framework
        // attaches it.
        viewBinding = FragmentReservationDataCenterBinding.inflate(getLayoutInflater());
        // bindView runs first because it reads dataScope, wires the adapters and sends the first
        // batch of requests. Listener setup follows.
        bindView();
        setOnClickListener();
        return viewBinding.getRoot();
    }

    private void bindView() {
        // Falls back to 0 when the key is missing. Any value other than 1 takes the "else"
        // branches that use department wording and the six-tile overview.
        dataScope = getArguments().getInt("dataScope",0);
        numAdapter = new SecondClassroomScoreAdapter(R.layout.recycler_second_classroom_score, numList);
        viewBinding.recycler.setAdapter(numAdapter);
        // The grid width matches the tile count queryDataOverview adds: scope 1 adds 8 tiles,
        // which fill 2 rows of 4; other scopes add 6 tiles, which fill 2 rows of 3.
        viewBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), dataScope == 1 ? 4 : 3));

        durationRankAdapter = new StudyDurationRankAdapter(dataScope, R.layout.recycler_run_rank, durationRankList);
        viewBinding.recyclerRank.setAdapter(durationRankAdapter);

        majorOneAdapter = new MajorDataRankAdapter(R.layout.recycler_reservation_major_data, majorOneList);
        viewBinding.recyclerMajor.setAdapter(majorOneAdapter);

        majorTwoAdapter = new MajorDataRankAdapter(R.layout.recycler_reservation_major_data, majorTwoList);
        viewBinding.recyclerCollege.setAdapter(majorTwoAdapter);

        // Scope 1 uses the student and college wording; every other scope uses department wording,
        // and the filter buttons reuse that default text as the fallback in the dialog callbacks.
        viewBinding.collegeTitle.setText(dataScope == 1 ? "学院排行榜" : "部门排行榜");
        viewBinding.btnStudy.setText(dataScope == 1 ? "专业" : "部门");
        viewBinding.btnSex.setText(dataScope == 1 ? "专业" : "部门");
        viewBinding.btnViolation.setText(dataScope == 1 ? "专业" : "部门");
        viewBinding.barTitle.setText(dataScope == 1 ? "学生预约情况分析" : "教师预约情况分析");
        viewBinding.performanceTitle.setText(dataScope == 1 ? "学生履约情况分析" : "教师履约情况分析");
        viewBinding.sexTitle.setText(dataScope == 1 ? "座位预约性别比例分析" : "教师座位预约性别分析");
        viewBinding.violationTitle.setText(dataScope == 1 ? "学生违约原因分析" : "教师违约原因分析");

        // The major ranking block is visible only for scope 1, matching the rankType 1 request,
        // which is sent only in that case.
        viewBinding.llMajor.setVisibility(dataScope == 1 ? View.VISIBLE : View.GONE);

        // userType 1 hides these seven containers, but the matching requests below still run and
        // still count toward finishRefresh.
        viewBinding.llTop.setVisibility(userType == 1 ? View.GONE : View.VISIBLE);
        viewBinding.llLineChart.setVisibility(userType == 1 ? View.GONE : View.VISIBLE);
        viewBinding.llBarChart.setVisibility(userType == 1 ? View.GONE : View.VISIBLE);
        viewBinding.llLineChartPerformance.setVisibility(userType == 1 ? View.GONE : View.VISIBLE);
        viewBinding.llLineChartTime.setVisibility(userType == 1 ? View.GONE : View.VISIBLE);
        viewBinding.llSex.setVisibility(userType == 1 ? View.GONE : View.VISIBLE);
        viewBinding.llPiePhart.setVisibility(userType == 1 ? View.GONE : View.VISIBLE);

        // This initial batch is the same list the refresh listener sends. Adding or removing a
        // request here must be mirrored there and in the flags finishRefresh checks, or the
        // spinner may stop too early or never.
        queryDataOverview();
        querySeatVacantStat();
        queryPerformanceStat();
        querySeatUseTimeStat();

        queryReservationStat();
        getStudyDurationRank();
        queryUserSexStat();
        getViolationReason();

        // For scope 1 both rank lists are requested, and both responses set the single
        // isRankRefresh flag. Other scopes request only rankType 2.
        if (dataScope == 1){
            getRankByType(1);
        }
        getRankByType(2);
    }

    /**
     * Stores the new time filter first and then starts the layout's refresh, so the listener set
     * in setOnClickListener re-sends every request with these values. It uses viewBinding, so it
     * needs onCreateView to have run.
     */
    public void onDataRefresh(int timeScope,String startDay,String endDay){
        this.timeScope = timeScope;
        this.startDay = startDay;
        this.endDay = endDay;
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    private void setOnClickListener() {
        // The fragment itself is the listener, so every one of these buttons is routed through
        // onClick below.
        viewBinding.btnSeatTypeLineChart.setOnClickListener(this);
        viewBinding.btnSeatTypeBarChart.setOnClickListener(this);
        viewBinding.btnSeatTypeLineChartPerformance.setOnClickListener(this);
        viewBinding.btnSeatTypeLineChartTime.setOnClickListener(this);
        viewBinding.btnStudy.setOnClickListener(this);
        viewBinding.btnSex.setOnClickListener(this);
        viewBinding.btnViolation.setOnClickListener(this);
        viewBinding.btnMajorRank.setOnClickListener(this);
        viewBinding.btnCollegeRank.setOnClickListener(this);

        // Only pull-down refresh is used; load-more is turned off because every section is
        // replaced as a whole.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        // Re-sends the full batch, in the same order and with the same rank condition as bindView.
        // Each callback's flag lets finishRefresh stop this refresh once all sections have
        // answered.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            queryDataOverview();
            querySeatVacantStat();
            queryPerformanceStat();
            querySeatUseTimeStat();

            queryReservationStat();
            getStudyDurationRank();
            queryUserSexStat();
            getViolationReason();

            if (dataScope == 1){
                getRankByType(1);
            }
            getRankByType(2);
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the switch then dispatches by view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_study:
                showStudyDialog();
                break;
            case R.id.btn_sex:
                showSexDialog();
                break;
            case R.id.btn_violation:
                showViolationDialog();
                break;
            // The time-period chart opens a floor and seat-type dialog instead of cycling, because
            // it also needs a floor.
            case R.id.btn_seat_type_line_chart_time:
                showOneDialog();
                break;
            case R.id.btn_seat_type_line_chart:
                // Cycles the seat type through 0, 1 and 2. For example, 2 becomes (2+1)%3 = 0, and
                // updateButtonText then shows the all-seats label. The request is sent before the
                // label changes, but it completes asynchronously.
                seatTypeLineChart = (seatTypeLineChart + 1) % 3;
                querySeatVacantStat();
                updateButtonText(seatTypeLineChart,viewBinding.btnSeatTypeLineChart);
                break;
            case R.id.btn_seat_type_bar_chart:
                // Same cycle for the bar chart; it reloads only queryReservationStat.
                seatTypeBarChart = (seatTypeBarChart + 1) % 3;
                queryReservationStat();
                updateButtonText(seatTypeBarChart,viewBinding.btnSeatTypeBarChart);
                break;
            case R.id.btn_seat_type_line_chart_performance:
                // Same cycle for the performance chart; it reloads only queryPerformanceStat.
                seatTypeLineChartPerformance = (seatTypeLineChartPerformance + 1) % 3;
                queryPerformanceStat();
                updateButtonText(seatTypeLineChartPerformance,viewBinding.btnSeatTypeLineChartPerformance);
                break;
            case R.id.btn_major_rank:
                showMajorRankDialog();
                break;
            case R.id.btn_college_rank:
                showCollegeRankDialog();
                break;
        }
    }

    // 根据index修改按钮文本
    private void updateButtonText(int index,AppCompatTextView button) {
        // Maps the seat-type values 0 to 2 used by the three cycling buttons; any other index
        // leaves the text unchanged.
        switch (index) {
            case 0:
                button.setText("全部座位");
                break;
            case 1:
                button.setText("普通座位");
                break;
            case 2:
                button.setText("专升本座位");
                break;
        }
    }

    // 数据总览
    private void queryDataOverview(){
        // The parameter map is turned into a JSONObject and sent as its string form; every request
        // method in this class follows the same pattern.
        Map<String, Object> params = new HashMap<>();
        params.put("dataScope", dataScope);
        params.put("timeScope", timeScope);
        params.put("startDay", startDay);
        params.put("endDay", endDay);
        JSONObject jsonObject = new JSONObject(params);

        ServicePro.get().queryDataOverview(jsonObject.toString(), new JsonCallback<QueryDataOverviewBean>(QueryDataOverviewBean.class) {
            @Override
            public void onSuccess(QueryDataOverviewBean bean) {
                // The flag is set and finishRefresh is called before the UI update, in both
                // success and error, so one failing section cannot hold the spinner forever.
                isOverviewRefresh = true;
                finishRefresh();
                // The list is cleared before the null check, so a response without data empties
                // the grid instead of leaving old tiles.
                numList.clear();

                if (bean.data != null) {
                    viewBinding.dataTime.setText(String.format("数据截止：%s", bean.data.dataTime));
                    viewBinding.freeSeatCount.setText(String.format("%d", bean.data.freeSeatCount));

                    // Insertion order sets the tile positions in the grid; these three tiles
                    // appear for every scope.
                    numList.add(new StringBean("" + bean.data.totalSeatCount, "座位总数"));
                    numList.add(new StringBean("" + bean.data.reservationCount, "预约单数"));
                    numList.add(new StringBean("" + bean.data.reservationUserCount, "预约人数"));

                    // Scope 1 adds five tiles, for 3+5 = 8 in total; other scopes add three, for
                    // 3+3 = 6, matching the column count chosen in bindView.
                    if (dataScope == 1) {
                        numList.add(new StringBean("" + bean.data.occupySeatCount, "占座单数"));
                        // Rates pass through Utils.doubleNoZero and get a "%" suffix; the counts
                        // above are turned into strings directly.
                        numList.add(new StringBean(Utils.doubleNoZero(bean.data.vacancyRate) + "%", "空置率"));
                        numList.add(new StringBean(Utils.doubleNoZero(bean.data.performanceRate) + "%", "履约率"));
                        numList.add(new StringBean(Utils.doubleNoZero(bean.data.specialRate) + "%", "专升本空置率"));
                        numList.add(new StringBean(Utils.doubleNoZero(bean.data.specialPerRate) + "%", "专升本履约率"));
                    } else {
                        numList.add(new StringBean(Utils.doubleNoZero(bean.data.performanceRate) + "%", "履约率"));
                        numList.add(new StringBean(Utils.doubleNoZero(bean.data.violationRate) + "%", "违约率"));
                        numList.add(new StringBean(Utils.doubleNoZero(bean.data.occupancyRate) + "%", "占座率"));
                    }
                }
                numAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // On error the list is left untouched, so the grid keeps its previous figures.
                isOverviewRefresh = true;
                finishRefresh();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    // 预约数据看板-座位分时空置率接口
    private void querySeatVacantStat(){
        Map<String, Object> params = new HashMap<>();
        params.put("timeScope", timeScope);
        params.put("startDay", startDay);
        params.put("endDay", endDay);
        params.put("dataScope", dataScope);
        // The seat-type filter comes from the cycling line-chart button.
        params.put("seatType", seatTypeLineChart);
        JSONObject jsonObject = new JSONObject(params);

        ServicePro.get().querySeatVacantStat(jsonObject.toString(), new JsonCallback<QuerySeatVacantStatBean>(QuerySeatVacantStatBean.class) {
            @Override
            public void onSuccess(QuerySeatVacantStatBean bean) {
                isVacantRefresh = true;
                finishRefresh();
                List<Entry> entries = new ArrayList<>();
                List<String> labels = new ArrayList<>();

                // Point i's x value is its list index and labels[i] is its floor name; the x-axis
                // formatter in lineChart relies on that index pairing.
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    for (int i = 0; i < bean.data.size(); i++) {
                        labels.add(bean.data.get(i).floor); // 提取x轴标签
                        entries.add(new Entry(i, bean.data.get(i).vacantRate)); // 使用整数作为索引
                    }
                }
                // Rates are drawn on a fixed 0–100 axis with a "%" unit, whatever the data.
                lineChart(viewBinding.lineChart, entries, labels,100,"%");
            }

            @Override
            public void onError(String msg) {
                isVacantRefresh = true;
                finishRefresh();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    // 预约数据看板-座位分时预约单数统计接口-柱状图
    private void queryReservationStat(){
        Map<String, Object> params = new HashMap<>();
        params.put("timeScope", timeScope);
        params.put("startDay", startDay);
        params.put("endDay", endDay);
        params.put("dataScope", dataScope);
        params.put("seatType", seatTypeBarChart);
        JSONObject jsonObject = new JSONObject(params);

        ServicePro.get().queryReservationStat(jsonObject.toString(), new JsonCallback<QueryReservationStatBean>(QueryReservationStatBean.class) {
            @Override
            public void onSuccess(QueryReservationStatBean bean) {
                isReservationRefresh = true;
                finishRefresh();

                ArrayList<BarEntry> entries = new ArrayList<>();
                ArrayList<BarEntry> entries2 = new ArrayList<>();
                List<String> labels = new ArrayList<>();

                // The y-axis maximum starts at 400 for empty data and otherwise becomes the
                // largest reservationCount. For example, counts 120, 340 and 90 give 340, which is
                // then passed to Utils.roundUpToHundreds.
                int maxValue = 400;
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    maxValue = bean.data.get(0).reservationCount;
                    for (int i = 0; i < bean.data.size(); i++) {
                        labels.add(bean.data.get(i).floor); // 提取x轴标签
                        entries.add(new BarEntry(i, bean.data.get(i).reservationCount)); // 使用整数作为索引
                        entries2.add(new BarEntry(i, bean.data.get(i).reservationUserCount)); // 使用整数作为索引
                        // Only reservationCount is compared here; reservationUserCount is not part
                        // of the maximum.
                        if (bean.data.get(i).reservationCount > maxValue) {
                            maxValue = bean.data.get(i).reservationCount;
                        }
                    }
                }
                // An all-zero response would give a zero-height axis, so it falls back to 400 like
                // the empty case.
                if (maxValue == 0) {
                    maxValue = 400;
                }

                // entries become the first, reservation-count bar of each group and entries2 the
                // second, user-count bar.
                barChart(viewBinding.barChart, entries, entries2, labels, Utils.roundUpToHundreds(maxValue));
            }

            @Override
            public void onError(String msg) {
                isReservationRefresh = true;
                finishRefresh();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    // 预约看板-座位分时履约率统计接口
    private void queryPerformanceStat(){
        Map<String, Object> params = new HashMap<>();
        params.put("timeScope", timeScope);
        params.put("startDay", startDay);
        params.put("endDay", endDay);
        params.put("dataScope", dataScope);
        params.put("seatType", seatTypeLineChartPerformance);
        JSONObject jsonObject = new JSONObject(params);

        // Reuses QuerySeatVacantStatBean as the response type but reads performanceRate instead of
        // vacantRate.
        ServicePro.get().queryPerformanceStat(jsonObject.toString(), new JsonCallback<QuerySeatVacantStatBean>(QuerySeatVacantStatBean.class) {
            @Override
            public void onSuccess(QuerySeatVacantStatBean bean) {
                isPerformanceRefresh = true;
                finishRefresh();
                List<Entry> entries = new ArrayList<>();
                List<String> labels = new ArrayList<>();

                if (CollectionUtils.isNotEmpty(bean.data)) {
                    for (int i = 0; i < bean.data.size(); i++) {
                        labels.add(bean.data.get(i).floor); // 提取x轴标签
                        entries.add(new Entry(i, bean.data.get(i).performanceRate)); // 使用整数作为索引
                    }
                }
                lineChart(viewBinding.lineChartPerformance, entries, labels,100,"%");
            }

            @Override
            public void onError(String msg) {
                isPerformanceRefresh = true;
                finishRefresh();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    // 预约看板-各时段占用率
    private void querySeatUseTimeStat(){
        Map<String, Object> params = new HashMap<>();
        params.put("timeScope", timeScope);
        params.put("startDay", startDay);
        params.put("endDay", endDay);
        params.put("dataScope", dataScope);
        params.put("seatType", seatTypeLineChartTime);
        // Floor and seat type both come from the last selection in showOneDialog.
        params.put("floor", floorTime);
        JSONObject jsonObject = new JSONObject(params);

        ServicePro.get().querySeatUseTimeStat(jsonObject.toString(), new JsonCallback<QuerySeatUseTimeStatBean>(QuerySeatUseTimeStatBean.class) {
            @Override
            public void onSuccess(QuerySeatUseTimeStatBean bean) {
                isTimeRefresh = true;
                finishRefresh();
                List<Entry> entries = new ArrayList<>();
                List<String> labels = new ArrayList<>();

                // The four period labels are fixed here, independent of the response, and index i
                // matches the i-th count added below.
                labels.add("00:00-11:00");
                labels.add("11:00-14:00");
                labels.add("14:00-17:00");
                labels.add("17:00-24:00");

                int maxValue = 400;
                // data 不为空时添加各时段数据
                if (bean.data != null) {
                    // x values 0 to 3 line up with the four labels; if data is null no points are
                    // added, but the labels remain.
                    entries.add(new Entry(0, bean.data.firstTimeCount)); // 使用整数作为索引
                    entries.add(new Entry(1, bean.data.secondTimeCount)); // 使用整数作为索引
                    entries.add(new Entry(2, bean.data.thirdTimeCount)); // 使用整数作为索引
                    entries.add(new Entry(3, bean.data.forthTimeCount)); // 使用整数作为索引

                    // The maximum of the four counts sets the axis; for example, 12, 45, 30 and 8
                    // give 45, which is then passed to roundUpToHundreds. If all four are zero,
                    // the check below falls back to 400.
                    maxValue = Math.max(bean.data.firstTimeCount,
                            Math.max(bean.data.secondTimeCount,
                                    Math.max(bean.data.thirdTimeCount, bean.data.forthTimeCount)));
                }
                if (maxValue == 0) {
                    maxValue = 400;
                }

                // Plain counts, so the unit suffix is empty, unlike the percentage charts.
                lineChart(viewBinding.lineChartTime, entries, labels,Utils.roundUpToHundreds(maxValue),"");
            }

            @Override
            public void onError(String msg) {
                isTimeRefresh = true;
                finishRefresh();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    // 数据看板-学习时长排行榜
    private void getStudyDurationRank(){
        Map<String, Object> params = new HashMap<>();
        params.put("timeScope", timeScope);
        params.put("startDay", startDay);
        params.put("endDay", endDay);
        params.put("dataScope", dataScope);
        // A zero id leaves the key out of the request entirely.
        if (gradeIdStudy > 0){
            params.put("gradeId", gradeIdStudy);
        }
        if (deptIdStudy > 0){
            params.put("deptId", deptIdStudy);
        }
        if (majorIdStudy > 0){
            params.put("majorId", majorIdStudy);
        }
        JSONObject jsonObject = new JSONObject(params);

        ServicePro.get().getStudyDurationRank(jsonObject.toString(), new JsonCallback<GetStudyDurationRankBean>(GetStudyDurationRankBean.class) {
            @Override
            public void onSuccess(GetStudyDurationRankBean bean) {
                isStudyRefresh = true;
                finishRefresh();

                // Clear-then-add replaces the list, so an empty or missing response empties the
                // ranking.
                durationRankList.clear();
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    durationRankList.addAll(bean.data);
                }
                durationRankAdapter.notifyDataSetChanged();
            }
            @Override
            public void onError(String msg) {
                isStudyRefresh = true;
                finishRefresh();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    // 预约数据看板-查询性别统计百分比
    private void queryUserSexStat(){
        Map<String, Object> params = new HashMap<>();
        params.put("timeScope", timeScope);
        params.put("startDay", startDay);
        params.put("endDay", endDay);
        params.put("dataScope", dataScope);
        // Same positive-only rule as the study filter, using the sex dialog's own ids.
        if (gradeIdSex > 0){
            params.put("gradeId", gradeIdSex);
        }
        if (deptIdSex > 0){
            params.put("deptId", deptIdSex);
        }
        if (majorIdSex > 0){
            params.put("majorId", majorIdSex);
        }
        JSONObject jsonObject = new JSONObject(params);

        ServicePro.get().queryUserSexStat(jsonObject.toString(), new JsonCallback<QueryUserSexStatBean>(QueryUserSexStatBean.class) {
            @Override
            public void onSuccess(QueryUserSexStatBean bean) {
                isSexRefresh = true;
                finishRefresh();
                ArrayList<PieEntry> entries = new ArrayList<>();
                ArrayList<Integer> colors = new ArrayList<>();

                if (bean.data != null) {
                    // A slice and its colour are added together only for a positive rate, so
                    // colors[i] always belongs to entries[i]. For example, boyRate 0 and girlRate
                    // 100 give one entry that uses the second colour.
                    if (bean.data.boyRate > 0) {
                        entries.add(new PieEntry(bean.data.boyRate, "男生"));
                        colors.add(0xFF49D1B1);
                    }
                    if (bean.data.girlRate > 0) {
                        entries.add(new PieEntry(bean.data.girlRate, "女生"));
                        colors.add(0xFFFDB006);
                    }
                }
                // The 45-degree start angle is shared with the violation pie; with no positive
                // rate, both lists go in empty.
                setPieChart(viewBinding.pieChartSex,entries,colors,45);
            }

            @Override
            public void onError(String msg) {
                isSexRefresh = true;
                finishRefresh();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    // 预约数据看板-违约原因分析
    private void getViolationReason(){
        Map<String, Object> params = new HashMap<>();
        params.put("timeScope", timeScope);
        params.put("startDay", startDay);
        params.put("endDay", endDay);
        params.put("dataScope", dataScope);
        if (gradeIdViolation > 0){
            params.put("gradeId", gradeIdViolation);
        }
        if (deptIdViolation > 0){
            params.put("deptId", deptIdViolation);
        }
        if (majorIdViolation > 0){
            params.put("majorId", majorIdViolation);
        }
        JSONObject jsonObject = new JSONObject(params);

        ServicePro.get().getViolationReason(jsonObject.toString(), new JsonCallback<GetViolationReasonBean>(GetViolationReasonBean.class) {
            @Override
            public void onSuccess(GetViolationReasonBean bean) {
                isViolationRefresh = true;
                finishRefresh();
                ArrayList<PieEntry> entries = new ArrayList<>();
                ArrayList<Integer> colors = new ArrayList<>();

                if (bean.data != null) {
                    // Three violation reasons follow the same paired entry-and-colour rule; any
                    // zero reason is skipped, and the remaining slices keep their own colours.
                    if (bean.data.yyViolationRatio > 0) {
                        entries.add(new PieEntry(bean.data.yyViolationRatio, "预约未签到"));
                        colors.add(0xFF49D1B1);
                    }
                    if (bean.data.zlViolationRatio > 0) {
                        entries.add(new PieEntry(bean.data.zlViolationRatio, "暂离未签到"));
                        colors.add(0xFFFDB006);
                    }
                    if (bean.data.zzjdViolationRatio > 0) {
                        entries.add(new PieEntry(bean.data.zzjdViolationRatio, "占座监督未签到"));
                        colors.add(0xFFF74223);
                    }
                }
                setPieChart(viewBinding.pieChart,entries,colors,45);
            }

            @Override
            public void onError(String msg) {
                isViolationRefresh = true;
                finishRefresh();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    // 排行榜
    private void getRankByType(int rankType){
        Map<String, Object> params = new HashMap<>();
        params.put("timeScope", timeScope);
        params.put("startDay", startDay);
        params.put("endDay", endDay);
        params.put("dataScope", dataScope);
        // rankType selects which filter pair is sent: gradeIdMajor and rankScopeMajor for 1, and
        // gradeIdCollege and rankScopeCollege for any other value.
        params.put("rankType", rankType);
        if (rankType == 1) {
            if (gradeIdMajor > 0){
                params.put("gradeId", gradeIdMajor);
            }
            params.put("rankScope", rankScopeMajor);
        } else {
            if (gradeIdCollege > 0){
                params.put("gradeId", gradeIdCollege);
            }
            params.put("rankScope", rankScopeCollege);
        }
        JSONObject jsonObject = new JSONObject(params);

        ServicePro.get().getRankByType(jsonObject.toString(), new JsonCallback<GetRankByTypeBean>(GetRankByTypeBean.class) {
            @Override
            public void onSuccess(GetRankByTypeBean bean) {
                isRankRefresh = true;
                finishRefresh();

                // rankType is the method parameter captured by this callback, so each response
                // fills its own list even when both rank requests are in flight together.
                if (rankType == 1) {
                    majorOneList.clear();
                    if (CollectionUtils.isNotEmpty(bean.data)) {
                        // The first pass finds the largest indicatorValue, starting from 0. For
                        // example, values 30, 75 and 50 give 75; if all values are zero or below,
                        // it stays 0.
                        double maxValue = 0;
                        for (int i = 0; i < bean.data.size(); i++) {
                            if (bean.data.get(i).indicatorValue > maxValue) {
                                maxValue = bean.data.get(i).indicatorValue;
                            }
                        }
                        for (int i = 0; i < bean.data.size(); i++) {
                            // The second pass writes the same maximum into every response item
                            // before adding it, so each row the adapter reads carries the list's
                            // top value.
                            bean.data.get(i).maxValue = maxValue;
                            majorOneList.add(bean.data.get(i));
                        }
                    }
                    majorOneAdapter.notifyDataSetChanged();
                }
                if (rankType == 2) {
                    // Same two-pass logic for rankType 2, filling the list behind recyclerCollege.
                    majorTwoList.clear();
                    if (CollectionUtils.isNotEmpty(bean.data)) {
                        double maxValue = 0;
                        for (int i = 0; i < bean.data.size(); i++) {
                            if (bean.data.get(i).indicatorValue > maxValue) {
                                maxValue = bean.data.get(i).indicatorValue;
                            }
                        }
                        for (int i = 0; i < bean.data.size(); i++) {
                            bean.data.get(i).maxValue = maxValue;
                            majorTwoList.add(bean.data.get(i));
                        }
                    }
                    majorTwoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                isRankRefresh = true;
                finishRefresh();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    // 筛选弹窗
    private void showOneDialog(){
        // Built once with a callback that captures this fragment; later clicks reuse the same
        // dialog object.
        if (oneDialog == null) {
            oneDialog = new ReservationFilterDataOneDialog(getContext(), R.style.dialog, (seatType,name,floor) -> {
                this.floorTime = floor;
                this.seatTypeLineChartTime = seatType;
                // The button shows floor plus seat name, or the all-seats label when both are
                // empty. Only the time-period chart is reloaded.
                viewBinding.btnSeatTypeLineChartTime.setText(TextUtils.isEmpty(floor + name) ? "全部座位" : floor + name);

                querySeatUseTimeStat();
            });
        }
        // The isShowing check stops a quick second tap from showing the same dialog again.
        if (!oneDialog.isShowing())
            oneDialog.show();
    }

    private void showStudyDialog(){
        if (studyDialog == null) {
            // The callback receives three ids and three names. The ids replace the study filter,
            // and the concatenated names become the button text, falling back to the scope's
            // default label when the result is empty.
            studyDialog = new ReservationFilterDataTwoDialog(getContext(), R.style.dialog, dataScope, (gradeId,deptId,majorId,gradeName,deptName,majorName) -> {
                this.gradeIdStudy = gradeId;
                this.deptIdStudy = deptId;
                this.majorIdStudy = majorId;
                viewBinding.btnStudy.setText(TextUtils.isEmpty(String.format("%s%s%s", gradeName, deptName, majorName)) ? (dataScope == 1 ? "专业" : "部门") : String.format("%s%s%s", gradeName, deptName, majorName));

                getStudyDurationRank();
            });
        }
        if (!studyDialog.isShowing())
            studyDialog.show();
    }

    private void showSexDialog(){
        if (sexDialog == null) {
            // Same pattern as showStudyDialog, but the result goes into the sex filter fields and
            // reloads only the sex pie.
            sexDialog = new ReservationFilterDataTwoDialog(getContext(), R.style.dialog, dataScope,(gradeId, deptId, majorId, gradeName, deptName, majorName) -> {
                this.gradeIdSex = gradeId;
                this.deptIdSex = deptId;
                this.majorIdSex = majorId;
                viewBinding.btnSex.setText(TextUtils.isEmpty(String.format("%s%s%s", gradeName, deptName, majorName)) ? (dataScope == 1 ? "专业" : "部门") : String.format("%s%s%s", gradeName, deptName, majorName));
                queryUserSexStat();
            });
        }
        if (!sexDialog.isShowing())
            sexDialog.show();
    }

    private void showViolationDialog(){
        if (violationDialog == null) {
            // Same pattern, feeding the violation filter fields and reloading only the violation
            // pie.
            violationDialog = new ReservationFilterDataTwoDialog(getContext(), R.style.dialog, dataScope,(gradeId, deptId, majorId, gradeName, deptName, majorName) -> {
                this.gradeIdViolation = gradeId;
                this.deptIdViolation = deptId;
                this.majorIdViolation = majorId;
                viewBinding.btnViolation.setText(TextUtils.isEmpty(String.format("%s%s%s", gradeName, deptName, majorName)) ? (dataScope == 1 ? "专业" : "部门") : String.format("%s%s%s", gradeName, deptName, majorName));
                getViolationReason();
            });
        }
        if (!violationDialog.isShowing())
            violationDialog.show();
    }

    private void showMajorRankDialog(){
        if (majorRankDialog == null) {
            // This dialog returns a grade and a rank scope. They go to the rankType 1 fields, the
            // button falls back to "预约单数" when both names are empty, and only the major list
            // reloads.
            majorRankDialog = new ReservationFilterDataThreeDialog(getContext(), R.style.dialog, dataScope,(gradeId, rankScope,gradeName,rankScopeName) -> {
                this.gradeIdMajor = gradeId;
                this.rankScopeMajor = rankScope;
                viewBinding.btnMajorRank.setText(TextUtils.isEmpty(String.format("%s%s", gradeName, rankScopeName)) ? "预约单数" : String.format("%s%s", gradeName, rankScopeName));
                getRankByType(1);
            });
        }
        if (!majorRankDialog.isShowing())
            majorRankDialog.show();
    }

    private void showCollegeRankDialog(){
        if (collegeRankDialog == null) {
            // Same as the major dialog, but it writes the college fields and reloads rankType 2.
            collegeRankDialog = new ReservationFilterDataThreeDialog(getContext(), R.style.dialog, dataScope,(gradeId, rankScope,gradeName,rankScopeName) -> {
                this.gradeIdCollege = gradeId;
                this.rankScopeCollege = rankScope;
                viewBinding.btnCollegeRank.setText(TextUtils.isEmpty(String.format("%s%s", gradeName, rankScopeName)) ? "预约单数" : String.format("%s%s", gradeName, rankScopeName));
                getRankByType(2);
            });
        }
        if (!collegeRankDialog.isShowing())
            collegeRankDialog.show();
    }

    // 公共折线图
    private void lineChart(LineChart lineChart, List<Entry> entries, final List<String> labels,float leftMaxValue,String yUnit) {
        // Every call reapplies the full styling before setting new data, so the helper works on a
        // freshly inflated chart or on one already drawn.
        lineChart.setExtraTopOffset(25);
        lineChart.setExtraLeftOffset(0);
        lineChart.setExtraRightOffset(25);
        lineChart.setExtraBottomOffset(20);

        lineChart.setScaleEnabled(false);//缩放禁用。true表示缩放可用
        lineChart.setDoubleTapToZoomEnabled(false);//禁用双击缩放方法。

        lineChart.getAxisLeft().setXOffset(22); // 左侧y轴刻度文字与y轴间距
        lineChart.getAxisLeft().setDrawAxisLine(false); // 是否绘制垂直y坐标轴线
        // The y-axis is pinned to the range 0..leftMaxValue, so values above the maximum fall
        // outside it; the callers pick 100 or a value derived from the data maximum.
        lineChart.getAxisLeft().setAxisMinimum(0); // 设置y轴的最小值
        lineChart.getAxisLeft().setAxisMaximum(leftMaxValue); // 设置y轴的最大值
        lineChart.getAxisLeft().enableGridDashedLine(12, 12,0); // 设置为虚线
        lineChart.getAxisLeft().setGridColor(0xFFAAB2B1); // 设置虚线颜色
        lineChart.getAxisLeft().setGridLineWidth(1f); // 设置虚线宽度
        lineChart.getAxisLeft().setDrawGridLinesBehindData(false); //是否将网格线显示在折线图的下层
        lineChart.getAxisLeft().setSpaceTop(0); // y轴顶部留白
        lineChart.getAxisLeft().setSpaceBottom(0); // y轴底部留白
        lineChart.getAxisLeft().setGranularity(0); // y轴刻度步长
        // Exactly five labels are forced evenly across the range; with a maximum of 100 they fall
        // at 0, 25, 50, 75 and 100.
        lineChart.getAxisLeft().setLabelCount(5, true); // 设置y轴的标签数量（规定值）

        lineChart.getAxisRight().setEnabled(false); // 右侧y轴
        lineChart.getDescription().setEnabled(false); // 右下角描述

        XAxis xAxis = lineChart.getXAxis(); // 获取X轴对象
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // X轴显示在底部
        xAxis.setGranularity(1f);  // 设置X轴的刻度间隔为1，这样就能确保每个点都有标签
        // Forcing the label count to the number of points puts one label on each integer x; with
        // four points they fall at 0, 1, 2 and 3.
        xAxis.setLabelCount(entries.size(), true); // 设置x轴的标签数量为数据点的数量
        xAxis.setAvoidFirstLastClipping(true); // 避免第一个和最后一个标签的截断
        xAxis.setTextSize(10); // 设置字体大小为 10dp
        xAxis.setTypeface(Typeface.DEFAULT); // 设置字体
        xAxis.setTextColor(0xFF707777);// 设置文字颜色

        xAxis.setDrawGridLines(false); // 是否设置X轴网格线

        xAxis.setAxisLineWidth(1.5f);
        xAxis.setAxisLineColor(Color.parseColor("#FF707777"));

        lineChart.getLegend().setEnabled(false);//隐藏底部说明

        // 创建一个数据集
        LineDataSet dataSet = new LineDataSet(entries, "预约单数");
        dataSet.setLineWidth(2.5f); // 设置线宽
        dataSet.setCircleRadius(1f); // 设置焦点圆心的大小
        dataSet.setColor(0xFF1BAFA2); // 设置折线颜色
        dataSet.setCircleColor(0xFF1BAFA2); // 设置节点颜色
        dataSet.setDrawCircleHole(false); // 设置是否显示圆洞

        dataSet.setValueTextSize(10); // 设置曲线值的文字大小
        dataSet.setValueTextColor(0xFF1BAFA2);// 值颜色
        dataSet.setValueTypeface(Typeface.defaultFromStyle(Typeface.BOLD));// 值typeface

        dataSet.setHighlightEnabled(false);//点击后，是否显示高亮

        // 创建一个数据集的数据对象
        LineData lineData = new LineData(dataSet);
        // Point values pass through Utils.doubleNoZero and get the caller's unit, "%" for rates
        // and empty for counts.
        lineData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Utils.doubleNoZero(value) + yUnit;
            }
        });

        // Converts an x position back into a list index to look up its text; positions outside the
        // label list show an empty string.
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index >= 0 && index < labels.size()) {
                    return labels.get(index);
                } else {
                    return "";
                }
            }
        });


        lineChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Utils.doubleNoZero(value) + yUnit;
            }
        });

        // 创建线性渐变

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] { 0xE67EDCD3,0xE6CAF0ED });
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(0);


        // The gradient drawable fills the area under the line, and the fill alpha below sets its
        // opacity.
        dataSet.setFillDrawable(gradientDrawable);//设置填充线性渐变
        dataSet.setDrawFilled(true);// 设置填充可见
        dataSet.setFillAlpha(80); // 设置填充透明度 (0完全透明，255不透明)

        // Setting the data and invalidating redraws the chart with the new entries in one pass.
        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    //公共柱状图
    private void barChart(BarChart barChart, ArrayList<BarEntry> entries, ArrayList<BarEntry> entries2, final List<String> labels,float leftMaxValue) {
        barChart.setScaleEnabled(false);//缩放禁用。true表示缩放可用
        barChart.setDoubleTapToZoomEnabled(false);//禁用双击缩放方法。

        barChart.getAxisLeft().setXOffset(15); // 左侧y轴刻度文字与y轴间距
        barChart.getAxisLeft().setDrawAxisLine(false); // 是否绘制垂直y坐标轴线
        barChart.getAxisLeft().setAxisMinimum(0); // 设置y轴的最小值
        // The bar chart's y range uses the rounded maximum from queryReservationStat and is split
        // into five forced labels.
        barChart.getAxisLeft().setAxisMaximum(leftMaxValue); // 设置y轴的最大值
        barChart.getAxisLeft().enableGridDashedLine(12, 12,0); // 设置为虚线
        barChart.getAxisLeft().setGridColor(0xFFAAB2B1); // 设置虚线颜色
        barChart.getAxisLeft().setGridLineWidth(1f); // 设置虚线宽度
        barChart.getAxisLeft().setDrawGridLinesBehindData(false); //是否将网格线显示在柱状图的下层
        barChart.getAxisLeft().setLabelCount(5, true); // 设置y轴的标签数量（规定值）

        barChart.getAxisRight().setEnabled(false); // 右侧y轴
        barChart.getDescription().setEnabled(false); // 右下角描述

        XAxis xAxis = barChart.getXAxis(); // 获取X轴对象
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // X轴显示在底部
        // The x range 0..labels.size() gives each floor one unit, which matches the grouped width
        // set below.
        xAxis.setAxisMinimum(0f); // 从什么地方开始
        xAxis.setAxisMaximum(labels.size()); // 多大结束
        xAxis.setGranularity(1f); // X轴刻度间隔为1
        xAxis.setGranularityEnabled(true);
        // Labels are centred in each unit, so group i's label is drawn around x = i + 0.5.
        xAxis.setCenterAxisLabels(true); //设置标签居中显示，而不是放在每个点的左侧
        xAxis.setTextSize(10); // 设置字体大小为 10dp
        xAxis.setTypeface(Typeface.DEFAULT); // 设置字体
        xAxis.setTextColor(0xFF707777);// 设置文字颜色

        xAxis.setDrawGridLines(false); // 是否设置X轴网格线

        xAxis.setAxisLineWidth(1.5f);
        xAxis.setAxisLineColor(Color.parseColor("#FF707777"));
        xAxis.setAvoidFirstLastClipping(true);

        barChart.getLegend().setEnabled(false);//隐藏底部说明

        // 创建数据集
        BarDataSet dataSet = new BarDataSet(entries, "预约单数");
        BarDataSet dataSet2 = new BarDataSet(entries2, "人数");

        // 设置渐变颜色
        int startColor1 = 0xFFCAF0ED; // 开始颜色
        int endColor1Color = 0xFF7EDCD3; // 结束颜色
        // Each data set gets its own gradient pair, telling the reservation bars apart from the
        // user bars.
        dataSet.setGradientColor(startColor1, endColor1Color);


        int startColor2 = 0xFFFFF4DD; // 开始颜色
        int endColor2Color = 0xFFFDC13A; // 结束颜色
        dataSet2.setGradientColor(startColor2, endColor2Color);

        dataSet.setValueTextSize(10); // 设置值的文字大小
        dataSet.setValueTextColor(0xFF1BAFA2);// 值颜色
        dataSet.setValueTypeface(Typeface.defaultFromStyle(Typeface.BOLD));// 值typeface

        dataSet.setHighlightEnabled(false);//点击后，是否显示高亮

        dataSet2.setValueTextSize(10); // 设置值的文字大小
        dataSet2.setValueTextColor(0xFFFDB006);// 值颜色
        dataSet2.setHighlightEnabled(false);//点击后，是否显示高亮
        dataSet2.setValueTypeface(Typeface.defaultFromStyle(Typeface.BOLD));// 值typeface

        // Data set order sets bar order within each group: reservation count first, then user
        // count.
        BarData barData = new BarData(dataSet,dataSet2);
        barData.setBarWidth(0.3f); // 设置柱体宽度

        // Group width is (barWidth + barSpace) × 2 + groupSpace = (0.3 + 0.05) × 2 + 0.3 = 1.0, so
        // group i spans exactly [i, i+1] on the x axis set above.
        barData.groupBars(0,0.3f,0.05f); // 分组柱状图


        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Utils.doubleNoZero(value);
            }
        });

        barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // A centred label at i + 0.5 truncates to index i, so each floor name lands under
                // its own group.
                int index = (int) value;
                if (index >= 0 && index < labels.size()) {
                    return labels.get(index);
                } else {
                    return "";
                }
            }
        });

        barChart.setData(barData);
        barChart.invalidate();

    }

    //公共饼图
    //设置无数据提示、中心文字、百分比值展示、文字颜色、描述的一些设置
    public static void setPieChart(PieChart pieChart,ArrayList<PieEntry> entries,ArrayList<Integer> colors,float rotationAngleValue){

        // The no-data text is shown only when the chart holds no data.
        pieChart.setNoDataText("暂无数据"); // 没有数据时的文字描述
        pieChart.getDescription().setEnabled(false); // 不显示右下角描述

        pieChart.setExtraOffsets(5, 5, 5, 5); // 饼状图距离周边的偏移量

        pieChart.setDragDecelerationFrictionCoef(0.95f); // 拖拽减速摩擦系数

        // The hole radius and the transparent circle radius are both 85 percent, leaving a thin
        // ring of slices.
        pieChart.setTransparentCircleRadius(85);// 透明圆

        pieChart.setDrawHoleEnabled(true); // 设置显示中心空洞
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleAlpha(255);

        pieChart.setDrawCenterText(false);// 中心文字

        // Callers pass the start angle; with rotation gestures disabled below, the slices stay at
        // that angle.
        pieChart.setRotationAngle(rotationAngleValue); // 饼图旋转的角度
        pieChart.setDrawRoundedSlices(true); // 是否设置圆角状图

        pieChart.setHoleRadius(85); // 中心空洞的半径
        pieChart.setRotationEnabled(false); // 是否能用手势旋转

        pieChart.setHighlightPerTapEnabled(true); //点击后，在点击的饼上是否显示高亮

        // 从entries集合里取出数据，设置在pieChart上
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        // The colour list must have the same order as the entries; both callers build the two
        // lists in lockstep.
        pieDataSet.setColors(colors); //设置颜色

        pieDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Slice values are treated as percentages, so the callers pass rates, not counts.
                return Utils.doubleNoZero(value) + "%";
            }
        });

        // Values are drawn outside the slices, joined by the fixed-length lines configured below.
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE); // 箭头外置
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setValueTextColor(0xFF222222); // 值颜色
        pieDataSet.setValueTextSize(12f); // 设置百分比值字体大小
        pieDataSet.setValueLineColor(0xFF666666); // 值线颜色

        pieDataSet.setDrawValues(true); // 饼状图上显示百分比

        pieDataSet.setValueLinePart1Length(0.3f); // 连接点到饼图的距离
        pieDataSet.setValueLinePart2Length(0.3f); // 拐点到水平点的距离
        pieDataSet.setValueLineVariableLength(false); // 折线长度不可变
        pieDataSet.setValueLinePart1OffsetPercentage(100f); // 起点到圆的百分比

        PieData pieData = new PieData(pieDataSet);
        pieChart.getLegend().setEnabled(false);//隐藏底部说明

        // Entry labels and the legend are both off, so slice names such as the gender labels are
        // stored but never drawn; only the percentage values appear.
        pieChart.setDrawEntryLabels(false); // 不绘制条目标签
        pieChart.setData(pieData);
        pieChart.invalidate();

    }

    // 所有接口都返回后结束刷新
    private void finishRefresh() {
        // Every section must have answered, by success or error, before the spinner stops. For
        // scope 1 the two rank responses share one flag, so the first one satisfies it.
        if (isOverviewRefresh
                && isVacantRefresh
                && isPerformanceRefresh
                && isTimeRefresh
                && isReservationRefresh
                && isStudyRefresh
                && isSexRefresh
                && isViolationRefresh
                && isRankRefresh){
            // The layout's refresh is ended even when the batch came from bindView rather than a
            // pull.
            viewBinding.smartRefreshLayout.finishRefresh();

            // Resetting all nine flags makes the next batch wait for a fresh set of nine
            // completions.
            isOverviewRefresh = false;
            isVacantRefresh = false;
            isPerformanceRefresh = false;
            isTimeRefresh = false;
            isReservationRefresh = false;
            isStudyRefresh = false;
            isSexRefresh = false;
            isViolationRefresh = false;
            isRankRefresh = false;
        }
    }
}
