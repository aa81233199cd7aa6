/*
 * Uploads files in 1 MiB chunks, with at most 10 chunk requests in flight across all files.
 * Callers first ask the server through checkFileUpLoadChuck which chunk indexes are needed, then
 * pass them to addUploadFile, which records them under an md5 key in uploadFiles and calls
 * upload(). upload() starts an UpLoadChuckTask for each chunk not yet started while requestList
 * holds fewer than 10. The inner ManagerListener receives every task's events: a success removes
 * the chunk and refills the freed slot, a file succeeds when its list is empty, and an error drops
 * the whole file. Progress and results are forwarded to the outer mListener.
 */
package cn.pritavio.pujin.uploadchucks;

import android.os.Handler;
import android.text.TextUtils;

import cn.pritavio.pujin.app.api.Api;
import cn.pritavio.pujin.app.utils.third.LogUtils;
import cn.pritavio.pujin.app.utils.third.Utils;
import cn.pritavio.pujin.entity.CheckFileChuckResultBean;
import cn.pritavio.pujin.utils.AppSpUtils;

import com.jess.arms.base.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UploadManager管理类，按分片上传文件。
 */

public class UploadManager {
    private OkHttpClient mClient;
    private UploadTaskListener mListener;
    static UploadManager manager;
    /**
     * Chunk size in bytes (1048576). It is used for offsets, chunk counts and progress math, and
     * is sent to the server as chunkSize.
     */
    private static int blockLength = 1024 * 1024;//1M分段
    private String TAG = "UploadManager";

    public static final UploadManager getInstance() {
        if (manager == null) {
            synchronized (UploadManager.class) {
                if (manager == null) {
                    manager = new UploadManager();
                }
            }
        }
        return manager;
    }

    /**
     * Builds, but does not start, a task for one chunk that posts to file_part2 and reports to a
     * new ManagerListener.
     */
    private UpLoadChuckTask upLoadChuckTask(File file, int chuck, String md5, String totalLength, String ext) {
        UpLoadChuckTask.Builder builder = new UpLoadChuckTask.Builder()
                .setBlockLength(blockLength)
                .setChunck(chuck)
                .setFile(file)
                .setUrl(Api.BASE_URL + "/upload/file_part2")
                .setClient(mClient)
                .setListener(new ManagerListener())
                .setMd5(md5)
                .setParams(getParams(file, md5, chuck, totalLength, ext));
        return builder.build();
    }

    private Map<String, String> getParams(File file, String md5, int chuck, String totalLength, String ext) {
        Map<String, String> params = new HashMap<>();
        // Needs stored login data; the userId is read from it on every chunk.
        params.put("userId", AppSpUtils.getInstance().getLoginData().getUserId());
        params.put("fileMd5", "" + md5);
        params.put("chunk", "" + chuck);
        // chunksTotal is recomputed from the file's current length for every chunk.
        params.put("chunksTotal", "" + getChuckCount(file));
        params.put("totalBytes", totalLength);
        params.put("fileExt", ext);
        return params;
    }

    /**
     * Ceiling of length / blockLength: 2621440 bytes is 2 full blocks plus a remainder, so 3;
     * 2097152 bytes gives exactly 2; an empty file gives 0.
     */
    private int getChuckCount(File file) {
        int chuckCount = 0;
        if (file.length() % blockLength == 0) {
            chuckCount = (int) (file.length() / blockLength);
        } else {
            chuckCount = (int) (file.length() / blockLength) + 1;

        }
        return chuckCount;
    }

    /**
     * Maps an md5 key to a file and then to its chunk states that are pending or in flight. A
     * state leaves the list only when its chunk succeeds. The whole entry is removed when the list
     * empties or when any chunk of the file fails.
     */
    private Map<String, Map<File, List<ChuckStates>>> uploadFiles;

    public void setmListener(UploadTaskListener mListener) {
        this.mListener = mListener;
    }

