/*
 * Shows the stored details of one entered company and lets a permitted user send a review decision
 * on it. bindView reads the id from the arguments, wires two list adapters and two buttons, then
 * requests the details. The success callback stores data, and setData fills both row lists, adds
 * child fragments for images and files, and shows the agreement comparison text. Each button opens
 * a reason dialog whose text qiYeLuRuShenHe sends with type 2 or 1. On success it posts an event
 * and closes the host activity.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkRenWuFenPeiDetailsAdapter;
import com.solsaria.youthschool.business.bean.base.MessageBean;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.SigningCompanyDetailsBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.FragmentQiyeLuruDetailsBinding;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.RejectReasonDialog2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 企业录入：表单详情
 */
public class WorkQiYeLuRuDetailsFragment extends BaseFragment {

    FragmentQiyeLuruDetailsBinding viewBinding;

    /**
     * Read once in bindView; setButton shows the button row only when this and the caller's flag
     * are both true.
     */
    private boolean isShenhe;
    /**
     * Company id from the arguments, 0 when missing; it is sent with both the detail request and
     * the review request.
     */
    private int id;

    private WorkQiYeLuRuPicFragment yinYeZhiZhaoFragment, qiYeZhaoPianFragment;
    private WorkFileFragment fileFragment, xieYiFragment, heTongFragment;

    private WorkRenWuFenPeiDetailsAdapter adapterJiChu, adapterHeZuo;
    /**
     * setData appends to these row lists without clearing them; the detail request is made once
     * per fragment instance, since bindView runs only when a new binding is created.
     */
    private List<StringBean> listJiChu = new ArrayList<>();
    private List<StringBean> listHeZuo = new ArrayList<>();

    /**
     * Null until the detail request returns non-null data; setData and addFragment read it.
     */
    private SigningCompanyDetailsBean.Data data;
    private RejectReasonDialog2 reasonDialog, reasonDialogTow;
    /**
     * Code-to-label table, filled by initRenCaiPeiYangList and read by getRenCaiPeiYangStr.
     */
    private List<StringBean> renCaiPeiYangList = new ArrayList<>();

    public static WorkQiYeLuRuDetailsFragment newInstance(int id) {
        WorkQiYeLuRuDetailsFragment fragment = new WorkQiYeLuRuDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept when the view is recreated, so adapters, listeners and the detail
        // request are set up once and the same root view is returned again.
        if (viewBinding==null) {
            viewBinding = FragmentQiyeLuruDetailsBinding.inflate(getLayoutInflater());
            bindView();
        }
        return viewBinding.getRoot();
    }

