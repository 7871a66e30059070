/*
 * Abstract data binding for the item_frg_discover layout. It exposes an avatar, a badge image and
 * two text views, plus two bindable variables, discoverItem and discoverUser. The generated
 * subclass implements both setters, and the getters here only read the public fields. Static
 * factories inflate or bind the layout; the overloads without a component forward to the
 * deprecated ones, passing the library default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.SimpleRoundImageView;
import s.l.y.g.t.discover.DiscoverItem;
import s.l.y.g.t.discover.DiscoverUser;

public abstract class ItemFrgDiscoverBinding extends ViewDataBinding {

    @NonNull
    public final SimpleRoundImageView avatar;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final AppTextView nameText;

    @NonNull
    public final AppTextView infoText;

    /**
     * Stores the four view references once. _localFieldCount goes to the base class, which uses it
     * to size its tracking of observed local fields.
     */
    public ItemFrgDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  SimpleRoundImageView avatar, AppCompatImageView badge, AppTextView nameText, AppTextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.badge = badge;
        this.nameText = nameText;
        this.infoText = infoText;
    }

    /**
     * Both setters are abstract and independent, so a row can receive an item, a user, or both, in
     * any order.
     */
    public abstract void setDiscoverItem(@Nullable DiscoverItem discoverItem);

    @Nullable
    public DiscoverItem getDiscoverItem() {
        return discoverItem;
    }

    public abstract void setDiscoverUser(@Nullable DiscoverUser discoverUser);

    @Nullable
    public DiscoverUser getDiscoverUser() {
        return discoverUser;
    }

    /**
     * Declared after the getters that read it. Being public, it can also be written directly,
     * which bypasses setDiscoverItem.
     */
    @Bindable
    public DiscoverItem discoverItem;

    /**
     * Like discoverItem, assigning this field directly skips setDiscoverUser.
     */
    @Bindable
    public DiscoverUser discoverUser;

    @Deprecated
    public static ItemFrgDiscoverBinding bind(@NonNull View view,
                                              @Nullable Object component) {
        // The cast assumes the binding the base helper finds was generated for item_frg_discover.
        return (ItemFrgDiscoverBinding) bind(component, view, R.layout.item_frg_discover);
    }

    @Deprecated
    @NonNull
    public static ItemFrgDiscoverBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to its
        // container.
        return (ItemFrgDiscoverBinding) inflateInternal(inflater, R.layout.item_frg_discover, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemFrgDiscoverBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ItemFrgDiscoverBinding) inflateInternal(inflater, R.layout.item_frg_discover, root, attachToParent, component);
    }

    /**
     * Overloads without a component use androidx.databinding.DataBindingUtil.getDefaultComponent().
     */
    public static ItemFrgDiscoverBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFrgDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFrgDiscoverBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
