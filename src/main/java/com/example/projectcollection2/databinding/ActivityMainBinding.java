/*
 * Binds the activity_main layout, whose RelativeLayout root holds a FrameLayout, a
 * ConstraintLayout, a FragmentPager and a RecyclerView, to typed fields. The inflate overloads
 * inflate the layout and hand the root to bind. bind finds each required child by ID, fails with
 * the first missing ID, and also exposes the root itself as the main field.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;
import com.example.projectcollection2.view.FragmentPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout clBabber;

  @NonNull
  public final ConstraintLayout clFlow;

  @NonNull
  public final FragmentPager fpFragment;

  /**
   * Refers to the same object as rootView, because the layout's root is the view with this ID.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rvRecyclerNavigation;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout clBabber,
      @NonNull ConstraintLayout clFlow, @NonNull FragmentPager fpFragment,
      @NonNull RelativeLayout main, @NonNull RecyclerView rvRecyclerNavigation) {
    this.rootView = rootView;
    this.clBabber = clBabber;
    this.clFlow = clFlow;
    this.fpFragment = fpFragment;
    this.main = main;
    this.rvRecyclerNavigation = rvRecyclerNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The parent is used only for layout params, and
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id set to the view that was not found. Only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.cl_babber;
      FrameLayout clBabber = ViewBindings.findChildViewById(rootView, id);
      if (clBabber == null) {
        break missingId;
      }

      id = R.id.cl_flow;
      ConstraintLayout clFlow = ViewBindings.findChildViewById(rootView, id);
      if (clFlow == null) {
        break missingId;
      }

      id = R.id.fp_fragment;
      FragmentPager fpFragment = ViewBindings.findChildViewById(rootView, id);
      if (fpFragment == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own ID would not be found
      // that way; the root is taken by cast instead. This step leaves id unchanged, so a later
      // miss still reports its own ID.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rv_recycler_navigation;
      RecyclerView rvRecyclerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerNavigation == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, clBabber, clFlow, fpFragment, main,
          rvRecyclerNavigation);
    }
    // Converts the numeric ID into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
