// Stand-in for PictureSelector (io.github.lucksiege:pictureselector): a screen without views that hands the
// pick to the system gallery (ACTION_GET_CONTENT) and/or camera (ACTION_IMAGE_CAPTURE),
// copies a picked content Uri into the cache, optionally writes a compressed JPEG, and returns RESULT_OK with the
// LocalMedia list (RESULT_CANCELED when nothing was picked).
package com.luck.picture.lib;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MIME_TYPE = "picture_mime_type";
    static final String EXTRA_CAMERA_ONLY = "picture_camera_only";
    static final String EXTRA_SHOW_CAMERA = "picture_show_camera";
    static final String EXTRA_COMPRESS = "picture_compress";

    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_PERMISSION = 2;
    private static final String STATE_CAMERA_FILE = "camera_file";

    private int mMimeType;
    private boolean mCameraOnly;
    private File mCameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMimeType = getIntent().getIntExtra(EXTRA_MIME_TYPE, PictureMimeType.ofImage());
        mCameraOnly = getIntent().getBooleanExtra(EXTRA_CAMERA_ONLY, false);
        if (savedInstanceState != null) {
            String cameraFile = savedInstanceState.getString(STATE_CAMERA_FILE);
            mCameraFile = cameraFile != null ? new File(cameraFile) : null;
            return;
        }
        boolean withCamera = mCameraOnly || getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        if (withCamera && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
        } else {
            launch(withCamera);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (!granted && mCameraOnly) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            launch(granted);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, mCameraFile.getPath());
        }
    }

    private void launch(boolean withCamera) {
        Intent intent;
        if (mCameraOnly) {
            intent = cameraIntent();
        } else if (withCamera) {
            intent = Intent.createChooser(galleryIntent(), "选择")
                    .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent()});
        } else {
            intent = galleryIntent();
        }
        startActivityForResult(intent, REQUEST_PICK);
    }

    private Intent galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (mMimeType == PictureMimeType.ofImage()) {
            intent.setType("image/*");
        } else {
            intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        return intent;
    }

    private Intent cameraIntent() {
        mCameraFile = new File(mediaDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri output = FileProvider.getUriForFile(this, getPackageName() + ".provider", mCameraFile);
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = null;
        if (resultCode == RESULT_OK) {
            try {
                if (data != null && data.getData() != null) {
                    path = localPath(data.getData());
                } else if (mCameraFile != null && mCameraFile.length() > 0) {
                    path = mCameraFile.getPath();
                }
            } catch (IOException e) {
                path = null;
            }
        }
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            String compressPath = getIntent().getBooleanExtra(EXTRA_COMPRESS, false) ? compress(path) : null;
            ArrayList<LocalMedia> result = new ArrayList<>();
            // Always exactly one item, with no cropped path. The library's own gallery screen can
            // return several picked items and cropped copies.
            result.add(new LocalMedia(path, null, compressPath));
            setResult(RESULT_OK, new Intent().putExtra(PictureSelector.EXTRA_RESULT_SELECTION, result));
        }
        finish();
    }

    /** A file path for the picked Uri: the file itself, or a copy of the content in the cache. */
    private String localPath(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File copy = new File(mediaDir(), "PICK_" + System.currentTimeMillis() + "." + (extension != null ? extension : "jpg"));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return copy.getPath();
    }

    /** A JPEG copy (quality 80, longest side at most 1920 px) of an image; null for anything else. */
    private String compress(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > 1920) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        File out = new File(mediaDir(), "CMP_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
        return out.getPath();
    }

    private File mediaDir() {
        File dir = new File(getCacheDir(), "picture_selector");
        dir.mkdirs();
        return dir;
    }
}
