/*
 * Shows a centered picker of part entries from the server's stock config, optionally narrowed by a
 * keyword typed in the search field. It hands the tapped entry to its Listener together with the
 * row position it was opened for. That position comes in through the constructor and is only
 * passed back, so the caller decides which row gets the pick. The list loads once during
 * construction and again on each keyboard search action. A tap reports the pick and closes the
 * dialog.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderPeiJianAddOutAdapter;
import com.solsaria.youthschool.business.bean.response.StockListBean;
import com.solsaria.youthschool.business.bean.response.TeacherMaintenanceOrderDetailsBean;
import com.solsaria.youthschool.databinding.DialogAddPeijianOutBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AddPeiJianOutDialog extends AppCompatDialog {
    DialogAddPeijianOutBinding viewBinding;
    private Activity mContext;
    private Listener listener;
    private MaintenanceOrderPeiJianAddOutAdapter maintenanceOrderPeiJianChooseAdapter;
    /**
     * Backing list of the adapter; responses refill it in place so the adapter keeps seeing the
     * same object.
     */
    private List<TeacherMaintenanceOrderDetailsBean.Data.Record.Part> listChoose = new ArrayList<>();
    /**
     * Row index in the caller's list, passed back unchanged with the pick.
     */
    private int currentPosition;

    public AddPeiJianOutDialog(Activity context, int position, Listener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
        this.currentPosition = position;
        viewBinding = DialogAddPeijianOutBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
        setOnclickListener();
    }

    private void initView() {
        maintenanceOrderPeiJianChooseAdapter = new MaintenanceOrderPeiJianAddOutAdapter(R.layout.recycler_maintenance_peijian_choose, listChoose);
        viewBinding.recycler.setAdapter(maintenanceOrderPeiJianChooseAdapter);
        // The tapped position indexes listChoose. The listener is called before dismiss, so the
        // caller's row is updated while this dialog is still open.
        maintenanceOrderPeiJianChooseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listener.onSubmit(currentPosition, listChoose.get(position));
                dismiss();
            }
        });
        // Each search action refetches using the current text. Empty text sends no key_word, which
        // reloads the unfiltered list. Returning true consumes the action.
        viewBinding.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.hideKeyboard(view);
                //搜索方法
                stockConfig();
                return true;
            }
            return false;
        });
        stockConfig();
    }

    /**
     * key_word is added only for non-empty text. Each successful response replaces the whole list,
     * while a null data field leaves the previous entries shown.
     */
    private void stockConfig() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            params.put("key_word", viewBinding.etSearch.getText().toString());
        }
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().stockConfig(jsonObject.toString(), new JsonCallback<StockListBean>(StockListBean.class) {
            @Override
            public void onSuccess(StockListBean bean) {
                if (bean.data != null) {
                    listChoose.clear();
                    listChoose.addAll(bean.data);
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

    private void setOnclickListener() {

    }

    /**
     * Centers the dialog at full width with wrapped height, lets it be cancelled, and asks for the
     * soft keyboard.
     */
    private void setLayout() {
        getWindow().setGravity(Gravity.CENTER);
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
     * Replaces the constructor's listener; a row tap uses whichever listener is set at that
     * moment.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives the position given at construction and the tapped entry from listChoose.
     */
    public interface Listener {
        void onSubmit(int position, TeacherMaintenanceOrderDetailsBean.Data.Record.Part part);
    }

}
