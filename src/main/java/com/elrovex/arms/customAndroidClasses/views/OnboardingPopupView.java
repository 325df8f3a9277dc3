/*
 * Shows onboarding pages from a JsonOnboardingPopup in a full-screen popup and records the user's
 * exit and interface choices in ArmsTypes. The constructor inflates one inner binding per shown
 * page and trims a local copy of the JSON so that its page indexes match the binding array; modes
 * 1 and 2 build a single page instead. Buttons and horizontal flings call
 * animateChangeToPageIndex, which slides pages inside a FrameLayout and blocks overlapping slides
 * with isAnimating. The image handlers store a choice and reveal the next button. Once both
 * choices are set, next fades the popup out and reports completion to the listener, while any
 * other dismiss reports the back button.
 */
package com.elrovex.arms.customAndroidClasses.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.elrovex.arms.R;
import com.elrovex.arms.dataClasses.JsonOnboardingPopup;
import com.elrovex.arms.databinding.OnboardingPopupLayoutInnerBinding;
import com.elrovex.arms.databinding.OnboardingPopupLayoutOuterBinding;
import com.elrovex.arms.enums.config.ArmsTypes;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.IdStringDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.stringDescriptors.KeyStringDescriptor;

import org.json.JSONException;

public class OnboardingPopupView extends PopupWindow {
	private static final int ANIMATION_FADEIN_DURATION_MS = 350;
	private static final int ANIMATION_FADEOUT_DURATION_MS = 250;
	private static final int ANIMATION_PAGE_SLIDE_DURATION_MS = 350;

	private OnboardingPopupLayoutOuterBinding binding;
	private int currentPageIndex = 0;
	private boolean isAnimating = false;
	private OnboardingPopupLayoutInnerBinding[] pagesBinding;

	/**
	 * Mode selector: 1 shows only JSON page 1 and stores the exit type, 2 shows only page 2 and
	 * stores the interface type, and any other value pages through every visible page.
	 */
	private int selectedPageIndex;

	private OnboardingClosedListener closedListener;

	public interface OnboardingClosedListener {
		void closedByCompleteButton();
		void closedByBackButton();
	}

	// Private Model
	private JsonOnboardingPopup jsonOnboardingPopup;
	/**
	 * Parsed copy of the caller's JSON. In paged mode, invisible pages are removed from it so its
	 * indexes follow pagesBinding, and the caller's object is left untouched.
	 */
	private JsonOnboardingPopup localJsonOnboardingPopup;


