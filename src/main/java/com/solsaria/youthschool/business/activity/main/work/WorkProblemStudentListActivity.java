/*
 * Shows the student list for choosing guided students and returns the chosen ones to the caller.
 * The list is fetched from the service, optionally filtered by a search keyword, and is reloaded
 * on pull-to-refresh or on the keyboard's search action. Row taps and the header action flip each
 * row's select flag, and setHeadAdapter syncs selectList, the count label and the header text.
 * selectList comes in through the "selectList" extra and persists across searches. It is sent back
 * on commit.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.GuideStudentAdapter;
import com.solsaria.youthschool.business.bean.response.GetStudentListBean;
import com.solsaria.youthschool.databinding.ActivityWorkFroblemStudentListBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkProblemStudentListActivity extends BaseActivity {

    ActivityWorkFroblemStudentListBinding viewBinding;
    public int userType;
    {
        // Read once per instance from saved preferences, falling back to 1 when nothing is stored.
        userType = SPUtils.getInt("user_type", 1);
    }
    private List<GetStudentListBean.DataBean> list = new ArrayList<>();
    /**
     * Holds picks from every search, not only the rows now shown; it is deduplicated by id.
     */
    private List<GetStudentListBean.DataBean> selectList = new ArrayList<>();
    private GuideStudentAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens for the search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityWorkFroblemStudentListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("指导学生");
        // Earlier picks from the caller; this can be null when the extra is absent.
        selectList = (List<GetStudentListBean.DataBean>)getIntent().getSerializableExtra("selectList");

        adapter = new GuideStudentAdapter(R.layout.recycler_work_get_student,list);
        viewBinding.recycler.setAdapter(adapter);
        getStudentList();

        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getStudentList();
        });
        // The request carries no paging fields, so only pull-to-refresh is offered.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        //键盘搜索回调
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Runs the refresh listener, which refetches using the text now in the search
                // field.
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            boolean isSelect = list.get(position).isSelect();
            list.get(position).setSelect(!isSelect);
            // The payload asks the adapter for a partial rebind of the row instead of a full
            // redraw.
            adapter.notifyItemChanged(position,0);
            // Selecting merges every flagged row into selectList, while deselecting removes this
            // row's id from it.
            setHeadAdapter(list.get(position).id , list.get(position).isSelect());
        });

        viewBinding.btnCommit.setOnClickListener(this);
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
            if(CollectionUtils.isNotEmpty(list)){
                // If every shown row is already selected, the header action clears them.
                // Otherwise it selects all shown rows. Picks outside the shown rows are kept.
                if(isAllSelect()){
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                        adapter.notifyItemChanged(i,0);
                        setHeadAdapter(list.get(i).id, false);
                    }
                }else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(true);
                        adapter.notifyItemChanged(i,0);
                    }
                    // Takes a fresh ArrayList with the same entries, or an empty one when the
                    // caller passed none, before selectAll merges into it.
                    selectList = selectList == null ? new ArrayList<GetStudentListBean.DataBean>() : new ArrayList<>(selectList);
                    setHeadAdapter(0, true);
                }
            }
            // The count and header text are refreshed even when no rows are shown.
            viewBinding.personNum.setText(""+selectList.size());
            setRightText(isAllSelect() ? "取消全选" : "全选",R.color.color_1BAFA2);

    }

    /**
     * 获取学生列表
     */
    private void getStudentList() {
        Map<String, Object> dataMap = new HashMap<>();
        // The keyword is sent only when the field has text, so an empty search fetches the
        // unfiltered list.
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            dataMap.put("keywords", viewBinding.etSearch.getText().toString());
        }
        JSONObject jsonObj = new JSONObject(dataMap);
            ServicePro.get().getStudentList(jsonObj.toString(), new JsonCallback<GetStudentListBean>(GetStudentListBean.class) {
                @Override
                public void onSuccess(GetStudentListBean data) {
                    viewBinding.smartRefreshLayout.finishRefresh();
                    list.clear();
                    if(CollectionUtils.isNotEmpty(data.data)){
                        list.addAll(data.data);
                    }

                    // Rows whose id is already in selectList are flagged again, so earlier picks
                    // stay ticked after a new search. Then setHeadAdapter merges and refreshes the
                    // count and header.
                    if(CollectionUtils.isNotEmpty(selectList) && CollectionUtils.isNotEmpty(list)){
                        for (int i = 0; i < selectList.size(); i++) {
                            for (int j = 0; j < list.size(); j++) {
                                if(selectList.get(i).id == list.get(j).id){
                                    list.get(j).setSelect(true);
                                }
                            }
                        }
                        setHeadAdapter(0,true);
                    }else {
                        // With no prior picks or no rows, only the header text is reset and the
                        // count label is left as it was.
                        setRightText("全选",R.color.color_1BAFA2);
                    }

                    if(CollectionUtils.isEmpty(list)){
                        // The empty view appears only when the fetch returns no rows.
                        adapter.setEmptyView(emptyView(R.mipmap.img_empty2,R.color.color_999999,"暂无数据"));
                    }
                    adapter.notifyDataSetChanged();
                }
                @Override
                public void onError(String msg) {
                    ToastUtil.showMessage("" + msg);
                    // The refresh indicator is stopped on failure too, and the previous rows stay
                    // on screen.
                    viewBinding.smartRefreshLayout.finishRefresh();
                }
            });


    }



    /**
     *
     * @param id 取消选中时要移除的学生id，选中时传固定值
     * @param selectFlag true 选中，false 取消选中
     */
    private void setHeadAdapter(int id , boolean selectFlag) {
        if(selectFlag){
            for (int i = 0; i < list.size(); i++) {
                if(list.get(i).isSelect()){
                    selectList.add(list.get(i));
                }
            }

            // Drops later duplicates by id and keeps the first one. For example, ids [3,5,3]: at
            // i=0, j=2 matches and is removed, which leaves [3,5]. Scanning j downward keeps the
            // indices still to be checked valid after each removal.
            for (int i = 0; i < selectList.size(); i++) {
                for (int j = selectList.size() - 1; j > i; j--) {
                    if (selectList.get(i).id == selectList.get(j).id) {
                        selectList.remove(j);
                    }
                }
            }

        }else {
            for (int i = 0; i < selectList.size(); i++) {
                if(id == selectList.get(i).id){
                    selectList.remove(i);
                }
            }
        }
        viewBinding.personNum.setText(""+selectList.size());
        setRightText(isAllSelect() ? "取消全选" : "全选",R.color.color_1BAFA2);
    }

    /**
     * 当前显示的学生是否全部选中
     */
    private boolean isAllSelect() {
        for (int i = 0; i < list.size(); i++) {
            if(!list.get(i).isSelect()){
                return false;
            }
        }
        // An empty list counts as not all selected, so the header shows the select-all label.
        return list.size() > 0;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_commit:
                Intent intent = new Intent();
                // The picks go back under the same key they were read from, so the caller can pass
                // them in again next time.
                intent.putExtra("selectList",(Serializable) selectList);
                // 1001 is the result code the caller checks for; no other path here sets a result.
                setResult(1001,intent);
                finish();
                    break;

        }

    }
}
