package com.elrovex.dynamicMvpLibrary.views.video;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.CustomMediaControllerBinding;
import com.elrovex.dynamicMvpLibrary.databinding.CustomVideoViewBinding;

/**
 * Plays a raw video resource at a fixed aspect ratio. A placeholder image and a play button show
 * until play is pressed; after that a bar with play/pause, a seek bar and a fullscreen button
 * shows along the bottom.
 */
public class VideoView extends FrameLayout {

    /**
     * How often the seek bar follows the playback position, in milliseconds
     */
    private static final int PROGRESS_UPDATE_INTERVAL_IN_MILLISECONDS = 500;

    private CustomVideoViewBinding binding;
    private CustomMediaControllerBinding mediaControllerBinding;

    /**
     * The video and the state it was set up with. Its position is the one to start from until the
     * player is prepared.
     */
    private VideoAndStateDescriptor videoAndStateDescriptor;

    /**
     * True in the fullscreen activity: the view then fits inside its parent and the fullscreen
     * button shows a close icon.
     */
    private boolean isFullscreen;

    /**
     * True once the video URI has been handed to the player
     */
    private boolean isVideoLoaded = false;

    /**
     * True once the player reports it is prepared, so that its position can be trusted
     */
    private boolean isVideoPrepared = false;

    /**
     * Kept by this view rather than read from the player, which reports false until it is prepared
     */
    private boolean isPlaying = false;

    @Nullable private OnFullscreenClickListener onFullscreenClickListener;
    @Nullable private OnPlayButtonClickListener onPlayButtonClickListener;

    /**
     * Moves the seek bar along with the video, and posts itself again while the video plays
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            mediaControllerBinding.seekBar.setProgress(binding.videoView.getCurrentPosition());
            if (isPlaying) {
                postDelayed(this, PROGRESS_UPDATE_INTERVAL_IN_MILLISECONDS);
            }
        }
    };

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = CustomVideoViewBinding.inflate(inflater, this, true);
        mediaControllerBinding = CustomMediaControllerBinding.inflate(inflater, binding.mediaControllerHolder, true);

        binding.playButton.setOnClickListener(view -> {
            play();
            if (onPlayButtonClickListener != null) {
                onPlayButtonClickListener.onPlayButtonClick();
            }
        });
        mediaControllerBinding.playPauseButton.setOnClickListener(view -> {
            if (isPlaying) {
                pause();
            } else {
                play();
            }
        });
        mediaControllerBinding.fullscreenButton.setOnClickListener(view -> {
            if (onFullscreenClickListener != null) {
                onFullscreenClickListener.onFullscreenClick();
            }
        });
        mediaControllerBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set by progressUpdater is not sought to again.
                if (fromUser) {
                    binding.videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.videoView.setOnPreparedListener(mediaPlayer -> {
            isVideoPrepared = true;
            mediaControllerBinding.seekBar.setMax(binding.videoView.getDuration());
            mediaControllerBinding.seekBar.setProgress(binding.videoView.getCurrentPosition());
        });
        binding.videoView.setOnCompletionListener(mediaPlayer -> {
            // Back to the start, showing the placeholder, so play starts the video over.
            setup(new VideoAndStateDescriptor(videoAndStateDescriptor.videoResourceId, videoAndStateDescriptor.placeholderResourceId, videoAndStateDescriptor.aspectRatio), isFullscreen);
        });
    }

    /**
     * Shows a video in the given state, dropping any video shown before. A playing state starts
     * playback from its position; a paused state past the start loads the video paused there; any
     * other state shows the placeholder and play button.
     * @param videoAndStateDescriptor The video to show and the state to show it in
     * @param isFullscreen True if the view fills the fullscreen activity
     */
    public void setup(VideoAndStateDescriptor videoAndStateDescriptor, boolean isFullscreen) {
        this.videoAndStateDescriptor = videoAndStateDescriptor;
        this.isFullscreen = isFullscreen;

        removeCallbacks(progressUpdater);
        if (isVideoLoaded) {
            binding.videoView.stopPlayback();
        }
        isVideoLoaded = false;
        isVideoPrepared = false;
        isPlaying = false;

        if (videoAndStateDescriptor.placeholderResourceId != 0) {
            binding.placeholderImageView.setImageResource(videoAndStateDescriptor.placeholderResourceId);
        } else {
            binding.placeholderImageView.setImageDrawable(null);
        }
        mediaControllerBinding.fullscreenButton.setImageResource(isFullscreen ? R.drawable.ic_close_white_24dp : R.drawable.ic_fullscreen_white_24dp);
        mediaControllerBinding.seekBar.setProgress(0);
        setPlaceholderVisible(true);
        updatePlayPauseButton();

        if (videoAndStateDescriptor.isPlaying) {
            play();
        } else if (videoAndStateDescriptor.positionInMilliseconds > 0) {
            loadVideo();
        }

        // The height follows the new aspect ratio.
        requestLayout();
    }

