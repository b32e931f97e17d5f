/*
 * Drives one screen recording in a fixed order. The constructor settles the formats and the output
 * path. config builds and prepares a MediaRecorder with the microphone and a surface as sources.
 * startRecord creates a virtual display that mirrors the screen onto that surface and starts the
 * recorder. stopRecord stops and releases the recorder, the display and the projection. Failures
 * are logged rather than thrown, so a caller learns of them only through isRecording staying
 * false.
 */
package com.elsalio.yiwei.record;

import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.util.Log;

import com.elsalio.yiwei.MyApplication;

import java.io.File;
import java.io.IOException;

/**
 * Records the screen and the microphone into an MP4 file through a MediaProjection. Null
 * formats and path fall back to DefaultMediaFormat and a timestamped file in the app's cache.
 */
public class RecordMediator {

    private static final String TAG = "RecordMediator";

    private final MediaFormat mVideoFormat;
    private final MediaFormat mAudioFormat;
    private final String mSavePath;
    private final MediaProjection mMediaProjection;
    private MediaRecorder mMediaRecorder;
    private VirtualDisplay mVirtualDisplay;
    /**
     * Set only after start succeeds. stopRecord uses it to decide whether to call stop, because
     * stop throws on a recorder that never started.
     */
    private boolean mRecording;

    public RecordMediator(MediaFormat videoFormat, MediaFormat audioFormat, String savePath, MediaProjection mediaProjection) {
        mVideoFormat = videoFormat != null ? videoFormat : DefaultMediaFormat.getDefaultVideoFormat();
        mAudioFormat = audioFormat != null ? audioFormat : DefaultMediaFormat.getDefaultAudioFormat();
        // The fallback path is fixed when the object is built, so getSavePath returns the same
        // path before, during and after recording.
        mSavePath = savePath != null ? savePath
                : new File(MyApplication.getContext().getCacheDir(), "record_" + System.currentTimeMillis() + ".mp4").getPath();
        mMediaProjection = mediaProjection;
    }

    /**
     * Prepares the recorder with the formats' size, rates and channel count.
     */
    public void config() {
        // The calls follow MediaRecorder's required order: sources, then output format, then file,
        // encoders and their parameters, then prepare. Calling them out of this order throws
        // IllegalStateException.
        mMediaRecorder = new MediaRecorder();
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setOutputFile(mSavePath);
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        // The video format must contain width, height, bit rate and frame rate. The audio format
        // must contain sample rate, bit rate and channel count.
        mMediaRecorder.setVideoSize(mVideoFormat.getInteger(MediaFormat.KEY_WIDTH), mVideoFormat.getInteger(MediaFormat.KEY_HEIGHT));
        mMediaRecorder.setVideoEncodingBitRate(mVideoFormat.getInteger(MediaFormat.KEY_BIT_RATE));
        mMediaRecorder.setVideoFrameRate(mVideoFormat.getInteger(MediaFormat.KEY_FRAME_RATE));
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mMediaRecorder.setAudioSamplingRate(mAudioFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE));
        mMediaRecorder.setAudioEncodingBitRate(mAudioFormat.getInteger(MediaFormat.KEY_BIT_RATE));
        mMediaRecorder.setAudioChannels(mAudioFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
        try {
            // A failed prepare is only logged and leaves the recorder unprepared. startRecord's
            // calls then throw, the exception is caught, and mRecording stays false.
            mMediaRecorder.prepare();
        } catch (IOException | IllegalStateException e) {
            Log.e(TAG, "prepare failed", e);
        }
    }

    /**
     * Mirrors the screen into the recorder and starts recording.
     */
    public void startRecord() {
        // Returns without doing anything when config has not run or no projection was given.
        if (mMediaRecorder == null || mMediaProjection == null) {
            return;
        }
        // The system display density is used so the virtual display lays out content as the real
        // screen does.
        int dpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        try {
            // The virtual display draws into the recorder's input surface at the video format's
            // size. AUTO_MIRROR puts the default display's content there.
            mVirtualDisplay = mMediaProjection.createVirtualDisplay(TAG,
                    mVideoFormat.getInteger(MediaFormat.KEY_WIDTH), mVideoFormat.getInteger(MediaFormat.KEY_HEIGHT), dpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mMediaRecorder.getSurface(), null, null);
            mMediaRecorder.start();
            mRecording = true;
        } catch (RuntimeException e) {
            Log.e(TAG, "start failed", e);
        }
    }

    /**
     * Stops and releases everything; the file at getSavePath() is then complete.
     */
    public void stopRecord() {
        // Each resource is checked for null, so stopRecord may run before config or after a failed
        // start.
        if (mMediaRecorder != null) {
            if (mRecording) {
                try {
                    mMediaRecorder.stop();
                } catch (RuntimeException e) {
                    Log.e(TAG, "stop failed", e);
                }
            }
            // release runs even when stop threw, so the recorder's native resources are freed
            // either way.
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mMediaProjection != null) {
            // The projection passed in is also stopped, so the caller's projection ends together
            // with the recording.
            mMediaProjection.stop();
        }
        mRecording = false;
    }

    public boolean isRecording() {
        return mRecording;
    }

    public String getSavePath() {
        return mSavePath;
    }
}
