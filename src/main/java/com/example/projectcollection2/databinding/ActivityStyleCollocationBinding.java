/*
 * Wraps the activity_style_collocation layout, whose root is a LinearLayout, in an object that
 * exposes five child views as public final fields. Inflation goes through the three-argument
 * inflate, which always hands the new tree to bind. bind looks up llEmptyState, rvCollocationList,
 * tbTitle, tvMatchCount and tvStyleDescription in that order, and constructs the binding only when
 * all five are present.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;
import com.example.projectcollection2.view.TitleBar;

public final class ActivityStyleCollocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final RecyclerView rvCollocationList;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvMatchCount;

  @NonNull
  public final TextView tvStyleDescription;

  private ActivityStyleCollocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyState, @NonNull RecyclerView rvCollocationList,
      @NonNull TitleBar tbTitle, @NonNull TextView tvMatchCount,
      @NonNull TextView tvStyleDescription) {
    this.rootView = rootView;
    this.llEmptyState = llEmptyState;
    this.rvCollocationList = rvCollocationList;
    this.tbTitle = tbTitle;
    this.tvMatchCount = tvMatchCount;
    this.tvStyleDescription = tvStyleDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleCollocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleCollocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it only on request. A null
    // parent combined with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_style_collocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleCollocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup jumps past the return to the error code, carrying the id of the view
    // that could not be found.
    missingId: {
      id = R.id.ll_empty_state;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.rv_collocation_list;
      RecyclerView rvCollocationList = ViewBindings.findChildViewById(rootView, id);
      if (rvCollocationList == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_match_count;
      TextView tvMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCount == null) {
        break missingId;
      }

      id = R.id.tv_style_description;
      TextView tvStyleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleDescription == null) {
        break missingId;
      }

      // All five views exist at this point; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityStyleCollocationBinding((LinearLayout) rootView, llEmptyState,
          rvCollocationList, tbTitle, tvMatchCount, tvStyleDescription);
    }
    // getResourceName turns the numeric id into a readable name for the exception. For example, a
    // layout lacking tv_match_count reports id/tv_match_count with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
