/*
 * Loads one internship review by the intent's id and shows either a scoring form or a read-only
 * result view. internshipReviewInfo stores the response in data, status and dismissBtn, then
 * setData fills three list-backed adapters and toggles the layout sections. userType, read from
 * SPUtils, decides the requestType sent with both the load and the submit calls, and also which
 * result sections appear. Submitting validates the score and comment, posts them, returns result
 * code 10086 and finishes.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.ReplaceWorkReviewDetailAdapter;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiTwoAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.InternshipReviewInfoBean;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.databinding.ActivityPingjiaBinding;
import com.solsaria.youthschool.utils.InputFilterMinMax;
import com.solsaria.youthschool.utils.MyTextWatcher;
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
 * Description:/实习评价
 */
public class WorkPingJiaActivity extends BaseActivity {
    /**
     * Holds the single review record shown in the top card; setData clears it and re-adds the
     * record so it never grows past one entry.
     */
    private WorkRenWuFenPeiTwoAdapter adapter;
    private List<RenWuFatherBean> list1 = new ArrayList<>();

    /**
     * A second adapter of the same class, built with 102 instead of 101, that renders the same
     * data object in the internship-info section.
     */
    private WorkRenWuFenPeiTwoAdapter shiXiInfoAdapter;
    private List<RenWuFatherBean> shiXiInfoList = new ArrayList<>();

    private ReplaceWorkReviewDetailAdapter reviewDetailAdapter;
    private List<InternshipReviewInfoBean.DataBean.InternshipReviewLogVOListBean> reviewList = new ArrayList<>();

    ActivityPingjiaBinding viewBinding;

    /**
     * Assigned only when the response's data is non-null, and setData runs only after that
     * assignment, so setData can read its fields without null checks.
     */
    private InternshipReviewInfoBean.DataBean data;
    private int id;
    /**
     * Starts from the intent extra "status" but is overwritten with the server's value before
     * setData uses it.
     */
    private int status;
    /**
     * True when userType is 2 and owner is 0; it forces the read-only branch in setData even when
     * status is 1.
     */
    private boolean dismissBtn;
    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPingjiaBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("实习评价");

        id = getIntent().getIntExtra("id", 0);
        status = getIntent().getIntExtra("status", 0);
        // Both list adapters get the same row layout, false for both flags, and a no-op callback.
        adapter = new WorkRenWuFenPeiTwoAdapter(101, R.layout.recycler_work_renwufenpei, list1, false, false, (postion1, position2, status) -> {
        });
        viewBinding.recycler.setAdapter(adapter);

        shiXiInfoAdapter = new WorkRenWuFenPeiTwoAdapter(102, R.layout.recycler_work_renwufenpei, shiXiInfoList, false, false, (postion1, position2, status) -> {
        });
        viewBinding.recyclerShixiInfo.setAdapter(shiXiInfoAdapter);

        reviewDetailAdapter = new ReplaceWorkReviewDetailAdapter(R.layout.recycler_replace_work_review_detail, reviewList);
        viewBinding.recyclerDetail.setAdapter(reviewDetailAdapter);

        // Input is filtered to 0–100, and onClick still rejects values above 100 as a second
        // check.
        viewBinding.etNum.setFilters(new InputFilter[]{new InputFilterMinMax(0, 100)});
        //添加监听
        viewBinding.etNum.addTextChangedListener((MyTextWatcher) editable -> {
            // Only all-digit text updates the grade label, so "85" shows 良好; clearing the field
            // clears the label, and any other non-empty text leaves the previous label unchanged.
            String s = editable.toString();
            if (!TextUtils.isEmpty(s)) {
                if (TextUtils.isDigitsOnly(s)) {
                    double v = Double.parseDouble(s);
                    viewBinding.scoreMsg.setText(getMarkMsg(v));
                }
            } else {
                viewBinding.scoreMsg.setText(null);
            }
        });


        viewBinding.tvShow.setOnClickListener(this);
        viewBinding.tvShow2.setOnClickListener(this);
        viewBinding.btn2.setOnClickListener(this);

