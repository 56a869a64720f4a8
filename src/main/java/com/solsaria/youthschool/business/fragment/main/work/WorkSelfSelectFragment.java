/*
 * Shows one self-selected internship application, loaded by id, and lets the viewer submit a
 * decision on it. approvalDetailById fetches the detail, keeps it in dataBean and rebuilds two
 * label/value lists: student details, with name, student number and phone decrypted, and
 * company/internship details. Each list backs its own adapter, and the decision bar is shown only
 * when the status is 5. Each button opens a comment dialog whose send callback calls
 * approvalSelfSelect with type 2 (btn_1) or 1 (btn_2). The request also carries the flow and
 * company ids from the last loaded dataBean; on success it posts an event tagged "101" and
 * finishes the host activity.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.ReplaceWorkDetailAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.ApprovalDetailByIdBean;
import com.solsaria.youthschool.databinding.FragmentWorkSelefSelectBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.RejectReasonDialog2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 实习 = 工作 = 实践 -- 自主选择
 */
public class WorkSelfSelectFragment extends BaseFragment {

    FragmentWorkSelefSelectBinding viewBinding;
    /**
     * Last loaded detail; null until the first successful load or when the response has no data,
     * and approvalSelfSelect reads its ids from here.
     */
    private ApprovalDetailByIdBean.DataBean dataBean;

    private ReplaceWorkDetailAdapter adapter;
    private ReplaceWorkDetailAdapter companyAdapter;
    /**
     * Both lists are owned by their adapters and are cleared and refilled in place on every load.
     */
    private List<StringBean> list = new ArrayList<>();
    private List<StringBean> listCompany = new ArrayList<>();
    /**
     * Record id from the arguments, 0 if absent; it is reused for every reload.
     */
    private int id;
    /**
     * Each dialog is created lazily and reused, so its send listener is registered only once.
     */
    private RejectReasonDialog2 reasonDialog;
    private RejectReasonDialog2 reasonDialogTow;

    public static WorkSelfSelectFragment newInstance(int id) {
        WorkSelfSelectFragment fragment = new WorkSelfSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding and a new detail request are made every time the view is created.
        viewBinding = FragmentWorkSelefSelectBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }

    private void bindView() {
        id = getArguments().getInt("id", 0);
        viewBinding.btn1.setOnClickListener(this);
        viewBinding.btn2.setOnClickListener(this);
        // Pull-to-refresh reloads the single record; load-more is disabled because there is no
        // paging.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> approvalDetailById());
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        adapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, list);
        viewBinding.recycler.setAdapter(adapter);

        companyAdapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail, listCompany);
        viewBinding.recyclerCompany.setAdapter(companyAdapter);

        approvalDetailById();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.btn_1:
                if (reasonDialog == null) {
                    // This dialog is created with 2 and submits type 2; the btn_2 dialog uses 1
                    // for both.
                    reasonDialog = new RejectReasonDialog2(getContext(),2);
                    reasonDialog.setmOnTextSendListener(new RejectReasonDialog2.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            approvalSelfSelect(2,msg);
                        }

                        @Override
                        public void dismiss() {

                        }
                    });
                }
                reasonDialog.show();
                break;
            case R.id.btn_2:
                if (reasonDialogTow == null) {
                    reasonDialogTow = new RejectReasonDialog2(getContext(),1);
                    reasonDialogTow.setmOnTextSendListener(new RejectReasonDialog2.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            approvalSelfSelect(1,msg);
                        }

                        @Override
                        public void dismiss() {

                        }
                    });
                }
                reasonDialogTow.show();
                break;
        }
    }

    //审批
    private void approvalSelfSelect(int type,String comment) {
        // The waiting dialog is dismissed in both callbacks.
        showWaitingDialog("加载中...", false);
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);

        // An empty comment is left out of the body rather than sent as an empty string.
        if(!TextUtils.isEmpty(comment))
            map.put("comment",comment);

        // Without a loaded detail the ids are absent; otherwise the body looks like
        // {"type":2,"comment":"…","flowId":…,"companyId":…}.
        if (dataBean !=null){
            map.put("flowId", dataBean.myInternship.flowId);
            map.put("companyId", dataBean.myInternship.companyId);
        }
        JSONObject object = new JSONObject(map);

        ServicePro.get().approvalSelfSelect(object.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean approvalDetailBean) {
                dismissWaitingDialog();
                ToastUtils.showShort("操作成功");
                // An empty MessageBean is posted under tag "101" so subscribers for that tag are
                // notified before this screen closes.
                EventBus.getDefault().post(new MessageBean(),"101");
                // The fragment may already be detached when the response arrives, so the activity
                // is checked first.
                if (getActivity() != null){
                    getActivity().finish();
                }
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + message);
            }
        });
    }


    private void approvalDetailById() {
        ServicePro.get().approvalDetailById(id , new JsonCallback<ApprovalDetailByIdBean>(ApprovalDetailByIdBean.class) {
            @Override
            public void onSuccess(ApprovalDetailByIdBean bean) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // dataBean is replaced even with null, and the lists are cleared before the null
                // check, so a response without data empties both sections.
                dataBean = bean.data;
                list.clear();
                listCompany.clear();

                if (bean.data !=null){

                    if (dataBean.stuInfo !=null){
                        // Name, student number and phone arrive encrypted and are decrypted for
                        // display; sex 1 shows as male, any other value as female.
                        list.add(new StringBean("姓名：", AESEncryptionUtil.decrypt(dataBean.stuInfo.nickname)));
                        list.add(new StringBean("学号：", AESEncryptionUtil.decrypt(dataBean.stuInfo.username)));
                        list.add(new StringBean("性别：", dataBean.stuInfo.sex ==1?"男":"女"));
                        list.add(new StringBean("年级：", dataBean.stuInfo.gradeName));
                        list.add(new StringBean("学院：", dataBean.stuInfo.deptName));
                        list.add(new StringBean("班级：", dataBean.stuInfo.className));
                        list.add(new StringBean("联系方式：", AESEncryptionUtil.decrypt(dataBean.stuInfo.phone)));
                    }

                    if (dataBean.myInternship !=null){

                        // 1: 企业邀约 2: 校内选择；3: 自主选择
                        int type=dataBean.myInternship.type;
                        // Type codes 1, 2 and 3 map to their labels, and any other code shows an
                        // empty value.
                        listCompany.add(new StringBean("报名类型：", type==1?"企业邀约":type==2?"校内选择":type==3?"自主选择":""));
                        // Only self-selected (type 3) entries show the location row and the three
                        // yes/no rows; addressType 1 and 2 map to in-province and out-of-province.
                        if (type==3){
                            listCompany.add(new StringBean("实习地点：",dataBean.myInternship.addressType==1?"省内":dataBean.myInternship.addressType==2?"省外":""));
                        }
                        listCompany.add(new StringBean("企业（单位）名称：", dataBean.myInternship.companyName));
                        listCompany.add(new StringBean("企业（单位）性质：", dataBean.myInternship.erpNatureName));
                        listCompany.add(new StringBean("企业所在省市：", dataBean.myInternship.provinceName+"-"+dataBean.myInternship.cityName));
                        listCompany.add(new StringBean("企业地址：", dataBean.myInternship.companyAddress));
                        // Start and end dates are converted to timestamps and reformatted, then
                        // joined with "-".
                        listCompany.add(new StringBean("实习时间：", Utils.stampToDateDay4(Utils.dateToTimestamp2(dataBean.myInternship.startDate) + "")+"-"+Utils.stampToDateDay4(Utils.dateToTimestamp2(dataBean.myInternship.endDate) + "")));
                        listCompany.add(new StringBean("实习部门：", dataBean.myInternship.positionDeptName));
                        listCompany.add(new StringBean("实习岗位：", dataBean.myInternship.positionName));
                        listCompany.add(new StringBean("企业指导老师：", dataBean.myInternship.contactor));
                        listCompany.add(new StringBean("指导老师电话：", dataBean.myInternship.contactNumber));
                        if (type==3){
                            listCompany.add(new StringBean("是否签署实习协议：",dataBean.myInternship.contractSigned==1?"是":"否"));
                            listCompany.add(new StringBean("是否购买意外伤害等保险：",dataBean.myInternship.insurancePurchased==1?"是":"否"));
                            listCompany.add(new StringBean("是否有实习薪资：",dataBean.myInternship.hasSalary==1?"是":"否"));
                        }
                        // Salary is formatted with doubleNoZero and suffixed with "元/月", even when
                        // hasSalary is not 1.
                        listCompany.add(new StringBean("实习薪资：", Utils.doubleNoZero(dataBean.myInternship.salary)+"元/月"));

                        // The decision bar is shown only for status 5; when myInternship is null
                        // its visibility is left unchanged.
                        viewBinding.llButton.setVisibility(bean.data.myInternship.status ==5?View.VISIBLE:View.GONE);
                    }
                }

                // Both adapters are notified even when the lists end up empty.
                adapter.notifyDataSetChanged();
                companyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                // The refresh indicator is closed on failure as well, so the pull gesture does not
                // stay active.
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage("" + message);
            }
        });
    }
}
