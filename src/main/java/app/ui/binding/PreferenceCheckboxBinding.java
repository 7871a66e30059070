/*
 * Holds typed references to the preference_checkbox layout: a checkbox and its label text inside a
 * ConstraintLayout root. bind casts the root first, then looks up the two children. The root is
 * kept both as rootView for getRoot and as the public rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;

public final class PreferenceCheckboxBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatCheckBox settingSwitch;
    @NonNull
    public final TextView settingTextView;
    @NonNull
    private final ConstraintLayout rootView;

    private PreferenceCheckboxBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull AppCompatCheckBox settingSwitch, @NonNull TextView settingTextView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.settingSwitch = settingSwitch;
        this.settingTextView = settingTextView;
    }

    @NonNull
    public static PreferenceCheckboxBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when both children exist.
        ConstraintLayout layout = (ConstraintLayout) view;
        AppCompatCheckBox settingSwitch = view.findViewById(R.id.setting_switch);
        // A missing setting_switch throws with its resource name before setting_textview is looked
        // up.
        if (settingSwitch == null) {
            String resourceName = view.getResources().getResourceName(R.id.setting_switch);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            TextView settingTextView = view.findViewById(R.id.setting_textview);
            if (settingTextView == null) {
                String resourceName = view.getResources().getResourceName(R.id.setting_textview);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                return new PreferenceCheckboxBinding(layout, layout, settingSwitch, settingTextView);
            }
        }
    }

    @NonNull
    public static PreferenceCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PreferenceCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view only when asked, so attachToParent true needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.preference_checkbox, parent, false);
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
