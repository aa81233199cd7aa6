/*
 * Uploads one chunk of a file as a multipart POST and reports progress, success or failure back on
 * the main thread. A Builder fills the fields, and run() reads the chunk at offset
 * chuck*blockLength, wraps it in a progress-reporting body, adds the text params and enqueues the
 * call on the given OkHttpClient. Each network callback writes the shared fields progress,
 * sucResponse, error and uploadStatus, then posts uploadStatus as a message. The main-thread
 * handler reads those fields and calls the listener. run() is meant to be called once per task.
 */
package cn.pritavio.pujin.uploadchucks;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.pritavio.pujin.app.utils.third.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模仿OKHttp3 的Call 的设计，本Task的使用一次性。如果使用Builder创建后，需要run()方法中开启上传任务，
 * 同一Task不要多次调用run方法，完成后会进行回调，通过回调知道上传的状态。
 */

public class UpLoadChuckTask {
    /**
     * Sent as extra text form parts before the file part; a null or empty map adds none.
     */
    private Map<String, String> params;
    int blockLength;
    /**
     * Zero-based chunk index; it selects the byte offset and is passed back in every listener
     * call.
     */
    private int chuck;
    private File file;
    private OkHttpClient mClient;
    private String url;
    private UploadTaskListener mListener;
    private String id;
    private String md5;
    private static String FILE_MODE = "rwd";
    /**
     * Built once when the class loads, so every task in the process shares the same boundary text,
     * which also goes into MEDIA_TYPE_MARKDOWN.
     */
    static String BOUNDARY = "----------" + System.currentTimeMillis();

    /**
     * Content type given to the chunk bytes part itself; the outer request body gets its own form
     * type and boundary from MultipartBody.Builder.
     */
    public static final MediaType MEDIA_TYPE_MARKDOWN
            = MediaType.parse("multipart/form-data;boundary=" + BOUNDARY);

    String TAG = "UpLoadChuckTask";

    /**
     * Copies every Builder value as is: unset ints stay 0 and unset references stay null.
     */
    private UpLoadChuckTask(Builder builder) {
        mBuilder = builder;
        this.params = mBuilder.params;
        this.mClient = mBuilder.client;
        this.id = mBuilder.id;
        this.url = mBuilder.url;
        this.chuck = mBuilder.chunck;
        setmListener(mBuilder.listener);
        this.file = mBuilder.file;
        this.blockLength = mBuilder.blockLength;
        this.md5 = builder.md5;
    }

    private Builder mBuilder;

    public static class Builder {
        private String url;
        private int chunck;
        private File file;
        public Map<String, String> params;
        public int blockLength;
        public OkHttpClient client;
        private String id;
        private String md5;
        private UploadTaskListener listener;

        public Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public Builder setBlockLength(int blockLength) {
            this.blockLength = blockLength;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setFile(File file) {
            this.file = file;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setChunck(int chunck) {
            this.chunck = chunck;
            return this;
        }


        public Builder setListener(UploadTaskListener listener) {
            this.listener = listener;
            return this;
        }

        public UpLoadChuckTask build() {
            return new UpLoadChuckTask(this);
        }
    }

    /**
     * Written on OkHttp's threads and read later by mHandler, so the handler sees the value the
     * field holds when the message is handled, not when it was sent.
     */
    private int progress;
    private int uploadStatus;
    private Response sucResponse;
    private IOException error;

    public void run() {
        try {
            // The offset is computed as a long: chunk 3000 with blockLength 1048576 gives
            // 3,145,728,000, which would overflow an int.
            byte[] mBlock = FileUtils.getBlock((long) chuck * blockLength, file, blockLength);
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            RequestBody requestBody = new ProgressRequestBody(
                    RequestBody.create(MEDIA_TYPE_MARKDOWN, mBlock),
                    (upLoadLength, totalLength, isFinish) -> {
                        uploadStatus = UploadStatus.DOWNLOAD_STATUS_UPLOADING;
                        // Percentage of this chunk's body written so far; for example, 524288 of
                        // 1048576 bytes gives 50.
                        progress = (int) (upLoadLength * 100 / totalLength);
                        onCallBack();
                    });
            addParams(builder, params);
            // The file part comes after the param parts and is named "file" with the file's own
            // name, whichever chunk is sent.
            builder.addFormDataPart("file", file.getName(), requestBody);

            final Request request = new Request.Builder()
                    .url(url)
                    .post(builder.build())
                    .build();

            // enqueue returns at once and its callbacks arrive on an OkHttp worker thread, which
            // is why results go through mHandler.
            mClient.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    error = e;
                    uploadStatus = UploadStatus.UPLOAD_STATUS_ERROR;
                    onCallBack();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // string() consumes the body, so this is the only place it can be read.
                    String body = response.body().string();
                    LogUtils.d(TAG, body + "\n  chuck = " + chuck);
                    // An HTTP error or a refused chunk (code != 0) is a failed chunk, not an uploaded one.
                    String msg = response.message();
                    // Stays false if the body is not JSON or has no code, so such a reply counts
                    // as a failure. If code parses but msg is missing, accepted keeps its value
                    // and msg keeps the HTTP message.
                    boolean accepted = false;
                    try {
                        JSONObject object = new JSONObject(body);
                        accepted = object.getInt("code") == 0;
                        msg = object.getString("msg");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (!response.isSuccessful() || !accepted) {
                        error = new IOException(msg);
                        uploadStatus = UploadStatus.UPLOAD_STATUS_ERROR;
                        onCallBack();
                        return;
                    }
                    sucResponse = response;
                    uploadStatus = UploadStatus.DOWNLOAD_STATUS_SUCCESS;
                    onCallBack();
                }
            });
        } catch (Exception e) {
            // Any exception while reading the block or building the request is reported as an
            // error, and no network call is made.
            uploadStatus = UploadStatus.UPLOAD_STATUS_ERROR;
            onCallBack();
            e.printStackTrace();
        }
    }

    /**
     * Bound to the main looper, so listener methods always run on the UI thread. msg.what carries
     * the UploadStatus value, and any other value is ignored.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (mListener != null) {
                switch (msg.what) {
                    case UploadStatus.DOWNLOAD_STATUS_SUCCESS:
                        mListener.onUploadSuccess(file, chuck, sucResponse,md5);
                        break;
                    case UploadStatus.DOWNLOAD_STATUS_UPLOADING:
                        mListener.onUploading(file,md5, progress, chuck);
                        break;
                    case UploadStatus.UPLOAD_STATUS_ERROR:
                        mListener.onError(error, file, chuck,md5);
                        break;
                }
            }
        }
    };

    private void onCallBack() {
        mHandler.sendEmptyMessage(uploadStatus);
    }

    public String getId() {
        // Falls back to url when id is null or empty and stores it, so later calls return the same
        // value.
        if (TextUtils.isEmpty(id)) {
            id = url;
        }
        return id;
    }

    public void setmListener(UploadTaskListener mListener) {
        this.mListener = mListener;
    }

    private void addParams(MultipartBody.Builder builder, Map<String, String> params) {
        if (params == null || params.isEmpty()) return;
        for (String key : params.keySet()) {
            // Each entry becomes its own part with a hand-written Content-Disposition header and
            // no content type.
            builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + key + "\"")
                    , RequestBody.create(null, params.get(key)));
        }
    }

}
