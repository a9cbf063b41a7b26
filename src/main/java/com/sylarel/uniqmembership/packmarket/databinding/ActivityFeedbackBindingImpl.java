/*
 * Connects the feedback screen to a DetailTransactionViewModel in both directions. executeBindings
 * reads the model's feedbackRating and feedbackComment LiveData, registers them in observer slots
 * 0 and 1, and pushes their values into ratingBar and edtFeedback. Two InverseBindingListeners
 * write user edits back into the same LiveData. A click on btnSubmitFeedback passes through
 * mCallback1 to _internalCallbackOnClick, which calls saveFeedback when a model is set. A four-bit
 * dirty mask decides which of these steps each rebind pass repeats.
 */
package com.sylarel.uniqmembership.packmarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.R;

/**
 * Two-way binds model.feedbackRating to ratingBar and model.feedbackComment to edtFeedback; btnSubmitFeedback calls model.saveFeedback().
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  implements com.sylarel.uniqmembership.packmarket.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are listed here. The bound views in slots 1 to 3
        // are located by mapBindings through their own tags, which the constructor clears
        // afterwards.
        sViewsWithIds.put(R.id.lay_btn_submit, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private androidx.databinding.InverseBindingListener edtFeedbackandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.feedbackComment.getValue()
            //         is model.feedbackComment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFeedback);
            // localize variables for thread safety
            // model
            com.sylarel.uniqmembership.packmarket.ui.detailtransaction.DetailTransactionViewModel model = mModel;
            // model.feedbackComment
            androidx.lifecycle.MutableLiveData<java.lang.String> modelFeedbackComment = null;

            // mModel has already been copied to a local, so a concurrent setModel cannot switch
            // the model between this check and the write.
            if (model != null) {
                // read model.feedbackComment
                modelFeedbackComment = model.getFeedbackComment();
                if (modelFeedbackComment != null) {
                    // model.feedbackComment.setValue(callbackArg_0)
                    modelFeedbackComment.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Fires from the listener that RatingBarBindingAdapter.setListeners installs. The float from
     * getRating is boxed and written into model.feedbackRating.
     */
    private androidx.databinding.InverseBindingListener ratingBarandroidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidx.databinding.ViewDataBinding.safeUnbox(model.feedbackRating.getValue())
            //         is model.feedbackRating.setValue((java.lang.Float) callbackArg_0)
            float callbackArg_0 = ratingBar.getRating();
            // localize variables for thread safety
            // model
            com.sylarel.uniqmembership.packmarket.ui.detailtransaction.DetailTransactionViewModel model = mModel;
            // model.feedbackRating
            androidx.lifecycle.MutableLiveData<java.lang.Float> modelFeedbackRating = null;

            // With no model or no LiveData, the rating change is dropped and stays only in the
            // view.
            if (model != null) {
                // read model.feedbackRating
                modelFeedbackRating = model.getFeedbackRating();
                if (modelFeedbackRating != null) {
                    // model.feedbackRating.setValue(callbackArg_0)
                    modelFeedbackRating.setValue(((java.lang.Float) callbackArg_0));
                }
            }
        }
    };

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6: the root, the three bound views and the two views reached by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches feedbackRating and slot 1 watches feedbackComment,
        // matching the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RatingBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound views' tags are cleared once mapBindings has used them to assign slots.
        this.btnSubmitFeedback.setTag(null);
        this.edtFeedback.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sylarel.uniqmembership.packmarket.generated.callback.OnClickListener(this, 1);
        // Sets only 0x8, the bit for bindings that do not depend on data. Because 0x8 falls inside
        // both 0xd and 0xe, the first pass also reads the rating and the comment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so bits queued before the call are replaced. The first
                // pass still covers them, since 0x8 passes every mask test.
                mDirtyFlags = 0x8L;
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
        // Id 1 is the same id setModel passes to notifyPropertyChanged. Any other id returns false
        // to show the value was not applied.
        if (1 == variableId) {
            setModel((com.sylarel.uniqmembership.packmarket.ui.detailtransaction.DetailTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sylarel.uniqmembership.packmarket.ui.detailtransaction.DetailTransactionViewModel Model) {
        // The field is written outside the lock. Flag 0x4 then makes the next pass re-read both
        // LiveData from the new model and move the observer registrations to them.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers must match the updateLiveDataRegistration calls in
                // executeBindings.
                return onChangeModelFeedbackRating((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeModelFeedbackComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFeedbackRating(androidx.lifecycle.MutableLiveData<java.lang.Float> ModelFeedbackRating, int fieldId) {
        // LiveData reports every change as BR._all. Any other fieldId returns false, and no rebind
        // is queued.
        if (fieldId == com.sylarel.uniqmembership.packmarket.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFeedbackComment(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFeedbackComment, int fieldId) {
        if (fieldId == com.sylarel.uniqmembership.packmarket.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float modelFeedbackRatingGetValue = null;
        float androidxDatabindingViewDataBindingSafeUnboxModelFeedbackRatingGetValue = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Float> modelFeedbackRating = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelFeedbackComment = null;
        java.lang.String modelFeedbackCommentGetValue = null;
        com.sylarel.uniqmembership.packmarket.ui.detailtransaction.DetailTransactionViewModel model = mModel;

        // 0xf covers all four bits. For example, after setModel only 0x4 is set, which lies inside
        // both 0xd and 0xe, so both LiveData are re-read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is rating (0x1) plus model (0x4) plus initial (0x8), so a change to the comment
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.feedbackRating
                        modelFeedbackRating = model.getFeedbackRating();
                    }
                    // Called even when modelFeedbackRating is null, so an observer left on a
                    // previous model's LiveData is removed.
                    updateLiveDataRegistration(0, modelFeedbackRating);


                    if (modelFeedbackRating != null) {
                        // read model.feedbackRating.getValue()
                        modelFeedbackRatingGetValue = modelFeedbackRating.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.feedbackRating.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelFeedbackRatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelFeedbackRatingGetValue);
            }
            // 0xe is comment (0x2) plus model (0x4) plus initial (0x8), so a change to the rating
            // alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.feedbackComment
                        modelFeedbackComment = model.getFeedbackComment();
                    }
                    // Moves the slot 1 observer to the current comment LiveData, or clears it when
                    // there is none.
                    updateLiveDataRegistration(1, modelFeedbackComment);


                    if (modelFeedbackComment != null) {
                        // read model.feedbackComment.getValue()
                        modelFeedbackCommentGetValue = modelFeedbackComment.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.btnSubmitFeedback.setOnClickListener(mCallback1);
            // Runs only on the 0x8 pass from invalidateAll, like the click listener above, so the
            // listeners are installed once rather than on every value change. Only the inverse
            // listener is passed, so edits reach edtFeedbackandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFeedback, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFeedbackandroidTextAttrChanged);
            // Hooks ratingBarandroidRatingAttrChanged to rating changes without any other change
            // listener.
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingBar, (android.widget.RatingBar.OnRatingBarChangeListener)null, ratingBarandroidRatingAttrChanged);
        }
        // The text is pushed only when the comment, the model or the initial bit is dirty. A null
        // comment value is passed through as null.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFeedback, modelFeedbackCommentGetValue);
        }
        // Pushes the unboxed rating when the rating, the model or the initial bit is dirty.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, androidxDatabindingViewDataBindingSafeUnboxModelFeedbackRatingGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.sylarel.uniqmembership.packmarket.ui.detailtransaction.DetailTransactionViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback. With no model set, the
        // click does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.saveFeedback();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.feedbackRating
        flag 1 (0x2L): model.feedbackComment
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
