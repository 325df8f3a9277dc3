/*
 * Renders an inline video player for a named video descriptor with no top padding, and hands
 * fullscreen playback to a landscape activity whose closing state is fed back into the same
 * player.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.videoDescriptors.NameVideoDescriptor;
import com.elrovex.dynamicMvpLibrary.views.video.VideoAndStateDescriptor;
import com.elrovex.dynamicMvpLibrary.views.video.VideoFullScreenLandscapeActivity;
import com.elrovex.dynamicMvpLibrary.views.video.VideoView;

public class VideoItemInList extends ItemInList {

    public NameVideoDescriptor video;

    public VideoItemInList(NameVideoDescriptor video, Object itemObject) {
        this.video = video;
        this.itemObject = itemObject;
    }

    @Override
    public boolean shouldHaveTopPadding() {
        return false;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup rootView, View.OnClickListener onExpandListener) {

        VideoView videoView = new VideoView(context, null);
        // The descriptor is built from the resolved video, its placeholder resource and its aspect
        // ratio as a float.
        videoView.setup(new VideoAndStateDescriptor(video.evaluate(context), video.placeholderResourceId(context), video.aspectRatio.floatValue()), false);

        // Fullscreen opens a landscape activity; the playback state is restored here when it closes
        videoView.setOnFullscreenClickListener(() -> {
            // The listener is a static field, so the last player to open fullscreen is the one
            // that receives the state.
            VideoFullScreenLandscapeActivity.staticOnFullscreenVideoClosedListener = updatedVideoDescriptor -> videoView.setup(updatedVideoDescriptor, false);
            context.startActivity(VideoFullScreenLandscapeActivity.getIntentForActivityWithArgs(context, videoView.getVideoAndStateDescriptorForCurrentState()));
            // The inline player is paused only after the fullscreen activity has been started with
            // its current state.
            videoView.pause();
        });

        videoView.setOnPlayButtonClickListener(() -> onExpandListener.onClick(videoView));

        videoView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));

        return videoView;
    }
}
