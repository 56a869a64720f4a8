/*
 * Shows one student's details for an internship plan and, depending on the launch mode, lets the
 * user invite the student to a position or send an admission offer. bindView reads the intent
 * extras, wires the two lists and the buttons, then getStudentInfo fetches the record. Its success
 * callback stores the response in data, and setData fills the header, the info rows, the section
 * visibility and the fragments for certificates and résumé files. The action button branches on
 * type: mode 1 opens a position picker whose choice goes to inviteStudent, and any other value
 * opens a time dialog whose result goes to recruitStudent. Both requests set result code 10086 and
 * finish the screen on success.
 */
package com.solsaria.youthschool.business.activity.main.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiDetailsAdapter;
import com.solsaria.youthschool.business.adapter.main.work.WorkZuoPinAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.StudentInfoBean;
import com.solsaria.youthschool.business.fragment.main.work.WorkFileFragment;
import com.solsaria.youthschool.business.fragment.main.work.WorkQiYeLuRuPicFragment;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityStudentYaoyueInfoBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.StatusBarUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.LuQuYaoYueDialog;
import com.solsaria.youthschool.view.dialog.SchemeListDialog;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 学生信息
 */
public class StudentYaoYueInfoActivity extends BaseActivity {

    ActivityStudentYaoyueInfoBinding viewBinding;

    private WorkQiYeLuRuPicFragment yinYeZhiZhaoFragment;

    private WorkFileFragment fileFragment;
    private LuQuYaoYueDialog luQuYaoYueDialog;
    private  WorkRenWuFenPeiDetailsAdapter adapter;
    /**
     * Backing list of the info adapter; setData clears and refills it, so the adapter must be
     * notified after every rebuild.
     */
    private List<StringBean> list1 = new ArrayList<>();
    private WorkZuoPinAdapter workZuoPinAdapter;
    /**
     * Backing list of the portfolio adapter; the item click handler reads previewUrl from it by
     * position, so it must stay in step with what the adapter shows.
     */
    private List<FileBean> workZuoPinList = new ArrayList<>();
    private SchemeListDialog planDialog;

    /**
     * Student id from the intent, 0 if absent; sent as id when loading details and as userId in
     * both the invite and the admission requests.
     */
    private int id;
    private int planId;
    /**
     * Set only by a successful load whose data is non-null; setData and addFragment read it, so
     * they may only run after that point.
     */
    private StudentInfoBean.Data data;
    //学生简历详情id
    private int recordId;

    /**
     * Position id string from the intent, null if absent, passed unchanged to the admission
     * request; the invite path uses the id picked in the dialog instead.
     */
    private String positionId;

