/*
 * Lists downloadable files, binding each DownLoadModel's name, introduction and mark to a row
 * whose button text tracks the download. On bind, the button shows the stored progress as a
 * percent, or the open label when a file of the same name already sits under the yunwei folder of
 * external storage. Tapping the button either opens that file through startMovie or drives the
 * DownLoadManager task according to the DownloadInfo state. Each bind also hands the DownloadInfo
 * to LeopardHttp.DWONLOAD with a callback that rewrites the same holder's button text as progress,
 * success or failure arrive.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.DownLoadModel;
import com.yuan.leopardkit.LeopardHttp;
import com.yuan.leopardkit.download.DownLoadManager;
import com.yuan.leopardkit.download.model.DownloadInfo;
import com.yuan.leopardkit.interfaces.IDownloadProgress;

import java.io.File;
import java.util.List;

public class DownLoadMess1Adapter extends RecyclerView.Adapter<DownLoadMess1Adapter.MyViewHolder>{
    private Context mContext;

    private List<DownLoadModel> mData;

    OnItemClickListener itemClickListener;

    public DownLoadMess1Adapter(Context context, List<DownLoadModel> data){
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_downloadmess,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {

        final DownloadInfo info = mData.get(position).getInfo();
        myViewHolder.tv_device_code.setText(mData.get(position).getAppName());
        myViewHolder.tv_device_address.setText(mData.get(position).getIntroduction());
        myViewHolder.tv_device_moneyPay.setText(mData.get(position).getMark());

        // Progress is truncated to a whole percent, e.g. 512 of 2048 bytes gives 25%. It shows
        // 0% while progress is 0.
        if (info.getProgress() != 0){
            myViewHolder.btn_down.setText((int)((float)info.getProgress() / info.getFileLength() * 100 )+ "%");
        }else {
            myViewHolder.btn_down.setText("0%");
        }

        // The existence check runs after the percent text is set, so a file already on disk wins
        // and the button reads the open label.
        if(FileUtils.isFileExists(Environment.getExternalStorageDirectory()+"/yunwei/"+mData.get(position).getInfo().getFileName())){
            myViewHolder.btn_down.setText(StringUtils.getString(R.string.PT_open));
        }

        myViewHolder.btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file is checked again at tap time, because it may have finished downloading
                // after this row was bound.
                if(FileUtils.isFileExists(Environment.getExternalStorageDirectory()+"/yunwei/"+ mData.get(position).getInfo().getFileName())){
                    File file = new File(Environment.getExternalStorageDirectory()+"/yunwei/"+mData.get(position).getInfo().getFileName());
                    startMovie(file);
                }else {
                    // States 1 and 4 restart the task, 3 and 5 resume it, and 2 pauses it. Any
                    // other state makes the tap do nothing.
                    if (info.getState() == 4){
                    DownLoadManager.getManager().restartTask(info);//尝试重新下载
                }else if (info.getState() == 1){
                    DownLoadManager.getManager().restartTask(info);//尝试重新下载
                }else if (info.getState() == 3){
                    DownLoadManager.getManager().resumeTask(info);
                }else if (info.getState() == 2){
                    DownLoadManager.getManager().pauseTask(info);
                }else if (info.getState() == 5){
                    DownLoadManager.getManager().resumeTask(info);
                }
                }
            }
        });

        // A new callback is registered on every bind, and it writes into the holder given to this
        // bind.
        LeopardHttp.DWONLOAD(info, new IDownloadProgress() {
            @Override
            public void onProgress(long key, long progress, long total, boolean done) {
                // A total of 0 would divide by zero, so the text falls back to 0%. Otherwise 300
                // of 1200 gives (int)(0.25 * 100) = 25%.
                if(total == 0){
                    myViewHolder.btn_down.setText("0%");
                    return;
                }
                myViewHolder.btn_down.setText((int)((float)progress / total * 100 )+ "%");
            }

            @Override
            public void onSucess(String result) {
                myViewHolder.btn_down.setText(StringUtils.getString(R.string.ad_play));
            }

            @Override
            public void onFailed(Throwable e, String msg) {
                // On failure the button offers a restart, and the message from the download layer
                // is shown as a long toast.
                myViewHolder.btn_down.setText(mContext.getString(R.string.PT_reStar));
                ToastUtils.showLong(msg);
            }
        });


    }

    public List<DownLoadModel> getmData(){
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code,tv_device_address;
        TextView btn_down;
        TextView tv_device_moneyPay;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_address = itemView.findViewById(R.id.tv_device_address);
            tv_device_moneyPay = itemView.findViewById(R.id.tv_device_moneyPay);
            btn_down = itemView.findViewById(R.id.btn_down);
        }
    }


    public void update(List<DownLoadModel> tea1){
        mData = tea1;
        notifyDataSetChanged();
    }

    /**
     * Swaps a single row and redraws only that row. pos must be within the list, or List.set
     * throws IndexOutOfBoundsException.
     */
    public void reFrash(int pos,DownLoadModel DownLoadModel){
        mData.set(pos,DownLoadModel);
        notifyItemChanged(pos);
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener{
        public void onClick(View view, DownLoadModel DownLoadModel,int pos);
    }

    /**
     * Opens the file in whatever app handles its MIME type. On API levels below 23 the whole body
     * is skipped and nothing opens.
     */
    private void startMovie(File file){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Uri data;
            // From API 24 the content URI comes from FileProvider, whose authority string must
            // match the provider declared in the manifest. Older levels use a plain file URI.
            if (Build.VERSION.SDK_INT >= 24) {
                //适配android7.0
                data = FileProvider.getUriForFile(mContext, "com.lt.myapplication.FileProvider",
                        file);
            } else {
                data = Uri.fromFile(file);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is needed to start an activity from a non-Activity context. The read grant
            // lets the receiving app read the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(data, Utils.getMIMEType(file));
            mContext.startActivity(intent);
        }

    }


}
