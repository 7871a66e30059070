/*
 * Binds the preference edit-text layout, whose root ConstraintLayout is also its only exposed
 * view, so rootLayout and contentLayout refer to the same object. The inflate overloads feed bind,
 * which checks only that the root is non-null and is a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;

import java.util.Objects;

public final class PreferenceEditTextBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;

    private PreferenceEditTextBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static PreferenceEditTextBinding bind(@NonNull final View view) {
        // No child lookups happen; a null view throws NullPointerException with the message
        // "rootView", and a root of another type throws ClassCastException at the cast.
        Objects.requireNonNull(view, "rootView");
        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
        return new PreferenceEditTextBinding(constraintLayout, constraintLayout);
    }

    @NonNull
    public static PreferenceEditTextBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PreferenceEditTextBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Inflated with attachToRoot false and attached by hand when b is true, which then
        // requires a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.preference_edittext, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
