/*
 * Bottom-anchored dialog that lets the user toggle any number of TextBean rows and, when the right
 * button is pressed, hands the chosen items to a Listener as comma-joined strings. The constructor
 * inflates the layout, wires the adapter and click handlers in initView, then sizes the window in
 * setLayout, so the dialog is ready once it is built. Selection state lives on the TextBean
 * objects in the caller's list, which the adapter shares. Toggles change those objects in place,
 * and the same list is passed back on confirm, so the caller sees the final flags.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.TextBean;
import com.solsaria.youthschool.databinding.DialogMultiSelectBinding;
import com.solsaria.youthschool.utils.ToastUtil;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MultiSelectDialog extends AppCompatDialog {
    private Activity mContext;

    private TextAdapter textAdapter;
    /**
     * Shared with the adapter and passed back to the listener; the selection flags are stored on
     * these beans, not in the dialog.
     */
    private List<TextBean> list;
    private int curPosition = -1;

    private Listener listener;


    DialogMultiSelectBinding viewBinding;

    public MultiSelectDialog(Activity context, List<TextBean> list) {
        super(context, R.style.dialog);
        mContext = context;
        this.list = list;
        // The content view is set in the constructor rather than in onCreate, so the bound views
        // exist before initView runs.
        viewBinding = DialogMultiSelectBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
    }

    private void initView() {
        textAdapter = new TextAdapter(R.layout.recycler_maintenance_add_are, list);
        viewBinding.recycler.setAdapter(textAdapter);

        // Flips the tapped row's flag in place. Passing a payload makes this a partial update of
        // that one row.
        textAdapter.setOnItemClickListener((adapter, view, position) -> {
            boolean select = list.get(position).isSelect();
            list.get(position).setSelect(!select);
            textAdapter.notifyItemChanged(position, 0);
        });


        viewBinding.btnRight.setOnClickListener(v -> {
            // Without a listener only a toast is shown, and the dialog stays open.
            if (listener == null) {
                ToastUtil.showMessage("请设置listener");
            } else {
                StringBuffer typeBuffer = new StringBuffer();
                StringBuffer contentBuffer = new StringBuffer();
                // Builds two parallel comma lists in list order, adding a separator only when the
                // buffer already holds text. For example, rows 0 and 2 selected with types A and C
                // give "A,C", with their contents joined the same way.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        if (typeBuffer.length() > 0) {
                            typeBuffer.append(",");
                        }
                        typeBuffer.append(list.get(i).getType());

                        if (contentBuffer.length() > 0) {
                            contentBuffer.append(",");
                        }
                        contentBuffer.append(list.get(i).getContent());
                    }
                }
                // With nothing selected the type string is empty, so a toast asks for a choice and
                // the dialog stays open. It is dismissed only after the callback has run.
                if (TextUtils.isEmpty(typeBuffer.toString())) {
                    ToastUtil.showMessage("请选择");
                } else {
                    listener.selectType(typeBuffer.toString(), contentBuffer.toString(), list);
                    dismiss();
                }
            }
        });
    }

    private void setLayout() {
        // Anchors the dialog to the bottom edge, full width, with its height fitted to the
        // content.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void show() {
        super.show();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public class TextAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {

        public TextAdapter(int layoutResId, @Nullable List<TextBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, TextBean bean) {
            holder.setText(R.id.tv, bean.getContent());
            QMUIRoundButton view = holder.getView(R.id.tv);
            view.setBackgroundColor(ColorUtils.getColor(bean.isSelect() ? R.color.color_26444E : R.color.color_f5f5f5));
            view.setTextColor(ColorUtils.getColor(bean.isSelect() ? R.color.white : R.color.color_222222));
        }
    }

    public interface Listener {
        /**
         * Receives the comma-joined types and contents in list order, plus the whole list with its
         * flags.
         */
        void selectType(String type, String content, List<TextBean> list);
    }


}
