/*
 * Shows one renewal agreement, fetched by the id given to newInstance, and lets the user approve
 * or reject it. When the view is created, bindView sets up two row lists, hooks both buttons to
 * onClick and starts the detail request. A successful response stores data and calls setData,
 * which fills the rows, the compare-result text and two child fragments. Each button opens its own
 * reason dialog, which calls xuQianShenHe with status 2 or 1. When that request succeeds, an
 * EventBus event tagged "101" is posted and the hosting activity is closed.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiDetailsAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.XuQianDetailByIdBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.FragmentXieyiXuqianDetailsBinding;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.RejectReasonDialog2;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class WorkXieYiXuQianDetailsFragment extends BaseFragment {

    /**
     * Read once in bindView; setButton shows the buttons only when this flag is true.
     */
    private boolean isShenhe;
    private int id;
    private List<StringBean> listOne = new ArrayList<>();
    private List<StringBean> listTwo = new ArrayList<>();
    private WorkRenWuFenPeiDetailsAdapter adapterOne;
    private WorkRenWuFenPeiDetailsAdapter adapterTwo;

    /**
     * Null until the detail request returns a non-null data object; setData and addFragment read
     * from it.
     */
    private XuQianDetailByIdBean.Data data;

    private WorkQiYeLuRuPicFragment yinYeZhiZhaoFragment;
    public WorkFileFragment fileFragment;

    /**
     * Each dialog is created on the first click of its button and then reused, so its listener is
     * attached only once.
     */
    private RejectReasonDialog2 reasonDialog, reasonDialogTow;
    FragmentXieyiXuqianDetailsBinding viewBinding;

    public static WorkXieYiXuQianDetailsFragment newInstance(int id) {
        WorkXieYiXuQianDetailsFragment fragment = new WorkXieYiXuQianDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Because the binding is reused, the detail request in bindView runs once per fragment
        // instance, which keeps setData from adding the same rows twice.
        if (viewBinding == null) {
            viewBinding = FragmentXieyiXuqianDetailsBinding.inflate(getLayoutInflater());
            bindView();
        }
        return viewBinding.getRoot();
    }

    private void bindView() {
        isShenhe = SuccessUtil.isShenPi();
        id = getArguments().getInt("id", 0);
        // Both lists share the row layout with divider lines turned off; they are filled only in
        // setData.
        adapterOne = new WorkRenWuFenPeiDetailsAdapter(R.layout.recycler_work_renwufenpei_details, listOne);
        adapterOne.setIsShowLine(false);
        viewBinding.recyclerOne.setAdapter(adapterOne);
        adapterTwo = new WorkRenWuFenPeiDetailsAdapter(R.layout.recycler_work_renwufenpei_details, listTwo);
        adapterTwo.setIsShowLine(false);
        viewBinding.recyclerTwo.setAdapter(adapterTwo);
        // View binding maps btn1 and btn2 to R.id.btn_1 and R.id.btn_2, which the switch in
        // onClick handles.
        viewBinding.btn1.setOnClickListener(this);
        viewBinding.btn2.setOnClickListener(this);

        getXuQianDetailById();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // 拒绝
            case R.id.btn_1:
                // The btn_1 dialog sends status 2, which is reject; the btn_2 dialog below sends
                // status 1, which is approve.
                if (reasonDialog == null) {
                    reasonDialog = new RejectReasonDialog2(getContext(), 2);
                    reasonDialog.setmOnTextSendListener(new RejectReasonDialog2.OnTextSendListener() {
                        @Override
                        public void dismiss() {

                        }

                        @Override
                        public void onTextSend(String str) {
                            xuQianShenHe(2, str);
                        }
                    });
                }
                reasonDialog.show();
                break;
            case R.id.btn_2:
                if (reasonDialogTow == null) {
                    reasonDialogTow = new RejectReasonDialog2(getContext(), 1);
                    reasonDialogTow.setmOnTextSendListener(new RejectReasonDialog2.OnTextSendListener() {
                        @Override
                        public void dismiss() {

                        }

                        @Override
                        public void onTextSend(String str) {
                            xuQianShenHe(1, str);
                        }
                    });
                }
                reasonDialogTow.show();
                break;
        }
    }

    /**
     * 续签审批
     * 审批状态  2:审批拒绝   1:通过
     * @param status 1通过 2拒绝
     * @param str 审批意见，为空时不提交
     */
    private void xuQianShenHe(int status, final String str) {
        showWaitingDialog("加载中...", false);
        Map<String, Object> params = new HashMap<>();
        // The status is sent under the key "type". For example, approving with an empty reason
        // sends only "type":1 and "id"; any non-empty text is added as "comment".
        params.put("type", status);
        if (!TextUtils.isEmpty(str)) {
            params.put("comment", str);
        }
        params.put("id", id);
        // The map is turned into a JSON string and sent as the request body.
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().xuQianShenHe(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtils.showShort("操作成功");
                // Sends an empty MessageBean tagged "101" so that EventBus subscribers registered
                // for that tag can react before this screen closes.
                EventBus.getDefault().post(new MessageBean(), "101");
                // A response arriving after detach finds no activity and skips the close.
                if (getActivity() != null) {
                    getActivity().finish();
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
     * 获取续签详情
     */
    private void getXuQianDetailById() {
        showWaitingDialog("加载中...", false);
        HttpParams params = new HttpParams();
        // The agreement id is sent as a query parameter; the empty boolean array passes no replace
        // flag.
        params.put("id", id, new boolean[0]);
        ServicePro.get().getXuQianDetailById(params, new JsonCallback<XuQianDetailByIdBean>(XuQianDetailByIdBean.class) {
            @Override
            public void onSuccess(XuQianDetailByIdBean bean) {
                dismissWaitingDialog();
                // A response without data only dismisses the wait dialog and leaves the screen
                // empty.
                if (bean.data != null) {
                    data = bean.data;
                    setData();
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
     * 填充签约计划与企业信息列表
     */
    private void setData() {
        // setData appends to the lists and replaces the child fragments each time. It relies on
        // running once per view, since a second call would duplicate the rows.
        addFragment();

        // Every row uses the same color for both its label and its value.
        int color = ColorUtils.getColor(R.color.color_222222);
        listOne.add(new StringBean(color, color, "签约计划", data.schemeName));
        adapterOne.notifyDataSetChanged();
        listTwo.add(new StringBean(color, color, "企业（单位）名称", data.companyName));
        listTwo.add(new StringBean(color, color, "统一社会信用代码", data.uniformCreditCode));
        listTwo.add(new StringBean(color, color, "联系人", data.contactor));
        listTwo.add(new StringBean(color, color, "联系电话", data.contactNumber));
        // The term row joins the start and end values with " - " into one cell.
        listTwo.add(new StringBean(color, color, "续签期限", data.renewalCooperateStartTime + " - " + data.renewalCooperateEndTime));
        listTwo.add(new StringBean(color, color, "协议提交时间", data.submitTime));
        listTwo.add(new StringBean(color, color, "状态", data.statusName));
        adapterTwo.notifyDataSetChanged();

        // 协议比对结果
        if (!TextUtils.isEmpty(data.agreementCompareResult)) {
            viewBinding.tvXieyiCheck.setVisibility(View.VISIBLE);
            viewBinding.tvXieyiCheck.setText(data.agreementCompareResult);
        } else {
            viewBinding.tvXieyiCheck.setVisibility(View.GONE);
        }
    }


    public void setButton(boolean showButton) {
        // The button row shows only when both the approver flag and the caller's flag are true;
        // viewBinding must already exist, so this only works after onCreateView.
        viewBinding.llButton.setVisibility((isShenhe && showButton) ? View.VISIBLE : View.GONE);
    }

    private void addFragment() {
        // The replace calls put each child into its container, swapping out any earlier child
        // there. commitAllowingStateLoss lets the commit go through even if the network callback
        // arrives after the fragment's state was saved.
        yinYeZhiZhaoFragment = WorkQiYeLuRuPicFragment.newInstance(true,1,data.businessLicenseFile);
        getChildFragmentManager().beginTransaction().replace(R.id.fl_yinyezhizhao, yinYeZhiZhaoFragment).commitAllowingStateLoss();

        // The file view receives the agreement file from the response, together with its hint
        // texts and the MIME type list from Constants.
        fileFragment = WorkFileFragment.newInstance(0, true, "支持格式：jpg、pdf、docx、xls、xlsx、zip、rar", "请上传jpg、pdf、docx、xls、xlsx、zip、rar格式", "上传文件", data.cooperationAgreementFile, Constants.SUPPORTED_MIME_TYPES);
        getChildFragmentManager().beginTransaction().replace(R.id.fl_file, fileFragment).commitAllowingStateLoss();
    }
}
