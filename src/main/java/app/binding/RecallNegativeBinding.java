/*
 * Binds the recall result layout in its negative variant. The layout has a back-to-home button,
 * car image, name, number and distance texts, a success image, a title, two inner
 * ConstraintLayouts, a LinearLayout of texts, a divider and a top guideline. inflate builds the
 * tree from layout_recall_negative and passes its root to bind. bind looks up all thirteen
 * children by id in a fixed order and builds the instance only when every one is found. Otherwise
 * it throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import il.co.geely.app.R;

public final class RecallNegativeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button backToHome;

  @NonNull
  public final TextView carDistance;

  @NonNull
  public final TextView carDistanceIntro;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNumber;

  /**
   * An inner ConstraintLayout found by its own id inside the root; it is a separate view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Declared as a TextView, so the view with id divider in this layout must be a TextView or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView divider;

  /**
   * A ConstraintLayout helper used for positioning. It is still required here, and bind fails if
   * it is absent.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageSuccess;

  /**
   * Another inner ConstraintLayout looked up by id, distinct from both rootView and
   * constraintLayout3.
   */
  @NonNull
  public final ConstraintLayout mainCard;

  @NonNull
  public final LinearLayout textsLayout;

  @NonNull
  public final TextView title;

  public RecallNegativeBinding(@NonNull ConstraintLayout rootView, @NonNull Button backToHome,
      @NonNull TextView carDistance, @NonNull TextView carDistanceIntro,
      @NonNull ImageView carImage, @NonNull TextView carName, @NonNull TextView carNumber,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView divider,
      @NonNull Guideline guidelineTop, @NonNull ImageView imageSuccess,
      @NonNull ConstraintLayout mainCard, @NonNull LinearLayout textsLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backToHome = backToHome;
    this.carDistance = carDistance;
    this.carDistanceIntro = carDistanceIntro;
    this.carImage = carImage;
    this.carName = carName;
    this.carNumber = carNumber;
    this.constraintLayout3 = constraintLayout3;
    this.divider = divider;
    this.guidelineTop = guidelineTop;
    this.imageSuccess = imageSuccess;
    this.mainCard = mainCard;
    this.textsLayout = textsLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecallNegativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecallNegativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false, so bind always sees the recall layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.layout_recall_negative, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecallNegativeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id before searching and breaks out of this labelled block on null. As
    // a result, the code after the block always reports the first missing view. Example: if
    // car_image is absent, back_to_home and the two distance texts are found, id becomes
    // R.id.car_image, the break fires, and that name is reported.
    missingId: {
      id = R.id.back_to_home;
      Button backToHome = ViewBindings.findChildViewById(rootView, id);
      if (backToHome == null) {
        break missingId;
      }

      id = R.id.car_distance;
      TextView carDistance = ViewBindings.findChildViewById(rootView, id);
      if (carDistance == null) {
        break missingId;
      }

      id = R.id.car_distance_intro;
      TextView carDistanceIntro = ViewBindings.findChildViewById(rootView, id);
      if (carDistanceIntro == null) {
        break missingId;
      }

      id = R.id.car_image;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_number;
      TextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is looked up with a TextView result type. A divider of another view class
      // fails at the assignment rather than being reported as missing.
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.image_success;
      ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = R.id.main_card;
      ConstraintLayout mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.texts_layout;
      LinearLayout textsLayout = ViewBindings.findChildViewById(rootView, id);
      if (textsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The check runs only after all thirteen
      // lookups have succeeded, so a wrong root type surfaces as ClassCastException and not as a
      // missing-view error.
      return new RecallNegativeBinding((ConstraintLayout) rootView, backToHome, carDistance,
          carDistanceIntro, carImage, carName, carNumber, constraintLayout3, divider,
          guidelineTop, imageSuccess, mainCard, textsLayout, title);
    }
    // getResourceName converts the id left in id into its resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
