/*
 * Fills a layout of seventeen views from a MyTipsterItemViewModel: a tipster's name, profit
 * string, win, lost and draw counts, ten result icons and an unfollow control, and routes two
 * clicks back to the view model. The constructor finds the views, creates two click listeners and
 * asks for a full first bind. setViewModel and change notifications from the observed view model
 * set bits in mDirtyFlags, which is guarded by synchronized(this). executeBindings later takes and
 * clears those bits, reads the view model and writes every view. Clicks come back through
 * _internalCallbackOnClick and use whatever view model is current at that moment.
 */
package com.nordania.topsportspickapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordania.topsportspickapp.BR;
import com.nordania.topsportspickapp.R;

/**
 * Implementing the Listener interface lets both click listeners call back into this one object,
 * which tells them apart by the integer source id each was given.
 */
public class ItemMyTipsterBindingImpl extends ItemMyTipsterBinding implements com.nordania.topsportspickapp.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included layouts, so mapBindings treats every slot of the
     * bindings array as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view is reached by id alone; all seventeen views come from their positions in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the tipster name and is also the view whose click calls openTipster.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * ImageViews mboundView7 through mboundView16 show results for isWin(0) through isWin(9), so
     * this one, mboundView10, follows isWin(3).
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Shows the tipster's profit string as returned, with no formatting here.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The unfollow control: its visibility follows showUnFollow, and its click calls
     * unFollowTipster.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView4, mboundView5 and mboundView6 show the win, lost and draw totals; the tipster
     * returns them as strings and they are passed through unchanged.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * mCallback22 carries source id 1 (open tipster) and mCallback23 carries id 2 (unfollow); they
     * are built once and reused for every view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings fills an array of 17 entries, one per view at indices 0 to 16, which the private
     * constructor then casts into the fields.
     */
    public ItemMyTipsterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMyTipsterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the view model is the only one and uses
        // local id 0 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            );
        // Each view is cast from its slot in the array and its tag is cleared once the view has
        // been located; a wrong cast here means the layout and these positions disagree.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id handed back to _internalCallbackOnClick: 1 selects
        // openTipster and 2 selects unFollowTipster.
        mCallback22 = new com.nordania.topsportspickapp.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit so the first executeBindings both attaches the click
        // listeners and writes every view, even before any view model is set.
        invalidateAll();
    }

    /**
     * Assigns 2 rather than OR-ing, dropping the all-ones start value of mDirtyFlags; bit 0x2 is
     * the only bit that reattaches click listeners, and either 0x1 or 0x2 makes executeBindings
     * rebuild all values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including 0x1 from setViewModel or a change notification that
     * has not yet been bound.
     */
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
        // Only viewModel is accepted, and any other id returns false without changing state.
        // A value of the wrong type under viewModel fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordania.topsportspickapp.mytipsters.MyTipsterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registration comes first so later notifications from the new view model reach onFieldChange;
     * the field is set before the dirty bit so the rebind reads the new model. Nothing is written
     * to the views here, since the work waits for executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.nordania.topsportspickapp.mytipsters.MyTipsterItemViewModel ViewModel) {
        // Registers under local field id 0 and stops observing the previous view model; passing
        // null just stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports a change of the viewModel property to anyone observing this binding, separate
        // from the view rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called for notifications from observed objects; local id 0 is the view model, any other id
     * returns false, and a true result lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordania.topsportspickapp.mytipsters.MyTipsterItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordania.topsportspickapp.mytipsters.MyTipsterItemViewModel ViewModel, int fieldId) {
        // Only BR._all marks the view model dirty. A notification for any other property id
        // returns false and causes no rebind. A single changed property therefore shows only after
        // a whole-object notification or a new view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Builds every view value from one snapshot of the dirty bits and writes them in a single pass
     * at the end. Bits above 0x2 exist only in the local copy and record which branch each choice
     * took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during binding sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps the whole pass on one view model even if setViewModel runs
        // on another thread meanwhile.
        com.nordania.topsportspickapp.mytipsters.MyTipsterItemViewModel viewModel = mViewModel;
        com.nordania.topsportspickapp.datakit.rest.response.Tipster viewModelTipster = null;
        java.lang.String viewModelTipsterName = null;
        java.lang.String viewModelTipsterTotalProfitString = null;
        java.lang.String viewModelTipsterTotalWinTips = null;
        java.lang.String viewModelTipsterTotalLostTips = null;
        java.lang.String viewModelTipsterTotalDrawTips = null;
        // These defaults stand when the view model is null: showUnFollow false, every isWin result
        // 0 and every text null.
        boolean viewModelTipsterShowUnFollow = false;
        int viewModelShowUnFollowViewVISIBLEViewGONE = 0;
        int viewModelIsWin0 = 0;
        int viewModelIsWin1 = 0;
        int viewModelIsWin2 = 0;
        int viewModelIsWin3 = 0;
        int viewModelIsWin4 = 0;
        int viewModelIsWin5 = 0;
        int viewModelIsWin6 = 0;
        int viewModelIsWin7 = 0;
        int viewModelIsWin8 = 0;
        int viewModelIsWin9 = 0;
        boolean viewModelIsWin0Equals0 = false;
        boolean viewModelIsWin1Equals0 = false;
        boolean viewModelIsWin2Equals0 = false;
        boolean viewModelIsWin3Equals0 = false;
        boolean viewModelIsWin4Equals0 = false;
        boolean viewModelIsWin5Equals0 = false;
        boolean viewModelIsWin6Equals0 = false;
        boolean viewModelIsWin7Equals0 = false;
        boolean viewModelIsWin8Equals0 = false;
        boolean viewModelIsWin9Equals0 = false;
        // ic_clear or ic_nothing, used when isWin(n) is not 0
        android.graphics.drawable.Drawable mboundView7ClearOrNothing = null;
        android.graphics.drawable.Drawable mboundView8ClearOrNothing = null;
        android.graphics.drawable.Drawable mboundView9ClearOrNothing = null;
        android.graphics.drawable.Drawable mboundView10ClearOrNothing = null;
        android.graphics.drawable.Drawable mboundView11ClearOrNothing = null;
        android.graphics.drawable.Drawable mboundView12ClearOrNothing = null;
        android.graphics.drawable.Drawable mboundView13ClearOrNothing = null;
        android.graphics.drawable.Drawable mboundView14ClearOrNothing = null;
        android.graphics.drawable.Drawable mboundView15ClearOrNothing = null;
        android.graphics.drawable.Drawable mboundView16ClearOrNothing = null;
        android.graphics.drawable.Drawable mboundView7Drawable = null;
        android.graphics.drawable.Drawable mboundView8Drawable = null;
        android.graphics.drawable.Drawable mboundView9Drawable = null;
        android.graphics.drawable.Drawable mboundView10Drawable = null;
        android.graphics.drawable.Drawable mboundView11Drawable = null;
        android.graphics.drawable.Drawable mboundView12Drawable = null;
        android.graphics.drawable.Drawable mboundView13Drawable = null;
        android.graphics.drawable.Drawable mboundView14Drawable = null;
        android.graphics.drawable.Drawable mboundView15Drawable = null;
        android.graphics.drawable.Drawable mboundView16Drawable = null;

        // Bit 0x1 (new or changed view model) or 0x2 (invalidate all) triggers the full
        // recomputation; with neither set, all the writes below are skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, every isWin value stays 0, so all ten images get
                // ic_check, the unfollow view is GONE and the five texts are cleared to null.
                if (viewModel != null) {
                    viewModelIsWin2 = viewModel.isWin(2);
                    // read viewModel.showUnFollow
                    viewModelTipsterShowUnFollow = viewModel.isShowUnFollow();
                    viewModelIsWin5 = viewModel.isWin(5);
                    viewModelIsWin1 = viewModel.isWin(1);
                    viewModelIsWin6 = viewModel.isWin(6);
                    viewModelIsWin4 = viewModel.isWin(4);
                    // read viewModel.tipster
                    viewModelTipster = viewModel.getTipster();
                    viewModelIsWin0 = viewModel.isWin(0);
                    viewModelIsWin7 = viewModel.isWin(7);
                    viewModelIsWin3 = viewModel.isWin(3);
                    viewModelIsWin9 = viewModel.isWin(9);
                    viewModelIsWin8 = viewModel.isWin(8);
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // These two bits record which showUnFollow branch was taken; the visibility
                    // itself is chosen from the boolean directly.
                    if(viewModelTipsterShowUnFollow) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // read viewModel.showUnFollow ? View.VISIBLE : View.GONE
                    viewModelShowUnFollowViewVISIBLEViewGONE = ((viewModelTipsterShowUnFollow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // A result of 0 selects ic_check directly; any other value needs the second
                    // stage, which picks between ic_clear and ic_nothing.
                    viewModelIsWin0Equals0 = viewModelIsWin0 == 0;
                    viewModelIsWin1Equals0 = viewModelIsWin1 == 0;
                    viewModelIsWin2Equals0 = viewModelIsWin2 == 0;
                    viewModelIsWin3Equals0 = viewModelIsWin3 == 0;
                    viewModelIsWin4Equals0 = viewModelIsWin4 == 0;
                    viewModelIsWin5Equals0 = viewModelIsWin5 == 0;
                    viewModelIsWin6Equals0 = viewModelIsWin6 == 0;
                    viewModelIsWin7Equals0 = viewModelIsWin7 == 0;
                    viewModelIsWin8Equals0 = viewModelIsWin8 == 0;
                    viewModelIsWin9Equals0 = viewModelIsWin9 == 0;
                // For each slot, one of two bits is set from its Equals0 result, and the not-zero
                // bit is what enables that slot's second-stage block. Not-zero bits: slot 0 0x4, 1
                // 0x40000, 2 0x10000000, 3 0x400000000, 4 0x100, 5 0x10000000000, 6 0x1000, 7
                // 0x4000000000, 8 0x40, 9 0x1000000000.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsWin2Equals0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsWin5Equals0) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsWin1Equals0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsWin6Equals0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsWin4Equals0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsWin0Equals0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsWin7Equals0) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsWin3Equals0) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsWin9Equals0) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsWin8Equals0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A view model whose getTipster returns null leaves all five texts null, so those
                // TextViews are set to no text rather than keeping old values.
                if (viewModelTipster != null) {
                    // read viewModel.tipster.totalDrawTips
                    viewModelTipsterTotalDrawTips = viewModelTipster.getTotalDrawTips();
                    // read viewModel.tipster.totalProfitString
                    viewModelTipsterTotalProfitString = viewModelTipster.getTotalProfitString();
                    // read viewModel.tipster.totalWinTips
                    viewModelTipsterTotalWinTips = viewModelTipster.getTotalWinTips();
                    // read viewModel.tipster.totalLostTips
                    viewModelTipsterTotalLostTips = viewModelTipster.getTotalLostTips();
                    // read viewModel.tipster.name
                    viewModelTipsterName = viewModelTipster.getName();
                }
        }
        // Second stage for slot 3 (mboundView10): runs only when isWin(3) is not 0; a value of
        // exactly 1 loads ic_clear, and any other value, such as 2 or -1, loads ic_nothing.
        if ((dirtyFlags & 0x400000000L) != 0) {
                boolean viewModelIsWin3Equals1 = viewModelIsWin3 == 1;
            if((dirtyFlags & 0x400000000L) != 0) {
                if(viewModelIsWin3Equals1) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                mboundView10ClearOrNothing = ((viewModelIsWin3Equals1) ? (getDrawableFromResource(mboundView10, R.drawable.ic_clear)) : (getDrawableFromResource(mboundView10, R.drawable.ic_nothing)));
        }
        // Slot 8 drives mboundView15; the drawable is loaded here only when isWin(8) is not 0, so
        // a row of all zeros loads only ic_check.
        if ((dirtyFlags & 0x40L) != 0) {
                boolean viewModelIsWin8Equals1 = viewModelIsWin8 == 1;
            if((dirtyFlags & 0x40L) != 0) {
                if(viewModelIsWin8Equals1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                mboundView15ClearOrNothing = ((viewModelIsWin8Equals1) ? (getDrawableFromResource(mboundView15, R.drawable.ic_clear)) : (getDrawableFromResource(mboundView15, R.drawable.ic_nothing)));
        }
        // Slot 2 drives mboundView9; for example isWin(2) == 2 sets 0x10000000, Equals1 is false,
        // and ic_nothing is chosen.
        if ((dirtyFlags & 0x10000000L) != 0) {
                boolean viewModelIsWin2Equals1 = viewModelIsWin2 == 1;
            if((dirtyFlags & 0x10000000L) != 0) {
                if(viewModelIsWin2Equals1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                mboundView9ClearOrNothing = ((viewModelIsWin2Equals1) ? (getDrawableFromResource(mboundView9, R.drawable.ic_clear)) : (getDrawableFromResource(mboundView9, R.drawable.ic_nothing)));
        }
        // Slot 6 drives mboundView13, following the same rule: 1 gives ic_clear and any other
        // nonzero value gives ic_nothing.
        if ((dirtyFlags & 0x1000L) != 0) {
                boolean viewModelIsWin6Equals1 = viewModelIsWin6 == 1;
            if((dirtyFlags & 0x1000L) != 0) {
                if(viewModelIsWin6Equals1) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                mboundView13ClearOrNothing = ((viewModelIsWin6Equals1) ? (getDrawableFromResource(mboundView13, R.drawable.ic_clear)) : (getDrawableFromResource(mboundView13, R.drawable.ic_nothing)));
        }
        // Slot 0 drives mboundView7; for example isWin(0) == 1 sets 0x4, Equals1 is true, and
        // ic_clear is chosen.
        if ((dirtyFlags & 0x4L) != 0) {
                boolean viewModelIsWin0Equals1 = viewModelIsWin0 == 1;
            if((dirtyFlags & 0x4L) != 0) {
                if(viewModelIsWin0Equals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                mboundView7ClearOrNothing = ((viewModelIsWin0Equals1) ? (getDrawableFromResource(mboundView7, R.drawable.ic_clear)) : (getDrawableFromResource(mboundView7, R.drawable.ic_nothing)));
        }
        // Slot 1 drives mboundView8.
        if ((dirtyFlags & 0x40000L) != 0) {
                boolean viewModelIsWin1Equals1 = viewModelIsWin1 == 1;
            if((dirtyFlags & 0x40000L) != 0) {
                if(viewModelIsWin1Equals1) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
                mboundView8ClearOrNothing = ((viewModelIsWin1Equals1) ? (getDrawableFromResource(mboundView8, R.drawable.ic_clear)) : (getDrawableFromResource(mboundView8, R.drawable.ic_nothing)));
        }
        // Slot 9 drives mboundView16, the last of the ten result images.
        if ((dirtyFlags & 0x1000000000L) != 0) {
                boolean viewModelIsWin9Equals1 = viewModelIsWin9 == 1;
            if((dirtyFlags & 0x1000000000L) != 0) {
                if(viewModelIsWin9Equals1) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
                mboundView16ClearOrNothing = ((viewModelIsWin9Equals1) ? (getDrawableFromResource(mboundView16, R.drawable.ic_clear)) : (getDrawableFromResource(mboundView16, R.drawable.ic_nothing)));
        }
        // Slot 5 drives mboundView12.
        if ((dirtyFlags & 0x10000000000L) != 0) {
                boolean viewModelIsWin5Equals1 = viewModelIsWin5 == 1;
            if((dirtyFlags & 0x10000000000L) != 0) {
                if(viewModelIsWin5Equals1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                mboundView12ClearOrNothing = ((viewModelIsWin5Equals1) ? (getDrawableFromResource(mboundView12, R.drawable.ic_clear)) : (getDrawableFromResource(mboundView12, R.drawable.ic_nothing)));
        }
        // Slot 4 drives mboundView11.
        if ((dirtyFlags & 0x100L) != 0) {
                boolean viewModelIsWin4Equals1 = viewModelIsWin4 == 1;
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelIsWin4Equals1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                mboundView11ClearOrNothing = ((viewModelIsWin4Equals1) ? (getDrawableFromResource(mboundView11, R.drawable.ic_clear)) : (getDrawableFromResource(mboundView11, R.drawable.ic_nothing)));
        }
        // Slot 7 drives mboundView14.
        if ((dirtyFlags & 0x4000000000L) != 0) {
                boolean viewModelIsWin7Equals1 = viewModelIsWin7 == 1;
            if((dirtyFlags & 0x4000000000L) != 0) {
                if(viewModelIsWin7Equals1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                mboundView14ClearOrNothing = ((viewModelIsWin7Equals1) ? (getDrawableFromResource(mboundView14, R.drawable.ic_clear)) : (getDrawableFromResource(mboundView14, R.drawable.ic_nothing)));
        }

        // For each slot, a result of 0 picks ic_check, otherwise the second-stage drawable. Worked
        // row: isWin(0)=0, isWin(1)=1, isWin(2)=3 gives mboundView7 ic_check, mboundView8 ic_clear
        // and mboundView9 ic_nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                // isWin(n) == 0 shows ic_check
                mboundView7Drawable = ((viewModelIsWin0Equals0) ? (getDrawableFromResource(mboundView7, R.drawable.ic_check)) : (mboundView7ClearOrNothing));
                mboundView15Drawable = ((viewModelIsWin8Equals0) ? (getDrawableFromResource(mboundView15, R.drawable.ic_check)) : (mboundView15ClearOrNothing));
                mboundView11Drawable = ((viewModelIsWin4Equals0) ? (getDrawableFromResource(mboundView11, R.drawable.ic_check)) : (mboundView11ClearOrNothing));
                mboundView13Drawable = ((viewModelIsWin6Equals0) ? (getDrawableFromResource(mboundView13, R.drawable.ic_check)) : (mboundView13ClearOrNothing));
                mboundView8Drawable = ((viewModelIsWin1Equals0) ? (getDrawableFromResource(mboundView8, R.drawable.ic_check)) : (mboundView8ClearOrNothing));
                mboundView9Drawable = ((viewModelIsWin2Equals0) ? (getDrawableFromResource(mboundView9, R.drawable.ic_check)) : (mboundView9ClearOrNothing));
                mboundView10Drawable = ((viewModelIsWin3Equals0) ? (getDrawableFromResource(mboundView10, R.drawable.ic_check)) : (mboundView10ClearOrNothing));
                mboundView16Drawable = ((viewModelIsWin9Equals0) ? (getDrawableFromResource(mboundView16, R.drawable.ic_check)) : (mboundView16ClearOrNothing));
                mboundView14Drawable = ((viewModelIsWin7Equals0) ? (getDrawableFromResource(mboundView14, R.drawable.ic_check)) : (mboundView14ClearOrNothing));
                mboundView12Drawable = ((viewModelIsWin5Equals0) ? (getDrawableFromResource(mboundView12, R.drawable.ic_check)) : (mboundView12ClearOrNothing));
        }
        // Listeners are attached only on invalidate-all, which in practice means the first bind;
        // they read mViewModel when clicked, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback23);
        }
        // Every view is written on each full pass, null values included, so a reused layout never
        // keeps text or icons from an earlier view model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTipsterName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, mboundView10Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, mboundView11Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, mboundView12Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, mboundView13Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, mboundView14Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView15, mboundView15Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView16, mboundView16Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTipsterTotalProfitString);
            // VISIBLE only when showUnFollow is true; GONE also removes the view from layout, and
            // it is the default when the view model is null.
            this.mboundView3.setVisibility(viewModelShowUnFollowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTipsterTotalWinTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTipsterTotalLostTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTipsterTotalDrawTips);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, mboundView7Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, mboundView9Drawable);
        }
    }
    /**
     * Receives clicks from both listeners; source id 1 calls openTipster and 2 calls
     * unFollowTipster, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.nordania.topsportspickapp.mytipsters.MyTipsterItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives while no view model is set is ignored, and the view model
                // is not called.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openTipster();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.nordania.topsportspickapp.mytipsters.MyTipsterItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same null guard for the unfollow click: with no view model set, unFollowTipster
                // is never called.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.unFollowTipster();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