    private UploadManager() {
        initOkhttpClient();
        uploadFiles = new HashMap<>();
    }

    private void initOkhttpClient() {
        mClient = ((BaseApplication)Utils.getContext()).getAppComponent().okHttpClient();
    }


    /**
     * Chunk states started and not yet finished, across all files; its size is the concurrency cap
     * checked in upload().
     */
    private List<ChuckStates> requestList = new ArrayList<>();

    class ManagerListener implements UploadTaskListener {
        @Override
        public void onUploading(File file, String md5,int progress, int chuck) {
            if (!uploadFiles.containsKey(md5)) return;//文件已因出错被移除
            List<ChuckStates> chuckStates = uploadFiles.get(md5).get(file);
            // The pending list still includes the chunk in progress, so haveUploaded actually
            // holds the bytes not yet confirmed.
            double totalLength = file.length();
            double haveUploaded = blockLength * chuckStates.size();
            // Only files of up to 6 blocks (6 MiB) get this in-chunk progress; larger files report
            // progress only from onUploadSuccess.
            if (totalLength / blockLength <= 6) {//文件较小情况下，做一个精准的进度回调
                long upLoadSize = (long) (progress / 100.0 * blockLength);
                // Example: a 3145728-byte file with 2 pending chunks and the current chunk at 50%
                // gives upLoadSize 524288, and (1 - (2097152 - 524288) / 3145728) * 100 = 50.
                int petitProgress = (int) ((1 - (haveUploaded - upLoadSize) / totalLength) * 100);
                LogUtils.d(TAG, "小于6片时，精细进度 = " + petitProgress);
                if (mListener != null)
                    mListener.onUploading(file,md5, petitProgress, chuck);
            }
        }

        @Override
        public void onUploadSuccess(File file, int chuck, Response response, String md5) {
            Integer currentChuck = chuck;
            if (!uploadFiles.containsKey(md5)) return;//文件已因出错被移除
            List<ChuckStates> chuckStates = uploadFiles.get(md5).get(file);
            ChuckStates stateUpLoaded = null;
            // Scans every state without stopping, so if the index appears more than once, the last
            // match wins.
            for (ChuckStates states : chuckStates) {
                if (states.getChuck().equals(currentChuck)) {
                    stateUpLoaded = states;
                }
            }
            // Removing the state from both lists frees a slot, and upload() refills it before
            // progress is reported. A repeated success for a chunk already removed skips this step
            // but still reports progress.
            if (stateUpLoaded != null) {
                chuckStates.remove(stateUpLoaded);
                requestList.remove(stateUpLoaded);
                upload();
            }
            double totalLength = file.length();
            double haveUploaded = (double) blockLength * (double) chuckStates.size();
            // Share of bytes no longer pending: a 3145728-byte file with 1 chunk left gives (1 -
            // 1048576 / 3145728) * 100 = 66.
            int progress = (int) ((1 - haveUploaded / totalLength) * 100);
            if (mListener != null)
                mListener.onUploading(file,md5, progress, chuck);
            // The file counts as done only when every listed chunk has succeeded; the outer
            // success carries the last chunk's index and response.
            if (chuckStates.size() == 0) {
                uploadFiles.remove(md5);
                if (mListener != null)
                    mListener.onUploadSuccess(file, chuck, response,md5);
            }

        }

        @Override
        public void onError(Exception e, File file, int chuck,String md5) {
            // Forwarded before the containsKey check, so every failing chunk of a file reaches the
            // outer listener, even after the file was dropped.
            if (mListener != null)
                mListener.onError(e, file, chuck,md5);
            if (uploadFiles.containsKey(md5)) {
                // Frees the slots of all this file's states; requests already sent keep running,
                // and their later callbacks are ignored because the md5 key is gone.
                requestList.removeAll(uploadFiles.get(md5).get(file));
                uploadFiles.remove(md5);
                upload();
            }
        }
    }

