package com.elrovex.dynamicMvpLibrary.views.video;

import java.io.Serializable;

/**
 * Describes a raw video resource together with its playback state. Serializable so it can travel
 * in an Intent to the fullscreen activity and back.
 */
public class VideoAndStateDescriptor implements Serializable {

    /**
     * The raw resource id of the video
     */
    public final int videoResourceId;

    /**
     * The drawable resource id shown until playback starts, or 0 for none
     */
    public final int placeholderResourceId;

    /**
     * Width divided by height, e.g. 16:9 is 1.78
     */
    public final float aspectRatio;

    /**
     * The playback position in milliseconds
     */
    public final int positionInMilliseconds;

    /**
     * True if the video was playing when this state was taken
     */
    public final boolean isPlaying;

    /**
     * Describes a video that has not been started: position 0, not playing
     */
    public VideoAndStateDescriptor(int videoResourceId, int placeholderResourceId, float aspectRatio) {
        this(videoResourceId, placeholderResourceId, aspectRatio, 0, false);
    }

    public VideoAndStateDescriptor(int videoResourceId, int placeholderResourceId, float aspectRatio, int positionInMilliseconds, boolean isPlaying) {
        this.videoResourceId = videoResourceId;
        this.placeholderResourceId = placeholderResourceId;
        this.aspectRatio = aspectRatio;
        this.positionInMilliseconds = positionInMilliseconds;
        this.isPlaying = isPlaying;
    }
}
