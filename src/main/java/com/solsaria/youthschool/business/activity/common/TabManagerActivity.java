/*
 * Hosts the app's bottom-tab shell: on create it builds tabs whose pages depend on the saved user
 * type and login token, starts the version check, and with a token also uploads any stored crash
 * log, caches reservation settings and fetches the plan list, then forwards push-notification
 * extras to MessageUtil. The TabHost and the activity itself sit in static fields, so other
 * screens can switch tabs through setCurrentTab or set a tab badge through changeState. The middle
 * scan tab never stays selected: choosing it opens the scanner and reselects the previous tab.
 * Every resume forces portrait and, 500 ms later, looks in the clipboard for a share code to
 * resolve.
 */
package com.solsaria.youthschool.business.activity.common;

import android.Manifest;
import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.application.MyApplication;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.activity.main.ExecuteScanActivity;
import com.solsaria.youthschool.business.activity.main.H5DetailActivity;
import com.solsaria.youthschool.business.activity.main.MainActivity;
import com.solsaria.youthschool.business.activity.main.maintenance.MaintenanceMainActivity;
import com.solsaria.youthschool.business.activity.main.work.BusinessMainActivity;
import com.solsaria.youthschool.business.activity.mine.MineActivity;
import com.solsaria.youthschool.business.activity.mine.QiYeMineActivity;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.CheckVersionBean;
import com.solsaria.youthschool.business.bean.response.GetReservationConfigBean;
import com.solsaria.youthschool.business.bean.response.PlanListBean;
import com.solsaria.youthschool.business.bean.response.ShareDataSm4Bean;
import com.solsaria.youthschool.constants.Constants;
import com.solsaria.youthschool.databinding.ActivityTabManagerBinding;
import com.solsaria.youthschool.utils.MessageUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.SuccessUtil;
import com.solsaria.youthschool.utils.SystemUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.WaterUtil;
import com.solsaria.youthschool.view.dialog.TipContentDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;


public class TabManagerActivity extends TabActivity {


    /**
     * Assigned in onCreate and never cleared here, so it refers to the most recently created
     * instance.
     */
    public static TabManagerActivity sTabManagerActivity;

    ActivityTabManagerBinding viewBinding;
    String perms[] = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Static so the static helpers can reach it; setCurrentTab and changeState do nothing while it
     * is still null.
     */
    static TabHost tabHost;

    /**
     * Read once per instance with a default of 1; setTab maps 1 and 2 (or no token) to the general
     * layout, 7 to the enterprise layout and any other value to the maintenance layout.
     */
    public int userType = SPUtils.getInt("user_type", 1);  //用户身份类型

    private TipContentDialog updateDialog;   //版本更新提示框

