/*
 * Wraps the dialog_style_description layout, exposing its LinearLayout root and two TextViews as
 * typed fields. inflate builds the tree and passes it to bind, which looks up both TextViews in
 * turn before calling the private constructor. A missing view makes bind throw with that view's
 * resource name.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;

public final class DialogStyleDescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStyleDescription;

  @NonNull
  public final TextView tvStyleTitle;

  private DialogStyleDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStyleDescription, @NonNull TextView tvStyleTitle) {
    this.rootView = rootView;
    this.tvStyleDescription = tvStyleDescription;
    this.tvStyleTitle = tvStyleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is created detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done separately so the flag below alone
    // controls it.
    View root = inflater.inflate(R.layout.dialog_style_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStyleDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = R.id.tv_style_description;
      TextView tvStyleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleDescription == null) {
        break missingId;
      }

      // This lookup runs only after tv_style_description has been found, so when both are absent
      // only tv_style_description is named.
      id = R.id.tv_style_title;
      TextView tvStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, even when
      // both children were found.
      return new DialogStyleDescriptionBinding((LinearLayout) rootView, tvStyleDescription,
          tvStyleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
