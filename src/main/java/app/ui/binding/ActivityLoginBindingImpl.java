/*
 * Binds a registration-step model and presenter to a layout with an email field, a title, a hint,
 * a divider and a button, and routes two clicks back to the presenter. Setting the model, or a
 * change in any of its seven observed values, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the model values whose masks
 * match, re-registers their observers and writes only the affected views. All access to
 * mDirtyFlags is synchronized on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.sign.fragment.BaseRegisterModel;
import com.wellavex.dating.mobile.widget.EmailAutoCompleteTextView;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.ConstrainLayout;

import app.sign.register.RegisterStepFragment;
import app.callback.ClickListener;

public class ActivityLoginBindingImpl extends FragmentRegisterNicknameBinding implements ClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids that carry no binding expression to slots 7 to 9 of the bindings array, after
    // the tagged views in slots 0 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.cl_input, 8);
    sViewsWithIds.put(R.id.clear_rl, 9);
  }

  @NonNull
  private final ConstraintLayout rootLayout2;
  @NonNull
  private final AppButton loginButton;
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  // bits 0x1-0x40: observed fields, 0x80: model, 0x100: presenter, 0x200: full rebind
  private long mDirtyFlags;

  public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 10-slot array, and the constructor below reads slots 0 to 9 out of it.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // 7 is the number of observed local fields, one for each onFieldChange case from 0 to 6.
    super(bindingComponent, root, 7
        , (ConstrainLayout) bindings[8]
        , (RelativeLayout) bindings[9]
        , (EmailAutoCompleteTextView) bindings[1]
        , (AppImageView) bindings[2]
        , (AppTextView) bindings[5]
        , (AppTextView) bindings[4]
        , (AppTextView) bindings[7]
        , (View) bindings[3]
    );
    // Starts fully dirty; invalidateAll at the end of the constructor narrows this to 0x200, which
    // every mask in executeBindings includes.
    this.mDirtyFlags = -1L;
    // Clearing the tags of the bound views removes the markers that mapBindings used to find them.
    this.etInput.setTag(null);
    this.avatarImage.setTag(null);
    this.rootLayout2 = (ConstraintLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.loginButton = (AppButton) bindings[6];
    this.loginButton.setTag(null);
    this.titleText.setTag(null);
    this.hintText.setTag(null);
    this.divider.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x200 alone matches every mask, so all views are rewritten and
      // the click listeners are attached again.
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the 0x100 presenter bit, for which
      // executeBindings writes nothing.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the model and id 2 is the presenter; any other id is ignored and reported
    // as not set.
    if (1 == variableId) {
      setModel((BaseRegisterModel) variable);
    } else if (2 == variableId) {
      setPresenter((RegisterStepFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BaseRegisterModel Model) {
    this.mModel = Model;
    synchronized (this) {
      // 0x80 is in every mask except the listener mask, so a new model re-reads all seven values
      // and re-registers their observers.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable RegisterStepFragment Presenter) {
    this.mPresenter = Presenter;
    synchronized (this) {
      // Bit 0x100 drives no view update, because onClick reads mPresenter when a click arrives, so
      // storing the presenter is enough.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps local field ids 0 to 6 to dirty bits 0x1 to 0x40 (bit = 1 << id). Unknown ids return
    // false, so no rebind is requested for them.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeEmailText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeEmailError((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeEmailFocus((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeEmailValid((ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeClearVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 6 :
        return onChangeButtonEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> TitleObservableField, int fieldId) {
    // Only fieldId 0, a change of the whole value, marks the bit and returns true; any other
    // property id returns false.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmailText(androidx.lifecycle.MutableLiveData<String> emailTextObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmailError(androidx.lifecycle.MutableLiveData<String> emailErrorObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmailFocus(ObservableBoolean EmailFocusObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmailValid(ObservableBoolean EmailValidObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClearVisible(androidx.lifecycle.MutableLiveData<Boolean> ClearVisibleObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeButtonEnabled(androidx.lifecycle.MutableLiveData<Boolean> LoginButtonEnabledObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Takes and clears the bits under the lock, so a change that arrives while the views are
      // being written sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BaseRegisterModel model = this.mModel;
    int dividerColor;
    int titleVisibility;
    int hintVisibility;
    String hintTextValue;
    String titleTextValue;
    boolean loginEnabled;
    String emailTextValue;

    // 0x2ff covers bits 0x1 to 0x80 plus 0x200, so a change to the presenter alone (0x100) skips
    // every read and every write below.
    if ((dirtyFlags & 0x2ffL) != 0L) {
        // Local field 0 holds model.getTips(), so its bit 0x1 refreshes only hintText.
        if ((dirtyFlags & 0x281L) != 0L) {
            LiveData hintTextData;
            if (model != null) {
                // read model.hintText
                hintTextData = model.getTips();
            } else {
                hintTextData = null;
            }
            // Re-points observed slot 0 at the current LiveData, or clears the slot when the model
            // is null, so later changes to it reach onFieldChange with id 0.
            updateLiveDataRegistration(0, hintTextData);
            if (hintTextData != null) {
                hintTextValue = (String) hintTextData.getValue();
            } else {
                hintTextValue = null;
            }
        } else {
            hintTextValue = null;
        }
        // Example: a change to local field 1 leaves dirtyFlags at 0x2, so only this read block
        // runs and only etInput gets new text; the other values keep their defaults, and the same
        // masks skip their writes.
        if ((dirtyFlags & 0x282L) != 0L) {
            LiveData emailText;
            if (model != null) {
                // read model.emailText
                emailText = model.getErrorText();
            } else {
                emailText = null;
            }
            updateLiveDataRegistration(1, emailText);
            if (emailText != null) {
                emailTextValue = (String) emailText.getValue();
            } else {
                emailTextValue = null;
            }
        } else {
            emailTextValue = null;
        }
        if ((dirtyFlags & 0x284L) != 0L) {
            LiveData titleTextData;
            if (model != null) {
                // read model.titleText
                titleTextData = model.getPrimaryTip();
            } else {
                titleTextData = null;
            }
            updateLiveDataRegistration(2, titleTextData);
            if (titleTextData != null) {
                titleTextValue = (String) titleTextData.getValue();
            } else {
                titleTextValue = null;
            }
        } else {
            titleTextValue = null;
        }
        if ((dirtyFlags & 0x288L) != 0L) {
            ObservableBoolean buttonEnabled;
            if (model != null) {
                // read model.loginEnabled
                buttonEnabled = model.getCanProceed();
            } else {
                buttonEnabled = null;
            }
            // Uses updateRegistration rather than the LiveData variant because slots 3 and 4 hold
            // ObservableBoolean values.
            updateRegistration(3, buttonEnabled);
            if (buttonEnabled != null) {
                loginEnabled = buttonEnabled.get();
            } else {
                // A null model or a null observable leaves the button disabled.
                loginEnabled = false;
            }
        } else {
            loginEnabled = false;
        }
        long emailErrorFlags = dirtyFlags & 0x290L;
        if (emailErrorFlags != 0L) {
            ObservableBoolean emailError;
            if (model != null) {
                // read model.emailError
                emailError = model.getErrorVisible();
            } else {
                emailError = null;
            }
            updateRegistration(4, emailError);
            boolean emailErrorValue;
            if (emailError != null) {
                emailErrorValue = emailError.get();
            } else {
                emailErrorValue = false;
            }
            if (emailErrorFlags != 0L) {
                dirtyFlags |= emailErrorValue ? 0x8000L : 0x4000L;
            }
            // the divider turns to the error color while the email is wrong
            if (emailErrorValue) {
                // getColorFromResource resolves the color through the divider's context; the
                // resulting int is turned into a drawable further down.
                dividerColor = getColorFromResource(this.divider, R.color.sign_email_error_color);
            } else {
                dividerColor = getColorFromResource(this.divider, R.color.sign_email_default_color);
            }
        } else {
            dividerColor = 0;
        }
        long titleVisibleFlags = dirtyFlags & 0x2a0L;
        if (titleVisibleFlags != 0L) {
            LiveData titleVisible;
            if (model != null) {
                // read model.titleVisible
                titleVisible = model.getValid();
            } else {
                titleVisible = null;
            }
            updateLiveDataRegistration(5, titleVisible);
            // safeUnbox turns a null Boolean, from a null model or an unset LiveData, into false,
            // which hides the title with GONE.
            boolean titleVisibleValue = safeUnbox(titleVisible != null ? (Boolean) titleVisible.getValue() : null);
            if (titleVisibleFlags != 0L) {
                dirtyFlags |= titleVisibleValue ? 0x800L : 0x400L;
            }
            if (!titleVisibleValue) {
                titleVisibility = View.GONE;
            } else {
                titleVisibility = View.VISIBLE;
            }
        } else {
            titleVisibility = 0;
        }
        long hintVisibleFlags = dirtyFlags & 0x2c0L;
        if (hintVisibleFlags != 0L) {
            LiveData hintVisible;
            if (model != null) {
                // read model.hintVisible
                hintVisible = model.getNextStep();
            } else {
                hintVisible = null;
            }
            updateLiveDataRegistration(6, hintVisible);
            boolean hintVisibleValue = safeUnbox(hintVisible != null ? (Boolean) hintVisible.getValue() : null);
            if (hintVisibleFlags != 0L) {
                dirtyFlags |= hintVisibleValue ? 0x2000L : 0x1000L;
            }
            // Same rule as the title: null or false hides the hint with GONE, and true shows it.
            hintVisibility = hintVisibleValue ? View.VISIBLE : View.GONE;
        } else {
            hintVisibility = 0;
        }
    } else {
        // These are defaults only: every write below is guarded by a mask that lies within 0x2ff,
        // so none of these values reach a view.
        hintVisibility = 0;
        titleTextValue = null;
        hintTextValue = null;
        loginEnabled = false;
        emailTextValue = null;
        titleVisibility = 0;
        dividerColor = 0;
    }
    if ((dirtyFlags & 0x282L) != 0L) {
        // TextViewBindingAdapter.setText skips the call when the text is unchanged, which keeps
        // the cursor in place while an email is being typed.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, emailTextValue);
    }
    // Listeners are set only on a full rebind; they forward to onClick, so a new presenter needs
    // no reattachment.
    if ((dirtyFlags & 0x200L) != 0L) {
        this.avatarImage.setOnClickListener(mCallback1);
        this.loginButton.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x288L) != 0L) {
        this.loginButton.setEnabled(loginEnabled);
    }
    if ((dirtyFlags & 0x284L) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
    }
    if ((dirtyFlags & 0x2a0L) != 0L) {
        this.titleText.setVisibility(titleVisibility);
    }
    if ((dirtyFlags & 0x281L) != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hintTextValue);
    }
    if ((dirtyFlags & 0x2c0L) != 0L) {
        this.hintText.setVisibility(hintVisibility);
    }
    if ((dirtyFlags & 0x290L) != 0L) {
        // convertColorToDrawable wraps the color int in a ColorDrawable. When bit 0x10 or a full
        // rebind applies, the color is the error color if getErrorVisible is true and the default
        // color otherwise.
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    RegisterStepFragment presenter = this.mPresenter;
    boolean presenterJavaLangObjectNull = false;

    // The presenter is read once into a local; when it is null the click does nothing instead of
    // failing.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
      switch(sourceId) {
        // sourceId 1 comes from mCallback1 on avatarImage and 2 from mCallback2 on loginButton;
        // any other id does nothing.
        case 1: {
          presenter.clearInput();
          break;
        }
        case 2: {
          presenter.proceedToNext();
          break;
        }
      }
    }
  }
}
