/*
 * Shows the students of one class for a term and lets the list be narrowed by name, student type
 * and completion status. The class id, class type and term id come from the launching intent and
 * stay fixed. The search box and two selection popups change the filter fields. Every filter
 * change calls the refresh layout's autoRefresh, so the single refresh listener runs myStudent
 * with the current filters. Student types are fetched at start so the type popup can open at once;
 * if that list is still empty on a tap, it is fetched again and the response opens the popup.
 */
package com.solsaria.youthschool.business.activity.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.ClassDetailAdapter;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.MyStudentBean;
import com.solsaria.youthschool.business.bean.response.StudentTypeList;
import com.solsaria.youthschool.databinding.ActivityClassDetailListBinding;
import com.solsaria.youthschool.utils.MyTextWatcher;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.pop.SelectPop;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ClassDetailListActivity extends BaseActivity {

	ActivityClassDetailListBinding viewBinding;

	private List<MyStudentBean.DataBean> list = new ArrayList<>();
	private ClassDetailAdapter studentAdapter;

	private SelectPop sourcePop;
	private List<StringBean> studentTypeList = new ArrayList<>();//学生类型
	/**
	 * Index of the chosen type in studentTypeList, passed back to SelectPop so the popup marks the
	 * current choice.
	 */
	private int positionType = 0;
	/**
	 * Sent as studentTypeId only when above 0, so the id 0 of the 全部学生 entry means no type filter.
	 */
	private int student_type_id;

	private SelectPop flowPop;
	private int positionFlow;
	private List<StringBean> flowList = new ArrayList<>();
	/**
	 * Sent as status only when above -1, so 全部成绩 (-1) means no filter, while 已完成 sets 2 and sends
	 * status 2.
	 */
	private int status = -1;

	private int classId;
	private int classType;
	private int school_term_id;
	private int sport_class_id;//体育课程班级id

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewBinding = ActivityClassDetailListBinding.inflate(getLayoutInflater());
		setLayout(viewBinding.getRoot());
		bindView();
	}

	public void bindView() {
		setTitle("班级详情");
		// Missing extras fall back to 0, and that 0 is still sent as-is in the request body.
		classId = getIntent().getIntExtra("classId", 0);
		classType = getIntent().getIntExtra("classType", 0);
		school_term_id = getIntent().getIntExtra("school_term_id", 0);

		studentAdapter = new ClassDetailAdapter(R.layout.recycler_class_detail, list);
		viewBinding.recycler.setAdapter(studentAdapter);
		studentAdapter.setOnItemClickListener((adapter, view, position) -> {
			Intent intent = new Intent(this, StudentDetailActivity.class);
			intent.putExtra("student_id", list.get(position).id);
			intent.putExtra("school_term_id", school_term_id);
			startActivity(intent);
		});

		// Types are preloaded without a popup, and the first student list is requested directly
		// rather than through autoRefresh.
		studentTypeList(false,null);
		myStudent();
		viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
			myStudent();
		});
		// Load-more is off, so each refresh replaces the whole list.
		viewBinding.smartRefreshLayout.setEnableLoadMore(false);
		viewBinding.etSearch.addTextChangedListener((MyTextWatcher) s -> {
			// Clearing the box reloads the list without a name filter; typing text alone does not
			// start a search.
			if (TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
				viewBinding.smartRefreshLayout.autoRefresh();
			}
		});
		viewBinding.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
			// Only the keyboard's search action runs the query and is consumed; any other action
			// returns false and is left to the default handling.
			if (i == EditorInfo.IME_ACTION_SEARCH) {
				viewBinding.smartRefreshLayout.autoRefresh();
				Utils.hideKeyboard(textView);
				return true;
			}
			return false;
		});
		viewBinding.llStudent.setOnClickListener(this);
		viewBinding.llScore.setOnClickListener(this);
		viewBinding.iconSearch.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.icon_search:
				viewBinding.smartRefreshLayout.autoRefresh();
				break;
			case R.id.ll_student:
				setColor(1);
				// The types may still be loading, or their request may have failed; in that case
				// they are fetched and the response opens the popup on v.
				if (CollectionUtils.isNotEmpty(studentTypeList)) {
					// sourcePop is read inside the callback, which runs only after this assignment
					// completes, so the popup can dismiss itself.
					sourcePop = new SelectPop(this, studentTypeList, v, (bean, position) -> {
						positionType = position;
						student_type_id = bean.getNum1();
						viewBinding.tvStudent.setText(bean.getStr1());
						viewBinding.smartRefreshLayout.autoRefresh();
						sourcePop.dissmissPop();
					}, positionType);
				} else {
					studentTypeList(true,v);
				}
				break;
			case R.id.ll_score:
				setColor(2);
				// Options are rebuilt on each tap; each number is the status value the server
				// receives, and positionFlow keeps the last choice marked.
				flowList.clear();
				flowList.add(new StringBean(-1, "全部成绩"));
				flowList.add(new StringBean(2, "已完成"));
				flowList.add(new StringBean(1, "未完成"));
				flowList.add(new StringBean(3, "无需运动"));
				flowPop = new SelectPop(this, flowList, v, (bean, position) -> {
					positionFlow = position;
					status = bean.getNum1();
					viewBinding.tvScore.setText(bean.getStr1());
					viewBinding.smartRefreshLayout.autoRefresh();
					flowPop.dissmissPop();
				}, positionFlow);

				break;
		}
	}

	private void studentTypeList(boolean isShowPop,View v) {
		HttpParams params = new HttpParams();
		ServicePro.get().studentTypeList(params, new JsonCallback<StudentTypeList>(StudentTypeList.class) {
			@Override
			public void onSuccess(StudentTypeList studentTypeList1) {
				studentTypeList.clear();
				// Clearing first keeps repeated fetches from duplicating entries; the leading
				// entry with id 0 clears the type filter.
				studentTypeList.add(new StringBean(0, "全部学生"));
				if (CollectionUtils.isNotEmpty(studentTypeList1.data)) {
					for (int i = 0; i < studentTypeList1.data.size(); i++) {
						studentTypeList.add(new StringBean(studentTypeList1.data.get(i).id, studentTypeList1.data.get(i).name));
					}
				}
				if (isShowPop){
					sourcePop = new SelectPop(ClassDetailListActivity.this, studentTypeList, v, (bean, position) -> {
						positionType = position;
						student_type_id = bean.getNum1();
						viewBinding.tvStudent.setText(bean.getStr1());
						viewBinding.smartRefreshLayout.autoRefresh();
						sourcePop.dissmissPop();
					}, positionType);
				}
			}

			@Override
			public void onError(String e) {
				ToastUtil.showMessage(e + "");
				dismissWaitingDialog();
			}
		});
	}

	//班级的学生列表接口
	private void myStudent() {
		Map<String, Object> map = new HashMap<>();
		map.put("classId", classId);
		map.put("classType", classType);
		map.put("termId", school_term_id);

		// Optional filters are added only when set, so the body always has classId, classType and
		// termId and omits the rest when unfiltered.
		if (!TextUtils.isEmpty(viewBinding.etSearch.getText().toString())) {
			map.put("studentName", viewBinding.etSearch.getText().toString());
		}
		if (student_type_id > 0) {
			map.put("studentTypeId", student_type_id);
		}

		if (status > -1) {
			map.put("status", status);
		}
		JSONObject obj = new JSONObject(map);
		ServicePro.get().myStudent(obj.toString(), new JsonCallback<MyStudentBean>(MyStudentBean.class) {
			@Override
			public void onSuccess(MyStudentBean myCourseBean) {
				viewBinding.smartRefreshLayout.finishRefresh();
				// The list is filled in place because the adapter was built on this same list
				// object; an empty or missing result sets the 暂无学生 view.
				list.clear();
				if (CollectionUtils.isNotEmpty(myCourseBean.data)) {
					list.addAll(myCourseBean.data);
				} else {
					studentAdapter.setEmptyView(emptyView("暂无学生"));
				}
				studentAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(String e) {
				ToastUtil.showMessage(e + "");
				viewBinding.smartRefreshLayout.finishRefresh();
			}
		});
	}


	/**
	 * Sets the arrow icons of both filters: 1 turns the student-type arrow up, 2 turns the score
	 * arrow up, and the other arrow is set to down.
	 */
	private void setColor(int number) {
		Drawable down = getResources().getDrawable(R.mipmap.icon_down);
		Drawable up = getResources().getDrawable(R.mipmap.icon_up);

		viewBinding.tvStudent.setCompoundDrawablesWithIntrinsicBounds(null, null, number == 1 ? up : down, null);
		viewBinding.tvScore.setCompoundDrawablesWithIntrinsicBounds(null, null, number == 2 ? up : down, null);
	}


}
