/*
 * Builds a three-level expandable tree of file names for WatchFilesActivity. Each top row shows a
 * fixed title chosen by pos and expands into a MyFileList1Adapter of category names. Each category
 * expands into a MyFileList2Adapter of entries taken from the matching FileJson list. Tapping an
 * entry sends father/name up through myChoose to MyFileList1Adapter, which records it, hands it to
 * the outer listener or the activity, highlights it and posts the category to the shared static
 * liveData. Every MyFileList2Adapter observes that liveData and clears its highlight when another
 * category posts, so only the category last chosen stays highlighted. This constructor sets the
 * static activity, so it must run before any MyFileList2Adapter is built.
 */
package com.lt.myapplication.adapter;

import android.animation.ObjectAnimator;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.WatchFilesActivity;
import com.lt.myapplication.bean.FileJson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFileListAdapter extends RecyclerView.Adapter<MyFileListAdapter.MyViewHolder> {

    private Context mContext;
    private List<Object> mData;
    /**
     * Static so that the static nested MyFileList2Adapter can register its liveData observer
     * against this activity's lifecycle; the constructor casts the context, so the context must be
     * a WatchFilesActivity.
     */
    public static WatchFilesActivity activity;
    /**
     * Shared by all instances: it carries the category name of the last chosen entry, posted by
     * MyFileList1Adapter and observed by every MyFileList2Adapter.
     */
    public static MediatorLiveData<String> liveData=new MediatorLiveData<>();
    /**
     * Selects the branch in onBindViewHolder: 1 binds object as an EgBean, 2 as a UiBean and 4 as
     * a GoodsBean; any other value only resets and hides the sublist and leaves the title unset.
     */
    int pos;
    /**
     * The bean behind every row; its runtime type must match pos or the cast in onBindViewHolder
     * throws.
     */
    private Object object;

    public MyFileListAdapter(Context context, List<Object> Data,Object object ,int pos) {
        mContext = context;
        activity=(WatchFilesActivity) context;
        mData = Data;
        this.pos=pos;
        this.object=object;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_file1, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {
        // Each bind resets the row to collapsed, so a recycled or rebound row loses its expanded
        // state.
        setItemChecked(position, false);
        myViewHolder.rv_file2.setVisibility(View.GONE);
        // Row content comes only from pos and object; mData only sets the item count, so every row
        // of one adapter shows the same tree.
        if (pos==1){
            FileJson.DataBean.EgBean object = (FileJson.DataBean.EgBean) this.object;
            myViewHolder.tv_file_name.setText("eg");
            List<String> nameData=new ArrayList<>();
            nameData.add("egword");
            nameData.add("egmovie");
            nameData.add("egpicture");
            // Type 1 tells MyFileList1Adapter to read the Eg lists in the order of nameData: index
            // 0 egword, 1 egmovie, 2 egpicture.
            MyFileList1Adapter fileList1Adapter=new MyFileList1Adapter(mContext,object,nameData,1);
            myViewHolder.rv_file2.setLayoutManager(new LinearLayoutManager(mContext));
            myViewHolder.rv_file2.setAdapter(fileList1Adapter);

            // Toggles expansion. The first tap turns iv_choose from 0 to 90 degrees and shows the
            // sublist, and the next tap turns it back and hides the sublist; isItemChecked is
            // false for a position that was never set.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ObjectAnimator animator;
                    if (!isItemChecked(position)) {
                        animator = ObjectAnimator.ofFloat(myViewHolder.iv_choose, "rotation", 0, 90);
                        setItemChecked(position, true);
                        myViewHolder.rv_file2.setVisibility(View.VISIBLE);

                    } else {
                        animator = ObjectAnimator.ofFloat(myViewHolder.iv_choose, "rotation",90,0);
                        setItemChecked(position, false);
                        myViewHolder.rv_file2.setVisibility(View.GONE);
                    }
                    animator.setInterpolator(new LinearInterpolator());
                    // A zero duration makes the rotation jump straight to its end value, so the
                    // arrow snaps into place instead of turning.
                    animator.setDuration(0);
                    animator.start();
                }

            });
        }else  if (pos==2){
            FileJson.DataBean.UiBean object = (FileJson.DataBean.UiBean) this.object;
            myViewHolder.tv_file_name.setText("ui");
            List<String> nameData=new ArrayList<>();
            nameData.add("ad");
            nameData.add("movie");
            nameData.add("ui");
            nameData.add("picture");
            // Type 2 maps indexes 0 to 3 to the ad, movie, ui and picture lists.
            MyFileList1Adapter fileList1Adapter=new MyFileList1Adapter(mContext,object,nameData,2);
            myViewHolder.rv_file2.setLayoutManager(new LinearLayoutManager(mContext));
            myViewHolder.rv_file2.setAdapter(fileList1Adapter);
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ObjectAnimator animator;
                    if (!isItemChecked(position)) {
                        animator = ObjectAnimator.ofFloat(myViewHolder.iv_choose, "rotation", 0, 90);
                        setItemChecked(position, true);
                        myViewHolder.rv_file2.setVisibility(View.VISIBLE);
                    } else {
                        animator = ObjectAnimator.ofFloat(myViewHolder.iv_choose, "rotation",90,0);
                        setItemChecked(position, false);
                        myViewHolder.rv_file2.setVisibility(View.GONE);
                    }
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(0);
                    animator.start();
                }
            });
        }else if (pos==4){
            FileJson.DataBean.GoodsBean object = (FileJson.DataBean.GoodsBean) this.object;
            myViewHolder.tv_file_name.setText("goods");
            List<String> nameData=new ArrayList<>();
            nameData.add("name");
            // pos 4 maps to type 3, whose single category reads GoodsBean.getName().
            MyFileList1Adapter fileList1Adapter=new MyFileList1Adapter(mContext,object,nameData,3);
            myViewHolder.rv_file2.setLayoutManager(new LinearLayoutManager(mContext));
            myViewHolder.rv_file2.setAdapter(fileList1Adapter);
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ObjectAnimator animator;
                    if (!isItemChecked(position)) {
                        animator = ObjectAnimator.ofFloat(myViewHolder.iv_choose, "rotation", 0, 90);
                        setItemChecked(position, true);
                        // The sublist is shown only when there is at least one goods name, so an
                        // empty category only turns the arrow.
                        if (object.getName().size()>0){
                            myViewHolder.rv_file2.setVisibility(View.VISIBLE);
                        }

                    } else {
                        animator = ObjectAnimator.ofFloat(myViewHolder.iv_choose, "rotation",90,0);
                        setItemChecked(position, false);
                        myViewHolder.rv_file2.setVisibility(View.GONE);
                    }
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(0);
                    animator.start();
                }

            });
        }
    }
    /**
     * Expanded flag per adapter position; SparseBooleanArray.get returns false for keys that were
     * never put.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }


    /**
     * 获取当前数据
     *
     * @return 当前数据
     */
    public List<Object> getmData() {
        return mData;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 更新
     *
     *
     */
    public void update(List<Object> tea1) {
        // Replaces the list reference and redraws all rows; because bound content comes from
        // object, this only changes how many rows appear.
        mData = tea1;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }


    /**
     * Receives the entry choices that MyFileList1Adapter forwards for every category except the
     * type 2 movie category; it is called directly, so it must be set before any entry is tapped.
     */
    OnItemClickListerner itemClickListerner;

    public interface OnItemClickListerner {
        /**
         * name is father/entry, type is the MyFileList1Adapter type, pos is the category index,
         * and adapter is the tapped entry list, on which the caller can use setmText, remove or
         * clean.
         */
        void onClick(String name,int type,int pos,MyFileList2Adapter adapter);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_file_name;
        RecyclerView rv_file2;
        ImageView iv_choose;


        public MyViewHolder(View itemView) {
            super(itemView);
            tv_file_name = itemView.findViewById(R.id.tv_file_name);
            rv_file2=itemView.findViewById(R.id.rv_file2);
            iv_choose=itemView.findViewById(R.id.iv_choose);
        }
    }

    /**
     * Leaf list of entry names for one category, whose name is held in father. mText holds the
     * last chosen path and drives the highlight; clean, setmText and the liveData observer all
     * change it.
     */
    public static class MyFileList2Adapter extends RecyclerView.Adapter<MyFileList2Adapter.MyViewHolder1> {

        private Context mContext;
        private List<String> mData;
        myChoose myChoose;
        String mText="";
        private String father;

        public MyFileList2Adapter(Context context, List<String> Data,String father) {
            mContext = context;
            mData = Data;
            this.father=father;
            // Registers one observer per instance, bound to the activity's lifecycle, so the
            // observer stays active as long as the activity does.
            liveData.observe(activity, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String s) {
                    Log.e("S", "onChanged: -->"+s );
                    // An empty post, or an adapter with nothing highlighted, needs no redraw;
                    // otherwise only adapters of other categories clear. Example: choosing in
                    // egword posts "egword", so an egmovie adapter holding "egmovie/b" clears
                    // while egword keeps its highlight.
                    if (TextUtils.isEmpty(s)){
                        return;
                    }
                    Log.e("S", "onChanged: -->"+mText );
                    if (TextUtils.isEmpty(mText)){
                        return;
                    }
                    Log.e("S", "onChanged: -->"+father );
                    Log.e("S", "onChanged: -->---------------------------");
                    if (!s.equals(father)){
                        mText="";
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @NonNull
        @Override
        public MyViewHolder1 onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyViewHolder1(LayoutInflater.from(mContext).inflate(R.layout.item_file2, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder1 myViewHolder, final int i) {
            Log.e("qqqqqqSSSS???", mData.get(i));
            // Highlights a row when its name occurs anywhere in mText. Example: mText
            // "egword/a.txt" highlights "a.txt"; because the test is a substring match, a row
            // named "a" would also match.
            if (mText.indexOf(mData.get(i)) != -1) {
                myViewHolder.itemView.setBackgroundResource(R.drawable.button_del);
            } else {
                myViewHolder.itemView.setBackgroundResource(0);
            }
            myViewHolder.tv_file_name.setText(mData.get(i));

            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the chosen entry as father/name, for example "ad/x.png"; myChoose is
                    // set by MyFileList1Adapter on each bind, so the list must be bound through it
                    // before a tap.
                    myChoose.onClick(father+"/"+mData.get(i));
                }
            });
        }

        public void remove(int position){
            // Positions at or past the end are ignored; a removal shifts the later entries down
            // and redraws the whole list.
            if (position<mData.size()){
                mData.remove(position);
                notifyDataSetChanged();
            }
        }

        public void SetOnClickListener(myChoose myChoose){
            this.myChoose=myChoose;
        }

        public interface myChoose{
            void onClick(String name);
        }

        public void clean(){
            mText="";
        }


        @Override
        public int getItemCount() {
            return mData.size();
        }


        class MyViewHolder1 extends RecyclerView.ViewHolder {
            TextView tv_file_name;


            public MyViewHolder1(View itemView) {
                super(itemView);
                tv_file_name = itemView.findViewById(R.id.tv_file_name);
            }
        }

        /**
         * Sets the highlighted path and redraws; MyFileList1Adapter calls this right after a tap.
         */
        public void setmText(String yuyin) {
            Log.e("qqqqqqSSSS", yuyin);
            mText=yuyin;
            notifyDataSetChanged();
        }

    }

    /**
     * Middle level: lists the category names from mData1 and, for each category, the entries of
     * the bean in mData selected by type and index. It is non-static, so it reaches the outer
     * itemClickListerner.
     */
    class MyFileList1Adapter extends RecyclerView.Adapter<MyFileList1Adapter.MyViewHolder1> {

        private Context mContext;
        private Object mData;
        String mText="";
        private List<String> mData1;
        private int type;
        /**
         * Caches one MyFileList2Adapter per category name, so a rebind reuses it, keeps its mText
         * and registers no extra liveData observer.
         */
        private Map<String,MyFileList2Adapter> mAdpters=new HashMap<>();

        public MyFileList1Adapter(Context context,Object Data,List<String> name,int type) {
            mContext = context;
            mData = Data;
            mData1=name;
            this.type=type;

        }


        @NonNull
        @Override
        public MyViewHolder1 onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyViewHolder1(LayoutInflater.from(mContext).inflate(R.layout.item_file3, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder1 myViewHolder, final int i) {
            setItemChecked(i, false);
            myViewHolder. rv_file2.setVisibility(View.GONE);
            myViewHolder.tv_file_name.setText(mData1.get(i));
            // Starts empty, so an index with no mapping, such as index 3 under type 1, shows no
            // sublist.
            List<String > DemoList=new ArrayList<>();
            if (type==1){
                FileJson.DataBean.EgBean  object = (FileJson.DataBean.EgBean) mData;
                if (i==0){
                    DemoList=object.getEgword();
                }else if (i==1){
                    DemoList=object.getEgmovie();
                }else if (i==2){
                    DemoList=object.getEgpicture();
                }
            }else if (type==2){
                FileJson.DataBean.UiBean object = (FileJson.DataBean.UiBean) mData;
                if (i==0){
                    DemoList=object.getAd();
                }else if (i==1){
                    DemoList=object.getMovie();
                }else if (i==2){
                    DemoList=object.getUi();
                }else if (i==3){
                    DemoList=object.getPicture();
                }
            }else if (type==3){
                FileJson.DataBean.GoodsBean  object = (FileJson.DataBean.GoodsBean ) mData;
                DemoList=object.getName();
            }
            if (DemoList.size()>0){
                MyFileList2Adapter adapter ;
                if (mAdpters.get(mData1.get(i))==null){
                     adapter=new MyFileList2Adapter(mContext,DemoList,mData1.get(i));
                    mAdpters.put(mData1.get(i),adapter);
                }else {
                    adapter=mAdpters.get(mData1.get(i));
                }
                myViewHolder.rv_file2.setLayoutManager(new LinearLayoutManager(mContext));
                myViewHolder.rv_file2.setAdapter(adapter);

                Log.e("TAG", "onBindViewHolder: -->"+adapter );
                MyFileList2Adapter finalAdapter = adapter;
                // Set again on each bind, replacing the earlier callback on the cached adapter; i
                // and finalAdapter are captured from this bind.
                adapter.SetOnClickListener(new MyFileList2Adapter.myChoose() {

                    @Override
                    public void onClick(String name) {
                        // The type 2 movie category (index 1) shows a notice and goes to the
                        // activity's setTextJson instead of the outer listener; both paths then
                        // highlight the choice and post the category name.
                        if (type==2&&i==1){
                            ToastUtils.showLong(StringUtils.getString(R.string.UI_noMovie));
                            mText=name;
                            ((WatchFilesActivity) mContext).setTextJson(mText,i, finalAdapter);
                        }else {

                            mText=name;
                            itemClickListerner.onClick(name,type,i,finalAdapter);
                        }
                        finalAdapter.setmText(mText);
                        // postValue delivers on the main thread later, so other categories clear
                        // their highlights after this handler returns; this adapter's own observer
                        // keeps its highlight because the value equals its father.
                        liveData.postValue(mData1.get(i));
                    }
                });
            }else{
                myViewHolder.rv_file2.setVisibility(View.GONE);
            }

            // Captured so the expand handler can tell whether there is a sublist to show.
            List<String> finalDemoList = DemoList;
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ObjectAnimator animator;
                    if (!isItemChecked(i)) {
                        animator = ObjectAnimator.ofFloat(myViewHolder.iv_choose, "rotation", 0, 90);
                        setItemChecked(i, true);
                        if (finalDemoList.size()>0){
                            myViewHolder.rv_file2.setVisibility(View.VISIBLE);
                        }

                    } else {
                        animator = ObjectAnimator.ofFloat(myViewHolder.iv_choose, "rotation",90,0);
                        setItemChecked(i, false);
                        myViewHolder.rv_file2.setVisibility(View.GONE);
                    }
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setDuration(0);
                    animator.start();
                }

            });
        }
        /**
         * Expanded flags per category position, kept separately from the outer adapter's flags and
         * reset to collapsed on every bind.
         */
        SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
        private void setItemChecked(int position, boolean isChecked) {
            mSelectedPositions.put(position, isChecked);
        }

        private boolean isItemChecked(int position) {
            return mSelectedPositions.get(position);
        }


        @Override
        public int getItemCount() {
            return mData1.size();
        }


        class MyViewHolder1 extends RecyclerView.ViewHolder {
            TextView tv_file_name;
            RecyclerView rv_file2;
            ImageView iv_choose;

            public MyViewHolder1(View itemView) {
                super(itemView);
                tv_file_name = itemView.findViewById(R.id.tv_file_name);
                rv_file2=itemView.findViewById(R.id.rv_file2);
                iv_choose=itemView.findViewById(R.id.iv_choose);
            }
        }

    }

}
