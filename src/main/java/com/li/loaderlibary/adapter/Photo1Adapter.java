/*
 * Binds ImageItem entries to grid cells. Each cell loads its thumbnail from the file path with
 * Glide and shows a checkbox ticked when the item is in the selection list held by ImageSetting's
 * params. Tapping a cell flips the checkbox and adds or removes the item in that shared list,
 * refusing new ticks once mLimit is reached. update swaps the whole data list and redraws. The
 * position-keyed mSelectedis map is separate from that list, and taps do not change it.
 */
package com.li.loaderlibary.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.li.loaderlibary.R;
import com.li.loaderlibary.base.ImageSetting;
import com.li.loaderlibary.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Photo1Adapter extends RecyclerView.Adapter<Photo1Adapter.MyViewHolder> {
    private List<ImageItem> mData;
    private Context mContext;
    /**
     * Position-to-ticked map read by getSelectedItem and cleared by cleanChoose.
     */
    SparseBooleanArray mSelectedis = new SparseBooleanArray();
    MyClickListener listener;
    /**
     * Points at the params' selection list, so ticks made here are seen by anything reading
     * ImageSetting; it is re-read after each tap.
     */
    public ArrayList<ImageItem> mSelectImageList;

    public Photo1Adapter(Context context, List<ImageItem> list) {
        mContext = context;
        mData = list;
        mSelectImageList = ImageSetting.getInstance().getParams().mSelectImageList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final ImageItem imageItem = mData.get(position);

        // The placeholder shows while the file loads, and the same drawable stays if it cannot be
        // decoded.
        Glide.with(mContext).load(Uri.fromFile(new File(imageItem.path)))
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.iv_photo_image);
        // List.contains compares with equals, so the tick shows whether an equal ImageItem is
        // already selected, even one ticked on an earlier bind.
        if (mSelectImageList.contains(imageItem)) {
            holder.appCompatCheckBox.setChecked(true);
        } else {
            holder.appCompatCheckBox.setChecked(false);
        }
        // A new listener is set on every bind, so a recycled holder always acts on the item it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The checkbox state decides which way the toggle goes, which is why the bind must
                // set it from the list first.
                if (holder.appCompatCheckBox.isChecked()) {
                    holder.appCompatCheckBox.setChecked(false);
                    ImageSetting.getInstance().getParams().mSelectImageList.remove(imageItem);
                    mSelectImageList = ImageSetting.getInstance().getParams().mSelectImageList;
                } else {
                    // With the default mLimit of 9 and nine items ticked, a tenth tap shows the
                    // toast and changes nothing.
                    if (mSelectImageList.size() < ImageSetting.getInstance().getParams().mLimit) {
                        ImageSetting.getInstance().getParams().mSelectImageList.add(imageItem);
                        holder.appCompatCheckBox.setChecked(true);
                        mSelectImageList = ImageSetting.getInstance().getParams().mSelectImageList;
                    } else {
                        Toast.makeText(mContext, "超过选中图片", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<ImageItem> list) {
        // A null list is ignored and the current items stay; a non-null list is kept as given, not
        // copied.
        if (null != list) {
            mData = list;
            notifyDataSetChanged();
        }


    }
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_photo_image;
        AppCompatCheckBox appCompatCheckBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_photo_image = itemView.findViewById(R.id.iv_photo_image);
            appCompatCheckBox = itemView.findViewById(R.id.iv_photo_check);
        }
    }
    //选中状态
    private void setItemChecked(int position, boolean isChecked) {
        mSelectedis.put(position, isChecked);
    }

    //判断是否是选中状态
    private boolean isItemChecked(int position) {
        return mSelectedis.get(position);

    }

    //获取选中item
    public ArrayList<ImageItem> getSelectedItem() {
        ArrayList<ImageItem> selectionItems = new ArrayList<>();
        // Walks positions 0 to size-1 only, so marks at positions beyond the current data are
        // ignored.
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i))
                selectionItems.add(mData.get(i));
        }
        return selectionItems;
    }
    //清空选中状态
    public void cleanChoose() {
        // Clears only the position map; the shared selection list in ImageSetting is untouched.
        mSelectedis.clear();
    }

    public List<ImageItem> getData() {
        return mData;
    }

    public interface MyClickListener {
        void onClick(View caller, int position, ImageItem imageItem, int model);
    }

    public void setMyClickListener(MyClickListener l) {
        listener = l;
    }
}
