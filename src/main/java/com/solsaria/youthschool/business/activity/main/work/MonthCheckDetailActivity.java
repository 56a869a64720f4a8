/*
 * Displays one monthly attendance record, fetched by the "id" extra, as label-value rows in a
 * RecyclerView. bindView wires the adapter and pull-to-refresh, then calls
 * listOfMineGetDetailById. Each response clears and rebuilds the shared row list before notifying
 * the adapter, so a refresh replaces the rows instead of adding to them.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.MonthCheckDetailAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.ListOfMineDetailBean;
import com.solsaria.youthschool.databinding.ActivityMonthCheckDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class MonthCheckDetailActivity extends BaseActivity {
    private MonthCheckDetailAdapter adapter;
    ActivityMonthCheckDetailBinding viewBinding;
    private List<StringBean> list = new ArrayList<>();
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMonthCheckDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("月考勤表");
        // Defaults to 0 when the extra is absent; that value is sent to the server unchanged.
        id = getIntent().getIntExtra("id", 0);
        adapter = new MonthCheckDetailAdapter(R.layout.recycler_month_check_detail, list);
        viewBinding.recycler.setAdapter(adapter);
        // Refreshing reruns the same single-record request. Load-more is off because there is
        // never a second page.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> listOfMineGetDetailById());
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        listOfMineGetDetailById();
    }

    private void listOfMineGetDetailById() {
        HttpParams params = new HttpParams();
        params.put("id", id);
        ServicePro.get().listOfMineGetDetailById(params, new JsonCallback<ListOfMineDetailBean>(ListOfMineDetailBean.class) {
            @Override
            public void onSuccess(ListOfMineDetailBean bean) {
                // finishRefresh is called on success and on error, so the spinner stops whichever
                // way the request ends.
                viewBinding.smartRefreshLayout.finishRefresh();
                // Clearing before the null check means a response without data leaves an empty
                // list.
                list.clear();
                if (bean.data != null) {
                    // statMonth is converted to a timestamp and then formatted with a year-month
                    // pattern.
                    list.add(new StringBean("考勤表月份", Utils.getDayTime2(Utils.dateToTimestampYMLong(bean.data.statMonth), "yyyy年MM月")));
                    // The name and the student number arrive encrypted and are decrypted with
                    // AESEncryptionUtil before display.
                    list.add(new StringBean("姓名", AESEncryptionUtil.decrypt(bean.data.nickname)));
                    list.add(new StringBean("学号", AESEncryptionUtil.decrypt(bean.data.username)));
                    list.add(new StringBean("出勤天数", bean.data.attendanceDays));
                    list.add(new StringBean("请假天数", bean.data.leaveDays));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                ToastUtil.showMessage("" + error);
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }
}
