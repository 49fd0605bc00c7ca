/*
 * Connects this app's layout resources to their generated data-binding classes. getDataBinder
 * turns an R.layout id into a local constant from 1 to 26 through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the root view's tag matches that layout, and builds the matching binding.
 * getLayoutId goes the other way, from a tag string back to an R.layout id through
 * InnerLayoutIdLookup. convertBrIdToString resolves binding ids from InnerBrLookup, and
 * collectDependencies adds the base adapters mapper so it is consulted as well. The two static
 * tables and the tag literals in the switch must describe the same layouts, or lookups in one
 * direction will fail.
 */
package com.example.projectcollection2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.projectcollection2.databinding.ActivityReportBindingImpl;
import com.example.projectcollection2.databinding.DiaAgreeBindingImpl;
import com.example.projectcollection2.databinding.DiaPermissionExplainBindingImpl;
import com.example.projectcollection2.databinding.DiaTipsBindingImpl;
import com.example.projectcollection2.databinding.ItemBannerBindingImpl;
import com.example.projectcollection2.databinding.ItemClothingBindingImpl;
import com.example.projectcollection2.databinding.ItemClothingColorBindingImpl;
import com.example.projectcollection2.databinding.ItemClothingStyleBindingImpl;
import com.example.projectcollection2.databinding.ItemCollocationGuideBindingImpl;
import com.example.projectcollection2.databinding.ItemColorOptionBindingImpl;
import com.example.projectcollection2.databinding.ItemCourseVideoBindingImpl;
import com.example.projectcollection2.databinding.ItemDecorationBindingImpl;
import com.example.projectcollection2.databinding.ItemFilterOptionBindingImpl;
import com.example.projectcollection2.databinding.ItemHairOptionBindingImpl;
import com.example.projectcollection2.databinding.ItemHairstyleRecommendationBindingImpl;
import com.example.projectcollection2.databinding.ItemMyFuncBindingImpl;
import com.example.projectcollection2.databinding.ItemNavigationBindingImpl;
import com.example.projectcollection2.databinding.ItemOutfitBindingImpl;
import com.example.projectcollection2.databinding.ItemOutfitOptionBindingImpl;
import com.example.projectcollection2.databinding.ItemStyleFuncBindingImpl;
import com.example.projectcollection2.databinding.ItemStyleOption2BindingImpl;
import com.example.projectcollection2.databinding.ItemStyleOptionBindingImpl;
import com.example.projectcollection2.databinding.ItemTopCategoryBindingImpl;
import com.example.projectcollection2.databinding.LayoutLoadBindingImpl;
import com.example.projectcollection2.databinding.LayoutPermissionTipBindingImpl;
import com.example.projectcollection2.databinding.LayoutTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The constant tables are static and filled once when the class initializes, so every instance
 * shares them. No method changes them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, so 0 is
   * reserved to mean "not one of this module's layouts", and the check in getDataBinder depends on
   * that.
   */
  private static final int LAYOUT_ACTIVITYREPORT = 1;

  private static final int LAYOUT_DIAAGREE = 2;

  private static final int LAYOUT_DIAPERMISSIONEXPLAIN = 3;

  private static final int LAYOUT_DIATIPS = 4;

  private static final int LAYOUT_ITEMBANNER = 5;

  private static final int LAYOUT_ITEMCLOTHING = 6;

  private static final int LAYOUT_ITEMCLOTHINGCOLOR = 7;

  private static final int LAYOUT_ITEMCLOTHINGSTYLE = 8;

  private static final int LAYOUT_ITEMCOLLOCATIONGUIDE = 9;

  private static final int LAYOUT_ITEMCOLOROPTION = 10;

  private static final int LAYOUT_ITEMCOURSEVIDEO = 11;

  private static final int LAYOUT_ITEMDECORATION = 12;

  private static final int LAYOUT_ITEMFILTEROPTION = 13;

  private static final int LAYOUT_ITEMHAIROPTION = 14;

  private static final int LAYOUT_ITEMHAIRSTYLERECOMMENDATION = 15;

  private static final int LAYOUT_ITEMMYFUNC = 16;

  private static final int LAYOUT_ITEMNAVIGATION = 17;

  private static final int LAYOUT_ITEMOUTFIT = 18;

  private static final int LAYOUT_ITEMOUTFITOPTION = 19;

  private static final int LAYOUT_ITEMSTYLEFUNC = 20;

  private static final int LAYOUT_ITEMSTYLEOPTION = 21;

  private static final int LAYOUT_ITEMSTYLEOPTION2 = 22;

  private static final int LAYOUT_ITEMTOPCATEGORY = 23;

  private static final int LAYOUT_LAYOUTLOAD = 24;

  private static final int LAYOUT_LAYOUTPERMISSIONTIP = 25;

  private static final int LAYOUT_LAYOUTTITLE = 26;

  /**
   * The initial capacity of 26 gives one slot per local id. A layout added later needs a constant,
   * a put in the static block below, a switch case and an entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Keys are resource ids from R.layout and values are the local constants. The switch in
    // getDataBinder can then use compile-time case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_agree, LAYOUT_DIAAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_permission_explain, LAYOUT_DIAPERMISSIONEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_tips, LAYOUT_DIATIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clothing, LAYOUT_ITEMCLOTHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clothing_color, LAYOUT_ITEMCLOTHINGCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clothing_style, LAYOUT_ITEMCLOTHINGSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collocation_guide, LAYOUT_ITEMCOLLOCATIONGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_option, LAYOUT_ITEMCOLOROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_video, LAYOUT_ITEMCOURSEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_decoration, LAYOUT_ITEMDECORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_option, LAYOUT_ITEMFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hair_option, LAYOUT_ITEMHAIROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hairstyle_recommendation, LAYOUT_ITEMHAIRSTYLERECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_func, LAYOUT_ITEMMYFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation, LAYOUT_ITEMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outfit, LAYOUT_ITEMOUTFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_outfit_option, LAYOUT_ITEMOUTFITOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_func, LAYOUT_ITEMSTYLEFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_option, LAYOUT_ITEMSTYLEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_option_2, LAYOUT_ITEMSTYLEOPTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_category, LAYOUT_ITEMTOPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load, LAYOUT_LAYOUTLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission_tip, LAYOUT_LAYOUTPERMISSIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, which the next check treats as "not handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids skip the tag check and reach the null return at the end. The caller can
    // then try another mapper, such as the one returned by collectDependencies.
    if(localizedLayoutId > 0) {
      // The root tag records which layout file the view was inflated from. It is read before the
      // switch so that a missing tag fails the same way for every layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is an error, not a "not mine" result, so this
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string "layout/<name>_0" for its layout and throws
      // IllegalArgumentException otherwise. For example, R.layout.item_banner maps to 5, so the
      // tag must equal "layout/item_banner_0", and an ItemBannerBindingImpl is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREPORT: {
          // The literal's equals is called with the tag as the argument. A tag of another type,
          // such as an Integer, just fails the match and reaches the throw, with no
          // ClassCastException.
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAAGREE: {
          if ("layout/dia_agree_0".equals(tag)) {
            return new DiaAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAPERMISSIONEXPLAIN: {
          if ("layout/dia_permission_explain_0".equals(tag)) {
            return new DiaPermissionExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_permission_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIATIPS: {
          if ("layout/dia_tips_0".equals(tag)) {
            return new DiaTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOTHING: {
          if ("layout/item_clothing_0".equals(tag)) {
            return new ItemClothingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clothing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOTHINGCOLOR: {
          if ("layout/item_clothing_color_0".equals(tag)) {
            return new ItemClothingColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clothing_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOTHINGSTYLE: {
          if ("layout/item_clothing_style_0".equals(tag)) {
            return new ItemClothingStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clothing_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLOCATIONGUIDE: {
          if ("layout/item_collocation_guide_0".equals(tag)) {
            return new ItemCollocationGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collocation_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLOROPTION: {
          if ("layout/item_color_option_0".equals(tag)) {
            return new ItemColorOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEVIDEO: {
          if ("layout/item_course_video_0".equals(tag)) {
            return new ItemCourseVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDECORATION: {
          if ("layout/item_decoration_0".equals(tag)) {
            return new ItemDecorationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_decoration is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTEROPTION: {
          if ("layout/item_filter_option_0".equals(tag)) {
            return new ItemFilterOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHAIROPTION: {
          if ("layout/item_hair_option_0".equals(tag)) {
            return new ItemHairOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hair_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHAIRSTYLERECOMMENDATION: {
          if ("layout/item_hairstyle_recommendation_0".equals(tag)) {
            return new ItemHairstyleRecommendationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hairstyle_recommendation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYFUNC: {
          if ("layout/item_my_func_0".equals(tag)) {
            return new ItemMyFuncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_func is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIGATION: {
          if ("layout/item_navigation_0".equals(tag)) {
            return new ItemNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTFIT: {
          if ("layout/item_outfit_0".equals(tag)) {
            return new ItemOutfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outfit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTFITOPTION: {
          if ("layout/item_outfit_option_0".equals(tag)) {
            return new ItemOutfitOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outfit_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLEFUNC: {
          if ("layout/item_style_func_0".equals(tag)) {
            return new ItemStyleFuncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_func is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLEOPTION: {
          if ("layout/item_style_option_0".equals(tag)) {
            return new ItemStyleOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTYLEOPTION2: {
          // The "_0" suffix is added after the layout name's own "_2". The tag checked here is
          // therefore "layout/item_style_option_2_0", and the same string must appear in
          // InnerLayoutIdLookup.
          if ("layout/item_style_option_2_0".equals(tag)) {
            return new ItemStyleOption2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_style_option_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPCATEGORY: {
          if ("layout/item_top_category_0".equals(tag)) {
            return new ItemTopCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOAD: {
          if ("layout/layout_load_0".equals(tag)) {
            return new LayoutLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_load is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERMISSIONTIP: {
          if ("layout/layout_permission_tip_0".equals(tag)) {
            return new LayoutPermissionTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_permission_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP reach this line. Every known id
    // either returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] must carry a tag. The other entries in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed. A known layout id whose first view has a tag therefore leaves the
      // switch and reaches the null return, while a missing tag still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table, so callers test
    // only for 0.
    if (tag == null) {
      return 0;
    }
    // The value is looked up in the HashMap as an Integer. It is null when the tag is unknown, and
    // that becomes 0 instead of throwing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id it does not hold. Only id 0 is present, so every
    // other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list has a capacity of 1 because exactly one dependency mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on every call, so its lookups sit next to this one in
    // whatever list the caller builds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding ids. The single entry maps 0 to "_all", so convertBrIdToString only
   * knows that one id.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * As a static nested class, this is initialized on its first use. That first use happens inside
   * getLayoutId, so the tag table is only built once a tag is resolved.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root-tag strings that the switch in getDataBinder compares against.
     * Values are the matching R.layout ids, with one entry for each of the 26 layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key follows the form "layout/" plus the layout file name plus "_0". For example,
      // dia_agree becomes "layout/dia_agree_0".
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/dia_agree_0", R.layout.dia_agree);
      sKeys.put("layout/dia_permission_explain_0", R.layout.dia_permission_explain);
      sKeys.put("layout/dia_tips_0", R.layout.dia_tips);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_clothing_0", R.layout.item_clothing);
      sKeys.put("layout/item_clothing_color_0", R.layout.item_clothing_color);
      sKeys.put("layout/item_clothing_style_0", R.layout.item_clothing_style);
      sKeys.put("layout/item_collocation_guide_0", R.layout.item_collocation_guide);
      sKeys.put("layout/item_color_option_0", R.layout.item_color_option);
      sKeys.put("layout/item_course_video_0", R.layout.item_course_video);
      sKeys.put("layout/item_decoration_0", R.layout.item_decoration);
      sKeys.put("layout/item_filter_option_0", R.layout.item_filter_option);
      sKeys.put("layout/item_hair_option_0", R.layout.item_hair_option);
      sKeys.put("layout/item_hairstyle_recommendation_0", R.layout.item_hairstyle_recommendation);
      sKeys.put("layout/item_my_func_0", R.layout.item_my_func);
      sKeys.put("layout/item_navigation_0", R.layout.item_navigation);
      sKeys.put("layout/item_outfit_0", R.layout.item_outfit);
      sKeys.put("layout/item_outfit_option_0", R.layout.item_outfit_option);
      sKeys.put("layout/item_style_func_0", R.layout.item_style_func);
      sKeys.put("layout/item_style_option_0", R.layout.item_style_option);
      sKeys.put("layout/item_style_option_2_0", R.layout.item_style_option_2);
      sKeys.put("layout/item_top_category_0", R.layout.item_top_category);
      sKeys.put("layout/layout_load_0", R.layout.layout_load);
      sKeys.put("layout/layout_permission_tip_0", R.layout.layout_permission_tip);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
    }
  }
}
