package com.elrovex.arms.fragments;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovex.arms.R;
import com.elrovex.arms.activities.MainActivity;
import com.elrovex.arms.enums.config.ArmsTypes;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives MainActivity as a user does: with an arm already chosen in the home screen's popup, it
 * taps what the content area shows by its text and reads back the texts shown there.
 */
public final class ScreenDriver {

    private ScreenDriver() {
    }

    public static MainActivity startWithArm(String arm) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(ArmsTypes.armsSelectionUserDefaultsKey, arm).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view that handles clicks for the text shown in the content area.
     */
    public static void click(MainActivity activity, String text) {
        View view = find(activity.findViewById(R.id.content_frame), text);
        assertNotNull("no \"" + text + "\" in " + texts(activity), view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    public static void back(MainActivity activity) {
        activity.onBackPressed();
        idle();
    }

    public static String title(MainActivity activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    /**
     * The non-empty texts shown in the content area, in order.
     */
    public static List<String> texts(MainActivity activity) {
        return texts(activity.findViewById(R.id.content_frame));
    }

    /**
     * The non-empty texts shown under root (a screen, a dialog's or a popup's view), in order.
     */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /**
     * The first shown view of the given type in the content area, or null.
     */
    public static <V extends View> V find(MainActivity activity, Class<V> type) {
        return find(activity.findViewById(R.id.content_frame), type);
    }

    /**
     * The first shown view of the given type under view (itself included), or null.
     */
    public static <V extends View> V find(View view, Class<V> type) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The first shown text view under view (itself included) that shows exactly text, or null.
     */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
