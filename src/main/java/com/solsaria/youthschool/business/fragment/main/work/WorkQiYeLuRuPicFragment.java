/*
 * Lets the user pick images one at a time, upload each one, and keep the uploaded results in a
 * list that also backs the grid adapter. bindView reads the arguments built by newInstance, fills
 * that list from any passed pictures, and sets up delete and preview on each item. An add-button
 * click starts the picker, and commonTempurl then runs a two-step upload: it first asks for an
 * upload URL, then sends the file to it. Each success appends a FileBean, updates the button
 * through checkNum and reports the whole list to PicsBack. In show mode the add controls are
 * hidden and the adapter is built read-only.
 */
package com.solsaria.youthschool.business.fragment.main.work;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.base.BaseFragment;
import com.solsaria.youthschool.base.net.JsonCallback;
import com.solsaria.youthschool.base.net.JsonCallback2;
import com.solsaria.youthschool.base.net.ServicePro;
import com.solsaria.youthschool.business.adapter.main.work.WorkQiYeLuRuPicAdapter;
import com.solsaria.youthschool.business.bean.base.SimpleBean;
import com.solsaria.youthschool.business.bean.request.FileBean;
import com.solsaria.youthschool.business.bean.response.CommonTemp2Bean;
import com.solsaria.youthschool.business.helper.PictureSelectorHelper;
import com.solsaria.youthschool.databinding.FragmentWorkQiyeLuruPicBinding;
import com.solsaria.youthschool.utils.ImageUtil;
import com.solsaria.youthschool.utils.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WorkQiYeLuRuPicFragment extends BaseFragment {
    /**
     * Created in onCreateView; checkNum and the upload callbacks use it to toggle the add button
     * and divider.
     */
    FragmentWorkQiyeLuruPicBinding viewBinding;
    private WorkQiYeLuRuPicAdapter adapter;
    private boolean isShow;
    private PicsBack picsBack;
    /**
     * The same list object is handed to the adapter and returned by getPics, so changes here
     * appear in both without copying.
     */
    private ArrayList<FileBean> list = new ArrayList<>();
    /**
     * Upper limit on picture count; 0 means no limit, because checkNum and onClick only compare
     * when it is non-zero.
     */
    private int picNum;

    /**
     * @param picNum 最多显示多少
     */
    public static WorkQiYeLuRuPicFragment newInstance(boolean isShow, int picNum, ArrayList<FileBean> pics) {
        WorkQiYeLuRuPicFragment fragment = new WorkQiYeLuRuPicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("picNum", picNum);
        bundle.putBoolean("isShow", isShow);
        bundle.putSerializable("pics", pics);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentWorkQiyeLuruPicBinding.inflate(getLayoutInflater());
        bindView();
        return viewBinding.getRoot();
    }

    /**
     * Read only in bindView, and it is not stored in the arguments, so setIsShowEmpty must be
     * called before the view is created.
     */
    private boolean isShowEmpty;

    public WorkQiYeLuRuPicFragment setIsShowEmpty(boolean isShowEmpty) {
        this.isShowEmpty = isShowEmpty;
        return this;
    }

    public interface PicsBack {
        void pics(List<FileBean> list);
    }

    public void setPicsBack(PicsBack picsBack) {
        this.picsBack = picsBack;
    }

    /**
     * Returns the live list rather than a copy; callers see later additions and deletions.
     */
    public ArrayList<FileBean> getPics() {
        return list;
    }

    private void bindView() {
        picNum = getArguments().getInt("picNum", 0);
        isShow = getArguments().getBoolean("isShow");
        // May be null or empty; both cases are handled by the CollectionUtils checks below.
        ArrayList<FileBean> listTemp = (ArrayList<FileBean>) getArguments().getSerializable("pics");
        viewBinding.recycler.setVisibility(View.VISIBLE);
        adapter = new WorkQiYeLuRuPicAdapter(R.layout.recycler_work_qiye_luru_pic, list, isShow);
        viewBinding.recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // A deletion does not call picsBack; only a successful upload reports the list.
            if (id == R.id.iv_delete) {
                list.remove(position);
                adapter.notifyDataSetChanged();
                checkNum();
            } else if (id == R.id.iv_look) {
                // Preview receives every item's previewUrl in list order, so position selects the
                // tapped image within the whole set.
                ArrayList<String> urls = new ArrayList<>();
                for (FileBean fileBean : list) {
                    urls.add(fileBean.previewUrl);
                }
                ImageUtil.doPreviewImageFrame(getContext(), (ImageView) view, urls, position);
            }
        });
        // Incoming pictures replace the list contents but stay the same list instance the adapter
        // holds.
        if (CollectionUtils.isNotEmpty(listTemp)) {
            list.clear();
            list.addAll(listTemp);
            adapter.notifyDataSetChanged();
        } else if (CollectionUtils.isEmpty(listTemp) && isShow && isShowEmpty) {
            adapter.setEmptyView(emptyView3("暂无数据", R.mipmap.icon_fangke_empty_two));
        }
        if (isShow) {
            viewBinding.bt.setVisibility(View.GONE);
            viewBinding.tvShow.setVisibility(View.GONE);
            viewBinding.view.setVisibility(View.GONE);
        } else {
            checkNum();
        }
        viewBinding.bt.setOnClickListener(this);
    }

    /**
     * Example: with picNum 3 and three items, the button and divider are hidden; with one item
     * both are visible; with zero items only the button shows.
     */
    private void checkNum() {
        if (picNum != 0 && list.size() >= picNum) {
            viewBinding.bt.setVisibility(View.GONE);
            viewBinding.view.setVisibility(View.GONE);
        } else {
            viewBinding.view.setVisibility(CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
            viewBinding.bt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.bt) {
            // A guard for the limit in case the button is still visible; choosePic(1) then allows
            // only a single pick per click.
            if (picNum != 0 && list.size() == picNum) {
                ToastUtils.showShort("您最多只能上传" + picNum + "张图片");
                return;
            }
            choosePic(1);
        }
    }

    private void choosePic(int maxNum) {
        PictureSelectorHelper.pictureSelectorCut(getActivity(), null, maxNum, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Only the first selected item is used, and its cropped path is what gets
                // uploaded.
                if (result != null && result.size() != 0) {
                    LocalMedia localMedia = result.get(0);
                    commonTempurl(localMedia.getFileName(), localMedia.getCutPath());
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 获取存储修改后地址
     * 102私有文件
     */
    private void commonTempurl(String fileName, String path) {
        // The waiting dialog is dismissed in every terminal branch below: either error, null data,
        // or a successful upload.
        showWaitingDialog("上传中", false);
        Map map = new HashMap();
        map.put("projectId", 102);
        map.put("expireTime", 600);
        map.put("type", "PRIVATE");
        map.put("fileName", fileName);
        JSONObject jsonObject = new JSONObject(map);
        ServicePro.get().uploadUrl(jsonObject.toString(), new JsonCallback<CommonTemp2Bean>(CommonTemp2Bean.class) {
            @Override
            public void onSuccess(CommonTemp2Bean bean) {
                if (bean.data != null) {
                    // Second step: the local cropped file is sent to the URL returned by the first
                    // request.
                    ServicePro.get().commonTempurlFile(bean.data.url, new File(path), new JsonCallback2<SimpleBean>(SimpleBean.class) {
                        @Override
                        public void onSuccess(SimpleBean simpleBean) {
                            dismissWaitingDialog();
                            FileBean fileBean = new FileBean();
                            // previewUrl takes objName and url takes fileName from the first
                            // response; the local path is kept for local display.
                            fileBean.previewUrl = bean.data.objName;
                            fileBean.picCutLocationPath = path;
                            fileBean.url = bean.data.fileName;
                            list.add(fileBean);
                            adapter.notifyDataSetChanged();
                            checkNum();
                            if (picsBack != null) {
                                picsBack.pics(list);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtil.showMessage("" + msg);
                            dismissWaitingDialog();
                        }
                    });
                } else {
                    ToastUtil.showMessage("上传失败");
                    dismissWaitingDialog();
                }
            }

            @Override
            public void onError(String msg) {
                dismissWaitingDialog();
                ToastUtil.showMessage(String.format("%s", msg));
            }
        });
    }
}
