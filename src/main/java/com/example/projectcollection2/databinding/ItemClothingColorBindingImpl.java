/*
 * Builds the item_clothing_color binding by finding iv_color_block and tv_color_name under root
 * and passing them, in that order and with zero local fields, upward.
 */
package com.example.projectcollection2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.projectcollection2.R;

public class ItemClothingColorBindingImpl extends ItemClothingColorBinding {
  public ItemClothingColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.iv_color_block), root.findViewById(R.id.tv_color_name));
  }
}
