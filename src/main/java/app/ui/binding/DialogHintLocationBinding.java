/*
 * Declares the data-binding base for the dialog_hint_location layout. It holds a button, a
 * constraint layout and two text views as final fields, which a concrete subclass passes up
 * through the constructor. The static inflate and bind methods delegate to ViewDataBinding, which
 * builds the binding registered for this layout and returns it cast to this type. Overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppTextView;

public abstract class DialogHintLocationBinding extends ViewDataBinding {
    @NonNull
    public final AppButton confirmButton;

    @NonNull
    public final ConstraintLayout hintLayout;

    @NonNull
    public final AppTextView hintMessage;

    @NonNull
    public final AppTextView hintSubtitle;

    /**
     * The parameter order differs from the field order: hintMessage comes first, then
     * confirmButton, hintLayout and hintSubtitle. Subclasses must pass the views in this order.
     */
    public DialogHintLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppTextView hintMessage, AppButton confirmButton, ConstraintLayout hintLayout,
            AppTextView hintSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintMessage = hintMessage;
        this.confirmButton = confirmButton;
        this.hintLayout = hintLayout;
        this.hintSubtitle = hintSubtitle;
    }

    @NonNull
    public static DialogHintLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates to the component overload, which inflates with a null root and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHintLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHintLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates the binding mapped to it. The cast
        // assumes that binding extends this class.
        return (DialogHintLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hint_location, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogHintLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root and false mean the view is created detached, and the caller is responsible
        // for adding it to a hierarchy.
        return (DialogHintLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hint_location, null, false, bindingComponent);
    }

    public static DialogHintLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHintLocationBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // This binds a view that is already inflated. The layout ID selects which binding class is
        // created for it.
        return (DialogHintLocationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_hint_location);
    }
}