    //0 没有按钮  1 邀请学生 2 录取学生
    private int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityStudentYaoyueInfoBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);
        // Missing int extras default to 0, so type 0 skips both branches below and llButton keeps
        // whatever visibility the layout declares.
        id = getIntent().getIntExtra("id",0);
        planId = getIntent().getIntExtra("planId",0);
        type = getIntent().getIntExtra("type",0);
        recordId = getIntent().getIntExtra("recordId",0);
        positionId = getIntent().getStringExtra("positionId");
        adapter = new WorkRenWuFenPeiDetailsAdapter(R.layout.recycler_work_renwufenpei_details,list1);
        viewBinding.recyclerInfo.setAdapter(adapter);
        workZuoPinAdapter = new WorkZuoPinAdapter(R.layout.recycler_zuopin,workZuoPinList);
        viewBinding.recyclerZuopin.setAdapter(workZuoPinAdapter);
        workZuoPinAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the preview for the tapped portfolio entry using its previewUrl.
            PictureSelectorHelper.picturePreviewVideo(this,workZuoPinList.get(position).previewUrl);
        });
        if(type == 1){
            viewBinding.llButton.setVisibility(View.VISIBLE);
            viewBinding.btn2.setText("发起实习邀约");
        }else if(type == 2){
            viewBinding.llButton.setVisibility(View.VISIBLE);
            viewBinding.btn2.setText("录取邀约");
        }
        // Both views route to onClick below; there any type other than 1, including 0, takes the
        // admission branch.
        viewBinding.btn2.setOnClickListener(this);
        viewBinding.rightImage.setOnClickListener(this);
        getStudentInfo();
    }

    /**
     * 获取学生详情
     */
    private void getStudentInfo() {
        // The waiting dialog is dismissed in both callbacks; a success with null data only closes
        // it and leaves the screen unfilled.
        showWaitingDialog("加载中...",false);
        HttpParams params = new HttpParams();
        params.put("id",id);
        params.put("planId",planId);
        ServicePro.get().getStudentInfo(params, new JsonCallback<StudentInfoBean>(StudentInfoBean.class) {
            @Override
            public void onSuccess(StudentInfoBean bean) {
                dismissWaitingDialog();
                if(bean.data!=null){
                    data = bean.data;
                    setData();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                // Concatenating with "" turns a null message into the text "null" rather than
                // passing null to the toast.
                ToastUtil.showMessage(""+msg);
            }
        });
    }

    /**
     *  邀请学生
     * userId	是	int	学生ID
     * positionId	是	string	选中岗位Id
     */
    private void inviteStudent(int userId,int positionId){
        showWaitingDialog("加载中...",false);
        // Sent as a JSON body, e.g. userId 42 and positionId 7 become an object with "userId":42
        // and "positionId":7; key order is not fixed because a HashMap feeds it.
        Map<String,Object> map = new HashMap();
        map.put("userId",userId);
        map.put("positionId",positionId);
        JSONObject json = new JSONObject(map);
        ServicePro.get().inviteStudent(json.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                dismissWaitingDialog();
                // On success the confirmation screen opens with type 1, and result code 10086 is
                // set before finish so the calling screen receives it.
                Intent intent = new Intent(StudentYaoYueInfoActivity.this,WorkRenWuFenPeiSuccessActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                setResult(10086);
                finish();
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(""+msg);
            }
        });
    }

    private void setData() {
        GlideUtil.loadImg(this,data.avatar,viewBinding.ivHeader);
        // Student number, and the phone below, are passed through AESEncryptionUtil.decrypt before
        // they are shown.
        viewBinding.tvName.setText(data.studentName+" "+ AESEncryptionUtil.decrypt(data.studentNumber));


        // Rebuilt from scratch on each load so repeated loads don't duplicate rows; every row uses
        // the same color value for both color arguments.
        list1.clear();
        int sex = ColorUtils.getColor(R.color.color_222222);
        list1.add(new StringBean(sex,sex,"学院",data.deptName));
        list1.add(new StringBean(sex,sex,"专业",data.majorName));
        list1.add(new StringBean(sex,sex,"年级",data.gradeName));
        list1.add(new StringBean(sex,sex,"行政班级",data.className));
        list1.add(new StringBean(sex,sex,"联系方式", AESEncryptionUtil.decrypt(data.studentPhone)));
        adapter.notifyDataSetChanged();

        // Each section is hidden when its list is null or empty, since CollectionUtils.isEmpty
        // treats both as empty.
        viewBinding.llJineng.setVisibility(CollectionUtils.isEmpty(data.skillCertificateList) ? View.GONE :View.VISIBLE);
        viewBinding.llJianli.setVisibility(CollectionUtils.isEmpty(data.resumeList) ? View.GONE :View.VISIBLE);
        viewBinding.llZuopin.setVisibility(CollectionUtils.isEmpty(data.portfolioList) ? View.GONE :View.VISIBLE);
        addFragment();
        // The portfolio list is replaced only when the response has entries; otherwise the old
        // entries stay, but the section was hidden just above.
        if(CollectionUtils.isNotEmpty(data.portfolioList)){
            workZuoPinList.clear();
            workZuoPinList.addAll(data.portfolioList);
            workZuoPinAdapter.notifyDataSetChanged();
        }
    }

    private void addFragment() {
        yinYeZhiZhaoFragment = WorkQiYeLuRuPicFragment.newInstance(true,1,data.skillCertificateList);
        // replace swaps out any fragment from an earlier load instead of stacking a second one,
        // and commitAllowingStateLoss keeps the commit from throwing when the network callback
        // arrives after the activity state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_pic, yinYeZhiZhaoFragment).commitAllowingStateLoss();
        fileFragment = WorkFileFragment.newInstance(0,true,"支持格式：.doc、docx、pdf、jpg、png、mp4", "请上传.doc、docx、pdf、jpg、png、mp4格式", "上传文件",data.resumeList, Constants.SUPPORTED_MIME_TYPES_TWO);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_file, fileFragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_2:
                if(type == 1){
                    showStudyDialog();
                }else{
                    showTimeDialog(id,positionId);
                }
                break;
            case R.id.rightImage:
                finish();
                break;
        }
    }

    /**
     * 发起时间邀约
     */
    private void showTimeDialog(int userId,String positionId) {
        // A new dialog is built on every tap; its callback parses the returned text with
        // Integer.parseInt, so "3" is sent as validTime 3.
        luQuYaoYueDialog = new LuQuYaoYueDialog(this, R.style.dialog, time -> recruitStudent(userId,positionId,Integer.parseInt(time)));
        if(!luQuYaoYueDialog.isShowing()){
            luQuYaoYueDialog.show();
        }

    }

    /**
     * 录取学生
     */
    private void recruitStudent(int userId,String positionId,int time){
        /**
         * userId	是	int	学生ID
         * recordId	是	int	学生简历记录详情id
         * positionId	是	string	选中岗位Id
         */
        Map<String,Object> map = new HashMap();
        // JSON body with the student id, recordId from the intent, the position string and
        // validTime; no waiting dialog is shown here, so the callbacks only finish or toast.
        map.put("userId",userId);
        map.put("recordId",recordId);
        map.put("positionId",positionId);
        map.put("validTime",time);
        JSONObject json = new JSONObject(map);
        ServicePro.get().recruitStudent(json.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                // Same result code as the invite path, so the caller can treat both outcomes
                // alike.
                setResult(10086);
                finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(""+msg);
            }
        });
    }



    private void showStudyDialog() {
        // Created lazily on the first tap and reused afterwards; the isShowing check avoids
        // calling show on a dialog that is already visible.
        if(planDialog == null){
            planDialog = new SchemeListDialog(2,1,"邀约岗位",this, R.style.dialog, new SchemeListDialog.OnFilterSubmitListener() {
                @Override
                public void onFilterSubmit(int id, String i) {
                    // The callback's id is the chosen position, so the student id has to be read
                    // through StudentYaoYueInfoActivity.this.id.
                    inviteStudent(StudentYaoYueInfoActivity.this.id,id);
                }

                @Override
                public void onFilterSubmitTwo(List<String> id, String keyword) {

                }
            });
        }
        if(!planDialog.isShowing()){
            planDialog.show();
        }
    }
}