    private String getFileExt(File file) {
        String fileName = file.getName();
        // Returns the text after the last dot, with a dot in front: "a.tar.gz" gives ".gz", and a
        // name with no dot such as "readme" gives ".readme".
        String suffix = fileName.substring(fileName.lastIndexOf(".") + 1);
        return "." + suffix;

    }

    /**
     * Once the md5 callback fires, registers the given chunk indexes under the caller's parmasMd5.
     * If that key is already present, its list is kept unchanged and upload() simply runs again.
     */
    public UploadManager addUploadFile(File file, List<Integer> chuks,String parmasMd5) {
        Md5Utils.getFileMd5(file, new Md5Utils.OnMd5Listener() {
            @Override
            public void onMd5(String md5) {
                if (!uploadFiles.keySet().contains(parmasMd5)) {
                    Map<File, List<ChuckStates>> chuckFile = new HashMap<>();
                    List<ChuckStates> states = new ArrayList<>();
                    for (Integer i : chuks) {
                        ChuckStates state = new ChuckStates();
                        state.setChuck(i);
                        state.setUpLoading(false);
                        states.add(state);
                    }
                    chuckFile.put(file, states);
                    uploadFiles.put(parmasMd5, chuckFile);
                }
                upload();
            }
        });

        return this;
    }
    /**
     * Same as the other overload, but keyed by the md5 that Md5Utils reports for the file; new
     * states start as not uploading, so upload() picks them up.
     */
    public UploadManager addUploadFile(File file, List<Integer> chuks) {
        Md5Utils.getFileMd5(file, new Md5Utils.OnMd5Listener() {
            @Override
            public void onMd5(String md5) {
                if (!uploadFiles.keySet().contains(md5)) {
                    Map<File, List<ChuckStates>> chuckFile = new HashMap<>();
                    List<ChuckStates> states = new ArrayList<>();
                    for (Integer i : chuks) {
                        ChuckStates state = new ChuckStates();
                        state.setChuck(i);
                        state.setUpLoading(false);
                        states.add(state);
                    }
                    chuckFile.put(file, states);
                    uploadFiles.put(md5, chuckFile);
                }
                upload();
            }
        });

        return this;
    }

    /**
     * upload 根据分片标识上传
     *
     * @return
     */
    private UploadManager upload() {
        // Starts chunks not yet marked uploading, while fewer than 10 are in flight (requestList).
        for (String fileMd5 : uploadFiles.keySet()) {
            Map<File, List<ChuckStates>> fiels = uploadFiles.get(fileMd5);
            for (File file : fiels.keySet()) {
                for (ChuckStates states : fiels.get(file)) {
                    // break leaves only the innermost loop; the outer loops continue, but every
                    // later inner pass stops at its first state.
                    if (requestList.size() >= 10) {//最大支持上传10个请求
                        break;
                    }
                    if (!states.isUpLoading()) {
                        // Added to requestList before the task runs, and run() only enqueues the
                        // call, so the loop goes on without waiting for the network.
                        requestList.add(states);
                        upLoadChuckTask(file, states.getChuck(), fileMd5, "" + file.length(),
                                getFileExt(file)).run();
                        // Marked after run() so later upload() passes skip this chunk while it is
                        // in flight; it stays marked until it is removed on success or with its
                        // file on error.
                        states.setUpLoading(true);
                    }
                }
            }
        }

        return this;
    }

