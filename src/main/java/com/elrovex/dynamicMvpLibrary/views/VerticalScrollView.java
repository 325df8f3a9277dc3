/*
 * A ScrollView that lets chosen descendants veto its takeover of touches, and that tints its top
 * and bottom overscroll glow. On every layout it collects the descendants that implement
 * OptionallyInterceptScrolling. On each intercept check it asks the first collected view whose
 * screen rectangle holds the touch, and a flag can turn interception off entirely. The tint is
 * applied in the constructor by reaching private platform fields through reflection, and any
 * failure there is only logged.
 */
package com.elrovex.dynamicMvpLibrary.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;
import android.widget.ScrollView;

import com.elrovex.dynamicMvpLibrary.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class VerticalScrollView extends ScrollView {

    private boolean canInterceptChildTouchEvents = true;
    /**
     * Receives the {x, y} output of getLocationOnScreen, overwritten for each candidate.
     */
    private int[] reusableArray = new int[2]; // Reuse to remove memory allocations
    ArrayList<OptionallyInterceptScrolling> descendentsThatCanOverrideScrolling = new ArrayList<>();

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEdgeColor(context);
    }

    public void setCanInterceptChildTouchEvents(boolean canInterceptChildTouchEvents) {
        this.canInterceptChildTouchEvents = canInterceptChildTouchEvents;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Once turned off through the setter, no touch is taken from the children.
        if (!canInterceptChildTouchEvents) {
            return false;
        }

        for (OptionallyInterceptScrolling optionallyInterceptScrolling :
                descendentsThatCanOverrideScrolling) {
            // The cast holds because only children of a ViewGroup, which are Views, are ever added
            // to the list.
            View view = (View) optionallyInterceptScrolling;
            view.getLocationOnScreen(reusableArray);
            // Compares the event's raw screen coordinates against the view's screen rectangle
            // using strict bounds. For example, a 300x100 view at (0, 200) claims a touch at (150,
            // 250) but not one at y 300.
            if (reusableArray[0] < e.getRawX() && reusableArray[1] < e.getRawY()
                    && reusableArray[0] + view.getWidth() > e.getRawX()
                    && reusableArray[1] + view.getHeight() > e.getRawY()) {
                // The first containing candidate decides and later ones are not checked. If it
                // refuses, the result is false; otherwise the normal ScrollView decision applies.
                return optionallyInterceptScrolling.shouldAllowParentToInterceptScrolling()
                        && super.onInterceptTouchEvent(e);
            }
        }

        return super.onInterceptTouchEvent(e);
    }

    // Rebuild the list of descendants that may override scrolling on every layout,
    // since the view hierarchy may have changed.
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        descendentsThatCanOverrideScrolling.clear();
        addDescendentsThatCanOverrideScrollingToListRecursive(this);
    }

    public void addDescendentsThatCanOverrideScrollingToListRecursive(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // A matching view is added without searching inside it, so matching views nested
            // within it are not collected.
            if (child instanceof OptionallyInterceptScrolling) {
                descendentsThatCanOverrideScrolling.add((OptionallyInterceptScrolling) child);
            } else if (child instanceof ViewGroup) {
                addDescendentsThatCanOverrideScrollingToListRecursive((ViewGroup) child);
            }
        }
    }

    /**
     * Setting the color of the EdgeEffect
     */
    @SuppressWarnings({"all"})
    public void setEdgeColor(Context context) {
        String[] names = {"mEdgeGlowTop", "mEdgeGlowBottom"};

        try {
            for (String name : names) {
                // The lookup is on ScrollView, the declaring class, because getDeclaredField does
                // not see inherited fields. A missing field throws, which skips any remaining
                // names.
                Field f = ScrollView.class.getDeclaredField(name);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                EdgeEffect edgeEffect = (EdgeEffect) f.get(this);

                setEdgeEffectColor(edgeEffect, context.getResources().getColor(R.color.OnyxOrange));
            }
        } catch (Throwable t) {
            Log.e("VSV edge colour",t.toString());
        }
    }

    /**
     * Set the color of an {@link EdgeEffect}
     *
     * @param edgeEffect {@link EdgeEffect} instance whose color shall be changed
     * @param color      the new edge effect color
     */
    @SuppressWarnings("all")
    public void setEdgeEffectColor(EdgeEffect edgeEffect, @ColorInt int color) {
        try {
            // From Lollipop on, EdgeEffect has a public setColor. Older versions instead tint the
            // internal edge and glow drawables through reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                edgeEffect.setColor(color);
            } else {
                String[] names = {"mEdge", "mGlow"};
                for (String name : names) {
                    Field f = EdgeEffect.class.getDeclaredField(name);
                    if (!f.isAccessible()) {
                        f.setAccessible(true);
                    }
                    Drawable d = (Drawable) f.get(edgeEffect);
                    // SRC_IN keeps each drawable's shape and alpha but replaces its colour with
                    // the given one.
                    d.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    d.setCallback(null);
                }
            }
        } catch (Throwable t) {
            Log.e("VSV edge colour",t.toString());
        }
    }

    public interface OptionallyInterceptScrolling {
        boolean shouldAllowParentToInterceptScrolling();
    }
}
