/*
 * Lets the user edit a maintenance order's parts in a bottom dialog with two panes: stock parts
 * fetched from the server, each with an entered quantity, and purchase rows whose part is picked
 * through AddPeiJianOutDialog. The constructor takes the caller's part list, seeds the purchase
 * rows from it and requests the stock list. When the stock list arrives, quantities and ids from
 * the order's matching stock parts are copied onto the fetched rows. The left button switches
 * between the panes. Submitting rebuilds the caller's list in place from the untouched order rows
 * plus both panes, hands it to Listener.onSubmit and closes the dialog.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderPeiJianAddAdapter;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderPeiJianChooseAdapter;
import com.solsaria.youthschool.business.bean.response.StockListBean;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderDetailsBean;
import com.solsaria.youthschool.databinding.DialogAddPeijianBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AddPeiJianDialog extends AppCompatDialog {
    DialogAddPeijianBinding viewBinding;
    private Activity mContext;
    private Listener listener;
    private MaintenanceOrderPeiJianAddAdapter maintenanceOrderPeiJianAddAdapter;
    private MaintenanceOrderPeiJianChooseAdapter maintenanceOrderPeiJianChooseAdapter;
    private AddPeiJianOutDialog addPeiJianDialog;
    /**
     * Stock rows shown by the choose adapter; the adapter holds this same list object, so it is
     * refilled in place with clear and addAll rather than reassigned.
     */
    private List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> listChoose = new ArrayList<>();
    /**
     * Purchase rows shown by the add adapter, filled in place for the same reason.
     */
    private List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> listAdd = new ArrayList<>();
    /**
     * The caller's own list when one is given; submit clears and refills this object, so the
     * caller's reference sees the new contents.
     */
    private List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> partList;

    public AddPeiJianDialog(Activity context, List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> partList, Listener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
        // A null list is replaced by an empty one so the loops in initView and on submit need no
        // null checks.
        if (partList == null) {
            this.partList = new ArrayList<>();
        } else {
            this.partList = partList;
        }
        // The binding must exist and be set as content before initView, which reads its views.
        viewBinding = DialogAddPeijianBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
        setOnclickListener();
    }

    private void initView() {
        maintenanceOrderPeiJianChooseAdapter = new MaintenanceOrderPeiJianChooseAdapter(R.layout.recycler_maintenance_peijian_choose, listChoose);
        viewBinding.recycler.setAdapter(maintenanceOrderPeiJianChooseAdapter);

        // Seeds the purchase pane with order rows whose part_source is 2 and apply_status is 2, 5
        // or 6. These are the same objects, so editing a row here edits the order row. Submit
        // drops exactly these rows from partList and re-adds whatever listAdd holds, so they are
        // not duplicated.
        for (TeacherMaintenanceOrderDetailsBean.Data.Record.Part part : partList) {
            if (part.part_source == 2 && (part.apply_status == 2 || part.apply_status == 5
                    || part.apply_status == 6)) {
                listAdd.add(part);
            }
        }

        // With no such rows, one blank row with quantity "1" and part_source 2 is added so the
        // pane is not empty.
        if (listAdd.size() == 0) {
            TeacherMaintenanceOrderDetailsBean.Data.Record.Part part = new TeacherMaintenanceOrderDetailsBean.Data.Record.Part();
            part.number = "1";
            part.part_source = 2;
            listAdd.add(part);
        }

        maintenanceOrderPeiJianAddAdapter = new MaintenanceOrderPeiJianAddAdapter(R.layout.recycler_maintenance_peijian_add, listAdd);
        viewBinding.recyclerAdd.setAdapter(maintenanceOrderPeiJianAddAdapter);
        // Deleting removes the row at the tapped position and redraws the whole list. If every row
        // is deleted, submit adds no purchase rows.
        maintenanceOrderPeiJianAddAdapter.setOnItemChildClickListener((adapter, view1, i) -> {
            TeacherMaintenanceOrderDetailsBean.Data.Record.Part record = listAdd.get(i);
            if (view1.getId() == R.id.iv_delete) {
                listAdd.remove(i);
                maintenanceOrderPeiJianAddAdapter.notifyDataSetChanged();
            }
        });
        // Tapping a purchase row opens the part picker for that row's position.
        maintenanceOrderPeiJianAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showAppealDialog(position);
            }
        });
        // The stock list's visibility decides the direction. If it is visible, the purchase pane
        // and add icon are shown and the search field is hidden; otherwise the reverse. The button
        // label changes to match.
        viewBinding.btnLeft.setOnClickListener(view -> {
            if (viewBinding.recycler.getVisibility() == View.VISIBLE) {
                viewBinding.flSearch.setVisibility(View.GONE);
                viewBinding.ivAdd.setVisibility(View.VISIBLE);
                viewBinding.recyclerAdd.setVisibility(View.VISIBLE);
                viewBinding.recycler.setVisibility(View.GONE);
                viewBinding.btnLeft.setText("上一步");
            } else {
                viewBinding.flSearch.setVisibility(View.VISIBLE);
                viewBinding.ivAdd.setVisibility(View.GONE);
                viewBinding.recyclerAdd.setVisibility(View.GONE);
                viewBinding.recycler.setVisibility(View.VISIBLE);
                viewBinding.btnLeft.setText("新增采购");
            }
        });
        viewBinding.btnRight.setOnClickListener(view -> {
            // Any stock row whose quantity exceeds its stock aborts the submit with a toast naming
            // the part, leaving partList unchanged. For example, number "3" and stock_num "2"
            // gives 3 > 2 and stops here. Both strings go through Double.parseDouble, which throws
            // on text that is not a number.
            for (TeacherMaintenanceOrderDetailsBean.Data.Record.Part part : listChoose) {
                if (!TextUtils.isEmpty(part.number) && Double.parseDouble(part.number) > Double.parseDouble(part.stock_num)) {
                    ToastUtils.showShort(part.part_name + "超过库存");
                    return;
                }
            }
            List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> list = new ArrayList<>();
            // Rows with apply_status other than 2, 5 or 6 are kept as they were; those with 2, 5
            // or 6 are dropped and rebuilt from the two edit lists below, except stock parts with
            // no stock row of the same name, which are kept as they were.
            for (TeacherMaintenanceOrderDetailsBean.Data.Record.Part part : partList) {
                if ((part.apply_status != 2 && part.apply_status != 5
                        && part.apply_status != 6) || (part.part_source == 1 && !hasStockRow(part))) {
                    list.add(part);
                }
            }
            // Stock rows with an empty or zero quantity are left out, so clearing a quantity
            // removes that stock part from the order.
            for (TeacherMaintenanceOrderDetailsBean.Data.Record.Part part : listChoose) {
                if (!TextUtils.isEmpty(part.number) && Double.parseDouble(part.number) > 0) {
                    list.add(part);
                }
            }
            // Purchase rows without a picked part name are discarded, including blank rows added
            // by the add icon.
            for (TeacherMaintenanceOrderDetailsBean.Data.Record.Part part : listAdd) {
                if (!TextUtils.isEmpty(part.part_name)) {
                    list.add(part);
                }
            }
            // The list is cleared and refilled rather than replaced, keeping the caller's
            // reference valid.
            partList.clear();
            partList.addAll(list);
            listener.onSubmit(partList);
            dismiss();
        });
        // Appends a blank purchase row with quantity "1", the same defaults as the seed row.
        viewBinding.ivAdd.setOnClickListener(view -> {
            TeacherMaintenanceOrderDetailsBean.Data.Record.Part part = new TeacherMaintenanceOrderDetailsBean.Data.Record.Part();
            part.number = "1";
            part.part_source = 2;
            listAdd.add(part);
            maintenanceOrderPeiJianAddAdapter.notifyDataSetChanged();
        });
        // Returning true for the search action consumes it. Empty text is ignored, but the
        // keyboard is still hidden.
        viewBinding.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.hideKeyboard(view);
                //搜索方法
                if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                    search(viewBinding.etSearch.getText().toString());
                }
                return true;
            }
            return false;
        });
        viewBinding.iconSearch.setOnClickListener(view -> {
            Utils.hideKeyboard(viewBinding.etSearch);
            if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
                search(viewBinding.etSearch.getText().toString());
            }
        });
        // Type 1 makes the response handler copy order quantities onto the fetched stock rows.
        receiveOrder(1);
    }

    /**
     * Does not filter or fetch. It reorders the stock rows locally so that matches come first.
     * Each match is inserted at index 0, so matches end up in reverse order. For example, [A, Bx,
     * Cx] with "x" becomes [Cx, Bx, A], and the toast reports a count of 2.
     */
    private void search(String keyword) {
        List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> list = new ArrayList<>();
        int count = 0;
        for (TeacherMaintenanceOrderDetailsBean.Data.Record.Part part : listChoose) {
            if (part.part_name.contains(keyword)) {
                count++;
                list.add(0, part);
            } else {
                list.add(part);
            }
        }
        listChoose.clear();
        listChoose.addAll(list);
        maintenanceOrderPeiJianChooseAdapter.notifyDataSetChanged();
        if (count > 0) {
            ToastUtils.showShort("搜索到" + count + "个并置顶");
        } else {
            ToastUtils.showShort("搜索到" + count + "个");
        }
    }

    private void setOnclickListener() {

    }

    /**
     * Matches on part name only. TextUtils.equals treats two null names as equal.
     */
    private boolean hasStockRow(TeacherMaintenanceOrderDetailsBean.Data.Record.Part part) {
        for (TeacherMaintenanceOrderDetailsBean.Data.Record.Part stock : listChoose) {
            if (TextUtils.equals(part.part_name, stock.part_name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new picker is created on each tap. Its callback writes the picked name and id onto the row
     * at the position captured when the picker opened.
     */
    private void showAppealDialog(int position) {
        addPeiJianDialog = new AddPeiJianOutDialog(mContext, position, (currentPosition, item) -> {
            listAdd.get(currentPosition).part_name = item.name;
            listAdd.get(currentPosition).id = item.id;
            maintenanceOrderPeiJianAddAdapter.notifyDataSetChanged();
        });
        addPeiJianDialog.show();
    }

    /**
     * Sends the current search text as part_name when it is non-empty, plus is_stock set to 1, as
     * a JSON string.
     */
    private void receiveOrder(int type) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            params.put("part_name", viewBinding.etSearch.getText().toString());
        }
        params.put("is_stock", 1);
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().stockList(jsonObject.toString(), new JsonCallback<StockListBean>(StockListBean.class) {
            @Override
            public void onSuccess(StockListBean bean) {
                if (bean.data != null) {
                    // Every fetched id is set to 0, so a row carries a non-zero id only when one
                    // is copied from an order part below.
                    for (TeacherMaintenanceOrderDetailsBean.Data.Record.Part part : bean.data) {
                        part.id = 0;
                    }
                    listChoose.clear();
                    listChoose.addAll(bean.data);
                    if (type == 1) {
                        // For each order part with part_source 1 and apply_status 2, 5 or 6, the
                        // first stock row with an equal name takes its quantity and id. The break
                        // stops the search at that first match.
                        for (TeacherMaintenanceOrderDetailsBean.Data.Record.Part part : partList) {
                            for (TeacherMaintenanceOrderDetailsBean.Data.Record.Part part1 : listChoose) {
                                if (part.part_source == 1 && part.part_name.equals(part1.part_name) && (part.apply_status == 2
                                        || part.apply_status == 5 || part.apply_status == 6)) {
                                    part1.number = part.number;
                                    part1.id = part.id;
                                    break;
                                }
                            }
                        }
                    }
                    // When data is null, the list keeps its previous rows and is not redrawn.
                    maintenanceOrderPeiJianChooseAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Prepending "" makes a null message display as the text "null".
                ToastUtil.showMessage("" + errorMsg);
            }
        });
    }

    /**
     * Docks the dialog at the bottom at full width with wrapped height, lets it be cancelled, and
     * asks for the soft keyboard to be shown.
     */
    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Replaces the constructor's listener; submit uses whichever listener is set at click time.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * onSubmit receives partList itself, already refilled, not a copy.
     */
    public interface Listener {
        void onSubmit(List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> list);
    }

}
