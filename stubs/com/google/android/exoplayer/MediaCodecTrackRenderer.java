package com.google.android.exoplayer;

import android.media.MediaCodec;

/** Stand-in for ExoPlayer r1, which is not served: a player that keeps its state and draws nothing. */
public abstract class MediaCodecTrackRenderer extends TrackRenderer {
    public interface EventListener {
        void onDecoderInitializationError(DecoderInitializationException e);

        void onCryptoError(MediaCodec.CryptoException e);

        void onDecoderInitialized(String decoderName, long initializedTimestampMs,
                long initializationDurationMs);
    }

    public static class DecoderInitializationException extends Exception {
        public DecoderInitializationException(String message) {
            super(message);
        }
    }

    public final CodecCounters codecCounters = new CodecCounters();
}