    /**
     * 向服务器检测文件，判断哪些分片需要上传，通过监听回调结果
     */
    public void checkFileUpLoadChuck(String action, String dirKey, File file, String md5,OnCheckListener listener) {
        LogUtils.d(TAG,md5+" \n chucks = "+getChuckCount(file) +"\n 后缀名："+getFileExt(file));
        // Sends the same chunk count, chunk size and extension that the chunk uploads use; a null
        // or empty dirKey is sent as an empty string.
        RequestBody formBody = new FormBody.Builder()
                .add("action", action)
                .add("fileMd5", md5)
                .add("chunksTotal", String.valueOf(getChuckCount(file)))
                .add("chunkSize", String.valueOf(blockLength))
                .add("fileExt",getFileExt(file))
                .add("dirKey", TextUtils.isEmpty(dirKey) ? "" : dirKey)
                .build();
        Request request = new Request.Builder().url(Api.BASE_URL + "/upload/file_merge2").post(formBody).build();
        LogUtils.d(TAG,request.url()+ getRequestParams(request));
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every listener call is posted to mHandler, so it runs on that handler's looper
                // and not on OkHttp's thread.
                mHandler.post(() -> listener.onFailure(e,file));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String body = response.body().string();
                    LogUtils.d("response.body().toString() = "+body);
                    try {
                        JSONObject object = new JSONObject(body);
                        int code = object.getInt("code");
                        String msg = object.getString("msg");
                        if (code != 0) {
                            // A non-zero code counts as a failure, and an empty msg is replaced by
                            // a fixed message.
                            mHandler.post(() -> listener.onFailure(new Throwable(TextUtils.isEmpty(msg)
                                    ? "服务器处理图片错误，请选择其他图片上传" : msg),file));
                        } else {
                            JSONObject result = object.getJSONObject("data");
                            CheckFileChuckResultBean bean = new CheckFileChuckResultBean();
                            String isExists = result.getString("isExists");
                            bean.setIsExists(isExists);
                            // When isExists is "0", the data array of chunk indexes is collected,
                            // ready to pass to addUploadFile. Any other value reads ossKey and
                            // fileMd5 instead and leaves data unset.
                            if (isExists.equals("0")) {
                                JSONArray jsonArray = result.getJSONArray("data");
                                List<Integer> chucks = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    chucks.add(jsonArray.getInt(i));
                                }
                                bean.setData(chucks);
                            } else {
                                bean.setOssKey(result.getString("ossKey"));
                                bean.setFileMd5(result.getString("fileMd5"));
                            }
                            mHandler.post(() -> listener.onResult(bean));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Malformed JSON, or a missing field such as code, msg or data, is
                        // reported as a failure.
                        mHandler.post(() -> listener.onFailure(e,file));
                    }
                } else {
                    // Closed explicitly because the body is not read on this path.
                    response.close();
                    mHandler.post(() -> listener.onFailure(new Throwable(response.message()),file));
                }
            }

        });
    }

    /**
     * Builds a log suffix such as "| RequestParams:{action=...,fileMd5=...}" from the URL-encoded
     * form fields, with the trailing comma removed. A non-POST request or a non-form body gives
     * empty braces.
     */
    private String getRequestParams(Request request) {
        String method = request.method();
        StringBuilder sb = new StringBuilder();
        if ("POST".equals(method)) {
            RequestBody requestBody = request.body();
            if (requestBody instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                for (int i = 0; i < body.size(); i++) {
                    sb.append(body.encodedName(i) + "=" +body.encodedValue(i)+",");
                }
                sb.delete(sb.length() - 1, sb.length());
            }
        }
        return "| RequestParams:{" + sb.toString() + "}";
    }

    /**
     * 检测分片的返回接口
     */
    public interface OnCheckListener {
        void onResult(CheckFileChuckResultBean result);
        void onFailure(Throwable e,File file);
    }

    /**
     * Created with the looper of whichever thread constructs the manager, which is the first
     * caller of getInstance(); that thread needs a Looper.
     */
    private Handler mHandler = new Handler();
    /**
     * Detaches the outer listener and cancels every queued and running call on this client's
     * dispatcher, not only upload calls. uploadFiles and requestList are left unchanged; cancelled
     * chunk calls fail through onFailure and then reach ManagerListener.onError.
     */
    public void cancleAllCall(){
        mListener = null;
        mClient.dispatcher().cancelAll();
    }
}
