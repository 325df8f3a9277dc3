/*
 * Wraps an ExoPlayer that plays one URI with a video renderer and an audio renderer sharing one
 * extracted sample source. The constructor creates the player and builds and prepares the
 * renderers immediately, so the instance is ready for setSurface and setPlayWhenReady. Surfaces
 * reach the video renderer as player messages through pushSurface. Player state, video size and
 * error events are forwarded to registered Listener objects, and the remaining renderer callbacks
 * are ignored.
 */
package com.elrovex.arms.customAndroidClasses.views;

import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer.CodecCounters;
import com.google.android.exoplayer.DummyTrackRenderer;
import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.audio.AudioTrack;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.util.PlayerControl;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A wrapper around {@link ExoPlayer} that provides a higher level interface.
 */
public class VideoPlayer implements ExoPlayer.Listener, MediaCodecVideoTrackRenderer.EventListener,
        MediaCodecAudioTrackRenderer.EventListener {

    // Constants pulled into this class for convenience.
    public static final int RENDERER_COUNT = 2;
    /**
     * Slots in the renderer array; RENDERER_COUNT must cover both.
     */
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AUDIO = 1;
    /**
     * The buffer totals 256 segments of 64 KiB, or 16,777,216 bytes, passed to the sample source
     * as its buffer size.
     */
    private static final int BUFFER_SEGMENT_SIZE = 64 * 1024;
    private static final int BUFFER_SEGMENT_COUNT = 256;
    private final ExoPlayer player;
    /**
     * Copy-on-write lets listeners be added while an event is being forwarded without breaking the
     * iteration.
     */
    private final CopyOnWriteArrayList<Listener> listeners;
    /**
     * Created on the constructing thread, which therefore needs a Looper; bandwidth and renderer
     * events are posted to it.
     */
    private final Handler mainHandler;
    private final Context context;
    private final String userAgent;
    private final Uri uri;
    private final PlayerControl playerControl;

    private Surface surface;
    /**
     * Target of surface messages; null only until buildRenderer assigns it.
     */
    private TrackRenderer videoRenderer;

    private CodecCounters codecCounters;

    public VideoPlayer(Context context, String userAgent, Uri uri) {
        // 1000 and 5000 are the minimum buffered milliseconds needed to start playback and to
        // resume after a rebuffer.
        player = ExoPlayer.Factory.newInstance(RENDERER_COUNT, 1000, 5000);
        player.addListener(this);
        playerControl = new PlayerControl(player);
        this.context = context;
        this.userAgent = userAgent;
        this.uri = uri;
        mainHandler = new Handler();
        listeners = new CopyOnWriteArrayList<>();

        // Must come after the assignments above, because buildRenderer reads context, userAgent,
        // uri and mainHandler.
        buildRenderer();
    }

    private void buildRenderer() {
        DefaultAllocator allocator = new DefaultAllocator(BUFFER_SEGMENT_SIZE);

        // Build the video and audio renderers.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter(getMainHandler(), null);
        DefaultUriDataSource dataSource = new DefaultUriDataSource(context, bandwidthMeter, userAgent);
        // A single sample source serves both renderers, one track type each.
        ExtractorSampleSource sampleSource = new ExtractorSampleSource(uri, dataSource, allocator,
                BUFFER_SEGMENT_COUNT * BUFFER_SEGMENT_SIZE);

        // Scales video to fit the surface; events from both renderers arrive on mainHandler and go
        // to this object.
        TrackRenderer videoRenderer = new MediaCodecVideoTrackRenderer(sampleSource, null, true,
                MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 5000, null, getMainHandler(), this, 50);
        TrackRenderer audioRenderer = new MediaCodecAudioTrackRenderer(sampleSource, null, true,
                getMainHandler(), this);

        // Build the renderers array.
        TrackRenderer[] renderers = new TrackRenderer[VideoPlayer.RENDERER_COUNT];
        renderers[TYPE_VIDEO] = videoRenderer;
        renderers[TYPE_AUDIO] = audioRenderer;

        for (int i = 0; i < renderers.length; i++) {
            if (renderers[i] == null) {
                // Convert a null renderer to a dummy renderer.
                renderers[i] = new DummyTrackRenderer();
            }
        }

        // Grab the video renderer for later.
        this.videoRenderer = renderers[TYPE_VIDEO];

        // Takes the video renderer's codec counters first and falls back to the audio renderer's.
        CodecCounters codecCounters = null;
        if (this.videoRenderer instanceof MediaCodecTrackRenderer) {
            codecCounters = ((MediaCodecTrackRenderer) videoRenderer).codecCounters;
        } else if (renderers[TYPE_AUDIO] instanceof MediaCodecTrackRenderer) {
            codecCounters = ((MediaCodecTrackRenderer) renderers[TYPE_AUDIO]).codecCounters;
        }
        this.codecCounters = codecCounters;

        // At construction the surface is still null, so video has no output until setSurface sends
        // one; the message is queued before prepare.
        pushSurface(false);
        player.prepare(renderers);
    }

    private Handler getMainHandler() {
        return mainHandler;
    }

    public void release() {
        surface = null;
        player.release();
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        // Non-blocking: the renderer picks up the surface asynchronously.
        pushSurface(false);
    }

    public void blockingClearSurface() {
        surface = null;
        // Waits until the renderer has taken the null surface, so the caller can then let the old
        // surface be destroyed.
        pushSurface(true);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void seekToPos(long desiredPos) {
        player.seekTo(desiredPos);
    }

    public PlayerControl getPlayerControl() {
        Log.v("PlayerControl", "getPlayerControl has been hit");
        return playerControl;
    }

    public void setBackgrounded(boolean backgrounded) {
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    private void pushSurface(boolean blockForSurfacePush) {
        // Guards calls made before buildRenderer assigns the renderer.
        if (videoRenderer == null) {
            return;
        }

        if (blockForSurfacePush) {
            player.blockingSendMessage(
                    videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surface);
        } else {
            player.sendMessage(
                    videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surface);
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Forwards the player's state unchanged to every listener.
        for (Listener listener : listeners) {
            listener.onStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
        for (Listener listener : listeners) {
            listener.onVideoSizeChanged(width, height, pixelWidthHeightRatio);
        }
    }

    @Override
    public void onDroppedFrames(int count, long elapsed) {
        // Do nothing.
    }

    @Override
    public void onDecoderInitializationError(MediaCodecTrackRenderer.DecoderInitializationException e) {
        // Do nothing.
    }

    @Override
    public void onCryptoError(MediaCodec.CryptoException e) {
        // Do nothing.
    }

    @Override
    public void onPlayWhenReadyCommitted() {
        // Do nothing.
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // Errors are only passed on to listeners; nothing else is done here.
        for (Listener listener : listeners) {
            listener.onError(e);
        }
    }

    // MediaCodecVideoTrackRenderer.EventListener implementation

    @Override
    public void onDecoderInitialized(String decoderName, long initializedTimestampMs,
                                     long initializationDurationMs) {
        // Do nothing.
    }

    @Override
    public void onDrawnToSurface(Surface surface) {
        // Do nothing.
    }

    // MediaCodecAudioTrackRenderer.EventListener implementation

    @Override
    public void onAudioTrackInitializationError(AudioTrack.InitializationException e) {
        // Do nothing.
    }

    @Override
    public void onAudioTrackWriteError(AudioTrack.WriteException e) {
        // Do nothing.
    }

    /**
     * Receives the state changes, errors and video size updates that VideoPlayer forwards;
     * register with addListener.
     */
    public static interface Listener {
        public void onStateChanged(boolean playWhenReady, int playbackState);

        public void onError(Exception e);

        public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio);
    }
}
