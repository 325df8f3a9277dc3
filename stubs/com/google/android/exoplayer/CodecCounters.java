package com.google.android.exoplayer;

/** Stand-in for ExoPlayer r1, which is not served: a player that keeps its state and draws nothing. */
public final class CodecCounters {
}
