/*
 * Shows one internship material record for review and sends the reviewer's decision. The record id
 * comes from the arguments. internshipMaterialInfo loads the record and turns it into label/value
 * rows for the adapter, with three fields decrypted. It builds a file list by materialType, hosts
 * that list in a child WorkFileFragment, and shows the button bar only while approveStatus is 1.
 * Each button opens a lazily created RejectReasonDialog2 whose text goes to approveMaterial. That
 * method reads flowId and id from the shared dataBean, posts tag "101" on success and finishes the
 * host activity.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.ReplaceWorkDetailAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.InternshipMaterialInfoBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.FragmentWorkMaterialsTeacherDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.RejectReasonDialog2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class WorkMaterialsTeacherDetailFragment extends BaseFragment {
    /**
     * Inflated only once per fragment instance, so bindView, its listeners and the first load run
     * once even if onCreateView is called again.
     */
    FragmentWorkMaterialsTeacherDetailBinding viewBinding;
    /**
     * The adapter holds this same list object, so loads clear and refill it in place and then call
     * notifyDataSetChanged.
     */
    private List<StringBean> list = new ArrayList<>();
    private int id;
    private ReplaceWorkDetailAdapter adapter;
    /**
     * reasonDialog serves btn_1 and submits type 2; reasonDialogTow serves btn_2 and submits type
     * 1. Each is built on its first click and reused afterwards.
     */
    private RejectReasonDialog2 reasonDialog, reasonDialogTow;
    /**
     * Last loaded record. It is null before the first successful load or after a response without
     * data, and approveMaterial then sends no record ids.
     */
    private InternshipMaterialInfoBean.DataBean dataBean;
    private WorkFileFragment fileFragment;

    /**
     * Stores id under "id", the key bindView reads back; bindView expects arguments to be set this
     * way.
     */
    public static WorkMaterialsTeacherDetailFragment newInstance(int id) {
        WorkMaterialsTeacherDetailFragment fragment = new WorkMaterialsTeacherDetailFragment();
        Bundle args = new Bundle();
        args.putInt("id",id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (viewBinding == null){
            viewBinding = FragmentWorkMaterialsTeacherDetailBinding.inflate(getLayoutInflater());
            bindView();
        }
        return viewBinding.getRoot();
    }

    private void bindView() {
        // A missing key yields 0, which is then sent as the record id.
        id = getArguments().getInt("id",0);
        viewBinding.btn1.setOnClickListener(this);
        viewBinding.btn2.setOnClickListener(this);
        // Refresh reloads the same single record; load-more is disabled because there is no
        // paging.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> internshipMaterialInfo());
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        adapter = new ReplaceWorkDetailAdapter(R.layout.recycler_replace_work_detail,list);
        viewBinding.recycler.setAdapter(adapter);
        internshipMaterialInfo();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.btn_1:
                if (reasonDialog == null){
                    // Built with the same value 2 that its send callback later passes as type.
                    reasonDialog = new RejectReasonDialog2(getContext(), 2);
                    reasonDialog.setmOnTextSendListener(new RejectReasonDialog2.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            // The typed text becomes the comment; empty text leaves the comment
                            // key out of the request.
                            approveMaterial(2,msg);
                        }
                        @Override
                        public void dismiss() {
                        }
                    });
                }
                reasonDialog.show();
                break;

            case R.id.btn_2:
                if (reasonDialogTow == null){
                    reasonDialogTow = new RejectReasonDialog2(getContext(), 1);
                    reasonDialogTow.setmOnTextSendListener(new RejectReasonDialog2.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            approveMaterial(1,msg);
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

    /**
     * Builds the body from type, optional comment and the ids of the loaded record. For example,
     * type 1, msg "ok", flowId 7 and id 12 give fields type=1, comment="ok", flowId=7,
     * internshipMaterialId=12. The non-cancelable waiting dialog stays up until either callback
     * dismisses it.
     */
    private void approveMaterial(int type,String msg) {
        showWaitingDialog("加载中...",false);
        Map<String, Object> map = new HashMap<>();
        map.put("type",type);
        if (!TextUtils.isEmpty(msg)){
            map.put("comment",msg);
        }
        if (dataBean != null){
            map.put("flowId",dataBean.flowId);
            map.put("internshipMaterialId",dataBean.id);
        }

        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().approveMaterial(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean response) {
                dismissWaitingDialog();
                ToastUtils.showShort("操作成功");
                // WorkMaterialsTeacherFragment subscribes to tag "101" and reloads its first page,
                // so the list reflects the new status.
                EventBus.getDefault().post(new MessageBean(),"101");
                // The host activity closes on success; a response arriving after detach finds no
                // activity and skips the close.
                if (getActivity() != null){
                    getActivity().finish();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                // Concatenation turns a null message into the text "null" instead of passing null.
                ToastUtil.showMessage(""+msg);
            }
        });
    }

    private void internshipMaterialInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().internshipMaterialInfo(jsonObject.toString(), new JsonCallback<InternshipMaterialInfoBean>(InternshipMaterialInfoBean.class) {
            @Override
            public void onSuccess(InternshipMaterialInfoBean response) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // Replaced even when data is null, so a stale record is not approved after an
                // empty response.
                dataBean = response.data;
                // If data is null, the rows stay empty, while the previous file fragment and
                // button visibility are left unchanged.
                list.clear();
                if (response.data != null){
                    list.add(new StringBean("实习计划：",response.data.planName));
                    // Name, student number and phone are decrypted; the other fields are shown as
                    // received.
                    list.add(new StringBean("姓名：", AESEncryptionUtil.decrypt(response.data.studentName)));
                    list.add(new StringBean("学号：",AESEncryptionUtil.decrypt(response.data.studentNumber)));
                    list.add(new StringBean("性别：",response.data.sex));
                    list.add(new StringBean("年级：",response.data.studentGrade));
                    list.add(new StringBean("学院：",response.data.studentCollege));
                    list.add(new StringBean("班级：",response.data.studentClass));
                    list.add(new StringBean("联系方式：",AESEncryptionUtil.decrypt(response.data.studentPhone)));

                    int approveStatus = response.data.approveStatus;
                    ArrayList<FileBean> wordList = new ArrayList<>();

                    // For materialType 1, the files are ordered sxxyList, then aqgzsList, then
                    // jzqsList. Items from the last two lists get type "pdf" in place, and
                    // sxxyList items keep their own type. Any other materialType uses ggsjbgList
                    // followed by dgsxbgList.
                    if (response.data.materialType == 1){
                        wordList.addAll(response.data.sxxyList);
                        if (CollectionUtils.isNotEmpty(response.data.aqgzsList)){
                            for (int i = 0; i < response.data.aqgzsList.size(); i++) {
                                response.data.aqgzsList.get(i).type = "pdf";
                            }
                        }

                        // Skipped when aqgzsList is null.
                        if (response.data.aqgzsList != null){
                            wordList.addAll(response.data.aqgzsList);
                        }

                        if (CollectionUtils.isNotEmpty(response.data.jzqsList)){
                            for (int i = 0; i < response.data.jzqsList.size(); i++) {
                                response.data.jzqsList.get(i).type = "pdf";
                            }
                        }
                        if (response.data.jzqsList != null){
                            wordList.addAll(response.data.jzqsList);
                        }

                    }else {
                        wordList.addAll(response.data.ggsjbgList);
                        wordList.addAll(response.data.dgsxbgList);
                    }

                    // Each successful load, including pull-to-refresh, replaces the
                    // WorkFileFragment in fl_file with a new one.
                    addFragment(wordList);
                    // Only approveStatus 1 shows the approve/reject buttons; any other value hides
                    // them.
                    viewBinding.llButton.setVisibility(approveStatus == 1 ? View.VISIBLE : View.GONE);
                }
                // Runs whether or not data was present, so a null response clears the rows on
                // screen.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(""+msg);
            }
        });
    }

    /**
     * Creates a fresh WorkFileFragment from the merged list, the prompt strings and
     * Constants.SUPPORTED_MIME_TYPES_TWO. replace removes whatever fragment fl_file held before.
     */
    private void addFragment(ArrayList<FileBean> resultWord) {
        fileFragment = WorkFileFragment.newInstance(0,
                true,
                "支持格式：.doc、docx、pdf、jpg、png、mp4",
                "请上传.doc、docx、pdf、jpg、png、mp4格式",
                "上传文件",
                resultWord,
                Constants.SUPPORTED_MIME_TYPES_TWO);
        // commitAllowingStateLoss lets a response that arrives after the state is saved still
        // commit, at the cost of the change possibly not surviving state restore.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_file, fileFragment)
                .commitAllowingStateLoss();
    }
}
