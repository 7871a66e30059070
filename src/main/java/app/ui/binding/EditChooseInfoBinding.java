/*
 * Connects the edit choose info fragment layout to a view model and a fragment. The constructor
 * maps eight views into slots. The setters and LiveData callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then clears the bits and refreshes only the views whose masks
 * match. Three click callbacks carry source ids 1 to 3, and onClick turns each id into a call on
 * the current fragment. The view model and fragment can be set in either order, because each
 * setter requests its own rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ChooseInfoBindingAdapters;
import app.binding.DiscoverBindings;
import app.callback.ClickListener;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseInfoViewModel;
import com.wellavex.dating.mobile.ui.edit.choose.EditChooseItemFragment;
import com.wellavex.dating.widget.AppTextView;
import androidx.recyclerview.widget.RecyclerView;

public class EditChooseInfoBinding extends FragmentEditChooseInfoBinding implements ClickListener.ClickHandler {
  /**
   * No included layouts, so mapBindings only finds views by binding tag or by the id table below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slot indices in the bindings array. Slots 5 to 7 are found by id; slots 0 to
   * 4 are found by their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_choose_group, 5);
    sViewsWithIds.put(com.wellavex.dating.R.id.toolbar, 6);
    sViewsWithIds.put(com.wellavex.dating.R.id.recyclerView, 7);
  }

  /**
   * Slot 0 of the bindings array; it also receives click callback 1.
   */
  @NonNull

  private final ConstraintLayout mRootLayout;

  /**
   * Each callback is built with a source id that matches one case in onClick: 1 for the root, 2
   * for confirmView and 3 for subtitleView.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback3;

  /**
   * Bits: 0x1 to 0x8 mark LiveData slots 0 to 3, 0x10 a new view model, 0x20 a new fragment and
   * 0x40 a full refresh. Guarded by this object's lock.
   */
  private long mDirtyFlags;

  public EditChooseInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count, indices 0 to 7, matching the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private EditChooseInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 local fields match the four cases in onFieldChange and the slot numbers passed to updateLiveDataRegistration in executeBindings().
    super(bindingComponent, root, 4, (LinearLayout)bindings[5], (RecyclerView)bindings[7], (ConstraintLayout)bindings[6], (AppTextView)bindings[2], (AppTextView)bindings[3], (AppTextView)bindings[1], (AppTextView)bindings[4]);
    this.mDirtyFlags = -1L;
    this.mRootLayout = (ConstraintLayout)bindings[0];
    // Clears the binding tags that mapBindings used, so the tags do not linger on the views after
    // they are mapped.
    this.mRootLayout.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    this.confirmView.setTag(null);
    this.cancelView.setTag(null);
    // Stores this binding on the root so the library can look it up again from the view.
    setRootTag(root);
    this.mCallback3 = new ClickListener(this, 3);
    this.mCallback1 = new ClickListener(this, 1);
    this.mCallback2 = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads under the same lock the setters use, so a bit set on another thread is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so earlier bits, including the -1 from the constructor, are
      // replaced by 0x40 alone. 0x40 sits in every mask in executeBindings(); for example 0x40 & 0x51 is
      // non-zero, so one pass refreshes all views.
      mDirtyFlags = 64;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable ids 1 and 3 are accepted. Any other id returns false and changes nothing. An
    // object of the wrong type throws ClassCastException in the cast.
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((EditChooseInfoViewModel) variable);
    }
    else if (3 == variableId) {
      setFragment((EditChooseItemFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EditChooseInfoViewModel viewModel) {
    // The field is stored before the bit is set, so the pass that sees 0x10 reads the new model.
    // notifyPropertyChanged(1) tells observers of this binding that the model changed, and
    // requestRebind schedules executeBindings.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setFragment(@Nullable EditChooseItemFragment fragment) {
    this.mFragment = fragment;
    synchronized(this) {
      // 0x20 appears in no mask in executeBindings(), so a new fragment changes no view. handleClick reads the
      // field only when a click arrives.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by observer slot, and returns true only when a dirty bit was set. Slots outside 0
    // to 3 return false.
    switch (localFieldId) {
      case 0 :
        return onChangeSelectedFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeLoadingFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeCountValue((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeTitleText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectedFlag(androidx.lifecycle.MutableLiveData<Boolean> SelectedFlag, int fieldId) {
    // Only field id 0 marks bit 0x1. Any other id returns false, so no rebind is triggered.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingFlag(androidx.lifecycle.MutableLiveData<Boolean> LoadingFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCountValue(androidx.lifecycle.MutableLiveData<Integer> CountValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<String> TitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The bits are taken and zeroed in one locked step. A change that arrives during this pass
    // then sets bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading the model once keeps the whole pass on one instance, even if setViewModel runs
    // meanwhile.
    EditChooseInfoViewModel viewModel = this.mViewModel;
    boolean selectedFlag = false;
    boolean loadingFlag = false;
    int countValue = 0;
    String titleText = null;
    LiveData<Boolean> viewModelEnableNext = null;
    LiveData<Integer> viewModelMaxCount1 = null;
    LiveData<String> viewModelToast1 = null;
        // 0x5f covers bits 0x1 to 0x10 and 0x40 but not 0x20. A fragment change alone therefore
        // skips all view model reads.
        if ((dirtyFlags & 0x5fL) != 0) {
                    if ((dirtyFlags & 0x51L) != 0) {
                                if (viewModel != null) {
                                  // read viewModel.enableNext
                                  viewModelEnableNext = viewModel.getEnableNext();
                                }
                        // Ties slot 0 to the current LiveData. With a null model, null is
                        // registered and any earlier observer on slot 0 is dropped. For example,
                        // setViewModel sets 0x10, and 0x10 & 0x51 is non-zero, so this branch
                        // re-reads enableNext.
                        updateLiveDataRegistration(0, viewModelEnableNext);


                        //noinspection unchecked
                        selectedFlag = ViewDataBinding.safeUnbox((Boolean) (viewModelEnableNext !=null? viewModelEnableNext.getValue(): null));
                    }
                    if ((dirtyFlags & 0x52L) != 0) {
                                if (viewModel != null) {
                                  // read viewModel.enableNext
                                  viewModelEnableNext = viewModel.getEnableNext();
                                }
                        // Slot 1 observes the same enableNext LiveData as slot 0, so one change
                        // sets both 0x1 and 0x2. It refreshes both visibility bindings below.
                        updateLiveDataRegistration(1, viewModelEnableNext);


                        //noinspection unchecked
                        loadingFlag = ViewDataBinding.safeUnbox((Boolean) (viewModelEnableNext !=null? viewModelEnableNext.getValue(): null));
                    }
                    if ((dirtyFlags & 0x54L) != 0) {
                                if (viewModel != null) {
                                  // read viewModel.maxCount
                                  viewModelMaxCount1 = viewModel.getMaxCount();
                                }
                        updateLiveDataRegistration(2, viewModelMaxCount1);


                        //noinspection unchecked
                        countValue = ViewDataBinding.safeUnbox((Integer) (viewModelMaxCount1 !=null? viewModelMaxCount1.getValue(): null));
                    }
                    if ((dirtyFlags & 0x58L) != 0) {
                                if (viewModel != null) {
                                  // read viewModel.toast
                                  viewModelToast1 = viewModel.getToast();
                                }
                        updateLiveDataRegistration(3, viewModelToast1);


                        // A missing toast LiveData leaves titleText null, and setText then gets
                        // null.
                        if (viewModelToast1 != null) {
                            titleText = viewModelToast1.getValue();
                        }
                    }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The callbacks are final, so they are attached only on a full refresh (0x40) and
            // never need replacing.
            this.mRootLayout.setOnClickListener(this.mCallback1);
            this.subtitleView.setOnClickListener(this.mCallback3);
            this.confirmView.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // subtitleView visibility follows the enableNext value, read through slot 1.
            DiscoverBindings.bindIsVisible(this.subtitleView, loadingFlag);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // When both run in one pass, bindMaxCount runs on cancelView before its visibility is
            // set below.
            ChooseInfoBindingAdapters.bindMaxCount(this.cancelView, countValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            DiscoverBindings.bindIsVisible(this.cancelView, selectedFlag);
        }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // The fragment is read once per click. If it is null, the click does nothing.
    final EditChooseItemFragment fragment = this.mFragment;
        switch(sourceId) {
          // Source id 1 comes from the root layout and calls onBack. Id 2 comes from confirmView
          // and calls saveWhenBack(false). Id 3 comes from subtitleView and calls confirm.
          case 1: {

              boolean fragmentJavaLangObjectNull = (fragment) != (null);
              if (fragmentJavaLangObjectNull) {
                    fragment.onBack();
              }
              break;
          }
          case 2: {

              boolean fragmentJavaLangObjectNull = (fragment) != (null);
              if (fragmentJavaLangObjectNull) {
                    fragment.saveWhenBack(false);
              }
              break;
          }
          case 3: {

              boolean fragmentJavaLangObjectNull = (fragment) != (null);
              if (fragmentJavaLangObjectNull) {
                    fragment.confirm();
              }
              break;
          }
    }
  }

}
