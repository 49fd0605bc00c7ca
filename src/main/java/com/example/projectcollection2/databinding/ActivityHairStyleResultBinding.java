/*
 * Binds the views of the activity_hair_style_result layout to typed final fields: a ScrollView
 * root holding a TitleBar, three LinearLayouts and three TextViews. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each required child by ID in a fixed order
 * and builds the binding only when all seven are found. Otherwise it throws, naming the first ID
 * it could not find.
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

public final class ActivityHairStyleResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ScrollView, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnReselect;

  @NonNull
  public final LinearLayout llCareTips;

  @NonNull
  public final LinearLayout llStylingProducts;

  @NonNull
  public final LinearLayout llSuitableFaces;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHairstyleName;

  /**
   * Private, so instances come only from bind, after every field has been checked for null.
   */
  private ActivityHairStyleResultBinding(@NonNull ScrollView rootView, @NonNull TextView btnReselect,
      @NonNull LinearLayout llCareTips, @NonNull LinearLayout llStylingProducts,
      @NonNull LinearLayout llSuitableFaces, @NonNull TitleBar tbTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvHairstyleName) {
    this.rootView = rootView;
    this.btnReselect = btnReselect;
    this.llCareTips = llCareTips;
    this.llStylingProducts = llStylingProducts;
    this.llSuitableFaces = llSuitableFaces;
    this.tbTitle = tbTitle;
    this.tvDescription = tvDescription;
    this.tvHairstyleName = tvHairstyleName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairStyleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to anything and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairStyleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself. Attaching is
    // then done explicitly, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hair_style_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairStyleResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. id
    // always holds the ID of the latest lookup, so the message names the first missing view in
    // this order.
    missingId: {
      id = R.id.btn_reselect;
      TextView btnReselect = ViewBindings.findChildViewById(rootView, id);
      if (btnReselect == null) {
        break missingId;
      }

      id = R.id.ll_care_tips;
      LinearLayout llCareTips = ViewBindings.findChildViewById(rootView, id);
      if (llCareTips == null) {
        break missingId;
      }

      id = R.id.ll_styling_products;
      LinearLayout llStylingProducts = ViewBindings.findChildViewById(rootView, id);
      if (llStylingProducts == null) {
        break missingId;
      }

      id = R.id.ll_suitable_faces;
      LinearLayout llSuitableFaces = ViewBindings.findChildViewById(rootView, id);
      if (llSuitableFaces == null) {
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

      id = R.id.tv_hairstyle_name;
      TextView tvHairstyleName = ViewBindings.findChildViewById(rootView, id);
      if (tvHairstyleName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a ScrollView fails here
      // with a ClassCastException rather than the missing-ID error.
      return new ActivityHairStyleResultBinding((ScrollView) rootView, btnReselect, llCareTips,
          llStylingProducts, llSuitableFaces, tbTitle, tvDescription, tvHairstyleName);
    }
    // Example: if tv_description is absent, id still holds R.id.tv_description, and the message
    // ends with that resource's full name in package:id/tv_description form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
