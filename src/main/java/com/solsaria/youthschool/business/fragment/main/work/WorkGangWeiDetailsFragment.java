/*
 * Shows the details of one position, fetched from the server by the id passed to newInstance.
 * bindView sets up two lists, one of label/value rows and one of tags laid out by
 * FlowLayoutManager, and then starts getDetailById. When the response arrives, setData fills both
 * lists and the description text from the returned data.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.GangWeiTagAdapter;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiDetailsAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.PositionInfoDetailBean;
import com.solsaria.youthschool.databinding.ActivityGangweiDetailsBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.custom.FlowLayoutManager;
import com.solsaria.youthschool.view.custom.SpaceItemDecoration;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class WorkGangWeiDetailsFragment extends BaseFragment {
    private WorkRenWuFenPeiDetailsAdapter adapter;
    private PositionInfoDetailBean.DataBean data;
    /**
     * Position id read from the arguments, 0 if none was given; it is sent as the id request
     * parameter.
     */
    private int id;
    /**
     * Label/value rows for the row adapter, rebuilt on each setData call.
     */
    private List<StringBean> list1 = new ArrayList<>();

    /**
     * Tag texts taken from the response's labelList.
     */
    private List<String> listTag = new ArrayList<>();
    private GangWeiTagAdapter adapterTag;

    ActivityGangweiDetailsBinding viewBinding;

    public static WorkGangWeiDetailsFragment newInstance(int id) {
        WorkGangWeiDetailsFragment fragment = new WorkGangWeiDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the binding is kept, the detail request runs only when the view is first
        // created, not on every recreation.
        if (viewBinding == null) {
            viewBinding = ActivityGangweiDetailsBinding.inflate(getLayoutInflater());
            bindView();
        }
        return viewBinding.getRoot();
    }

    private void bindView() {
        id = getArguments().getInt("id", 0);
        adapter = new WorkRenWuFenPeiDetailsAdapter(R.layout.recycler_work_renwufenpei_details, list1);
        viewBinding.recycler.setAdapter(adapter);
        adapter.setIsShowLine(true);

        adapterTag = new GangWeiTagAdapter(R.layout.recycler_work_tag_show, listTag);
        viewBinding.recyclerTag.setAdapter(adapterTag);
        // Tags get 4 dp of spacing on every side and wrap across lines through FlowLayoutManager.
        int space = Utils.dp2px(getActivity(), 4);
        viewBinding.recyclerTag.addItemDecoration(new SpaceItemDecoration(space, space, space, space));
        viewBinding.recyclerTag.setLayoutManager(new FlowLayoutManager());

        // The request is made after both adapters are attached, so setData only has to notify
        // them.
        getDetailById();
    }

    private void getDetailById() {
        showWaitingDialog("加载中...", false);
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        ServicePro.get().getDetailById(httpParams, new JsonCallback<PositionInfoDetailBean>(PositionInfoDetailBean.class) {
            @Override
            public void onSuccess(PositionInfoDetailBean positionInfoDetailBean) {
                // The dialog is dismissed before the null check, so it closes even when no body
                // comes back; a null response leaves the page empty.
                dismissWaitingDialog();
                if (positionInfoDetailBean != null) {
                    data = positionInfoDetailBean.data;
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

    private void setData() {
        // Clearing first keeps a second setData call from duplicating rows.
        list1.clear();
        int color1 = ColorUtils.getColor(R.color.color_222222);
        int color2 = ColorUtils.getColor(R.color.color_222222);
        list1.add(new StringBean(color1, color2, "岗位名称", data.positionName));
        list1.add(new StringBean(color1, color2, "岗位部门", data.positionDeptName));
        // Minimum and maximum salary are each formatted by Utils.doubleNoZero, given a k suffix
        // and joined with a dash.
        list1.add(new StringBean(color1, color2, "薪资范围", Utils.doubleNoZero(data.salaryMin) + "k-" + Utils.doubleNoZero(data.salaryMax) + "k"));
        // Concatenation with an empty string turns the numeric count into text for the row.
        list1.add(new StringBean(color1, color2, "招聘人数", "" + data.recruitsNum));
        list1.add(new StringBean(color1, color2, "联系人", data.contactor));
        list1.add(new StringBean(color1, color2, "联系人电话", data.contactNumber));
        // A missing or empty deadline is shown as an empty value.
        list1.add(new StringBean(color1, color2, "招聘截止日期", !TextUtils.isEmpty(data.deadline) ? data.deadline : ""));

        adapter.notifyDataSetChanged();

        listTag.clear();
        // The tag list is replaced, not merged, with the response's labels.
        listTag.addAll(data.labelList);
        adapterTag.notifyDataSetChanged();

        viewBinding.tvDetail.setText(data.positionDesc);
    }
}
