/*
 * Shows the details of one person accompanying a visit, with checkboxes that switch the phone, ID
 * card and image between two renderings. Each text field taken from the bean goes through
 * AESEncryptionUtil.decrypt before display, while the image URL is used as is. The re-capture
 * button opens a NoTipContentDialog. Confirming it posts the record id and the phone to the server
 * while a reused WaitingDialog shows progress. The layout is inflated and wired in the
 * constructor, so the views exist as soon as the object is built.
 */
package com.solsaria.youthschool.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.response.AppGetVisitDetailsInfoBean;
import com.solsaria.youthschool.databinding.DialogVisitorDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VisitorDetailDialog extends AppCompatDialog {

    private Activity mContext;

    private AppGetVisitDetailsInfoBean.DataBean.VisitEntourageAppDtoListBean entourageBean;

    /**
     * Record id sent as "id" in the face re-capture request; it comes from the constructor, not
     * from the bean.
     */
    private int id;

    private Listener listener;

    private WaitingDialog mWaitingDialog;

    DialogVisitorDetailBinding viewBinding;

    public interface Listener {
        void onSubmit();
    }

    public VisitorDetailDialog(Activity mContext, int id, AppGetVisitDetailsInfoBean.DataBean.VisitEntourageAppDtoListBean entourageBean) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        this.entourageBean = entourageBean;
        this.id = id;
        // Inflation comes first because initView and setOnclickListener both work on the binding's
        // views.
        viewBinding = DialogVisitorDetailBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        setLayout();
        setOnclickListener();
    }


    private void initView() {
        // With a null bean no field is filled and the re-capture button gets no listener, so every
        // later use of entourageBean in these lambdas sees a non-null bean.
        if (entourageBean != null) {
            viewBinding.tvPhone.setText(Utils.setPhone(AESEncryptionUtil.decrypt(entourageBean.phone)));
            viewBinding.tvIdCard.setText(Utils.idCardNum(AESEncryptionUtil.decrypt(entourageBean.idCard)));
            viewBinding.tvName.setText("随行人   " + AESEncryptionUtil.decrypt(entourageBean.visitingUserName));
            viewBinding.tvDes2.setText(AESEncryptionUtil.decrypt(entourageBean.carNumber));
            // The car-number row is shown only when the decrypted plate text is non-empty.
            viewBinding.llCarNumber.setVisibility(TextUtils.isEmpty(AESEncryptionUtil.decrypt(entourageBean.carNumber)) ? View.GONE : View.VISIBLE);
            viewBinding.tvName.setOnClickListener(v -> Utils.makePhone(AESEncryptionUtil.decrypt(entourageBean.phone), mContext));

            GlideUtil.loadImgRounded(mContext, entourageBean.imageUrl, viewBinding.img);
            viewBinding.llImg.setVisibility(TextUtils.isEmpty(entourageBean.imageUrl) ? View.GONE : View.VISIBLE);

            // Checked loads the image with GlideUtil.loadImg; unchecked returns to the rounded
            // load used at start.
            viewBinding.itemCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    GlideUtil.loadImg(mContext, entourageBean.imageUrl, viewBinding.img);
                } else {
                    GlideUtil.loadImgRounded(mContext, entourageBean.imageUrl, viewBinding.img);
                }
            });

            viewBinding.btnReImg.setOnClickListener(v -> {
                showDialog("确认重新采集人脸会触发人脸采集短信，是否确认重新采集？", "取消", "确认");
            });
        }
    }

    private void showDialog(String content, String cancel, String submit) {

        // The callback dismisses the confirm dialog for both buttons; only a confirm starts the
        // request.
        NoTipContentDialog mTipContentDialog = new NoTipContentDialog(mContext, R.style.dialog, content, cancel, submit, (dialog, isSubmit) -> {
            if (isSubmit) {
                // The phone is passed as stored on the bean, without the decrypt call used for
                // display.
                sendUpdateFaceMsg(entourageBean.phone);
            }

            dialog.dismiss();
        });

        // The cancel button is shown only for a non-empty cancel label, and the label passed from
        // btnReImg is non-empty.
        mTipContentDialog.setCancelShow(!TextUtils.isEmpty(cancel)).show();
    }

    private void sendUpdateFaceMsg(String phone) {
        showWaitingDialog("提交中", false);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("phone", phone);

        // The request body is a JSON object with the keys id and phone, built from the map.
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().sendUpdateFaceMsg(jsonObject.toString(), new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean bean) {
                // Both callbacks close the waiting dialog and toast the server text; the error
                // path closes it before the toast.
                ToastUtil.showMessage("" + bean.msg);
                dismissWaitingDialog();
            }

            @Override
            public void onError(String error) {
                dismissWaitingDialog();
                ToastUtil.showMessage("" + error);
            }
        });
    }


    /**
     * One WaitingDialog is created lazily and reused. If it is already showing, it is closed and
     * reopened so the new message and cancelable flag take effect.
     */
    public void showWaitingDialog(String tips, boolean canCancel) {
        if (mWaitingDialog == null) mWaitingDialog = WaitingDialog.newDialog(mContext);

        if (mWaitingDialog.isShowing()) mWaitingDialog.dismiss();

        mWaitingDialog.setMessage(tips);
        mWaitingDialog.setCancelable(canCancel);
        mWaitingDialog.show();
    }

    public void dismissWaitingDialog() {
        if (null != mWaitingDialog && mWaitingDialog.isShowing()) {
            mWaitingDialog.dismiss();
        }
    }

    private void setLayout() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is 90 percent of the activity's display width, truncated to int; a 1080 px
        // display gives 972 px, and the height wraps the content.
        int screenWidth = mContext.getWindowManager().getDefaultDisplay().getWidth() * 1;
        lp.width = (int) (screenWidth * 0.9); // 宽度为屏幕宽度的90%
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        getWindow().setAttributes(lp);
        // This dialog, unlike the confirm dialogs, may be closed by back or an outside tap.
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    private void setOnclickListener() {
        // When checked, itemCb1 shows the plain decrypted phone; unchecked, it shows the
        // Utils.setPhone form. itemCb2 does the same for the ID card with Utils.idCardNum.
        viewBinding.itemCb1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (entourageBean != null) {
                if (isChecked) {
                    viewBinding.tvPhone.setText(AESEncryptionUtil.decrypt(entourageBean.phone));
                } else {
                    viewBinding.tvPhone.setText(Utils.setPhone(AESEncryptionUtil.decrypt(entourageBean.phone)));
                }
            }

        });


        viewBinding.itemCb2.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (entourageBean != null) {
                        if (isChecked) {
                            viewBinding.tvIdCard.setText(AESEncryptionUtil.decrypt(entourageBean.idCard));
                        } else {
                            viewBinding.tvIdCard.setText(Utils.idCardNum(AESEncryptionUtil.decrypt(entourageBean.idCard)));
                        }
                    }

                }
        );
    }

    @Override
    public void show() {
        super.show();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

}
