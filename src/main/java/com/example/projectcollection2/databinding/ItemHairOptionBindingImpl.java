/*
 * Builds the item_hair_option binding by finding radio_button then tv_option_text under root and
 * passing both positionally, with zero local fields.
 */
package com.example.projectcollection2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.projectcollection2.R;

public class ItemHairOptionBindingImpl extends ItemHairOptionBinding {
  public ItemHairOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.radio_button), root.findViewById(R.id.tv_option_text));
  }
}
