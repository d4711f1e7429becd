/*
 * Binds the fragment_me layout to a MeVM view model: the name and email of the view model's
 * personal LiveData go into two text views, and clicks on the energy and feedback views are routed
 * to the view model. State is kept as dirty bits: bit 0 for personal data, bit 1 for the view
 * model and bit 2 for a full refresh. Setters and change callbacks set bits and request a rebind,
 * then executeBindings reads and clears the bits under the lock and pushes values onto the views.
 * The constructor maps the inflated views into fields and calls invalidateAll, so the first pass
 * binds everything.
 */
package org.galrato.alphabrowser.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import org.galrato.alphabrowser.R;
import org.galrato.alphabrowser.ui.main.vm.MeVM;

public class FragmentMeBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slot in the array
        // returned by mapBindings; slots 0 to 4 hold the views found through binding tags, so
        // these start at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView1, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.textView41, 7);
        sViewsWithIds.put(R.id.textView9, 8);
        sViewsWithIds.put(R.id.about, 9);
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.actionSignOut, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView about;
    @NonNull
    public final android.widget.Button actionSignOut;
    @NonNull
    public final android.widget.TextView energy;
    @NonNull
    public final android.widget.TextView feedback;
    /**
     * Root of the layout, kept private because only its tag is touched.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.widget.ImageView personalAvarta;
    @NonNull
    public final android.widget.TextView personalEmail;
    @NonNull
    public final android.widget.TextView personalName;
    @NonNull
    public final android.widget.TextView privacy;
    @NonNull
    public final android.widget.TextView rate;
    @NonNull
    public final android.widget.TextView terms;
    @NonNull
    public final android.widget.TextView versionInfo;
    // variables
    @Nullable
    private MeVM mViewModel;
    // listeners
    private OnClickListenerImpl mViewModelOnFeedbackClickedAndroidViewViewOnClickListener;
    /**
     * Listener objects are created once and then only repointed at the current view model on later
     * rebinds.
     */
    private OnClickListenerImpl1 mViewModelOnEnergyClickedAndroidViewViewOnClickListener;

    public FragmentMeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable slots; only slot 0, the personal LiveData,
        // is ever registered.
        super(bindingComponent, root, 1);
        // 12 is the size of the view array: tagged slots 0 to 4 plus id slots 5 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.about = (android.widget.TextView) bindings[9];
        this.actionSignOut = (android.widget.Button) bindings[11];
        this.energy = (android.widget.TextView) bindings[3];
        // Clears the tag that mapBindings used to find this bound view, so the tag is free for
        // other use.
        this.energy.setTag(null);
        this.feedback = (android.widget.TextView) bindings[4];
        this.feedback.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personalAvarta = (android.widget.ImageView) bindings[5];
        this.personalEmail = (android.widget.TextView) bindings[2];
        this.personalEmail.setTag(null);
        this.personalName = (android.widget.TextView) bindings[1];
        this.personalName.setTag(null);
        this.privacy = (android.widget.TextView) bindings[8];
        this.rate = (android.widget.TextView) bindings[6];
        this.terms = (android.widget.TextView) bindings[7];
        this.versionInfo = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Queues the first full bind; without it the views would show nothing until the view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 lies inside both masks tested in executeBindings (0x7 and 0x6), so every
                // branch runs. It assigns rather than ORs because a full pass covers every other
                // bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((MeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is inside both masks, so both text and listeners are rebuilt. For example,
            // flags 0x2 gives 0x2 & 0x7 = 2 and 0x2 & 0x6 = 2.
            mDirtyFlags |= 0x2L;
        }
        // 1 is the id of the viewModel variable, matching setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public MeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the personal LiveData registered in executeBindings. Other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonal((android.arch.lifecycle.MutableLiveData<org.galrato.alphabrowser.data.room.Personal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPersonal(android.arch.lifecycle.MutableLiveData<org.galrato.alphabrowser.data.room.Personal> ViewModelPersonal, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only bit 0, which lies outside mask 0x6. For example, 0x1 & 0x6 = 0, so
                    // a new personal value refreshes the texts but leaves the listeners alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while the views are being bound sets new bits and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPersonalName = null;
        java.lang.String viewModelPersonalEmail = null;
        org.galrato.alphabrowser.data.room.Personal viewModelPersonalGetValue = null;
        org.galrato.alphabrowser.ui.main.vm.MeVM viewModel = mViewModel;
        android.arch.lifecycle.MutableLiveData<org.galrato.alphabrowser.data.room.Personal> viewModelPersonal = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.personal
                    viewModelPersonal = viewModel.getPersonal();
                }
                // This runs even when viewModelPersonal is null. That re-points slot 0 at the
                // current LiveData, and a null stops the observation of the previous one when the
                // view model is replaced or cleared.
                updateLiveDataRegistration(0, viewModelPersonal);


                if (viewModelPersonal != null) {
                    // read viewModel.personal.getValue()
                    viewModelPersonalGetValue = viewModelPersonal.getValue();
                }


                // A missing personal value leaves name and email null, so the text views are set
                // with null.
                if (viewModelPersonalGetValue != null) {
                    // read viewModel.personal.getValue().name
                    viewModelPersonalName = viewModelPersonalGetValue.getName();
                    // read viewModel.personal.getValue().email
                    viewModelPersonalEmail = viewModelPersonalGetValue.getEmail();
                }
        }
        // Listeners depend only on the view model itself, so they are rebuilt for bits 1 and 2 but
        // not for a personal-data change.
        if ((dirtyFlags & 0x6L) != 0) {

            org.galrato.alphabrowser.databinding.FragmentMeBinding.OnClickListenerImpl viewModelOnFeedbackClickedAndroidViewViewOnClickListener = null;
            if (viewModel != null) {
                if (mViewModelOnFeedbackClickedAndroidViewViewOnClickListener == null) {
                    mViewModelOnFeedbackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The view model is known to be non-null here, so setValue returns the same reused
                // listener, now pointed at this view model.
                viewModelOnFeedbackClickedAndroidViewViewOnClickListener = mViewModelOnFeedbackClickedAndroidViewViewOnClickListener.setValue(viewModel);

            }
            org.galrato.alphabrowser.databinding.FragmentMeBinding.OnClickListenerImpl1 viewModelOnEnergyClickedAndroidViewViewOnClickListener = null;
            if (viewModel != null) {
                if (mViewModelOnEnergyClickedAndroidViewViewOnClickListener == null) {
                    mViewModelOnEnergyClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnEnergyClickedAndroidViewViewOnClickListener = mViewModelOnEnergyClickedAndroidViewViewOnClickListener.setValue(viewModel);

            }
            // With no view model both listeners are null, which removes click handling from these
            // views.
            this.energy.setOnClickListener(viewModelOnEnergyClickedAndroidViewViewOnClickListener);
            this.feedback.setOnClickListener(viewModelOnFeedbackClickedAndroidViewViewOnClickListener);
        }
        // The mask is the same as the read block above, so the name and email read there are
        // always the values applied.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.personalEmail, viewModelPersonalEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.personalName, viewModelPersonalName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MeVM value;
        /**
         * Returns null for a null view model so that setOnClickListener receives null rather than
         * a listener that would dereference null.
         */
        public OnClickListenerImpl setValue(MeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value directly. The binding installs this listener only after setting a
            // non-null view model.
            this.value.onFeedbackClicked(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onEnergyClicked instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MeVM value;
        public OnClickListenerImpl1 setValue(MeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEnergyClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.personal
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static FragmentMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and creates the binding for this
        // layout.
        return android.databinding.DataBindingUtil.<FragmentMeBinding>inflate(inflater, org.galrato.alphabrowser.R.layout.fragment_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(org.galrato.alphabrowser.R.layout.fragment_me, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag is placed on the root view of this layout. A view inflated from any other layout
        // fails here with a RuntimeException instead of being cast wrongly.
        if (!"layout/fragment_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeBinding(bindingComponent, view);
    }
}
