/*
 * Holds typed references to the views of the activity_hair_style layout, rooted at a ScrollView:
 * five RecyclerViews, five status TextViews, a TitleBar and the btnSubmit TextView. inflate
 * creates the layout's top view and hands it to bind, which may also be called on a root the
 * caller already has. bind looks up the twelve children in a fixed order and constructs the
 * instance only when all are present. The first missing one is reported by resource name in a
 * NullPointerException, and the final fields tie a binding to the one root it was made from.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;
import com.example.projectcollection2.view.TitleBar;

public final class ActivityHairStyleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A TextView rather than a Button; a layout entry of an incompatible type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RecyclerView rvHairCare;

  @NonNull
  public final RecyclerView rvHairDensity;

  @NonNull
  public final RecyclerView rvHairLength;

  @NonNull
  public final RecyclerView rvHairStyle;

  @NonNull
  public final RecyclerView rvHairType;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvCareStatus;

  @NonNull
  public final TextView tvDensityStatus;

  @NonNull
  public final TextView tvLengthStatus;

  @NonNull
  public final TextView tvStyleStatus;

  @NonNull
  public final TextView tvTypeStatus;

  /**
   * Private, so a binding exists only after bind has found all twelve views non-null.
   */
  private ActivityHairStyleBinding(@NonNull ScrollView rootView, @NonNull TextView btnSubmit,
      @NonNull RecyclerView rvHairCare, @NonNull RecyclerView rvHairDensity,
      @NonNull RecyclerView rvHairLength, @NonNull RecyclerView rvHairStyle,
      @NonNull RecyclerView rvHairType, @NonNull TitleBar tbTitle, @NonNull TextView tvCareStatus,
      @NonNull TextView tvDensityStatus, @NonNull TextView tvLengthStatus,
      @NonNull TextView tvStyleStatus, @NonNull TextView tvTypeStatus) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rvHairCare = rvHairCare;
    this.rvHairDensity = rvHairDensity;
    this.rvHairLength = rvHairLength;
    this.rvHairStyle = rvHairStyle;
    this.rvHairType = rvHairType;
    this.tbTitle = tbTitle;
    this.tvCareStatus = tvCareStatus;
    this.tvDensityStatus = tvDensityStatus;
    this.tvLengthStatus = tvLengthStatus;
    this.tvStyleStatus = tvStyleStatus;
    this.tvTypeStatus = tvTypeStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root stays detached until the caller places getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the ScrollView itself, which bind must cast; with true it
    // would return the parent. The parent only supplies layout params, and attaching happens
    // through addView.
    View root = inflater.inflate(R.layout.activity_hair_style, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairStyleBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // Lookups run in this order and stop at the first null: if rv_hair_length and tv_type_status
    // are both missing, id holds rv_hair_length and only that name is reported.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rv_hair_care;
      RecyclerView rvHairCare = ViewBindings.findChildViewById(rootView, id);
      if (rvHairCare == null) {
        break missingId;
      }

      id = R.id.rv_hair_density;
      RecyclerView rvHairDensity = ViewBindings.findChildViewById(rootView, id);
      if (rvHairDensity == null) {
        break missingId;
      }

      id = R.id.rv_hair_length;
      RecyclerView rvHairLength = ViewBindings.findChildViewById(rootView, id);
      if (rvHairLength == null) {
        break missingId;
      }

      id = R.id.rv_hair_style;
      RecyclerView rvHairStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvHairStyle == null) {
        break missingId;
      }

      id = R.id.rv_hair_type;
      RecyclerView rvHairType = ViewBindings.findChildViewById(rootView, id);
      if (rvHairType == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_care_status;
      TextView tvCareStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCareStatus == null) {
        break missingId;
      }

      id = R.id.tv_density_status;
      TextView tvDensityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDensityStatus == null) {
        break missingId;
      }

      id = R.id.tv_length_status;
      TextView tvLengthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthStatus == null) {
        break missingId;
      }

      id = R.id.tv_style_status;
      TextView tvStyleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleStatus == null) {
        break missingId;
      }

      id = R.id.tv_type_status;
      TextView tvTypeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStatus == null) {
        break missingId;
      }

      // All twelve views were found; a root that is not a ScrollView throws ClassCastException on
      // this cast.
      return new ActivityHairStyleBinding((ScrollView) rootView, btnSubmit, rvHairCare,
          rvHairDensity, rvHairLength, rvHairStyle, rvHairType, tbTitle, tvCareStatus,
          tvDensityStatus, tvLengthStatus, tvStyleStatus, tvTypeStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the full resource name, for example a name
    // ending in id/tv_care_status when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
