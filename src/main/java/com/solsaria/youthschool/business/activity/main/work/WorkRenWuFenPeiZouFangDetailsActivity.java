/*
 * Shows the details of one company-visit task, whose id arrives as the intent extra "id". The
 * "type" extra picks the detail request: 1 calls detailForYz and any other value calls
 * detailForJs. Each request's success callback stores the response data in its own field, rebuilds
 * list1 as label/value rows for adapter1, shows the task description, and attaches a file-list
 * fragment. Tapping a row whose label names a company list opens a list activity and passes it the
 * company ids from the stored response, so the click handler depends on a load having finished.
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
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiAdapter;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiDetailsAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.ReceiveZouFangDetailsBean;
import com.solsaria.youthschool.business.bean.response.TeacherReceiveZouFangDetailsBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkFileFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityRenwufenpeiZoufangDetailsBinding;
import com.solsaria.youthschool.utils.DateTimeUtil;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

//任务分配
public class WorkRenWuFenPeiZouFangDetailsActivity extends BaseActivity {
    ActivityRenwufenpeiZoufangDetailsBinding viewBinding;
    private boolean isYuanZhang;
    /**
     * Task id from the intent, 0 when the extra is missing; every detail request sends it.
     */
    private int id;
    /**
     * Picks the detail request in bindView, and also which stored response supplies the ids when
     * the company-list row is tapped.
     */
    private int type;
    /**
     * Renders list1; each setter clears and refills list1, then calls notifyDataSetChanged.
     */
    private WorkRenWuFenPeiDetailsAdapter adapter1;
    private WorkRenWuFenPeiAdapter adapter2;
    private List<StringBean> list1 = new ArrayList<>();
    private List<StringBean> list2 = new ArrayList<>();
    /**
     * Set only in detailForYz's success callback and before list1 is filled, so any row the user
     * can tap already has this data behind it.
     */
    private ReceiveZouFangDetailsBean.Data yuanZhangReceiveData;
    /**
     * Set only in detailForJs's success callback; it is the only source for the "已走访企业名单" row,
     * which setDetailForJsData alone adds.
     */
    private TeacherReceiveZouFangDetailsBean.Data teacherReceiveData;
    /**
     * Set only in assignedTaskDetailOfMineZouFang's success callback.
     */
    private TeacherReceiveZouFangDetailsBean.Data yuanZhangFenPeiData;
    /**
     * Holds the most recently added file fragment.
     */
    private WorkFileFragment fileFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityRenwufenpeiZoufangDetailsBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    /**
     * Reads the extras and wires the adapter and click listener before the request starts, so the
     * rows built in the callback are tappable as soon as they appear.
     */
    private void bindView() {
        isYuanZhang = SuccessUtil.isYuanZhang();

        setTitle("任务详情");
        id = getIntent().getIntExtra("id", 0);
        // A missing extra falls back to 1, which selects the detailForYz request.
        type = getIntent().getIntExtra("type", 1);  //1园长账号 2老师账号

        //任务详情
        adapter1 = new WorkRenWuFenPeiDetailsAdapter(R.layout.recycler_work_renwufenpei_details, list1);
        adapter1.setIsShowLine(true);
        viewBinding.recycler1.setAdapter(adapter1);

        //任务详情点击事件
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            // Rows are matched by label text, so these strings must stay identical to the labels
            // the setters add; a renamed label silently stops opening its list.
            if (list1.get(position).getStr1().equals("走访企业名单")) {
                //查看走访企业名单
                Intent intent = new Intent(this, WorkRenWuFenPeiYiXiangQiYeListActivity.class);
                intent.putExtra("title", "走访企业名单");
                intent.putExtra("type", 2);

                // Must follow the same type test as the request dispatch, because only the field
                // filled by that request is non-null here.
                if (type == 1) {
                    intent.putIntegerArrayListExtra("idList", yuanZhangReceiveData.companyIdList);
                } else {
                    intent.putIntegerArrayListExtra("idList", teacherReceiveData.companyIdList);
                }
                startActivity(intent);
            } else if (list1.get(position).getStr1().equals("已走访企业名单")) {
                //已走访企业名单
                Intent intent = new Intent(this, WorkRenWuFenPeiZouFangQiYeListActivity.class);
                intent.putExtra("title", "已走访企业名单");
                intent.putExtra("type", 2);
                intent.putExtra("urlType", 2);
                intent.putExtra("isEdit", false);   //只可查看
                intent.putExtra("isShowShaiXuan", false);
                intent.putExtra("idListZeroIsToGetData", false);
                // Safe to read here because this row exists only after setDetailForJsData has run
                // on a non-null teacherReceiveData.
                intent.putIntegerArrayListExtra("idList", teacherReceiveData.visitedCompanyIdList);
                startActivity(intent);
            }
        });

        if (type == 1) {
            detailForYz();
        } else {
            detailForJs();
        }
    }

    //计划详情 接收人员
    private void detailForYz() {
        // The dialog is dismissed in both callbacks, so each request path closes it whether it
        // succeeds or fails.
        showWaitingDialog("加载中...", false);
        ServicePro.get().detailForYz(id, new JsonCallback<ReceiveZouFangDetailsBean>(ReceiveZouFangDetailsBean.class) {
            @Override
            public void onSuccess(ReceiveZouFangDetailsBean bean) {
                dismissWaitingDialog();

                // A response with null data closes the dialog but shows no rows and no message.
                if (bean.data != null) {
                    yuanZhangReceiveData = bean.data;
                    setDetailForYzData();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                // Concatenating with an empty string turns a null message into the text "null"
                // rather than throwing.
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    private void setDetailForYzData() {
        // Clearing first keeps a repeated load from appending a second copy of every row.
        list1.clear();
        int color_222222 = ColorUtils.getColor(R.color.color_222222);
        // The second color passed to StringBean is color_1BAFA2 only on the "点击查看" rows, which are
        // the rows the click handler acts on.
        int color_1BAFA2 = ColorUtils.getColor(R.color.color_1BAFA2);
        list1.add(new StringBean(color_222222, color_222222, "任务类型", "企业走访"));
        list1.add(new StringBean(color_222222, color_222222, "关联计划", yuanZhangReceiveData.schemeName));
        list1.add(new StringBean(color_222222, color_222222, "任务接收人", yuanZhangReceiveData.userNames));
        list1.add(new StringBean(color_222222, color_222222, "任务来源", yuanZhangReceiveData.source));
        list1.add(new StringBean(color_222222, color_222222, "任务数量", yuanZhangReceiveData.visitTaskCount + ""));
        list1.add(new StringBean(color_222222, color_222222, "任务发布时间", yuanZhangReceiveData.taskCreateTime));
        list1.add(new StringBean(color_222222, color_222222, "任务截止时间", yuanZhangReceiveData.schemeDeadline));
        list1.add(new StringBean(color_222222, color_1BAFA2, "走访企业名单", "点击查看"));
        adapter1.notifyDataSetChanged();

        // The description view is only ever made visible, never hidden, so an empty description
        // leaves it as the layout defines it.
        if (!TextUtils.isEmpty(yuanZhangReceiveData.schemeTaskDesc)) {
            viewBinding.tvShuoming.setVisibility(View.VISIBLE);
            viewBinding.tvShuoming.setText("任务说明：" + yuanZhangReceiveData.schemeTaskDesc);
        }

        // When assignInfoList is null the plan's files are shown, otherwise the task's files. For
        // example, a null assignInfoList with two scheme files shows those two, while a non-null
        // assignInfoList with an empty taskFileList adds no fragment at all.
        if (yuanZhangReceiveData.assignInfoList == null && CollectionUtils.isNotEmpty(yuanZhangReceiveData.schemeFileList)) {
            addFragment(yuanZhangReceiveData.schemeFileList);
        } else if (yuanZhangReceiveData.assignInfoList != null && CollectionUtils.isNotEmpty(yuanZhangReceiveData.taskFileList)) {
            addFragment(yuanZhangReceiveData.taskFileList);
        }
    }

    //任务发布详情（老师） 老师接收任务
    private void detailForJs() {
        showWaitingDialog("加载中...", false);
        ServicePro.get().detailForJs(id, new JsonCallback<TeacherReceiveZouFangDetailsBean>(TeacherReceiveZouFangDetailsBean.class) {
            @Override
            public void onSuccess(TeacherReceiveZouFangDetailsBean bean) {
                dismissWaitingDialog();

                if (bean.data != null) {
                    teacherReceiveData = bean.data;
                    setDetailForJsData();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    private void setDetailForJsData() {
        list1.clear();
        int color_222222 = ColorUtils.getColor(R.color.color_222222);
        int color_1BAFA2 = ColorUtils.getColor(R.color.color_1BAFA2);
        list1.add(new StringBean(color_222222, color_222222, "任务类型", "企业走访"));
        list1.add(new StringBean(color_222222, color_222222, "关联计划", teacherReceiveData.schemeName));
        list1.add(new StringBean(color_222222, color_222222, "任务接收人", teacherReceiveData.userNames));
        list1.add(new StringBean(color_222222, color_222222, "任务来源", teacherReceiveData.source));
        list1.add(new StringBean(color_222222, color_222222, "任务数量", teacherReceiveData.visitTaskCount + ""));
        // Reformats the server's "yyyy-MM-dd HH:mm:ss" timestamp to the date part only.
        list1.add(new StringBean(color_222222, color_222222, "任务发布时间", DateTimeUtil.formatTime(teacherReceiveData.createTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")));
        list1.add(new StringBean(color_222222, color_222222, "任务截止时间", teacherReceiveData.taskDeadline));
        list1.add(new StringBean(color_222222, color_1BAFA2, "走访企业名单", "点击查看"));
        // The count comes from the length of the visited-id list, and a null or empty list shows
        // "0". For example, three visited ids show "3".
        list1.add(new StringBean(color_222222, color_222222, "已走访任务数", CollectionUtils.isNotEmpty(teacherReceiveData.visitedCompanyIdList) ? teacherReceiveData.visitedCompanyIdList.size() + "" : "0"));
        list1.add(new StringBean(color_222222, color_1BAFA2, "已走访企业名单", "点击查看"));
        adapter1.notifyDataSetChanged();

        if (!TextUtils.isEmpty(teacherReceiveData.taskDesc)) {
            viewBinding.tvShuoming.setVisibility(View.VISIBLE);
            viewBinding.tvShuoming.setText("任务说明：" + teacherReceiveData.taskDesc);
        }

        // Unlike the principal path, there is no choice between the plan's files and the task's
        // files here; only taskFileList is used.
        if (CollectionUtils.isNotEmpty(teacherReceiveData.taskFileList)) {
            addFragment(teacherReceiveData.taskFileList);
        }
    }


    //任务分配详情（园长账号）
    private void assignedTaskDetailOfMineZouFang() {
        // Follows the same dialog, store, and render sequence as the other two loaders, against a
        // third request.
        showWaitingDialog("加载中...", false);
        ServicePro.get().assignedTaskDetailOfMineZouFang(id, new JsonCallback<TeacherReceiveZouFangDetailsBean>(TeacherReceiveZouFangDetailsBean.class) {
            @Override
            public void onSuccess(TeacherReceiveZouFangDetailsBean bean) {
                dismissWaitingDialog();

                if (bean.data != null) {
                    yuanZhangFenPeiData = bean.data;
                    setAssignedTaskDetailOfMineZouFangData();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    private void setAssignedTaskDetailOfMineZouFangData() {
        list1.clear();
        int color_222222 = ColorUtils.getColor(R.color.color_222222);
        int color_1BAFA2 = ColorUtils.getColor(R.color.color_1BAFA2);
        list1.add(new StringBean(color_222222, color_222222, "任务类型", "企业走访"));
        // This layout labels the plan row "走访计划" and has no source row.
        list1.add(new StringBean(color_222222, color_222222, "走访计划", yuanZhangFenPeiData.schemeName));
        list1.add(new StringBean(color_222222, color_222222, "任务接收人", yuanZhangFenPeiData.userNames));
        list1.add(new StringBean(color_222222, color_222222, "任务数量", yuanZhangFenPeiData.visitTaskCount + ""));
        list1.add(new StringBean(color_222222, color_222222, "任务发布时间", yuanZhangFenPeiData.createTime));
        list1.add(new StringBean(color_222222, color_222222, "任务截止时间", yuanZhangFenPeiData.taskDeadline));
        list1.add(new StringBean(color_222222, color_1BAFA2, "走访企业名单", "点击查看"));
        // The completed count is read directly from visitCompletedCount rather than counted from
        // an id list. No "已走访企业名单" row is added, so the handler's second branch cannot fire for
        // these rows.
        list1.add(new StringBean(color_222222, color_222222, "已走访任务数", yuanZhangFenPeiData.visitCompletedCount + ""));
        adapter1.notifyDataSetChanged();

        //任务说明
        if (!TextUtils.isEmpty(yuanZhangFenPeiData.taskDesc)) {
            // Uses llShuoming and tvShuomingTwo instead of tvShuoming, and sets the text without
            // the "任务说明：" prefix.
            viewBinding.llShuoming.setVisibility(View.VISIBLE);
            viewBinding.tvShuomingTwo.setVisibility(View.VISIBLE);
            viewBinding.tvShuomingTwo.setText(yuanZhangFenPeiData.taskDesc);
        }


        if (CollectionUtils.isNotEmpty(yuanZhangFenPeiData.taskFileList)) {
            addFragment(yuanZhangFenPeiData.taskFileList);
        }
    }

    /**
     * Builds a WorkFileFragment over the given files and adds it into fl_file. It adds rather than
     * replaces, and each setter calls this at most once per load.
     */
    private void addFragment(ArrayList<FileBean> fileBeans) {
        //展示文件列表
        fileFragment = WorkFileFragment.newInstance(0, true, "支持格式：.doc、docx、pdf、jpg、png、mp4", "请上传.doc、docx、pdf、jpg、png、mp4格式"
                , "上传文件", fileBeans, Constants.SUPPORTED_MIME_TYPES_TWO);
        // commitAllowingStateLoss() is asynchronous and does not throw if it runs after the
        // activity state has been saved, for example when a network reply arrives after the app is
        // backgrounded.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_file, fileFragment).commitAllowingStateLoss();
    }


    /**
     * Adds nothing beyond the base class's teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
