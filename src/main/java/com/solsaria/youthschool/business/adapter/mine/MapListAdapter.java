/*
 * Shows a list of AddressInfo entries, highlights the selected one and passes a tapped row's
 * location fields to an OnItemClickListener. The host supplies data through setData. setData only
 * swaps the list reference, so the host must refresh the adapter itself.
 */
package com.solsaria.youthschool.business.adapter.mine;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.solsaria.youthschool.R;
import com.solsaria.youthschool.business.bean.base.AddressInfo;

import java.util.List;

// 地址列表adapter
// Address list adapter
public class MapListAdapter extends RecyclerView.Adapter<MapListAdapter.ViewHolder> {
    /**
     * Used only as the Context for inflating item_select_address rows.
     */
    private Activity mActivity;

    public MapListAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * This is null until setData is called. While it is null, getItemCount reports 0 and no row is
     * bound.
     */
    private List<AddressInfo> list;

    /**
     * This may stay null. Taps then do nothing.
     */
    protected OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_select_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A selected row gets trailing spaces after its address, the color_26444E text colour and
        // a visible iv_image. Other rows use color_222222 with iv_image GONE.
        if (list.size() != 0) {
            holder.mMapname.setText(list.get(position).isSelect() ? list.get(position).getAddress() + "          " : list.get(position).getAddress());
            holder.mMapname.setTextColor(ColorUtils.getColor(list.get(position).isSelect() ? R.color.color_26444E : R.color.color_222222));
            holder.iv_image.setVisibility(list.get(position).isSelect() ? View.VISIBLE : View.GONE);
            holder.mMapcontent.setText(list.get(position).getDetailAddress());
        }
        // The handler reads the list at tap time, using the position captured at bind time. The
        // arguments map as areaCode = getProvinceCity, area = getAddress, address =
        // getDetailAddress, x = getLat and y = getLon.
        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(position,
                        list.get(position).getProvinceCity(),
                        list.get(position).getAddress(),
                        list.get(position).getDetailAddress(),
                        list.get(position).getLat(),
                        list.get(position).getLon()
                );
            }
        });
    }

    /**
     * Keeps the caller's list object rather than a copy. Later edits to it show after the next
     * notify call.
     */
    public void setData(List<AddressInfo> list) {
        this.list = list;
    }

    public List<AddressInfo> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mMapname;
        private AppCompatImageView iv_image;
        private final TextView mMapcontent;

        public ViewHolder(View view) {
            super(view);
            mMapname = view.findViewById(R.id.name_tv);
            iv_image = view.findViewById(R.id.iv_image);
            mMapcontent = view.findViewById(R.id.detail_address_tv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String areaCode, String area, String address, double x, double y);
    }
}
