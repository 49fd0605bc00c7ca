/*
 * Wraps the fragment_page_4 layout, exposing its RelativeLayout root, three ImageViews, two
 * LinearLayouts and a RecyclerView as typed fields. inflate creates the tree and defers to bind,
 * which resolves the six children in order and builds the holder through the private constructor.
 * An absent id stops bind with a NullPointerException naming it. The layout shares the iv_func ids
 * with fragment_page_1, but each binding searches only its own root.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;

public final class FragmentPage4Binding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFunc1;

  @NonNull
  public final ImageView ivFunc2;

  @NonNull
  public final ImageView ivFunc3;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvRecyclerFunc;

  private FragmentPage4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFunc1,
      @NonNull ImageView ivFunc2, @NonNull ImageView ivFunc3, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvRecyclerFunc) {
    this.rootView = rootView;
    this.ivFunc1 = ivFunc1;
    this.ivFunc2 = ivFunc2;
    this.ivFunc3 = ivFunc3;
    this.llCenter = llCenter;
    this.llTop = llTop;
    this.rvRecyclerFunc = rvRecyclerFunc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPage4Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only informs layout params; whether the root is attached
    // depends on the flag checked next.
    View root = inflater.inflate(R.layout.fragment_page_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPage4Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error message.
    int id;
    missingId: {
      // The search runs below this root only, so the same R.id value used in another inflated
      // layout is not picked up here.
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

      // Example: if ll_center is absent, the three ImageView lookups succeed, id is left at
      // R.id.ll_center, and ll_top and rv_recycler_func are skipped.
      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_recycler_func;
      RecyclerView rvRecyclerFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerFunc == null) {
        break missingId;
      }

      // A top element other than RelativeLayout makes this cast throw a ClassCastException; the
      // argument order must follow the constructor's parameters.
      return new FragmentPage4Binding((RelativeLayout) rootView, ivFunc1, ivFunc2, ivFunc3, llCenter,
          llTop, rvRecyclerFunc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
