/*
 * Holds the four edge frames of the overlay layout. The inflate methods create the layout without
 * attaching it and can add it to a parent. bind then finds the bottom, left, right and top frames
 * by ID in that order. The first missing frame stops the lookups and bind throws naming that
 * resource; otherwise the root and all four frames go into final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellavex.dating.R;

import androidx.viewbinding.ViewBinding;

public final class OverlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout mRootView;

    @NonNull
    public final FrameLayout bottomOverlay;

    @NonNull
    public final FrameLayout leftOverlay;

    @NonNull
    public final FrameLayout rightOverlay;

    @NonNull
    public final FrameLayout topOverlay;

    private OverlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottomOverlay,
                           @NonNull FrameLayout leftOverlay, @NonNull FrameLayout rightOverlay,
                           @NonNull FrameLayout topOverlay) {
        this.mRootView = rootView;
        this.bottomOverlay = bottomOverlay;
        this.leftOverlay = leftOverlay;
        this.rightOverlay = rightOverlay;
        this.topOverlay = topOverlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return mRootView;
    }

    @NonNull
    public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a parent during
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, since it would then return the parent. Adding the
        // view afterwards keeps the overlay root as the view bind receives.
        View root = inflater.inflate(R.layout.overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverlayBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id holding the ID that was not found.
        // Lookups after it are skipped.
        missingId: {
            id = R.id.bottom_overlay;
            FrameLayout bottomOverlay = rootView.findViewById(id);
            if (bottomOverlay == null) {
                break missingId;
            }

            id = R.id.left_overlay;
            FrameLayout leftOverlay = rootView.findViewById(id);
            if (leftOverlay == null) {
                break missingId;
            }

            id = R.id.right_overlay;
            FrameLayout rightOverlay = rootView.findViewById(id);
            if (rightOverlay == null) {
                break missingId;
            }

            id = R.id.top_overlay;
            FrameLayout topOverlay = rootView.findViewById(id);
            if (topOverlay == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout; any other type fails this cast with
            // ClassCastException.
            return new OverlayBinding((FrameLayout) rootView, bottomOverlay, leftOverlay,
                    rightOverlay, topOverlay);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
