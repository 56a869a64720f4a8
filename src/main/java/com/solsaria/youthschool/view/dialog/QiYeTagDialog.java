/*
 * A bottom sheet builds a list of tag strings. Each tap on the add button appends the edit text to
 * list and clears the field, and tapping a shown tag removes it. Submit hands the list to
 * OnFilterSubmitListener, then dismisses. The adapter is given the same list instance, so each
 * change to list followed by notifyDataSetChanged is what the flow layout shows.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.adapter.main.work.GangWeiTagAdapter;
import com.solsaria.youthschool.databinding.DialogQiyeTagBinding;
import com.solsaria.youthschool.utils.Utils;
import com.solsaria.youthschool.view.custom.FlowLayoutManager;
import com.solsaria.youthschool.view.custom.SpaceItemDecoration;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class QiYeTagDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private DialogQiyeTagBinding viewBinding;
    private OnFilterSubmitListener listener;
    private GangWeiTagAdapter adapter;
    /**
     * Backing data shared with the adapter; insertion order is display order.
     */
    private List<String> list =new ArrayList<>();

    public QiYeTagDialog(Context context, int theme,OnFilterSubmitListener listener) {
        super(context, theme);
        this.mContext = context;
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogQiyeTagBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Only touches outside are disabled; the back key can still close the dialog.
        setCanceledOnTouchOutside(false);
        initView();
        setLayout();
    }

    private void initView() {
        adapter = new GangWeiTagAdapter(R.layout.recycler_work_tag, list);
        viewBinding.recycler.setAdapter(adapter);
        // 8 dp converted to px, applied on all four sides of each tag.
        int space = Utils.dp2px(mContext,8.0F);
        viewBinding.recycler.addItemDecoration(new SpaceItemDecoration(space,space,space,space));
        viewBinding.recycler.setLayoutManager(new FlowLayoutManager());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            list.remove(position);
            adapter.notifyDataSetChanged();
        });

        viewBinding.submit.setOnClickListener(this);
        viewBinding.cancel.setOnClickListener(this);
        viewBinding.llAdd.setOnClickListener(this);
        viewBinding.tvCancel.setOnClickListener(this);
    }

    private void setLayout() {
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.submit) {
            if(CollectionUtils.isEmpty(list)){
                ToastUtils.s(mContext, "请输入标签");
                return;
            }
            // listener is used without a null check, so the constructor must get a non-null one;
            // the list passed is the same instance the dialog keeps editing, not a copy.
            listener.onFilterSubmit(list);
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.ll_add) {
            String content = viewBinding.et.getText().toString();
            // Only an empty string is rejected, so a single space is added as a tag, and
            // duplicates are allowed.
            if(TextUtils.isEmpty(content)){
                ToastUtils.s(mContext, "请输入标签");
                return;
            }
            list.add(content);
            adapter.notifyDataSetChanged();
            viewBinding.et.setText(null);
        }
    }


    public interface OnFilterSubmitListener {
        void onFilterSubmit(List<String> list);
    }
}
