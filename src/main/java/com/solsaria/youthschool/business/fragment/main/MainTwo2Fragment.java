/*
 * For students only, fetches the run configuration for the grade id stored in preferences. It then
 * shows the configuration's date range, target distance, daily distance range and pace range,
 * choosing the male or female set of values from the stored sex. No request is made for other user
 * types, and an error only shows a toast.
 */
package com.solsaria.youthschool.business.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.response.GetRunConfigBean;
import com.solsaria.youthschool.business.bean.response.NavigateContentBean;
import com.solsaria.youthschool.databinding.FragmentMainTwo2Binding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.lzy.okgo.model.HttpParams;

public class MainTwo2Fragment extends BaseFragment {

    FragmentMainTwo2Binding viewBinding;
    private NavigateContentBean.DataBean dataBean;


    /**
     * Read once, when the fragment object is built, and defaults to 1 when the preference is
     * missing.
     */
    public int userType = SPUtils.getInt("user_type", 1);


    public MainTwo2Fragment() {
    }


    public static MainTwo2Fragment newInstance(NavigateContentBean.DataBean dataBean) {
        MainTwo2Fragment fragment = new MainTwo2Fragment();
        Bundle args = new Bundle();
        args.putSerializable("dataBean", dataBean);
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentMainTwo2Binding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }

    private void bindView() {
        if(userType == 1){
            navigateContent();
        }
    }

    private void navigateContent() {
        HttpParams httpParams = new HttpParams();
        // The grade id comes from preferences, defaulting to 0, not from the data bean in the
        // bundle.
        httpParams.put("grade_id", SPUtils.getInt("grade_id",0));
        ServicePro.get().getRunConfig(httpParams, new JsonCallback<GetRunConfigBean>(GetRunConfigBean.class) {
            @Override
            public void onSuccess(GetRunConfigBean bean) {
                if(bean.data != null){
                    // A sex value of 1 selects the boy_ fields. Any other value, including the
                    // default 0, selects the girl_ fields.
                    int sex = SPUtils.getInt("sex",0);
                    viewBinding.targetKmDes.setText(String.format("%s-%s",bean.data.start_at,bean.data.end_at));
                    viewBinding.targetKm.setText(Utils.doubleNoZero(sex == 1 ? bean.data.boy_target_km : bean.data.girl_target_km));
                    // The upper bound of the daily range is max_km times run_num. For example,
                    // boy_max_km 2.5 with boy_run_num 2 gives 5.0 before Utils.doubleNoZero
                    // formats it.
                    viewBinding.km.setText(String.format("%s-%s", Utils.doubleNoZero(sex == 1 ? bean.data.boy_min_km : bean.data.girl_min_km), Utils.doubleNoZero(sex == 1 ? bean.data.boy_max_km*bean.data.boy_run_num : bean.data.girl_max_km*bean.data.girl_run_num)));
                    viewBinding.paceDes.setText(String.format("%s-%s", Utils.doubleNoZero(sex == 1 ? bean.data.boy_min_pace : bean.data.girl_min_pace), Utils.doubleNoZero(sex == 1 ? bean.data.boy_max_pace : bean.data.girl_max_pace)));

                    // The block is shown only after its texts are filled, and hidden when the
                    // response has no data.
                    viewBinding.llView.setVisibility(View.VISIBLE);
                }else {
                    viewBinding.llView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage(""+errorMsg);
            }
        });
    }

}
