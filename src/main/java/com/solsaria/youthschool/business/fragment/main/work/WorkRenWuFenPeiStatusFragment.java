/*
 * Shows one page-by-page list of assignment tasks, chosen by two arguments: type selects the kind
 * of task (1 签约, 2 走访) and typeTwo selects pending (1) or assigned (2) tasks. Both arguments pick
 * the adapter layout code and the request method, and bindView must read them before the first
 * getData call. Each request builds a JSON body from the shared filter fields and the search text,
 * and its callback merges results into the shared list that the adapter displays. The
 * pull-to-refresh layout drives pageNum and isRefresh, and the filter dialog, the keyboard search
 * action and EventBus tag "102" all trigger a refresh.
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
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 任务分配列表
 */
public class WorkRenWuFenPeiStatusFragment extends BaseFragment {

    /**
     * Kept across view recreation, so the null check in onCreateView runs bindView, and with it
     * the EventBus registration, once per fragment instance, which matches the single unregister
     * in onDestroy.
     */
    FragmentWorkRenwufenpeiBinding viewBinding;

    /**
     * Holds the Data beans of whichever kind type selects, so the click handlers cast entries by
     * type, never by position.
     */
    private List<RenWuFatherBean> list = new ArrayList<>();
    private WorkRenWuFenPeiTwoAdapter workRenWuFenPeiAdapter;
    /**
     * Page index sent to the server, starting at 1; load-more raises it before the request and a
     * failed load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * -1 means no filter and the key is left out of the request; the dialog callback sets it along
     * with the other filter fields.
     */
    private int timeStatus = -1;
    private int completionStatus = -1;
    /**
     * Records whether the last trigger was a refresh or a load-more, which decides both the
     * indicator finishRefresh stops and whether an error rolls pageNum back.
     */
    private boolean isRefresh;
    private String taskDeadlineStart, taskDeadlineEnd;

    private RenWuFenPeiSelectDialog renWuFenPeiSelectDialog;
    private int type;//1 签约 2 走访

    private int typeTwo;

    private boolean isYuanZhang;

