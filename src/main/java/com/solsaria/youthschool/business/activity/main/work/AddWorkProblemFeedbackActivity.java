/*
 * Builds and sends a problem report: the user enters a title and a description, can attach files
 * through an embedded file fragment, and the data is posted as JSON. The stored user type picks
 * the branch. Type 1 shows the student section and sends the chosen teacher type to the student
 * endpoint. Any other type shows an add button that opens a student picker and sends the picked
 * student ids to the teacher endpoint. The picked students are kept in a list that the picker
 * result replaces and that submission reads.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.GetStudentListBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkFileFragment;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityAddWorkFroblemFeedbackBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddWorkProblemFeedbackActivity extends BaseActivity {
    ActivityAddWorkFroblemFeedbackBinding viewBinding;
    /**
     * Starts at 1 and is changed only by the radio group; it is sent only on the user type 1
     * branch.
     */
    private int teacherType = 1;
    /**
     * Read once when the activity instance is created, defaulting to 1 when nothing is stored.
     */
    public int userType = SPUtils.getInt("user_type", 1);

    private WorkFileFragment fileFragment;

    /**
     * Current student selection; it is handed to the picker as the preselection and turned into
     * studentIdList on submit.
     */
    private List<GetStudentListBean.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置键盘把页面顶上去
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        viewBinding = ActivityAddWorkFroblemFeedbackBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    public void bindView() {
        setTitle("问题反馈");

        // Any checked id other than radio_teacherType1 maps to 2.
        viewBinding.rgTeacherType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_teacherType1) {
                teacherType = 1;
            } else {
                teacherType = 2;
            }
        });

        viewBinding.btnCommit.setOnClickListener(this);
        viewBinding.llAdd.setOnClickListener(this);

        addFragment();

        // Exactly one of the two sections is visible: user type 1 sees llStudent, every other type
        // sees llAdd.
        viewBinding.llStudent.setVisibility(userType == 1 ? View.VISIBLE : View.GONE);
        viewBinding.llAdd.setVisibility(userType == 1 ? View.GONE : View.VISIBLE);
    }

    private void addFragment() {
        fileFragment = WorkFileFragment.newInstance(0, false, "支持格式：.rar.zip.doc.docx.pdf.jpg.png", "请上传.rar.zip.doc.docx.pdf.jpg.png格式", "上传文件", null, Constants.SUPPORTED_MIME_TYPES_FIVE);
        // replace swaps out whatever is in fl_file, so the fragment held in fileFragment is the
        // one whose files submission reads.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_file, fileFragment).commit();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_commit) {
            // TextUtils.isEmpty only checks length, so a title of spaces passes; the title is
            // checked before the description.
            if (TextUtils.isEmpty(viewBinding.editTitle.getText().toString())) {
                ToastUtil.showMessage("请输入标题");
                return;
            }

            if (TextUtils.isEmpty(viewBinding.editDescription.getText().toString())) {
                ToastUtil.showMessage("请输入问题描述");
                return;
            }

            problemSubmit();
        } else if (id == R.id.ll_add) {
            Intent intent = new Intent(this, WorkProblemStudentListActivity.class);
            // The current selection goes out so the picker can show it as already chosen; the
            // ArrayList is Serializable.
            intent.putExtra("selectList", (Serializable) list);
            startActivityForResult(intent, 1001);
        }
    }

    private void problemSubmit() {
        // The dialog stays up until one of the two callbacks dismisses it.
        showWaitingDialog("上传中", false);
        try {
            Map map = new HashMap();
            map.put("title", viewBinding.editTitle.getText().toString());
            map.put("description", viewBinding.editDescription.getText().toString());

            // When no files are attached, the fileList key is left out of the request entirely.
            if (CollectionUtils.isNotEmpty(fileFragment.getFileBeans())) {
                JSONArray jsonArray = new JSONArray();
                for (FileBean s : fileFragment.getFileBeans()) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("fileName", s.fileName);
                    jsonObject.put("fileSize", s.fileSize);
                    jsonObject.put("url", s.url);
                    jsonObject.put("type", s.type);
                    jsonObject.put("previewUrl", s.previewUrl);
                    // Every attached file is sent with isHidden set to 1.
                    jsonObject.put("isHidden", 1);
                    jsonArray.put(jsonObject);
                }
                map.put("fileList", jsonArray);
            }

            String url = "";
            if (userType == 1) {//学生
                url = "/internshipJob/mobile/problem/submit";
                map.put("teacherType", teacherType);

            } else {//老师
                url = "/internshipJob/mobile/problem/teacherSubmit";
                // With no students picked, studentIdList is omitted and only title, description
                // and any files are sent.
                if (CollectionUtils.isNotEmpty(list)) {
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < list.size(); i++) {
                        jsonArray.put(list.get(i).id);
                    }
                    map.put("studentIdList", jsonArray);
                }
            }

            // The map's JSONArray values become nested arrays, so the body looks like
            // {"title":…,"fileList":[{…}],"studentIdList":[…]}.
            JSONObject jsonObject = new JSONObject(map);
            ServicePro.get().problemSubmit(url, jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean data) {
                    dismissWaitingDialog();
                    ToastUtil.showMessage("上传成功");
                    // Only success closes the screen; on error the inputs stay so the user can
                    // submit again.
                    finish();
                }

                @Override
                public void onError(String msg) {
                    ToastUtil.showMessage(msg);
                    dismissWaitingDialog();
                }
            });

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Data is null when the picker closes without putting a result, so the current selection
        // is kept.
        if (null == data) {
            return;
        }

        // This branch is chosen by resultCode, not requestCode, so the picker must return result
        // code 1001.
        if (resultCode == 1001) {
            List<GetStudentListBean.DataBean> selectList = (List<GetStudentListBean.DataBean>) data.getSerializableExtra("selectList");
            list.clear();
            // The list is replaced, not merged, so the picker must return the full selection.
            list.addAll(selectList);

            // llTeacher is shown only while at least one student is selected.
            viewBinding.llTeacher.setVisibility(CollectionUtils.isNotEmpty(list) ? View.VISIBLE : View.GONE);

            StringBuilder stringBuilder = new StringBuilder();
            if (CollectionUtils.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(",");
                    }
                    // Nicknames are stored encrypted and are decrypted one by one; for example,
                    // two students whose names decrypt to A and B give "A,B".
                    stringBuilder.append(AESEncryptionUtil.decrypt(list.get(i).nickname));
                }
                // The text is set only for a non-empty selection; an empty one just hides
                // llTeacher and leaves the earlier names in tvName.
                viewBinding.tvName.setText(stringBuilder.toString());
            }
        }
    }
}
