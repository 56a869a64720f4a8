/*
 * Shows one paged, filterable task list whose source is chosen by the two arguments type and
 * typeTwo; typeTwo 1 fills the list with ReceiveQianYueListBean.Data rows and typeTwo 2 with
 * ReceiveZouFangListBean.Data rows. All four loaders share list, pageNum, isRefresh and the filter
 * fields: a pull-to-refresh sets pageNum to 1, a load more increments it, and each success clears
 * the list on page 1 and appends otherwise. The filter dialog and the search action on btnTime
 * both store their input and call autoRefresh, which goes through onRefresh to reload page 1. Row
 * taps open a details screen, while btn_1 opens an assignment or entry screen chosen from
 * isYuanZhang and the row's status flags. A result code from the first-time assignment screens
 * marks the row at clickPosition as assigned without reloading.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.work.WorkQiYeLuRuActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiQianYueDetailsActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiQianYueFenPeiActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiZouFangDetailsActivity;
import com.solsaria.youthschool.business.activity.main.work.WorkRenWuFenPeiZouFangFenPeiActivity;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiTwoAdapter;
import com.solsaria.youthschool.business.bean.response.ReceiveQianYueListBean;
import com.solsaria.youthschool.business.bean.response.ReceiveZouFangListBean;
import com.solsaria.youthschool.business.bean.response.RenWuFatherBean;
import com.solsaria.youthschool.databinding.FragmentWorkRenwufenpeiBinding;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.RenWuFenPeiSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkRenWuFenPeiFragment extends BaseFragment {

    /**
     * Created in onCreateView; every loader reads the search text from btnTime through it, so no
     * request can run before the view exists.
     */
    FragmentWorkRenwufenpeiBinding viewBinding;
    private WorkRenWuFenPeiTwoAdapter workRenWuFenPeiAdapter;
    /**
     * Backing list handed to the adapter and changed in place, so each change needs a notify call;
     * it holds only the Data type that matches typeTwo, which the casts in the click handlers
     * depend on.
     */
    private List<RenWuFatherBean> list = new ArrayList<>();
    private RenWuFenPeiSelectDialog renWuFenPeiSelectDialog;
    /**
     * Starts at 1, is reset to 1 by onRefresh, raised by onLoadMore and lowered again when a load
     * more fails; a response for page 1 replaces the list instead of extending it.
     */
    private int pageNum = 1;
    /**
     * Picks which animation finishRefresh ends and whether a failed request rolls pageNum back.
     */
    private boolean isRefresh;
    /**
     * -1 means no filter, and the key is then left out of paramData; the value goes out as
     * timeStatus for typeTwo 1 and as taskStatus for typeTwo 2.
     */
    private int timeStatus = -1;
    private int completionStatus = -1;
    /**
     * Null or empty leaves the deadline bound out of the request; the key names differ between the
     * two typeTwo values.
     */
    private String taskDeadlineStart;
    private String taskDeadlineEnd;
    /**
     * Set on each btn_1 click and read by onActivityResult to find the row the assignment screen
     * was opened for.
     */
    private int clickPosition;
    /**
     * Both default to 0 when absent; with any pair outside 1 and 2, getData sends no request and
     * the list stays empty.
     */
    private int type;
    private int typeTwo;

    //是否是院长
    private boolean isYuanZhang;

    /**
     * Stores the two values in the arguments Bundle so the fragment can be rebuilt with them by
     * the system.
     */
    public static WorkRenWuFenPeiFragment newInstance(int type, int typeTwo) {
        WorkRenWuFenPeiFragment fragment = new WorkRenWuFenPeiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("typeTwo", typeTwo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentWorkRenwufenpeiBinding.inflate(getLayoutInflater());
        // bindView ends with the first getData call, so the binding must exist before it runs.
        bindView();
        setOnClickListener();
        return viewBinding.getRoot();
    }

    private void bindView() {
        // Read once per view creation; a change in role is not seen until the view is built again.
        isYuanZhang = SuccessUtil.isYuanZhang();
        type = getArguments().getInt("type", 0);
        typeTwo = getArguments().getInt("typeTwo", 0);
        // Example: type 1 with typeTwo 1 gives 1, 2 and 1 gives 0, 1 and 2 gives -1, 2 and 2 gives
        // -2; any other pair keeps 0.
        int showType = 0;
        if (type == 1 && typeTwo == 1) {//接收签约
            showType = 1;
        } else if (type == 2 && typeTwo == 1) {//我分配的签约
            showType = 0;
        } else if (type == 1 && typeTwo == 2) {//接收走访
            showType = -1;
        } else if (type == 2 && typeTwo == 2) {//我分配的走访
            showType = -2;
        }

        //recycler set
        workRenWuFenPeiAdapter = new WorkRenWuFenPeiTwoAdapter(showType, R.layout.recycler_work_renwufenpei, list, true, true, (position, view, text) -> {
            //签约 - 跳转详情
            if (typeTwo == 1) {
                // The cast holds because for typeTwo 1 only the two loaders that parse
                // ReceiveQianYueListBean fill the list.
                ReceiveQianYueListBean.Data left = (ReceiveQianYueListBean.Data) list.get(position);
                Intent intent = new Intent(getContext(), WorkRenWuFenPeiQianYueDetailsActivity.class);
                intent.putExtra("id", left.id);
                // The details screen receives the same type value this fragment was created with.
                intent.putExtra("type", type);
                startActivity(intent);
            } else if (typeTwo == 2) {
                ReceiveZouFangListBean.Data left = (ReceiveZouFangListBean.Data) list.get(position);
                Intent intent = new Intent(getContext(), WorkRenWuFenPeiZouFangDetailsActivity.class);
                intent.putExtra("id", left.id);
                intent.putExtra("type", type);
                startActivity(intent);
            }


        });
        viewBinding.recycler.setAdapter(workRenWuFenPeiAdapter);
        // Row taps use the same routing as the adapter callback above: typeTwo alone picks the
        // details screen and the row's id is passed on.
        workRenWuFenPeiAdapter.setOnItemClickListener((adapter, view, position) -> {
            //签约 - 跳转详情
            if (typeTwo == 1) {
                ReceiveQianYueListBean.Data left = (ReceiveQianYueListBean.Data) list.get(position);
                Intent intent = new Intent(getContext(), WorkRenWuFenPeiQianYueDetailsActivity.class);
                intent.putExtra("id", left.id);
                intent.putExtra("type", type);
                startActivity(intent);
            } else if (typeTwo == 2) {
                ReceiveZouFangListBean.Data left = (ReceiveZouFangListBean.Data) list.get(position);
                Intent intent = new Intent(getContext(), WorkRenWuFenPeiZouFangDetailsActivity.class);
                intent.putExtra("id", left.id);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });


        // Only btn_1 is handled; clicks on any other child view are ignored.
        workRenWuFenPeiAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            clickPosition = position;
            //复用 按钮 点击
            if (view.getId() == R.id.btn_1) {
                //签约
                if (typeTwo == 1) {
                    ReceiveQianYueListBean.Data data = (ReceiveQianYueListBean.Data) list.get(position);
                    // Example for typeTwo 1 with isYuanZhang: timeStatus 1, completionStatus 0 and
                    // not assigned opens showType 1; the same status, assigned and canEditAssign
                    // opens showType 2; any other assigned row opens showType 3; an unassigned row
                    // outside that status opens nothing.
                    if (isYuanZhang) {
                        //未完成  未分配
                        if (data.timeStatus == 1 && data.completionStatus == 0 && !data.assigned) {
                            Intent intent = new Intent(getContext(), WorkRenWuFenPeiQianYueFenPeiActivity.class);
                            intent.putExtra("id", data.id);
                            intent.putExtra("showType", 1);
                            // Only this launch and the typeTwo 2 one with showType 1 wait for a
                            // result, so onActivityResult can update the row only after these two
                            // screens.
                            startActivityForResult(intent, 10085);
                        } else if (data.timeStatus == 1 && data.completionStatus == 0 && data.assigned && data.canEditAssign) {
                            Intent intent = new Intent(getContext(), WorkRenWuFenPeiQianYueFenPeiActivity.class);
                            intent.putExtra("id", data.id);
                            intent.putExtra("showType", 2);
                            startActivity(intent);
                        } else if (data.assigned) {
                            Intent intent = new Intent(getContext(), WorkRenWuFenPeiQianYueFenPeiActivity.class);
                            intent.putExtra("id", data.id);
                            intent.putExtra("showType", 3);
                            startActivity(intent);
                        }
                    } else {
                        // Without isYuanZhang, typeTwo 1 rows open the entry screen by schemeId
                        // rather than an assignment screen.
                        Intent intent = new Intent(getContext(), WorkQiYeLuRuActivity.class);
                        intent.putExtra("schemeId", data.schemeId);
                        startActivity(intent);
                    }
                }
                //走访 - 录入
                else if (typeTwo == 2) {
                    // Without isYuanZhang nothing happens for typeTwo 2; the checks use
                    // taskStatus, beAssigned and visited instead of the typeTwo 1 fields.
                    ReceiveZouFangListBean.Data data = (ReceiveZouFangListBean.Data) list.get(position);
                    //院长才可以录入+分配
                    if (isYuanZhang) {
                        //未完成 未分配
                        if (data.taskStatus == 0 && data.completionStatus == 0 && !data.beAssigned) {
                            Intent intent = new Intent(getContext(), WorkRenWuFenPeiZouFangFenPeiActivity.class);
                            intent.putExtra("id", data.id);
                            intent.putExtra("showType", 1);
                            startActivityForResult(intent, 10090);
                        }
                        //编辑分配事件（录入分配）
                        else if (data.taskStatus == 0 && data.completionStatus == 0 && data.beAssigned && !data.visited) {
                            Intent intent = new Intent(getContext(), WorkRenWuFenPeiZouFangFenPeiActivity.class);
                            intent.putExtra("id", data.id);
                            intent.putExtra("showType", 2);
                            startActivity(intent);
                        }
                        //查看分配
                        else if (data.beAssigned) {
                            Intent intent = new Intent(getContext(), WorkRenWuFenPeiZouFangFenPeiActivity.class);
                            intent.putExtra("id", data.id);
                            intent.putExtra("showType", 3);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        //refresh
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // isRefresh is cleared before the request so the callback ends the load-more
                // animation and may roll pageNum back on failure.
                isRefresh = false;
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // Resetting to page 1 makes the next success clear the list before adding rows.
                pageNum = 1;
                getData();
            }
        });

        // btnTime serves as the search box; the search key hides the keyboard and triggers a
        // refresh, which sends the current text as schemeName on page 1, and returning true
        // consumes the action.
        viewBinding.btnTime.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(v);
                viewBinding.smartRefreshLayout.autoRefresh();
                return true;
            }
            return false;
        });

        // The first load runs with pageNum 1 and isRefresh false, so its callback ends the
        // load-more animation and a failure leaves pageNum at 1.
        getData();
    }

    /**
     * Dispatches on the same type and typeTwo pairs as showType; the four loaders differ only in
     * endpoint, parsed bean and filter key names.
     */
    private void getData() {
        if (type == 1 && typeTwo == 1) {//接收签约
            receiveQiYueList();
        } else if (type == 2 && typeTwo == 1) {//我分配的签约
            assignedTaskPageOfMine();
        } else if (type == 1 && typeTwo == 2) {//接收走访
            receiveZouFangList();
        } else if (type == 2 && typeTwo == 2) {//我分配的走访
            assignedTaskPageOfMineZouFang();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_type) {
            showDataDialog();
        }
    }

    private void receiveQiYueList() {
        // Example body for pageNum 2, timeStatus 1 and nothing else set:
        // {"pageNum":2,"pageSize":10,"paramData":{"timeStatus":1}}; the nested map is converted to
        // a nested JSON object when the JSONObject is built.
        Map<Object, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", 10);
        Map<Object, Object> paramData = new HashMap<>();
        if (timeStatus != -1) {
            paramData.put("timeStatus", timeStatus);
        }
        if (completionStatus != -1) {
            paramData.put("completionStatus", completionStatus);
        }
        if (!TextUtils.isEmpty(taskDeadlineStart)) {
            paramData.put("taskDeadlineStart", taskDeadlineStart);
        }
        if (!TextUtils.isEmpty(taskDeadlineEnd)) {
            paramData.put("taskDeadlineEnd", taskDeadlineEnd);
        }

        // An empty search box adds no schemeName key, so the results are not filtered by name.
        String s = viewBinding.btnTime.getText().toString();
        if (!TextUtils.isEmpty(s)) paramData.put("schemeName", s);

        hashMap.put("paramData", paramData);
        JSONObject jsonObject = new JSONObject(hashMap);

        ServicePro.get().receiveQiYueList(jsonObject.toString(), new JsonCallback<ReceiveQianYueListBean>(ReceiveQianYueListBean.class) {
            @Override
            public void onSuccess(ReceiveQianYueListBean bean) {
                // Ends the animation that matches isRefresh before the list is touched.
                finishRefresh();
                if (pageNum == 1) {
                    list.clear();
                }
                // A page with no rows leaves the list as it was, so an empty later page only stops
                // the load-more animation.
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                }
                // The empty view is set only when nothing is in the list after merging, such as a
                // page 1 reply with no rows.
                if (CollectionUtils.isEmpty(list)) {
                    workRenWuFenPeiAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }
                workRenWuFenPeiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // The message gets concatenated with an empty string so a null msg still shows
                // text. A failed load more steps pageNum back, so the next load more asks for the
                // failed page again.
                ToastUtil.showMessage(msg + "");
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    /**
     * Same request shape and filter keys as receiveQiYueList but a different endpoint; replies
     * parse as ReceiveQianYueListBean, so the typeTwo 1 casts hold here too.
     */
    private void assignedTaskPageOfMine() {
        Map<Object, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", 10);
        Map<Object, Object> paramData = new HashMap<>();
        if (timeStatus != -1) {
            paramData.put("timeStatus", timeStatus);
        }
        if (completionStatus != -1) {
            paramData.put("completionStatus", completionStatus);
        }
        if (!TextUtils.isEmpty(taskDeadlineStart)) {
            paramData.put("taskDeadlineStart", taskDeadlineStart);
        }
        if (!TextUtils.isEmpty(taskDeadlineEnd)) {
            paramData.put("taskDeadlineEnd", taskDeadlineEnd);
        }

        String s = viewBinding.btnTime.getText().toString();
        if (!TextUtils.isEmpty(s)) paramData.put("schemeName", s);


        hashMap.put("paramData", paramData);
        JSONObject jsonObject = new JSONObject(hashMap);

        ServicePro.get().assignedTaskPageOfMine(jsonObject.toString(), new JsonCallback<ReceiveQianYueListBean>(ReceiveQianYueListBean.class) {
            @Override
            public void onSuccess(ReceiveQianYueListBean bean) {
                finishRefresh();
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                }
                if (CollectionUtils.isEmpty(list)) {
                    workRenWuFenPeiAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }
                workRenWuFenPeiAdapter.notifyDataSetChanged();
            }

            // Shows the message and rolls pageNum back on a failed load more, as receiveQiYueList
            // does.
            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    /**
     * Differs from the typeTwo 1 loaders in its keys: timeStatus is sent as taskStatus and the
     * deadlines as startTaskDeadline and endTaskDeadline.
     */
    private void receiveZouFangList() {
        Map<Object, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", 10);
        Map<Object, Object> paramData = new HashMap<>();
        if (timeStatus != -1) {
            paramData.put("taskStatus", timeStatus);
        }
        if (completionStatus != -1) {
            paramData.put("completionStatus", completionStatus);
        }
        if (!TextUtils.isEmpty(taskDeadlineStart)) {
            paramData.put("startTaskDeadline", taskDeadlineStart);
        }
        if (!TextUtils.isEmpty(taskDeadlineEnd)) {
            paramData.put("endTaskDeadline", taskDeadlineEnd);
        }
        String s = viewBinding.btnTime.getText().toString();
        if (!TextUtils.isEmpty(s)) paramData.put("schemeName", s);
        hashMap.put("paramData", paramData);
        JSONObject jsonObject = new JSONObject(hashMap);

        ServicePro.get().receiveZouFangList(jsonObject.toString(), new JsonCallback<ReceiveZouFangListBean>(ReceiveZouFangListBean.class) {
            @Override
            public void onSuccess(ReceiveZouFangListBean bean) {
                finishRefresh();
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                }
                if (CollectionUtils.isEmpty(list)) {
                    workRenWuFenPeiAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }
                workRenWuFenPeiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    /**
     * Uses the same keys as receiveZouFangList against a different endpoint, and replies parse as
     * ReceiveZouFangListBean.
     */
    private void assignedTaskPageOfMineZouFang() {
        Map<Object, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", 10);
        Map<Object, Object> paramData = new HashMap<>();
        if (timeStatus != -1) {
            paramData.put("taskStatus", timeStatus);
        }
        if (completionStatus != -1) {
            paramData.put("completionStatus", completionStatus);
        }
        if (!TextUtils.isEmpty(taskDeadlineStart)) {
            paramData.put("startTaskDeadline", taskDeadlineStart);
        }
        if (!TextUtils.isEmpty(taskDeadlineEnd)) {
            paramData.put("endTaskDeadline", taskDeadlineEnd);
        }
        String s = viewBinding.btnTime.getText().toString();
        if (!TextUtils.isEmpty(s)) paramData.put("schemeName", s);
        hashMap.put("paramData", paramData);
        JSONObject jsonObject = new JSONObject(hashMap);

        ServicePro.get().assignedTaskPageOfMineZouFang(jsonObject.toString(), new JsonCallback<ReceiveZouFangListBean>(ReceiveZouFangListBean.class) {
            @Override
            public void onSuccess(ReceiveZouFangListBean bean) {
                finishRefresh();
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                }
                if (CollectionUtils.isEmpty(list)) {
                    workRenWuFenPeiAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                }
                workRenWuFenPeiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                if (!isRefresh && pageNum > 1) {
                    pageNum--;
                }
                finishRefresh();
            }
        });
    }

    /**
     * Does not reload, so coming back from a details or assignment screen leaves the list as it
     * was unless onActivityResult updates a row.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only btnType goes through onClick; the other views get their own listeners in bindView.
     */
    private void setOnClickListener() {
        viewBinding.btnType.setOnClickListener(this);
    }


    /**
     * The dialog is built once and reused, so its choices persist between openings; its callback
     * stores all four filters and calls autoRefresh, which reloads from page 1 with them.
     */
    private void showDataDialog() {
        if (renWuFenPeiSelectDialog == null) {
            renWuFenPeiSelectDialog = new RenWuFenPeiSelectDialog(1, typeTwo, getContext(), R.style.dialog, (type1, type2, time, time2) -> {
                timeStatus = type1;
                completionStatus = type2;
                taskDeadlineStart = time;
                taskDeadlineEnd = time2;
                viewBinding.smartRefreshLayout.autoRefresh();
            });
        }
        // Prevents a second show call while the dialog is already on screen.
        if (!renWuFenPeiSelectDialog.isShowing()) {
            renWuFenPeiSelectDialog.show();
        }
    }

    /**
     * Stops either the pull-to-refresh or the load-more animation, whichever the latest request
     * started according to isRefresh.
     */
    private void finishRefresh() {
        if (isRefresh) {
            viewBinding.smartRefreshLayout.finishRefresh();
        } else {
            viewBinding.smartRefreshLayout.finishLoadMore();
        }
    }


    /**
     * Hides the soft keyboard using the window token of the given view; nothing happens if the
     * input service is not available.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode decides, not requestCode: 10089 marks the typeTwo 1 row as assigned and
        // 10091 marks the typeTwo 2 row as beAssigned, and each redraws just that one row instead
        // of fetching the list again.
        if (resultCode == 10089) {//签约任务接收 分配 成功以后刷新数据
            ReceiveQianYueListBean.Data data2 = (ReceiveQianYueListBean.Data) list.get(clickPosition);
            data2.assigned = true;
            workRenWuFenPeiAdapter.notifyItemChanged(clickPosition);
        } else if (resultCode == 10091) {
            ReceiveZouFangListBean.Data data2 = (ReceiveZouFangListBean.Data) list.get(clickPosition);
            data2.beAssigned = true;
            workRenWuFenPeiAdapter.notifyItemChanged(clickPosition);
        }
    }
}
