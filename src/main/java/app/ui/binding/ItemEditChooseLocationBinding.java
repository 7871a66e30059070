/*
 * Abstract data binding for the item_edit_choose_location row. It exposes an image view and a text
 * view, plus one bindable variable, location. Setting location goes through the subclass's
 * setLocation, and getLocation simply returns the field. Static factories inflate or bind the
 * layout; the ones without a component forward to the deprecated overloads with the library
 * default component.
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
import app.choose.LocationChooseItem;

public abstract class ItemEditChooseLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cbox;

  @NonNull
  public final AppTextView title;

  @Bindable
  public LocationChooseItem location;

  /**
   * The icon argument is stored as cbox and nameText as title, so callers reach these views only
   * under the field names.
   */
  public ItemEditChooseLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbox = icon;
    this.title = nameText;
  }

  /**
   * Implemented by the generated subclass. Writing the public location field directly skips this
   * setter entirely.
   */
  public abstract void setLocation(@Nullable LocationChooseItem location);

  @Nullable
  public LocationChooseItem getLocation() {
    return location;
  }

  @Deprecated
  public static ItemEditChooseLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding the base helper finds was generated for
    // item_edit_choose_location.
    return (ItemEditChooseLocationBinding)bind(component, view, R.layout.item_edit_choose_location);
  }

  @Deprecated
  @NonNull
  public static ItemEditChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to its
    // container.
    return (ItemEditChooseLocationBinding) inflateInternal(inflater, R.layout.item_edit_choose_location, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemEditChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Forwards root and attachToParent unchanged to the base helper, which inflates the layout and
    // returns its binding.
    return (ItemEditChooseLocationBinding) inflateInternal(inflater, R.layout.item_edit_choose_location, root, attachToParent, component);
  }

  /**
   * Overloads without a component use androidx.databinding.DataBindingUtil.getDefaultComponent().
   */
  public static ItemEditChooseLocationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
