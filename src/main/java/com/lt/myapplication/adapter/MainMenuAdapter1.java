/*
 * Builds a two-level menu. Each MainMenu row shows its name and icon and hosts a nested vertical
 * RecyclerView of its second-level modules, driven by a NewMenuAdapter created on each bind. Long
 * module lists are cut to a preview that ends in a "more" entry. Row taps go to
 * OnItemClickListener.onClick, and taps in the nested list are relayed to onMyClick.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.bean.MainMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 适配加号
 */

public class MainMenuAdapter1 extends RecyclerView.Adapter<MainMenuAdapter1.MyViewHolder> {
    private Context mContext;
    private List<MainMenu> mData;
    OnItemClickListener itemClickListener;

    public MainMenuAdapter1(Context context, List<MainMenu> mList, int id) {
        mContext = context;
        mData = mList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        MyViewHolder viewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mainmenu1, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        myViewHolder.tv_menu_title.setText(mData.get(position).getName());
        myViewHolder.iv_menu_pic.setImageResource(mData.get(position).getPic());
        // Lists with fewer than four modules are shown whole, using the menu's own list object.
        // Four or more are cut to the first two plus a "more" entry. Example: seven modules give
        // three nested rows, the first two modules and "more"; three modules give those three;
        // four give two plus "more".
        List<MainMenu.secondModule> mlist = new ArrayList<>();
            if(mData.get(position).getSecondMenu().size()<4){
                mlist = mData.get(position).getSecondMenu();
            }else{
                for(int i =0;i<2;i++){
                    mlist.add(mData.get(position).getSecondMenu().get(i));
                }
                //添加更多按钮
                MainMenu.secondModule module = new MainMenu.secondModule();
                // The "more" entry has no module behind it; it takes the first module's pid and
                // the mode1_more string as its name.
                module.setPid(mData.get(position).getSecondMenu().get(0).getPid());
                module.setName(mContext.getString(R.string.mode1_more));//更多
                mlist.add(module);
            }
        // The nested adapter gets both the preview and the full module list. A new adapter
        // replaces the old one on each bind, so a recycled row never keeps another menu's modules.
        NewMenuAdapter adapter = new NewMenuAdapter(mContext, mlist,mData.get(position).getSecondMenu());
        myViewHolder.rv_smallMenu.setAdapter(adapter);
        adapter.SetOnclickLister(new NewMenuAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, List<MainMenu.secondModule> list) {
                itemClickListener.onMyClick(view,position,list);
            }
        });
        final MainMenu mainMenu = mData.get(position);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onClick(v,mainMenu);
            }
        });
    }

    public List<MainMenu> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<MainMenu> mList) {
        mData = mList;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListener itemClickLister) {
        this.itemClickListener = itemClickLister;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_menu_title;
        RecyclerView rv_smallMenu;
        ImageView iv_menu_pic;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_menu_title = (TextView) itemView.findViewById(R.id.tv_menu_title);
            rv_smallMenu = (RecyclerView)itemView.findViewById(R.id.rv_smallMenu);
            iv_menu_pic = (ImageView)itemView.findViewById(R.id.iv_menu_pic);
            rv_smallMenu.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, MainMenu menu);

        void onMyClick(View view, int position, List<MainMenu.secondModule> list);
    }
}
