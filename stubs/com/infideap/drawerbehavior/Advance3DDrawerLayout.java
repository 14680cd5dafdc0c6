package com.infideap.drawerbehavior;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the drawerbehavior library's Advance3DDrawerLayout, which no registry here serves:
 * a DrawerLayout that, as a drawer slides open, scales, rotates, raises, rounds and moves aside
 * the content view (its first child) by the settings given for that drawer's gravity.
 */
public class Advance3DDrawerLayout extends DrawerLayout {
    private static final int SCALE = 0, RADIUS = 1, ELEVATION = 2, ROTATION = 3;

    private final Map<Integer, float[]> settings = new HashMap<>();

    /** The content's corner radius now; the one outline provider below reads it. */
    private float radius;
    private final ViewOutlineProvider roundedOutline = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    };

    public Advance3DDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                transform(drawerView, slideOffset);
            }
        });
    }

    public void setViewScale(int gravity, float scale) {
        settings(gravity)[SCALE] = scale;
    }

    public void setRadius(int gravity, float radius) {
        settings(gravity)[RADIUS] = radius;
    }

    public void setViewElevation(int gravity, float elevation) {
        settings(gravity)[ELEVATION] = elevation;
    }

    public void setViewRotation(int gravity, float rotation) {
        settings(gravity)[ROTATION] = rotation;
    }

    private int side(int gravity) {
        return GravityCompat.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private float[] settings(int gravity) {
        int side = side(gravity);
        float[] values = settings.get(side);
        if (values == null) {
            values = new float[]{1f, 0f, 0f, 0f};
            settings.put(side, values);
        }
        return values;
    }

    private void transform(View drawerView, float offset) {
        int gravity = ((LayoutParams) drawerView.getLayoutParams()).gravity;
        float[] values = settings(gravity);
        float direction = side(gravity) == Gravity.LEFT ? 1f : -1f;
        radius = values[RADIUS] * offset;
        float scale = 1f - (1f - values[SCALE]) * offset;

        View content = getChildAt(0);
        content.setScaleX(scale);
        content.setScaleY(scale);
        content.setRotationY(-direction * values[ROTATION] * offset);
        content.setElevation(values[ELEVATION] * offset);
        content.setTranslationX(direction * drawerView.getWidth() * offset);
        // Setting the same provider again makes the view read the new radius.
        content.setOutlineProvider(roundedOutline);
        content.setClipToOutline(radius > 0f);
    }
}
