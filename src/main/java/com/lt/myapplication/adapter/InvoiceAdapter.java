/*
 * Builds an invoice form in a RecyclerView. Row 0 is a two-option choice whose selection is stored
 * as "0" or "1" in the first item's value. Every other row shows a title with an EditText whose
 * edits are written back into the matching InvoiceListBean. canChange decides whether fields can
 * take focus and whether the choice reacts to taps. The caller reads the edited values back
 * through getmData.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.InvoiceListBean;

import java.util.List;

/***
 * 开具发票适配器
 */
public class InvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private List<InvoiceListBean> mData;
    /**
     * setCanChange can change it later, and it is read both when a holder is created and when it
     * is bound.
     */
    boolean canChange;//是否可编辑内容

    public InvoiceAdapter(Context context, List<InvoiceListBean> data,boolean canChange) {
        mContext = context;
        mData = data;
        this.canChange = canChange;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets type 2, the choice row; every other position gets type 1, an editable
        // row. The list therefore needs at least one item for the choice row.
        if(position==0){
            return 2;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if(viewType==1) {
            return new MyViewHolder((LayoutInflater.from(mContext).inflate(R.layout.item_invoice, viewGroup, false)));
        }
        return new MyViewHolder2((LayoutInflater.from(mContext).inflate(R.layout.item_invoice1, viewGroup, false)));
    }

    OnItemClickListener itemClickListener;


    // 绑定视图，显示数据
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Marks each bound holder as not recyclable, so a holder that has received a TextSwitcher
        // is not handed to another position from the pool.
        viewHolder.setIsRecyclable(false);
        if (viewHolder instanceof MyViewHolder) {
            final MyViewHolder holder = (MyViewHolder) viewHolder;
            holder.tv_invoice.setText(Utils.isNotNull(mData.get(position).getTitle()));
            holder.tv_item_menu.setText(Utils.isNotNull(mData.get(position).getValue()));
            if (canChange) {
                // The watcher is added after setText, so filling in the stored value does not
                // trigger a write-back. The tag is set before the user can type, so
                // afterTextChanged can read it.
                holder.tv_item_menu.addTextChangedListener( new TextSwitcher(holder));
                holder.tv_item_menu.setTag(position);
                holder.tv_item_menu.setFocusable(true);
                holder.tv_item_menu.setFocusableInTouchMode(true);
            }
        }
        if (viewHolder instanceof MyViewHolder2) {
            // "1" selects the second option. Any other value, including null, selects the first
            // and normalises item 0's value to "0". For example, null becomes "0" with iv_1 shown
            // as good_yes.
            if ("1".equals(mData.get(0).getValue())) {
                MyViewHolder2 holder2 = (MyViewHolder2) viewHolder;
                holder2.iv_1.setImageResource(R.mipmap.good_no);
                holder2.iv_2.setImageResource(R.mipmap.good_yes);
            } else {
                MyViewHolder2 holder2 = (MyViewHolder2) viewHolder;
                holder2.iv_1.setImageResource(R.mipmap.good_yes);
                holder2.iv_2.setImageResource(R.mipmap.good_no);
                mData.get(0).setValue("0");
            }
            if (canChange) {
                MyViewHolder2 holder2 = (MyViewHolder2) viewHolder;
                // Taps update this holder's two images directly and store "0" or "1" in item 0,
                // with no redraw.
                holder2.rl_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MyViewHolder2) viewHolder).iv_1.setImageResource(R.mipmap.good_yes);
                        ((MyViewHolder2) viewHolder).iv_2.setImageResource(R.mipmap.good_no);
                        mData.get(0).setValue("0");
                    }
                });
                holder2.rl_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MyViewHolder2) viewHolder).iv_1.setImageResource(R.mipmap.good_no);
                        ((MyViewHolder2) viewHolder).iv_2.setImageResource(R.mipmap.good_yes);
                        mData.get(0).setValue("1");
                    }
                });
            }
        }

    }

    /**
     * Copies each edit into the bean at the index stored in the holder's EditText tag; the before
     * and on callbacks do nothing.
     */
    class TextSwitcher implements TextWatcher {
        private MyViewHolder mHolder;

        public TextSwitcher(MyViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
                if (s != null) {
                    // The tag holds an Integer position, so its string form parses back to the
                    // same index.
                    int pos = Integer.parseInt(mHolder.tv_item_menu.getTag().toString());
                    mData.get(pos).setValue(s.toString());
                }
        }
    }

    public void updata(List<InvoiceListBean> infoBean) {
        // Replaces the list reference and redraws every row.
        mData = infoBean;
        notifyDataSetChanged();
    }

    /**
     * 获取mData
     */
    public List<InvoiceListBean> getmData() {
        return mData;
    }

    // 获得数据集合的长度
    @Override
    public int getItemCount() {
        return mData.size();
    }


    public interface OnItemClickListener {
        void onClick(View view, String address_add);
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_invoice;
        EditText tv_item_menu;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_item_menu = (EditText) itemView.findViewById(R.id.tv_item_menu);
            tv_invoice = (TextView) itemView.findViewById(R.id.tv_invoice);
            // Focus is switched off at creation when editing is off; onBindViewHolder switches it
            // back on when canChange is true.
            if (!canChange) {
                tv_item_menu.setFocusable(false);
                tv_item_menu.setFocusableInTouchMode(false);
            }
        }
    }

    class MyViewHolder2 extends RecyclerView.ViewHolder {
        RelativeLayout rl_1, rl_2;
        ImageView iv_1, iv_2;

        public MyViewHolder2(@NonNull View itemView) {
            super(itemView);
            rl_1 = (RelativeLayout) itemView.findViewById(R.id.rl_1);
            rl_2 = (RelativeLayout) itemView.findViewById(R.id.rl_2);
            iv_1 = (ImageView) itemView.findViewById(R.id.iv_1);
            iv_2 = (ImageView) itemView.findViewById(R.id.iv_2);
        }
    }


    public void setCanChange(boolean isChange) {
        // Redraws every row so that focus and tap handlers follow the new flag.
        canChange = isChange;
        notifyDataSetChanged();
    }

    public interface SaveEditListener {
        void SaveEdit(int position, String value);
    }

}
