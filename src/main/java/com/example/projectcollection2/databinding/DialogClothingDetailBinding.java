/*
 * Binds the dialog_clothing_detail layout, whose root is a ScrollView, to one ImageView and six
 * TextViews exposed as public final fields. The inflate overloads create the tree and pass it to
 * bind, and bind can also be called on a view inflated elsewhere. It searches the seven ids in
 * order, building the instance only when every one is found and otherwise throwing with the name
 * of the first missing id.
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

public final class DialogClothingDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvItemCategory;

  @NonNull
  public final TextView tvItemColor;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemSeason;

  @NonNull
  public final TextView tvItemStyle;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private DialogClothingDetailBinding(@NonNull ScrollView rootView, @NonNull ImageView ivItemImage,
      @NonNull TextView tvItemCategory, @NonNull TextView tvItemColor, @NonNull TextView tvItemDate,
      @NonNull TextView tvItemName, @NonNull TextView tvItemSeason, @NonNull TextView tvItemStyle) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.tvItemCategory = tvItemCategory;
    this.tvItemColor = tvItemColor;
    this.tvItemDate = tvItemDate;
    this.tvItemName = tvItemName;
    this.tvItemSeason = tvItemSeason;
    this.tvItemStyle = tvItemStyle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClothingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the caller must place getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClothingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root even when a parent is
    // given, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_clothing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClothingDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so leaving the block by break keeps the id of the view
    // that was absent.
    missingId: {
      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tv_item_category;
      TextView tvItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCategory == null) {
        break missingId;
      }

      id = R.id.tv_item_color;
      TextView tvItemColor = ViewBindings.findChildViewById(rootView, id);
      if (tvItemColor == null) {
        break missingId;
      }

      id = R.id.tv_item_date;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_season;
      TextView tvItemSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSeason == null) {
        break missingId;
      }

      id = R.id.tv_item_style;
      TextView tvItemStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStyle == null) {
        break missingId;
      }

      // All seven children are present; a root of any type other than ScrollView makes this cast
      // throw.
      return new DialogClothingDetailBinding((ScrollView) rootView, ivItemImage, tvItemCategory,
          tvItemColor, tvItemDate, tvItemName, tvItemSeason, tvItemStyle);
    }
    // Example: without tv_item_date the search stops at the fourth lookup and the exception names
    // id/tv_item_date; tv_item_name and the later ids are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
