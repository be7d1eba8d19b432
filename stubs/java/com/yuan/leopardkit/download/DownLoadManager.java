// Stand-in for LeopardKit's download manager (com.yuan.leopardkit.download): keeps the task list
// (saved in SharedPreferences so it survives restarts) and downloads through OkHttp into
// fileSavePath/fileName, resuming with a Range request. Listener calls run on the main thread.
package com.yuan.leopardkit.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.yuan.leopardkit.download.model.DownloadInfo;
import com.yuan.leopardkit.interfaces.IDownloadProgress;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadManager {
    private static final int STATE_READY = 1;
    private static final int STATE_DOWNLOADING = 2;
    private static final int STATE_PAUSE = 3;
    private static final int STATE_ERROR = 4;
    private static final int STATE_FINISH = 5;
    private static final String PREFS = "leopardkit_downloads";

    private static final DownLoadManager MANAGER = new DownLoadManager();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<DownloadInfo> tasks = new ArrayList<>();
    private final Map<DownloadInfo, IDownloadProgress> listeners = new HashMap<>();
    private final Map<DownloadInfo, Call> calls = new HashMap<>();
    private SharedPreferences prefs;

    private DownLoadManager() {
    }

    public static DownLoadManager getManager() {
        return MANAGER;
    }

    /** The saved tasks; a task that was downloading when the app stopped comes back paused. */
    public synchronized List<DownloadInfo> getDownloadList(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            try {
                JSONArray array = new JSONArray(prefs.getString("tasks", "[]"));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    DownloadInfo info = new DownloadInfo();
                    info.setUrl(o.optString("url"));
                    info.setFileSavePath(o.optString("fileSavePath"));
                    info.setFileName(o.optString("fileName"));
                    info.setProgress(o.optLong("progress"));
                    info.setFileLength(o.optLong("fileLength"));
                    int state = o.optInt("state");
                    info.setState(state == STATE_DOWNLOADING ? STATE_PAUSE : state);
                    tasks.add(info);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>(tasks);
    }

    /** Adds the task if new (state ready) and makes the listener the one that gets its progress. */
    public synchronized void addTask(DownloadInfo info, IDownloadProgress listener) {
        listeners.put(info, listener);
        if (!tasks.contains(info)) {
            tasks.add(info);
        }
        if (info.getState() == 0) {
            info.setState(STATE_READY);
            save();
        }
    }

    /** Downloads again from the first byte. */
    public void restartTask(DownloadInfo info) {
        cancel(info);
        info.setProgress(0);
        new File(info.getFileSavePath(), info.getFileName()).delete();
        start(info);
    }

    /** Continues from the bytes already in the file. */
    public void resumeTask(DownloadInfo info) {
        cancel(info);
        start(info);
    }

    public void pauseTask(DownloadInfo info) {
        cancel(info);
        info.setState(STATE_PAUSE);
        save();
    }

    private synchronized void cancel(DownloadInfo info) {
        Call call = calls.remove(info);
        if (call != null) {
            call.cancel();
        }
    }

    private void start(final DownloadInfo info) {
        final File file = new File(info.getFileSavePath(), info.getFileName());
        final long from = file.exists() ? file.length() : 0;
        Request.Builder request = new Request.Builder().url(info.getUrl());
        if (from > 0) {
            request.header("Range", "bytes=" + from + "-");
        }
        final Call call = client.newCall(request.build());
        synchronized (this) {
            if (!tasks.contains(info)) {
                tasks.add(info);
            }
            calls.put(info, call);
        }
        info.setState(STATE_DOWNLOADING);
        save();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) {
                    failed(info, e);
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (response.code() == 416 && from > 0) {
                        // The file already holds every byte.
                        info.setFileLength(from);
                        info.setProgress(from);
                        finished(info, file);
                        return;
                    }
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    boolean append = response.code() == HttpURLConnection.HTTP_PARTIAL;
                    long done = append ? from : 0;
                    long length = response.body().contentLength();
                    info.setFileLength(length < 0 ? -1 : done + length);
                    File dir = file.getParentFile();
                    if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    byte[] buf = new byte[8192];
                    long lastPost = 0;
                    try (InputStream in = response.body().byteStream();
                         OutputStream out = new FileOutputStream(file, append)) {
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            info.setProgress(done);
                            long now = System.currentTimeMillis();
                            if (now - lastPost >= 200) {
                                lastPost = now;
                                progress(info, done, info.getFileLength(), false);
                            }
                        }
                    }
                    if (info.getFileLength() < 0) {
                        info.setFileLength(done);
                    }
                    progress(info, done, info.getFileLength(), true);
                    finished(info, file);
                } catch (IOException e) {
                    if (!c.isCanceled()) {
                        failed(info, e);
                    }
                } finally {
                    response.close();
                    synchronized (DownLoadManager.this) {
                        if (calls.get(info) == c) {
                            calls.remove(info);
                        }
                    }
                }
            }
        });
    }

    private void progress(final DownloadInfo info, final long progress, final long total, final boolean done) {
        main.post(new Runnable() {
            @Override
            public void run() {
                IDownloadProgress l = listener(info);
                if (l != null) {
                    l.onProgress(info.getUrl().hashCode(), progress, Math.max(total, 0), done);
                }
            }
        });
    }

    private void finished(final DownloadInfo info, final File file) {
        info.setState(STATE_FINISH);
        save();
        main.post(new Runnable() {
            @Override
            public void run() {
                IDownloadProgress l = listener(info);
                if (l != null) {
                    l.onSucess(file.getAbsolutePath());
                }
            }
        });
    }

    private void failed(final DownloadInfo info, final Throwable e) {
        info.setState(STATE_ERROR);
        save();
        main.post(new Runnable() {
            @Override
            public void run() {
                IDownloadProgress l = listener(info);
                if (l != null) {
                    l.onFailed(e, e.getMessage() != null ? e.getMessage() : e.toString());
                }
            }
        });
    }

    private synchronized IDownloadProgress listener(DownloadInfo info) {
        return listeners.get(info);
    }

    private synchronized void save() {
        if (prefs == null) {
            return;
        }
        JSONArray array = new JSONArray();
        try {
            for (DownloadInfo info : tasks) {
                array.put(new JSONObject()
                        .put("url", info.getUrl())
                        .put("fileSavePath", info.getFileSavePath())
                        .put("fileName", info.getFileName())
                        .put("progress", info.getProgress())
                        .put("fileLength", info.getFileLength())
                        .put("state", info.getState()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        prefs.edit().putString("tasks", array.toString()).apply();
    }
}
