/*
 * Binds a registration step screen to a BaseRegisterModel and a RegisterStepFragment through
 * data-binding machinery. Seven observed model values each own one bit of mDirtyFlags, set by
 * onFieldChange when that value changes: three LiveData strings, two ObservableBoolean flags and
 * two LiveData booleans. Setting the model or presenter, or calling invalidateAll, sets higher
 * bits. executeBindings takes and clears the flags under the object lock, then re-reads and
 * re-registers only the values whose bits are set. It pushes text, enabled state, visibility and
 * divider colour into the inherited views, and button clicks come back through a ClickListener
 * into onClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.sign.fragment.BaseRegisterModel;
import com.wellavex.dating.mobile.widget.EmailAutoCompleteTextView;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.ConstrainLayout;

import app.callback.ClickListener;
import androidx.lifecycle.MutableLiveData;
import app.sign.register.RegisterStepFragment;

/**
 * Implements ClickHandler so that the ClickListener created with id 1 calls back into onClick;
 * etInput, titleText, hintText, divider, mModel and mPresenter come from the superclass.
 */
public class ActivityRegisterBinding extends FragmentRegisterAgeBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDE = null;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array,
     * so mapBindings can place them without tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    private final ConstrainLayout mRootLayout;
    @NonNull
    private final AppButton mSubmitButton;
    // Each bit marks one observed field or variable as changed since the last binding pass.
    private long mDirtyFlags = -1L;

    static {
        // tv_title goes to slot 6 and cl_input to slot 7; slots 0 to 5 are taken by the root and
        // the tagged views the constructor clears.
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.cl_input, 7);
    }

    public ActivityRegisterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the size of the bindings array, one slot per view indexed 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, EMPTY_INCLUDE, sViewsWithIds));
    }

    private ActivityRegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the count of local observable fields, matching cases 0 to 6 of onFieldChange.
        // Slots 7, 1, 4, 3, 6 and 2 become the superclass views in that order, while slots 0 and 5
        // stay here as the root and the submit button.
        super(bindingComponent, root, 7, (ConstrainLayout) bindings[7], (EmailAutoCompleteTextView) bindings[1], (AppTextView) bindings[4], (AppTextView) bindings[3], (AppTextView) bindings[6], (View) bindings[2]);
        this.etInput.setTag(null);
        this.mRootLayout = (ConstrainLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSubmitButton = (AppButton) bindings[5];
        this.mSubmitButton.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        this.divider.setTag(null);
        this.setRootTag(root);
        // A single listener instance is created here and attached to the button only in a pass
        // where bit 512 is set.
        this.mCallback = new ClickListener(this, 1);
        // Leaves only bit 512 set and schedules the first pass, which therefore reads every model
        // value.
        this.invalidateAll();
    }

    /**
     * Each onChange method marks dirty only for fieldId 0, a change of the whole observed object;
     * any other fieldId returns false, so no rebind is triggered. This one serves local field 1
     * and sets bit 2.
     */
    private boolean onChangeModelEmail(MutableLiveData<String> value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeModelEnabled(MutableLiveData<Boolean> value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeModelError(ObservableBoolean value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeModelLoading(ObservableBoolean value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeModelNextStep(MutableLiveData<Boolean> value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeModelPassword(MutableLiveData<String> value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Serves local field 0, which executeBindings registers from getTips, and sets bit 1.
     */
    private boolean onChangeModelTitle(MutableLiveData<String> value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * sourceId is ignored because only one callback, id 1, exists. The presenter is read at click
     * time, so one set after binding is still used, and a click made while none is set does
     * nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        RegisterStepFragment presenter = this.mPresenter;
        if (presenter != null) {
            presenter.proceedToNext();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Dropped field bits are not lost because 512 is part of
            // every read mask, so the next pass refreshes everything.
            this.mDirtyFlags = 512L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and its handler sets bit 1 << n; for example, id 4 (getErrorVisible)
        // sets 16.
        switch (localFieldId) {
            case 0:
                return this.onChangeModelTitle((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeModelEmail((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeModelPassword((MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeModelLoading((ObservableBoolean) object, fieldId);
            case 4:
                return this.onChangeModelError((ObservableBoolean) object, fieldId);
            case 5:
                return this.onChangeModelEnabled((MutableLiveData) object, fieldId);
            case 6:
                return this.onChangeModelNextStep((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BaseRegisterModel model = this.mModel;
        int dividerColor;
        int titleVisibility;
        int hintVisibility;
        String tipsText;
        String primaryTipText;
        boolean canProceed;
        String errorText;
        // 0x2ff is every field bit plus model (128) and full invalidation (512), leaving out only
        // presenter (256), which no expression here reads.
        if ((0x2ffL & dirtyFlags) != 0L) {
            // Each block tests its own field bit together with 128 and 512. For tips the mask is
            // 0x281, so the block runs when the tips value changed, the model was replaced or
            // everything was invalidated.
            if ((dirtyFlags & 0x281L) != 0L) {
                LiveData tipsData;
                if (model != null) {
                    tipsData = model.getTips();
                } else {
                    tipsData = null;
                }
                // Re-registering moves the observer to the current model's LiveData, or drops it
                // when null, so later changes arrive as onFieldChange with local id 0.
                this.updateLiveDataRegistration(0, tipsData);
                if (tipsData != null) {
                    tipsText = (String) tipsData.getValue();
                } else {
                    tipsText = null;
                }
            } else {
                tipsText = null;
            }

            if ((dirtyFlags & 0x282L) != 0L) {
                LiveData errorTextData;
                if (model != null) {
                    errorTextData = model.getErrorText();
                } else {
                    errorTextData = null;
                }
                this.updateLiveDataRegistration(1, errorTextData);
                if (errorTextData != null) {
                    errorText = (String) errorTextData.getValue();
                } else {
                    errorText = null;
                }
            } else {
                errorText = null;
            }

            if ((dirtyFlags & 0x284L) != 0L) {
                LiveData primaryTipData;
                if (model != null) {
                    primaryTipData = model.getPrimaryTip();
                } else {
                    primaryTipData = null;
                }
                this.updateLiveDataRegistration(2, primaryTipData);
                if (primaryTipData != null) {
                    primaryTipText = (String) primaryTipData.getValue();
                } else {
                    primaryTipText = null;
                }
            } else {
                primaryTipText = null;
            }

            if ((dirtyFlags & 0x288L) != 0L) {
                ObservableBoolean canProceedFlag;
                if (model != null) {
                    canProceedFlag = model.getCanProceed();
                } else {
                    canProceedFlag = null;
                }
                this.updateRegistration(3, canProceedFlag);
                if (canProceedFlag != null) {
                    canProceed = canProceedFlag.get();
                } else {
                    canProceed = false;
                }
            } else {
                canProceed = false;
            }

            // errorVisible true picks the error colour resource for the divider; false or a null
            // flag picks the default one.
            long errorDirty = dirtyFlags & 0x290L;
            if (errorDirty != 0L) {
                ObservableBoolean errorVisibleFlag;
                if (model != null) {
                    errorVisibleFlag = model.getErrorVisible();
                } else {
                    errorVisibleFlag = null;
                }
                this.updateRegistration(4, errorVisibleFlag);
                boolean errorVisible;
                if (errorVisibleFlag != null) {
                    errorVisible = errorVisibleFlag.get();
                } else {
                    errorVisible = false;
                }

                if (errorDirty != 0L) {
                    dirtyFlags |= errorVisible ? 32768L : 16384L;
                }

                if (errorVisible) {
                    dividerColor = ViewDataBinding.getColorFromResource(this.divider, R.color.sign_email_error_color);
                } else {
                    dividerColor = ViewDataBinding.getColorFromResource(this.divider, R.color.sign_email_default_color);
                }
            } else {
                dividerColor = 0;
            }

            // valid true gives titleText visibility 0 (VISIBLE). False, a null LiveData or a null
            // value unboxes to false and gives 8 (GONE).
            long validDirty = dirtyFlags & 0x2a0L;
            if (validDirty != 0L) {
                LiveData validData;
                if (model != null) {
                    validData = model.getValid();
                } else {
                    validData = null;
                }
                this.updateLiveDataRegistration(5, validData);
                boolean valid = ViewDataBinding.safeUnbox(validData != null ? (Boolean) validData.getValue() : null);
                if (validDirty != 0L) {
                    dirtyFlags |= valid ? 2048L : 1024L;
                }

                if (valid) {
                    titleVisibility = 0;
                } else {
                    titleVisibility = 8;
                }
            } else {
                titleVisibility = 0;
            }

            // nextStep sets hintText visibility the same way: true shows it, anything else hides
            // it.
            long nextStepDirty = dirtyFlags & 0x2c0L;
            if (nextStepDirty != 0L) {
                LiveData nextStepData;
                if (model != null) {
                    nextStepData = model.getNextStep();
                } else {
                    nextStepData = null;
                }
                this.updateLiveDataRegistration(6, nextStepData);
                boolean nextStep = ViewDataBinding.safeUnbox(nextStepData != null ? (Boolean) nextStepData.getValue() : null);
                if (nextStepDirty != 0L) {
                    dirtyFlags |= nextStep ? 8192L : 4096L;
                }

                hintVisibility = nextStep ? 0 : 8;
            } else {
                hintVisibility = 0;
            }
        } else {
            // These defaults never reach a view, because each setter below is guarded by the same
            // mask that computed its value.
            hintVisibility = 0;
            primaryTipText = null;
            tipsText = null;
            canProceed = false;
            errorText = null;
            titleVisibility = 0;
            dividerColor = 0;
        }

        // Example: after onFieldChange(1, ...) only bit 2 is set, so this block writes the error
        // text into etInput and every other setter below is skipped.
        if ((dirtyFlags & 0x282L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, errorText);
        }

        if ((dirtyFlags & 0x288L) != 0L) {
            this.mSubmitButton.setEnabled(canProceed);
        }

        // The listener is attached only on a full invalidation, which the constructor triggers;
        // setting a presenter does not reattach it.
        if ((0x200L & dirtyFlags) != 0L) {
            this.mSubmitButton.setOnClickListener(this.mCallback);
        }

        if ((0x284L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, primaryTipText);
        }

        if ((dirtyFlags & 0x2a0L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
        }

        if ((dirtyFlags & 0x281L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, tipsText);
        }

        if ((0x2c0L & dirtyFlags) != 0L) {
            this.hintText.setVisibility(hintVisibility);
        }

        if ((dirtyFlags & 0x290L) != 0L) {
            // Turns the resolved colour int into a ColorDrawable for the divider background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Variable id 1 is the model and 2 the presenter; any other id returns false to report it
        // unhandled.
        if (1 == variableId) {
            BaseRegisterModel model = (BaseRegisterModel) variable;
            this.setModel(model);
            return handled;
        } else if (2 == variableId) {
            RegisterStepFragment presenter = (RegisterStepFragment) variable;
            this.setPresenter(presenter);
            return handled;
        }

        return false;
    }

    @Override
    public void setModel(@Nullable BaseRegisterModel model) {
        this.mModel = (model);
        synchronized (this) {
            // Bit 128 makes every model-derived block re-read from the new model and re-register
            // its observers.
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RegisterStepFragment presenter) {
        this.mPresenter = (presenter);
        synchronized (this) {
            // Bit 256 lies outside every read mask, so the pass it requests updates no view; the
            // new presenter takes effect through onClick.
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
}
