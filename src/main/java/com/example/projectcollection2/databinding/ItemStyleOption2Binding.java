/*
 * Typed view holder for the item_style_option_2 layout, exposing btnInfo, typed as an ImageView,
 * and the text view tvStyleName. Both fields are final and set in the constructor. Every inflate
 * and bind overload resolves through ViewDataBinding with R.layout.item_style_option_2. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * variants.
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

@SuppressWarnings("unused")
public abstract class ItemStyleOption2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final TextView tvStyleName;

  protected ItemStyleOption2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnInfo, TextView tvStyleName) {
    // The base class takes the component, the root view and the observed-field count before the
    // two view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.tvStyleName = tvStyleName;
  }

  @NonNull
  public static ItemStyleOption2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStyleOption2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root; either way root provides the
    // layout parameters.
    return ViewDataBinding.<ItemStyleOption2Binding>inflateInternal(inflater, R.layout.item_style_option_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStyleOption2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStyleOption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root stands alone until placed in
    // a container.
    return ViewDataBinding.<ItemStyleOption2Binding>inflateInternal(inflater, R.layout.item_style_option_2, null, false, component);
  }

  public static ItemStyleOption2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStyleOption2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view handed in should be the root of an item_style_option_2 layout; the result is cast
    // from the base binding type.
    return (ItemStyleOption2Binding)bind(component, view, R.layout.item_style_option_2);
  }
}
