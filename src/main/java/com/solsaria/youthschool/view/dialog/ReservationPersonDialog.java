/*
 * Shows the caller's list of people in a dialog pinned to the bottom of the screen. It keeps one
 * person selected and returns that person's bean through a callback on confirm. The constructor
 * keeps the caller's list and does not copy it, so the selection flags set here are written into
 * the caller's beans. onCreate inflates the layout and preselects the entry at typePos, which
 * starts at 0. Row taps move the selection flag. Submit reports personList.get(typePos) and then
 * dismisses.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.adapter.main.reservation.ReservationPerson2Adapter;
import com.solsaria.youthschool.business.bean.response.MeBean;
import com.solsaria.youthschool.databinding.DialogSeatSelectDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class ReservationPersonDialog extends Dialog implements View.OnClickListener{

    private Context mContext;
    private DialogSeatSelectDetailBinding viewBinding;

    private ReservationPerson2Adapter typeOneAdapter;
    /**
     * The constructor replaces this empty list with the caller's list, so the empty default is
     * only seen if nothing is passed.
     */
    private List<MeBean.DataBean> personList = new ArrayList<>();

    /**
     * Index of the one selected row. Starting at 0 makes the first person the default choice when
     * the dialog opens.
     */
    private int typePos = 0;

    private OnFilterSubmitListener listener;

    public interface OnFilterSubmitListener{
        void onFilterSubmit(MeBean.DataBean bean);
    }

    /**
     * The bottom-popup theme is fixed here instead of being supplied by the caller.
     */
    public ReservationPersonDialog(@NonNull Context context,List<MeBean.DataBean> personList,OnFilterSubmitListener listener) {
        super(context, R.style.PopBottomDialogStyle);
        this.mContext = context;
        this.personList = personList;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogSeatSelectDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        // setLayout runs after setContentView so the window attributes apply to the inflated
        // content.
        setLayout();
    }

    private void initView() {

        viewBinding.title.setText("选择预约人");
        viewBinding.submit.setText("确认");
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.submit.setOnClickListener(this);

        viewBinding.cancel.setVisibility(View.VISIBLE);

        // This guard keeps get(0) from running on an empty list, which would throw before the
        // adapter is ever attached.
        if (CollectionUtils.isNotEmpty(personList)){
            personList.get(typePos).setSelect(true);
        }
        typeOneAdapter = new ReservationPerson2Adapter(R.layout.recycler_reservation_person2,personList);
        viewBinding.recyclerOne.setAdapter(typeOneAdapter);

        // Tapping the row that is already selected does nothing. Otherwise the old flag is cleared
        // and the new one set, and only those two rows are redrawn. Example: with row 0 selected,
        // tapping row 2 redraws row 0 unselected, marks row 2, and sets typePos to 2.
        typeOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (typePos == position) return;
            if (typePos != -1){
                personList.get(typePos).setSelect(false);
                typeOneAdapter.notifyItemChanged(typePos);
            }
            personList.get(position).setSelect(true);
            typePos = position;
            typeOneAdapter.notifyItemChanged(position);
        });
    }

    private void setLayout() {
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // Width fills the screen and height follows the content. With BOTTOM gravity this gives a
        // sheet along the lower edge.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置高
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Cancel closes the dialog without calling the listener, so the caller gets no result.
        if (viewId == R.id.cancel){
            dismiss();
        }else if (viewId == R.id.submit){
            // Hands back the bean at typePos; on an empty list nothing is handed back.
            if (listener != null && CollectionUtils.isNotEmpty(personList)) listener.onFilterSubmit(personList.get(typePos));
            dismiss();
        }
    }
}
