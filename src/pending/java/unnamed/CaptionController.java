/*
 * Manages the caption row under a TextInputLayout, where a helper caption and an error caption
 * take turns in one shared slot. Caption views go into a horizontal row that is built on first
 * use; its first cell is a frame that stacks the captions that swap, and its padding follows the
 * edit text. The states 0 (none), 1 (helper) and 2 (error) drive changeCaptionState. That method
 * either plays an AnimatorSet built by createCaptionAnimators or flips visibility at once, and
 * then records the shown state in currentCaptionState. currentAnimator holds the running set so
 * cancelCaptionAnimator can stop it before the next change.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gnivts.selfemployed.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class CaptionController {
    public boolean errorEnabled;
    public CaptionTextView errorView;
    public int errorTextAppearance;
    public int helperTextAppearance;
    public ColorStateList errorTextColor;
    public ColorStateList helperTextColor;
    public CharSequence errorText;
    public CharSequence pendingErrorText;
    public boolean helperTextEnabled;
    public CaptionTextView helperTextView;
    public CharSequence helperText;
    public int captionTextAppearance;
    public final TextInputLayout inputLayout;
    public LinearLayout helperLayout;
    public FrameLayout captionFrame;
    /**
     * Number of caption views added and not yet removed; removeCaptionView hides the whole row
     * when it drops to 0.
     */
    public int captionCount;
    /**
     * Set while an animated state change runs and cleared in that set's end listener.
     */
    public AnimatorSet currentAnimator;
    public final TimeInterpolator fadeInInterpolator;
    public final TimeInterpolator fadeOutInterpolator;
    public final Context context;
    public Typeface captionTypeface;
    /**
     * Target caption state, using the same numbers as getCaptionView: 0 none, 1 helper, 2 error.
     */
    public int pendingCaptionState;
    /**
     * Distance in pixels that an incoming caption starts above its resting place before it slides
     * down.
     */
    public final float captionTranslationY;
    /**
     * Caption state on screen, updated only once a change completes: in the animation's end
     * callback, or at once when not animating.
     */
    public int currentCaptionState;
    public final int translationDuration;
    public final TimeInterpolator translationInterpolator;
    public final int fadeInDuration;
    /**
     * Also used as the start delay of incoming animators, so an incoming caption waits for the
     * outgoing one to fade.
     */
    public final int fadeOutDuration;

    public CaptionController(TextInputLayout inputLayout) {
        context = inputLayout.getContext();
        this.inputLayout = inputLayout;

        // Read as whole pixels, then kept as a float for the TRANSLATION_Y animator.
        float translation = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);

        captionTranslationY = translation;
        translationDuration = MotionResolver.resolveDuration(context, R.attr.motionDurationShort4, 217);
        fadeInDuration = MotionResolver.resolveDuration(context, R.attr.motionDurationMedium4, 167);
        // Fade-out reads the same theme attribute as the slide, while fade-in reads a medium one.
        fadeOutDuration = MotionResolver.resolveDuration(context, R.attr.motionDurationShort4, 167);
        translationInterpolator = MotionResolver.resolveInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, Interpolators.decelerate);

        LinearInterpolator linearInterpolator = Interpolators.linear;
        // Fading in uses the same emphasized decelerate attribute as the slide, with linear passed
        // alongside; fading out uses the linear easing attribute.
        fadeInInterpolator = MotionResolver.resolveInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, linearInterpolator);
        fadeOutInterpolator = MotionResolver.resolveInterpolator(context, R.attr.motionEasingLinearInterpolator, linearInterpolator);
    }

    /**
     * Types 0 and 1 are stacked in the shared frame, so they occupy the same spot and are shown
     * one at a time by visibility; any other type sits in the row beside the frame at its own
     * width.
     */
    public final void addCaptionView(final CaptionTextView captionView, final int captionType) {
        // The caption container is created lazily on the first added view
        if (helperLayout == null && captionFrame == null) {
            Context context = this.context;
            (helperLayout = new LinearLayout(context)).setOrientation(0);

            TextInputLayout inputLayout = this.inputLayout;
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the row is appended after
            // the input layout's existing children.
            inputLayout.addView(helperLayout, -1, -2);
            captionFrame = new FrameLayout(context);

            // Width 0 with weight 1 lets the frame take all the width left over by wrap-content
            // captions added beside it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1.0f);
            helperLayout.addView(captionFrame, params);
            // Padding is copied from the edit text, so without one the row stays unpadded until
            // updateCaptionPadding runs later.
            if (inputLayout.getEditText() != null) {
                updateCaptionPadding();
            }
        }

        if (captionType == 0 || captionType == 1) {
            // 0 is VISIBLE; the frame and the row are shown again here because removeCaptionView
            // may have hidden the row.
            captionFrame.setVisibility(0);
            captionFrame.addView(captionView);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            helperLayout.addView(captionView, params);
        }
        helperLayout.setVisibility(0);
        captionCount++;
    }

    /**
     * Lines the captions up with the edit text. When the font scale is at least 1.3, fixed
     * dimension resources are used instead of the edit text's own padding. Bottom padding is
     * always 0.
     */
    public final void updateCaptionPadding() {
        if (helperLayout != null) {
            TextInputLayout inputLayout = this.inputLayout;
            if (inputLayout.getEditText() != null) {
                View editText = inputLayout.getEditText();
                Context context = this.context;
                boolean isFontScaleLarge = context.getResources().getConfiguration().fontScale >= 1.3f;

                View helperLayout = this.helperLayout;
                WeakHashMap<View, AnimationTarget> weakHashMap = ViewAnimations.targets;

                // Start and end mirror the edit text's padding so caption text lines up with typed
                // text.
                int paddingStart = editText.getPaddingStart();
                if (isFontScaleLarge) {
                    paddingStart = context
                            .getResources()
                            .getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
                }
                int dimensionPixelSize = context
                        .getResources()
                        .getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);

                int top = dimensionPixelSize;
                if (isFontScaleLarge) {
                    top = context
                            .getResources()
                            .getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
                }

                int paddingEnd = editText.getPaddingEnd();
                if (isFontScaleLarge) {
                    paddingEnd = context
                            .getResources()
                            .getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
                }

                helperLayout.setPaddingRelative(paddingStart, top, paddingEnd, 0);
            }
        }
    }

    /**
     * Cancelling a running set still fires its end listener, which commits the target state and
     * clears currentAnimator.
     */
    public final void cancelCaptionAnimator() {
        Animator animator = currentAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * The first state argument holds the state being left and the second the state entered, as
     * changeCaptionState passes them. Animators are added only for a view that exists, is enabled
     * and is the caption leaving or entering. An entering caption fades to alpha 1 with fade-in
     * timing; a leaving one fades to 0 with fade-out timing.
     */
    public final void createCaptionAnimators(ArrayList list, boolean enabled, CaptionTextView captionView, int captionType, int newState, int oldState) {
        if (captionView != null && enabled && (captionType == oldState || captionType == newState)) {
            boolean isVisible = oldState == captionType;
            ObjectAnimator animator =
                    ObjectAnimator.ofFloat(captionView, View.ALPHA, isVisible ? 1.0f : 0.0f);

            int fadeOut = fadeOutDuration;
            animator.setDuration(isVisible ? (long) fadeInDuration : fadeOut);

            animator.setInterpolator(isVisible ? fadeInInterpolator : fadeOutInterpolator);

            // When another caption was showing, the incoming fade waits fadeOutDuration so the
            // outgoing one clears first; coming from state 0 it starts at once.
            if (captionType == oldState && newState != 0) {
                animator.setStartDelay(fadeOut);
            }
            list.add(animator);

            // The incoming caption also slides down into place
            if (oldState == captionType && newState != 0) {
                ObjectAnimator animator2 =
                        ObjectAnimator.ofFloat(captionView, View.TRANSLATION_Y, -captionTranslationY, 0.0f);

                animator2.setDuration(translationDuration);
                animator2.setInterpolator(translationInterpolator);
                animator2.setStartDelay(fadeOut);
                list.add(animator2);
            }
        }
    }

    /**
     * Maps state 1 to the helper view and 2 to the error view; any other state, including 0, gives
     * null.
     */
    public final TextView getCaptionView(int captionType) {
        if (captionType != 1) {
            if (captionType != 2) {
                return null;
            }
            return errorView;
        }
        return helperTextView;
    }

    public final void updateCaptionState() {
        pendingErrorText = null;
        cancelCaptionAnimator();
        // A new target is chosen only while the helper shows: the error if it is enabled and has
        // text, otherwise nothing. In other states the existing pendingCaptionState is reused.
        if (currentCaptionState == 1) {
            boolean isErrorVisible = errorEnabled && !TextUtils.isEmpty(errorText);
            pendingCaptionState = isErrorVisible ? 2 : 0;
        }
        // Because the helper's text is compared with an empty string, a helper that still shows
        // text counts as a change worth animating.
        changeCaptionState(
                currentCaptionState,
                pendingCaptionState,
                shouldAnimateCaption(helperTextView, ""));
    }

    /**
     * Undoes addCaptionView, using the same type rule to pick the container; does nothing if the
     * row was never built.
     */
    public final void removeCaptionView(CaptionTextView captionView, int captionType) {
        ViewGroup layout = helperLayout;
        if (layout == null) {
            return;
        }

        if ((captionType == 0 || captionType == 1) && captionFrame != null) {
            captionFrame.removeView(captionView);
        } else {
            layout.removeView(captionView);
        }

        int count = --captionCount;
        View helperLayoutView = helperLayout;

        if (count == 0) {
            // 8 is GONE, so an empty row takes no space; the frame's own visibility is left
            // unchanged.
            helperLayoutView.setVisibility(8);
        }
    }

    /**
     * Animates only on a laid-out, enabled input layout, and only if the states differ, the view
     * is null or its text differs from the given text.
     */
    public final boolean shouldAnimateCaption(CaptionTextView captionView, CharSequence text) {
        WeakHashMap<View, AnimationTarget> weakHashMap = ViewAnimations.targets;

        View inputView = this.inputLayout;
        return inputView.isLaidOut()
                && inputView.isEnabled()
                && (pendingCaptionState != currentCaptionState
                || captionView == null
                || !TextUtils.equals(captionView.getText(), text));
    }

    /**
     * Moves from the first state to the second. When animating, visibility changes are split
     * across the set's start and end callbacks; otherwise they are applied immediately. Equal
     * states return before anything, including the input layout calls at the end.
     */
    public final void changeCaptionState(int newState, int oldState, boolean enabled) {
        if (newState == oldState) {
            return;
        }
        if (enabled) {
            AnimatorSet set = new AnimatorSet();
            // Stored before start so cancelCaptionAnimator can stop this set.
            currentAnimator = set;
            ArrayList list = new ArrayList();

            boolean isErrorEnabled = errorEnabled;
            createCaptionAnimators(list, isErrorEnabled, errorView, 2, newState, oldState);
            boolean isHelperEnabled = helperTextEnabled;
            createCaptionAnimators(list, isHelperEnabled, helperTextView, 1, newState, oldState);

            CoroutineUtils.playTogether(set, list);

            // hideView belongs to the state being left and showView to the state entered; either
            // is null for state 0.
            TextView hideView = getCaptionView(newState);
            TextView showView = getCaptionView(oldState);

            set.addListener(new AnimatorListenerAdapter() {

                @Override
                public final void onAnimationEnd(Animator animator) {
                    int state = oldState;
                    CaptionController controller = CaptionController.this;
                    // The state is committed only here, so during the animation
                    // currentCaptionState still names the caption being left.
                    controller.currentCaptionState = state;
                    controller.currentAnimator = null;

                    View hideViewObj = hideView;
                    if (hideViewObj != null) {
                        // 4 is INVISIBLE, so the left caption keeps its layout space; when the
                        // helper is the one leaving, its text is also cleared.
                        hideViewObj.setVisibility(4);
                        if (newState == 1) {
                            TextView helperTextView = controller.helperTextView;
                            if (helperTextView != null) {
                                helperTextView.setText(null);
                            }
                        }
                    }

                    View showViewObj = showView;
                    if (showViewObj != null) {
                        // Resets the entered caption's offset and alpha so a cancelled run does
                        // not leave it shifted or partly transparent.
                        showViewObj.setTranslationY(0.0f);
                        showViewObj.setAlpha(1.0f);
                    }
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                    View showViewObj = showView;
                    if (showViewObj != null) {
                        // Made visible but transparent, so the entered caption stays unseen until
                        // its fade-in raises the alpha.
                        showViewObj.setVisibility(0);
                        showViewObj.setAlpha(0.0f);
                    }
                }
            });

            set.start();
        } else if (newState != oldState) {
            if (oldState != 0) {
                TextView view2 = getCaptionView(oldState);
                if (view2 != null) {
                    view2.setVisibility(0);
                    view2.setAlpha(1.0f);
                }
            }
            if (newState != 0) {
                TextView view = getCaptionView(newState);
                if (view != null) {
                    view.setVisibility(4);
                    if (newState == 1) {
                        view.setText(null);
                    }
                }
            }

            currentCaptionState = oldState;
        }

        // These calls run after both paths; on the animated path they run right after start, not
        // when the animation ends.
        TextInputLayout il = inputLayout;
        il.r();
        il.u(enabled, false);
        il.x();
    }
}
