/*
 * Binds the activity_skin_color layout to typed fields: a ScrollView root with three TextView
 * controls, an ImageView preview, a TitleBar and a status TextView. Both inflate overloads inflate
 * the layout and pass its root to bind. bind locates each of the six children by ID, in field
 * order, and builds the binding only when all are present. Otherwise it throws with the first
 * missing ID.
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
import com.example.projectcollection2.view.TitleBar;

public final class ActivitySkinColorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The three btn fields are TextViews, so click listeners are set on them as ordinary views.
   */
  @NonNull
  public final TextView btnCapture;

  @NonNull
  public final TextView btnDetect;

  @NonNull
  public final TextView btnGallery;

  /**
   * Only the ImageView itself is bound. What it shows is set entirely by callers.
   */
  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so a binding exists only once bind has found every view.
   */
  private ActivitySkinColorBinding(@NonNull ScrollView rootView, @NonNull TextView btnCapture,
      @NonNull TextView btnDetect, @NonNull TextView btnGallery, @NonNull ImageView ivPreview,
      @NonNull TitleBar tbTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnDetect = btnDetect;
    this.btnGallery = btnGallery;
    this.ivPreview = ivPreview;
    this.tbTitle = tbTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true, addView below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_skin_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to its own ID, which lets the shared error
    // path name exactly that view.
    missingId: {
      id = R.id.btn_capture;
      TextView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_detect;
      TextView btnDetect = ViewBindings.findChildViewById(rootView, id);
      if (btnDetect == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      TextView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded. A root that is not a ScrollView throws a
      // ClassCastException here.
      return new ActivitySkinColorBinding((ScrollView) rootView, btnCapture, btnDetect, btnGallery,
          ivPreview, tbTitle, tvStatus);
    }
    // Example: if btn_gallery is missing, btn_capture and btn_detect have already been found, and
    // the exception names package:id/btn_gallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
