/*
 * Shows a student's profile items (basic details, personal history, certificates and portfolio
 * files) in four lists and lets the student mark each item, each section, or everything at once as
 * public or private, then uploads the choice. onResume fetches the current settings, fills the
 * four lists in place and refreshes the adapters bound to them in bindView. Radio groups and
 * adapter callbacks keep the section buttons in line with per-item flags, where 0 means public and
 * 1 means private. The commit button builds one JSON body from all four lists and posts it to
 * either a create or an update endpoint.
 */
package com.solsaria.youthschool.business.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.mine.CurriculumVitaeAdapter;
import com.solsaria.youthschool.business.adapter.mine.PersonalPortfolioAdapter2;
import com.solsaria.youthschool.business.adapter.mine.SkillsCertificateAdapter2;
import com.solsaria.youthschool.business.adapter.mine.UserBaseInfoAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.StudentHiddenInfoBean;
import com.solsaria.youthschool.databinding.ActivityPersonalInfoSettingBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class PersonalInfoSettingActivity extends BaseActivity {
    ActivityPersonalInfoSettingBinding viewBinding;
    /**
     * Last fetched settings record; saveStudentHidden reads its id to pick between the update and
     * the save endpoint, and it stays null until the first fetch succeeds.
     */
    private StudentHiddenInfoBean.DataBean infoBean;
    /**
     * One row per basic field; each StringBean holds the visibility flag (num1), the display text,
     * and the server field name (str2) that becomes a JSON key on save.
     */
    private List<StringBean> baseList = new ArrayList<>();
    /**
     * These three lists are handed to their adapters once and are only cleared and refilled
     * afterwards, so the adapters always see the current contents without being rebuilt.
     */
    private List<FileBean> portfolioList = new ArrayList<>();
    private List<FileBean> certificateList = new ArrayList<>();
    private List<FileBean> vitaeList = new ArrayList<>();
    public int userType = SPUtils.getInt("user_type", 1);
    private UserBaseInfoAdapter baseInfoAdapter;
    private PersonalPortfolioAdapter2 portfolioAdapter;
    private SkillsCertificateAdapter2 certificateAdapter;
    private CurriculumVitaeAdapter vitaeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局
        viewBinding = ActivityPersonalInfoSettingBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Registered here and unregistered in onDestroy, so the registration lasts the whole life
        // of the activity.
        EventBus.getDefault().register(this);
        // Must run after the binding is inflated, because it attaches adapters and listeners to
        // the views inside it.
        bindView();
    }




    private void bindView() {
        this.setTitle("个人信息公开设置");
        // Each adapter is given the activity's own list, not a copy, so studentProfileList can
        // refill the list and just call notifyDataSetChanged.
        baseInfoAdapter=new UserBaseInfoAdapter(R.layout.recycler_user_base_info,baseList);
        viewBinding.recyclerBase.setAdapter(baseInfoAdapter);
        portfolioAdapter=new PersonalPortfolioAdapter2(R.layout.recycler_personal_portfolio,portfolioList);
        viewBinding.recyclerPortfolio.setAdapter(portfolioAdapter);
        certificateAdapter=new SkillsCertificateAdapter2(R.layout.recycler_skills_certificate,certificateList);
        viewBinding.recyclerCertificate.setAdapter(certificateAdapter);
        vitaeAdapter=new CurriculumVitaeAdapter(R.layout.recycler_curriculum_vitae,vitaeList);
        viewBinding.recyclerVitae.setAdapter(vitaeAdapter);
        // Listener setup comes last because the adapter callbacks it registers need the adapters
        // created above.
        setOnClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the data is reloaded when the user comes
        // back from the portfolio or certificate screens opened by onClick.
        studentProfileList();
    }

    private void setOnClickListener() {
        viewBinding.btnPortfolio.setOnClickListener(this);
        viewBinding.btnCertificate.setOnClickListener(this);
        viewBinding.btnCommit.setOnClickListener(this);
        //全部点击
        viewBinding.rgAll.setOnCheckedChangeListener((radioGroup, i) -> {
            boolean isPublic=(i==R.id.rb_all_public);
            boolean isPrivate=!isPublic;
            // The adapters are changed only for one of the two real button ids, so a group event
            // carrying some other id does not rewrite item flags.
            if (i==R.id.rb_all_public||i==R.id.rb_all_private){
                baseInfoAdapter.setGlobalVisibility(isPrivate? 1 : 0);
                portfolioAdapter.setGlobalVisibility(isPrivate? 1 : 0);
                certificateAdapter.setGlobalVisibility(isPrivate? 1 : 0);
                vitaeAdapter.setGlobalVisibility(isPrivate? 1 : 0);
            }
            // Checking a section button can also fire that section's group listener, when one is
            // attached, which applies the same flag to its adapter again.
            viewBinding.rbBasePublic.setChecked(isPublic);
            viewBinding.rbVitaePublic.setChecked(isPublic);
            viewBinding.rbCertificatePublic.setChecked(isPublic);
            viewBinding.rbPortfolioPublic.setChecked(isPublic);
            viewBinding.rbBasePrivate.setChecked(isPrivate);
            viewBinding.rbVitaePrivate.setChecked(isPrivate);
            viewBinding.rbCertificatePrivate.setChecked(isPrivate);
            viewBinding.rbPortfolioPrivate.setChecked(isPrivate);
        });
        //基本信息点击
        baseInfoAdapter.setListener(position -> {
            // The group listener is detached first, because clearCheck and setChecked would
            // otherwise call setGlobalVisibility and overwrite the item the user just changed.
            viewBinding.rgBase.setOnCheckedChangeListener(null);
            viewBinding.rgBase.clearCheck();
            // The value is compared with 0 and with the list size: 0 checks Private, the full size
            // checks Public, and any value in between leaves both buttons cleared. For example,
            // with 8 base rows, 8 checks Public, 0 checks Private and 3 checks neither.
            if (position==0||position==baseList.size()){
                boolean isPublic = (position==baseList.size());
                viewBinding.rbBasePublic.setChecked(isPublic);
                viewBinding.rbBasePrivate.setChecked(position==0);
            }
            setAll();
            // Reattaches the group listener that was removed above, so later taps on the section
            // buttons work again.
            setBase();
        });
        // Attaches the base group listener for the first time; the item callback above only
        // reattaches it after removing it.
        setBase();
        //个人履历点击
        vitaeAdapter.setListener(position -> {
            viewBinding.rgVitae.setOnCheckedChangeListener(null);
            viewBinding.rgVitae.clearCheck();
            if (position==0||position==vitaeList.size()){
                boolean isPublic = (position==vitaeList.size());
                viewBinding.rbVitaePublic.setChecked(isPublic);
                viewBinding.rbVitaePrivate.setChecked(position==0);
            }
            setAll();
            setVitae();
        });
        setVitae();
        //技能证书点击
        certificateAdapter.setListener(position -> {
            viewBinding.rgCertificate.setOnCheckedChangeListener(null);
            viewBinding.rgCertificate.clearCheck();
            if (position==0||position==certificateList.size()){
                boolean isPublic = (position==certificateList.size());
                viewBinding.rbCertificatePublic.setChecked(isPublic);
                viewBinding.rbCertificatePrivate.setChecked(position==0);
            }
            setAll();
            setCertificate();
        });
        setCertificate();
        //个人作品点击
        portfolioAdapter.setListener(position -> {
            viewBinding.rgPortfolio.setOnCheckedChangeListener(null);
            viewBinding.rgPortfolio.clearCheck();
            if (position==0||position==portfolioList.size()){
                boolean isPublic = (position==portfolioList.size());
                viewBinding.rbPortfolioPublic.setChecked(isPublic);
                viewBinding.rbPortfolioPrivate.setChecked(position==0);
            }
            setAll();
            setPortfolio();
        });
        setPortfolio();
    }
    /**
     * Attaches (or reattaches) the base section group listener, which applies the chosen flag to
     * every base row through the adapter.
     */
    private void setBase(){
        viewBinding.rgBase.setOnCheckedChangeListener((radioGroup, i) -> {
            boolean isPublic=(i==R.id.rb_base_public);
            boolean isPrivate=!isPublic;
            // Only the two real button ids change the adapter, so a cleared group does not touch
            // the rows.
            if (i==R.id.rb_base_public||i==R.id.rb_base_private){
                baseInfoAdapter.setGlobalVisibility(isPrivate? 1: 0);
            }
        });
    }
    /**
     * Same as setBase for the personal history section; the item callback calls it again after
     * detaching the listener.
     */
    private void setVitae(){
        viewBinding.rgVitae.setOnCheckedChangeListener((radioGroup, i) -> {
            boolean isPublic=(i==R.id.rb_vitae_public);
            boolean isPrivate=!isPublic;
            if (i==R.id.rb_vitae_public||i==R.id.rb_vitae_private){
                vitaeAdapter.setGlobalVisibility(isPrivate? 1: 0);
            }
        });
    }
    /**
     * Same as setBase for the certificate section.
     */
    private void setCertificate(){
        viewBinding.rgCertificate.setOnCheckedChangeListener((radioGroup, i) -> {
            boolean isPublic=(i==R.id.rb_certificate_public);
            boolean isPrivate=!isPublic;
            if (i==R.id.rb_certificate_public||i==R.id.rb_certificate_private){
                certificateAdapter.setGlobalVisibility(isPrivate? 1: 0);
            }
        });
    }
    /**
     * Same as setBase for the portfolio section.
     */
    private void setPortfolio(){
        viewBinding.rgPortfolio.setOnCheckedChangeListener((radioGroup, i) -> {
            boolean isPublic=(i==R.id.rb_portfolio_public);
            boolean isPrivate=!isPublic;
            if (i==R.id.rb_portfolio_public||i==R.id.rb_portfolio_private){
                portfolioAdapter.setGlobalVisibility(isPrivate? 1: 0);
            }
        });
    }

    private void setAll(){
    }
    //获取学生简历保护信息列表
    private void studentProfileList(){
        HashMap<String, Object> map =new HashMap<>();
        // The map is empty, so the request body is an empty JSON object.
        JSONObject jsonObject=new JSONObject(map);
        ServicePro.get().studentHiddenInfo(jsonObject.toString(),new JsonCallback<StudentHiddenInfoBean>(StudentHiddenInfoBean.class) {

            @Override
            public void onSuccess(StudentHiddenInfoBean bean) {
                // Kept in a field so that saveStudentHidden can later read the record id.
                infoBean=bean.data;
                // All four lists are cleared even when data is null, so a response with no data
                // leaves every section empty rather than showing stale rows.
                baseList.clear();
                portfolioList.clear();
                certificateList.clear();
                vitaeList.clear();
                if (infoBean!=null){
                    // A missing hidden flag defaults to 1, so a field with no saved setting is
                    // shown as private. Name, student number and phone are decrypted for display;
                    // the other fields are shown as received.
                    baseList.add(new StringBean(infoBean.studentNameHidden==null?1:infoBean.studentNameHidden,"姓名："+AESEncryptionUtil.decrypt(infoBean.studentName),"studentNameHidden"));
                    baseList.add(new StringBean(infoBean.studentNumberHidden==null?1:infoBean.studentNumberHidden,"学号："+AESEncryptionUtil.decrypt(infoBean.studentNumber),"studentNumberHidden"));
                    // Sex 1 is shown as male and any other value as female.
                    baseList.add(new StringBean(infoBean.studentSexHidden==null?1:infoBean.studentSexHidden,"性别："+(infoBean.studentSex==1?"男":"女"),"studentSexHidden"));
                    baseList.add(new StringBean(infoBean.studentCollegeHidden==null?1:infoBean.studentCollegeHidden,"学院："+infoBean.studentCollege,"studentCollegeHidden"));
                    baseList.add(new StringBean(infoBean.studentProfessionHidden==null?1:infoBean.studentProfessionHidden,"专业："+infoBean.studentProfession,"studentProfessionHidden"));
                    baseList.add(new StringBean(infoBean.studentGradeHidden==null?1:infoBean.studentGradeHidden,"年级："+infoBean.studentGrade,"studentGradeHidden"));
                    baseList.add(new StringBean(infoBean.studentClassHidden==null?1:infoBean.studentClassHidden,"行政班级："+infoBean.studentClass,"studentClassHidden"));
                    baseList.add(new StringBean(infoBean.phoneHidden==null?1:infoBean.phoneHidden,"联系方式："+AESEncryptionUtil.decrypt(infoBean.phone),"phoneHidden"));
                    // Counts rows flagged 0 (public) to decide whether the whole section is
                    // uniformly public or private.
                    int baseStatusPublicNum=0;
                    for (StringBean stringBean : baseList) {
                        if (stringBean.getNum1() == 0){
                            baseStatusPublicNum += 1;
                        }
                    }
                    // The buttons are set only in the two uniform cases; for a mix such as 3
                    // public out of 8, both buttons keep whatever state they had before.
                    if (baseStatusPublicNum==0||baseStatusPublicNum==baseList.size()){
                        viewBinding.rbBasePublic.setChecked(baseStatusPublicNum==baseList.size());
                        viewBinding.rbBasePrivate.setChecked(baseStatusPublicNum==0);
                    }
                    // File sections are filled only when the server sent items; for an empty
                    // section the buttons are left as they were.
                    if (CollectionUtils.isNotEmpty(infoBean.curriculumVitae)){
                        vitaeList.addAll(infoBean.curriculumVitae);
                        int vitaeStatusPublicNum=0;
                        for (int i = 0; i < vitaeList.size(); i++) {
                            // Null flags are written back as 1 in the shared list, so the adapters
                            // and the save body both see private rather than null.
                            if (vitaeList.get(i).isHidden==null){
                                vitaeList.get(i).isHidden=1;
                            }
                            if (vitaeList.get(i).isHidden == 0){
                                vitaeStatusPublicNum += 1;
                            }
                        }
                        // Same uniform-state rule as the base section: all public checks Public,
                        // none checks Private, and a mix changes nothing.
                        if (vitaeStatusPublicNum==0||vitaeStatusPublicNum==vitaeList.size()){
                            viewBinding.rbVitaePublic.setChecked(vitaeStatusPublicNum==vitaeList.size());
                            viewBinding.rbVitaePrivate.setChecked(vitaeStatusPublicNum==0);
                        }
                    }
                    if (CollectionUtils.isNotEmpty(infoBean.personalPortfolio)){
                        portfolioList.addAll(infoBean.personalPortfolio);
                        int portfolioStatusPublicNum=0;
                        for (int i = 0; i < portfolioList.size(); i++) {
                            if (portfolioList.get(i).isHidden==null){
                                portfolioList.get(i).isHidden=1;
                            }
                            // Counts public portfolio files after the null default has been
                            // applied.
                            if (portfolioList.get(i).isHidden == 0){
                                portfolioStatusPublicNum += 1;
                            }
                        }
                        // Same uniform-state rule as the base section, applied to the portfolio
                        // buttons.
                        if (portfolioStatusPublicNum==0||portfolioStatusPublicNum==portfolioList.size()){
                            viewBinding.rbPortfolioPublic.setChecked(portfolioStatusPublicNum==portfolioList.size());
                            viewBinding.rbPortfolioPrivate.setChecked(portfolioStatusPublicNum==0);
                        }
                    }
                    if (CollectionUtils.isNotEmpty(infoBean.certificateSkill)){
                        certificateList.addAll(infoBean.certificateSkill);
                        int certificateStatusPublicNum=0;
                        for (int i = 0; i < certificateList.size(); i++) {
                            if (certificateList.get(i).isHidden==null){
                                certificateList.get(i).isHidden=1;
                            }
                            if (certificateList.get(i).isHidden == 0){
                                certificateStatusPublicNum += 1;
                            }
                        }
                        // Same uniform-state rule as the base section, applied to the certificate
                        // buttons.
                        if (certificateStatusPublicNum==0||certificateStatusPublicNum==certificateList.size()){
                            viewBinding.rbCertificatePublic.setChecked(certificateStatusPublicNum==certificateList.size());
                            viewBinding.rbCertificatePrivate.setChecked(certificateStatusPublicNum==0);
                        }
                    }
                }
                // All four adapters are refreshed after all lists are rebuilt, including lists
                // that were only cleared.
                baseInfoAdapter.notifyDataSetChanged();
                vitaeAdapter.notifyDataSetChanged();
                portfolioAdapter.notifyDataSetChanged();
                certificateAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                // On failure the lists already shown are left untouched; only the message is
                // shown.
                ToastUtil.showMessage(message);
            }
        });
    }
    /**
     * Builds the upload body: one top-level key per basic field with its flag, plus
     * studentProfileList, an array with one entry per non-empty file section holding its files and
     * an attachmentType number.
     */
    private void saveStudentHidden(){
        // The waiting dialog is dismissed in both request callbacks.
        showWaitingDialog("上传中",false);
        try {
            Map<String,Object> map=new HashMap<>();
            if (CollectionUtils.isNotEmpty(baseList)){
                for (int i = 0; i < baseList.size(); i++) {
                    // The key is the server field name stored in str2 (for example
                    // studentNameHidden), and the value is the row's current 0 or 1 flag.
                    map.put(baseList.get(i).getStr2(),baseList.get(i).getNum1());
                }
            }
            // Sections with no items add no entry, so for a student with no files this array is
            // sent empty.
            JSONArray typeJsonArray=new JSONArray();
            if (CollectionUtils.isNotEmpty(vitaeList)){
                JSONObject typeJsonObject=new JSONObject();
                JSONArray itemJsonArray=new JSONArray();
                for (FileBean fileBean : vitaeList) {
                    JSONObject itemJsonObject =new JSONObject();
                    itemJsonObject.put("fileName",fileBean.fileName);
                    itemJsonObject.put("fileSize",fileBean.fileSize);
                    itemJsonObject.put("url",fileBean.url);
                    itemJsonObject.put("type",fileBean.type);
                    // Each file keeps its own isHidden flag, which the adapters may have changed
                    // through the section or master buttons.
                    itemJsonObject.put("isHidden",fileBean.isHidden);
                    itemJsonObject.put("previewUrl",fileBean.previewUrl);
                    itemJsonObject.put("remark",fileBean.remark);
                    itemJsonObject.put("createTime",fileBean.createTime);
                    itemJsonArray.put(itemJsonObject);
                }
                typeJsonObject.put("fileList",itemJsonArray);
                // Each section is tagged with its own attachmentType: 16 here, 17 for certificates
                // and 18 for portfolio files. The certificate screen opened by onClick receives
                // the same 17.
                typeJsonObject.put("attachmentType",16);
                typeJsonArray.put(typeJsonObject);
            }
            if (CollectionUtils.isNotEmpty(certificateList)){
                JSONObject typeJsonObject=new JSONObject();
                JSONArray itemJsonArray=new JSONArray();
                for (FileBean fileBean : certificateList) {
                    JSONObject itemJsonObject =new JSONObject();
                    itemJsonObject.put("fileName",fileBean.fileName);
                    itemJsonObject.put("fileSize",fileBean.fileSize);
                    itemJsonObject.put("url",fileBean.url);
                    itemJsonObject.put("type",fileBean.type);
                    itemJsonObject.put("isHidden",fileBean.isHidden);
                    itemJsonObject.put("previewUrl",fileBean.previewUrl);
                    itemJsonObject.put("remark",fileBean.remark);
                    itemJsonObject.put("createTime",fileBean.createTime);
                    itemJsonArray.put(itemJsonObject);
                }
                typeJsonObject.put("fileList",itemJsonArray);
                typeJsonObject.put("attachmentType",17);
                typeJsonArray.put(typeJsonObject);
            }
            if (CollectionUtils.isNotEmpty(portfolioList)){
                JSONObject typeJsonObject=new JSONObject();
                JSONArray itemJsonArray=new JSONArray();
                for (FileBean fileBean : portfolioList) {
                    JSONObject itemJsonObject =new JSONObject();
                    itemJsonObject.put("fileName",fileBean.fileName);
                    itemJsonObject.put("fileSize",fileBean.fileSize);
                    itemJsonObject.put("url",fileBean.url);
                    itemJsonObject.put("type",fileBean.type);
                    itemJsonObject.put("isHidden",fileBean.isHidden);
                    itemJsonObject.put("previewUrl",fileBean.previewUrl);
                    itemJsonObject.put("remark",fileBean.remark);
                    itemJsonObject.put("createTime",fileBean.createTime);
                    itemJsonArray.put(itemJsonObject);
                }
                typeJsonObject.put("fileList",itemJsonArray);
                typeJsonObject.put("attachmentType",18);
                typeJsonArray.put(typeJsonObject);
            }
            // The JSONArray is put into the map as-is so that it is nested as an array, not as a
            // string, when the map is turned into JSON.
            map.put("studentProfileList",typeJsonArray);
            String url="";
            // A fetched record with a non-zero id is updated and its id is sent as hiddenConfigId;
            // a null record, a null id or an id of 0 goes to the save endpoint with no id.
            if (infoBean!=null&&infoBean.id!=null&&infoBean.id!=0){
                map.put("hiddenConfigId",infoBean.id);
                url="/internshipJob/student/studentInfo/studentHiddenUpdate";
            }else {
                url="/internshipJob/student/studentInfo/saveStudentHidden";
            }
            JSONObject jsonObject=new JSONObject(map);
            ServicePro.get().saveStudentHidden(url,jsonObject.toString(),new JsonCallback<SimpleBean>(SimpleBean.class){
                @Override
                public void onSuccess(SimpleBean bean) {
                    ToastUtil.showMessage("设置成功");
                    dismissWaitingDialog();
                    MessageBean messageBean=new MessageBean();
                    // Posted under the refresh_work_configure_dialog tag; any subscriber on that
                    // tag gets the message with phase set to 2.
                    messageBean.phase=2;
                    EventBus.getDefault().post(messageBean,"refresh_work_configure_dialog");
                    finish();
                }

                @Override
                public void onError(String message) {
                    // On failure the screen stays open with the user's choices intact so they can
                    // retry.
                    ToastUtil.showMessage(message);
                    dismissWaitingDialog();
                }
            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The portfolio and certificate buttons open other screens; because onResume refetches,
        // anything changed there shows up here on return.
        if (id == R.id.btn_portfolio) {
            startActivity(new Intent(this, PersonalPortfolioActivity.class));
        }  else if (id == R.id.btn_certificate) {
            Intent addSkillsCertificateIntent=new Intent(this, AddSkillsCertificateActivity.class);
            addSkillsCertificateIntent.putExtra("attachmentType",17);
            startActivity(addSkillsCertificateIntent);
        }else if (id == R.id.btn_commit) {
            // The commit button sends the flags currently held in the four lists.
            saveStudentHidden();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus does not keep a finished activity.
        EventBus.getDefault().unregister(this);
    }
}
