/*
 * Wraps an OkHttp RequestBody so a listener learns how many bytes have been written as the body
 * goes to the sink. Content type and length are passed straight through to the wrapped body.
 * writeTo puts a counting ForwardingSink between the wrapped body and the real sink, so callbacks
 * run on whatever thread OkHttp writes on.
 */
package cn.pritavio.pujin.uploadchucks;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 包装 RequestBody，写出时回调已写字节数、总字节数和是否写完（在 OkHttp 的线程上）。
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody requestBody;
    private final ProgressListener listener;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once before writing. If the wrapped body reports -1 for an unknown length, written
        // never equals total and done stays false.
        long total = contentLength();
        BufferedSink progressSink = Okio.buffer(new ForwardingSink(sink) {
            long written = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                // done is true only when the count reaches total exactly; for example, a 1000-byte
                // body written as 512 then 488 reports done on the second call.
                listener.onProgress(written, total, written == total);
            }
        });
        requestBody.writeTo(progressSink);
        // progressSink keeps its own buffer; without this flush its tail bytes would stay there,
        // never forwarded or counted.
        progressSink.flush();
    }

    public interface ProgressListener {
        void onProgress(long written, long total, boolean done);
    }
}
