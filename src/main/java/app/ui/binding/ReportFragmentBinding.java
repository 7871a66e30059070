/*
 * View binding for fragment_report, whose root is a ConstraintLayout holding a RecyclerView. bind
 * casts the given view to ConstraintLayout and requires the RecyclerView by id, throwing a
 * NullPointerException that names that id when it is missing. inflate feeds its result into bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.wellavex.dating.R;
import androidx.viewbinding.ViewBinding;

public final class ReportFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView reportList;

    private ReportFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.reportList = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReportFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ReportFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Never attaches during inflation; when z is true the view is added below, which needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(com.wellavex.dating.R.layout.fragment_report, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ReportFragmentBinding bind(@NonNull View view) {
        // A root that is not a ConstraintLayout throws ClassCastException here.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.report_recyleviwe);
        if (recyclerView != null) {
            return new ReportFragmentBinding(constraintLayout, constraintLayout, recyclerView);
        }
        // Reached only when the lookup returns null; getResourceName puts the id's name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.report_recyleviwe)));
    }
}
