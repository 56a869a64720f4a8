/*
 * Lists resume templates page by page, 20 at a time, with an optional file-name search, and opens
 * a tapped template in a preview screen. pageNum and isRefresh are shared between the
 * refresh/load-more listener and the request callbacks: page 1 replaces the list, higher pages
 * append, and isRefresh picks which indicator to end. Load more stays enabled only while the
 * server's total exceeds the loaded count.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.common.PdfWebViewActivity;
import com.solsaria.youthschool.business.adapter.mine.VitaeMouldAdapter;
import com.solsaria.youthschool.business.bean.response.TemplatePageBean;
import com.solsaria.youthschool.constants.Configuration;
import com.solsaria.youthschool.databinding.ActivityVitaeMouldBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VitaeMouldListActivity extends BaseActivity {

    ActivityVitaeMouldBinding viewBinding;

    /**
     * Backing list of the adapter; cleared only when a page 1 response arrives.
     */
    private List<TemplatePageBean.DataBean> list = new ArrayList<>();
    private VitaeMouldAdapter mouldAdapter;

    /**
     * True for pull-to-refresh and false for load more and for the first load, so the first load
     * ends through finishLoadMore.
     */
    private boolean isRefresh;
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityVitaeMouldBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    public void bindView() {
        setTitle("简历模板库");

        mouldAdapter = new VitaeMouldAdapter(R.layout.recycler_vitae_mould, list);
        viewBinding.recycler.setAdapter(mouldAdapter);
        mouldAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The preview service receives the download url as Base64 in a query parameter.
            // The value is encoded without line breaks and URL-encoded so '+', '/' and '=' survive.
            String encode = Uri.encode(Base64.encodeToString(list.get(position).downloadUrl.getBytes(), Base64.NO_WRAP));

            Intent intent = new Intent(this, PdfWebViewActivity.class);
            // Passes the preview page url plus the raw title and download url, so the next screen
            // can show and download the file.
            intent.putExtra("url", Configuration.getHost().getPreviewUrl() + "/onlinePreview?url=" + encode);
            intent.putExtra("title", list.get(position).fileName);
            intent.putExtra("downloadUrl", list.get(position).downloadUrl);
            startActivity(intent);
        });

        templatePage();

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                pageNum += 1;
                templatePage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNum = 1;
                templatePage();
            }
        });

        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // autoRefresh triggers onRefresh, which resets to page 1 and reruns the query with
                // the new search text.
                viewBinding.smartRefreshLayout.autoRefresh();
                Utils.hideKeyboard(v);
                return true;
            }
            return false;
        });
    }

    /**
     * Builds {"pageNum":n,"pageSize":20}, plus paramData holding fileName when the search field is
     * not empty. The field is read as each request is built, so load more uses whatever text it
     * holds at that moment.
     */
    private void templatePage() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        JSONObject job = new JSONObject(map);

        if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("fileName", viewBinding.etSearch.getText().toString());
                job.put("paramData", jsonObj);
            } catch (JSONException e) {
                // A JSONException from put is rethrown unchecked.
                throw new RuntimeException(e);
            }
        }

        ServicePro.get().templatePage(job.toString(), new JsonCallback<TemplatePageBean>(TemplatePageBean.class) {
            @Override
            public void onSuccess(TemplatePageBean result) {
                finishRefresh();
                // Page 1 (first load, refresh or search) replaces the list; later pages append.
                if (pageNum == 1)
                    list.clear();
                if (CollectionUtils.isNotEmpty(result.data))
                    list.addAll(result.data);
                else
                    mouldAdapter.setEmptyView(emptyView("暂无数据"));
                // E.g. with total 45: page 1 leaves 20 and page 2 leaves 40, both keeping load
                // more on; page 3 reaches 45 and turns it off.
                viewBinding.smartRefreshLayout.setEnableLoadMore(result.total > list.size());
                mouldAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // On error a failed load more rolls pageNum back, so the next attempt retries that page.
                if (!isRefresh && pageNum > 1)
                    pageNum -= 1;
                ToastUtil.showMessage(msg);
                finishRefresh();
            }
        });
    }

    /**
     * Ends whichever indicator matches isRefresh.
     */
    private void finishRefresh() {
        if (isRefresh)
            viewBinding.smartRefreshLayout.finishRefresh();
        else
            viewBinding.smartRefreshLayout.finishLoadMore();
    }
}