	/** Initialise the PopupWindow controller.
	 * Must supply a JsonOnboardingPopup. */
	public OnboardingPopupView(Context context, JsonOnboardingPopup jsonOnboardingPopup, int selectedPageIndex, OnboardingClosedListener closedListener) {
		this.jsonOnboardingPopup = jsonOnboardingPopup;
		try {
			// On a JSONException the local copy stays null.
			this.localJsonOnboardingPopup = new JsonOnboardingPopup(this.jsonOnboardingPopup.rawJson);
		} catch (JSONException ignored) {
		}
		this.selectedPageIndex = selectedPageIndex;
		this.closedListener = closedListener;
		binding = OnboardingPopupLayoutOuterBinding.inflate(LayoutInflater.from(context));
		// Sized to the visible pages only, or to the one page of modes 1 and 2. There must be at
		// least one, because slot 0 is always filled and shown.
		final int requiredPages = obtainNumberOfPagesRequired(jsonOnboardingPopup);
		pagesBinding = new OnboardingPopupLayoutInnerBinding[(selectedPageIndex == 1 || selectedPageIndex == 2) ? 1 : requiredPages];

		int visibleIndex;
		// Label given to the next button when the matching choice is already stored.
		String ok = new IdStringDescriptor(R.string.ok).evaluate(context);
		String exitOrInterface;

		if (selectedPageIndex == 1){
			for (int i = 0; i < jsonOnboardingPopup.pages.size(); i++) {
				// Inflated without attaching; the constructor adds slot 0 to the frame at the end.
				pagesBinding[0] = OnboardingPopupLayoutInnerBinding.inflate(
						LayoutInflater.from(context),
						binding.frameLayout,
						false
				);
				pagesBinding[0].setLocalJsonOnboardingPopup(localJsonOnboardingPopup);
				pagesBinding[0].setPageIndex(1);
				pagesBinding[0].setOnBoardingPopupView(this);
				// Texts come from page 1 of the untrimmed local copy, because pages are removed
				// only in the paged branch.
				String radioButton1Text = getRadioButton1TextResolved(1);
				String radioButton2Text = getRadioButton2TextResolved(1);
				// add number text

				if (radioButton1Text.equals(context.getResources().getResourceEntryName(R.string.rear))) {
					pagesBinding[0].radioButton1.setText("1. " + new KeyStringDescriptor(radioButton1Text).evaluate(context));
				}
				if (radioButton2Text.equals(context.getResources().getResourceEntryName(R.string.side))) {
					pagesBinding[0].radioButton2.setText("2. " + new KeyStringDescriptor(radioButton2Text).evaluate(context));
				}

				// A stored exit type means the page is being revisited: previous is hidden, next
				// reads OK, and the radio button matching the stored type is toggled.
				exitOrInterface = ArmsTypes.getSelectedExitType();

				if (!exitOrInterface.equals("")){
					pagesBinding[0].previousButton.setVisibility(View.GONE);
					pagesBinding[0].nextButton.setText(ok);
				}
				visibleIndex = 0;
				if (exitOrInterface.equals(context.getResources().getResourceEntryName(R.string.rear))) {
					pagesBinding[visibleIndex].radioButton1.toggle();
				} else if (exitOrInterface.equals(context.getResources().getResourceEntryName(R.string.side))) {
					pagesBinding[visibleIndex].radioButton2.toggle();
				}
			}
		} else if (selectedPageIndex == 2){
			for (int i = 0; i < jsonOnboardingPopup.pages.size(); i++) {
				pagesBinding[0] = OnboardingPopupLayoutInnerBinding.inflate(
						LayoutInflater.from(context),
						binding.frameLayout,
						false
				);
				pagesBinding[0].setLocalJsonOnboardingPopup(localJsonOnboardingPopup);
				pagesBinding[0].setPageIndex(2);
				pagesBinding[0].setOnBoardingPopupView(this);
				// Unlike mode 1, both texts are always set, without number prefixes.
				pagesBinding[0].radioButton1.setText(new KeyStringDescriptor(getRadioButton1TextResolved(2)).evaluate(context));
				pagesBinding[0].radioButton2.setText(new KeyStringDescriptor(getRadioButton2TextResolved(2)).evaluate(context));


				// Same revisit handling as mode 1, using the stored interface type; tsi2 or tsi3
				// select the first radio button, and tsi2c or tsi3c select the second.
				exitOrInterface = ArmsTypes.getSelectedInterfaceType();

				if (!exitOrInterface.equals("")){
					pagesBinding[0].previousButton.setVisibility(View.GONE);
					pagesBinding[0].nextButton.setText(ok);
				}
				visibleIndex = 0;
				if (exitOrInterface.equals(context.getResources().getResourceEntryName(R.string.tsi2)) ||
						exitOrInterface.equals(context.getResources().getResourceEntryName(R.string.tsi3))) {
					pagesBinding[visibleIndex].radioButton1.toggle();
				} else if (exitOrInterface.equals(context.getResources().getResourceEntryName(R.string.tsi2c)) ||
						exitOrInterface.equals(context.getResources().getResourceEntryName(R.string.tsi3c))) {
					pagesBinding[visibleIndex].radioButton2.toggle();
				}
			}

		} else {
			visibleIndex = 0;
			// Trace: with pages A visible, B hidden and C visible, A fills slot 0, B is removed
			// from the local copy at index 1, and C then sits at local index 1 and fills slot 1.
			for (int i = 0; i < jsonOnboardingPopup.pages.size(); i++) {
				// Uses the same visibility test as obtainNumberOfPagesRequired, so the number of
				// slots filled matches the array size.
				if (jsonOnboardingPopup.pages.get(i).visible.evaluate(ArmsTypes.getSelectedArmMap())) {
					pagesBinding[visibleIndex] = OnboardingPopupLayoutInnerBinding.inflate(
							LayoutInflater.from(context),
							binding.frameLayout,
							false
					);
					pagesBinding[visibleIndex].setLocalJsonOnboardingPopup(localJsonOnboardingPopup);
					// The binding receives the trimmed index, so any lookup it makes in the local
					// copy lands on this page.
					pagesBinding[visibleIndex].setPageIndex(visibleIndex);
					pagesBinding[visibleIndex].setOnBoardingPopupView(this);

					// add number text
					String radioButton1Text = getRadioButton1TextResolved(visibleIndex);
					String radioButton2Text = getRadioButton2TextResolved(visibleIndex);

					if (radioButton1Text.equals(context.getResources().getResourceEntryName(R.string.rear))) {
						pagesBinding[visibleIndex].radioButton1.setText("1. " + new KeyStringDescriptor(radioButton1Text).evaluate(context));
					} else {
						pagesBinding[visibleIndex].radioButton1.setText(new KeyStringDescriptor(radioButton1Text).evaluate(context));
					}

					// add number text
					if (radioButton2Text.equals(context.getResources().getResourceEntryName(R.string.side))) {
						pagesBinding[visibleIndex].radioButton2.setText("2. " + new KeyStringDescriptor(radioButton2Text).evaluate(context));
					} else {
						pagesBinding[visibleIndex].radioButton2.setText(new KeyStringDescriptor(radioButton2Text).evaluate(context));
					}

					// The first page shows next and hides previous; later pages start with next
					// hidden until onImage1Clicked or onImage2Clicked reveals it.
					if (visibleIndex == 0) {
						pagesBinding[visibleIndex].nextButton.setVisibility(View.VISIBLE);
						pagesBinding[visibleIndex].previousButton.setVisibility(View.GONE);
					} else {
						pagesBinding[visibleIndex].nextButton.setVisibility(View.GONE);
					}
					// Reads the trimmed local copy at visibleIndex, which holds this page because
					// every earlier hidden page has already been removed.
					pagesBinding[visibleIndex].nextButton.setText(new KeyStringDescriptor(localJsonOnboardingPopup.pages.get(visibleIndex).rightButtonText).evaluate(context));
					visibleIndex++;
				} else {
					// keep the local copy aligned with the visible pages
					localJsonOnboardingPopup.pages.remove(visibleIndex);
				}
			}
		}


		// fade in
		binding.getRoot().setAlpha(0);
		// Runs from the alpha of 0 set above to full opacity over 350 ms.
		binding.getRoot().animate().alpha(1).setDuration(ANIMATION_FADEIN_DURATION_MS);

		setContentView(binding.getRoot());
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		// A focusable popup takes key events, so the back key dismisses it through the overridden
		// dismiss, which reports closedByBackButton.
		setFocusable(true);
		binding.getRoot().setFocusable(true);
		binding.getRoot().setFocusableInTouchMode(true);
		setupSwipeListeners(context);

		// Only the first page is attached now; animateChangeToPageIndex attaches the others when
		// they slide in.
		binding.frameLayout.addView(pagesBinding[0].getRoot());
	}

