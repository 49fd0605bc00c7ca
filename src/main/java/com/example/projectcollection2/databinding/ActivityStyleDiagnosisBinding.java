/*
 * Holds the activity_style_diagnosis layout's LinearLayout root together with its two required
 * children, rvRecyclerFunc and tbTitle. inflate creates the tree, and bind checks both children
 * before building the instance, so a constructed binding never has a null field.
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

public final class ActivityStyleDiagnosisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerFunc;

  @NonNull
  public final TitleBar tbTitle;

  private ActivityStyleDiagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecyclerFunc, @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.rvRecyclerFunc = rvRecyclerFunc;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the root take layout parameters from it;
    // attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.activity_style_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleDiagnosisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two lookups run. If rv_recycler_func is absent, tb_title is never searched and the
    // error names rv_recycler_func.
    missingId: {
      id = R.id.rv_recycler_func;
      RecyclerView rvRecyclerFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerFunc == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      return new ActivityStyleDiagnosisBinding((LinearLayout) rootView, rvRecyclerFunc, tbTitle);
    }
    // Builds the exception text from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
