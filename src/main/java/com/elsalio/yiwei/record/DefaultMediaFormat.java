/*
 * Builds MediaFormat settings for encoding: H.264 video at 1280x720 and mono AAC-LC audio. Each
 * call creates a new instance, so a caller can change the one it gets without affecting later
 * calls.
 */
package com.elsalio.yiwei.record;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

public class DefaultMediaFormat {

    public static MediaFormat getDefaultVideoFormat() {
        int width = 1280;
        int height = 720;
        MediaFormat videoMediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        // The Surface color format means frames are fed through an input Surface rather than
        // through byte buffers.
        videoMediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // 6000000 bits per second is about 750 KB of encoded video each second.
        videoMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 6000000);
        videoMediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        // The key frame interval is in seconds, so at 30 fps a sync frame comes about every 300
        // frames.
        videoMediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 10);
        return videoMediaFormat;
    }

    public static MediaFormat getDefaultAudioFormat(){
        MediaFormat audioMediaFormat = new MediaFormat();
        audioMediaFormat.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
        audioMediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        audioMediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, 44100);
        audioMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 128000);
        audioMediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1);
        audioMediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16384 );
        return audioMediaFormat;
    }
}
