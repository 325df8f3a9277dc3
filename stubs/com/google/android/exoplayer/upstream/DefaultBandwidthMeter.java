package com.google.android.exoplayer.upstream;

import android.os.Handler;

/** Stand-in for ExoPlayer r1, which is not served: a player that keeps its state and draws nothing. */
public final class DefaultBandwidthMeter {
    public DefaultBandwidthMeter(Handler eventHandler, Object eventListener) {
    }
}
