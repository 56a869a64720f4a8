// Stand-in for Android-PickerView's BasePickerView: inflates the app's picker layout, hands it to the
// CustomListener, finds (or adds) the wheels in it, and shows it at the bottom of the activity, of a
// given decor view, or in a dialog. A tap outside the picker closes it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final PickerOptions options;
    protected final View contentView;
    private final FrameLayout overlay;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        contentView = options.layoutRes != 0
                ? LayoutInflater.from(context).inflate(options.layoutRes, new FrameLayout(context), false)
                : new LinearLayout(context);
        contentView.setClickable(true);
        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        // A tap on the dim overlay always dismisses the picker here. The library dismisses on an
        // outside tap only while its outside-cancelable option is on.
        overlay.setOnClickListener(v -> dismiss());
        if (options.customListener != null) options.customListener.customLayout(contentView);
    }

    /** The view of the app layout whose id has this name, looked up the way the layout declares it. */
    protected View findByName(String name) {
        Context context = options.context;
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : contentView.findViewById(id);
    }

    protected ViewGroup wheelContainer(String name) {
        View view = findByName(name);
        if (view instanceof ViewGroup) return (ViewGroup) view;
        return contentView instanceof ViewGroup ? (ViewGroup) contentView : null;
    }

    /** The layout's wheel of this name, or a new wheel added to the container. */
    protected WheelView wheel(String name, ViewGroup container) {
        View view = findByName(name);
        WheelView wheel;
        if (view instanceof WheelView) {
            wheel = (WheelView) view;
        } else {
            wheel = new WheelView(options.context);
            if (container != null) {
                container.addView(wheel, container instanceof LinearLayout
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                        : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        wheel.setStyle(options.textSizeContent, options.textColorCenter, options.dividerColor,
                options.itemsVisibleCount, options.lineSpacingMultiplier);
        return wheel;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The picker is added or shown at once here, with none of the library's slide-in animation.
     */
    public void show() {
        if (isShowing()) return;
        ViewGroup parent = options.decorView;
        Activity activity = activity(options.context);
        if (parent == null && !options.isDialog && activity != null) {
            parent = activity.findViewById(android.R.id.content);
        }
        if (parent == null) {
            if (contentView.getParent() != null) ((ViewGroup) contentView.getParent()).removeView(contentView);
            dialog = new Dialog(options.context);
            dialog.setContentView(contentView);
            dialog.show();
            return;
        }
        if (contentView.getParent() == null) {
            overlay.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The picker is removed at once here, and no dismiss listener is called. The library animates
     * the picker out and then notifies its OnDismissListener.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
    }

    public boolean isShowing() {
        return overlay.getParent() != null || (dialog != null && dialog.isShowing());
    }
}