	/**
	 * Resolves the first radio button's key for a local-copy page against the selected arm map; in
	 * paged mode the index is the trimmed one.
	 */
	public String getRadioButton1TextResolved(int index) {
		return localJsonOnboardingPopup.pages.get(index).radioButton1Text.evaluate(ArmsTypes.getSelectedArmMap());
	}

	public String getRadioButton2TextResolved(int index) {
		return localJsonOnboardingPopup.pages.get(index).radioButton2Text.evaluate(ArmsTypes.getSelectedArmMap());
	}

	/**
	 * Same lookup for the page's text1Key.
	 */
	public String getText1Resolved(int index) {
		return localJsonOnboardingPopup.pages.get(index).text1Key.evaluate(ArmsTypes.getSelectedArmMap());
	}

	/**
	 * Counts the pages whose visible condition holds for the selected arm map; for example, three
	 * pages with one hidden give 2 slots.
	 */
	private int obtainNumberOfPagesRequired (JsonOnboardingPopup jsonOnboardingPopup) {
		int counter = 0;
		for(JsonOnboardingPopup.JsonOnboardingPage page : jsonOnboardingPopup.pages) {
			if (page.visible.evaluate(ArmsTypes.getSelectedArmMap())) {
				++counter;
			}
		}
		return counter;
	}

