/*
 * Builds the item_style_option2 binding by finding btn_info then tv_style_name under root and
 * passing both positionally with zero local fields.
 */
package com.example.projectcollection2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.projectcollection2.R;

public class ItemStyleOption2BindingImpl extends ItemStyleOption2Binding {
  public ItemStyleOption2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.btn_info), root.findViewById(R.id.tv_style_name));
  }
}
