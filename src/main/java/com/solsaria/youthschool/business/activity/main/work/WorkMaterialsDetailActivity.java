/*
 * Loads one internship material record by the intent's "id", shows its review status and reject
 * reason, and passes its files to a WorkFileFragment placed in fl_file. The request runs once on
 * creation and again on every pull-to-refresh. Each successful response stops the refresh,
 * rebuilds the file list, and replaces the fragment. Which server lists supply the files depends
 * on the record's materialType.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.InternshipMaterialInfoBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkFileFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityWorkMaterialDetailBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WorkMaterialsDetailActivity extends BaseActivity {
    ActivityWorkMaterialDetailBinding viewBinding;
    private int id;
    public int userType = SPUtils.getInt("user_type", 1);
    private WorkFileFragment fileFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityWorkMaterialDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("实习材料审核");
        // A missing extra gives 0, and that value is still sent in the request.
        id = getIntent().getIntExtra("id", 0);

        // Pull-to-refresh reissues the same request. Load-more is turned off because the screen
        // holds one record.
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> internshipMaterialInfo());
        viewBinding.refreshLayout.setEnableLoadMore(false);

        internshipMaterialInfo();
    }

    private void internshipMaterialInfo() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", id);
        // The request body is the JSON string of a single "id" field.
        JSONObject jsonObject = new JSONObject(maps);
        ServicePro.get().internshipMaterialInfo(jsonObject.toString(), new JsonCallback<InternshipMaterialInfoBean>(InternshipMaterialInfoBean.class) {
            @Override
            public void onSuccess(InternshipMaterialInfoBean bean) {
                // The refresh is stopped before the null check, so the spinner ends even when the
                // response has no data.
                finishRefresh();
                if (bean.data != null) {
                    int approveStatus = bean.data.approveStatus;
                    // approveStatus 2 shows the pass icon, 3 shows the reject icon, and any other
                    // value shows the in-progress icon. The reject reason is visible only for 3;
                    // for example, status 1 shows the in-progress icon with the reason hidden.
                    viewBinding.statusImg.setImageResource(approveStatus == 2 ? R.mipmap.icon_shenhe_pass : approveStatus == 3 ? R.mipmap.icon_shenhe_reject : R.mipmap.icon_shenhe_ing);
                    viewBinding.statusText.setText(bean.data.approveStatusName);
                    viewBinding.rejectReason.setText(bean.data.rejectDesc);
                    viewBinding.rejectReason.setVisibility(approveStatus == 3 ? View.VISIBLE : View.GONE);

                    ArrayList<FileBean> fileBeans = new ArrayList<>();
                    // For materialType 1, the file list is sxxyList, then aqgzsList, then
                    // jzqsList, and the entries of the last two are first tagged with type "pdf".
                    // Any other materialType takes ggsjbgList followed by dgsxbgList unchanged.
                    if (bean.data.materialType == 1) {
                        fileBeans.addAll(bean.data.sxxyList);
                        if (CollectionUtils.isNotEmpty(bean.data.aqgzsList)) {
                            for (int i = 0; i < bean.data.aqgzsList.size(); i++) {
                                bean.data.aqgzsList.get(i).type = "pdf";
                            }
                        }
                        fileBeans.addAll(bean.data.aqgzsList);
                        if (CollectionUtils.isNotEmpty(bean.data.jzqsList)) {
                            for (int i = 0; i < bean.data.jzqsList.size(); i++) {
                                bean.data.jzqsList.get(i).type = "pdf";
                            }
                        }
                        fileBeans.addAll(bean.data.jzqsList);

                    } else {
                        fileBeans.addAll(bean.data.ggsjbgList);
                        fileBeans.addAll(bean.data.dgsxbgList);

                    }

                    addFragment(fileBeans);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage("" + message);
                finishRefresh();
            }

        });
    }


    private void addFragment(ArrayList<FileBean> fileBeans) {
        // Builds a fresh fragment from the rebuilt list, with fixed format hints and the
        // three-type MIME constant from Constants.
        fileFragment = WorkFileFragment.newInstance(1, true,
                "支持格式：.doc .docx .pdf .jpg .png",
                "请上传.doc .docx .pdf .jpg .png格式", "上传文件", fileBeans,
                Constants.SUPPORTED_MIME_TYPES_THREE);
        // The commit is skipped while the activity is finishing. commitAllowingStateLoss lets a
        // late network response still swap the fragment after the activity's state has been saved.
        if (!isFinishing()) {
            // replace so a refresh does not stack another file fragment on top
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_file, fileFragment).commitAllowingStateLoss();
        }
    }


    private void finishRefresh() {
        viewBinding.refreshLayout.finishRefresh();
    }
}
