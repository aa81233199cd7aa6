/*
 * Records audio and video from a camera opened elsewhere, using MediaRecorder. configMediaRecoder
 * must be called before startRecord. startRecord unlocks the camera for the recorder and starts
 * writing to the given path. stopRecord stops the recording and releases the recorder. isRecording
 * keeps a second start from running while one is active.
 */
package com.ellezo.remotesign.sign.autosign;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 自助签约录像：在已打开的相机上用MediaRecorder录制音视频
 */
public class SignMediaRecoder {
    private static final String TAG = SignMediaRecoder.class.getSimpleName();

    private MediaRecorder mMediaRecorder;
    private SurfaceHolder mSurfaceHolder;
    private Camera mCamera;
    private boolean isFrontCamera;
    private boolean isRecording = false;

    /**
     * 设置录像使用的预览界面和相机
     */
    public void configMediaRecoder(SurfaceHolder surfaceHolder, Camera camera, boolean isFrontCamera) {
        mSurfaceHolder = surfaceHolder;
        mCamera = camera;
        this.isFrontCamera = isFrontCamera;
    }

    /**
     * 开始录像
     *
     * @param path 视频文件路径
     */
    public void startRecord(String path) {
        // No-op when no camera has been configured or a recording is already running.
        if (mCamera == null || isRecording) {
            return;
        }
        mMediaRecorder = new MediaRecorder();
        // Android requires the camera to be unlocked before MediaRecorder can take it through
        // setCamera.
        mCamera.unlock();
        mMediaRecorder.setCamera(mCamera);
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        // Front maps to camera id 1 and rear to camera id 0; that id is used to look up the
        // recording profile.
        int cameraId = isFrontCamera ? 1 : 0;
        // 480P is preferred, with a fallback to QUALITY_HIGH on devices that lack a 480P profile.
        int quality = CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_480P)
                ? CamcorderProfile.QUALITY_480P : CamcorderProfile.QUALITY_HIGH;
        mMediaRecorder.setProfile(CamcorderProfile.get(cameraId, quality));
        // 竖屏录制：后置相机旋转90度，前置相机旋转270度
        mMediaRecorder.setOrientationHint(isFrontCamera ? 270 : 90);
        mMediaRecorder.setOutputFile(path);
        // Sources, profile, orientation, output file and preview surface are all set before
        // prepare, which MediaRecorder requires.
        mMediaRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());
        try {
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            isRecording = true;
        } catch (IOException | RuntimeException e) {
            Log.d(TAG, "Error starting record: " + e.getMessage());
            releaseRecorder();
            mCamera.lock();
        }
    }

    /**
     * 停止录像并释放录像资源
     */
    public void stopRecord() {
        // Returns when no recorder exists, for example when start never ran or already failed.
        if (mMediaRecorder == null) {
            return;
        }
        if (isRecording) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                // 录制时间过短时没有有效数据，stop会抛出异常
                Log.d(TAG, "Error stopping record: " + e.getMessage());
            }
            isRecording = false;
        }
        releaseRecorder();
    }

    /**
     * Resets and releases the recorder, then nulls it so stopRecord's guard treats recording as
     * finished.
     */
    private void releaseRecorder() {
        mMediaRecorder.reset();
        mMediaRecorder.release();
        mMediaRecorder = null;
    }
}
