/*
 * Loads the signed-in user's profile and, for students, the run configuration for that profile's
 * grade. It shows target distance, daily distance range and pace range both as labelled text and
 * as gradient-styled numbers. me posts the role as a JSON body and passes the returned profile to
 * SuccessUtil.onMineSuccess. Only then does it call navigateContent with that profile, so the
 * second request runs only after a first request that returned non-null data. The profile's sex
 * picks the male or female config values, and an error in either request only shows a toast.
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
import com.solsaria.youthschool.business.bean.response.MeBean;
import com.solsaria.youthschool.business.bean.response.NavigateContentBean;
import com.solsaria.youthschool.databinding.FragmentMainTwoBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MainTwoFragment extends BaseFragment {

    FragmentMainTwoBinding viewBinding;
    private NavigateContentBean.DataBean dataBean;

    /**
     * Read once, at construction, with a default of 1, which means student. It is both sent as the
     * role and used to decide whether the run configuration is fetched.
     */
    public int userType = SPUtils.getInt("user_type", 1);


    public MainTwoFragment() {
    }


    public static MainTwoFragment newInstance(NavigateContentBean.DataBean dataBean) {
        MainTwoFragment fragment = new MainTwoFragment();
        Bundle args = new Bundle();
        args.putSerializable("dataBean", dataBean);
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentMainTwoBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }

    private void bindView() {

        me();
    }


    //获取个人信息
    private void me() {


        Map<String, Object> params = new HashMap<>();
        // JSONObject serializes this map into a body such as {"role":1}.
        params.put("role", userType);


        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().me(jsonObject.toString(), new JsonCallback<MeBean>(MeBean.class) {
            @Override
            public void onSuccess(MeBean bean) {
                if (bean.data != null) {

                    // The profile is passed on before the student check, so teacher profiles reach
                    // SuccessUtil.onMineSuccess as well.
                    SuccessUtil.onMineSuccess(bean.data);

                    if(userType == 1){
                        navigateContent(bean.data);
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showMessage(""+errorMsg);
            }
        });
    }


    /**
     * Unlike MainTwo2Fragment, grade and sex here come from the freshly returned profile rather
     * than from stored preferences.
     */
    private void navigateContent(MeBean.DataBean meBean) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("grade_id", meBean.gradeId);
        ServicePro.get().getRunConfig(httpParams, new JsonCallback<GetRunConfigBean>(GetRunConfigBean.class) {
            @Override
            public void onSuccess(GetRunConfigBean bean) {
                if(bean.data != null){

                    // The block is made visible before its texts are set; a response with null
                    // data hides it instead.
                    viewBinding.llView.setVisibility(View.VISIBLE);
                    // A sex value of 1 reads the boy_ fields and anything else reads the girl_
                    // fields. The same choice is repeated in each line below.
                    viewBinding.targetKmDes.setText(String.format("本学期运动总里程%skm\n%s至%s",Utils.doubleNoZero(meBean.sex == 1 ? bean.data.boy_target_km : bean.data.girl_target_km),bean.data.start_at,bean.data.end_at));

                    viewBinding.targetKm.setGradientText(Utils.doubleNoZero(meBean.sex == 1 ? bean.data.boy_target_km : bean.data.girl_target_km));
                    // The daily upper bound is max_km times run_num. For example, girl_max_km 3
                    // and girl_run_num 2 give 6.0 before Utils.doubleNoZero formats it. The same
                    // bound feeds both the description and the gradient number.
                    viewBinding.kmDes.setText(String.format("每日有效里程数\n%s公里至%s公里", Utils.doubleNoZero(meBean.sex == 1 ? bean.data.boy_min_km : bean.data.girl_min_km), Utils.doubleNoZero(meBean.sex == 1 ? bean.data.boy_max_km*bean.data.boy_run_num : bean.data.girl_max_km*bean.data.girl_run_num)));
                    viewBinding.km.setGradientText(String.format("%s公里-%s公里", Utils.doubleNoZero(meBean.sex == 1 ? bean.data.boy_min_km : bean.data.girl_min_km), Utils.doubleNoZero(meBean.sex == 1 ? bean.data.boy_max_km*bean.data.boy_run_num : bean.data.girl_max_km*bean.data.girl_run_num)));
                    viewBinding.paceDes.setText(String.format("有效平均时速\n%s公里/小时至%s公里/小时", Utils.doubleNoZero(meBean.sex == 1 ? bean.data.boy_min_pace : bean.data.girl_min_pace), Utils.doubleNoZero(meBean.sex == 1 ? bean.data.boy_max_pace : bean.data.girl_max_pace)));
                    // Minimum and maximum pace are also set separately as gradient numbers, next
                    // to the combined pace description.
                    viewBinding.minPace.setGradientText(Utils.doubleNoZero(meBean.sex == 1 ? bean.data.boy_min_pace : bean.data.girl_min_pace));
                    viewBinding.maxPace.setGradientText(Utils.doubleNoZero(meBean.sex == 1 ? bean.data.boy_max_pace : bean.data.girl_max_pace));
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
