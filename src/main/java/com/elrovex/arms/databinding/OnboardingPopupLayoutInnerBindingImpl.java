/*
 * Binds the inner onboarding popup layout to three variables: a page index, a popup view that
 * receives clicks, and a popup description that holds a page list. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose inputs changed. The current page supplies the image and
 * the left-button text, and the index decides whether the divider and radio group show and whether
 * the next button advances or closes. The popup view supplies the title text and the target of
 * every click listener, and the five static listener classes forward clicks to it.
 */
package com.elrovex.arms.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.elrovex.arms.BR;
import com.elrovex.arms.R;

public class OnboardingPopupLayoutInnerBindingImpl extends OnboardingPopupLayoutInnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression but are still exposed by the base class are found
        // by id. Each number is that view's slot in the bindings array, so slots 9 to 12 here must
        // match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_content_parent_layout, 9);
        sViewsWithIds.put(R.id.gradient_divider1, 10);
        sViewsWithIds.put(R.id.gradient_divider2, 11);
        sViewsWithIds.put(R.id.gradient_divider3, 12);
    }
    // views
    @NonNull
    private final android.support.percent.PercentRelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.RadioGroup radioGroup;
    // cached click listeners
    private OnClickListenerImpl4 closeButtonClickListener;
    private OnClickListenerImpl3 nextButtonClickListener;
    private OnClickListenerImpl1 previousButtonClickListener;
    private OnClickListenerImpl image1ClickListener;
    private OnClickListenerImpl2 image2ClickListener;
    /**
     * Bits 0x1, 0x2 and 0x4 mark changes to pageIndex, onBoardingPopupView and
     * localJsonOnboardingPopup, and 0x8 marks a full invalidation. The bit pairs 0x10/0x20,
     * 0x40/0x80 and 0x100/0x200 are set only inside executeBindings, for not-first/first page,
     * not-last/last page and no-image1Key/has-image1Key. The field starts at -1 (all bits set)
     * until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public OnboardingPopupLayoutInnerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 13-slot array (indices 0 to 12), and the
        // private constructor unpacks that array by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OnboardingPopupLayoutInnerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets the views it exposes publicly. The root, title, radio group and
        // image slots are kept in private fields below because only this class writes to them. A
        // local-field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.elrovex.dynamicMvpLibrary.views.GradientDividerDark) bindings[2]
            , (com.elrovex.dynamicMvpLibrary.views.GradientDividerDark) bindings[10]
            , (com.elrovex.dynamicMvpLibrary.views.GradientDividerDark) bindings[11]
            , (com.elrovex.dynamicMvpLibrary.views.GradientDividerDark) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            );
        // Tags are cleared on each view that has a binding expression, after mapBindings has used
        // them to fill the slots. The dividers found by id keep their tags.
        this.gradientDivider.setTag(null);
        this.rootLayout = (android.support.percent.PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[3];
        this.radioGroup.setTag(null);
        this.image = (android.widget.ImageView) bindings[6];
        this.image.setTag(null);
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        this.radioButton1.setTag(null);
        this.radioButton2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 falls inside every mask tested in executeBindings,
                // so it covers any bits that were already pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter whose change has not yet been bound, means
            // the views lag behind the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout does not declare it.
        if (BR.pageIndex == variableId) {
            // A value of another type throws ClassCastException here instead of returning false. A
            // null Integer is allowed and later unboxes to 0.
            setPageIndex((Integer) variable);
        }
        else if (BR.onBoardingPopupView == variableId) {
            setOnBoardingPopupView((com.elrovex.arms.customAndroidClasses.views.OnboardingPopupView) variable);
        }
        else if (BR.localJsonOnboardingPopup == variableId) {
            setLocalJsonOnboardingPopup((com.elrovex.arms.dataClasses.JsonOnboardingPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageIndex(@Nullable Integer PageIndex) {
        this.mPageIndex = PageIndex;
        synchronized(this) {
            // Bit 0x1 makes the next pass redo the first-page visibility, the page lookup, the
            // title and the last-page choice of next-button listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pageIndex);
        // Only schedules the rebind; the views change when executeBindings runs, not during this
        // call.
        super.requestRebind();
    }
    @Override
    public void setOnBoardingPopupView(@Nullable com.elrovex.arms.customAndroidClasses.views.OnboardingPopupView OnBoardingPopupView) {
        this.mOnBoardingPopupView = OnBoardingPopupView;
        synchronized(this) {
            // Bit 0x2 affects only the click listeners and the title, which is resolved through
            // the popup view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onBoardingPopupView);
        super.requestRebind();
    }
    @Override
    public void setLocalJsonOnboardingPopup(@Nullable com.elrovex.arms.dataClasses.JsonOnboardingPopup LocalJsonOnboardingPopup) {
        this.mLocalJsonOnboardingPopup = LocalJsonOnboardingPopup;
        synchronized(this) {
            // Bit 0x4 redoes the page lookup, the image, the left-button text and the last-page
            // test. It leaves the title and the first-page visibility alone, because neither reads
            // the page list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.localJsonOnboardingPopup);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered for this layout, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // leaves its bit for a later pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so the whole pass works on one set of values
        // even if a setter replaces a field meanwhile.
        java.lang.Integer pageIndex = mPageIndex;
        com.elrovex.arms.customAndroidClasses.views.OnboardingPopupView onBoardingPopupView = mOnBoardingPopupView;
        com.elrovex.arms.dataClasses.JsonOnboardingPopup localJsonOnboardingPopup = mLocalJsonOnboardingPopup;
        boolean pageIndexIsFirstPage = false;
        boolean onboardingPageHasImage1Key = false;
        boolean pageIndexIsLastPage = false;
        java.lang.String onboardingPageLeftButtonText = null;
        java.lang.String onboardingPageImage1Key = null;
        java.lang.String onboardingPageMainImage = null;
        java.lang.String onBoardingPopupViewGetText1PageIndex = null;
        com.elrovex.arms.dataClasses.JsonOnboardingPopup.JsonOnboardingPage onboardingPage = null;
        java.util.ArrayList<com.elrovex.arms.dataClasses.JsonOnboardingPopup.JsonOnboardingPage> localJsonOnboardingPopupPages = null;
        int pageIndexPageIndex = 0;
        int localJsonOnboardingPopupPagesSize = 0;
        int pageIndexIsFirstPageViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable onboardingPageImageDrawable = null;
        OnClickListenerImpl image1Listener = null;
        OnClickListenerImpl1 previousListener = null;
        OnClickListenerImpl2 image2Listener = null;
        OnClickListenerImpl3 nextListener = null;
        OnClickListenerImpl4 closeListener = null;
        android.view.View.OnClickListener nextButtonListener = null;

        // 0xf covers every input bit, so this block runs on every pass that has work to do. A null
        // pageIndex unboxes to 0, and a null popup description leaves the page list null.
        if ((dirtyFlags & 0xfL) != 0) {

                // read pageIndex
                pageIndexPageIndex = android.databinding.ViewDataBinding.safeUnbox(pageIndex);

                if (localJsonOnboardingPopup != null) {
                    // read localJsonOnboardingPopup.pages
                    localJsonOnboardingPopupPages = localJsonOnboardingPopup.pages;
                }
            if ((dirtyFlags & 0x9L) != 0) {

                        // read pageIndex == 0
                        pageIndexIsFirstPage = (pageIndexPageIndex) == (0);
                if((dirtyFlags & 0x9L) != 0) {
                    if(pageIndexIsFirstPage) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                        // read pageIndexIsFirstPage ? View.GONE : View.VISIBLE
                        pageIndexIsFirstPageViewGONEViewVISIBLE = ((pageIndexIsFirstPage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Runs when the page index or the popup description changed, since both decide which
            // page object is current.
            if ((dirtyFlags & 0xdL) != 0) {

                // A pageIndex outside the pages reads as null, like a missing page list.
                if (localJsonOnboardingPopupPages != null) {
                    // read localJsonOnboardingPopup.pages[pageIndex]
                    onboardingPage = getFromList(localJsonOnboardingPopupPages, pageIndexPageIndex);
                }

                if (onboardingPage != null) {
                    // read localJsonOnboardingPopup.pages.get(pageIndex).image1Key
                    onboardingPageImage1Key = onboardingPage.image1Key;
                    // read localJsonOnboardingPopup.pages.get(pageIndex).leftButtonText
                    onboardingPageLeftButtonText = onboardingPage.leftButtonText;
                }

                    // read localJsonOnboardingPopup.pages.get(pageIndex).image1Key.length()
                    int onboardingPageImage1KeyLength = 0;
                    // A null key, from a missing page or a missing field, counts as length 0 and
                    // so as no image1Key.
                    if (onboardingPageImage1Key != null) {
                        onboardingPageImage1KeyLength = onboardingPageImage1Key.length();
                    }
                    // read com.elrovex.dynamicMvpLibrary.helpers.ResHelper.getStringFromKey(androidRootGetContext(), onboardingPageLeftButtonText)
                    onboardingPageLeftButtonText = com.elrovex.dynamicMvpLibrary.helpers.ResHelper.getStringFromKey(getRoot().getContext(), onboardingPageLeftButtonText);
                            // read localJsonOnboardingPopup.pages.get(pageIndex).image1Key.length() > 0
                            onboardingPageHasImage1Key = (onboardingPageImage1KeyLength) > (0);
                // Bit 0x100 (no image1Key) is what later allows mainImage to be read; with 0x200
                // set, mainImage stays null.
                if((dirtyFlags & 0xdL) != 0) {
                    if(onboardingPageHasImage1Key) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

                // A missing page list counts as size 0 in the last-page test below.
                if (localJsonOnboardingPopupPages != null) {
                    // read localJsonOnboardingPopup.pages.size()
                    localJsonOnboardingPopupPagesSize = localJsonOnboardingPopupPages.size();
                }

                        // read pageIndex >= localJsonOnboardingPopup.pages.size() - 1
                        pageIndexIsLastPage = (pageIndexPageIndex) >= ((localJsonOnboardingPopupPagesSize) - (1));
    // Example: with 3 pages, index 2 gives 2 >= 2, which is the last page and sets bit 0x80, while
    // index 1 gives 1 >= 2, which is false and sets 0x40. With no pages the bound is -1, so any
    // non-negative index counts as the last page, including the 0 from a null pageIndex.
    if((dirtyFlags & 0xfL) != 0) {
        if(pageIndexIsLastPage) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
    }
        }
            // The title depends on pageIndex and the popup view (0xb), while the three listeners
            // below depend only on the popup view (0xa).
            if ((dirtyFlags & 0xbL) != 0) {

                // With a null popup view no listener is built, so the locals stay null and the
                // later setOnClickListener calls remove any earlier listener.
                if((dirtyFlags & 0xaL) != 0 && onBoardingPopupView != null) {

                            // Each listener object is created once per binding and reused;
                            // setValue only changes the popup view it forwards to.
                            if (this.image1ClickListener == null) {
                                this.image1ClickListener = new OnClickListenerImpl();
                            }
                            image1Listener = this.image1ClickListener.setValue(onBoardingPopupView);

                            if (this.previousButtonClickListener == null) {
                                this.previousButtonClickListener = new OnClickListenerImpl1();
                            }
                            previousListener = this.previousButtonClickListener.setValue(onBoardingPopupView);

                            if (this.image2ClickListener == null) {
                                this.image2ClickListener = new OnClickListenerImpl2();
                            }
                            image2Listener = this.image2ClickListener.setValue(onBoardingPopupView);
                }

                        // read onBoardingPopupView != null ? onBoardingPopupView.getText1Resolved(pageIndex) : null
                        onBoardingPopupViewGetText1PageIndex = (onBoardingPopupView != null) ? onBoardingPopupView.getText1Resolved(pageIndexPageIndex) : null;
                        // read com.elrovex.dynamicMvpLibrary.helpers.ResHelper.getStringFromKey(androidRootGetContext(), onBoardingPopupViewGetText1PageIndex)
                        onBoardingPopupViewGetText1PageIndex = com.elrovex.dynamicMvpLibrary.helpers.ResHelper.getStringFromKey(getRoot().getContext(), onBoardingPopupViewGetText1PageIndex);
            }

        // Bit 0x100 is set only in the 0xd block above, and only when the page lacks an image1Key,
        // so mainImage is read just when it serves as the fallback image.
        if ((dirtyFlags & 0x100L) != 0) {

                if (onboardingPage != null) {
                    // read localJsonOnboardingPopup.pages.get(pageIndex).mainImage
                    onboardingPageMainImage = onboardingPage.mainImage;
                }
        }

            // The last-page test sets one of 0x40 or 0x80 on every pass where any input changed,
            // so only one of the next or close listeners is built per pass.
            if ((dirtyFlags & 0xc0L) != 0) {

                if((dirtyFlags & 0x40L) != 0 && onBoardingPopupView != null) {

                            if (this.nextButtonClickListener == null) {
                                this.nextButtonClickListener = new OnClickListenerImpl3();
                            }
                            nextListener = this.nextButtonClickListener.setValue(onBoardingPopupView);
                }
                if((dirtyFlags & 0x80L) != 0 && onBoardingPopupView != null) {

                            if (this.closeButtonClickListener == null) {
                                this.closeButtonClickListener = new OnClickListenerImpl4();
                            }
                            closeListener = this.closeButtonClickListener.setValue(onBoardingPopupView);
                }
            }
        // Example: with 3 pages, index 2 gives the next button the close listener, while index 0
        // or 1 gives it the next listener. Either one is null when no popup view is set.
        if ((dirtyFlags & 0xfL) != 0) {
                // on the last page the next button closes the popup
                nextButtonListener = pageIndexIsLastPage ? closeListener : nextListener;
        }
        // getDrawableFromKey receives image1Key when that key is non-empty, and mainImage
        // otherwise. Both are null when there is no current page.
        if ((dirtyFlags & 0xdL) != 0) {
                // prefer image1Key, fall back to mainImage
                onboardingPageImageDrawable = com.elrovex.dynamicMvpLibrary.helpers.ResHelper.getDrawableFromKey(getRoot().getContext(), onboardingPageHasImage1Key ? onboardingPageImage1Key : onboardingPageMainImage);
        }

        // Only a change of popup view or a full invalidation rewrites these three listeners;
        // changes to pageIndex or the page list leave them in place.
        if ((dirtyFlags & 0xaL) != 0) {

            this.previousButton.setOnClickListener(previousListener);
            this.radioButton1.setOnClickListener(image1Listener);
            this.radioButton2.setOnClickListener(image2Listener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // On the first page (index 0, which includes a null pageIndex) the gradient divider
            // and the radio group are GONE and take no layout space. On every other page they are
            // VISIBLE.
            this.gradientDivider.setVisibility(pageIndexIsFirstPageViewGONEViewVISIBLE);
            this.radioGroup.setVisibility(pageIndexIsFirstPageViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The title text comes from the popup view for the current index and then goes through
            // the same key lookup as the button text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, onBoardingPopupViewGetText1PageIndex);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, onboardingPageImageDrawable);
            // The left-button text is passed through the key lookup even when it is null, which
            // happens when there is no current page.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.previousButton, onboardingPageLeftButtonText);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Rewritten whenever any input changed, because the last-page test reads both
            // pageIndex and the page list.
            this.nextButton.setOnClickListener(nextButtonListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * The popup view that the click is forwarded to; setValue replaces it on each pass where a
         * popup view is bound.
         */
        private com.elrovex.arms.customAndroidClasses.views.OnboardingPopupView value;
        public OnClickListenerImpl3 setValue(com.elrovex.arms.customAndroidClasses.views.OnboardingPopupView value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener, so the view never holds a listener with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // On the last page the close listener replaces this one, so this listener only runs on
            // earlier pages.
            this.value.onNextButtonClicked(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.elrovex.arms.customAndroidClasses.views.OnboardingPopupView value;
        public OnClickListenerImpl1 setValue(com.elrovex.arms.customAndroidClasses.views.OnboardingPopupView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to the previous (left) button, whose text comes from the current page.
            this.value.onPreviousButtonClicked(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.elrovex.arms.customAndroidClasses.views.OnboardingPopupView value;
        public OnClickListenerImpl4 setValue(com.elrovex.arms.customAndroidClasses.views.OnboardingPopupView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to the next button only when the current index is at or past the last page.
            this.value.onCloseButtonClicked(view);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.elrovex.arms.customAndroidClasses.views.OnboardingPopupView value;
        public OnClickListenerImpl setValue(com.elrovex.arms.customAndroidClasses.views.OnboardingPopupView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to the first radio button.
            this.value.onImage1Clicked(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.elrovex.arms.customAndroidClasses.views.OnboardingPopupView value;
        public OnClickListenerImpl2 setValue(com.elrovex.arms.customAndroidClasses.views.OnboardingPopupView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to the second radio button.
            this.value.onImage2Clicked(view);
        }
    }
}
