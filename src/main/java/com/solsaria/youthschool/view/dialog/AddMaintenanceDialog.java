/*
 * Single-step bottom-sheet picker for a repair category. The categories come from
 * ServicePro.categoryList on the first show, and again on each search from the keyboard, filtered
 * by category_name when the box is not empty. Tapping a row makes it the only selected one. The
 * button passes that category's name and id to Listener.onSubmit and then dismisses the dialog.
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
import com.solsaria.youthschool.business.adapter.main.maintenance.AddMaintenanceAdapter;
import com.solsaria.youthschool.business.bean.response.CategoryListBean;
import com.solsaria.youthschool.databinding.DialogAddMaintenanceBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AddMaintenanceDialog extends AppCompatDialog {

    DialogAddMaintenanceBinding viewBinding;
    private Activity mContext;
    private WaitingDialog mWaitingDialog;
    private Listener listener;
    private AddMaintenanceAdapter addMaintenanceAdapter;

    /**
     * The adapter holds this same list instance, so loads refill it in place and notify the
     * adapter.
     */
    private List<CategoryListBean.Data> listWeiXiuXiangMu = new ArrayList<>();
    /**
     * Index of the chosen category in listWeiXiuXiangMu, or -1 when nothing is chosen. A reload
     * resets it so the index stays valid.
     */
    private int curPosition = -1;

    public AddMaintenanceDialog(Activity context, Listener listener) {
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
        // The shared layout's title is set once here because this dialog has only one step.
        viewBinding.tvTitle.setText("报修项目");
        addMaintenanceAdapter = new AddMaintenanceAdapter(R.layout.recycler_maintenance_add_are, listWeiXiuXiangMu);
        viewBinding.recycler.setAdapter(addMaintenanceAdapter);
        addMaintenanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every flag is cleared before the tapped row is flagged, so at most one row shows
                // as chosen; curPosition lets the button read it directly.
                for (CategoryListBean.Data data : listWeiXiuXiangMu) {
                    data.isSelect = false;
                }
                listWeiXiuXiangMu.get(position).isSelect = true;
                addMaintenanceAdapter.notifyDataSetChanged();
                curPosition = position;
            }
        });
        viewBinding.btnRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing chosen, a prompt toast is shown and the dialog stays open.
                if (curPosition == -1) {
                    ToastUtils.s(mContext, "请选择");
                    return;
                }
                CategoryListBean.Data data = listWeiXiuXiangMu.get(curPosition);
                listener.onSubmit(data.category_name, data.id);
                dismiss();


            }
        });

        viewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utils.hideKeyboard(v);
                    categoryList();
                    return true;
                }
                return false;
            }
        });


    }

    private void categoryList() {
        Map<String, Object> map = new HashMap<>();
        // An empty search box sends an empty JSON object; otherwise category_name carries the
        // filter text.
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            map.put("category_name", viewBinding.etSearch.getText().toString());
        }
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().categoryList(jsonObject.toString(), new JsonCallback<CategoryListBean>(CategoryListBean.class) {
            @Override
            public void onSuccess(CategoryListBean response) {
                // A null data list keeps the current rows and selection; otherwise the index is
                // cleared before the list is replaced, so it cannot point at a row of the old
                // data.
                if (response.data != null) {
                    curPosition = -1;
                    listWeiXiuXiangMu.clear();
                    listWeiXiuXiangMu.addAll(response.data);
                    addMaintenanceAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
            }
        });
    }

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
     * The waiting dialog is created lazily; a visible one is dismissed, then given the new message
     * and cancel setting and shown again.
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

    @Override
    public void show() {
        // The list is fetched only while it is empty, so reopening keeps the earlier results,
        // search filter and selection.
        super.show();
        if (listWeiXiuXiangMu.size() == 0) {
            categoryList();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void setOnclickListener() {

    }

    public interface Listener {
        /**
         * name is the category's category_name and id its id, taken from the row the user
         * selected.
         */
        void onSubmit(String name, int id);
    }
}