    /**
     * Hands the video to the player if it does not have it yet, positioned where the state says,
     * and swaps the placeholder for the video and its controls
     */
    private void loadVideo() {
        if (!isVideoLoaded) {
            binding.videoView.setVideoURI(Uri.parse("android.resource://" + getContext().getPackageName() + "/" + videoAndStateDescriptor.videoResourceId));
            binding.videoView.seekTo(videoAndStateDescriptor.positionInMilliseconds);
            isVideoLoaded = true;
        }
        setPlaceholderVisible(false);
    }

    /**
     * Starts or resumes playback
     */
    private void play() {
        loadVideo();
        binding.videoView.start();
        isPlaying = true;
        updatePlayPauseButton();
        removeCallbacks(progressUpdater);
        post(progressUpdater);
    }

    /**
     * Pauses playback, keeping the position. Does nothing to a video that is not playing
     */
    public void pause() {
        if (!isPlaying) {
            return;
        }
        binding.videoView.pause();
        isPlaying = false;
        updatePlayPauseButton();
        removeCallbacks(progressUpdater);
    }

    /**
     * Describes the video shown and where its playback is now, e.g. to continue it elsewhere
     * @return The video, its current position, and whether it is playing
     */
    public VideoAndStateDescriptor getVideoAndStateDescriptorForCurrentState() {
        // Until the player is prepared it reports position 0, so the position it was sent to is
        // used instead.
        int position = isVideoPrepared ? binding.videoView.getCurrentPosition() : videoAndStateDescriptor.positionInMilliseconds;
        return new VideoAndStateDescriptor(videoAndStateDescriptor.videoResourceId, videoAndStateDescriptor.placeholderResourceId, videoAndStateDescriptor.aspectRatio, position, isPlaying);
    }

    public void setOnFullscreenClickListener(@Nullable OnFullscreenClickListener onFullscreenClickListener) {
        this.onFullscreenClickListener = onFullscreenClickListener;
    }

    public void setOnPlayButtonClickListener(@Nullable OnPlayButtonClickListener onPlayButtonClickListener) {
        this.onPlayButtonClickListener = onPlayButtonClickListener;
    }

    private void setPlaceholderVisible(boolean isPlaceholderVisible) {
        binding.placeholderImageView.setVisibility(isPlaceholderVisible ? VISIBLE : GONE);
        binding.playButton.setVisibility(isPlaceholderVisible ? VISIBLE : GONE);
        binding.mediaControllerHolder.setVisibility(isPlaceholderVisible ? GONE : VISIBLE);
    }

    private void updatePlayPauseButton() {
        mediaControllerBinding.playPauseButton.setImageResource(isPlaying ? R.drawable.ic_pause_white_24dp : R.drawable.ic_play_arrow_white_48dp);
    }

    /**
     * Keeps the aspect ratio of the video. In a list the height follows the width, e.g. 1.78 at
     * 1080px wide gives 607px; fullscreen, the view also shrinks to fit the parent's height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (videoAndStateDescriptor == null || videoAndStateDescriptor.aspectRatio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float aspectRatio = videoAndStateDescriptor.aspectRatio;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = Math.round(width / aspectRatio);
        if (isFullscreen && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && height > MeasureSpec.getSize(heightMeasureSpec)) {
            height = MeasureSpec.getSize(heightMeasureSpec);
            width = Math.round(height * aspectRatio);
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(progressUpdater);
        super.onDetachedFromWindow();
    }

    /**
     * Told when the fullscreen button in the controls is pressed
     */
    public interface OnFullscreenClickListener {
        void onFullscreenClick();
    }

    /**
     * Told when the play button over the placeholder is pressed, after playback has started
     */
    public interface OnPlayButtonClickListener {
        void onPlayButtonClick();
    }
}
