/*
 * Holds typed references to the activity_favorite_videos layout's views: an empty-state
 * LinearLayout, a RecyclerView and a TitleBar under a LinearLayout root. inflate creates the
 * layout's top view and passes it to bind. bind finds the three children in order and constructs
 * the instance only if all exist; otherwise it throws NullPointerException naming the first
 * missing id.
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

public final class ActivityFavoriteVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound here alongside the list; nothing in this class changes either view's visibility, so
   * callers decide which one shows.
   */
  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final RecyclerView rvFavoriteVideos;

  @NonNull
  public final TitleBar tbTitle;

  private ActivityFavoriteVideosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyState, @NonNull RecyclerView rvFavoriteVideos,
      @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.llEmptyState = llEmptyState;
    this.rvFavoriteVideos = rvFavoriteVideos;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's LinearLayout, not the parent, is what bind receives and
    // casts.
    View root = inflater.inflate(R.layout.activity_favorite_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteVideosBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // If ll_empty_state is missing, the first lookup breaks out and the other two never run.
    missingId: {
      id = R.id.ll_empty_state;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.rv_favorite_videos;
      RecyclerView rvFavoriteVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteVideos == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // Reached only with all three found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityFavoriteVideosBinding((LinearLayout) rootView, llEmptyState,
          rvFavoriteVideos, tbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