        //获取数据
        internshipReviewInfo();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Both info links open the same explanation dialog.
            case R.id.tv_show:
            case R.id.tv_show2:
                showDialog();
                break;
            case R.id.btn_2:
                // Checks run in order (empty score, score above 100, empty comment), and each
                // stops at its toast. For example, "120" with no comment reports only the score
                // limit.
                String s = viewBinding.etNum.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShort("请输入评分");
                    return;
                }
                if (Integer.parseInt(s) > 100) {
                    ToastUtils.showShort("评分最高100分");
                    return;
                }
                String s1 = viewBinding.etPingjia.getText().toString();
                if (TextUtils.isEmpty(s1)) {
                    ToastUtils.showShort("请输入评价");
                    return;
                }
                internshipReviewPut(Integer.parseInt(s), s1);
                break;
        }
    }


    /**
     * Sends internshipReviewId plus a requestType of 1 for userType 2 and 2 otherwise;
     * internshipReviewPut repeats this mapping, so the two must change together.
     */
    private void internshipReviewInfo() {

        showWaitingDialog("加载中...", false);

        Map<String, Object> params = new HashMap<>();
        params.put("internshipReviewId", id);
        if (userType == 2)
            params.put("requestType", 1);
        else
            params.put("requestType", 2);
        JSONObject jsonObject = new JSONObject(params);

        ServicePro.get()
                .internshipReviewInfo(jsonObject.toString(), new JsonCallback<InternshipReviewInfoBean>(InternshipReviewInfoBean.class) {
                    @Override
                    public void onSuccess(InternshipReviewInfoBean data) {
                        dismissWaitingDialog();
                        // A response with null data dismisses the dialog but leaves the screen
                        // unfilled.
                        if (data.data != null) {
                            WorkPingJiaActivity.this.data = data.data;
                            status = data.data.status;
                            dismissBtn = userType == 2 && WorkPingJiaActivity.this.data.owner == 0;
                            setData();
                        }
                    }

                    @Override
                    public void onError(String code) {
                        dismissWaitingDialog();
                        ToastUtil.showMessage("" + code);
                    }
                });
    }

    /**
     * Posts the same id and requestType as the load call, plus mark and content, then returns
     * 10086 to the caller and closes the screen.
     */
    private void internshipReviewPut(int value, String s) {

        showWaitingDialog("加载中...", false);

        Map<String, Object> params = new HashMap<>();
        params.put("internshipReviewId", id);
        if (userType == 2)
            params.put("requestType", 1);
        else
            params.put("requestType", 2);
        params.put("mark", value);
        params.put("content", s);
        JSONObject jsonObject = new JSONObject(params);

        ServicePro.get()
                .internshipReviewPut(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                    @Override
                    public void onSuccess(SimpleBean data) {
                        dismissWaitingDialog();
                        ToastUtils.showShort("评价成功");
                        setResult(10086);
                        finish();
                    }

                    @Override
                    public void onError(String code) {
                        dismissWaitingDialog();
                        ToastUtil.showMessage("" + code);
                    }
                });
    }

    private void setData() {
        // Both lists are cleared first so that a repeated call replaces rows instead of appending
        // duplicates.
        reviewList.clear();
        list1.clear();
        list1.add(data);
        adapter.notifyDataSetChanged();
        // Status 1 with an enabled button shows the scoring form; users with userType 2 also see
        // the internship-info card, while other users get it hidden.
        if (status == 1 && !dismissBtn) {
            viewBinding.llPinjiaCreat.setVisibility(View.VISIBLE);
            viewBinding.llButton.setVisibility(View.VISIBLE);

            viewBinding.llShixiInfo.setVisibility(userType == 2 ? View.VISIBLE : View.GONE);
            if (userType == 2) {
                shiXiInfoList.clear();
                shiXiInfoList.add(data);
                shiXiInfoAdapter.notifyDataSetChanged();
            }
        } else {
            // Every other case is read-only: the evaluation section and info card are shown, and
            // the log details appear only if the record has log entries.
            viewBinding.llShixiPinjia.setVisibility(View.VISIBLE);

            viewBinding.llShixiInfo.setVisibility(View.VISIBLE);
            shiXiInfoList.clear();
            shiXiInfoList.add(data);
            shiXiInfoAdapter.notifyDataSetChanged();

            if (CollectionUtils.isNotEmpty(data.internshipReviewLogVOList)) {
                // userType 2 sees the full log list in the teacher section, while other users see
                // only the type-3 entry in the single-detail section.
                if (userType == 2) {
                    viewBinding.llDetail.setVisibility(View.GONE);
                    viewBinding.llTeacherDetail.setVisibility(View.VISIBLE);

                    if (CollectionUtils.isNotEmpty(data.internshipReviewLogVOList))
                        reviewList.addAll(data.internshipReviewLogVOList);
                    reviewDetailAdapter.notifyDataSetChanged();

                    // The total grade and level are filled only when status is 2. Otherwise both
                    // show an empty value, the grade label keeping its prefix. evaluateLevel
                    // values 0 to 3 map to 优秀, 良好, 中等 and 及格, and any other value shows 不及格.
                    viewBinding.evaluateGrade.setText(status == 2 ? String.format("总评成绩：%s", Utils.doubleNoZero(data.evaluateGrade)) : "总评成绩：");
                    int evaluateLevel = data.evaluateLevel;
                    viewBinding.evaluateLevel.setText(status == 2 ? evaluateLevel == 0 ? "优秀" : evaluateLevel == 1 ? "良好" : evaluateLevel == 2 ? "中等" : evaluateLevel == 3 ? "及格" : "不及格" : "");
                } else {
                    viewBinding.llDetail.setVisibility(View.VISIBLE);
                    viewBinding.llTeacherDetail.setVisibility(View.GONE);

                    // Scans every log entry for type 3; if several match, the last one's mark and
                    // content are what remain shown.
                    for (InternshipReviewInfoBean.DataBean.InternshipReviewLogVOListBean bean : data.internshipReviewLogVOList) {
                        if (bean.type == 3) {
                            viewBinding.tvNum.setText("企业指导教师分数：" + bean.mark);//3企业
                            viewBinding.tvDetail.setText(bean.content);
                        }
                    }

                }
            }
        }
    }


    /**
     * Opens an info dialog with the text from R.string.str_pingjia and a single close button, with
     * the cancel button hidden; the confirm, clear and outside-touch callbacks all just dismiss
     * it.
     */
    private void showDialog() {
        new PermissionSettingDialog(false, this, R.style.dialog, "评价说明", R.mipmap.icon_tip3, getString(R.string.str_pingjia), "", "知道了", new PermissionSettingDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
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

        }).setCancelShow(false).setCancelImgShow(true).setCanCancel(true).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Maps a score to a grade label: 90 and above gives 优秀, 80–89 gives 良好, 70–79 gives 中等 and
     * 60–69 gives 及格. Anything else falls to 不及格; for example, 75 returns 中等 and 42 returns 不及格.
     */
    private String getMarkMsg(double number) {
        if (number >= 90) {
            return "优秀";
        } else if (number >= 80 && number <= 89) {
            return "良好";
        } else if (number >= 70 && number <= 79) {
            return "中等";
        } else if (number >= 60 && number <= 69) {
            return "及格";
        } else {
            return "不及格";
        }
    }
}
