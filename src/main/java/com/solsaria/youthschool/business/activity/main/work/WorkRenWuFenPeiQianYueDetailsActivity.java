/*
 * Shows the details of one signing task in two lists: adapter1 holds label/value summary rows and
 * adapter2 holds per-region task rows. The jumpType extra picks the source. 2 loads the current
 * user's assigned task (AssignedTaskDetailOfMineBean), and any other value loads a received task
 * (ReceiveQianYueDetailsBean). Both responses go through setInfo for the summary, description and
 * files, then refill list2. Taps on labels in adapter2 rows open company-list screens, casting the
 * row to the bean type that matches jumpType.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiDetailsAdapter;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiTwoAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.AssignedTaskDetailOfMineBean;
import com.solsaria.youthschool.business.bean.response.ReceiveQianYueDetailsBean;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkFileFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityRenwufenpeiDetailsBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 签约任务详情
 * jumpType 2:任务管理进入（我的签约任务，按地区显示已签约企业数）；其他:任务分配进入（接收的签约任务）
 */
public class WorkRenWuFenPeiQianYueDetailsActivity extends BaseActivity {
    ActivityRenwufenpeiDetailsBinding viewBinding;
    private int id;
    private int jumpType;
    private WorkRenWuFenPeiDetailsAdapter adapter1;
    private WorkRenWuFenPeiTwoAdapter adapter2;
    private List<StringBean> list1 = new ArrayList<>();
    /**
     * Holds rows from either response under RenWuFatherBean; the click handler relies on jumpType
     * to know which subtype was stored.
     */
    private List<RenWuFatherBean> list2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRenwufenpeiDetailsBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("任务详情");
        // id defaults to 0 when the extra is missing and is sent as the task id in whichever
        // request runs.
        id = getIntent().getIntExtra("id", 0);
        jumpType = getIntent().getIntExtra("jumpType", 0);

        adapter1 = new WorkRenWuFenPeiDetailsAdapter(R.layout.recycler_work_renwufenpei_details, list1);
        adapter1.setIsShowLine(true);
        viewBinding.recycler1.setAdapter(adapter1);

        //各地区任务，点击"意向企业"/"已签约"查看企业名单
        adapter2 = new WorkRenWuFenPeiTwoAdapter(jumpType == 2 ? 10 : 2, R.layout.recycler_work_renwufenpei, list2, false, false, (position, pos, text) -> {
            if (text.equals("目标意向企业：") || text.equals("意向企业：")) {
                Intent intent = new Intent(this, WorkRenWuFenPeiYiXiangQiYeListActivity.class);
                intent.putExtra("type", 1);
                if (jumpType == 2) {
                    // The interested-company ids are read from whichever bean type filled list2.
                    intent.putIntegerArrayListExtra("idList", ((AssignedTaskDetailOfMineBean.Data.DetailList) list2.get(position)).interestedCompanyIdList);
                } else {
                    intent.putIntegerArrayListExtra("idList", ((ReceiveQianYueDetailsBean.Data.BaseInfo.TaskInfo) list2.get(position)).interestedCompanyIdList);
                }
                startActivity(intent);
            } else if (text.startsWith("已签约数量：")) {
                Intent intent = new Intent(this, WorkRenWuFenPeiZouFangQiYeListActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("urlType", 3);
                intent.putExtra("isEdit", false);
                intent.putExtra("isShowShaiXuan", false);
                intent.putExtra("taskDetailId", ((ReceiveQianYueDetailsBean.Data.BaseInfo.TaskInfo) list2.get(position)).id);
                startActivity(intent);
            }
        });
        adapter2.setTypeTwo(2);
        viewBinding.recycler2.setAdapter(adapter2);

        // Only one of the two requests runs, chosen once from jumpType.
        if (jumpType == 2) {
            assignedTaskDetailOfMine();
        } else {
            receiveQiYueDetails();
        }
    }

