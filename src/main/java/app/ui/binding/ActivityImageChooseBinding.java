/*
 * Wraps an inflated image-choose screen, holding typed references to its app bar, content layout,
 * list and toolbar so callers avoid repeated view lookups. Both inflate overloads end in bind,
 * which resolves each child by id and throws if one is absent. A constructed instance therefore
 * always holds all four views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.wellavex.dating.R;

public final class ActivityImageChooseBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout mRootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final Toolbar toolbar;

    private ActivityImageChooseBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar) {
        this.mRootView = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return mRootView;
    }

    @NonNull
    public static ActivityImageChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false to the inflater makes it return the layout's own root rather than the
        // parent. Attaching is then done by hand, so a true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_image_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageChooseBinding bind(@NonNull View rootView) {
        // id of the view looked up last, reported if it is missing
        int id = R.id.appbar;
        AppBarLayout appBar = rootView.findViewById(R.id.appbar);
        if (appBar != null) {
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(R.id.recycler);
            if (recycler != null) {

                id = com.wellavex.dating.R.id.toolbar;
                Toolbar toolbar = rootView.findViewById(com.wellavex.dating.R.id.toolbar);
                if (toolbar != null) {
                    return new ActivityImageChooseBinding((ConstraintLayout) rootView, appBar, contentLayout, recycler, toolbar);
                }
            }
        }
        // Reached when any lookup returned null. The id variable still holds the last id tried, so
        // the message names the view that was not found. For example, if the app bar exists but
        // the list does not, it names the recycler id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
