/*
 * Home page for a company user. It shows a fixed three-item menu (company info, account, settings)
 * and a header with the decrypted phone number and the company name. Every onResume and every
 * pull-to-refresh fires me() and detailByUserId() without waiting for either. The meBean that me()
 * stores gates the account entry. Menu taps are dispatched by comparing each item's title with
 * string resources.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkQiYeMineAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.DetailByUserIdBean;
import com.solsaria.youthschool.business.bean.response.GangWeiDetailsBean;
import com.solsaria.youthschool.business.bean.response.MeBean;
import com.solsaria.youthschool.databinding.ActivityQiyeMineBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class QiYeMineActivity extends BaseActivity {
    ActivityQiyeMineBinding viewBinding;
    private List<StringBean> list1 = new ArrayList<>();
    private WorkQiYeMineAdapter adapter;
    private String token;
    private int userId;

    private MeBean.DataBean meBean;
    private GangWeiDetailsBean.Data.CompanyInfo companyInfo;

    public int userType = SPUtils.getInt("user_type", 1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityQiyeMineBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    private void bindView() {

        // Read once when the view is bound. userId becomes the query parameter for detailByUserId.
        token = SPUtils.getString("token");
        userId = SPUtils.getInt("user_id");

        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);

        // Only pull-to-refresh is used; load-more is turned off because the page has nothing to
        // page through.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);


        adapter = new WorkQiYeMineAdapter(R.layout.recycler_qiye_mine, list1);
        viewBinding.recyclerInfo.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            // Dispatch compares titles. It works because the items below are built from the same
            // string resources, so renaming one resource changes both sides together.
            if (list1.get(position).getStr1().equals(getString(R.string.mine_qiye_info))) {
                startActivity(new Intent(this, WorkQiYeInfoActivity.class));
            } else if (list1.get(position).getStr1().equals(getString(R.string.mine_qiye_zhanghao))) {
                // meBean stays null until the first successful me(), so an early tap only shows a
                // toast.
                if (meBean == null) {
                    ToastUtil.showMessage("等待数据加载");
                    return;
                }

                // A non-empty decrypted phone opens account management; an empty one opens the
                // binding screen.
                if (!TextUtils.isEmpty(AESEncryptionUtil.decrypt(meBean.phone))) {
                    intent.setClass(QiYeMineActivity.this, AccountBindingActivity.class);// 账号管理
                } else {
                    intent.setClass(QiYeMineActivity.this, AccountBinding2Activity.class);// 账号绑定
                }
                startActivity(intent);
            } else if (list1.get(position).getStr1().equals(getString(R.string.mine_setting))) {
                intent.setClass(QiYeMineActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });

        // Cleared before adding so the menu always has exactly these three items.
        list1.clear();
        list1.add(new StringBean(R.mipmap.icon_qiye_mine_info, getString(R.string.mine_qiye_info)));
        list1.add(new StringBean(R.mipmap.icon_qiye_mine_zhanghao, getString(R.string.mine_qiye_zhanghao)));
        list1.add(new StringBean(R.mipmap.icon_qiye_mine_setting, getString(R.string.mine_setting)));
        adapter.notifyDataSetChanged();

        // Both requests run. Only me() finishes the refresh, so the indicator stops as soon as
        // me() answers, whatever detailByUserId is doing.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            me();
            detailByUserId();
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    /**
     * Reloads on every return to this screen, including the first display, so changes made in the
     * screens opened from the menu appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        me();
        detailByUserId();
    }

    private void me() {
        Map<String, Object> map = new HashMap<>();
        map.put("role", userType);
        JSONObject json = new JSONObject(map);
        ServicePro.get().me(json.toString(), new JsonCallback<MeBean>(MeBean.class) {
            @Override
            public void onSuccess(MeBean response) {
                viewBinding.smartRefreshLayout.finishRefresh();

                if (response.data != null) {
                    meBean = response.data;
                    SuccessUtil.onMineSuccess(meBean);

                    // The header shows the decrypted phone number as the user's display name.
                    viewBinding.tvName.setText(AESEncryptionUtil.decrypt(meBean.phone));
                }
            }

            @Override
            public void onError(String message) {
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(message + "");
            }
        });
    }

    private void detailByUserId() {
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        // Unlike me(), this request sends userId as HttpParams rather than as a JSON string. Its
        // data is kept in companyInfo.
        ServicePro.get().detailByUserId(params, new JsonCallback<DetailByUserIdBean>(DetailByUserIdBean.class) {
            @Override
            public void onSuccess(DetailByUserIdBean response) {
                if (response.data != null) {
                    companyInfo = response.data;
                    viewBinding.tvCompanyName.setText(companyInfo.companyName);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage(message + "");
            }
        });
    }
}
