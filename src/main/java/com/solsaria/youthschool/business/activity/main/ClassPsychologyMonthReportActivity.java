/*
 * Lists report records page by page, ten per request, with a header label above the rows, and
 * opens the upload screen either blank or for a tapped record. Refresh resets pageNum to 1 and
 * load-more raises it. When the response arrives, classReportList reads pageNum to decide whether
 * to replace or append, and isRefresh decides which spinner finishRefresh stops. Opening the
 * upload screen from the button makes onResume reload the first page on return.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.ClassPsychologyMonthReportAdapter;
import com.solsaria.youthschool.business.bean.response.ClassReportListBean;
import com.solsaria.youthschool.databinding.ActivityClassPsychologyMonthReportBinding;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.NormalDecoration;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ClassPsychologyMonthReportActivity extends BaseActivity {

	ActivityClassPsychologyMonthReportBinding viewBinding;

	private List<ClassReportListBean.DataBean.ListBean> list = new ArrayList<>();
	private ClassPsychologyMonthReportAdapter listAdapter;

	private boolean isRefresh;
	/**
	 * Only the button sets this; opening a record by tapping a row leaves it unchanged, and
	 * onResume clears it after one reload.
	 */
	private boolean isAgain;//返回页面时重新刷新
	private int pageNum = 1;

	public int userType = SPUtils.getInt("user_type",1);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewBinding = ActivityClassPsychologyMonthReportBinding.inflate(getLayoutInflater());
		setLayout(viewBinding.getRoot());
		bindView();
	}

	public void bindView() {
		setTitle("班级心理月报");

		listAdapter = new ClassPsychologyMonthReportAdapter(R.layout.recycler_class_psychology_month_report, list);
		viewBinding.recycler.setAdapter(listAdapter);

		NormalDecoration decoration = new NormalDecoration() {
			@Override
			public String getHeaderName(int pos) {
				if (list.size() <= pos) {
					return "";
				}
				return list.get(pos).year;
			}
		};
		decoration.setHeaderHeight(ConvertUtils.dp2px(40));
		decoration.setTextSize(ConvertUtils.sp2px(12));
		decoration.setTextColor(ColorUtils.getColor(R.color.color_666666));
		decoration.setHeaderContentColor(ColorUtils.getColor(R.color.color_f7f7f7));
		viewBinding.recycler.addItemDecoration(decoration);

		viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				isRefresh = false;
				// The page is raised before the request and rolled back in onError when it fails,
				// so the next load-more asks for that page again.
				pageNum++;
				// Example: after page 2 is shown, load-more asks for page 3; if that fails,
				// onError sets pageNum back to 2.
				classReportList();
			}

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				isRefresh = true;
				pageNum = 1;
				classReportList();
			}
		});

		viewBinding.btnCommit.setOnClickListener(this);

		listAdapter.setOnItemClickListener((adapter, view, position) -> {
			Intent intent = new Intent(this,ClassPsychologyMonthReportUploadActivity.class);
			intent.putExtra("id",list.get(position).id);
			startActivity(intent);
		});

		// This first load runs with isRefresh still false, so finishRefresh stops the load-more
		// spinner rather than the refresh one.
		classReportList();
	}

	//班级心理月报列表
	private void classReportList() {
		HttpParams params = new HttpParams();
		params.put("pageNum",pageNum);
		params.put("pageSize",10);
		ServicePro.get().classReportList(params, new JsonCallback<ClassReportListBean>(ClassReportListBean.class) {
			@Override
			public void onSuccess(ClassReportListBean classReportListBean) {
				finishRefresh();
				// Because pageNum is read when the response arrives, page 1 replaces the list and
				// later pages append to it.
				if (pageNum == 1) {
					list.clear();
				}
				if (classReportListBean.data != null) {
					if (CollectionUtils.isNotEmpty(classReportListBean.data.list)) {
						for (int i = 0; i < classReportListBean.data.list.size(); i++) {
							// The year label is derived from createTime and stored on each item
							// before it is added, so the header decoration can read it.
							classReportListBean.data.list.get(i).year = Utils.getDayTimeYear(classReportListBean.data.list.get(i).createTime) + "年";
							list.add(classReportListBean.data.list.get(i));
						}
					}
					// The bottom bar follows canReport on every response; when data is null it
					// keeps its previous visibility.
					viewBinding.llBottom.setVisibility(classReportListBean.data.canReport ? View.VISIBLE : View.GONE);
				}
				// The 暂无记录 empty view is set on every response, including one whose data is null.
				listAdapter.setEmptyView(emptyView("暂无记录"));
				listAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(String e) {
				finishRefresh();
				if (!isRefresh && pageNum > 1) {
					pageNum--;
				}
				ToastUtil.showMessage(e + "");
			}
		});
	}

	private void finishRefresh() {
		if (isRefresh) {
			viewBinding.smartRefreshLayout.finishRefresh();
		} else {
			viewBinding.smartRefreshLayout.finishLoadMore();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (isAgain){
			// The reload is treated as a refresh of page 1, so finishRefresh calls the layout's
			// finishRefresh instead of finishLoadMore.
			isRefresh=true;
			pageNum=1;
			classReportList();
			isAgain=false;
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.btn_commit) {
			startActivity(new Intent(this,ClassPsychologyMonthReportUploadActivity.class));
			isAgain=true;
		}
	}
}
