/*
 * Shows one notice's rich-text content, with the notice id taken from the intent extra "id".
 * Loading always goes through the refresh layout: autoRefresh fires the refresh listener, which
 * calls noticeDetail. The endpoint path depends on userType, where 1 uses the student path and any
 * other value the teacher path.
 */
package com.solsaria.youthschool.business.activity.main;

import android.os.Bundle;

import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.response.NoticeDetailBean;
import com.solsaria.youthschool.databinding.ActivityNoticeCenterDetailBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.lzy.okgo.model.HttpParams;

public class NoticeCenterDetailActivity extends BaseActivity {

    ActivityNoticeCenterDetailBinding viewBinding;
    /**
     * Read from SPUtils with default 1 when the field is initialised, so a missing value selects
     * the student endpoint.
     */
    public int userType= SPUtils.getInt("user_type",1);
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding= ActivityNoticeCenterDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    public void bindView() {
        setTitle("公告详情");
        // A missing extra gives 0, which is still sent as the id.
        id = getIntent().getIntExtra("id",0);
        viewBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            noticeDetail();
        });
        viewBinding.refreshLayout.setEnableLoadMore(false);
        // Starts a refresh, which runs the listener above and so performs the first load.
        viewBinding.refreshLayout.autoRefresh();
    }

    private void noticeDetail() {
        HttpParams params =new HttpParams();
        params.put("id",id);
        String url="";
        if (userType==1){
            url = "/api/student/notice_detail";
        }else {
            url = "/api/teacher/notice_detail";
        }
        ServicePro.get().noticeDetail(url,params, new JsonCallback<NoticeDetailBean>(NoticeDetailBean.class) {
            @Override
            public void onSuccess(NoticeDetailBean response) {
                viewBinding.refreshLayout.finishRefresh();
                // With null data the page keeps its previous content; the indicator is already
                // closed.
                if (response.data!=null){
                    viewBinding.richEditor.loadRichEditorCode(response.data.content);
                    // Text zoom is set to 90 percent after the content is loaded.
                    viewBinding.richEditor.getSettings().setTextZoom(90);
                }
            }
            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg+"");
                viewBinding.refreshLayout.finishRefresh();
            }
        });
    }
}
