/*
 * Re-encodes an image file as JPEG, lowering quality until it fits a size limit in KB, and writes
 * it back to the same path in an AsyncTask. Callers set a listener with with() and then call
 * startCompress, which decodes the bitmap on the calling thread. The listener is told when work
 * starts, then gets the output path, or null on failure. The listener stays set for later calls
 * until it is replaced.
 */
package cn.pritavio.pujin.uploadchucks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

/**
 * One shared instance holds the path, bitmap, size limit and listener from the latest startCompress
 * call; each task copies them when it is created, so a later call doesn't change an earlier task.
 */
public class LGImgCompressor {
    private  String mFilePath;
    private long mMaxFileSize;
    //单例模式
    private static LGImgCompressor instance;
    private Bitmap actualOutBitmap;//解码图像
    private CompressListener compressListener;
    public interface CompressListener {
        void onCompressStart();
        void onCompressEnd(String imageOutPath);
    }

    private LGImgCompressor() {
    }

    public static LGImgCompressor getInstance() {
        if (instance == null) {
            synchronized (LGImgCompressor.class) {
                if (instance == null) {
                    instance = new LGImgCompressor();
                }
            }
        }
        return instance;
    }
    /**
     * 压缩图片
     */
    private String compressImage(Bitmap actualOutBitmap, String mFilePath, long mMaxFileSize) {
        // decodeFile gives null for an unreadable image, so no file is written and the listener
        // receives null.
        if (actualOutBitmap == null) {
            return null;
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int options = 100;
        actualOutBitmap.compress(Bitmap.CompressFormat.JPEG, options, os);//把压缩后的数据存放到os中
        int length = os.toByteArray().length;//获取byte长度

        // Quality steps down by 5 from 100, so there are at most 20 re-encodes. At 0 the loop
        // stops even if the result is still too big. The integer division lets up to 1023 extra
        // bytes pass: with a limit of 200, 205823 bytes gives 200 and stops.
        while (length/1024 > mMaxFileSize) {
            os.reset();//重置os即清空os
            options = Math.max(0, options - 5);
            actualOutBitmap.compress(Bitmap.CompressFormat.JPEG, options, os);
            length = os.toByteArray().length;
            if (options == 0)
                break;
        }
        FileOutputStream fos = null;
        try {
            // The path is the input image's own path, so the original file is overwritten.
            fos = new FileOutputStream(mFilePath);
            fos.write(os.toByteArray());
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return mFilePath;

    }


    public void startCompress(String imgFilePath, long maxFileSize) {
        mFilePath = imgFilePath;//设置压缩完成后图片输出的文件路径
        // The full-size bitmap is decoded here on the caller's thread, before the background task
        // starts.
        actualOutBitmap = BitmapFactory.decodeFile(imgFilePath);
        this.mMaxFileSize = maxFileSize;
        new CompressTask().execute(imgFilePath);//开启异步压缩
    }

    public LGImgCompressor with(CompressListener compressListener) {
        this.compressListener = compressListener;
        return this;
    }

    private class CompressTask extends AsyncTask<String, Void, String> {
        /**
         * These initializers run when startCompress constructs the task, taking the values current
         * at that moment.
         */
        private final Bitmap bitmap = actualOutBitmap;
        private final long maxFileSize = mMaxFileSize;
        private final CompressListener listener = compressListener;

        @Override
        protected String doInBackground(String... params) {
            return compressImage(bitmap, params[0], maxFileSize);
        }
        @Override
        protected void onPreExecute() {
            if (listener != null) {
                listener.onCompressStart();
            }
        }

        @Override
        protected void onPostExecute(String imageOutPath) {
            if (listener != null) {
                listener.onCompressEnd(imageOutPath);
            }
        }

    }

}
