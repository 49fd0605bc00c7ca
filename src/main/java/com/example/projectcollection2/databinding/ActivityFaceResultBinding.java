/*
 * Holds typed references to the views of the activity_face_result layout, rooted at a ScrollView:
 * three LinearLayouts, a TitleBar and four TextViews including btnRedetect. inflate creates the
 * layout's top view and passes it to bind, which can also be called directly on an existing root.
 * bind searches for the eight children in a set order and constructs the instance only when none
 * is missing. Otherwise it throws NullPointerException with the first missing id's resource name.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;
import com.example.projectcollection2.view.TitleBar;

public final class ActivityFaceResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as TextView, not Button, so callers attach click handling to a TextView. bind fails with
   * ClassCastException if the layout declares btn_redetect as an incompatible view type.
   */
  @NonNull
  public final TextView btnRedetect;

  @NonNull
  public final LinearLayout llEarrings;

  @NonNull
  public final LinearLayout llHairstyles;

  @NonNull
  public final LinearLayout llNecklines;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFaceShape;

  @NonNull
  public final TextView tvFaceTitle;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private ActivityFaceResultBinding(@NonNull ScrollView rootView, @NonNull TextView btnRedetect,
      @NonNull LinearLayout llEarrings, @NonNull LinearLayout llHairstyles,
      @NonNull LinearLayout llNecklines, @NonNull TitleBar tbTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvFaceShape, @NonNull TextView tvFaceTitle) {
    this.rootView = rootView;
    this.btnRedetect = btnRedetect;
    this.llEarrings = llEarrings;
    this.llHairstyles = llHairstyles;
    this.llNecklines = llNecklines;
    this.tbTitle = tbTitle;
    this.tvDescription = tvDescription;
    this.tvFaceShape = tvFaceShape;
    this.tvFaceTitle = tvFaceTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's ScrollView rather than the parent, and
    // the parent only supplies layout params. addView attaches when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_face_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceResultBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // Lookups stop at the first null: if tv_description and tv_face_title are both missing, only
    // tv_description is named in the exception.
    missingId: {
      id = R.id.btn_redetect;
      TextView btnRedetect = ViewBindings.findChildViewById(rootView, id);
      if (btnRedetect == null) {
        break missingId;
      }

      id = R.id.ll_earrings;
      LinearLayout llEarrings = ViewBindings.findChildViewById(rootView, id);
      if (llEarrings == null) {
        break missingId;
      }

      id = R.id.ll_hairstyles;
      LinearLayout llHairstyles = ViewBindings.findChildViewById(rootView, id);
      if (llHairstyles == null) {
        break missingId;
      }

      id = R.id.ll_necklines;
      LinearLayout llNecklines = ViewBindings.findChildViewById(rootView, id);
      if (llNecklines == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_face_shape;
      TextView tvFaceShape = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceShape == null) {
        break missingId;
      }

      id = R.id.tv_face_title;
      TextView tvFaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTitle == null) {
        break missingId;
      }

      // Only reached with all eight views found; a root that is not a ScrollView throws
      // ClassCastException here.
      return new ActivityFaceResultBinding((ScrollView) rootView, btnRedetect, llEarrings,
          llHairstyles, llNecklines, tbTitle, tvDescription, tvFaceShape, tvFaceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure surfaces straight from inflate or bind to whoever created the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
