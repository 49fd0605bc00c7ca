/*
 * Binds the activity_outfit_list layout, a LinearLayout root containing a TitleBar, a RecyclerView
 * and a group of empty-state views, to typed final fields. The inflate overloads produce the view
 * tree and hand its root to bind. bind resolves all five children by ID and returns a binding only
 * if none is missing; otherwise it throws with the first absent ID.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;
import com.example.projectcollection2.view.TitleBar;

public final class ActivityOutfitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three empty-state views are required, so they must exist in the layout even when the list
   * has items. This class never changes their visibility.
   */
  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final RecyclerView rvOutfitList;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * Only bind calls this, and it passes non-null views for every parameter.
   */
  private ActivityOutfitListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyState, @NonNull LinearLayout llEmptyState,
      @NonNull RecyclerView rvOutfitList, @NonNull TitleBar tbTitle,
      @NonNull TextView tvEmptyState) {
    this.rootView = rootView;
    this.ivEmptyState = ivEmptyState;
    this.llEmptyState = llEmptyState;
    this.rvOutfitList = rvOutfitList;
    this.tbTitle = tbTitle;
    this.tvEmptyState = tvEmptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutfitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutfitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root without attaching it. Attaching
    // then depends on attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_outfit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutfitListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. Breaking out leaves id on the first view that findChildViewById
    // could not locate under rootView.
    missingId: {
      id = R.id.iv_empty_state;
      ImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.ll_empty_state;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.rv_outfit_list;
      RecyclerView rvOutfitList = ViewBindings.findChildViewById(rootView, id);
      if (rvOutfitList == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_state;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, so a layout with another root type fails here
      // rather than at a lookup.
      return new ActivityOutfitListBinding((LinearLayout) rootView, ivEmptyState, llEmptyState,
          rvOutfitList, tbTitle, tvEmptyState);
    }
    // Example: without tv_empty_state, the four earlier lookups succeed, the fifth breaks out, and
    // the message names package:id/tv_empty_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
