/*
 * Wraps the fragment_page_1 layout, exposing its NestedScrollView root, four ImageViews and one
 * RecyclerView as typed fields. The inflate overloads create the tree and delegate to bind. bind
 * checks each child id in turn and builds the holder only when all five are present. The ids are
 * looked up only under this root, so the same ids used by other layouts do not interfere.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;

public final class FragmentPage1Binding implements ViewBinding {
  /**
   * Handed out by getRoot; typed as NestedScrollView because bind casts the root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivFunc1;

  @NonNull
  public final ImageView ivFunc2;

  @NonNull
  public final ImageView ivFunc3;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final RecyclerView rvCollocationGuide;

  private FragmentPage1Binding(@NonNull NestedScrollView rootView, @NonNull ImageView ivFunc1,
      @NonNull ImageView ivFunc2, @NonNull ImageView ivFunc3, @NonNull ImageView ivTopImg,
      @NonNull RecyclerView rvCollocationGuide) {
    this.rootView = rootView;
    this.ivFunc1 = ivFunc1;
    this.ivFunc2 = ivFunc2;
    this.ivFunc3 = ivFunc3;
    this.ivTopImg = ivTopImg;
    this.rvCollocationGuide = rvCollocationGuide;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its parent-derived layout params
    // without attaching it; the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      // Checks follow the field order, so the first absent id in this sequence is the one named in
      // the exception.
      id = R.id.iv_func_1;
      ImageView ivFunc1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFunc1 == null) {
        break missingId;
      }

      id = R.id.iv_func_2;
      ImageView ivFunc2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFunc2 == null) {
        break missingId;
      }

      id = R.id.iv_func_3;
      ImageView ivFunc3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFunc3 == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      // The RecyclerView is only located here; no adapter or layout manager is set on it in this
      // class.
      id = R.id.rv_collocation_guide;
      RecyclerView rvCollocationGuide = ViewBindings.findChildViewById(rootView, id);
      if (rvCollocationGuide == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView; otherwise it throws a
      // ClassCastException.
      return new FragmentPage1Binding((NestedScrollView) rootView, ivFunc1, ivFunc2, ivFunc3,
          ivTopImg, rvCollocationGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