    public static WorkRenWuFenPeiStatusFragment newInstance(int type, int typeTwo) {
        WorkRenWuFenPeiStatusFragment adultsLabelFragment = new WorkRenWuFenPeiStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("typeTwo", typeTwo);
        adultsLabelFragment.setArguments(bundle);
        return adultsLabelFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewBinding == null) {
            viewBinding = FragmentWorkRenwufenpeiBinding.inflate(getLayoutInflater());
            bindView();
            setOnClickListener();
        }
        return viewBinding.getRoot();
    }

    private void bindView() {
        EventBus.getDefault().register(this);
        isYuanZhang = SuccessUtil.isYuanZhang();
        type = getArguments().getInt("type", 0);
        typeTwo = getArguments().getInt("typeTwo", 0);
        viewBinding.btnTime.setHint(type == 1 ? "签约计划" : "走访计划");
        int adapterType = 0;
        // Maps the pair to an adapter code, for example type 1 with typeTwo 2 gives -4; any other
        // pair leaves 0.
        if (type == 1 && typeTwo == 1) {
            adapterType = -3;
        } else if (type == 1 && typeTwo == 2) {
            adapterType = -4;
        } else if (type == 2 && typeTwo == 1) {
            adapterType = -5;
        } else if (type == 2 && typeTwo == 2) {
            adapterType = -6;
        }

        workRenWuFenPeiAdapter = new WorkRenWuFenPeiTwoAdapter(adapterType, R.layout.recycler_work_renwufenpei, list, true, true, (pos, type, entity) -> {

            // The lambda's own type parameter shadows the field, so this.type is needed here to
            // branch on the fragment's task kind.
            if (this.type == 1) {
                ReceiveQianYueListBean.Data data = (ReceiveQianYueListBean.Data) WorkRenWuFenPeiStatusFragment.this.list.get(pos);
                Intent intent = new Intent(getContext(), WorkRenWuFenPeiQianYueDetailsActivity.class);
                intent.putExtra("id", data.id);
                intent.putExtra("type", 1);
                startActivity(intent);
            } else if (this.type == 2) {
                ReceiveZouFangListBean.Data data = (ReceiveZouFangListBean.Data) WorkRenWuFenPeiStatusFragment.this.list.get(pos);
                Intent intent = new Intent(getContext(), WorkRenWuFenPeiZouFangDetailsActivity.class);
                intent.putExtra("id", data.id);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        viewBinding.recycler.setAdapter(workRenWuFenPeiAdapter);
        workRenWuFenPeiAdapter.setOnItemClickListener((baseQuickAdapter, view, pos) -> {
            if (type == 1) {
                ReceiveQianYueListBean.Data data = (ReceiveQianYueListBean.Data) list.get(pos);
                Intent intent = new Intent(getContext(), WorkRenWuFenPeiQianYueDetailsActivity.class);
                intent.putExtra("id", data.id);
                intent.putExtra("type", 1);
                startActivity(intent);
            } else if (type == 2) {
                ReceiveZouFangListBean.Data data = (ReceiveZouFangListBean.Data) list.get(pos);
                Intent intent = new Intent(getContext(), WorkRenWuFenPeiZouFangDetailsActivity.class);
                intent.putExtra("id", data.id);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        workRenWuFenPeiAdapter.setOnItemChildClickListener((baseQuickAdapter, view, pos) -> {
            if (view.getId() == R.id.btn_1) {
                if (type == 1) {
                    ReceiveQianYueListBean.Data data = (ReceiveQianYueListBean.Data) list.get(pos);
                    // showType is 1 while the task is unassigned, 2 when it is assigned with
                    // timeStatus 1, completionStatus 0 and canEditAssign true, and 3 in every
                    // other case.
                    if (!data.assigned) {
                        Intent intent = new Intent(getContext(), WorkRenWuFenPeiQianYueFenPeiActivity.class);
                        intent.putExtra("id", data.id);
                        intent.putExtra("showType", 1);
                        startActivity(intent);
                    } else if (data.timeStatus == 1 && data.completionStatus == 0 && data.canEditAssign) {
                        Intent intent = new Intent(getContext(), WorkRenWuFenPeiQianYueFenPeiActivity.class);
                        intent.putExtra("id", data.id);
                        intent.putExtra("showType", 2);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), WorkRenWuFenPeiQianYueFenPeiActivity.class);
                        intent.putExtra("id", data.id);
                        intent.putExtra("showType", 3);
                        startActivity(intent);
                    }
                } else if (type == 2) {
                    ReceiveZouFangListBean.Data data = (ReceiveZouFangListBean.Data) list.get(pos);
                    // The visit branch applies the same three-way choice using beAssigned,
                    // taskStatus 0, completionStatus 0 and not visited.
                    if (!data.beAssigned) {
                        Intent intent = new Intent(getContext(), WorkRenWuFenPeiZouFangFenPeiActivity.class);
                        intent.putExtra("id", data.id);
                        intent.putExtra("showType", 1);
                        startActivity(intent);
                    } else if (data.taskStatus == 0 && data.completionStatus == 0 && !data.visited) {
                        Intent intent = new Intent(getContext(), WorkRenWuFenPeiZouFangFenPeiActivity.class);
                        intent.putExtra("id", data.id);
                        intent.putExtra("showType", 2);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), WorkRenWuFenPeiZouFangFenPeiActivity.class);
                        intent.putExtra("id", data.id);
                        intent.putExtra("showType", 3);
                        startActivity(intent);
                    }
                }
            }
        });

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current rows and asks for the next page, so the success
                // callback appends instead of clearing.
                isRefresh = false;
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, which makes the success callback clear the list
                // before adding rows.
                isRefresh = true;
                pageNum = 1;
                getData();
            }
        });

        viewBinding.btnTime.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled: it hides the keyboard and starts a
            // refresh that reads the current search text; any other action returns false and is
            // left to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(v);
                viewBinding.smartRefreshLayout.autoRefresh();
                return true;
            }
            return false;
        });
        // The first load runs with isRefresh still false, so its completion calls finishLoadMore.
        getData();
    }

    private void getData() {
        // Chooses endpoint and assignFlag from the arguments, for example type 2 with typeTwo 1
        // calls zouFangFenPeiList(0); any other pair sends no request.
        if (type == 1 && typeTwo == 1) {
            qianYueFenPeiList(0);
        } else if (type == 1 && typeTwo == 2) {
            qianYueFenPeiList(1);
        } else if (type == 2 && typeTwo == 1) {
            zouFangFenPeiList(0);
        } else if (type == 2 && typeTwo == 2) {
            zouFangFenPeiList(1);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_type:
                showDataDialog();
                break;
        }
    }

