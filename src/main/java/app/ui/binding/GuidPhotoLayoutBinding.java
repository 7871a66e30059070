/*
 * View binding for the guid_photo_layout layout. bind finds the arrow FrameLayout and the tip
 * LinearLayout by id under a RelativeLayout root and throws when either is missing; both inflate
 * overloads inflate the layout and then call bind on its root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellavex.dating.R;

import androidx.viewbinding.ViewBinding;

public final class GuidPhotoLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout guidArrowLayout;
    @NonNull
    public final LinearLayout guidTipView;
    @NonNull
    private final RelativeLayout mRoot;

    private GuidPhotoLayoutBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout linearLayout) {
        this.mRoot = relativeLayout;
        this.guidArrowLayout = frameLayout;
        this.guidTipView = linearLayout;
    }

    @NonNull
    public static GuidPhotoLayoutBinding bind(@NonNull View view) {
        // Updated before each lookup, so the thrown message names the first id that was not found;
        // with no arrow layout the second lookup never runs.
        int id = R.id.guid_arrow_layout;
        FrameLayout frameLayout = view.findViewById(R.id.guid_arrow_layout);
        if (frameLayout != null) {
            id = R.id.guid_tip_view;
            LinearLayout linearLayout = view.findViewById(R.id.guid_tip_view);
            if (linearLayout != null) {
                // The root view must be a RelativeLayout, otherwise this cast throws
                // ClassCastException.
                return new GuidPhotoLayoutBinding((RelativeLayout) view, frameLayout, linearLayout);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GuidPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuidPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached during inflation, so bind receives the layout root rather than the
        // parent. Attaching is done after inflation with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.guid_photo_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return mRoot;
    }
}
