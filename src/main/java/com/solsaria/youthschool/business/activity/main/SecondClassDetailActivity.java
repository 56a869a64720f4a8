/*
 * Shows an activity's details to a user and lets them sign up for it or cancel their sign-up.
 * bindView reads the activity id from the intent and calls activityDetail, which fills the title,
 * the remaining-places text, the button label and visibility, and the details list. The single
 * commit button chooses join or cancel from the last loaded detail and confirms through a dialog.
 * Join and cancel each post the activity id and, on success, trigger a refresh that reloads the
 * details and so updates the button state.
 */
package com.solsaria.youthschool.business.activity.main;

import android.os.Bundle;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.SecondClassContentAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.ActivityDetailBean;
import com.solsaria.youthschool.databinding.ActivitySecondClassDetailBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.ServiceSignUpDialog;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SecondClassDetailActivity extends BaseActivity {

    ActivitySecondClassDetailBinding viewBinding;

    /**
     * Read once from SPUtils at construction with default 1. Only user type 1 can see the sign-up
     * bar.
     */
    public int userType = SPUtils.getInt("user_type", 1);
    private int id;
    private ActivityDetailBean.DataBean detailBean;
    private SecondClassContentAdapter contentAdapter;
    private List<StringBean> contentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ActivitySecondClassDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    private void bindView() {
        setTitle("活动详情");

        // An id extra missing from the intent gives 0.
        id = getIntent().getIntExtra("id", 0);

        contentAdapter = new SecondClassContentAdapter(R.layout.recycler_second_class_content, contentList);
        viewBinding.recyclerContent.setAdapter(contentAdapter);

        activityDetail();

        // Pull-to-refresh reloads only the activity details; load-more is disabled because
        // everything comes in one response.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> activityDetail());
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        viewBinding.btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.btn_commit) {
            // Taps before the first successful detail load are ignored, because detailBean is
            // still null.
            if (detailBean != null) {
                // showJoinButton equal to 1 means join (type 1); any other value falls through to
                // cancel (type 2).
                if (detailBean.showJoinButton == 1) {
                    showApplyDialog(1);
                } else {
                    showApplyDialog(2);
                }
            }
        }
    }

    private void activityDetail() {
        HttpParams params = new HttpParams();

        params.put("id", id);

        ServicePro.get().activityDetail(params, new JsonCallback<ActivityDetailBean>(ActivityDetailBean.class) {

            @Override
            public void onSuccess(ActivityDetailBean bean) {
                viewBinding.smartRefreshLayout.finishRefresh();

                detailBean = bean.data;
                // When data is null, the previous texts and rows remain on screen.
                if (detailBean != null) {
                    viewBinding.tvTitle.setText(detailBean.name);
                    // Remaining places are maxNum minus joinNum, so maxNum 30 and joinNum 12
                    // display "余18/30".
                    viewBinding.tvNum.setText("余" + (detailBean.maxNum - detailBean.joinNum) + "/" + detailBean.maxNum);

                    // The label follows the same showJoinButton test that onClick uses, so the
                    // text and the action stay in step.
                    viewBinding.btnCommit.setText(detailBean.showJoinButton == 1 ? "立即报名" : "取消报名");
                    // The bar is visible only if at least one of the two button flags is 1 and
                    // userType is 1. For example, both flags 0 hide it even for user type 1.
                    viewBinding.llBottom.setVisibility((detailBean.showJoinButton == 1 || detailBean.showUnJoinButton == 1) && userType == 1 ? View.VISIBLE : View.GONE);
                    contentList.clear();
                    contentList.add(new StringBean("活动积分", Utils.doubleNoZero(detailBean.point)));
                    contentList.add(new StringBean("活动级别", detailBean.levelName));
                    contentList.add(new StringBean("活动类别", detailBean.categoryName));
                    contentList.add(new StringBean("活动地点", detailBean.address));
                    contentList.add(new StringBean("活动时间", Utils.getDayTime1(detailBean.startTime) + " - " + Utils.getDayTime1(detailBean.endTime)));
                    contentList.add(new StringBean("活动介绍", null, detailBean.describes));
                    contentAdapter.notifyDataSetChanged();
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
     * A new dialog is built on each call. Its listener dismisses it and then runs the request
     * matching type; type 1 joins and type 2 cancels.
     */
    private void showApplyDialog(int type) {
        ServiceSignUpDialog dialog = new ServiceSignUpDialog(this, type == 1 ? "确认报名" : "取消报名");
        dialog.setListener(() -> {
            dialog.dismiss();
            if (type == 1) {
                learnAppJoin();
            } else if (type == 2) {
                learnAppUnJoin();
            }
        });
        dialog.show();
    }

    private void learnAppJoin() {
        showWaitingDialog("加载中", false);
        Map<String, Object> hashMap = new HashMap<>();

        // The body carries only the activity id; the user is not sent in it.
        hashMap.put("activityId", id);

        JSONObject jsonObject = new JSONObject(hashMap);
        ServicePro.get().learnAppJoin(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("报名成功");

                // autoRefresh fires the refresh listener, which calls activityDetail, so the
                // remaining count and button state reflect the new sign-up.
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

    private void learnAppUnJoin() {
        showWaitingDialog("加载中", false);
        Map<String, Object> hashMap = new HashMap<>();

        hashMap.put("activityId", id);

        JSONObject jsonObject = new JSONObject(hashMap);
        ServicePro.get().learnAppUnJoin(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtil.showMessage("取消成功");

                // Same reload as after joining, so the button switches back once the server
                // reports the cancellation.
                viewBinding.smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }

}
