/*
 * Shows the approval record list for one workflow instance. On first view creation it reads the
 * task and instance ids from the arguments, registers on EventBus and asks the server for the
 * current node. When that reply carries data, it adopts the server's ids, fetches the record list
 * into the adapter and posts the node under "refresh_material_teacher". A
 * "refresh_material_detail" event reruns the same chain, and onDestroy removes the registration.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkQiYeLuRuDetailsShenHeAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.response.FlowGetCurrentNodeBean;
import com.solsaria.youthschool.business.bean.response.FlowGetFlowRecordBean;
import com.solsaria.youthschool.databinding.FragmentWorkShenheBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WorkShenPiFragment extends BaseFragment {

    FragmentWorkShenheBinding viewBinding;

    private String flowId;//流程实例id
    private String taskId;//流程引擎id
    private WorkQiYeLuRuDetailsShenHeAdapter adapterShenHe;
    private List<FlowGetFlowRecordBean.DataBean> listShenHe = new ArrayList<>();
    private FlowGetCurrentNodeBean.DataBean currentNode;

    public static WorkShenPiFragment newInstance(String flowId, String taskId) {
        WorkShenPiFragment fragment = new WorkShenPiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("flowId", flowId);
        bundle.putString("taskId", taskId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public WorkShenPiFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept on the instance, so bindView, with its EventBus registration and
        // first request, runs once per fragment instance, and later calls return the same view
        // tree.
        if(viewBinding==null) {
            viewBinding = FragmentWorkShenheBinding.inflate(getLayoutInflater());
            bindView();
        }
        return viewBinding.getRoot();
    }

    private void bindView(){
        EventBus.getDefault().register(this);
        flowId = getArguments().getString("flowId");
        taskId = getArguments().getString("taskId");
        // The adapter is given listShenHe itself, so the clear and addAll in flowGetFlowRecord
        // change what it shows once notifyDataSetChanged runs.
        adapterShenHe = new WorkQiYeLuRuDetailsShenHeAdapter(R.layout.recycler_work_shenhe,listShenHe);
        viewBinding.recycler.setAdapter(adapterShenHe);
        flowGetCurrentNode();
    }

    private void flowGetCurrentNode(){
        // The request is skipped only when both ids are empty; if just one is present, the other
        // is sent as it is.
        if(TextUtils.isEmpty(taskId) && TextUtils.isEmpty(flowId))
            return;
        HttpParams params = new HttpParams();
        params.put("taskId",taskId);
        params.put("instanceId",flowId);
        ServicePro.get().flowGetCurrentNode(params, new JsonCallback<FlowGetCurrentNodeBean>(FlowGetCurrentNodeBean.class) {
            @Override
            public void onSuccess(FlowGetCurrentNodeBean baseBean) {
                if(baseBean.data!=null) {
                    // Non-empty ids from the reply replace the local ones before flowGetFlowRecord
                    // runs, because that method reads these fields for its request.
                    currentNode = baseBean.data;
                    if (!TextUtils.isEmpty(currentNode.taskId))
                        taskId = currentNode.taskId;
                    if (!TextUtils.isEmpty(currentNode.instanceId))
                        flowId = currentNode.instanceId;
                    flowGetFlowRecord();
                    // The node is posted only after a non-null reply, so subscribers on that tag
                    // never receive null from here.
                    EventBus.getDefault().post(baseBean.data, "refresh_material_teacher");
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage(""+errorMsg);
            }
        });
    }

    private void flowGetFlowRecord() {
        HttpParams params = new HttpParams();
        params.put("taskId", taskId);
        params.put("instanceId", flowId);
        ServicePro.get().flowGetFlowRecord(params, new JsonCallback<FlowGetFlowRecordBean>(FlowGetFlowRecordBean.class) {
            @Override
            public void onSuccess(FlowGetFlowRecordBean bean) {
                // Each reply replaces the whole list; empty or null data leaves it empty, so stale
                // records are not kept.
                listShenHe.clear();
                if(CollectionUtils.isNotEmpty(bean.data))
                    listShenHe.addAll(bean.data);
                adapterShenHe.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage(""+errorMsg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any event with this tag reloads from the current-node step; the MessageBean itself is not
     * read.
     */
    @Subscriber(tag = "refresh_material_detail")
    private void closeWith(MessageBean bean){
        flowGetCurrentNode();
    }
}
