/*
 * Holds typed references to the app bar, fragment container and toolbar of the activity_change_pwd
 * layout, whose root must be a ConstraintLayout. Both inflate overloads end in bind, which looks
 * each view up by id and builds an immutable holder. getRoot returns that same root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.wellavex.dating.R;

public final class ActivityChangePwdBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityChangePwdBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar, @NonNull FrameLayout fragmentContainer, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    /**
     * Views are checked in the order appbar, fragment_container, toolbar. The first one missing
     * from the tree throws a NullPointerException that names its resource, so the later lookups
     * never run. A root that is not a ConstraintLayout fails its cast only after all three lookups
     * succeed.
     */
    @NonNull
    public static ActivityChangePwdBinding bind(@NonNull View view) {
        AppBarLayout appBar = view.findViewById(R.id.appbar);
        if (appBar == null) {
            String resourceName = view.getResources().getResourceName(R.id.appbar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            FrameLayout fragmentContainer = view.findViewById(R.id.fragment_container);
            if (fragmentContainer == null) {
                String resourceName = view.getResources().getResourceName(R.id.fragment_container);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                Toolbar toolbar = view.findViewById(com.wellavex.dating.R.id.toolbar);
                if (toolbar == null) {
                    String resourceName = view.getResources().getResourceName(com.wellavex.dating.R.id.toolbar);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    return new ActivityChangePwdBinding((ConstraintLayout) view, appBar, fragmentContainer, toolbar);
                }
            }
        }
    }

    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that parent only supplies layout parameters. When
        // attaching is requested, the view is added by hand, which needs a non-null parent or
        // addView throws.
        View view = inflater.inflate(R.layout.activity_change_pwd, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
