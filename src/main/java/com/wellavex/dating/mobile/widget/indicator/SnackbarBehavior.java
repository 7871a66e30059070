/*
 * Moves a FloatingView in a CoordinatorLayout upward so that it clears any Snackbar it overlaps.
 * The CoordinatorLayout uses layoutDependsOn to pick which siblings to track, then calls
 * onDependentViewChanged when a tracked Snackbar moves. That callback computes the offset from all
 * overlapping snackbars and applies it as the view's translation.
 */
package com.wellavex.dating.mobile.widget.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import s.l.y.g.t.view.FloatingView;

public class SnackbarBehavior extends CoordinatorLayout.Behavior<FloatingView> {

    public SnackbarBehavior() {
        super();
    }

    public SnackbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull FloatingView child, @NonNull View dependency) {
        // Only Snackbar layouts become dependencies, so the callback runs only when one of them
        // changes.
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull FloatingView child, @NonNull View dependency) {
        float translationY = calculateSnackbarTranslation(parent, child);
        child.setTranslationY(translationY);
        // Returning true tells the CoordinatorLayout that the child's position has changed.
        return true;
    }

    private float calculateSnackbarTranslation(CoordinatorLayout parent, FloatingView child) {
        // Starting at 0 and taking Math.min means the view never moves down and takes the largest
        // upward shift among overlapping snackbars; e.g. a 120px tall snackbar with translation 0
        // gives -120.
        float translationY = 0;
        List<View> dependencies = parent.getDependencies(child);
        for (int i = 0, size = dependencies.size(); i < size; i++) {
            View view = dependencies.get(i);
            if (view instanceof Snackbar.SnackbarLayout) {
                // A snackbar that does not overlap the view adds no shift.
                if (parent.doViewsOverlap(child, view)) {
                    translationY = Math.min(translationY, view.getTranslationY() - view.getHeight());
                }
            }
        }
        return translationY;
    }

}
