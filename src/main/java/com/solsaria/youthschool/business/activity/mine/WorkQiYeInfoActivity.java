/*
 * Shows the signed-in user's company details as a list of label/value rows, plus the first
 * business-license image. onCreate inflates the binding and calls bindView, which reads the stored
 * user id, attaches the adapter to list1 and then starts the detailByUserId request. On success
 * the response data is kept in companyInfo, and setData rebuilds list1 in place and refreshes the
 * adapter. Nothing is drawn from companyInfo until that first successful response arrives.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiDetailsAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.DetailByUserIdBean;
import com.solsaria.youthschool.business.bean.response.GangWeiDetailsBean;
import com.solsaria.youthschool.databinding.ActivityQiyeInfoBinding;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class WorkQiYeInfoActivity extends BaseActivity {

    /**
     * Set in onCreate before bindView runs; every view in this screen is reached through it.
     */
    ActivityQiyeInfoBinding viewBinding;

    /**
     * Read from SPUtils under "user_id" and sent as the userId request parameter.
     */
    private int userId;
    private WorkRenWuFenPeiDetailsAdapter adapter;
    /**
     * The adapter is given this list. setData clears and refills the same instance and then
     * notifies the adapter, instead of assigning a new list.
     */
    private List<StringBean> list1 = new ArrayList<>();
    /**
     * Null until a response arrives with non-null data. setData reads its fields without null
     * checks, so it must only run after this is set.
     */
    private GangWeiDetailsBean.Data.CompanyInfo companyInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityQiyeInfoBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("企业资料");
        // Read before the request is made, because detailByUserId sends this value.
        userId = SPUtils.getInt("user_id");
        adapter = new WorkRenWuFenPeiDetailsAdapter(R.layout.recycler_work_renwufenpei_details, list1);
        viewBinding.recycler.setAdapter(adapter);
        adapter.setIsShowLine(true);

        // Called last, so the adapter already exists when setData notifies it.
        detailByUserId();
    }

    private void detailByUserId() {
        // The dialog is dismissed in both onSuccess and onError, so it closes however the request
        // ends.
        showWaitingDialog("加载中...", false);
        HttpParams params = new HttpParams();
        params.put("userId", userId);
        ServicePro.get().detailByUserId(params, new JsonCallback<DetailByUserIdBean>(DetailByUserIdBean.class) {
            @Override
            public void onSuccess(DetailByUserIdBean o) {
                dismissWaitingDialog();
                // When data is null, the dialog still closes but the list stays empty and no
                // message is shown.
                if (o.data != null) {
                    companyInfo = o.data;
                    setData();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null.
                ToastUtil.showMessage("" + msg);
            }
        });
    }

    private void setData() {
        // Clearing first keeps a repeated call from duplicating rows; ten rows are added below.
        list1.clear();
        // The same color is passed in both color slots of every row.
        int color = ColorUtils.getColor(R.color.color_222222);
        list1.add(new StringBean(color, color, "企业（单位）名称", companyInfo.companyName));
        list1.add(new StringBean(color, color, "统一社会信用代码", companyInfo.uniformCreditCode));
        // Empty or null parts become "", so provinceName "A" with cityName null gives "A", and
        // both missing gives an empty value.
        list1.add(new StringBean(color, color, "所属地区", (TextUtils.isEmpty(companyInfo.provinceName) ? "" : companyInfo.provinceName) + (TextUtils.isEmpty(companyInfo.cityName) ? "" : companyInfo.cityName)));
        list1.add(new StringBean(color, color, "企业地址", companyInfo.companyAddress));
        list1.add(new StringBean(color, color, "企业类别", companyInfo.erpNatureName));
        list1.add(new StringBean(color, color, "投资方式", companyInfo.investmentModeName));
        list1.add(new StringBean(color, color, "注册类型", companyInfo.registrationTypeName));
        // Scale codes 1, 2 and 3 map to large, medium and small/micro; any other code, such as 0,
        // leaves the value empty.
        String s = "";
        if (companyInfo.companyScale == 1) {
            s = "大型企业";
        } else if (companyInfo.companyScale == 2) {
            s = "中型企业";
        } else if (companyInfo.companyScale == 3) {
            s = "小微企业";
        }
        list1.add(new StringBean(color, color, "企业规模", s));
        list1.add(new StringBean(color, color, "联系人", companyInfo.contactor));
        list1.add(new StringBean(color, color, "联系电话", companyInfo.contactNumber));

        // Notified once, after all rows are in place.
        adapter.notifyDataSetChanged();

        // Only the first file's previewUrl is loaded. A null or empty list leaves the image view
        // unchanged.
        if (CollectionUtils.isNotEmpty(companyInfo.businessLicenseFiles)) {
            GlideUtil.loadImg(this, companyInfo.businessLicenseFiles.get(0).previewUrl, viewBinding.iv);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
