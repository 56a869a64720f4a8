/*
 * Lets a user file a complaint about a repair order: pick one complaint type, describe it, and
 * optionally attach pictures or videos. On start, categoryList fetches the types into
 * listWeiXiuTouSu, which MaintenanceOrderDetailsTouSuAdapter shows. Tapping a row makes it the
 * only selected one and records it in curPosition. The submit button needs both a selection and
 * non-empty text, then teacherMaintenanceOrderRefer posts the order id, the chosen type's id, the
 * text and the attachments from the PicOrVideoFragment. On success, a dialog sets result 101 and
 * closes the screen.
 */
package com.solsaria.youthschool.business.activity.main.maintenance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.maintenance.MaintenanceOrderDetailsTouSuAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.base.StringBean;
import com.solsaria.youthschool.business.bean.response.ReferTypeListBean;
import com.solsaria.youthschool.business.fragment.main.maintenance.PicOrVideoFragment;
import com.solsaria.youthschool.databinding.ActivityMaintenanceTousuBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.view.dialog.NoTipContentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 投诉
 */
public class MaintenanceTouSuActivity extends BaseActivity {
    ActivityMaintenanceTousuBinding viewBinding;

    /**
     * Order id from the "id" extra, defaulting to 0.
     */
    private int id;
    private PicOrVideoFragment picOrVideoFragment;//图片视频
    /**
     * Filled in place by categoryList; the adapter holds this same list instance, so it must never
     * be replaced by a new list.
     */
    private List<ReferTypeListBean.Data> listWeiXiuTouSu = new ArrayList<>();
    private MaintenanceOrderDetailsTouSuAdapter maintenanceOrderDetailsTouSuAdapter;
    /**
     * -1 means no type has been picked yet; the submit check relies on this value.
     */
    private int curPosition = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMaintenanceTousuBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    private void bindView() {
        setTitle("投诉");
        id = getIntent().getIntExtra("id", 0);
        setWindowStatusBarColor(R.color.color_f7f7f7);
        setTitleLayoutColor(ColorUtils.getColor(R.color.color_f7f7f7));

        maintenanceOrderDetailsTouSuAdapter = new MaintenanceOrderDetailsTouSuAdapter(R.layout.recycler_maintenance_order_details_tousu, listWeiXiuTouSu);
        viewBinding.recyclerTousu.setAdapter(maintenanceOrderDetailsTouSuAdapter);
        maintenanceOrderDetailsTouSuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every flag is cleared before the tapped row is set. Tapping row 2
                // and then row 0 leaves only row 0 marked and curPosition at 0.
                for(ReferTypeListBean.Data data:listWeiXiuTouSu){
                    data.isSelect=false;
                }
                listWeiXiuTouSu.get(position).isSelect=true;
                maintenanceOrderDetailsTouSuAdapter.notifyDataSetChanged();
                curPosition=position;
            }
        });
        // The fragment and the button are set up before the type request starts, so the screen is
        // usable while the list loads.
        addFragment();
        viewBinding.btnRight.setOnClickListener(this);
        categoryList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_right:
                // Both checks must pass before anything is sent; each failure shows a toast and
                // returns.
                if(curPosition==-1){
                    ToastUtils.showShort("请选择投诉类型");
                    return;
                }
                // TextUtils.isEmpty only rejects zero-length text, so text made only of spaces
                // passes.
                if(TextUtils.isEmpty(viewBinding.et.getText().toString())){
                    ToastUtils.showShort("请输入投诉详情");
                    return;
                }
                teacherMaintenanceOrderRefer();
                break;
        }
    }

    private void addFragment() {
        picOrVideoFragment = (PicOrVideoFragment) getSupportFragmentManager().findFragmentById(R.id.fl);
        if (picOrVideoFragment == null) {
            picOrVideoFragment = PicOrVideoFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fl, picOrVideoFragment).commit();
        }
    }

    //    投诉
    private void teacherMaintenanceOrderRefer() {
        showWaitingDialog("加载中...", false);


        Map<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        // The request sends the selected type's own id, not its position in the list.
        map.put("refer_type_id", listWeiXiuTouSu.get(curPosition).id);
        map.put("refer_content", viewBinding.et.getText().toString());
        // Same attachment rule as the rating screen: the last list entry is skipped and "file"
        // appears only with two or more entries, so 2 entries send 1 file object.
        List<StringBean> listPic = picOrVideoFragment.getList();
        if (listPic != null && listPic.size() > 1) {
            List<Map<String, Object>> list = new ArrayList<>();
            int size = listPic.size() - 1;
            for (int i = 0; i < size; i++) {
                StringBean stringBean = listPic.get(i);
                Map<String, Object> map1 = new HashMap<>();
                map1.put("type", stringBean.getNum1());
                map1.put("url", stringBean.getStr1());
                list.add(map1);
            }
            map.put("file", list);
        }
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().teacherMaintenanceOrderRefer(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean details) {
                dismissWaitingDialog();
                showDialog("维修员/后勤已收到您的投诉，会尽快给您回复", "返回", "好的");
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
            }
        });
    }


    //    获取投诉事由
    private void categoryList() {
        showWaitingDialog("加载中...", false);
        // An empty map serialises to the body "{}".
        HashMap<String,Object> popMap = new HashMap<>();
        JSONObject popJson = new JSONObject(popMap);
        ServicePro.get().referType(popJson.toString(), new JsonCallback<ReferTypeListBean>(ReferTypeListBean.class) {
            @Override
            public void onSuccess(ReferTypeListBean viewDetails) {
                dismissWaitingDialog();
                // A null data field leaves the current list unchanged; otherwise clear plus addAll
                // replaces the contents in the shared list so the adapter sees the new rows.
                if (viewDetails.data != null) {
                    listWeiXiuTouSu.clear();
                    listWeiXiuTouSu.addAll(viewDetails.data);
                    maintenanceOrderDetailsTouSuAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                dismissWaitingDialog();
                ToastUtil.showMessage(message + "");
            }
        });
    }


    // 那些会显示对话框
    private void showDialog(String content, String cancel, String submit) {
        // The callback does not check which button was pressed; it returns result 101 to the
        // caller, finishes the activity and dismisses the dialog.
        new NoTipContentDialog(this, R.style.dialog, content, cancel, submit, false, (dialogInterface, confirmButtonClick) -> {

            setResult(101);
            finish();
            dialogInterface.dismiss();
        }).setCancelShow(!TextUtils.isEmpty(cancel)).show();
    }
}
