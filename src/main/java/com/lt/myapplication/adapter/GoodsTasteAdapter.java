/*
 * Adapts a list of strings for an AdapterView: each entry becomes the text of bt_basic_button
 * inside a row inflated from a layout resource chosen by the caller. A tap on the button reports
 * the row position to the listener set through SetOnclickLister. setItems, setSelect and
 * setnoSelect store new values and ask the view to redraw.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lt.myapplication.R;

import java.util.List;

public class GoodsTasteAdapter extends BaseAdapter{
    int[] select = new int[3];
    int noselect = -1;
    int chooseNum = 0  ;
    boolean  Unit = false ;

    private List<String> list;
    private LayoutInflater mInflater;
    private int layout;
    boolean Open ;
    private Context context;
    private int clickTemp = -1;

    //标识选择的Item
    public void setSelection(int position) {
        clickTemp = position;
    }
    public GoodsTasteAdapter(Context context, int layout, List<String> list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
        this.layout = layout;
    }
    public List<String> getList() {
        return list;
    }
    public void setItems(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    public int getCount() {
        // A null list counts as zero rows, so the view can be shown before any items are set.
        return list == null ? 0 : list.size();
    }
    public Object getItem(int position) {
        return list.get(position);
    }
    public long getItemId(int id) {
        return 0;
    }
    public void setSelect( int[] select ) {
        this.select = select ;
        notifyDataSetChanged();
    }
    public void setnoSelect(int noselect ){
        this.noselect = noselect ;
        notifyDataSetChanged();
    }
    public void refrashNum( ) {
        this.chooseNum = 0 ;
    }
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // The holder is kept in the row's tag, so findViewById runs only when a new row view is
        // inflated, not when a recycled convertView comes back.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(layout, null);
            holder.bt_basic_button =convertView.findViewById(R.id.bt_basic_button);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.bt_basic_button.setText(list.get(position));

        Log.e("DDDDDDDDDDDD111", "getView: " + list.get(position));

        // The click listener is replaced on every call, so a recycled row reports its current
        // position and not the one it showed before.
        holder.bt_basic_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListerner.onClick(v, position);
            }
        });
        return convertView;
    }
    public interface OnItemClickListerner {
        void onClick( View v, int position );
    }
    OnItemClickListerner itemClickListerner;
    /**
     * The button handler calls this listener without checking it, so it has to be set before the
     * rows can be tapped.
     */
    public void SetOnclickLister(OnItemClickListerner listerner){
        itemClickListerner = listerner;
    }
    private final class ViewHolder {
        private TextView bt_basic_button;
    }
}
