/*
 * Turns animator resources into per-property timing and value records, keyed by each
 * ObjectAnimator's property name. fromResource inflates the resource and passes a set's child
 * animators, or a lone animator wrapped in a list, to fromAnimators, which fills both maps.
 * Equality, hashing and the printed form depend only on the timings.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

/**
 * Represents a motion specification for an animation. Contains information that can be used to
 * create Animators.
 */
public final class MotionSpec {

  /**
   * Per-property delay, duration, interpolator and repeat settings; the only state used by equals
   * and hashCode.
   */
  public final ArrayMap2<String, AnimationTiming> timings = new ArrayMap2<>();
  /**
   * The array returned by each animator's getValues, under the same key as its timing.
   */
  public final ArrayMap2<String, PropertyValuesHolder[]> valuesHolders = new ArrayMap2<>();

  /**
   * Loads a MotionSpec instance from an animator resource.
   *
   * @param id The resource id of the motion spec to load.
   * @param context The context used to load the resource.
   * @return A new instance of MotionSpec, or null if it cannot be loaded.
   */
  public static MotionSpec fromResource(int id, Context context) {
    // Any exception, including the IllegalArgumentException from fromAnimators when a child is not
    // an ObjectAnimator, is logged with the id in hex and turned into null; id 255 is logged as
    // "#0xff".
    try {
      Animator animator =
          AnimatorInflater.loadAnimator(context, id);
      if (animator instanceof AnimatorSet) {
        // Only direct children are taken; a nested AnimatorSet is itself a child that is not an
        // ObjectAnimator and makes fromAnimators throw.
        return fromAnimators(((AnimatorSet) animator).getChildAnimations());
      } else if (animator != null) {
        ArrayList<Animator> animators = new ArrayList<>();
        animators.add(animator);
        return fromAnimators(animators);
      }
    } catch (Exception e) {
      Log.w("MotionSpec", "Can't load animation resource ID #0x"
              + Integer.toHexString(id), e);
    }
    return null;
  }

  public static MotionSpec fromAnimators(ArrayList<Animator> animators) {
    MotionSpec motionSpec = new MotionSpec();

    for (int i = 0, size = animators.size(); i < size; i++) {
      Animator animator = animators.get(i);
      if (!(animator instanceof ObjectAnimator)) {
        throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
      }

      ObjectAnimator objectAnimator = (ObjectAnimator) animator;
      motionSpec.valuesHolders.put(
          objectAnimator.getPropertyName(), objectAnimator.getValues());

      String key = objectAnimator.getPropertyName();
      long delay = objectAnimator.getStartDelay();
      long duration = objectAnimator.getDuration();
      TimeInterpolator interpolator = objectAnimator.getInterpolator();

      // A null interpolator or an AccelerateDecelerateInterpolator becomes AnimationUtils.b, an
      // AccelerateInterpolator AnimationUtils.c and a DecelerateInterpolator AnimationUtils.d; any
      // other interpolator is kept as is.
      if (!(interpolator instanceof AccelerateDecelerateInterpolator)
          && interpolator != null) {
        if (interpolator instanceof AccelerateInterpolator) {
          interpolator = AnimationUtils.c;
        } else if (interpolator instanceof DecelerateInterpolator) {
          interpolator = AnimationUtils.d;
        }
      } else {
        interpolator = AnimationUtils.b;
      }

      AnimationTiming timing = new AnimationTiming();
      timing.repeatCount = 0;
      timing.repeatMode = 1;
      timing.delay = delay;
      timing.duration = duration;
      timing.interpolator = interpolator;
      // The repeat values read from the animator replace the 0 and 1 set just above.
      timing.repeatCount = objectAnimator.getRepeatCount();
      timing.repeatMode = objectAnimator.getRepeatMode();
      motionSpec.timings.put(key, timing);
    }

    return motionSpec;
  }

  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MotionSpec)) {
      return false;
    }

    MotionSpec motionSpec = (MotionSpec) o;

    return timings.equals(motionSpec.timings);
  }

  public final int hashCode() {
    return timings.hashCode();
  }

  public final String toString() {
    return "\n" + getClass().getName() + "{"
        + Integer.toHexString(System.identityHashCode(this))
        + " timings: " + timings
        + "}\n";
  }
}
