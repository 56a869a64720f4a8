/*
 * Keeps the typed characters in a StringBuilder and mirrors them into eight cells and a
 * non-focusable EditText. Tapping the widget, a cell or the EditText shows one of two keyboards,
 * inflated lazily into a container the caller supplies: the province keyboard while the plate is
 * empty, the letter-number keyboard after that. Each key press or delete updates the content,
 * redraws the cells, picks the keyboard again and notifies the listener.
 * setKeyboardContainerLayout has to be called before the first tap, or no keyboard appears.
 */
package com.solsaria.youthschool.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsaria.youthschool.databinding.LayoutKeyboardNumBinding;
import com.solsaria.youthschool.databinding.LayoutKeyboardProvinceBinding;
import com.solsaria.youthschool.databinding.LayoutLicensePlateFrameBinding;

/**
 * 车牌号输入框：7个格子（显示第8格后可输新能源车牌），点击后在键盘容器底部弹出自带键盘，
 * 第一位用省份键盘，其余用字母数字键盘；输满7位后回调inputComplete
 */
public class LicensePlateView extends LinearLayout {

    /**
     * One character per province key, paired by index in setKeys, so the order must follow the
     * 31-key array in createKeyboards.
     */
    private static final String PROVINCES = "京津渝沪冀晋辽吉黑苏浙皖闽赣鲁豫鄂湘粤琼川贵云陕甘青蒙桂宁新藏";
    /**
     * 37 characters for the 37 number keys, in the same row order as that key array.
     */
    private static final String LETTERS = "1234567890QWERTYUIOPASDFGHJKL学ZXCVBNM";

    private final LayoutLicensePlateFrameBinding viewBinding;
    private final TextView[] cells;
    private final StringBuilder content = new StringBuilder();
    /**
     * 7 by default; showLastView raises it to 8, and input refuses keys beyond it.
     */
    private int maxLength = 7;
    /**
     * Cleared only by setEditContent2; once false, showKeyboard does nothing and no cell is shown
     * as selected.
     */
    private boolean editable = true;
    private ViewGroup keyboardContainer;
    private LayoutKeyboardProvinceBinding province;
    private LayoutKeyboardNumBinding number;
    private InputListener inputListener;

    public interface InputListener {
        void inputComplete(String carNumberText);

        void deleteContent();
    }

    public LicensePlateView(Context context) {
        this(context, null);
    }

    public LicensePlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewBinding = LayoutLicensePlateFrameBinding.inflate(LayoutInflater.from(context), this, true);
        // All eight cells are always in the array; the eighth is hidden until showLastView, but
        // refresh still fills it.
        cells = new TextView[]{viewBinding.itemCodeIv1, viewBinding.itemCodeIv2, viewBinding.itemCodeIv3,
                viewBinding.itemCodeIv4, viewBinding.itemCodeIv5, viewBinding.itemCodeIv6, viewBinding.itemCodeIv7,
                viewBinding.itemCodeIv8};
        viewBinding.itemCodeIv8.setVisibility(GONE);
        // The EditText only mirrors the plate; the system keyboard is never used.
        viewBinding.itemEdittext.setFocusable(false);
        viewBinding.itemEdittext.setCursorVisible(false);
        viewBinding.itemEdittext.setOnClickListener(v -> showKeyboard());
        for (TextView cell : cells) {
            cell.setOnClickListener(v -> showKeyboard());
        }
        setOnClickListener(v -> showKeyboard());
        refresh();
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * 键盘放入的容器；为RelativeLayout时键盘贴底
     */
    public void setKeyboardContainerLayout(View container) {
        keyboardContainer = (ViewGroup) container;
    }

    /**
     * 显示第8格，允许输入8位新能源车牌
     */
    public void showLastView() {
        maxLength = 8;
        viewBinding.itemCodeIv8.setVisibility(VISIBLE);
    }

    /**
     * 填入已有车牌，仍可修改
     */
    public void setEditContent(String text) {
        setContent(text);
    }

    /**
     * 填入已有车牌，只读
     */
    public void setEditContent2(String text) {
        editable = false;
        // Any open keyboard is hidden first, and with editable now false showKeyboard will not
        // reopen it.
        hideKeyboard();
        setContent(text);
    }

    private void setContent(String text) {
        content.setLength(0);
        if (text != null) {
            // Text longer than the eight cells is cut to eight regardless of maxLength, e.g. a
            // nine-character string keeps its first eight.
            content.append(text.length() > cells.length ? text.substring(0, cells.length) : text);
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < cells.length; i++) {
            cells[i].setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
            // The next empty cell is selected: with 3 characters typed, index 3 (the fourth cell)
            // is selected, and with 7 typed it is the eighth cell, hidden unless showLastView was
            // called.
            cells[i].setSelected(editable && i == content.length());
        }
        // The EditText receives the whole string, so it always holds the full plate text.
        viewBinding.itemEdittext.setText(content.toString());
    }

