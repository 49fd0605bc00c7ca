/*
 * Holds typed references to the views of the activity_electronic_wardrobe layout: five
 * RecyclerViews, a TitleBar and the LinearLayout root. inflate produces the layout's top view and
 * hands it to bind, and bind can also be called on a root the caller already has. bind looks up
 * the six children in a fixed order and builds the instance only if all are found. Otherwise it
 * throws NullPointerException naming the first missing id.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;
import com.example.projectcollection2.view.TitleBar;

public final class ActivityElectronicWardrobeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvClothingList;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvSeason;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final RecyclerView rvTopCategories;

  @NonNull
  public final TitleBar tbTitle;

  private ActivityElectronicWardrobeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvClothingList, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvSeason, @NonNull RecyclerView rvStyle,
      @NonNull RecyclerView rvTopCategories, @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.rvClothingList = rvClothingList;
    this.rvColor = rvColor;
    this.rvSeason = rvSeason;
    this.rvStyle = rvStyle;
    this.rvTopCategories = rvTopCategories;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicWardrobeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicWardrobeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's own top view, which bind
    // casts. The parent, if given, only supplies layout params, and the explicit addView does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_electronic_wardrobe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronicWardrobeBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // The first lookup that returns null breaks out here; with rv_color missing, id holds rv_color
    // and the four later lookups never run.
    missingId: {
      id = R.id.rv_clothing_list;
      RecyclerView rvClothingList = ViewBindings.findChildViewById(rootView, id);
      if (rvClothingList == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_season;
      RecyclerView rvSeason = ViewBindings.findChildViewById(rootView, id);
      if (rvSeason == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.rv_top_categories;
      RecyclerView rvTopCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvTopCategories == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // All six views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityElectronicWardrobeBinding((LinearLayout) rootView, rvClothingList, rvColor,
          rvSeason, rvStyle, rvTopCategories, tbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
