/*
 * Binds a registration step screen. It maps the LiveData and ObservableBoolean properties of a
 * BaseRegisterModel onto the title, subtitle, input, icon, divider and submit button, and routes
 * clicks to a RegisterStepFragment. Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and zeroes the flags under the
 * lock, re-reads only the properties whose bits are set, re-registers observers for them, and then
 * writes the views. Bits 0x1 to 0x100 stand for the nine observed properties, 0x200 for the model,
 * 0x400 for the view model and 0x800 for a full rebind.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.sign.fragment.BaseRegisterModel;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.ConstrainLayout;
import app.binding.DiscoverBindings;
import app.callback.ClickListener;
import app.sign.register.RegisterStepFragment;

public class FragmentRegisterBinding2 extends FragmentRegisterPasswordBinding implements ClickListener.ClickHandler {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// These ids have no binding expressions. tv_title fills slot 8 and cl_input fills slot 9,
		// beside the root at 0 and the bound views at 1 to 7.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_title, 8);
		sViewsWithIds.put(R.id.cl_input, 9);
	}
	
	/**
	 * Starts with all bits set. invalidateAll in the constructor then narrows it to 0x800. Every
	 * later write happens inside synchronized(this).
	 */
	private long mDirtyFlags = -1;
	@NonNull
	private final ConstrainLayout rootLayout3;
	@NonNull
	private final AppButton submitButton;
	/**
	 * On a full rebind, callbacks 1, 2 and 3 are attached to passwordContainer, iconImage and
	 * submitButton respectively.
	 */
	@Nullable
	private final View.OnClickListener clickCallback2;
	@Nullable
	private final View.OnClickListener clickCallback3;
	@Nullable
	private final View.OnClickListener clickCallback1;
	
	public FragmentRegisterBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 10 is the slot count: the root at 0, seven bound views at 1 to 7, and two id-only views
		// at 8 and 9.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private FragmentRegisterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 9 matches the number of observed field ids dispatched in onFieldChange, 0 through 8.
		super(bindingComponent, root, 9
			, (com.wellavex.dating.widget.ConstrainLayout) bindings[9]
			, (android.widget.RelativeLayout) bindings[2]
			, (com.wellavex.dating.mobile.widget.EmailAutoCompleteTextView) bindings[1]
			, (com.wellavex.dating.widget.AppImageView) bindings[3]
			, (com.wellavex.dating.widget.AppTextView) bindings[6]
			, (com.wellavex.dating.widget.AppTextView) bindings[5]
			, (com.wellavex.dating.widget.AppTextView) bindings[8]
			, (android.view.View) bindings[4]
			);
		// Each bound view's tag is reset to null after mapBindings has used it to place the view
		// in its slot.
		this.passwordContainer.setTag(null);
		this.etInput.setTag(null);
		this.iconImage.setTag(null);
		this.rootLayout3 = (com.wellavex.dating.widget.ConstrainLayout) bindings[0];
		this.rootLayout3.setTag(null);
		this.submitButton = (com.wellavex.dating.widget.AppButton) bindings[7];
		this.submitButton.setTag(null);
		this.subtitleText.setTag(null);
		this.titleText.setTag(null);
		this.divider.setTag(null);
		// Stores this binding on the root view so the data binding library can find it from the
		// view later.
		setRootTag(root);
		// listeners
		this.clickCallback2 = new ClickListener(this, 2);
		this.clickCallback3 = new ClickListener(this, 3);
		this.clickCallback1 = new ClickListener(this, 1);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 2048 is 0x800, the full-rebind bit. Every group mask in executeBindings() includes it, so the next
			// pass recomputes every field and attaches the listeners.
			mDirtyFlags = 2048;
		}
		requestRebind();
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (1 == variableId) {
			setRegisterModel((BaseRegisterModel) variable);
		}
		else if (2 == variableId) {
			setViewModel((RegisterStepFragment) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeField0((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 1 :
				return onChangeField1((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 2 :
				return onChangeField2((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 3 :
				return onChangeField3((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 4 :
				return onChangeField4((ObservableBoolean) object, fieldId);
			case 5 :
				return onChangeField5((ObservableBoolean) object, fieldId);
			case 6 :
				return onChangeField6((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 7 :
				return onChangeField7((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 8 :
				return onChangeField8((androidx.lifecycle.MutableLiveData) object, fieldId);
		}
		return false;
	}
	/**
	 * Each handler maps its field to the dirty bit 1 << localFieldId; for example, field 4 maps to
	 * 0x10. Only fieldId 0, the whole-object change, marks the bit. Any other fieldId returns
	 * false and sets nothing.
	 */
	private boolean onChangeField4(ObservableBoolean ObservableBoolean, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x10L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeField1(androidx.lifecycle.MutableLiveData<String> MutableLiveData, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeField3(androidx.lifecycle.MutableLiveData<String> MutableLiveData, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeField6(androidx.lifecycle.MutableLiveData<Boolean> MutableLiveData, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x40L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeField2(androidx.lifecycle.MutableLiveData<Boolean> MutableLiveData, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeField8(androidx.lifecycle.MutableLiveData<Boolean> MutableLiveData, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x100L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeField0(androidx.lifecycle.MutableLiveData<String> MutableLiveData, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeField7(androidx.lifecycle.MutableLiveData<Boolean> MutableLiveData, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x80L;
				}
				return true;
			}
		}
		return false;
	}
	private boolean onChangeField5(ObservableBoolean ObservableBoolean, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 0x20L;
				}
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void setRegisterModel(@Nullable BaseRegisterModel RegisterModel) {
		this.mRegisterModel = RegisterModel;
		synchronized(this) {
			mDirtyFlags |= 0x200L;
		}
		// Notifies this binding's property listeners with id 1, the same id setVariable uses for
		// the model.
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	@Override
	public void setViewModel(@Nullable RegisterStepFragment ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			// 0x400 lies outside 0xbff, so a new view model triggers no view updates. Clicks read
			// this.mViewModel when they happen.
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		BaseRegisterModel registerModel = this.mRegisterModel;
		boolean registerModelGetCanProceedGetValue = false;
		int dividerColor = 0;
		int subtitleTextVisibility = 0;
		int titleTextVisibility = 0;
		boolean registerModelGetButtonEnabledGetValue = false;
		Drawable iconImageDrawable = null;
		java.lang.String registerModelGetPrimaryTipGetValue = null;
		java.lang.String registerModelGetTipsGetValue = null;
		java.lang.String registerModelGetErrorTextGetValue = null;
		
		// 0xbff is every defined bit except 0x400, so a pass caused only by setViewModel skips
		// every property read.
		if ((dirtyFlags & 0xbffL) != 0) {
			// Each mask combines the property bit, 0x200 (model replaced) and 0x800 (full rebind).
			// For example, 0xa01 = 0x800 | 0x200 | 0x1 for tips.
			if ((dirtyFlags & 0xa01L) != 0) {
				LiveData registerModelTips = null;
				if (registerModel != null) {
					// read registerModel.tips
					registerModelTips = registerModel.getTips();
				}
				// When there is no model, registering null for slot 0 drops the previous observer,
				// and the title text is then set to null.
				updateLiveDataRegistration(0, registerModelTips);
				if (registerModelTips != null) {
					registerModelGetTipsGetValue = (java.lang.String) registerModelTips.getValue();
				}
			}
			if ((dirtyFlags & 0xa02L) != 0) {
				LiveData registerModelErrorText = null;
				if (registerModel != null) {
					// read registerModel.errorText
					registerModelErrorText = registerModel.getErrorText();
				}
				updateLiveDataRegistration(1, registerModelErrorText);
				if (registerModelErrorText != null) {
					registerModelGetErrorTextGetValue = (java.lang.String) registerModelErrorText.getValue();
				}
			}
			if ((dirtyFlags & 0xa04L) != 0) {
				LiveData registerModelShowError = null;
				if (registerModel != null) {
					// read registerModel.showError
					registerModelShowError = registerModel.getShowError();
				}
				updateLiveDataRegistration(2, registerModelShowError);
				// safeUnbox turns a missing LiveData or a null value into false, so the icon falls
				// back to ic_eye_close.
				boolean showError = ViewDataBinding.safeUnbox(registerModelShowError != null ? (Boolean) registerModelShowError.getValue() : null);
				if ((dirtyFlags & 0xa04L) != 0) {
					if (showError) {
						dirtyFlags |= 0x2000L;
					}
					else {
						dirtyFlags |= 0x1000L;
					}
				}
				iconImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), showError ? R.drawable.ic_eye_activity : R.drawable.ic_eye_close);
			}
			if ((dirtyFlags & 0xa08L) != 0) {
				LiveData registerModelPrimaryTip = null;
				if (registerModel != null) {
					// read registerModel.primaryTip
					registerModelPrimaryTip = registerModel.getPrimaryTip();
				}
				updateLiveDataRegistration(3, registerModelPrimaryTip);
				if (registerModelPrimaryTip != null) {
					registerModelGetPrimaryTipGetValue = (java.lang.String) registerModelPrimaryTip.getValue();
				}
			}
			if ((dirtyFlags & 0xa10L) != 0) {
				ObservableBoolean registerModelCanProceed = null;
				if (registerModel != null) {
					// read registerModel.canProceed
					registerModelCanProceed = registerModel.getCanProceed();
				}
				updateRegistration(4, registerModelCanProceed);
				if (registerModelCanProceed != null) {
					registerModelGetCanProceedGetValue = registerModelCanProceed.get();
				}
			}
			if ((dirtyFlags & 0xa20L) != 0) {
				ObservableBoolean registerModelErrorVisible = null;
				if (registerModel != null) {
					// read registerModel.errorVisible
					registerModelErrorVisible = registerModel.getErrorVisible();
				}
				updateRegistration(5, registerModelErrorVisible);
				boolean errorVisible = false;
				if (registerModelErrorVisible != null) {
					errorVisible = registerModelErrorVisible.get();
				}
				if ((dirtyFlags & 0xa20L) != 0) {
					if (errorVisible) {
						dirtyFlags |= 0x80000L;
					}
					else {
						dirtyFlags |= 0x40000L;
					}
				}
				// The color is resolved against the divider's context. errorVisible true selects
				// sign_email_error_color, and false selects sign_email_default_color.
				dividerColor = ViewDataBinding.getColorFromResource(divider, errorVisible ? R.color.sign_email_error_color : R.color.sign_email_default_color);
			}
			if ((dirtyFlags & 0xa40L) != 0) {
				LiveData registerModelValid = null;
				if (registerModel != null) {
					// read registerModel.valid
					registerModelValid = registerModel.getValid();
				}
				updateLiveDataRegistration(6, registerModelValid);
				boolean valid = ViewDataBinding.safeUnbox(registerModelValid != null ? (Boolean) registerModelValid.getValue() : null);
				if ((dirtyFlags & 0xa40L) != 0) {
					if (valid) {
						dirtyFlags |= 0x20000L;
					}
					else {
						dirtyFlags |= 0x10000L;
					}
				}
				// 0 and 8 are View.VISIBLE and View.GONE, so valid false, or a missing value,
				// hides subtitleText.
				subtitleTextVisibility = valid ? 0 : 8;
			}
			if ((dirtyFlags & 0xa80L) != 0) {
				LiveData registerModelNextStep = null;
				if (registerModel != null) {
					// read registerModel.nextStep
					registerModelNextStep = registerModel.getNextStep();
				}
				updateLiveDataRegistration(7, registerModelNextStep);
				boolean nextStep = ViewDataBinding.safeUnbox(registerModelNextStep != null ? (Boolean) registerModelNextStep.getValue() : null);
				if ((dirtyFlags & 0xa80L) != 0) {
					if (nextStep) {
						dirtyFlags |= 0x8000L;
					}
					else {
						dirtyFlags |= 0x4000L;
					}
				}
				// The same visibility mapping applies here: nextStep false or missing hides
				// titleText.
				titleTextVisibility = nextStep ? 0 : 8;
			}
			if ((dirtyFlags & 0xb00L) != 0) {
				LiveData registerModelButtonEnabled = null;
				if (registerModel != null) {
					// read registerModel.buttonEnabled
					registerModelButtonEnabled = registerModel.getButtonEnabled();
				}
				updateLiveDataRegistration(8, registerModelButtonEnabled);
				registerModelGetButtonEnabledGetValue = ViewDataBinding.safeUnbox(registerModelButtonEnabled != null ? (Boolean) registerModelButtonEnabled.getValue() : null);
			}
		}
		// Listeners are attached only on a full rebind, which invalidateAll requests from the constructor.
		if ((dirtyFlags & 0x800L) != 0) {
			this.passwordContainer.setOnClickListener(this.clickCallback1);
			this.iconImage.setOnClickListener(this.clickCallback2);
			this.submitButton.setOnClickListener(this.clickCallback3);
		}
		if ((dirtyFlags & 0xa02L) != 0) {
			// etInput's text comes from errorText. With no model or a null value, null is passed
			// to the adapter.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, registerModelGetErrorTextGetValue);
		}
		if ((dirtyFlags & 0xb00L) != 0) {
			// buttonEnabled drives iconImage visibility, while submitButton's enabled state comes
			// from canProceed.
			DiscoverBindings.bindIsVisible(this.iconImage, registerModelGetButtonEnabledGetValue);
		}
		if ((dirtyFlags & 0xa04L) != 0) {
			DiscoverBindings.bindSrcCompatDrawable(this.iconImage, iconImageDrawable);
		}
		if ((dirtyFlags & 0xa10L) != 0) {
			this.submitButton.setEnabled(registerModelGetCanProceedGetValue);
		}
		if ((dirtyFlags & 0xa08L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, registerModelGetPrimaryTipGetValue);
		}
		if ((dirtyFlags & 0xa40L) != 0) {
			this.subtitleText.setVisibility(subtitleTextVisibility);
		}
		if ((dirtyFlags & 0xa01L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, registerModelGetTipsGetValue);
		}
		if ((dirtyFlags & 0xa80L) != 0) {
			this.titleText.setVisibility(titleTextVisibility);
		}
		if ((dirtyFlags & 0xa20L) != 0) {
			// convertColorToDrawable wraps the color int in a ColorDrawable, which becomes the
			// divider's background.
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
		}
	}
	
	@Override
	public final void onClick(int sourceId, View callbackArg) {
		// viewModel
		RegisterStepFragment viewModel = this.mViewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		switch(sourceId) {
			case 1: {
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.toggleVisibility();
				}
				break;
			}
			case 2: {
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.toggleVisibility();
				}
				break;
			}
			case 3: {
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.proceedToNext();
				}
				break;
			}
		}
	}
}
