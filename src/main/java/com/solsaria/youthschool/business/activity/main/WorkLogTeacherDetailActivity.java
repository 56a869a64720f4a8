/*
 * Shows one work-log record, fetched from the server by the id passed in the intent, and lets the
 * user pull to refresh it. The response fills the header, recipients, time range, content and an
 * image grid. The image URL list is owned by this activity and shared by reference with the grid
 * adapter, so each fetch refills it in place. A tap on an image turns that same list into preview
 * media.
 */
package com.solsaria.youthschool.business.activity.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseActivity;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.WorkLogImgAdapter;
import com.solsaria.youthschool.business.bean.response.WorkNoteRecordDetailBean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.databinding.ActivityWorkLogTeacherDetailBinding;
import com.solsaria.youthschool.utils.AESEncryptionUtil;
import com.solsaria.youthschool.utils.GlideUtil;
import com.solsaria.youthschool.utils.SPUtils;
import com.solsaria.youthschool.utils.ToastUtil;
import com.solsaria.youthschool.utils.Utils;
import com.google.common.collect.Lists;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class WorkLogTeacherDetailActivity extends BaseActivity {

    ActivityWorkLogTeacherDetailBinding viewBinding;

    public int userType = SPUtils.getInt("user_type", 1);

    /**
     * This is the record id read from the intent (0 if absent), and every fetch sends it.
     */
    private int id;

    /**
     * When type is 2 the name line is prefixed with the decrypted creator name; any other value
     * shows only the title.
     */
    private int type;

    private WorkLogImgAdapter imgAdapter;
    /**
     * The adapter holds this same list object, so responses clear and refill it instead of
     * assigning a new list.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//Activity整体上移
        viewBinding = ActivityWorkLogTeacherDetailBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());

        bindView();
    }

    public void bindView() {

        setTitle("工作日志");

        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 1);

        imgAdapter = new WorkLogImgAdapter(R.layout.recycler_item_img3, list);
        viewBinding.recycler.setAdapter(imgAdapter);

        // Only pull-to-refresh is enabled; there is no paging, and each refresh reloads the whole
        // record.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> teacherWorkNoteRecordDetail());

        // This is the first load. Later refreshes call the same method through the listener above.
        teacherWorkNoteRecordDetail();

        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The conversion runs at tap time, so the preview always matches the current image
            // list and the position indexes both the same way.
            PictureSelectorHelper.picturePreview(this, position, getMedia(list));
        });
    }

    /**
     * Each path is wrapped as an image-type LocalMedia in the original order, so a grid position
     * maps to the same preview item.
     */
    private List<LocalMedia> getMedia(List<String> submitList) {
        List<LocalMedia> selectMediaList = new ArrayList<>();
        for (String item : submitList) {
            selectMediaList.add(new LocalMedia(item, 0, PictureMimeType.ofImage(), null));
        }
        return selectMediaList;
    }

    private void teacherWorkNoteRecordDetail() {
        ServicePro.get().teacherWorkNoteRecordDetail(id, new JsonCallback<WorkNoteRecordDetailBean>(WorkNoteRecordDetailBean.class) {
            @Override
            public void onSuccess(WorkNoteRecordDetailBean bean) {
                // The refresh spinner is stopped before the data check, so it also stops when the
                // response has no data.
                viewBinding.smartRefreshLayout.finishRefresh();
                if (bean.data != null) {
                    GlideUtil.loadImg(getApplicationContext(), bean.data.avatar, viewBinding.userHead, R.mipmap.icon_user_default);
                    // For example, with type 2, a creator name that decrypts to "A" and the title
                    // "T", the line reads "A的T".
                    viewBinding.tvName.setText(type == 2 ? AESEncryptionUtil.decrypt(bean.data.createName) + "的" + bean.data.title : bean.data.title);
                    viewBinding.createTime.setText(Utils.stampToDateDay3(Utils.dateToTimestamp3(bean.data.createTime)));

                    // A duty name takes priority over the range list. If both are empty, nothing
                    // is set and the view keeps whatever it showed before.
                    if (!TextUtils.isEmpty(bean.data.receiveDutyName)) {
                        viewBinding.receiveRangeName.setText(bean.data.receiveDutyName );
                    } else {
                        if (CollectionUtils.isNotEmpty(bean.data.receiveRangeName)) {
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < bean.data.receiveRangeName.size(); i++) {
                                // The space goes only between names, so two decrypted names "x"
                                // and "y" give "x y", with no leading or trailing space.
                                if (builder.length() > 0) {
                                    builder.append(" ");
                                }
                                builder.append(AESEncryptionUtil.decrypt(bean.data.receiveRangeName.get(i)));
                            }
                            viewBinding.receiveRangeName.setText(builder.toString());
                        }
                    }

                    // The time row is hidden only when both ends are empty; if either is present,
                    // the row is shown and both ends go through the same date conversion.
                    if (TextUtils.isEmpty(bean.data.startTime) && TextUtils.isEmpty(bean.data.endTime)) {
                        viewBinding.tvTime.setVisibility(View.GONE);
                    } else {
                        viewBinding.tvTime.setVisibility(View.VISIBLE);
                        viewBinding.tvTime.setText(String.format("%s - %s", Utils.stampToDateDay3(Utils.dateToTimestamp3(bean.data.startTime)), Utils.stampToDateDay3(Utils.dateToTimestamp3(bean.data.endTime))));
                    }
                    viewBinding.tvContent.setText(bean.data.content);

                    // The list is emptied first so that a refresh without images clears the old
                    // grid. A value "u1,u2" splits into two entries.
                    list.clear();
                    if (!TextUtils.isEmpty(bean.data.imgUrl)) {
                        list.addAll(Lists.newArrayList(bean.data.imgUrl.split(",")));
                    }
                    imgAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                // On failure the spinner stops and the message is shown, while the previously
                // displayed record stays on screen.
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage("" + message);
            }
        });
    }

}
