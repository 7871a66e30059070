/*
 * Wraps an inflated preference row whose root is a ConstraintLayout holding one TextView. bind
 * treats the root itself as settingTextview and finds settingTextview2 by the setting_textview id,
 * throwing if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellavex.dating.R;

public final class PreferenceTextviewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout mRootView;
    @NonNull
    public final ConstraintLayout settingTextview;
    @NonNull
    public final TextView settingTextview2;

    private PreferenceTextviewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout settingTextview,
            @NonNull TextView settingTextview2) {
        this.mRootView = rootView;
        this.settingTextview = settingTextview;
        this.settingTextview2 = settingTextview2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return mRootView;
    }

    @NonNull
    public static PreferenceTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the row itself. The row is then attached by
        // hand, so a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.preference_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferenceTextviewBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
        // before the child lookup runs.
        ConstraintLayout settingTextview = (ConstraintLayout) rootView;

        TextView settingTextview2 = rootView.findViewById(R.id.setting_textview);
        if (settingTextview2 == null) {
            String missingId = rootView.getResources().getResourceName(R.id.setting_textview);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new PreferenceTextviewBinding((ConstraintLayout) rootView, settingTextview, settingTextview2);
    }
}