    private String businessId;
    private String businessType;
    private String taskId;
    private String currentNode;
    private String remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityTabManagerBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        sTabManagerActivity = this;
        tabHost = getTabHost();
        tabHost.setup();
        QMUIStatusBarHelper.translucent(this);
        setTab();
        setUpdate();  //版本更新
        // Only requests that need a logged-in session are guarded by the token; the version check
        // above runs for every launch.
        if (!TextUtils.isEmpty(SPUtils.getString("token"))) {
            notifyAppBug();  //app崩溃日志
            getReservationConfig();
            planList();   // 运维计划
        }
        businessType = getIntent().getStringExtra("businessType");
        businessId = getIntent().getStringExtra("businessId");
        currentNode = getIntent().getStringExtra("currentNode");
        taskId = getIntent().getStringExtra("taskId");
        remark = getIntent().getStringExtra("remark");
        //点击推送消息的跳转
        if (!TextUtils.isEmpty(businessType)) {
            MessageUtil.goActivity(this, businessType, businessId, 0, currentNode, taskId, remark);
        }
    }

    private TabHost.TabSpec mainTab;
    private TabHost.TabSpec myTab;
    private TabHost.TabSpec scanTab;
    /**
     * Tab index restored after the scan tab is tapped; only the "status" and "my" cases write it,
     * to 0 and 2.
     */
    private int selectPosition = 0;

    private void setTab() {
        String token = SPUtils.getString("token");
        tabHost.setCurrentTab(0);
        tabHost.clearAllTabs();//清除所有标签

        // This branch yields three tabs (main, scan, my); the branches below yield only two with
        // no scan entry, so the "my" tab sits at index 2 here and at index 1 there.
        if (TextUtils.isEmpty(token) || userType==1 || userType == 2) {
            viewBinding.view.setBackgroundResource(R.mipmap.icon_bottom_bg);
            Intent intentFirst = new Intent();
            intentFirst.setClass(this, MainActivity.class);
            mainTab = tabHost.newTabSpec("status");                   //创建一个新的TabHost.TabSpec。
            mainTab.setIndicator(getTabHostItem(R.drawable.tab_main_select, R.string.tab_main, 0));      //设置选项卡伪显示对象，这里是getTabHostItem方法生成的动态延伸元素
            mainTab.setContent(intentFirst);                                 //设置选项卡的主体内容
            tabHost.addTab(mainTab);                                       //将TabHost.TabSpec放到TabHost中


            Intent intentThree = new Intent();
            intentThree.setClass(this, EmptyActivity.class);
            scanTab = tabHost.newTabSpec("scan");
            scanTab.setIndicator(getTabHostItem2(R.mipmap.icon_scan));
            scanTab.setContent(intentThree);
            tabHost.addTab(scanTab);

            Intent intentFour = new Intent();
            intentFour.setClass(this, MineActivity.class);
            myTab = tabHost.newTabSpec("my");
            myTab.setIndicator(getTabHostItem(R.drawable.tab_my_select, R.string.tab_my, 0));
            myTab.setContent(intentFour);
            tabHost.addTab(myTab);
        } else {
            // Enterprise layout: BusinessMainActivity and QiYeMineActivity pages on a different
            // bottom background.
            if (userType == 7) { // 企业专员
                viewBinding.view.setBackgroundResource(R.mipmap.icon_bottom_bg1);
                Intent intentFirst = new Intent();
                intentFirst.setClass(this, BusinessMainActivity.class);
                mainTab = tabHost.newTabSpec("status");                   //创建一个新的TabHost.TabSpec。
                mainTab.setIndicator(getTabHostItem(R.drawable.tab_main_select, R.string.tab_main, 0));      //设置选项卡伪显示对象，这里是getTabHostItem方法生成的动态延伸元素
                mainTab.setContent(intentFirst);                                 //设置选项卡的主体内容
                tabHost.addTab(mainTab);                                       //将TabHost.TabSpec放到TabHost中
                Intent intentFour = new Intent();
                intentFour.setClass(this, QiYeMineActivity.class);  //点击个人中心跳转
                myTab = tabHost.newTabSpec("my");
                myTab.setIndicator(getTabHostItem(R.drawable.tab_my_select, R.string.tab_my, 0));
                myTab.setContent(intentFour);
                tabHost.addTab(myTab);
            } else {// 维保专员
                // Every other logged-in user type gets MaintenanceMainActivity with the shared
                // MineActivity page.
                viewBinding.view.setBackgroundResource(R.mipmap.icon_bottom_bg1);
                Intent intentFirst = new Intent();
                intentFirst.setClass(this, MaintenanceMainActivity.class);
                mainTab = tabHost.newTabSpec("status");                   //创建一个新的TabHost.TabSpec。
                mainTab.setIndicator(getTabHostItem(R.drawable.tab_main_select, R.string.tab_main, 0));      //设置选项卡伪显示对象，这里是getTabHostItem方法生成的动态延伸元素
                mainTab.setContent(intentFirst);                                 //设置选项卡的主体内容
                tabHost.addTab(mainTab);                                       //将TabHost.TabSpec放到TabHost中
                Intent intentFour = new Intent();
                intentFour.setClass(this, MineActivity.class);  //点击个人中心跳转
                myTab = tabHost.newTabSpec("my");
                myTab.setIndicator(getTabHostItem(R.drawable.tab_my_select, R.string.tab_my, 0));
                myTab.setContent(intentFour);
                tabHost.addTab(myTab);
            }
        }
        updateTxtColor(tabHost);
        // The branch is chosen by the tab tag, not its index, so it works for both the three-tab
        // and two-tab layouts.
        tabHost.setOnTabChangedListener(tabId -> {
            switch (tabId) {
                case "status":
                    selectPosition = 0;
                    break;
                case "scan":
                    // Scan acts as a button: it starts ExecuteScanActivity and then reselects the
                    // saved tab, which fires this listener again with that tab's id; for example,
                    // tapping scan while on main calls setCurrentTab(0) and re-enters the "status"
                    // case.
                    startActivity(new Intent(this, ExecuteScanActivity.class));
                    setCurrentTab(selectPosition);
                    break;
                case "my":
                    selectPosition = 2;
                    break;
            }
            updateTxtColor(tabHost);
        });
    }

    /**
     * Uploads the crash text saved under Constants.CRASHMSG together with a comma-joined device
     * summary (brand, model, "Android", OS version, app version, app label); on success the stored
     * text is set to null so the same crash is sent once, while on error it stays for the next
     * launch.
     */
    private void notifyAppBug() {
        String crashmsg = SPUtils.getString(Constants.CRASHMSG);

        // A null or empty value means no crash is waiting to be sent.
        if (crashmsg != null && !crashmsg.equals("")) {
            String crashMsg = SPUtils.getString(Constants.CRASHMSG);
            Map map = new HashMap();
            map.put("mobileInfo", SystemUtil.getDeviceBrand() + "," + SystemUtil.getSystemModel() + ","
                    + "Android" + "," + SystemUtil.getSystemVersion() + ","
                    + AppUtils.getAppVersionName() + ","
                    + "青春科贸");
            map.put("crashMsg", crashMsg);
            JSONObject json2 = new JSONObject(map);
            ServicePro.get().crashLog(json2.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
                @Override
                public void onSuccess(SimpleBean bean) {
                    SPUtils.putString(Constants.CRASHMSG, null);
                }

                @Override
                public void onError(String msg) {

                }
            });
        }
    }

    /*
     * 获取剪切板内容
     * */
    private void getClipboardText() {
        // Only clipboard text that contains the app label is treated as a share code and sent to
        // shareData.
        String textContent = WaterUtil.getClipboardText(this);
        if (!TextUtils.isEmpty(textContent) && textContent.contains("青春科贸")) {
            shareData(textContent);
        }
    }

    /**
     * Resolves a share code on the server; only a result of type "SURVEY" opens, as an
     * H5DetailActivity page with the returned id and quitout=1 appended, while on error the
     * message is toasted and the code is passed to WaterUtil.copyContent.
     */
    private void shareData(final String code) {
        Map map = new HashMap();
        map.put("code", code);
        JSONObject json2 = new JSONObject(map);
        ServicePro.get().shareData(json2.toString(), new JsonCallback<ShareDataSm4Bean>(ShareDataSm4Bean.class) {
            @Override
            public void onSuccess(ShareDataSm4Bean bean) {
                //问卷
                if (bean.data != null) {
                    String url = ServicePro.wjh5_detail_url + "?id=" + bean.data.id + "&quitout=1";
                    if ("SURVEY".equals(bean.data.type)) {
                        Intent intent = new Intent(TabManagerActivity.this, H5DetailActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
                WaterUtil.copyContent(TabManagerActivity.this, code);
            }
        });

    }

    /**
     * Saves the four minute settings from the server under their Constants keys in SPUtils; a null
     * payload or an error leaves the earlier saved values unchanged.
     */
    private void getReservationConfig() {
        ServicePro.get().getReservationConfig(new JsonCallback<GetReservationConfigBean>(GetReservationConfigBean.class) {
            @Override
            public void onSuccess(GetReservationConfigBean bean) {
                if (bean.data != null) {
                    SPUtils.putInt(Constants.superviseMinutes, bean.data.superviseMinutes);
                    SPUtils.putInt(Constants.leaveMinutes, bean.data.leaveMinutes);
                    SPUtils.putInt(Constants.startMinutes, bean.data.startMinutes);
                    SPUtils.putInt(Constants.endMinutes, bean.data.endMinutes);
                }
            }

            @Override
            public void onError(String msg) {

            }
        });

    }

    //获取计划任务，取第一条交给SuccessUtil处理
    private void planList() {
        // Only the first plan is passed on; an empty or null list does nothing, and an error is
        // shown as a toast.
        ServicePro.get().planList(new JsonCallback<PlanListBean>(PlanListBean.class) {
            @Override
            public void onSuccess(PlanListBean bean) {
                if (CollectionUtils.isNotEmpty(bean.data)) {
                    SuccessUtil.onPlanSuccess(bean.data.get(0));
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg + "");
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        // Portrait is forced before super.onResume so the screen resumes in portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
        MobclickAgent.onResume(this);
        // The token is checked when the 500 ms delay ends, not when it is posted, so a logout in
        // the meantime skips the clipboard check.
        new Handler().postDelayed(() -> {
            if (!TextUtils.isEmpty(SPUtils.getString("token"))) {
                getClipboardText();
            }
        }, 500);
    }

    /**
     * Static entry point for other screens; it acts on the TabHost of the last created instance
     * and triggers the tab-change listener.
     */
    public static void setCurrentTab(int index) {
        if (tabHost != null)
            tabHost.setCurrentTab(index);
    }

    /**
     * Builds a text-and-icon indicator from tablayout; a dot above zero shows that count as a
     * badge (3 shows "3"), while zero or less hides it.
     */
    public View getTabHostItem(int layoutIconId, int layoutTitleId, int dot) {
        View view = LayoutInflater.from(this).inflate(R.layout.tablayout, null);

        ImageView imageView = view.findViewById(R.id.tab_image);
        TextView textView = view.findViewById(R.id.tab_text);
        TextView iv_dot = view.findViewById(R.id.iv_dot);
        if (dot > 0) {
            iv_dot.setText(dot + "");
            iv_dot.setVisibility(View.VISIBLE);
        } else {
            iv_dot.setVisibility(View.GONE);
        }
        imageView.setImageResource(layoutIconId);
        textView.setText(getResources().getString(layoutTitleId));

        return view;

    }

    /**
     * Icon-only indicator from tablayout2 with no text or badge view, which is why updateTxtColor
     * and changeState check for null views.
     */
    public View getTabHostItem2(int layoutIconId) {
        View view = LayoutInflater.from(this).inflate(R.layout.tablayout2, null);

        ImageView imageView = view.findViewById(R.id.tab_image);
        imageView.setImageResource(layoutIconId);

        return view;
    }

    /**
     * The index is a TabWidget child position, so it must name a tab that exists in the current
     * layout (0–2 with scan, 0–1 without); the badge follows the same dot rule as getTabHostItem.
     */
    public static void changeState(int dot, int index) {
        if (tabHost != null) {
            TextView iv_dot = tabHost.getTabWidget().getChildAt(index).findViewById(R.id.iv_dot);
            if (iv_dot != null) {
                if (dot > 0) {
                    iv_dot.setText("" + dot);
                    iv_dot.setVisibility(View.VISIBLE);
                } else {
                    iv_dot.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Visits every indicator view and skips those without a tab_text view, such as the scan icon.
     */
    private void updateTxtColor(TabHost mTabHost) {
        for (int i = 0; i < mTabHost.getTabWidget().getChildCount(); i++) {
            TextView tv = mTabHost.getTabWidget().getChildAt(i).findViewById(R.id.tab_text);
            if (tv != null) {
                if (mTabHost.getCurrentTab() == i) { //选中
                    tv.setTextColor(Color.parseColor("#26444E"));
                } else {//不选中
                    tv.setTextColor(Color.parseColor("#26444E"));
                }
            }

        }
    }


    /**
     * 设置系统状态栏的颜色，可以单独设置状态栏颜色
     *
     * @param colorResId，例如：R.color.colorPrimary
     */
    public void setWindowStatusBarColor(int colorResId) { // R.color.xxxx

        // Does nothing below API 23; setSystemUiVisibility sets the whole flag set, so the light
        // status bar flag replaces any other system UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//一般的白色背景用黑色字体，这里设置为黑色字体和黑色的图标
            getWindow().setStatusBarColor(getIntColor(colorResId));
        }
    }

    //这个方法的参数是颜色的 id，所以可以写 R.color.xxx
    public static int getIntColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return MyApplication.instance.getColor(color);
        } else {
            return MyApplication.instance.getResources().getColor(color);
        }
    }

    /**
     * Sends the current version name, version code and type 2; a non-null data payload means an
     * update exists and opens the dialog, with forceUpdate == 1 passed as the dialog's flag, while
     * a null payload closes any dialog already shown.
     */
    private void setUpdate() {
        Map par = new HashMap();
        par.put("versionName", AppUtils.getAppVersionName());
        par.put("version", AppUtils.getAppVersionCode());
        par.put("type", 2);
        JSONObject jsonObject = new JSONObject(par);
        ServicePro.get().checkVersion(jsonObject.toString(), new JsonCallback<CheckVersionBean>(CheckVersionBean.class) {
            @Override
            public void onSuccess(CheckVersionBean bean) {
                if (bean.data != null) {
                    updateDialog = new TipContentDialog(TabManagerActivity.this, R.style.dialog, bean.data.descs,
                            "取消", "确定", bean.data.forceUpdate == 1, (dialog, isSubmit) -> {
                        if (isSubmit) {
                            // The download only starts when the URL is non-empty and contains
                            // "http"; otherwise a toast is shown and the dialog is closed, and a
                            // valid confirm leaves the dialog open.
                            if (!TextUtils.isEmpty(bean.data.url) && bean.data.url.contains("http")) {
                                download(bean.data.url);
                            } else {
                                ToastUtil.showMessage("暂无更新地址");
                                updateDialog.dismiss();
                            }
                        } else {
                            updateDialog.dismiss();
                        }
                    }).setTitle("更新提示");
                    if (!updateDialog.isShowing())
                        updateDialog.show();
                } else {
                    if (updateDialog != null) {
                        if (updateDialog.isShowing())
                            updateDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * Hands the URL to an ACTION_VIEW intent, so whichever app handles the link does the download.
     */
    private void download(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }


}
