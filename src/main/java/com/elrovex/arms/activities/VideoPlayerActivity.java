package com.elrovex.arms.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.MediaController;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.util.PlayerControl;
import com.google.android.exoplayer.util.Util;
import com.elrovex.arms.R;
import com.elrovex.arms.customAndroidClasses.views.VideoPlayer;
import com.elrovex.arms.databinding.ActivityVideoPlayerBinding;

public class VideoPlayerActivity extends AppCompatActivity implements SurfaceHolder.Callback,
        VideoPlayer.Listener {


    /**
     * Carries the asset-relative video path in the launching intent.
     */
    public static final String VIDEO_URI_KEY = "videoactivity.video_uri.key";
    private static final String VIDEO_PATH_KEY = "videoactivity.video_path.key";
    private static final String VIDEO_POSITION_KEY = "videoactivity.video_position.key";

    private String videoPathString;
    private Uri videoUri;
    private VideoPlayer player;
    private long videoPosition;
    private boolean playerNeedsPrepare;
    private long playerPosition;
    private int visibility;
    private PlayerControl playerControl;
    private MediaController mediaController;
    /**
     * Both stay 0 until the first onVideoSizeChanged callback.
     */
    private int videoWidth;
    private int videoHeight;
    private View decorView;


    ActivityVideoPlayerBinding binding;

    public DisplayMetrics displayMetrics = new DisplayMetrics();

    /**
     * The path is relative to the app's assets; onResume adds the asset URI prefix.
     */
    public static void startVideoActivityWithVideoFilePath(Context context, String videoFilePath){

        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(VIDEO_URI_KEY, videoFilePath);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // releasePlayer writes videoPosition, so the positions are zeroed after it. The next
        // onResume then builds a fresh player for the new intent starting at 0.
        releasePlayer();
        playerPosition = 0;
        videoPosition = 0;
        setIntent(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

        decorView = getWindow().getDecorView();

        // Each hide call is wrapped separately, so a failure of one, such as a null action bar,
        // does not skip the other.
        try {
            getActionBar().hide();
        } catch (Exception ignored) {}

        try {
            getSupportActionBar().hide();
        } catch (Exception ignored) {}

        setUpMediaController();
    }

    private void setUpMediaController() {

        mediaController = new MediaController(VideoPlayerActivity.this){
            @Override
            public boolean dispatchKeyEvent(KeyEvent event)
            {
                // Back pressed while the controller has focus closes the player, and the event is
                // still passed on.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                    finish();

                return super.dispatchKeyEvent(event);
            }
        };
        mediaController.setAnchorView(binding.videoView);
        binding.videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN toggles the controls; ACTION_UP is reported as a click.
                // Returning true claims the whole gesture for this view.
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    toggleControlsVisibility();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                return true;
            }
        });

        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener
                (new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        // Fires when the navigation bar becomes visible again, for example after a
                        // touch brings the bars back, so the controls follow the bars.
                        if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                            toggleControlsVisibility();
                        }
                    }
                });

        binding.videoView.setOnKeyListener(new View.OnKeyListener(){

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event){
                if ((keyCode == KeyEvent.KEYCODE_BACK))
                    finish();
                // Returning false lets the key continue to other handlers after finish is
                // requested.
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Back is consumed here and closes the player; any other key, such as volume, goes on to the
     * activity's own handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK)
            finish();

        // For example, KEYCODE_BACK returns true, while volume-up returns whatever the default
        // handling returns.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    private void toggleControlsVisibility(){
        if (mediaController.isShowing())
            mediaController.hide();
        else
            showControls();
    }

    private void showControls(){
        // The controller auto-hides after 2000 ms, and a timer of the same length re-hides the
        // system bars.
        mediaController.show(2000);
        hideSystemUI(2000);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The path is restored only when its key is present. The position falls back to 0 through
        // getLong's default.
        if(savedInstanceState.containsKey(VIDEO_PATH_KEY)){
            videoPathString = savedInstanceState.getString(VIDEO_PATH_KEY);
            videoUri = Uri.parse(videoPathString);
        }
        videoPosition = savedInstanceState.getLong(VIDEO_POSITION_KEY);
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString(VIDEO_URI_KEY, videoPathString);
        savedInstanceState.putLong(VIDEO_POSITION_KEY, videoPosition);
    }

    @Override
    public void onResume() {
        super.onResume();

        Intent intent = getIntent();
        // A path from the intent replaces any restored URI and is read relative to the assets
        // folder.
        if (intent != null && intent.hasExtra(VIDEO_URI_KEY)) {
            Bundle bundle = intent.getExtras();
            String bundleVideoString = bundle.getString(VIDEO_URI_KEY);
            if (bundleVideoString != null) {
                videoUri = Uri.parse("file:///android_asset/"+bundleVideoString);
            }
        }
        // The player is null on the first resume and after every onPause, which releases it. For
        // example, pausing at 42000 ms stores 42000, and this seek resumes from there.
        if(player == null) {
            preparePlayer(true);
            player.seekToPos(videoPosition);
            Log.d("OnResume", "player==null hit. Video pos was at"+videoPosition);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The position is read before release; releasePlayer then records it again from the player
        // control.
        videoPosition = player.getCurrentPosition();
        player.setPlayWhenReady(false);
        player.setBackgrounded(true);
        releasePlayer();
        mediaController.hide();
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        playerPosition = 0;
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    private void preparePlayer(boolean playWhenReady) {
        // The player and controller wiring are built once per player instance, but the surface and
        // play flag are applied on every call.
        if (player == null) {
            String userAgent = Util.getUserAgent(this, "GoProbe");
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


            player = new VideoPlayer(this, userAgent, videoUri);
            player.addListener(this);
            playerControl = player.getPlayerControl();

            mediaController.setMediaPlayer(playerControl);
            mediaController.setEnabled(true);

        }

        player.setSurface(binding.videoView.getHolder().getSurface());

        player.setPlayWhenReady(playWhenReady);
    }

    private void releasePlayer(){
        if (player != null){
            // Saved before release, because the player cannot be queried afterwards.
            videoPosition = player.getPlayerControl().getCurrentPosition();
            player.release();
            player = null;
        }
    }

    private void hideSystemUI(int duration){
        // The 1000 ms ticks do nothing; only onFinish acts, once the duration has passed.
        new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        }.start();

    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int state) {
        // Reaching the end of the video closes the activity.
        if (state == ExoPlayer.STATE_ENDED){
           finish();
        }
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
        videoWidth = width;
        videoHeight = height;
        recalculateVideoSurfaceSize();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        recalculateVideoSurfaceSize();
    }

    private void recalculateVideoSurfaceSize(){
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = getWindowManager().getDefaultDisplay().getHeight();

        float videoProportion = getProportions(videoWidth, videoHeight);
        float screenProportion = getProportions(screenWidth, screenHeight);

        // Example: a 1920x1080 video (1.78) on a 1080x1920 portrait screen (0.56) fits in width,
        // giving 1080 by 607. On a 1920x1080 screen the ratios are equal, so the height branch
        // gives 1920 by 1080.
        boolean fitsInWidth = videoProportion > screenProportion;
        ViewGroup.LayoutParams params = binding.videoView.getLayoutParams();
        params.width = fitsInWidth ? screenWidth : (int) (screenHeight * videoProportion);
        params.height = fitsInWidth ? (int) (screenWidth / videoProportion) : screenHeight;

        binding.videoView.setLayoutParams(params);
    }

    /**
     * Used for both the video and the screen size; returns width divided by height as a float.
     */
    private float getProportions(int width, int height){
        // With a height of 0, float division gives Infinity, or NaN when the width is also 0, as
        // happens before any video size is known.
        return (float) width / height;
    }
}
