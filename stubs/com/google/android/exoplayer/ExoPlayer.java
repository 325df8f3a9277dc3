/*
 * Keeps the player's state in memory instead of loading or rendering media: prepare jumps straight
 * to ready, the position follows the elapsed-realtime clock, and listeners hear of changes through
 * posts to the creating thread's looper.
 */
package com.google.android.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ExoPlayer r1, which is not served. It renders and decodes nothing: it keeps the
 * player's state as the calls drive it (prepared, playing, position) and tells its listeners, on
 * the creating thread, of every change of state or of playWhenReady.
 */
public final class ExoPlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_PREPARING = 2;
    public static final int STATE_BUFFERING = 3;
    public static final int STATE_READY = 4;
    public static final int STATE_ENDED = 5;
    public static final long UNKNOWN_TIME = -1;

    public interface Listener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayWhenReadyCommitted();

        void onPlayerError(ExoPlaybackException error);
    }

    public static final class Factory {
        private Factory() {
        }

        public static ExoPlayer newInstance(int rendererCount, int minBufferMs, int minRebufferMs) {
            return new ExoPlayer(rendererCount);
        }
    }

    private final int rendererCount;
    private final Handler eventHandler;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long positionSetAtMs;

    private ExoPlayer(int rendererCount) {
        this.rendererCount = rendererCount;
        Looper looper = Looper.myLooper();
        eventHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void prepare(TrackRenderer... renderers) {
        if (renderers.length != rendererCount) {
            throw new IllegalArgumentException("expected " + rendererCount + " renderers");
        }
        setState(STATE_PREPARING);
        setState(STATE_READY);
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        positionMs = getCurrentPosition();
        positionSetAtMs = SystemClock.elapsedRealtime();
        this.playWhenReady = playWhenReady;
        notifyListeners();
        eventHandler.post(() -> {
            for (Listener listener : listeners) {
                listener.onPlayWhenReadyCommitted();
            }
        });
    }

    /** Advances with the clock while it plays and is ready. */
    public long getCurrentPosition() {
        if (playWhenReady && playbackState == STATE_READY) {
            return positionMs + SystemClock.elapsedRealtime() - positionSetAtMs;
        }
        return positionMs;
    }

    public long getDuration() {
        // Always unknown here, whereas the library's player reports the duration of the loaded
        // media.
        return UNKNOWN_TIME;
    }

    public int getBufferedPercentage() {
        return playbackState == STATE_READY ? 100 : 0;
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
        positionSetAtMs = SystemClock.elapsedRealtime();
    }

    public void sendMessage(TrackRenderer target, int messageType, Object message) {
        try {
            target.handleMessage(messageType, message);
        } catch (ExoPlaybackException e) {
            for (Listener listener : listeners) {
                listener.onPlayerError(e);
            }
        }
    }

    public void blockingSendMessage(TrackRenderer target, int messageType, Object message) {
        // Runs the message at once on the calling thread, whereas the library hands it to its
        // playback thread and waits.
        sendMessage(target, messageType, message);
    }

    public void release() {
        positionMs = getCurrentPosition();
        setState(STATE_IDLE);
    }

    private void setState(int state) {
        if (playbackState != state) {
            playbackState = state;
            notifyListeners();
        }
    }

    private void notifyListeners() {
        final boolean playWhenReadyNow = playWhenReady;
        final int stateNow = playbackState;
        eventHandler.post(() -> {
            for (Listener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReadyNow, stateNow);
            }
        });
    }
}
