/*
 * Binds the activity_gywm layout, the about page: a TitleBar and three TextViews for app name,
 * company and e-mail, under a LinearLayout root. Both inflate overloads inflate the layout and
 * pass its root to bind, which finds each child by id and throws, naming the first one it cannot
 * find.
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
import com.example.projectcollection2.view.TitleBar;

/**
 * Fields are set once in the private constructor, and bind is the only caller, so every instance
 * holds four views that bind has already found.
 */
public final class ActivityGywmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so each instance comes from bind, and only after all four lookups have returned
   * non-null.
   */
  private ActivityGywmBinding(@NonNull LinearLayout rootView, @NonNull TitleBar tbTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tbTitle = tbTitle;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGywmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated standalone and attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGywmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view by hand afterwards, because inflating with
    // attach set to true returns the parent rather than the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.activity_gywm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGywmBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so when a break leaves the block it still names the view whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in this order, so the first absent id is the one reported: with tb_title
      // present but tv_description absent, the error names tv_description, and tv_name is never
      // checked.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityGywmBinding((LinearLayout) rootView, tbTitle, tvDescription, tvName,
          tvText);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in something
    // like id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
