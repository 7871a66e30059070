/*
 * Implements the data binding for the register photo item. It enables the button in slot 2 from
 * the view model's canProceed ObservableBoolean. Clicks on the container and on that button go
 * through two ClickListener callbacks with source IDs 1 and 2 to the handler. The dirty bits are:
 * 1 when the observable changes, 2 when the view model is set, 4 when the handler is set, 8 when
 * everything is invalidated. executeBindings takes and clears the bits under the object lock. It
 * then registers the observable in slot 0, so later changes reach onFieldChange and set bit 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.sign.fragment.BaseRegisterModel;
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentPhotoViewModel;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.ConstrainLayout;
import com.wellavex.dating.widget.SimpleRoundImageView;
import app.callback.ClickListener;
import app.sign.register.ItemActionHandler;

public class ItemRegisterPhotoBinding extends RegisterPhotoFragmentBinding implements ClickListener.ClickHandler {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 0 to 2 are not listed; the constructor reads them as the root, the container and the
    // button.
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_photo, 4);
    sViewsWithIds.put(R.id.iv_flag, 5);
  }

  @NonNull
  private final AppButton mboundView2;

  @NonNull
  private final ConstrainLayout mboundView0;

  /**
   * The two click forwarders are created once in the constructor and attached on the initial bind.
   */
  @Nullable
  private final View.OnClickListener mCallback10;

  @Nullable
  private final View.OnClickListener mCallback11;

  /**
   * Starts with every bit set. The constructor's invalidateAll() call replaces that with 8 before the first
   * executeBindings() pass.
   */
  private long mDirtyFlags = -1L;

  public ItemRegisterPhotoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the length of the bindings array: root, container, button and the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemRegisterPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, index 0, is used by updateRegistration for canProceed.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (SimpleRoundImageView) bindings[4]
        , (AppTextView) bindings[3]
        );
    // container is the superclass field built from bindings[1]; its tag is cleared once the
    // mapping is done.
    this.container.setTag(null);
    this.mboundView0 = (ConstrainLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // The IDs 1 and 2 come back as sourceId in onClick and select the photo or the flag action.
    mCallback10 = new ClickListener(this, 1);
    mCallback11 = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 sets only the initial-bind bit. Because 0xb includes 8, the first pass also reads the
      // view model and attaches the listeners.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ID 1 is the view model and 2 is the handler; other IDs return false.
    if (1 == variableId) {
      setViewModel((RegisterFragmentPhotoViewModel) variable);
    }
    else if (2 == variableId) {
      setHandler((ItemActionHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RegisterFragmentPhotoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 2 lies inside 0xb. For example, setting a view model whose canProceed is true makes 2
      // & 0xb non-zero, and the next pass enables the button. The listeners are not reattached,
      // because bit 8 stays clear.
      mDirtyFlags |= 2L;
    }
    // Tells property listeners that property ID 1, the view model, has changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * Bit 4 is outside both masks in executeBindings(), so setting a handler rebinds nothing. handleClick reads
   * mHandler on each click instead.
   */
  @Override
  public void setHandler(@Nullable ItemActionHandler handler) {
    this.mHandler = handler;
    synchronized(this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the canProceed observable registered in executeBindings().
        return onLoadingChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
    switch (fieldId) {
      // ObservableBoolean reports a whole-value change with field ID 0; the change raises bit 1
      // and asks for a rebind.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared together under the lock, so a change that arrives during the
      // pass is kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseRegisterModel viewModel = mViewModel;
    boolean viewModelLoading = false;
    ObservableBoolean viewModelCanProceed = null;

    // 0xb covers the observable, the view model and the initial bind
    if ((dirtyFlags & 0xbL) != 0) {

        if (viewModel != null) {
          viewModelCanProceed = viewModel.getCanProceed();
        }
        // Registering null drops any earlier observable, so after the view model is cleared,
        // changes from the old one no longer reach this binding.
        updateRegistration(0, viewModelCanProceed);

        if (viewModelCanProceed != null) {
          // Despite its name, this holds canProceed's value. It stays false when the view model or
          // its observable is null, which leaves the button disabled.
          viewModelLoading = viewModelCanProceed.get();
        }
    }
    // 0x8 is only set by invalidateAll(), so the listeners are attached on the initial bind
    if ((dirtyFlags & 0x8L) != 0) {
      this.container.setOnClickListener(mCallback10);
      this.mboundView2.setOnClickListener(mCallback11);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // The button's enabled state follows canProceed on every pass that touches bits 1, 2 or 8.
      this.mboundView2.setEnabled(viewModelLoading);
    }
  }

  @Override
  public final void onClick(int sourceId , View callbackArg_0) {

    switch(sourceId) {
      case 1: {
        // The handler is read when the click happens, so a handler set after binding still
        // receives clicks; with no handler the click is ignored.
        ItemActionHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          // The photo action gets the clicked view, while the flag action below gets no argument.
          handler.onPhotoClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        ItemActionHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          handler.onFlagClick();
        }
        break;
      }
    }
  }
}
