package com.google.android.exoplayer.upstream;

/** Stand-in for ExoPlayer r1, which is not served: a player that keeps its state and draws nothing. */
public final class DefaultAllocator {
    public DefaultAllocator(int individualAllocationSize) {
    }
}
