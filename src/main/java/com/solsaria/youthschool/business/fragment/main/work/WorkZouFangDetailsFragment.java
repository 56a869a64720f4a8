/*
 * Loads one record by the id passed to newInstance and shows its punch list, result text,
 * attachments and videos. bindView reads the id and the approval flag, wires the adapter and
 * buttons, then requests the details; setData fills or hides each section once the response
 * arrives. Either button opens a reason dialog whose text is submitted by zouFangShenHe with type
 * 2 or 1. On a successful submit it posts an event tagged "101" and closes the host activity.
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
import com.solsaria.youthschool.business.adapter.main.work.WorkZouFangDaKaAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.ZouFangDetailsBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.FragmentZoufangDetailsBinding;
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

public class WorkZouFangDetailsFragment extends BaseFragment {

    /**
     * Stays null until the first onCreateView, so setButton must only be called after the view
     * exists.
     */
    FragmentZoufangDetailsBinding viewBinding;

    private int id;
    private ZouFangDetailsBean.Data data;
    /**
     * Read once in bindView; setButton combines it with the caller's flag.
     */
    private boolean isShenhe;
    private WorkZouFangDaKaAdapter adapter;
    /**
     * The adapter holds this same instance, so setData refills it in place instead of replacing
     * it.
     */
    private List<ZouFangDetailsBean.Data.PunchVoList> list = new ArrayList<>();
    /**
     * Both dialogs are built on the first click and reused; this one submits type 2 and
     * reasonDialogTow submits type 1.
     */
    private RejectReasonDialog2 reasonDialog;
    private RejectReasonDialog2 reasonDialogTow;
    private WorkFileFragment fileFragment;
    private WorkQiYeLuRuVideoFragment workQiYeLuRuVideoFragment;

    /**
     * Stores the id in the arguments so it survives recreation; bindView reads it back.
     */
    public static WorkZouFangDetailsFragment newInstance(int id) {
        WorkZouFangDetailsFragment fragment = new WorkZouFangDetailsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // the view is inflated and bound only once and reused afterwards
        if (viewBinding == null) {
            viewBinding = FragmentZoufangDetailsBinding.inflate(getLayoutInflater());
            bindView();
        }

        return viewBinding.getRoot();
    }


    /**
     * The adapter must exist before getZouFangDetails runs, because setData calls
     * notifyDataSetChanged on it.
     */
    private void bindView() {
        isShenhe = SuccessUtil.isShenPi();
        // A missing key yields 0, which is then sent as the record id.
        id = getArguments().getInt("id", 0);

        adapter = new WorkZouFangDaKaAdapter(R.layout.recycler_zoufang_daka, list);

        viewBinding.recyclerDaka.setAdapter(adapter);

        viewBinding.btn1.setOnClickListener(this);
        viewBinding.btn2.setOnClickListener(this);


        getZouFangDetails();
    }


    private void getZouFangDetails() {

        // The dialog cannot be cancelled, so both callbacks below must dismiss it.
        showWaitingDialog("加载中...", false);

        HttpParams params = new HttpParams();
        ServicePro.get().getZouFangDetails(params, id, new JsonCallback<ZouFangDetailsBean>(ZouFangDetailsBean.class) {
            @Override
            public void onSuccess(ZouFangDetailsBean bean) {
                dismissWaitingDialog();
                // When data is null only the dialog closes, and every section keeps its layout
                // visibility.
                if (bean.data != null) {
                    data = bean.data;
                    setData();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    /**
     * Each of the four sections is filled when it has content and hidden otherwise, together with
     * its title view.
     */
    private void setData() {
        if (CollectionUtils.isNotEmpty(data.punchVoList)) {
            list.clear();
            list.addAll(data.punchVoList);
            adapter.notifyDataSetChanged();
        } else {
            viewBinding.llDaka.setVisibility(View.GONE);
            viewBinding.llDakaList.setVisibility(View.GONE);
        }

        // Both null and "" hide the text and its tag.
        if (TextUtils.isEmpty(data.visitResult)) {
            viewBinding.tvNeirong.setVisibility(View.GONE);
            viewBinding.tvNeirongTag.setVisibility(View.GONE);
        } else {
            viewBinding.tvNeirong.setText(data.visitResult);
        }

        if (CollectionUtils.isNotEmpty(data.attachmentList)) {
            addXieYiFragment();
        } else {
            viewBinding.tvFile.setVisibility(View.GONE);
            viewBinding.flXieyi.setVisibility(View.GONE);
        }

        if (CollectionUtils.isNotEmpty(data.videoList)) {
            addFragment();
        } else {
            viewBinding.tvVideo.setVisibility(View.GONE);
            viewBinding.flVideo.setVisibility(View.GONE);
        }
    }


    /**
     * The row shows only when both flags are true; for example, isShenhe true and isWeituo false
     * gives GONE.
     */
    public void setButton(boolean isWeituo) {
        viewBinding.llButton.setVisibility(isShenhe && isWeituo ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the switch picks the dialog by view id.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.btn_1:
                if (reasonDialog == null) {
                    // The mode 2 given to this dialog matches the type 2 that its listener
                    // submits.
                    reasonDialog = new RejectReasonDialog2(getContext(), 2);
                    reasonDialog.setmOnTextSendListener(new RejectReasonDialog2.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            zouFangShenHe(2, msg);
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
                    reasonDialogTow = new RejectReasonDialog2(getContext(), 1);
                    reasonDialogTow.setmOnTextSendListener(new RejectReasonDialog2.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            zouFangShenHe(1, msg);
                        }

                        @Override
                        public void dismiss() {
                        }
                    });
                }
                reasonDialogTow.show();
                break;
            default:
                break;
        }

    }

    /**
     * Sends type, id and an optional comment as a JSON string. For example, type 1 with an empty
     * message gives a body holding only type 1 and the id, because comment is added only when
     * non-empty.
     */
    private void zouFangShenHe(int type, String comment) {
        showWaitingDialog("加载中...", false);

        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        if (!TextUtils.isEmpty(comment))
            map.put("comment", comment);
        map.put("id", id);
        JSONObject json = new JSONObject(map);

        ServicePro.get().zouFangShenHe(json.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                ToastUtils.showShort("操作成功");
                // Subscribers registered for tag "101" are notified before the activity closes.
                EventBus.getDefault().post(new MessageBean(), "101");
                // The response can arrive after the fragment has detached, when getActivity
                // returns null.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void addXieYiFragment() {
        fileFragment = WorkFileFragment.newInstance(0, true, "支持格式：jpg、pdf、docx、xls、xlsx、zip、rar", "请上传jpg、pdf、docx、xls、xlsx、zip、rar格式", "上传文件", data.attachmentList, Constants.SUPPORTED_MIME_TYPES);
        // State loss is allowed because this runs from a network callback, which may arrive after
        // the host saved its state.
        getChildFragmentManager().beginTransaction().add(R.id.fl_xieyi, fileFragment).commitAllowingStateLoss();
    }

    private void addFragment() {
        // Like the file fragment, this child is added to its container each time setData finds a
        // non-empty video list.
        workQiYeLuRuVideoFragment = WorkQiYeLuRuVideoFragment.newInstance(true, 2, data.videoList);
        getChildFragmentManager().beginTransaction().add(R.id.fl_video, workQiYeLuRuVideoFragment).commitAllowingStateLoss();
    }


}
