/*
 * Inflates one of three layouts, looks up each required child by resource ID and packs the root
 * plus four of the found views into one holder type. Each inflate method checks its children in a
 * fixed order and throws on the first missing one, naming that resource in the message. The
 * constructor that Java picks from the argument types decides which child lands in which field.
 * Only the confirmation dialog stores views whose kinds match the field names; the other layouts
 * store an icon, layouts, a group or guidelines in the same fields.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.gnivts.selfemployed.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

// The fields are shared by three layouts; their names follow the confirmation dialog.
public final class BannerLayoutHolder implements ViewBinding {
  /**
   * Holds a RelativeLayout, MaterialCardView or ConstraintLayout, depending on which inflate
   * method built the holder; getRoot returns it.
   */
  public final ViewGroup root;

  public final View closeButton;

  public final View submitButton;

  public final View contentText;

  public final View titleText;

  /**
   * inflateQaItem and inflateBannersTip reach this constructor because they cast their roots to
   * ViewGroup, and no other constructor accepts that type; the arguments map by position to
   * closeButton, submitButton, contentText and titleText.
   */
  public BannerLayoutHolder(ViewGroup root, View closeButton, View submitButton, View contentText, View titleText) {
    this.root = root;
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  public static BannerLayoutHolder inflateConfirmationDialog(LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the root gets no layout params from a
    // container.
    View view = inflater.inflate(R.layout.dialog_cofirmation, null, false);
    // i always holds the ID currently being looked up, so after a failed lookup it names the
    // missing view: if content is absent, i is R.id.content and the exception message carries that
    // resource name.
    int i = R.id.close;
    MaterialButton close = (MaterialButton)ViewBindings.findChildViewById(view, R.id.close);
    if (close != null) {
      i = R.id.content;
      TextView content = (TextView)ViewBindings.findChildViewById(view, R.id.content);
      if (content != null) {
        i = R.id.submit;
        MaterialButton submit = (MaterialButton)ViewBindings.findChildViewById(view, R.id.submit);
        if (submit != null) {
          i = R.id.title;
          TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.title);
          if (title != null) {
            // The argument types select the RelativeLayout constructor, which stores close,
            // content, submit and title in the fields of the same names; if the layout root is not
            // a RelativeLayout, the cast throws ClassCastException.
            return new BannerLayoutHolder((RelativeLayout)view, close, content, submit, title);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static BannerLayoutHolder inflateQaItem(LayoutInflater inflater, ViewGroup parent) {
    // Inflated against parent without attaching, so it takes layout params from parent while the
    // caller decides where to add it.
    View view1 = inflater.inflate(R.layout.fragment_information_qa_item, parent, false);
    int i = R.id.ivInformationQAItemIconArrow;
    ImageView ivInformationQAItemIconArrow = (ImageView)ViewBindings.findChildViewById(view1, R.id.ivInformationQAItemIconArrow);
    if (ivInformationQAItemIconArrow != null) {
      i = R.id.llInformationQAItemBody;
      LinearLayout llInformationQAItemBody = (LinearLayout)ViewBindings.findChildViewById(view1, R.id.llInformationQAItemBody);
      if (llInformationQAItemBody != null) {
        i = R.id.llInformationQAItemHeader;
        // The header must exist or the method throws, but it is not stored in the holder.
        LinearLayout llInformationQAItemHeader = (LinearLayout)ViewBindings.findChildViewById(view1, R.id.llInformationQAItemHeader);
        if (llInformationQAItemHeader != null) {
          i = R.id.tvInformationQAItemAnswer;
          TextView tvInformationQAItemAnswer = (TextView)ViewBindings.findChildViewById(view1, R.id.tvInformationQAItemAnswer);
          if (tvInformationQAItemAnswer != null) {
            i = R.id.tvInformationQAItemQuestion;
            TextView tvInformationQAItemQuestion = (TextView)ViewBindings.findChildViewById(view1, R.id.tvInformationQAItemQuestion);
            // Through the ViewGroup constructor, closeButton receives the arrow icon, submitButton
            // the body layout, contentText the answer and titleText the question.
            if (tvInformationQAItemQuestion != null)
              return new BannerLayoutHolder((ViewGroup)(MaterialCardView)view1, ivInformationQAItemIconArrow, llInformationQAItemBody, tvInformationQAItemAnswer, tvInformationQAItemQuestion);
          }
        }
      }
    }
    String resourceName = view1.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static BannerLayoutHolder inflateBannersTip(LayoutInflater inflater, ViewGroup parent) {
    View view1 = inflater.inflate(R.layout.page_home_onboarding_banners_tip, parent, false);
    int i = R.id.banners_group;
    Group banners_group = (Group)ViewBindings.findChildViewById(view1, R.id.banners_group);
    if (banners_group != null) {
      i = R.id.banners_mask;
      View banners_mask = ViewBindings.findChildViewById(view1, R.id.banners_mask);
      if (banners_mask != null) {
        i = R.id.banners_onboarding_bottom_guideline;
        Guideline banners_onboarding_bottom_guideline = (Guideline)ViewBindings.findChildViewById(view1, R.id.banners_onboarding_bottom_guideline);
        if (banners_onboarding_bottom_guideline != null) {
          i = R.id.banners_onboarding_page_arrow;
          ImageView banners_onboarding_page_arrow = (ImageView)ViewBindings.findChildViewById(view1, R.id.banners_onboarding_page_arrow);
          if (banners_onboarding_page_arrow != null) {
            i = R.id.banners_onboarding_top_guideline;
            Guideline banners_onboarding_top_guideline = (Guideline)ViewBindings.findChildViewById(view1, R.id.banners_onboarding_top_guideline);
            if (banners_onboarding_top_guideline != null) {
              i = R.id.banners_tip_message_holder;
              TextView banners_tip_message_holder = (TextView)ViewBindings.findChildViewById(view1, R.id.banners_tip_message_holder);
              if (banners_tip_message_holder != null) {
                i = R.id.view13;
                View view13 = ViewBindings.findChildViewById(view1, R.id.view13);
                // The arrow, the message holder and view13 must exist, but only the group, the
                // mask, the bottom guideline and the top guideline are kept, in closeButton,
                // submitButton, contentText and titleText respectively.
                if (view13 != null)
                  return new BannerLayoutHolder((ViewGroup)(ConstraintLayout)view1, banners_group, banners_mask, banners_onboarding_bottom_guideline, banners_onboarding_top_guideline);
              }
            }
          }
        }
      }
    }
    String resourceName = view1.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Matched for the confirmation dialog; its parameter order puts contentText before submitButton,
   * unlike the ViewGroup constructor.
   */
  public BannerLayoutHolder(RelativeLayout root, MaterialButton closeButton, TextView contentText, MaterialButton submitButton, TextView titleText) {
    this.root = root;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }

  /**
   * Takes a MaterialCardView root and a different parameter order: contentText, closeButton,
   * titleText, submitButton.
   */
  public BannerLayoutHolder(MaterialCardView root, TextView contentText, ImageView closeButton, TextView titleText, TextView submitButton) {
    this.root = root;
    this.contentText = contentText;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.submitButton = submitButton;
  }

  @Override
  public ViewGroup getRoot() {
    // Required by ViewBinding; returns the stored root as a ViewGroup, whichever layout type it
    // is.
    return root;
  }
}