    //接收的签约任务详情
    private void receiveQiYueDetails() {
        showWaitingDialog("加载中...", false);
        HttpParams params = new HttpParams();
        params.put("id", id);
        ServicePro.get().receiveQiYueDetails(params, new JsonCallback<ReceiveQianYueDetailsBean>(ReceiveQianYueDetailsBean.class) {
            @Override
            public void onSuccess(ReceiveQianYueDetailsBean bean) {
                dismissWaitingDialog();
                // Without baseInfo nothing is updated, and the screen stays empty.
                if (bean.data != null && bean.data.baseInfo != null) {
                    ReceiveQianYueDetailsBean.Data.BaseInfo info = bean.data.baseInfo;
                    setInfo(info.schemeName, info.userNames, info.source, info.companyTotalCount, info.createTime, info.taskDeadline, info.taskDescription, info.fileList);
                    // list2 is replaced rather than appended to, so a repeated load doesn't
                    // duplicate rows.
                    list2.clear();
                    if (CollectionUtils.isNotEmpty(info.taskInfo)) {
                        list2.addAll(info.taskInfo);
                    }
                    adapter2.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    //我的签约任务详情
    private void assignedTaskDetailOfMine() {
        showWaitingDialog("加载中...", false);
        ServicePro.get().assignedTaskDetailOfMine(id, new JsonCallback<AssignedTaskDetailOfMineBean>(AssignedTaskDetailOfMineBean.class) {
            @Override
            public void onSuccess(AssignedTaskDetailOfMineBean bean) {
                dismissWaitingDialog();
                if (bean.data != null) {
                    AssignedTaskDetailOfMineBean.Data data = bean.data;
                    // This response carries no source, so null is passed and the 任务来源 row is left
                    // out.
                    setInfo(data.schemeName, data.userNames, null, data.companyTotalCount, data.createTime, data.taskDeadline, data.taskDescription, data.fileList);
                    list2.clear();
                    if (CollectionUtils.isNotEmpty(data.detailList)) {
                        list2.addAll(data.detailList);
                    }
                    adapter2.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    /**
     * Rebuilds the summary rows from scratch. The receiver and source rows appear only when
     * non-empty, while type, plan, count and both times are always listed. For example, a null
     * source with receivers present gives six rows instead of seven.
     */
    private void setInfo(String schemeName, String userNames, String source, int count, String createTime, String taskDeadline, String desc, ArrayList<FileBean> files) {
        list1.clear();
        int color_222222 = ColorUtils.getColor(R.color.color_222222);
        list1.add(new StringBean(color_222222, color_222222, "任务类型", "企业签约"));
        list1.add(new StringBean(color_222222, color_222222, "签约计划", schemeName));
        if (!TextUtils.isEmpty(userNames)) {
            list1.add(new StringBean(color_222222, color_222222, "任务接收人", userNames));
        }
        if (!TextUtils.isEmpty(source)) {
            list1.add(new StringBean(color_222222, color_222222, "任务来源", source));
        }
        list1.add(new StringBean(color_222222, color_222222, "任务数量", count + ""));
        list1.add(new StringBean(color_222222, color_222222, "任务发布时间", createTime));
        list1.add(new StringBean(color_222222, color_222222, "任务截止时间", taskDeadline));
        adapter1.notifyDataSetChanged();

        // The description view is shown only when desc is non-empty and is not hidden again here.
        if (!TextUtils.isEmpty(desc)) {
            viewBinding.tvShuoming.setVisibility(View.VISIBLE);
            viewBinding.tvShuoming.setText("任务说明：" + desc);
        }
        if (CollectionUtils.isNotEmpty(files)) {
            // A new fragment is added on each call that has files; setInfo runs once per screen
            // because bindView starts only one load.
            WorkFileFragment fileFragment = WorkFileFragment.newInstance(0, true, "支持格式：.doc、docx、pdf、jpg、png、mp4", "请上传.doc、docx、pdf、jpg、png、mp4格式"
                    , "上传文件", files, Constants.SUPPORTED_MIME_TYPES_TWO);
            // commitAllowingStateLoss lets this run from a network callback even after the
            // activity's state has been saved, at the cost that the transaction may be lost on
            // restore.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_file, fileFragment).commitAllowingStateLoss();
        }
    }
}
