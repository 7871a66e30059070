/*
 * Binds the custm_tool_bar layout and exposes its root ConstraintLayout, four text views and two
 * image views as public final fields. Callers either call inflate, which creates the layout
 * detached and optionally adds it to a parent, or call bind on a view that is already inflated.
 * bind checks the six children in a fixed order and fails fast on the first absent ID, so a
 * binding is only ever built with every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellavex.dating.R;

public final class CustomToolBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same view as rootView; bind casts the root rather than looking up a child.
     */
    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final TextView ibBack;

    @NonNull
    public final TextView ibDone;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPrevious;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    private CustomToolBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout toolbarLayout, @NonNull TextView ibBack,
            @NonNull TextView ibDone, @NonNull ImageView ivNext, @NonNull ImageView ivPrevious,
            @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.ibBack = ibBack;
        this.ibDone = ibDone;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToolBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, and only the explicit addView below attaches it.
        // Passing attachToParent true with a null parent fails at that call.
        View root = inflater.inflate(R.layout.custm_tool_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToolBarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ibBack, ibDone, ivNext, ivPrevious, tvTitle, tvTitle2. If both
        // ivNext and tvTitle were absent, only ivNext would be reported, because the first break
        // ends the block.
        missingId: {
            // This cast requires the root to be a ConstraintLayout; any other type throws
            // ClassCastException before the child checks run.
            ConstraintLayout toolbarLayout = (ConstraintLayout) rootView;

            id = R.id.ibBack;
            // findViewById returns whatever view has this ID, and the assignment casts it to
            // TextView, so a view of an unrelated type with this ID fails here.
            TextView ibBack = rootView.findViewById(id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.ibDone;
            TextView ibDone = rootView.findViewById(id);
            if (ibDone == null) {
                break missingId;
            }

            id = R.id.ivNext;
            ImageView ivNext = rootView.findViewById(id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.ivPrevious;
            ImageView ivPrevious = rootView.findViewById(id);
            if (ivPrevious == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            return new CustomToolBarBinding((ConstraintLayout) rootView, toolbarLayout, ibBack,
                    ibDone, ivNext, ivPrevious, tvTitle, tvTitle2);
        }
        // Here id is the last ID assigned before the break, and it is converted to its resource
        // name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
