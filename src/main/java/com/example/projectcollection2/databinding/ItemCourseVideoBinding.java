/*
 * Exposes the six views of the item_course_video layout as typed fields. Three are images, for the
 * author avatar, ivFavorite and the video cover, and three are texts, for the author name, play
 * count and video title. Every inflate and bind overload funnels into ViewDataBinding with the
 * item_course_video id. The overloads without a component pass DataBindingUtil's default.
 */
package com.example.projectcollection2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.projectcollection2.R;

public abstract class ItemCourseVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuthorAvatar;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * After the superclass registers the component, root and local field count, each of the six
   * views is stored in its final field.
   */
  protected ItemCourseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuthorAvatar, ImageView ivFavorite, ImageView ivVideoCover,
      TextView tvAuthorName, TextView tvPlayCount, TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivFavorite = ivFavorite;
    this.ivVideoCover = ivVideoCover;
    this.tvAuthorName = tvAuthorName;
    this.tvPlayCount = tvPlayCount;
    this.tvVideoTitle = tvVideoTitle;
  }

  @NonNull
  public static ItemCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a non-null root with attachToRoot false lends only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseVideoBinding>inflateInternal(inflater, R.layout.item_course_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach leave the new row detached for the caller to add.
    return ViewDataBinding.<ItemCourseVideoBinding>inflateInternal(inflater, R.layout.item_course_video, null, false, component);
  }

  public static ItemCourseVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_course_video, since the base result is cast to this
    // class.
    return (ItemCourseVideoBinding)bind(component, view, R.layout.item_course_video);
  }
}
