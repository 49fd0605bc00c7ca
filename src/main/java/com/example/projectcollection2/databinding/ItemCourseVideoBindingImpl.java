/*
 * Builds the item_course_video binding: six findViewById lookups, three image ids then three text
 * ids, go positionally to the superclass, so reordering them would assign views to the wrong
 * fields.
 */
package com.example.projectcollection2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.projectcollection2.R;

public class ItemCourseVideoBindingImpl extends ItemCourseVideoBinding {
  public ItemCourseVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.iv_author_avatar), root.findViewById(R.id.iv_favorite), root.findViewById(R.id.iv_video_cover), root.findViewById(R.id.tv_author_name), root.findViewById(R.id.tv_play_count), root.findViewById(R.id.tv_video_title));
  }
}
