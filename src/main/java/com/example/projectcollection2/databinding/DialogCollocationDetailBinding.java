/*
 * Wraps the dialog_collocation_detail layout so callers get its ScrollView root, one ImageView and
 * three TextViews as typed fields instead of looking each up by id. Both inflate overloads build
 * the view tree and pass it to bind. bind resolves the children in a fixed order and builds the
 * holder through the private constructor, and it can also take a tree inflated elsewhere. A failed
 * lookup throws from bind, so no field of a built instance is null.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;

public final class DialogCollocationDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which ViewBinding requires; its declared type matches the cast
   * done in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivDetailImage;

  @NonNull
  public final TextView tvDetailDescription;

  @NonNull
  public final TextView tvDetailGender;

  @NonNull
  public final TextView tvDetailStyle;

  private DialogCollocationDetailBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivDetailImage, @NonNull TextView tvDetailDescription,
      @NonNull TextView tvDetailGender, @NonNull TextView tvDetailStyle) {
    this.rootView = rootView;
    this.ivDetailImage = ivDetailImage;
    this.tvDetailDescription = tvDetailDescription;
    this.tvDetailGender = tvDetailGender;
    this.tvDetailStyle = tvDetailStyle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params for the root, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_collocation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollocationDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.iv_detail_image;
      ImageView ivDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailImage == null) {
        break missingId;
      }

      id = R.id.tv_detail_description;
      TextView tvDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDescription == null) {
        break missingId;
      }

      id = R.id.tv_detail_gender;
      TextView tvDetailGender = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailGender == null) {
        break missingId;
      }

      id = R.id.tv_detail_style;
      TextView tvDetailStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailStyle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ScrollView; a different root type fails
      // here with a ClassCastException.
      return new DialogCollocationDetailBinding((ScrollView) rootView, ivDetailImage,
          tvDetailDescription, tvDetailGender, tvDetailStyle);
    }
    // getResourceName gives a name of the form package:id/entry, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
