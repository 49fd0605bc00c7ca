/*
 * Holds typed references to the views of the activity_face_shape layout, whose root is a
 * RelativeLayout, including a TextureView, an overlay ImageView and a bottom LinearLayout. inflate
 * creates the layout's top view and passes it to bind. bind looks up seven children by id in
 * order, takes main from the root itself, and builds the instance only if every lookup succeeds.
 * Otherwise the first missing id is reported in a NullPointerException.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.projectcollection2.R;
import com.example.projectcollection2.view.TitleBar;

public final class ActivityFaceShapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView btnRecognize;

  @NonNull
  public final FrameLayout cameraContainer;

  /**
   * Same object that getRoot returns; both refer to the root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView overlayView;

  @NonNull
  public final TitleBar tbTitle;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvFaceShape;

  private ActivityFaceShapeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView btnRecognize,
      @NonNull FrameLayout cameraContainer, @NonNull RelativeLayout main,
      @NonNull ImageView overlayView, @NonNull TitleBar tbTitle, @NonNull TextureView textureView,
      @NonNull TextView tvFaceShape) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnRecognize = btnRecognize;
    this.cameraContainer = cameraContainer;
    this.main = main;
    this.overlayView = overlayView;
    this.tbTitle = tbTitle;
    this.textureView = textureView;
    this.tvFaceShape = tvFaceShape;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the RelativeLayout root, not the parent, reaches bind; addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.activity_face_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceShapeBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // Order matters for reporting: the first null lookup breaks out with id naming that view, so
    // only one missing view is reported even if several are absent.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_recognize;
      ImageView btnRecognize = ViewBindings.findChildViewById(rootView, id);
      if (btnRecognize == null) {
        break missingId;
      }

      id = R.id.camera_container;
      FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      // main is taken from the root itself rather than searched for, because
      // ViewBindings.findChildViewById looks only in the root's descendants and would not return
      // the root. No lookup happens here, so id is left unchanged, but a root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.overlay_view;
      ImageView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_face_shape;
      TextView tvFaceShape = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceShape == null) {
        break missingId;
      }

      // All seven lookups succeeded; rootView and main are cast from the same view, so the two
      // fields hold one object.
      return new ActivityFaceShapeBinding((RelativeLayout) rootView, bottomContainer, btnRecognize,
          cameraContainer, main, overlayView, tbTitle, textureView, tvFaceShape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
