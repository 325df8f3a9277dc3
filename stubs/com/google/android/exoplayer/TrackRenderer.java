package com.google.android.exoplayer;

/** Stand-in for ExoPlayer r1, which is not served: a player that keeps its state and draws nothing. */
public abstract class TrackRenderer {
    /** Handles a message that the player sends to this renderer. */
    public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
    }
}
