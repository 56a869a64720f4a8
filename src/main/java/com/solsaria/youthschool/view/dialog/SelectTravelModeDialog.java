/*
 * Shows a full-width dialog at the bottom of the screen listing travel modes supplied by the
 * caller, marks one as chosen, and reports the chosen index through Listener. All views are built
 * in the constructor, so the dialog is ready before show(). setListener must be called before
 * either button is used, or the button only shows a toast. The list is stored by reference, so the
 * select flags set here stay on the caller's beans, and the caller decides when to dismiss.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.response.DataTypeBean;
import com.solsaria.youthschool.databinding.PopSelectTravelModeBinding;
import com.solsaria.youthschool.utils.ToastUtil;

import java.util.List;

/**
 * 出行方式选择
 */
public class SelectTravelModeDialog extends AppCompatDialog {

    PopSelectTravelModeBinding viewBinding;
    private Activity mContext;
    private TravelModeAdapter travelModeAdapter;
    private List<DataTypeBean.DataBean> list;
    private Listener listener;
    /**
     * This is the index into list, not a mode id; it is -1 or another negative value when the
     * caller asks for no selection.
     */
    private int selectPos = 0;

    public SelectTravelModeDialog(Activity context, List<DataTypeBean.DataBean> list, int selectPos) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.list = list;
        this.selectPos = selectPos;
        viewBinding = PopSelectTravelModeBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
        setOnclickListener();
    }

    private void initView() {
        // A negative selectPos leaves nothing selected. An index past the end falls back to 0. For
        // example, with 3 modes and selectPos 5, the first mode is marked and selectPos becomes 0.
        if(CollectionUtils.isNotEmpty(list) && selectPos>=0){
            if(list.size()>selectPos){
                list.get(selectPos).setSelect(true);
            }else{
                selectPos =0;
                list.get(0).setSelect(true);
            }

        }
        travelModeAdapter = new TravelModeAdapter(R.layout.recycler_pop_select_travel_mode, list);
        viewBinding.recyclerView.setAdapter(travelModeAdapter);
    }

    /**
     * Puts the window at the bottom of the screen, full width, with its height fitted to the
     * content; it can be closed by back or by tapping outside.
     */
    private void setLayout() {
        //设置窗口的位置，默认是充满全屏
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager().getDefaultDisplay();
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = (ViewGroup.LayoutParams.MATCH_PARENT);
        lp.height = (ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setAttributes(lp);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void setOnclickListener() {
        // Marks the tapped row, then unmarks the old one if there was one, and redraws both with a
        // payload argument. With selectPos -1, only the tapped row changes.
        travelModeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(selectPos!=position && selectPos< list.size()){
                list.get(position).setSelect(true);
                if(selectPos!=-1){
                    list.get(selectPos).setSelect(false);
                    travelModeAdapter.notifyItemChanged(selectPos,0);
                }
                selectPos = position;
                travelModeAdapter.notifyItemChanged(position,0);
            }

        });

        // Reports false with the current index and does not dismiss, leaving closing to the
        // listener.
        viewBinding.cancel.setOnClickListener(view -> {
            if(listener == null){
                ToastUtil.showMessage("请先设置listener");
                return;
            }
            listener.selectType(false,selectPos);
        });

        // A negative index means nothing was chosen, so the listener is not called.
        viewBinding.submit.setOnClickListener(view -> {
            if(listener == null){
                ToastUtil.showMessage("请先设置listener");
                return;
            }
            if(selectPos<0){
                ToastUtil.showMessage("请选择出行方式");
                return;
            }
            listener.selectType(true,selectPos);
        });

    }

    @Override
    public void show() {
        super.show();
    }

    public void setListener(Listener listener){
        this.listener = listener;
    }

    /**
     * option is true for submit and false for cancel; selectType is the position in the list
     * passed to the constructor.
     */
    public interface Listener{
        void selectType(boolean option,int selectType);
    }

    /**
     * Shows each mode's dictLabel, with a selected or unselected icon taken from the bean's select
     * flag.
     */
    public class TravelModeAdapter extends BaseQuickAdapter<DataTypeBean.DataBean, BaseViewHolder> {

        public TravelModeAdapter(int layoutResId, List<DataTypeBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DataTypeBean.DataBean item) {
            helper.setText(R.id.tv_name,item.dictLabel);

            helper.setImageResource(R.id.iv_select,item.isSelect()?R.mipmap.icon_selected2:R.mipmap.icon_unselect2);
        }
    }

}
