/*
 * Backs the first page of a company entry form: fields are filled from a
 * SigningCompanyDetailsBean.Data passed in the arguments, and each choice the user makes is
 * written back into that same object. A unified credit code is either typed or recognized from a
 * business licence photo. It is then looked up through ServicePro, and the result fills and locks
 * the name, headcount, region, address and industry. The investment and region pickers load their
 * data on first tap, are built through mHandler and are reused after that. The address comes back
 * from SeachBaiduMapActivity with request code 100, and three child fragments hold the uploads.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.mine.SeachBaiduMapActivity;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.AreaTreeBean;
import com.solsaria.youthschool.business.bean.response.BaiduLicenseBean;
import com.solsaria.youthschool.business.bean.response.CompanyInfoBean;
import com.solsaria.youthschool.business.bean.response.LicenseBean;
import com.solsaria.youthschool.business.bean.response.SigningCompanyDetailsBean;
import com.solsaria.youthschool.business.bean.response.SysConfigInvModePageListBean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.FragmentWorkQiyeLuruOneBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.dialog.NatureDialog;
import com.solsaria.youthschool.view.dialog.PermissionSettingDialog;
import com.solsaria.youthschool.view.dialog.SimpleListDialog;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkQiYeLuRuOneFragment extends BaseFragment {

    /**
     * Rebuilt on every onCreateView. Every field access in the methods below goes through this
     * binding, so they must only run after the view has been created.
     */
    public FragmentWorkQiyeLuruOneBinding viewBinding;

    private int type;

    public WorkQiYeLuRuPicFragment yinYeZhiZhaoFragment;
    public WorkQiYeLuRuPicFragment qiYeZhaoPianFragment;
    public WorkFileFragment fileFragment;

    /**
     * Built lazily, the first time their data arrives, by initCityPicker and initMoneyPicker. They
     * are null until then, which is why the click handler checks the two flags before calling
     * show().
     */
    private OptionsPickerView cityView, moneyView;
    /**
     * These two lists are parallel. options2ItemsMoney.get(i) holds the registration types
     * (children) of options1ItemsMoney.get(i), so a picker index pair (i, j) resolves to one mode
     * and one type.
     */
    private ArrayList<SysConfigInvModePageListBean.Data> options1ItemsMoney = new ArrayList<>();
    private ArrayList<List<SysConfigInvModePageListBean.Data.Children>> options2ItemsMoney = new ArrayList<>();

    //省市选择器数据，一级列表和二级列表
    private ArrayList<AreaTreeBean.ProvinceBean> options1Items = new ArrayList<>();
    /**
     * Parallel to options1Items in the same way. options2Items.get(i) is the city list of province
     * i, and it is an empty list when that province has no children.
     */
    private ArrayList<List<AreaTreeBean.ProvinceBean.CityBean>> options2Items = new ArrayList<>();

    /**
     * Message codes sent to mHandler once a fetch has filled the lists. They select which picker
     * gets built.
     */
    private final static int MSG_LOAD_SUCCESS_MONEY = 2;
    private final static int MSG_LOAD_SUCCESS = 3;
    /**
     * Set to true only inside initMoneyPicker, so it marks that moneyView exists. It does not
     * refer to the province picker.
     */
    private boolean isProvinceInitialized;
    /**
     * Set to true only inside initCityPicker, once cityView exists.
     */
    private boolean isCityInitialized;

    /**
     * Created on first use and kept, so a later tap shows the same dialog instance with its
     * earlier state.
     */
    private NatureDialog xinZhDialog;
    private SimpleListDialog guiMoDialog;
    /**
     * The record being edited. Pickers, dialogs, the company lookup and the map result all write
     * straight into it, so it holds the form's current values rather than a copy.
     */
    private SigningCompanyDetailsBean.Data data;
    /**
     * The most recent company lookup result. setCompanyInfo reads it after a successful lookup.
     */
    private CompanyInfoBean.Data companyInfoBean;

    /**
     * Packs type and the record into the arguments under the keys "type" and "data". The record
     * goes in with putSerializable, so it is restored from there when the fragment is recreated.
     */
    public static WorkQiYeLuRuOneFragment newInstance(int type, SigningCompanyDetailsBean.Data data) {
        WorkQiYeLuRuOneFragment workQiYeLuRuOneFragment = new WorkQiYeLuRuOneFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putSerializable("data", data);
        workQiYeLuRuOneFragment.setArguments(b);
        return workQiYeLuRuOneFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates a new binding each time the view is created. bindView then wires it to the
        // arguments.
        viewBinding = FragmentWorkQiyeLuruOneBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }

    /**
     * Runs once per view creation. It reads the arguments, attaches listeners, copies the record
     * into the views and attaches the child fragments, in that order.
     */
    private void bindView() {
        // A missing "type" defaults to 0. A missing "data" leaves the field null, and setData is
        // then skipped.
        type = getArguments().getInt("type", 0);
        data = (SigningCompanyDetailsBean.Data) getArguments().getSerializable("data");

        viewBinding.tvZjyq.setOnClickListener(this);
        viewBinding.rlTouzi.setOnClickListener(this);
        viewBinding.rlZhuceType.setOnClickListener(this);
        viewBinding.rlXinzhi.setOnClickListener(this);
        viewBinding.rlGuimo.setOnClickListener(this);
        viewBinding.rlShenshi.setOnClickListener(this);
        viewBinding.ivAddress.setOnClickListener(this);
        viewBinding.ll.setOnClickListener(this);

        // Losing focus while the field is not empty starts a company lookup for the code typed
        // there. Tapping the ll container clears focus, so that tap also triggers the lookup.
        viewBinding.etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b && !TextUtils.isEmpty(viewBinding.etCode.getText().toString())) {
                    getCompanyInfo(viewBinding.etCode.getText().toString());
                }
            }
        });

        if (data != null) {
            setData();
        }
        // Child fragments already held in their containers are reused when the view is created
        // again. New ones take their initial files from data.
        addFragment();
    }

    /**
     * 点击事件统一处理
     *
     * @param v
     */
    @SuppressLint("FragmentLiveDataObserve")
    @Override
    public void onClick(View v) {
        // The base class sees the click first. Then the view id picks the action.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_address:// 百度地图搜索
                // Request code 100 must match the case in onActivityResult, which reads the picked
                // coordinates and address. Any stored address is passed along as the starting
                // search text.
                Intent intent1 = new Intent();
                intent1.setClass(getContext(), SeachBaiduMapActivity.class);
                if (!TextUtils.isEmpty(data.companyAddress)) {
                    intent1.putExtra("address", data.companyAddress);
                }
                startActivityForResult(intent1, 100);
                break;
            case R.id.tv_zjyq: //证件要求
                showDialog("证件要求", R.mipmap.icon_tip3, getString(R.string.str_zjyq), null, true, "我已知晓", true);
                break;
            case R.id.ll:
                viewBinding.etCode.clearFocus();
                Utils.hideKeyboard(viewBinding.etCode);
                break;
            case R.id.rl_touzi: //投资
            case R.id.rl_zhuce_type: //注册类型
                // First tap: the list is empty, so the fetch runs and the picker is built and
                // shown when the reply arrives. Later taps only show it, once initMoneyPicker has
                // set the flag.
                if (CollectionUtils.isEmpty(options1ItemsMoney)) {
                    sysConfigInvModePage();
                } else {
                    if (isProvinceInitialized) {
                        moneyView.show();
                    }
                }
                break;
            case R.id.rl_xinzhi: //性质
                showXinZhiDialog();
                break;
            case R.id.rl_guimo: //规模
                showOneDialog();
                break;
            case R.id.rl_shenshi: //省市
                // The province and city tree is fetched only until the picker exists. After that
                // the cached picker is shown.
                if (isCityInitialized) {
                    cityView.show();
                } else {
                    areaTree();
                }
                break;
        }
    }

    /**
     * Copies the record into the views. A non-empty credit code means the company data came from a
     * lookup, so setEdit locks the fields filled from it.
     */
    private void setData() {
        viewBinding.etName.setText(data.companyName);
        viewBinding.etCode.setText(data.uniformCreditCode);
        if (!TextUtils.isEmpty(data.uniformCreditCode)) setEdit();
        viewBinding.tvTouzi.setText(data.investmentModeName);
        viewBinding.tvZhuceType.setText(data.registrationTypeName);
        viewBinding.tvXingzhi.setText(data.erpNatureName);
        // Maps 1 to 大型企业 and 2 to 中型企业; any other non-null value, for example 3, shows 小微企业. These
        // ids match the ones offered by showOneDialog.
        viewBinding.tvGuimo.setText(data.companyScale == null ? null : data.companyScale == 1 ? "大型企业" : data.companyScale == 2 ? "中型企业" : "小微企业");
        viewBinding.etRenshu.setText(data.activeEmployeeNum == null ? null : data.activeEmployeeNum + "");
        if (!TextUtils.isEmpty(data.provinceName) && !TextUtils.isEmpty(data.cityName)) {
            viewBinding.tvShenshi.setText(data.provinceName + data.cityName);
        }
        viewBinding.tvAddress.setText(data.companyAddress);
        if (!TextUtils.isEmpty(data.provinceName) && !TextUtils.isEmpty(data.cityName)) {
            viewBinding.tvShenshi.setText(data.provinceName + data.cityName);
        }
        // The industry path is shown only when all three levels are present. For example, A, B and
        // C display as "A>B>C".
        if (!TextUtils.isEmpty(data.industry) && !TextUtils.isEmpty(data.subIndustry) && !TextUtils.isEmpty(data.middleCategory)) {
            viewBinding.tvHangye.setText(data.industry + ">" + data.subIndustry + ">" + data.middleCategory);
        }
    }

    /**
     * Posts the image as JSON of the form {"image": ...}. The waiting dialog opened here is closed
     * either on a failure branch or by getCompanyInfo's callbacks once the lookup finishes.
     */
    private void license(String imgUrl) {
        showWaitingDialog("识别中", false);
        Map<String, String> params = new HashMap<>();
        params.put("image", imgUrl);
        JSONObject jsonObject = new JSONObject(params);
        ServicePro.get().license(jsonObject.toString(), new JsonCallback<LicenseBean>(LicenseBean.class) {
            @Override
            public void onSuccess(LicenseBean model) {
                if (!TextUtils.isEmpty(model.data)) {
                    // model.data is itself a JSON string, so it is parsed a second time, into
                    // BaiduLicenseBean. Only the 社会信用代码 words are used.
                    BaiduLicenseBean baiduLicenseBean = new Gson().fromJson(model.data, BaiduLicenseBean.class);
                    // A null parse, a missing field or empty words all count as a failed
                    // recognition. The dialog is closed here, because no lookup will follow to
                    // close it.
                    if (baiduLicenseBean == null || baiduLicenseBean.社会信用代码 == null || TextUtils.isEmpty(baiduLicenseBean.社会信用代码.words)) {
                        ToastUtils.showLong("社会信用代码识别失败，请上传清晰照片");
                        dismissWaitingDialog();
                        return;
                    }
                    getCompanyInfo(baiduLicenseBean.社会信用代码.words);
                } else {
                    ToastUtils.showLong("社会信用代码识别失败，请上传清晰照片");
                    dismissWaitingDialog();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.showMessage(message + "");
                dismissWaitingDialog();
            }
        });
    }

    /**
     * Puts the code into the field first, so a recognized code becomes visible. It then queries
     * the risk info by uniformCreditCode.
     */
    private void getCompanyInfo(String code) {
        viewBinding.etCode.setText(code);
        HttpParams httpParams = new HttpParams();
        httpParams.put("uniformCreditCode", code);
        ServicePro.get().getCompanyRiskInfo(httpParams, new JsonCallback<CompanyInfoBean>(CompanyInfoBean.class) {
            @Override
            public void onSuccess(CompanyInfoBean model) {
                dismissWaitingDialog();
                if (model.data != null) {
                    companyInfoBean = model.data;
                    // A risky company still has its data filled in below; the dialog only warns.
                    // For example, riskDescList ["A","B"] produces "A,B,不支持合作".
                    if (companyInfoBean.riskFlag) {
                        StringBuilder stringBuilder = new StringBuilder();
                        if (CollectionUtils.isNotEmpty(companyInfoBean.riskDescList)) {
                            for (String s : companyInfoBean.riskDescList) {
                                stringBuilder.append(s);
                                stringBuilder.append(",");
                            }
                        }
                        showDialog("风险提示", R.mipmap.icon_tip3, stringBuilder.toString() + "不支持合作", null, true, "好的", true);
                    }
                    setCompanyInfo();
                } else
                    ToastUtils.showLong("暂无该企业信息");
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
            }
        });
    }

    /**
     * Fetches the investment modes and splits each mode's children into options2ItemsMoney. The
     * picker is built only when the reply holds at least one mode.
     */
    private void sysConfigInvModePage() {
        showWaitingDialog("加载中...", false);
        ServicePro.get().sysConfigInvModePage(new JsonCallback<SysConfigInvModePageListBean>(SysConfigInvModePageListBean.class) {
            @Override
            public void onSuccess(SysConfigInvModePageListBean model) {
                dismissWaitingDialog();
                // Only the first-level list is cleared here. Rows are added to options2ItemsMoney
                // in the same order as the modes, so the index pairing holds for a single load.
                options1ItemsMoney.clear();
                if (CollectionUtils.isNotEmpty(model.data)) {
                    options1ItemsMoney.addAll(model.data);
                    for (int i = 0; i < options1ItemsMoney.size(); i++) {//遍历投资方式
                        ArrayList<SysConfigInvModePageListBean.Data.Children> cityList = new ArrayList<>();//该投资方式的注册类型列表（第二级）
                        if (CollectionUtils.isNotEmpty(options1ItemsMoney.get(i).children)) {
                            for (int c = 0; c < options1ItemsMoney.get(i).children.size(); c++) {//遍历该投资方式的所有注册类型
                                cityList.add(options1ItemsMoney.get(i).children.get(c));
                            }
                        }
                        options2ItemsMoney.add(cityList);
                    }
                    mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS_MONEY);
                }
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
            }
        });
    }

    /**
     * Picker construction is queued on this handler instead of running inside the network
     * callback. Each code builds exactly one picker.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS_MONEY://获取投资方式后初始化选择器
                    initMoneyPicker();
                    break;
                case MSG_LOAD_SUCCESS://获取省市数据后初始化选择器
                    initCityPicker();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 初始化选择器
     */
    private void initMoneyPicker() {//条件选择器初始化
        // options1 and options2 are wheel indexes into the two parallel lists. The mode name and
        // id are always written. The registration type is written only when that mode has
        // children; otherwise the previous registrationTypeId stays.
        moneyView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
            viewBinding.tvTouzi.setText(options1ItemsMoney.get(options1).name);
            data.investmentModeId = options1ItemsMoney.get(options1).id;
            List<SysConfigInvModePageListBean.Data.Children> list = options2ItemsMoney.get(options1);
            if (CollectionUtils.isNotEmpty(list)) {
                viewBinding.tvZhuceType.setText(list.get(options2).name);
                data.registrationTypeId = list.get(options2).id;
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = v.findViewById(R.id.tv_title);
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvTitle.setText("请选择");
                        tvFinish.setOnClickListener(v1 -> {
                            // returnData sends the current wheel positions to the selection
                            // listener above. The picker is then closed, so the finish button both
                            // commits and closes, while the cancel button only closes.
                            moneyView.returnData();
                            moneyView.dismiss();
                        });
                        tvCancel.setOnClickListener(v12 -> moneyView.dismiss());
                    }
                })
                .setContentTextSize(18)//设置滚轮文字大小
                .setSelectOptions(0, 0)//设置默认选中项
                .setItemVisibleCount(6)//设置可见条目数
                .setDividerColor(0xFFE8E8E8)
                .setTextColorCenter(0xFF222222)
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        // The two lists are handed to the picker as they are at this point. The flag is set
        // afterwards, so later taps show this picker instead of fetching again.
        moneyView.setPicker(options1ItemsMoney, options2ItemsMoney);
        isProvinceInitialized = true;
        moneyView.show();
    }

    /**
     * The chosen id arrives as a string and is stored with Integer.parseInt, so it has to be
     * numeric. An empty name clears the text view.
     */
    private void showXinZhiDialog() {
        if (xinZhDialog == null) {
            xinZhDialog = new NatureDialog(getContext(), R.style.dialog, true, new NatureDialog.OnFilterSubmitListener() {
                @Override
                public void onFilterSubmit(String erpNatureId, String erpNatureName) {
                    data.erpNatureId = Integer.parseInt(erpNatureId);
                    viewBinding.tvXingzhi.setText(TextUtils.isEmpty(erpNatureName) ? null : erpNatureName);
                }
            });
        }
        if (!xinZhDialog.isShowing()) {
            xinZhDialog.show();
        }
    }

    private void showOneDialog() {
        // Ids 1 to 3 are the same companyScale codes that setData turns back into labels. The list
        // is passed to SimpleListDialog only when the dialog is first created.
        List<StringBean> options1ItemsScale = new ArrayList<>();
        options1ItemsScale.add(new StringBean(1, "大型企业"));
        options1ItemsScale.add(new StringBean(2, "中型企业"));
        options1ItemsScale.add(new StringBean(3, "小微企业"));
        if (guiMoDialog == null) {
            guiMoDialog = new SimpleListDialog(getContext(), R.style.dialog, "企业规模", options1ItemsScale, new SimpleListDialog.OnFilterSubmitListener() {
                @Override
                public void onFilterSubmit(int id, String content) {
                    // Stores the numeric scale code; the view shows the label that came with it.
                    data.companyScale = id;
                    viewBinding.tvGuimo.setText(content);
                }
            });
        }
        if (!guiMoDialog.isShowing()) {
            guiMoDialog.show();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setCompanyInfo() {
        viewBinding.etName.setText(companyInfoBean.companyName);
        viewBinding.etRenshu.setText(companyInfoBean.activeEmployeeNum + "");
        data.provinceId = companyInfoBean.provinceId;
        data.cityId = companyInfoBean.cityId;
        // The names are joined with no separator, in the same way as in setData and the city
        // picker.
        viewBinding.tvShenshi.setText(companyInfoBean.provinceName + companyInfoBean.cityName);
        data.companyAddress = companyInfoBean.companyAddress;
        data.latitude = null;
        data.longitude = null;
        viewBinding.tvAddress.setText(companyInfoBean.companyAddress);
        data.industry = companyInfoBean.industry;
        data.subIndustry = companyInfoBean.subIndustry;
        data.middleCategory = companyInfoBean.middleCategory;
        viewBinding.tvHangye.setText(companyInfoBean.industry + ">" + companyInfoBean.subIndustry + ">" + companyInfoBean.middleCategory);
        setEdit();
    }

    /**
     * Disabling rlShenshi also blocks the province and city picker, so the looked-up region cannot
     * be changed by hand. Nothing in this class enables these views again.
     */
    private void setEdit() {
        viewBinding.etName.setEnabled(false);
        viewBinding.etRenshu.setEnabled(false);
        viewBinding.rlShenshi.setEnabled(false);
    }

    /**
     * Each container either reuses the fragment the child manager already holds or creates and
     * adds a new one seeded from the record's file lists.
     */
    private void addFragment() {
        //营业执照
        if (getChildFragmentManager().findFragmentById(R.id.fl_yinyezhizhao) instanceof WorkQiYeLuRuPicFragment) {
            yinYeZhiZhaoFragment = (WorkQiYeLuRuPicFragment) getChildFragmentManager().findFragmentById(R.id.fl_yinyezhizhao);
        } else {
            yinYeZhiZhaoFragment = WorkQiYeLuRuPicFragment.newInstance(false, 1, data.businessLicenseFiles);
        }
        // The callback is attached again even to a reused fragment, because the listener belongs
        // to this fragment instance.
        yinYeZhiZhaoFragment.setPicsBack(new WorkQiYeLuRuPicFragment.PicsBack() {
            @Override
            public void pics(List<FileBean> fileBeanList) {
                // Only the first file's cropped path is used for recognition.
                if (CollectionUtils.isNotEmpty(fileBeanList) && !TextUtils.isEmpty(fileBeanList.get(0).picCutLocationPath)) {

                    Bitmap bitmap = BitmapFactory.decodeFile(fileBeanList.get(0).picCutLocationPath);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    int options = 100;
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                    // Re-encodes at lower JPEG quality until the image fits in 200 KB. Quality
                    // starts at 100 and drops by 10 per pass, and the loop stops once it reaches
                    // 10. At most ten encodings are made (100, 90 ... 10), and the last one is
                    // sent even if it is still larger.
                    while (baos.toByteArray().length > 200 * 1024 && options > 10) {
                        baos.reset();
                        options -= 10;
                        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                    }
                    // NO_WRAP keeps the Base64 text on a single line, so it goes into the JSON
                    // value without line breaks.
                    String base64Image = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
                    license(base64Image);
                }
            }
        });
        // A reused fragment is already attached, so only a newly created one is added.
        if (!yinYeZhiZhaoFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_yinyezhizhao, yinYeZhiZhaoFragment).commit();
        }

        if (getChildFragmentManager().findFragmentById(R.id.fl_qiyezhaopian) instanceof WorkQiYeLuRuPicFragment) {
            qiYeZhaoPianFragment = (WorkQiYeLuRuPicFragment) getChildFragmentManager().findFragmentById(R.id.fl_qiyezhaopian);
        } else {
            qiYeZhaoPianFragment = WorkQiYeLuRuPicFragment.newInstance(false, 0, data.companyPhotos);
            getChildFragmentManager().beginTransaction().add(R.id.fl_qiyezhaopian, qiYeZhaoPianFragment).commit();
        }

        if (getChildFragmentManager().findFragmentById(R.id.fl_file) instanceof WorkFileFragment) {
            fileFragment = (WorkFileFragment) getChildFragmentManager().findFragmentById(R.id.fl_file);
        } else {
            // Both strings shown to the user list the same formats as
            // Constants.SUPPORTED_MIME_TYPES is expected to allow.
            fileFragment = WorkFileFragment.newInstance(0,false,"支持格式：jpg、pdf、docx、xls、xlsx、zip、rar", "请上传jpg、pdf、docx、xls、xlsx、zip、rar格式", "上传文件", data.otherFiles, Constants.SUPPORTED_MIME_TYPES);
            getChildFragmentManager().beginTransaction().add(R.id.fl_file, fileFragment).commit();
        }
    }

    /**
     * 提示框
     *
     * @param title
     * @param picId
     * @param content
     * @param cancel
     * @param cancelPic
     * @param confirm
     * @param canTouch
     */
    private void showDialog(String title, int picId, String content, String cancel, boolean cancelPic, String confirm, boolean canTouch) {
        // Builds a notice dialog. Every close path (confirm or cancel, the clear icon, or a touch)
        // just dismisses it.
        PermissionSettingDialog dialog = new PermissionSettingDialog(false, getContext(), R.style.dialog, title, picId,
                content, cancel, confirm, new PermissionSettingDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }

            @Override
            public void onClear(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onTouch(Dialog dialog) {
                dialog.dismiss();
            }

        });
        // Passing null or an empty cancel text hides the cancel button, as both callers here do.
        dialog.setCancelShow(!TextUtils.isEmpty(cancel));
        dialog.setCancelImgShow(cancelPic);
        dialog.setCanCancel(canTouch);
        dialog.show();
    }

    /**
     * 省市接口
     */
    private void areaTree() {
        showWaitingDialog("加载中...", false);
        ServicePro.get().areaTree(new JsonCallback<AreaTreeBean>(AreaTreeBean.class) {
            @Override
            public void onSuccess(AreaTreeBean model) {
                dismissWaitingDialog();
                // Both lists are cleared before refilling, so a repeated fetch cannot leave stale
                // rows out of step with the new provinces.
                options1Items.clear();
                options2Items.clear();
                if (CollectionUtils.isNotEmpty(model.data)) {
                    options1Items.addAll(model.data);

                    for (int i = 0; i < options1Items.size(); i++) {//遍历省份
                        ArrayList<AreaTreeBean.ProvinceBean.CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
                        if (CollectionUtils.isNotEmpty(options1Items.get(i).children)) {
                            for (int c = 0; c < options1Items.get(i).children.size(); c++) {//遍历该省份的所有城市
                                cityList.add(options1Items.get(i).children.get(c));
                            }
                        }
                        options2Items.add(cityList);
                    }
                }
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
            }
        });
    }

    /**
     * 省市选择器
     */
    private void initCityPicker() {//条件选择器初始化
        cityView = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
            // options2Items.get(options1) can be an empty list for a province without children, so
            // such a row has no city to select and the confirmation is ignored.
            if (options2Items.get(options1).isEmpty()) {
                return;
            }
            // For example, picking province P and city C shows "PC" and stores both ids in the
            // record.
            viewBinding.tvShenshi.setText(options1Items.get(options1).name + options2Items.get(options1).get(options2).name);
            data.provinceId = options1Items.get(options1).id;
            data.cityId = options2Items.get(options1).get(options2).id;
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvTitle = v.findViewById(R.id.tv_title);
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvTitle.setText("请选择省市");
                        tvFinish.setOnClickListener(v1 -> {
                            // Same commit-then-close behaviour as the money picker. returnData
                            // runs the listener above with the current wheel indexes.
                            cityView.returnData();
                            cityView.dismiss();
                        });
                        tvCancel.setOnClickListener(v12 -> cityView.dismiss());
                    }
                })
                .setContentTextSize(18)//设置滚轮文字大小
                .setSelectOptions(0, 0)//设置默认选中项
                .setItemVisibleCount(6)//设置可见条目数
                .setDividerColor(0xFFE8E8E8)
                .setTextColorCenter(0xFF222222)
                .setLineSpacingMultiplier(2.5f)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        cityView.setPicker(options1Items, options2Items);
        isCityInitialized = true;
        cityView.show();
    }

    /**
     * 接收返回的选择地址
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The intent parameter hides the record field, which is why the record is reached through
        // this.data.
        super.onActivityResult(requestCode, resultCode, data);
        // Without a result intent there is nothing to read, so the request code is not checked.
        if (data == null) return;
        switch (requestCode) {
            case 100:
                // getDoubleExtra defaults to 0, so a missing coordinate is stored as "0.0". A
                // latitude of 31.2 is stored as "31.2".
                this.data.latitude = "" + data.getDoubleExtra("lat", 0);
                this.data.longitude = "" + data.getDoubleExtra("lng", 0);
                // The address text from the map screen replaces the record's address, and the view
                // shows the same text.
                this.data.companyAddress = data.getStringExtra("detailAddress");
                viewBinding.tvAddress.setText(data.getStringExtra("detailAddress"));
                break;
        }
    }
}
