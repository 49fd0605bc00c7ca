/*
 * Builds the item_outfit binding from six findViewById lookups, three images then three texts,
 * whose positions must line up with the superclass constructor's parameters.
 */
package com.example.projectcollection2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.projectcollection2.R;

public class ItemOutfitBindingImpl extends ItemOutfitBinding {
  public ItemOutfitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.iv_clothes), root.findViewById(R.id.iv_pants), root.findViewById(R.id.iv_suit), root.findViewById(R.id.tv_create_time), root.findViewById(R.id.tv_item_type), root.findViewById(R.id.tv_outfit_name));
  }
}
