package com.google.android.exoplayer.audio;

/** Stand-in for ExoPlayer r1, which is not served: a player that keeps its state and draws nothing. */
public final class AudioTrack {
    private AudioTrack() {
    }

    public static final class InitializationException extends Exception {
        public InitializationException(String message) {
            super(message);
        }
    }

    public static final class WriteException extends Exception {
        public WriteException(String message) {
            super(message);
        }
    }
}
