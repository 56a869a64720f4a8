/*
 * Shows either the sign-up list or the participation list of one volunteer activity, chosen by the
 * "infoType" intent extra. selectSignList builds the query from the search box, the activity id
 * and, in participation mode only, the sex and state filter fields. It then fills three count
 * cards and the student list from the response. The sex and status popups in onClick write those
 * shared filter fields and query again. Pull-to-refresh and the keyboard search action also end in
 * selectSignList.
 */
package com.solsaria.youthschool.business.activity.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.ManagementNumAdapter;
import com.solsaria.youthschool.business.adapter.main.VolunteerServiceInfoAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.SelectSignBean;
import com.solsaria.youthschool.databinding.ActivityCheckTimeDataTeacherBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.pop.SelectPop2;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class VolunteerServiceInfoActivity extends BaseActivity {
    ActivityCheckTimeDataTeacherBinding viewBinding;
    private List<SelectSignBean.DataBean.SignListBean> list = new ArrayList<>();
    private List<StringBean> numList = new ArrayList<>();
    private ManagementNumAdapter numAdapter;
    private VolunteerServiceInfoAdapter infoAdapter;

    /**
     * The value 1 selects sign-up mode. Any other value selects participation mode, which shows
     * the filter bar and queries the sign endpoint.
     */
    private int infoType;//1 报名信息，其余 参与情况

    public int userType = SPUtils.getInt("user_type", 1);
    private List<StringBean> sexList = new ArrayList<>();
    private SelectPop2 sexPop;
    //筛选
    private int sex = -1;
    /**
     * The popup row last picked, passed back to SelectPop2 as its current position when the popup
     * is rebuilt.
     */
    private int positionSex;

    private List<StringBean> statusList = new ArrayList<>();
    private SelectPop2 statusPop;
    //筛选
    private int state = -1;
    private int positionStatus;

    /**
     * The volunteer activity id, sent as "volunteerId". It defaults to 0 when the extra is
     * missing.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityCheckTimeDataTeacherBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        infoType = getIntent().getIntExtra("infoType", 1);//1 报名信息，其余 参与情况
        id = getIntent().getIntExtra("id", 0);
        setTitle(infoType == 1 ? "报名信息" : "参与情况");
        // Sign-up mode has no filters, so the filter bar and its divider are hidden and the list
        // uses the other background drawable.
        viewBinding.llSelect.setVisibility(infoType == 1 ? View.GONE : View.VISIBLE);
        viewBinding.view.setVisibility(infoType == 1 ? View.GONE : View.VISIBLE);
        viewBinding.recycler.setBackgroundResource(infoType == 1 ? R.drawable.bg_white_8 : R.drawable.bg_white_bottom_8);
        // No page parameters are sent, so each query returns the whole list and only
        // pull-to-refresh is enabled.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            selectSignList();
        });
        selectSignList();
        numAdapter = new ManagementNumAdapter(R.layout.recycler_management_num, numList);
        viewBinding.recyclerNum.setAdapter(numAdapter);
        infoAdapter = new VolunteerServiceInfoAdapter(infoType, R.layout.recycler_dormitory_data_teacher, list);
        viewBinding.recycler.setAdapter(infoAdapter);
        viewBinding.llSex.setOnClickListener(this);
        viewBinding.llStatus.setOnClickListener(this);
        viewBinding.llSelect.setVisibility(infoType == 1 ? View.GONE : View.VISIBLE);
        // The search key starts autoRefresh, which runs the refresh listener and then
        // selectSignList, so the typed text is read there. Returning true consumes the action.
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });
    }

    /**
     * 查询报名或签到列表数据
     */
    private void selectSignList() {
        HttpParams httpParams = new HttpParams();
        try {
            // The name filter is sent only for non-empty text, and the value is AES-encrypted
            // first.
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString()))
                httpParams.put("studentName", AESEncryptionUtil.encrypt(viewBinding.etSearch.getText().toString()));
            httpParams.put("volunteerId", id);
            String url;
            if (infoType == 1) {
                url = "/business/sign/learnWorkVolunteerApply/app/teacher/selectApplyList";
            } else {
                url = "/business/sign/learnWorkVolunteerSign/app/teacher/selectSignList";
                // Filters apply only in participation mode. Sex is sent for 1 or 2, and state for
                // 0 to 5.
                if (sex > -1) httpParams.put("sex", sex);
                if (state >= 0) httpParams.put("state", state);
            }
            ServicePro.get().selectSignList(url, httpParams, new JsonCallback<SelectSignBean>(SelectSignBean.class) {
                @Override
                public void onSuccess(SelectSignBean info) {
                    // The refresh indicator is stopped before any data checks, so it ends even
                    // when data is null.
                    viewBinding.smartRefreshLayout.finishRefresh();
                    // When data is null, the counts and the list keep their previous contents.
                    if (info.data != null) {
                        viewBinding.tvName.setText(info.data.title);
                        numList.clear();
                        // Example in sign-up mode: maxSignNum 50, signNum 30 and remainderNum 20
                        // give the cards "50人 活动名额", "30人 已报名" and "20人 剩余名额". In participation
                        // mode the third card shows exceptionNum under "异常".
                        numList.add(new StringBean(info.data.maxSignNum + "", "人", infoType == 1 ? "活动名额" : "参与人数"));
                        numList.add(new StringBean(info.data.signNum + "", "人", infoType == 1 ? "已报名" : "已完成"));
                        numList.add(new StringBean((infoType == 1 ? info.data.remainderNum : info.data.exceptionNum) + "", "人", infoType == 1 ? "剩余名额" : "异常"));
                        numAdapter.notifyDataSetChanged();

                        // The list is cleared on every successful response. A null or empty server
                        // list therefore leaves it empty, and the empty view shows.
                        list.clear();
                        if (infoType == 1) {
                            if (CollectionUtils.isNotEmpty(info.data.studentApplyList))
                                list.addAll(info.data.studentApplyList);
                        } else {
                            if (CollectionUtils.isNotEmpty(info.data.signList))
                                list.addAll(info.data.signList);
                        }
                        infoAdapter.setEmptyView(emptyView("暂无数据"));
                        infoAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(String state) {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    ToastUtil.showMessage(state+"");
                }
            });
        } catch (Exception e) {
            // Any exception from encryption or the request setup is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The rows are rebuilt on every tap. Each row's num1 is the value sent to the server,
            // and "全部" (-1) clears the filter.
            case R.id.ll_sex://性别
                setColor(1);
                sexList.clear();
                sexList.add(new StringBean(-1, "全部"));
                sexList.add(new StringBean(1, "男生"));
                sexList.add(new StringBean(2, "女生"));
                sexPop = new SelectPop2(this, sexList, v, positionSex);
                sexPop.setListener((s, position) -> {
                    positionSex = position;
                    sex = s.getNum1();
                    // Row 0 means no filter, so the label goes back to its placeholder instead of
                    // showing "全部".
                    if (position == 0) viewBinding.tvSex.setText("性别");
                    else viewBinding.tvSex.setText(s.getStr1());
                    // The new filter is queried directly rather than through autoRefresh, so no
                    // pull animation runs.
                    selectSignList();
                    sexPop.dissmissPop();
                });
                break;
            case R.id.ll_status://状态
                // Passing 3 turns the status arrow up and the sex arrow down.
                setColor(3);
                statusList.clear();
                statusList.add(new StringBean(-1, "全部"));
                statusList.add(new StringBean(0, "正常"));
                statusList.add(new StringBean(1, "缺勤"));
                statusList.add(new StringBean(2, "迟到"));
                statusList.add(new StringBean(3, "早退"));
                statusList.add(new StringBean(4, "请假"));
                statusList.add(new StringBean(5, "未完成"));
                statusPop = new SelectPop2(this, statusList, v, positionStatus);
                statusPop.setListener((s, position) -> {
                    positionStatus = position;
                    state = s.getNum1();
                    if (position == 0) viewBinding.tvStatus.setText("状态");
                    else viewBinding.tvStatus.setText(s.getStr1());
                    selectSignList();
                    statusPop.dissmissPop();
                });
                break;
        }
    }

    /**
     * Points the arrow up only on the label matching position: 1 for sex, 3 for status. Any other
     * value points both arrows down.
     */
    private void setColor(int position) {
        Drawable down = getResources().getDrawable(R.mipmap.icon_down);
        Drawable up = getResources().getDrawable(R.mipmap.icon_up);
        viewBinding.tvSex.setCompoundDrawablesWithIntrinsicBounds(null, null, position == 1 ? up : down, null);
        viewBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, position == 3 ? up : down, null);
    }
}
