/*
 * Backs a grid of chosen image paths, plus a trailing add tile while fewer than mSelectMax paths
 * are held. getItemCount, getItemViewType and isShowAddItem all assume the add tile sits at index
 * mList.size(). onBindViewHolder either wires that tile to the OnAddPicClickListener or loads a
 * path with Glide and wires its delete button. Deleting removes the path from the stored list
 * itself, which is the list object the caller passed to setSelectList or update.
 */
package com.lanravan.minigame.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanravan.minigame.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 图片选择适配器
 */
public class ImageSelectorAdapter extends RecyclerView.Adapter<ImageSelectorAdapter.ViewHolder> {
    private final LayoutInflater mInflater;
    private List<String> mList = new ArrayList<>();
    private final OnAddPicClickListener mOnAddPicClickListener;
    /**
     * Upper limit on held images, 9 unless setSelectMax changes it.
     */
    private int mSelectMax = 9;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    protected OnItemClickListener mItemClickListener;


    public ImageSelectorAdapter(Context context, OnAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int mSelectMax) {
        this.mSelectMax = mSelectMax;
    }

    /**
     * Replaces the list without notifying the view; update does both.
     */
    public void setSelectList(List<String> mList) {
        this.mList = mList;
    }

    public void update(List<String> data) {
        this.mList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Below the limit, one extra slot holds the add tile; for example, 3 of 9 paths give 4
        // items and 9 of 9 give 9.
        if (mList.size() < mSelectMax) {
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        }
        return TYPE_PICTURE;
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.adapter_selector_image, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * 判断是否显示添加按钮
     *
     * @param position
     * @return true:显示 false:不显示
     */
    private boolean isShowAddItem(int position) {
        // The add tile is the slot just past the last path. When the list is full, positions run
        // only to size − 1, so the tile never appears.
        return position == mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.ivSelectPic.setImageResource(R.mipmap.ic_add_image);
            holder.ivSelectPic.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            // INVISIBLE hides the delete button but keeps its space, so the add tile keeps the
            // same layout as the picture tiles.
            holder.llDelete.setVisibility(View.INVISIBLE);
        } else {
            holder.llDelete.setVisibility(View.VISIBLE);
            holder.llDelete.setOnClickListener(v -> {
                // Reads the row's position at click time, since earlier deletions may have shifted
                // it, and ignores the tap when the row has no adapter position.
                int i = holder.getBindingAdapterPosition();
                if (i != RecyclerView.NO_POSITION) {
                    mList.remove(i);
                    notifyItemRemoved(i);
                    // A full list gets its add tile back in the freed slot.
                    if (mList.size() == mSelectMax - 1) {
                        notifyItemInserted(mList.size());
                    }
                    // Rebinds from the removed index to the end so the rows below pick up their
                    // new positions; for example, deleting index 1 from 4 paths refreshes from 1
                    // with a count of 3.
                    notifyItemRangeChanged(i, mList.size());
                }
            });
            String path = mList.get(position);
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.color_f4).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext()).load(path).apply(options).into(holder.ivSelectPic);
            if (mItemClickListener != null) {
                // Reports the position at click time rather than at bind time. The listener is
                // attached only if one was already set when the row was bound.
                holder.itemView.setOnClickListener(v -> mItemClickListener.onItemClick(holder.getAdapterPosition(), v));
            }
        }
    }

    // 定义接口
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSelectPic;
        LinearLayout llDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ivSelectPic = itemView.findViewById(R.id.iv_select_pic);
            llDelete = itemView.findViewById(R.id.ll_delete);

        }
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
