/*
 * Shows the details of one internship review, whose id comes from the launching intent. onCreate
 * inflates the binding and calls bindView, which connects two adapters to lists owned by this
 * activity, makes pull-to-refresh repeat the request, and then loads once. internshipReviewInfo
 * clears and refills both lists in place, sets the grade and level texts, and notifies the
 * adapters. Both the success and error paths end the refresh animation. Tapping the tip icon opens
 * an explanation dialog through showDialog.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.ReplaceWorkDetailAdapter;
import com.solsaria.youthschool.business.adapter.main.work.ReplaceWorkReviewDetailAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.InternshipReviewInfoBean;
import com.solsaria.youthschool.databinding.ActivityWorkEvaluateDetailBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * description: 实习评价详情
 */
public class WorkEvaluateDetailActivity extends BaseActivity {
    ActivityWorkEvaluateDetailBinding viewBinding;
    
    /**
     * Label and value rows for the header section. The adapter keeps this same list instance, so
     * it is cleared and refilled rather than reassigned.
     */
    private List<StringBean> oneList = new ArrayList<>();
    private ReplaceWorkDetailAdapter oneAdapter;
    
    /**
     * Review log entries shown below the header. Like oneList, this instance is shared with its
     * adapter.
     */
    private List<InternshipReviewInfoBean.DataBean.InternshipReviewLogVOListBean> reviewList = new ArrayList<>();
    private ReplaceWorkReviewDetailAdapter reviewDetailAdapter;
    
    /**
     * Becomes 0 when the intent has no extra, and that 0 is still sent in the request.
     */
    private int internshipReviewId;
    public int userType = SPUtils.getInt("user_type", 1);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWorkEvaluateDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }
    
    public void bindView() {
        setTitle("实习评价");
        
        // Must be read before the first internshipReviewInfo call at the end of bindView, because
        // the request uses it.
        internshipReviewId = getIntent().getIntExtra("internshipReviewId", 0);
        
        oneAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, oneList);
        viewBinding.recyclerOne.setAdapter(oneAdapter);
        
        reviewDetailAdapter = new ReplaceWorkReviewDetailAdapter(R.layout.recycler_replace_work_review_detail, reviewList);
        viewBinding.recycler.setAdapter(reviewDetailAdapter);
        
        // Refresh repeats the same single request. Load-more is disabled because the response is
        // one record, not a page.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            internshipReviewInfo();
        });
        viewBinding.refreshLayout.setEnableLoadMore(false);
        
        viewBinding.iconTip.setOnClickListener(this);
        
        internshipReviewInfo();
    }
    
    @Override
    public void onClick(View view) {
        super.onClick(view);
        
        // The text explains the total score: enterprise teacher score times 50%, plus in-school
        // professional teacher score times 40%, plus employment teacher score times 10%. It also
        // lists the grade bands, from 90-100 excellent down to below 60 fail.
        if (view.getId() == R.id.icon_tip) {
            String tips = "1.企业指导教师打分*50%+专业指导教师（校内)打分*40%+就业指导教师打分*10%=总评成绩\n" +
                    "2.总评成绩90-100优秀、80-89良好、70-79中等、60-69及格、60以下不及格";
            // A null cancel text hides the cancel button, so the dialog has only the confirm
            // button.
            showDialog(1, "评价说明", R.mipmap.icon_tip3, tips, null, true, "知道了", true);
        }
    }
    
    private void internshipReviewInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("internshipReviewId", internshipReviewId);
        params.put("requestType", 3);
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().internshipReviewInfo(jsonObject.toString(), new JsonCallback<InternshipReviewInfoBean>(InternshipReviewInfoBean.class) {
            @Override
            public void onSuccess(InternshipReviewInfoBean bean) {
                // The spinner is stopped before the null check, so it ends whether or not data is
                // present.
                finishRefresh();
                
                // Both lists are cleared before the null check, so a response with null data
                // empties the rows. The grade and level texts keep their previous values in that
                // case.
                oneList.clear();
                reviewList.clear();
                
                if (bean.data != null) {
                    oneList.add(new StringBean("实习计划：", bean.data.planName));
                    oneList.add(new StringBean("实习企业：", bean.data.companyName));
                    // Each date is converted to a timestamp and then formatted, and the two are
                    // joined as start "至" end.
                    oneList.add(new StringBean("实习时间：", Utils.getDayTime2(Utils.dateToTimestamp2(bean.data.planStartDate), "yyyy年MM月dd日") + "至" +
                            Utils.getDayTime2(Utils.dateToTimestamp2(bean.data.planEndDate), "yyyy年MM月dd日")));
                    oneList.add(new StringBean("实习部门：", bean.data.department));
                    oneList.add(new StringBean("实习岗位：", bean.data.positionName));
                    
                    // Log entries are added only when the list is present and non-empty.
                    if (CollectionUtils.isNotEmpty(bean.data.internshipReviewLogVOList)) {
                        reviewList.addAll(bean.data.internshipReviewLogVOList);
                    }
                    
                    viewBinding.evaluateGrade.setText(String.format("总评成绩：%s", Utils.doubleNoZero(bean.data.evaluateGrade)));
                    int level = bean.data.evaluateLevel;
                    // The level maps 0 to excellent, 1 to good, 2 to medium and 3 to pass. Any
                    // other value, for example 4 or -1, shows fail.
                    viewBinding.evaluateLevel.setText(level == 0 ? "优秀" : level == 1 ? "良好" : level == 2 ? "中等" : level == 3 ? "及格" : "不及格");
                }
                
                // Both adapters are notified even when data was null, so the cleared lists redraw
                // as empty.
                oneAdapter.notifyDataSetChanged();
                reviewDetailAdapter.notifyDataSetChanged();
            }
            
            @Override
            public void onError(String error) {
                ToastUtil.showMessage("" + error);
                finishRefresh();
            }
        });
    }
    
    /**
     * The type argument is not read. Every listener callback only dismisses the dialog. centerTxt
     * controls the cancel image and selectConfirm is passed to setCanCancel.
     */
    private void showDialog(int type, String title, int iconRes, String content, String cancel, boolean centerTxt, String confirm, boolean selectConfirm) {
        new PermissionSettingDialog(false, this, R.style.dialog, title, iconRes, content, cancel, confirm, new PermissionSettingDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirmed) {
                dialog.dismiss();
            }
            
            @Override
            public void onClear(Dialog dialog) {
                dialog.dismiss();
            }
            
            @Override
            public void onTouch(Dialog dialog) {
                dialog.dismiss();
            }
        }).setCancelShow(!TextUtils.isEmpty(cancel)).setCancelImgShow(centerTxt).setCanCancel(selectConfirm).show();
    }
    
    private void finishRefresh() {
        viewBinding.refreshLayout.finishRefresh();
    }
    
}
