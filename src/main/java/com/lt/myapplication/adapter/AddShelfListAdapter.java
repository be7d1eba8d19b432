/*
 * Lays out MyShelf items as proportional columns and tracks one selected position, which the host
 * reads back through getSelectedPos. A tap updates that position, redraws every row and then calls
 * the listener set through SetOnclickLister. The host can change a shelf in the shared list that
 * getmData returns, then pass that shelf to update to redraw only its row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.bean.MyShelf;

import java.util.List;

/**
 * Shelf columns side by side across the list width: each column takes its size share of the
 * width (a merged-away shelf of size 0 takes none) and shows its length. A tap selects a column.
 */
public class AddShelfListAdapter extends RecyclerView.Adapter<AddShelfListAdapter.MyViewHolder> {
    private Context mContext;
    private List<MyShelf> mData;
    /**
     * Index of the highlighted column; it starts at the constructor value and only taps change it.
     */
    private int selectedPos;
    /**
     * Total pixel width shared by the columns.
     */
    private int width;
    OnItemClickListerner itemClickListerner;

    public AddShelfListAdapter(Context mContext, List<MyShelf> mData, int selectedPos, int width) {
        this.mContext = mContext;
        this.mData = mData;
        this.selectedPos = selectedPos;
        this.width = width;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_shelf_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        MyShelf shelf = mData.get(position);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Integer share of the width, size over item count. With width 1000 and 4 shelves, size 2
        // gives 1000*2/4 = 500; with 3 shelves, size 1 truncates to 333. Multiplying before
        // dividing keeps a fractional share from rounding to zero first.
        lp.width = width * shelf.getSize() / mData.size();
        holder.itemView.setLayoutParams(lp);
        holder.tv_shelf_length.setText(String.valueOf(shelf.getLength()));
        // Selection sets both the view's selected state and the text color on every bind, so a
        // recycled holder drops the highlight of its previous position.
        holder.itemView.setSelected(position == selectedPos);
        holder.tv_shelf_length.setTextColor(mContext.getResources().getColor(position == selectedPos ? R.color.color_stage2 : R.color.color_333333));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time; the full notifyDataSetChanged
                // rebinds every row, so the old column loses its highlight and the captured
                // positions are refreshed.
                selectedPos = position;
                notifyDataSetChanged();
                if (itemClickListerner != null) {
                    itemClickListerner.onClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public List<MyShelf> getmData() {
        return mData;
    }

    /**
     * Redraws the row of the given shelf after its length changed.
     */
    public void update(MyShelf myShelf) {
        // The row index is the shelf's place in mData, so the shelf passed must be one held in
        // that list.
        notifyItemChanged(mData.indexOf(myShelf));
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_shelf_length;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_shelf_length = itemView.findViewById(R.id.tv_shelf_length);
        }
    }

    public interface OnItemClickListerner {
        void onClick(View v, int pos);
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListener) {
        this.itemClickListerner = itemClickListener;
    }
}