    private void bindView() {
        isShenhe = SuccessUtil.isShenPi();
        id = getArguments().getInt("id", 0);

        // Filled before the request is sent so the table is ready when setData runs in the
        // callback.
        initRenCaiPeiYangList();

        adapterJiChu = new WorkRenWuFenPeiDetailsAdapter(R.layout.recycler_work_renwufenpei_details, listJiChu);
        adapterJiChu.setIsShowLine(true);
        viewBinding.recyclerJichu.setAdapter(adapterJiChu);
        adapterHeZuo = new WorkRenWuFenPeiDetailsAdapter(R.layout.recycler_work_renwufenpei_details, listHeZuo);
        adapterHeZuo.setIsShowLine(true);
        viewBinding.recyclerHezuoInfo.setAdapter(adapterHeZuo);

        viewBinding.btn1.setOnClickListener(this);
        viewBinding.btn2.setOnClickListener(this);

        signingCompanyDetail();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_1:
                // Each dialog is built on first click and reused, so its listener is attached
                // once; the entered text goes straight to the review request with type 2.
                if (reasonDialog==null) {
                    reasonDialog = new RejectReasonDialog2(getContext(), 2);
                    reasonDialog.setmOnTextSendListener(new RejectReasonDialog2.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            qiYeLuRuShenHe(2, msg);
                        }

                        @Override
                        public void dismiss() {

                        }
                    });
                }
                reasonDialog.show();

                break;

            case R.id.btn_2:
                // Same pattern for the second button, sending type 1.
                if (reasonDialogTow==null) {
                    reasonDialogTow = new RejectReasonDialog2(getContext(), 1);
                    reasonDialogTow.setmOnTextSendListener(new RejectReasonDialog2.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            qiYeLuRuShenHe(1, msg);
                        }

                        @Override
                        public void dismiss() {

                        }
                    });
                }
                reasonDialogTow.show();

                break;
        }
    }

    /**
     * 企业录入审核
     */
    private void qiYeLuRuShenHe(int type, String msg) {
        showWaitingDialog("加载中...", false);
        //网络请求数据
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        // An empty or null reason leaves out the comment key, so the body then carries only type
        // and id.
        if (!TextUtils.isEmpty(msg)) {
            map.put("comment", msg);
        }
        map.put("id", id);

        JSONObject obj = new JSONObject(map);

        ServicePro.get().qiYeLuRuShenHe(obj.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean responseData) {
                dismissWaitingDialog();
                ToastUtils.showShort("操作成功");
                // Subscribers registered under the tag "101" receive this event; the null check
                // avoids a crash if the fragment was detached before the response arrived.
                EventBus.getDefault().post(new MessageBean(), "101");
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onError(String errorMessage) {
                dismissWaitingDialog();
                // Appending "" turns a null message into a String before it is shown.
                ToastUtil.showMessage(errorMessage + "");
            }
        });
    }

    /**
     * 企业录入详情
     */
    private void signingCompanyDetail() {
        showWaitingDialog("加载中...", false);

        //网络请求数据
        Map<String, Object> map = new HashMap<>();
        // The body is an empty JSON object; the id travels as a separate argument.
        JSONObject obj = new JSONObject(map);

        ServicePro.get().signingCompanyDetail(obj.toString(), id, new JsonCallback<SigningCompanyDetailsBean>(SigningCompanyDetailsBean.class) {
            @Override
            public void onSuccess(SigningCompanyDetailsBean responseData) {
                dismissWaitingDialog();
                // A response without data only dismisses the waiting dialog, so the lists stay
                // empty and no child fragments are added.
                if (responseData.data!=null) {
                    data = responseData.data;
                    setData();
                }
            }

            @Override
            public void onError(String errorMessage) {
                dismissWaitingDialog();
                ToastUtil.showMessage(errorMessage + "");
            }
        });
    }

    private void setData() {
        // Runs first because it reads the file and photo lists from data.
        addFragment();

        int color333 = ColorUtils.getColor(R.color.color_222222);
        listJiChu.add(new StringBean(color333, color333, "企业（单位）名称", data.companyName));
        listJiChu.add(new StringBean(color333, color333, "统一社会信用代码", data.uniformCreditCode));
        listJiChu.add(new StringBean(color333, color333, "投资方式", data.investmentModeName));
        listJiChu.add(new StringBean(color333, color333, "注册类型", data.registrationTypeName));
        listJiChu.add(new StringBean(color333, color333, "企业（单位）性质", data.erpNatureName));

        String s = null;
        // A null scale leaves the value null; 1 and 2 get their own labels, and any other number,
        // such as 3 or 7, falls through to 小微企业.
        if (data.companyScale==null) {
            s = null;
        } else {
            if (data.companyScale==1) {
                //1-大型企业， 2-中型企业，3-小微企业
                s = "大型企业";
            } else
                if (data.companyScale==2) {
                    s = "中型企业";
                } else {
                    s = "小微企业";
                }
        }
        listJiChu.add(new StringBean(color333, color333, "企业规模", s));

        listJiChu.add(new StringBean(color333, color333, "在职职工人数", "" + String.valueOf(data.activeEmployeeNum)));
        listJiChu.add(new StringBean(color333, color333, "企业所在省市", data.provinceName + data.cityName));
        listJiChu.add(new StringBean(color333, color333, "企业地址", data.companyAddress));
        // Joins the three category levels with '>', giving for example A>B>C.
        listJiChu.add(new StringBean(color333, color333, "所属行业", data.industry + ">" + data.subIndustry + ">" + data.middleCategory));

        adapterJiChu.notifyDataSetChanged();

        listHeZuo.add(new StringBean(color333, color333, "可提供岗位名称", getStr(data.positionTypeList)));
        listHeZuo.add(new StringBean(color333, color333, "岗位数量", "" + data.positionNum));
        //是否产教融合型企业 0-否，其余-是
        String integratedText = null;
        // Both this row and the level row come from the same field: null gives null for both; 0
        // gives 否 and an empty level; 1 gives 是 and 国家级; any other value, such as 2, gives 是 and
        // 省部级.
        if (data.productionEduIntegrationLevel==null) {
            integratedText = null;
        } else {
            if (data.productionEduIntegrationLevel==0) {
                integratedText = "否";
            } else {
                integratedText = "是";
            }
        }
        listHeZuo.add(new StringBean(color333, color333, "是否产教融合企业", integratedText));

        String integrationLevelText = "";
        if (data.productionEduIntegrationLevel==null) {
            integrationLevelText = null;
        } else {
            if (data.productionEduIntegrationLevel==0) {
                integrationLevelText = "";
            } else if (data.productionEduIntegrationLevel==1) {
                integrationLevelText = "国家级";
            } else {
                integrationLevelText = "省部级";
            }
        }
        listHeZuo.add(new StringBean(color333, color333, "产教融合型企业级别", integrationLevelText));
        listHeZuo.add(new StringBean(color333, color333, "主要合作专业名称代码", getStr(data.professionalList)));

        String trainingBaseText = null;
        // Only 1 shows 是; any other non-null value shows 否.
        if (data.offCampusTrainingBase==null) {
            trainingBaseText = null;
        } else {
            if (data.offCampusTrainingBase==1) {
                trainingBaseText = "是";
            } else {
                trainingBaseText = "否";
            }
        }
        listHeZuo.add(new StringBean(color333, color333, "是否在企业建立校外实训基地", trainingBaseText));


        listHeZuo.add(new StringBean(color333, color333, "是否参与人才培养", getRenCaiPeiYangStr(data.talentTrainingList)));
        String overseasBranches = null;
        // intValue() is reached only after the null check, so a missing value stays null instead
        // of throwing.
        if (data.overseasBranches!=null) {
            overseasBranches = (data.overseasBranches.intValue()==1) ? "是" : "否";
        }
        listHeZuo.add(new StringBean(color333, color333, "是否设置海外分支机构", overseasBranches));
        listHeZuo.add(new StringBean(color333, color333, "海外机构所在国家/地区", getStr(data.overseasInstCountryAreaList)));
        listHeZuo.add(new StringBean(color333, color333, "海外机构名称", data.overseasInstName));

        listHeZuo.add(new StringBean(color333, color333, "联系人姓名", data.contactor));
        listHeZuo.add(new StringBean(color333, color333, "联系人电话", data.contactNumber));
        listHeZuo.add(new StringBean(color333, color333, "合作内容", getStr(data.cooperateTypeList)));
        listHeZuo.add(new StringBean(color333, color333, "合作时间", data.initialCooperateStartTime + "-" + data.initialCooperateEndTime));

        adapterHeZuo.notifyDataSetChanged();
        // The comparison text is shown only when it is non-empty; otherwise GONE removes the view
        // from the layout.
        if (!TextUtils.isEmpty(data.agreementCompareResult)) {
            viewBinding.tvXieyiCheck.setVisibility(View.VISIBLE);
            viewBinding.tvXieyiCheck.setText(data.agreementCompareResult);
        } else {
            viewBinding.tvXieyiCheck.setVisibility(View.GONE);
        }
    }

    /**
     * Reads viewBinding and isShenhe, so the host must call it after onCreateView has run
     * bindView.
     */
    public void setButton(boolean isShowButton) {
        viewBinding.llButton.setVisibility((isShenhe&&isShowButton) ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds five child fragments, each in its own transaction; commitAllowingStateLoss keeps the
     * commit from throwing when it runs from the network callback after the state has been saved.
     */
    private void addFragment() {
        yinYeZhiZhaoFragment = WorkQiYeLuRuPicFragment.newInstance(true, 1, data.businessLicenseFiles).setIsShowEmpty(true);
        getChildFragmentManager().beginTransaction().add(R.id.fl_yinyezhizhao, yinYeZhiZhaoFragment).commitAllowingStateLoss();
        qiYeZhaoPianFragment = WorkQiYeLuRuPicFragment.newInstance(true, 9, data.companyPhotos).setIsShowEmpty(true);
        getChildFragmentManager().beginTransaction().add(R.id.fl_qiyezhaopian, qiYeZhaoPianFragment).commitAllowingStateLoss();
        fileFragment = WorkFileFragment.newInstance(0, true, "支持格式：.doc、docx、pdf、jpg、png、mp4", "请上传.doc、docx、pdf、jpg、png、mp4格式", "上传文件",
                data.otherFiles, Constants.SUPPORTED_MIME_TYPES_TWO).setIsShowEmpty(true);
        getChildFragmentManager().beginTransaction().add(R.id.fl_file, fileFragment).commitAllowingStateLoss();
        xieYiFragment = WorkFileFragment.newInstance(0, true, "支持格式：.doc、docx、pdf、jpg、png、mp4", "请上传.doc、docx、pdf、jpg、png、mp4格式", "上传文件",
                data.cooperationAgreementFiles, Constants.SUPPORTED_MIME_TYPES_TWO).setIsShowEmpty(true);
        getChildFragmentManager().beginTransaction().add(R.id.fl_file_xieyi, xieYiFragment).commitAllowingStateLoss();
        heTongFragment = WorkFileFragment.newInstance(0, true, "支持格式：.doc、docx、pdf、jpg、png、mp4", "请上传.doc、docx、pdf、jpg、png、mp4格式", "上传文件",
                data.stampedContractFiles, Constants.SUPPORTED_MIME_TYPES_TWO).setIsShowEmpty(true);
        getChildFragmentManager().beginTransaction().add(R.id.fl_file_hetong, heTongFragment).commitAllowingStateLoss();
    }

    /**
     * Joins the items with commas and no trailing separator, so [a, b, c] gives "a,b,c"; a null or
     * empty list returns null.
     */
    private String getStr(List<String> list) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        } else {
            StringBuilder temp = new StringBuilder();
            for (int i = 0; i<list.size(); i++) {
                if (i==list.size()-1) {
                    temp.append(list.get(i));
                } else {
                    temp.append(list.get(i));
                    temp.append(",");
                }
            }

            return temp.toString();
        }
    }

    /**
     * Maps each code to its label through renCaiPeiYangList and joins the labels, so ["1","3"]
     * gives 参与专业建设,参与教材建设. Codes missing from the table are dropped, a repeated code repeats its
     * label, and when nothing matches the result is null.
     */
    private String getRenCaiPeiYangStr(List<String> list) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        } else {
            StringBuilder temp = new StringBuilder();
            for (String s: list) {
                for (StringBean bean: renCaiPeiYangList) {
                    if (s.equals(bean.getStr2())) {
                        temp.append(bean.getStr1());
                        temp.append(",");
                    }
                }
            }
            if (temp.length()>0) {
                // Removes the comma appended after the last label.
                return temp.substring(0, temp.length()-1);
            }
            return null;
        }
    }

    private void initRenCaiPeiYangList() {
        // Clearing first keeps the table at nine entries if this method runs again.
        renCaiPeiYangList.clear();
        // 0-否，1-参与专业建设， 2-参与课程开发， 3-参与教材建设， 4-提供行业导师，5-合作人才培养，6-共建产业学院，7-共建实训基地，8-其他
        renCaiPeiYangList.add(new StringBean("否", "0"));
        renCaiPeiYangList.add(new StringBean("参与专业建设", "1"));
        renCaiPeiYangList.add(new StringBean("参与课程开发", "2"));
        renCaiPeiYangList.add(new StringBean("参与教材建设", "3"));
        renCaiPeiYangList.add(new StringBean("提供行业导师", "4"));
        renCaiPeiYangList.add(new StringBean("合作人才培养", "5"));
        renCaiPeiYangList.add(new StringBean("共建产业学院", "6"));
        renCaiPeiYangList.add(new StringBean("共建实训基地", "7"));
        renCaiPeiYangList.add(new StringBean("其他", "8"));
    }
}
