// Stand-in for Android-PickerView's OptionsPickerView: one wheel of options, or two linked wheels
// where the second shows the list belonging to the first wheel's option; returnData() hands the
// chosen indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<List<T>> options2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        ViewGroup container = wheelContainer("optionspicker");
        wheel1 = wheel("options1", container);
        wheel2 = wheel("options2", container);
        // The third wheel is always hidden here, and returnData() reports 0 for it. The library
        // can fill and link a third level of options.
        wheel("options3", container).setVisibility(View.GONE);
        wheel1.setOnItemSelectedListener(index -> fillSecond(0));
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options2 = options2;
        wheel1.setItems(texts(options1));
        wheel1.setCurrentItem(options.option1);
        wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        fillSecond(options.option2);
    }

    private void fillSecond(int index) {
        if (options2 == null) return;
        int first = wheel1.getCurrentItem();
        wheel2.setItems(texts(first < options2.size() ? options2.get(first) : null));
        wheel2.setCurrentItem(index);
    }

    private static List<String> texts(List<?> list) {
        List<String> texts = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        return texts;
    }

    public void returnData() {
        if (options.optionsSelectListener == null) return;
        options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                options2 == null ? 0 : wheel2.getCurrentItem(), 0, contentView);
    }
}