    private void showKeyboard() {
        // Without a container there is nowhere to add the keyboards, so taps are ignored.
        if (!editable || keyboardContainer == null) {
            return;
        }
        // Both bindings are created together, so checking province alone is enough.
        if (province == null) {
            createKeyboards();
        }
        // The first character is a province, so an empty plate shows the province keyboard and any
        // other length shows the letter-number one.
        province.getRoot().setVisibility(content.length() == 0 ? VISIBLE : GONE);
        number.getRoot().setVisibility(content.length() == 0 ? GONE : VISIBLE);
    }

    private void hideKeyboard() {
        if (province != null) {
            province.getRoot().setVisibility(GONE);
            number.getRoot().setVisibility(GONE);
        }
    }

    private void createKeyboards() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        province = LayoutKeyboardProvinceBinding.inflate(inflater);
        number = LayoutKeyboardNumBinding.inflate(inflater);
        TextView[] provinceKeys = {
                province.selectProvince11Tv, province.selectProvince12Tv, province.selectProvince13Tv,
                province.selectProvince14Tv, province.selectProvince15Tv, province.selectProvince16Tv,
                province.selectProvince17Tv, province.selectProvince18Tv, province.selectProvince19Tv,
                province.selectProvince110Tv, province.selectProvince21Tv, province.selectProvince22Tv,
                province.selectProvince23Tv, province.selectProvince24Tv, province.selectProvince25Tv,
                province.selectProvince26Tv, province.selectProvince27Tv, province.selectProvince28Tv,
                province.selectProvince29Tv, province.selectProvince210Tv, province.selectProvince31Tv,
                province.selectProvince32Tv, province.selectProvince33Tv, province.selectProvince34Tv,
                province.selectProvince35Tv, province.selectProvince36Tv, province.selectProvince37Tv,
                province.selectProvince38Tv, province.selectProvince41Tv, province.selectProvince42Tv,
                province.selectProvince43Tv};
        TextView[] numberKeys = {
                number.selectNum100Tv, number.selectNum101Tv, number.selectNum102Tv, number.selectNum103Tv,
                number.selectNum104Tv, number.selectNum105Tv, number.selectNum106Tv, number.selectNum107Tv,
                number.selectNum108Tv, number.selectNum109Tv, number.selectNum200Tv, number.selectNum201Tv,
                number.selectNum202Tv, number.selectNum203Tv, number.selectNum204Tv, number.selectNum205Tv,
                number.selectNum206Tv, number.selectNum207Tv, number.selectNum208Tv, number.selectNum209Tv,
                number.selectNum300Tv, number.selectNum301Tv, number.selectNum302Tv, number.selectNum303Tv,
                number.selectNum304Tv, number.selectNum305Tv, number.selectNum306Tv, number.selectNum307Tv,
                number.selectNum308Tv, number.selectNum309Tv, number.selectNum400Tv, number.selectNum401Tv,
                number.selectNum402Tv, number.selectNum403Tv, number.selectNum404Tv, number.selectNum405Tv,
                number.selectNum406Tv};
        setKeys(provinceKeys, PROVINCES);
        setKeys(numberKeys, LETTERS);
        province.selectProvinceDeleteTv.setOnClickListener(v -> delete());
        number.selectNumDeleteTv.setOnClickListener(v -> delete());
        province.btnProvinceFinish.setOnClickListener(v -> hideKeyboard());
        number.btnNumFinish.setOnClickListener(v -> hideKeyboard());
        // Both keyboards are added to the container once, here; after that only their visibility
        // changes.
        for (View keyboard : new View[]{province.getRoot(), number.getRoot()}) {
            // In a RelativeLayout the keyboards are pinned to the bottom; other containers use
            // their own default layout params.
            if (keyboardContainer instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                keyboardContainer.addView(keyboard, params);
            } else {
                keyboardContainer.addView(keyboard);
            }
        }
    }

    private void setKeys(TextView[] keys, String chars) {
        for (int i = 0; i < keys.length; i++) {
            // Each key's character is captured in its own lambda, so a click inputs exactly that
            // string.
            String key = String.valueOf(chars.charAt(i));
            keys[i].setText(key);
            keys[i].setOnClickListener(v -> input(key));
        }
    }

    private void input(String key) {
        // Presses past maxLength are ignored: in the default mode an eighth press does nothing.
        if (content.length() >= maxLength) {
            return;
        }
        content.append(key);
        refresh();
        // Calling showKeyboard after the first character swaps the province keyboard for the
        // letter-number one.
        showKeyboard();
        // This fires whenever the length is 7 or more after a key press, so in 8-character mode it
        // fires at 7 and again at 8.
        if (content.length() >= 7 && inputListener != null) {
            inputListener.inputComplete(content.toString());
        }
    }

    private void delete() {
        // Deleting from an empty plate does nothing and sends no notification.
        if (content.length() == 0) {
            return;
        }
        content.deleteCharAt(content.length() - 1);
        refresh();
        // Deleting the last remaining character brings the province keyboard back.
        showKeyboard();
        if (inputListener != null) {
            // Called on every successful delete, without passing the remaining content.
            inputListener.deleteContent();
        }
    }
}
