/*
 * Shows one signed report passed in the launching intent and plays its video. onCreate runs three
 * steps in order: bind views and build the player, fill the fields and set the video source from
 * the extras, then attach the click listeners. Play prepares the player on first use, and re-sign
 * forwards the same report to the signing screen. The surface callback gives the player its
 * display, and onDestroy stops and releases it.
 */
package com.ellezo.remotesign.account.customer;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.SplashActivity;
import com.ellezo.remotesign.bean.result.ReportResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.sign.launch.view.LaunchSignActivity;
import com.ellezo.remotesign.utils.Commons;

import java.io.IOException;

public class ReportDetailActivity extends BaseActivity implements SurfaceHolder.Callback {


    private ImageView mSignTypeIv;
    private ImageView mSignStatusIv;
    private TextView mReportName;
    private TextView mReportIdno;
    private TextView mReportManagerTv;
    private TextView mReportTimeTv;
    private Button mReSignBtn;
    private MediaPlayer mMediaPlayer;
    /**
     * Set after the first successful prepare, so later plays only call start.
     */
    private boolean mPrepared;
    private ReportResult.Report mResult;
    private ImageView mVideoPlayIv;
    private SurfaceView mReportVidedoSv;
    private final String TAG = ReportDetailActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        initView();
        initDate();
        initEvent();
    }

    private void initView() {
        mReportVidedoSv = (SurfaceView) findViewById(R.id.sv_report_detail);
        mVideoPlayIv = (ImageView) findViewById(R.id.iv_report_detail_play);
        mSignTypeIv = (ImageView) findViewById(R.id.iv_report_detail_type);
        mSignStatusIv = (ImageView)findViewById(R.id.iv_report_detail_status);
        mReportName = (TextView) findViewById(R.id.tv_report_detail_name);
        mReportIdno = (TextView) findViewById(R.id.tv_report_detail_idno);
        mReportManagerTv = (TextView) findViewById(R.id.tv_report_detail_manager);
        mReportTimeTv = (TextView) findViewById(R.id.tv_report_detail_time);
        mReSignBtn = (Button)findViewById(R.id.btn_report_detail_resign);
        // Created before initDate, because setVideoSource needs it to exist; the completion
        // listener brings the play icon back once playback ends.
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mVideoPlayIv.setVisibility(View.VISIBLE);
            }
        });
        mMediaPlayer.setLooping(false);
        // Lets surfaceCreated attach the player to this view once its surface exists.
        mReportVidedoSv.getHolder().addCallback(this);
    }

    private void initDate() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                // A missing key gives null, which updateDetail skips; a value of another type
                // throws ClassCastException and shows the error text. With no extras at all,
                // nothing is filled in.
                mResult = (ReportResult.Report) bundle.get("report_detail");
                updateDetail(mResult);
            } catch (Exception e) {
                showErrorInfo(getResources().getString(R.string.detail_error));
            }
        }
    }

    private void updateDetail(ReportResult.Report mResult) {
        if (null != mResult) {
            mReportName.setText(mResult.getClientName());
            mReportIdno.setText(mResult.getClientIdCard());
            mReportManagerTv.setText(getResources().getString(R.string.detail_sign_manager)+mResult.getOperatorName());
            mReportTimeTv.setText(Commons.getFormatTime(mResult.getCreateDate()));
            // An isAutoSign of 1 picks the reverse image; any other value picks the plain one. The
            // status image works the same way, keyed on a status of 2.
            mSignTypeIv.setImageResource(mResult.getIsAutoSign() == 1 ? R.mipmap.allimage_mycustomerdetailtworeverse : R.mipmap.allimage_mycustomerdetailtwo);
            mSignStatusIv.setImageResource(mResult.getStatus() == 2 ? R.mipmap.allimage_mycustomerdetailthreereverse:R.mipmap.allimage_mycustomerdetailthree);
            setVideoSource(mResult.getJointVideo());
        }
    }

    private void setVideoSource(String jointVideo) {
        if (!TextUtils.isEmpty(jointVideo)) {
            try {
                // Only a non-empty URL is set. If it is empty or fails, the player is never given
                // a source, and playVideo's prepare later throws and shows the player error.
                mMediaPlayer.setDataSource(this, Uri.parse(jointVideo));
            } catch (IOException e) {
                showErrorInfo(getResources().getString(R.string.detail_video_error));
            }
        }
    }

    private void initEvent() {
        findViewById(R.id.fl_detail_back).setOnClickListener(new ReportDetailActivity$2(this));
        mVideoPlayIv.setOnClickListener(new ReportDetailActivity$3(this));
        mReSignBtn.setOnClickListener(new ReportDetailActivity$4(this));
    }

    final void playVideo() {
        mVideoPlayIv.setVisibility(View.GONE);
        try {
            // prepare runs once per player. Later starts after playback has completed replay from
            // the start, without preparing again.
            if (!mPrepared) {
                mMediaPlayer.prepare();
                mPrepared = true;
            }
            mMediaPlayer.start();
        } catch (Exception e) {
            showErrorInfo(getResources().getString(R.string.detail_video_player_error));
        }

    }

    final void resign() {
        Intent intent = new Intent();
        intent.setClass(this,LaunchSignActivity.class);
        // The report goes in under the same "report_detail" key that initDate reads, so the
        // signing screen gets it the same way.
        Bundle bundle = SplashActivity.getLaunchExtras();
        bundle.putSerializable("report_detail",mResult);
        intent.putExtras(bundle);
        startActivity(intent);
        // Closes this screen so that back from the signing screen does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                // Stop runs only while playing. Release follows either way, and any failure is
                // ignored.
                mMediaPlayer.release();
            }
        }catch (Exception e){
            // the player is dropped below either way
        }finally {
            // Nulling the field makes later surface callbacks skip the released player.
            mMediaPlayer = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The display is set whenever a surface is created, so a new surface after the old one is
        // destroyed is attached again.
        if (mMediaPlayer != null)
            mMediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}
