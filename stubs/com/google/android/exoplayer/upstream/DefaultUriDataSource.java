package com.google.android.exoplayer.upstream;

import android.content.Context;

/** Stand-in for ExoPlayer r1, which is not served: a player that keeps its state and draws nothing. */
public final class DefaultUriDataSource {
    public DefaultUriDataSource(Context context, DefaultBandwidthMeter bandwidthMeter, String userAgent) {
    }
}