/**
 * 0  待分配
 * 1  已分配
 */

    private void qianYueFenPeiList(int assignFlag) {
        // Page size is fixed at 10 and the filters go in a nested paramData map; with no filters
        // set and empty search text, paramData holds only assignFlag.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);

        Map<String, Object> paramsChild = new HashMap<>();
        if (timeStatus != -1) {
            paramsChild.put("timeStatus", timeStatus);
        }
        if (completionStatus != -1) {
            paramsChild.put("completionStatus", completionStatus);
        }
        if (!TextUtils.isEmpty(taskDeadlineStart)) {
            paramsChild.put("taskDeadlineStart", taskDeadlineStart);
        }

        if (!TextUtils.isEmpty(taskDeadlineEnd)) {
            paramsChild.put("taskDeadlineEnd", taskDeadlineEnd);
        }

        paramsChild.put("assignFlag", assignFlag);//0 待分配 1 已分配

        // The search text is read at request time, so a load-more sends whatever text the field
        // holds at that moment.
        String schemeName = viewBinding.btnTime.getText().toString();

        if (!TextUtils.isEmpty(schemeName)) {
            paramsChild.put("schemeName", schemeName);
        }
        params.put("paramData", paramsChild);

        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().qianYueFenPeiList(jsonObject.toString(), new JsonCallback<ReceiveQianYueListBean>(ReceiveQianYueListBean.class) {
            @Override
            public void onSuccess(ReceiveQianYueListBean bean) {
                finishRefresh();
                // When the page is 1 the old rows are cleared before adding new ones; a null or
                // empty data list then leaves the list empty.
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                }
                // The empty view is set only when no rows remain after merging, so an empty later
                // page keeps the rows already shown.
                if (CollectionUtils.isEmpty(list)) workRenWuFenPeiAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                workRenWuFenPeiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                // Undoes the increment from onLoadMore, for example page 3 fails and pageNum
                // returns to 2, so the next load-more asks for page 3 again; a failed refresh
                // keeps page 1.
                if (!isRefresh) pageNum--;
                finishRefresh();
            }
        });
    }


    /**
     * 0  待分配
     * 1  已分配
     */
    private void zouFangFenPeiList(int assignFlag) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        Map<String, Object> paramsChild = new HashMap<>();
        if (timeStatus != -1) {
            // The visit endpoint takes the same filter values under other keys: timeStatus goes
            // out as taskStatus and the deadline bounds as startTaskDeadline and endTaskDeadline.
            paramsChild.put("taskStatus", timeStatus);
        }
        if (completionStatus != -1) {
            paramsChild.put("completionStatus", completionStatus);
        }
        if (!TextUtils.isEmpty(taskDeadlineStart)) {
            paramsChild.put("startTaskDeadline", taskDeadlineStart);
        }

        if (!TextUtils.isEmpty(taskDeadlineEnd)) {
            paramsChild.put("endTaskDeadline", taskDeadlineEnd);
        }

        paramsChild.put("assignFlag", assignFlag);//0 待分配 1 已分配

        String schemeName = viewBinding.btnTime.getText().toString();

        if (!TextUtils.isEmpty(schemeName)) {
            paramsChild.put("schemeName", schemeName);
        }

        params.put("paramData", paramsChild);
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().zouFangFenPeiList(jsonObject.toString(), new JsonCallback<ReceiveZouFangListBean>(ReceiveZouFangListBean.class) {
            @Override
            public void onSuccess(ReceiveZouFangListBean bean) {
                finishRefresh();
                if (pageNum == 1) {
                    list.clear();
                }
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    list.addAll(bean.data);
                }
                if (CollectionUtils.isEmpty(list)) workRenWuFenPeiAdapter.setEmptyView(emptyView("暂无数据", R.mipmap.img_empty2));
                workRenWuFenPeiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                if (!isRefresh) pageNum--;
                finishRefresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setOnClickListener() {
        viewBinding.btnType.setOnClickListener(this);
    }

    private void showDataDialog() {
        // The dialog is built once and reused, so later openings keep their earlier selections;
        // its callback stores all four filters and then refreshes, which resets pageNum to 1.
        if (renWuFenPeiSelectDialog == null)
            renWuFenPeiSelectDialog = new RenWuFenPeiSelectDialog(1, type, getContext(), R.style.dialog, (timeStatus, completionStatus, taskDeadlineStart, taskDeadlineEnd) -> {
                this.timeStatus = timeStatus;
                this.completionStatus = completionStatus;
                this.taskDeadlineStart = taskDeadlineStart;
                this.taskDeadlineEnd = taskDeadlineEnd;
                viewBinding.smartRefreshLayout.autoRefresh();
            });

        if (!renWuFenPeiSelectDialog.isShowing()) {
            renWuFenPeiSelectDialog.show();
        }
    }


    private void finishRefresh() {
        // Stops the indicator that matches the last trigger, so only the running animation ends.
        if (isRefresh) viewBinding.smartRefreshLayout.finishRefresh();
        else viewBinding.smartRefreshLayout.finishLoadMore();
    }


    // 隐藏软键盘
    public void hideKeyboard(View v) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshes every instance whose type matches the posted value, whatever its typeTwo, so
     * pending and assigned lists of one kind reload together.
     */
    @Subscriber(tag = "102")
    private void fresh(int type) {
        if (type == this.type) viewBinding.smartRefreshLayout.autoRefresh();
    }

}
