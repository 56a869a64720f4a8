/*
 * Lists the roles the user can switch to and switches to the one tapped. accountList fetches the
 * list on open and on pull-to-refresh, replacing mData in place for the adapter. A tap shows a
 * waiting dialog and calls me with the item's id as the role. On success the role is stored as
 * user_type; when the response carries data, SuccessUtil's handlers run and the screen closes.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.mine.AccountChangeAdapter;
import com.solsaria.youthschool.business.bean.response.AccountListBean;
import com.solsaria.youthschool.business.bean.response.MeBean;
import com.solsaria.youthschool.databinding.ActivityAccountChangeBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AccountChangeActivity extends BaseActivity {

    ActivityAccountChangeBinding viewBinding;

    private List<AccountListBean.DataBean> mData = new ArrayList<>();
    private AccountChangeAdapter accountAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityAccountChangeBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("切换角色");
        accountList();
        // Only pull-to-refresh is enabled, and each refresh runs the full list request again.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshlayout -> accountList());
        accountAdapter = new AccountChangeAdapter(R.layout.recycle_item_account_change, mData);
        viewBinding.recyclerView.setAdapter(accountAdapter);

        accountAdapter.setOnItemClickListener((adapter, view, position) -> {
            showWaitingDialog("切换中", false);
            // The item's id is passed as the role value, not its list position.
            me(mData.get(position).id);
        });
    }


    /**
     * 选择账号
     */
    private void accountList() {
        HttpParams params = new HttpParams();
        ServicePro.get().accountList(params, new JsonCallback<AccountListBean>(AccountListBean.class) {
            @Override
            public void onSuccess(AccountListBean cBean) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // Clearing before refilling keeps one copy of each row across refreshes. An empty
                // or null result leaves the list empty and shows the empty view instead.
                mData.clear();
                if (CollectionUtils.isEmpty(cBean.data)) {
                    accountAdapter.setEmptyView(emptyView("暂无数据"));
                } else {
                    mData.addAll(cBean.data);
                }
                accountAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage("" + errorMsg);
                // Refresh is also ended on error, so the refresh indicator stops either way.
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }


    private void me(int userType) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("role", userType);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().me(jsonObject.toString(), new JsonCallback<MeBean>(MeBean.class) {
            @Override
            public void onSuccess(MeBean bean) {
                // user_type is saved whenever the call succeeds, even if data is null and the
                // screen stays open; AccountBinding2Activity reads this key to choose its
                // endpoint.
                SPUtils.putInt("user_type", userType);
                if (bean.data != null) {
                    SuccessUtil.onGoSuccess(AccountChangeActivity.this, null);
                    SuccessUtil.onMineSuccess(bean.data);
                    finish();
                }
                // The waiting dialog is dismissed on every outcome, after finish() in the success
                // case.
                dismissWaitingDialog();
            }

            @Override
            public void onError(String errorMsg) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + errorMsg);
            }
        });

    }
}