	public void setOnOnboardingClosedListener(OnboardingClosedListener closedListener) {
		this.closedListener = closedListener;
	}

	/**
	 * Every dismissal through this method, including the back key, reports closedByBackButton
	 * before the popup closes.
	 */
	@Override
	public void dismiss() {
		if (this.closedListener != null) {
			this.closedListener.closedByBackButton();
		}
		super.dismiss();
	}

	/**
	 * On the first page the target is -1, so the move is ignored.
	 */
	public void onPreviousButtonClicked(View v) {
		animateChangeToPageIndex(currentPageIndex - 1);
	}

	/**
	 * Completion needs both choices stored. Until then, next only moves forward, and on the last
	 * page that move is ignored.
	 */
	public void onNextButtonClicked(View v) {
		String exitType = ArmsTypes.getSelectedExitType();
		String interfaceType = ArmsTypes.getSelectedInterfaceType();
		if (!exitType.equals("") && !interfaceType.equals("")){
			binding.getRoot().animate()
					.alpha(0)
					.setDuration(ANIMATION_FADEOUT_DURATION_MS)
					.setListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							if (closedListener != null) {
								closedListener.closedByCompleteButton();
							}
							// Calling super.dismiss skips the override, so only
							// closedByCompleteButton is reported.
							OnboardingPopupView.super.dismiss();
						}
					});
		} else {
			animateChangeToPageIndex(currentPageIndex + 1);
		}
	}

	public void onImage1Clicked(View v) {
		// In single-page modes currentPageIndex stays 0, because pagesBinding has one slot.
		pagesBinding[currentPageIndex].nextButton.setVisibility(View.VISIBLE);
		// In paged mode the second-to-last page sets the exit type and the last page sets the
		// interface type. Otherwise the single-page mode decides which one is set.
		if (selectedPageIndex != 1 && selectedPageIndex != 2) {
			// With 4 pages the last index is 3, so page 2 sets the exit type.
			int lastPageIndex = localJsonOnboardingPopup.pages.size() - 1;
			if (currentPageIndex == lastPageIndex - 1) {
				ArmsTypes.setSelectedExitType(localJsonOnboardingPopup.pages.get(currentPageIndex).radioButton1Text.evaluate(ArmsTypes.getSelectedArmMap()));
			} else if (currentPageIndex == lastPageIndex) {
				ArmsTypes.setSelectedInterfaceType(localJsonOnboardingPopup.pages.get(currentPageIndex).radioButton1Text.evaluate(ArmsTypes.getSelectedArmMap()));
			}
		} else {
			// These modes read page 1 or page 2 of the untrimmed local copy, which is the page
			// being shown.
			if (selectedPageIndex == 1) {
				ArmsTypes.setSelectedExitType(localJsonOnboardingPopup.pages.get(selectedPageIndex).radioButton1Text.evaluate(ArmsTypes.getSelectedArmMap()));
			} else if (selectedPageIndex == 2) {
				ArmsTypes.setSelectedInterfaceType(localJsonOnboardingPopup.pages.get(selectedPageIndex).radioButton1Text.evaluate(ArmsTypes.getSelectedArmMap()));
			}
		}
	}

	public void onImage2Clicked(View v) {
		pagesBinding[currentPageIndex].nextButton.setVisibility(View.VISIBLE);
		// Same page rules as onImage1Clicked, using the second button's text.
		if (selectedPageIndex != 1 && selectedPageIndex != 2) {
			int lastPageIndex = localJsonOnboardingPopup.pages.size() - 1;
			if (currentPageIndex == lastPageIndex - 1)
				ArmsTypes.setSelectedExitType(
						localJsonOnboardingPopup.pages.get(currentPageIndex).radioButton2Text.evaluate(ArmsTypes.getSelectedArmMap())
				);
			else if (currentPageIndex == lastPageIndex) {
				ArmsTypes.setSelectedInterfaceType(
						localJsonOnboardingPopup.pages.get(currentPageIndex).radioButton2Text.evaluate(ArmsTypes.getSelectedArmMap())
				);
			}
			} else {
				if (selectedPageIndex == 1) {
					ArmsTypes.setSelectedExitType(localJsonOnboardingPopup.pages.get(selectedPageIndex).radioButton2Text.evaluate(ArmsTypes.getSelectedArmMap()));
				} else if (selectedPageIndex == 2) {
					ArmsTypes.setSelectedInterfaceType(localJsonOnboardingPopup.pages.get(selectedPageIndex).radioButton2Text.evaluate(ArmsTypes.getSelectedArmMap()));
				}
			}
		}


	/**
	 * Fades out and reports completion whatever choices are stored, and closes through
	 * super.dismiss so closedByBackButton is not also sent.
	 */
	public void onCloseButtonClicked(View v) {
		binding.getRoot().animate()
				.alpha(0)
				.setDuration(ANIMATION_FADEOUT_DURATION_MS)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						if (closedListener != null) {
							closedListener.closedByCompleteButton();
						}
						OnboardingPopupView.super.dismiss();
					}
				});
	}

	private void setupSwipeListeners(Context context) {
		GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// Flings that are mainly vertical are consumed but ignored. A leftward fling
				// (negative velocityX) moves to the next page and a rightward one to the previous
				// page.
				if (Math.abs(velocityY) > Math.abs(velocityX)) {
					return true;
				} else {
					if (velocityX < 0) {
						animateChangeToPageIndex(currentPageIndex + 1);
					} else if (velocityX > 0) {
						animateChangeToPageIndex(currentPageIndex - 1);
					}
					return true;
				}
			}

			@Override
			public boolean onDown(MotionEvent e) {
				// Returning true on down lets the detector receive the rest of the gesture, which
				// onFling needs.
				return true;
			}
		};

		final GestureDetectorCompat gestureDetectorCompat = new GestureDetectorCompat(context, gestureListener);
		binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The root consumes exactly the touches the detector reports as handled.
				return gestureDetectorCompat.onTouchEvent(event);
			}
		});
	}

	/**
	 * Targets outside the bound pages, the current page, or a request during a running slide are
	 * ignored. currentPageIndex changes only when the outgoing slide ends.
	 */
	private void animateChangeToPageIndex(final int desiredPageIndex) {
		if (desiredPageIndex > pagesBinding.length - 1) {
			// can't go to higher index
			return;
		} else if (desiredPageIndex < 0) {
			// can't go to lower index
			return;
		} else if (desiredPageIndex == currentPageIndex) {
			// already on this index
			return;
		}

		if (isAnimating) {
			// don't allow double actions
			return;
		} else {
			isAnimating = true;
		}

		boolean moveToRight = desiredPageIndex > currentPageIndex;

		// Slides cover the full screen width; with 1080 px, going from page 0 to page 1 sends page
		// 0 to -1080 and brings page 1 in from +1080.
		int width = binding.getRoot().getResources().getDisplayMetrics().widthPixels;

		// Animate out current view
		pagesBinding[currentPageIndex].getRoot().animate()
				.translationX(width * (moveToRight ? -1 : 1))
				.setDuration(ANIMATION_PAGE_SLIDE_DURATION_MS)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						// Remove the view from the frame layout after animation
						if (pagesBinding[currentPageIndex].getRoot().getParent() == binding.frameLayout) {
							// currentPageIndex still names the outgoing page here, so it must be
							// updated only after the removal or the wrong view would be removed.
							binding.frameLayout.removeView(pagesBinding[currentPageIndex].getRoot());
						}
						currentPageIndex = desiredPageIndex;
						isAnimating = false;
					}
				});

		// Animate in new view
		if (pagesBinding[desiredPageIndex].getRoot().getParent() == null) {
			// Pages are attached on first visit or after being removed; the parent check keeps a
			// view from being added twice.
			binding.frameLayout.addView(pagesBinding[desiredPageIndex].getRoot());
		}
		pagesBinding[desiredPageIndex].getRoot().setTranslationX(width * (moveToRight ? 1 : -1));
		// Clearing the listener matters because a ViewPropertyAnimator keeps its listener, so a
		// page that was slid out earlier would otherwise rerun that end callback and reset
		// currentPageIndex.
		pagesBinding[desiredPageIndex].getRoot().animate()
				.translationX(0)
				.setDuration(ANIMATION_PAGE_SLIDE_DURATION_MS)
				.setListener(null);
	}
}
