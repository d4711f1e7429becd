/*
 * Connects the activity_sign_in layout to code. bind checks the root's layout tag, mapBindings
 * gathers the root and five views with ids into an array, and the constructor casts each entry
 * into its field. The viewModel variable is only stored. Dirty flags live in mDirtyFlags under the
 * object's lock: invalidateAll sets them and requests a rebind, and executeBindings clears them
 * without updating any view.
 */
package org.galrato.alphabrowser.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import org.galrato.alphabrowser.R;
import org.galrato.alphabrowser.ui.account.vm.SignInViewModel;

/**
 * Binds activity_sign_in: the layout declares a SignInViewModel variable but no expressions, so
 * binding only finds the views.
 */
public class ActivitySignInBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the tagged root; 1 to 5 are the views with ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email, 1);
        sViewsWithIds.put(R.id.password, 2);
        sViewsWithIds.put(R.id.signIn, 3);
        sViewsWithIds.put(R.id.signUp, 4);
        sViewsWithIds.put(R.id.forgotPassword, 5);
    }
    // views
    @NonNull
    public final android.widget.EditText email;
    @NonNull
    public final android.widget.TextView forgotPassword;
    /**
     * The root has no id of its own; it fills slot 0 and stays private, and it is still reachable
     * through getRoot.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText password;
    @NonNull
    public final android.widget.Button signIn;
    @NonNull
    public final android.widget.Button signUp;
    // variables
    @Nullable
    private SignInViewModel mViewModel;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySignInBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // The 6 is the root plus the five ids in sViewsWithIds; adding an id to that table needs a
        // larger count here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.email = (android.widget.EditText) bindings[1];
        this.forgotPassword = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then stores this binding on the root
        // so that DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        this.password = (android.widget.EditText) bindings[2];
        this.signIn = (android.widget.Button) bindings[3];
        this.signUp = (android.widget.Button) bindings[4];
        setRootTag(root);
        // Schedules the first pass, which finds nothing to bind and only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 of the mapping below; it replaces the all-ones start value and
                // leaves flag 0, for viewModel, clear.
                mDirtyFlags = 0x2L;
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // Any object other than null that is not a SignInViewModel throws ClassCastException
            // here.
            setViewModel((SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that the id names no variable of this layout.
            return variableSet;
    }

    /**
     * No expression reads the view model, so setting it schedules no rebind.
     */
    public void setViewModel(@Nullable SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public SignInViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so an invalidateAll from another
            // thread during the pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set with DataBindingUtil.setDefaultComponent, which is null if none
        // was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySignInBinding>inflate(inflater, org.galrato.alphabrowser.R.layout.activity_sign_in, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are ignored.
        return bind(inflater.inflate(org.galrato.alphabrowser.R.layout.activity_sign_in, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySignInBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignInBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_sign_in carries this tag, so binding any other view
        // fails with a RuntimeException.
        if (!"layout/activity_sign_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignInBinding(bindingComponent, view);
    }
}
