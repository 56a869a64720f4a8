/*
 * Lets the user pick a repair area and then, if that area has floors, a floor, as a two-step
 * bottom sheet. The area list comes from ServicePro.repairAreaList, optionally filtered by the
 * search box. The floor list is built locally from the chosen area's build_floor. Both steps share
 * one layout: the "Next" button checks which list is visible to know the current step. Callers
 * open it with showBefore for a fresh pick or showBeforeLouCeng to restore an earlier pick, and
 * the result goes to Listener.onSubmit before the dialog dismisses itself.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.maintenance.AddMaintenanceAreAdapter;
import com.solsaria.youthschool.business.bean.response.RepairAreaListBean;
import com.solsaria.youthschool.databinding.DialogAddMaintenanceBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AddMaintenanceAeraDialog extends AppCompatDialog {

    DialogAddMaintenanceBinding viewBinding;
    private Activity mContext;
    private WaitingDialog mWaitingDialog;
    private Listener listener;
    private AddMaintenanceAreAdapter addMaintenanceAreAdapter;
    private AddMaintenanceAreAdapter addMaintenanceAreLouCengAdapter;

    /**
     * Both adapters were built over these exact list objects, so reloads clear and refill them in
     * place and then notify the adapter; assigning a new list here would leave the adapters
     * showing stale data.
     */
    private List<RepairAreaListBean.Data> listWeiXiuQuYu = new ArrayList<>();
    private List<RepairAreaListBean.Data> listWeiXiuLouCeng = new ArrayList<>();
    /**
     * Index into listWeiXiuQuYu of the chosen area; -1 means nothing chosen. It is reset to -1
     * whenever the area list is reloaded, so a stale index never points into new data.
     */
    private int curPosition = -1;

    public AddMaintenanceAeraDialog(Activity context, Listener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
        viewBinding = DialogAddMaintenanceBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
        setOnclickListener();
    }

    private void initView() {
        addMaintenanceAreAdapter = new AddMaintenanceAreAdapter(R.layout.recycler_maintenance_add_are, listWeiXiuQuYu);
        viewBinding.recycler.setAdapter(addMaintenanceAreAdapter);
        addMaintenanceAreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every flag is cleared before the tapped row is flagged, and
                // curPosition records that row so the button handler can read the area without
                // scanning.
                for (RepairAreaListBean.Data data : listWeiXiuQuYu) {
                    data.isSelect = false;
                }
                listWeiXiuQuYu.get(position).isSelect = true;
                addMaintenanceAreAdapter.notifyDataSetChanged();
                curPosition = position;
            }
        });

        addMaintenanceAreLouCengAdapter = new AddMaintenanceAreAdapter(R.layout.recycler_maintenance_add_are, listWeiXiuLouCeng);
        viewBinding.recyclerLouceng.setAdapter(addMaintenanceAreLouCengAdapter);
        addMaintenanceAreLouCengAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // No index is kept for floors; the button handler finds the chosen floor by
                // scanning for the isSelect flag set here.
                for (RepairAreaListBean.Data data : listWeiXiuLouCeng) {
                    data.isSelect = false;
                }
                listWeiXiuLouCeng.get(position).isSelect = true;
                addMaintenanceAreLouCengAdapter.notifyDataSetChanged();

            }
        });

        viewBinding.btnRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The visible list tells which step is active: the area list means step one,
                // otherwise the floor step.
                if (viewBinding.recycler.getVisibility() == View.VISIBLE) {
                    if (curPosition == -1) {
                        ToastUtils.s(mContext, "请选择");
                        return;
                    }
                    // A positive build_floor means the area has floors and needs a second step;
                    // zero or less means the area alone is submitted.
                    int build_floor = listWeiXiuQuYu.get(curPosition).build_floor;
                    if (build_floor > 0) {
                        viewBinding.recycler.setVisibility(View.GONE);
                        viewBinding.recyclerLouceng.setVisibility(View.VISIBLE);
                        viewBinding.tvTitle.setText("报修楼层");
                        viewBinding.btnRight.setText("确认");

                        listWeiXiuLouCeng.clear();
                        // Floors are numbered from 1, and each id is the floor number; for
                        // example, build_floor 3 gives three rows with ids 1, 2 and 3, each
                        // labelled with its number plus a suffix.
                        for (int i = 1; i <= build_floor; i++) {
                            RepairAreaListBean.Data data = new RepairAreaListBean.Data();
                            data.repair_address = i + "楼";
                            data.id = i;
                            listWeiXiuLouCeng.add(data);
                        }
                        addMaintenanceAreLouCengAdapter.notifyDataSetChanged();

                    } else {
                        // -1 is passed as the floor id when the area has no floors.
                        listener.onSubmit(listWeiXiuQuYu.get(curPosition).id, -1, listWeiXiuQuYu.get(curPosition).repair_address);
                        dismiss();
                    }

                } else {
                    // The floor step can be visible with no area chosen, for example after
                    // showBeforeLouCeng while its load is pending or when no area matched the id,
                    // so the dialog falls back to the area step.
                    if (curPosition == -1) {
                        ToastUtils.s(mContext, "请选择");
                        showBefore();
                        return;
                    }
                    // The first flagged floor is submitted. Its id is its floor number, and the
                    // info text is the area's repair_address, not the floor label.
                    for (RepairAreaListBean.Data data : listWeiXiuLouCeng) {
                        if (data.isSelect) {
                            listener.onSubmit(listWeiXiuQuYu.get(curPosition).id, data.id, listWeiXiuQuYu.get(curPosition).repair_address);
                            dismiss();
                            return;
                        }
                    }
                    ToastUtils.s(mContext, "请选择");

                }

            }
        });

        viewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utils.hideKeyboard(v);
                    categoryList();
                    return true;
                }
                return false;
            }
        });


    }

    /**
     * With an empty search box the map stays empty and the request body is an empty JSON object;
     * otherwise it carries repair_address as the filter.
     */
    private void categoryList() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            map.put("repair_address", viewBinding.etSearch.getText().toString());
        }
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().repairAreaList(jsonObject.toString(), new JsonCallback<RepairAreaListBean>(RepairAreaListBean.class) {
            @Override
            public void onSuccess(RepairAreaListBean response) {
                // A null data list leaves the current list, selection and step untouched. On
                // success the selection index is cleared before the list is replaced, and the
                // dialog returns to the area step.
                if (response.data != null) {
                    curPosition = -1;
                    listWeiXiuQuYu.clear();
                    listWeiXiuQuYu.addAll(response.data);
                    addMaintenanceAreAdapter.notifyDataSetChanged();

                    viewBinding.recycler.setVisibility(View.VISIBLE);
                    viewBinding.recyclerLouceng.setVisibility(View.GONE);
                    viewBinding.tvTitle.setText("报修区域");
                    viewBinding.btnRight.setText("下一步");
                }

            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * Loads the areas like categoryList but restores an earlier choice: the area whose id equals
     * repair_area_id is flagged and becomes curPosition, and its floors are rebuilt with floor
     * louceng flagged. It changes no visibility, since showBeforeLouCeng has already shown the
     * floor step.
     */
    private void categoryListTwo(int repair_area_id, int louceng) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            map.put("repair_address", viewBinding.etSearch.getText().toString());
        }
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().repairAreaList(jsonObject.toString(), new JsonCallback<RepairAreaListBean>(RepairAreaListBean.class) {
            @Override
            public void onSuccess(RepairAreaListBean response) {
                if (response.data != null) {
                    listWeiXiuQuYu.clear();
                    listWeiXiuQuYu.addAll(response.data);
                    // For example, with repair_area_id 7 and louceng 2, the area with id 7 is
                    // flagged, its index is stored, and its floor list is rebuilt with the row
                    // whose id is 2 flagged.
                    for (int i = 0; i < listWeiXiuQuYu.size(); i++) {
                        RepairAreaListBean.Data data = listWeiXiuQuYu.get(i);
                        if (data.id == repair_area_id) {
                            data.isSelect = true;
                            curPosition = i;

                            int build_floor = data.build_floor;
                            listWeiXiuLouCeng.clear();
                            for (int j = 1; j <= build_floor; j++) {
                                RepairAreaListBean.Data data1 = new RepairAreaListBean.Data();
                                data1.repair_address = j + "楼";
                                data1.id = j;
                                if (louceng == j) {
                                    data1.isSelect = true;
                                }
                                listWeiXiuLouCeng.add(data1);
                            }
                            addMaintenanceAreLouCengAdapter.notifyDataSetChanged();
                        }
                    }
                    addMaintenanceAreAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

    /**
     * Docks the window at the bottom, full width and as tall as its content, and asks for the soft
     * keyboard to be shown.
     */
    private void setLayout() {
        this.getWindow().setGravity(Gravity.BOTTOM);
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(layoutParams);
        this.setCancelable(true);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    /**
     * The waiting dialog is created on first use; if one is already visible it is dismissed, then
     * given the new message and cancel setting and shown again.
     */
    public void showWaitingDialog(String msg, boolean cancel) {
        if (mWaitingDialog == null) {
            mWaitingDialog = WaitingDialog.newDialog(getContext());
        }
        if (mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
        mWaitingDialog.setMessage(msg);
        mWaitingDialog.setCancelable(cancel);
        mWaitingDialog.show();
    }


    public void dismissWaitingDialog() {
        if (mWaitingDialog != null && mWaitingDialog.isShowing())
            mWaitingDialog.dismiss();

    }

    /**
     * Unlike AddMaintenanceDialog, showing does not load anything here; the load is triggered by
     * showBefore or showBeforeLouCeng.
     */
    @Override
    public void show() {
        super.show();
    }

    /**
     * Fetches areas only when none are loaded yet, so a reopened dialog keeps its earlier list and
     * selection.
     */
    public void showBefore() {
        if (listWeiXiuQuYu.size() == 0) {
            categoryList();
        }
        viewBinding.recycler.setVisibility(View.VISIBLE);
        viewBinding.recyclerLouceng.setVisibility(View.GONE);
        viewBinding.tvTitle.setText("报修区域");
        viewBinding.btnRight.setText("下一步");
    }

    /**
     * A repair_area_id of 0 is treated as no earlier choice. Otherwise the floor step is shown at
     * once, and the earlier choice is restored only when no areas are loaded yet; a loaded list
     * keeps whatever flags and floor rows it already has.
     */
    public void showBeforeLouCeng(int repair_area_id, int louceng) {
        if (repair_area_id == 0) {
            showBefore();
            return;
        } else {
            viewBinding.recycler.setVisibility(View.GONE);
            viewBinding.recyclerLouceng.setVisibility(View.VISIBLE);
            viewBinding.tvTitle.setText("报修楼层");
            viewBinding.btnRight.setText("确认");

            if (listWeiXiuQuYu.size() == 0) {
                categoryListTwo(repair_area_id, louceng);
            }

        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void setOnclickListener() {

    }

    public interface Listener {
        /**
         * repair_floor_id is -1 when the area has no floors, and info is the area's
         * repair_address.
         */
        void onSubmit(int repair_area_id, int repair_floor_id, String info);
    }
}
