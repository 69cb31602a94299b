/*
 * Resolves Android layout resource IDs and root-view tags to the generated binding classes for
 * this module's 26 layouts, and turns bindable property IDs back into names. A lookup for a view
 * runs in three steps: the resource ID is translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * dense local index from 1 to 26, the root view's tag is checked against the one string expected
 * for that layout, and the matching BindingImpl is constructed. getLayoutId runs the other way,
 * from a tag string to a resource ID, through InnerLayoutIdLookup. All tables are static, filled
 * once at class initialisation and only read afterwards. collectDependencies hands back the
 * mappers of two libraries, so lookups this mapper answers with null or 0 can be tried there.
 */
package com.lorvivia.wallcraftqr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivia.wallcraftqr.databinding.ActivityInstallerBindingImpl;
import com.lorvivia.wallcraftqr.databinding.ActivitySettingsBindingImpl;
import com.lorvivia.wallcraftqr.databinding.ContentWelcomeMainBindingImpl;
import com.lorvivia.wallcraftqr.databinding.DialogResolutionBindingImpl;
import com.lorvivia.wallcraftqr.databinding.FragmentFeedBindingImpl;
import com.lorvivia.wallcraftqr.databinding.FragmentLoadingBindingImpl;
import com.lorvivia.wallcraftqr.databinding.FragmentQrSelectDialogBindingImpl;
import com.lorvivia.wallcraftqr.databinding.FragmentSideMenuBindingImpl;
import com.lorvivia.wallcraftqr.databinding.FragmentSupportBindingImpl;
import com.lorvivia.wallcraftqr.databinding.FragmentTermsPolicyBindingImpl;
import com.lorvivia.wallcraftqr.databinding.FragmentWallImageBindingImpl;
import com.lorvivia.wallcraftqr.databinding.FragmentWallLoadingBindingImpl;
import com.lorvivia.wallcraftqr.databinding.FragmentWallPagerBindingImpl;
import com.lorvivia.wallcraftqr.databinding.FragmentWelcomeBindingImpl;
import com.lorvivia.wallcraftqr.databinding.FragmentWelcomeInfoBindingImpl;
import com.lorvivia.wallcraftqr.databinding.ItemBannerBindingImpl;
import com.lorvivia.wallcraftqr.databinding.ItemHeadingBindingImpl;
import com.lorvivia.wallcraftqr.databinding.ItemParagraphBindingImpl;
import com.lorvivia.wallcraftqr.databinding.ItemQrSourceBindingImpl;
import com.lorvivia.wallcraftqr.databinding.ItemQuestionDescriptionBindingImpl;
import com.lorvivia.wallcraftqr.databinding.ItemQuestionHeaderBindingImpl;
import com.lorvivia.wallcraftqr.databinding.ItemQuestionTitleBindingImpl;
import com.lorvivia.wallcraftqr.databinding.MainActivityBindingImpl;
import com.lorvivia.wallcraftqr.databinding.MainFragmentBindingImpl;
import com.lorvivia.wallcraftqr.databinding.RowDescriptionTitleBindingImpl;
import com.lorvivia.wallcraftqr.databinding.ScanFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup; adding or renaming a layout means touching all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for an absent key; the
   * "> 0" checks in both getDataBinder methods rely on 0 meaning "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYINSTALLER = 1;

  private static final int LAYOUT_ACTIVITYSETTINGS = 2;

  private static final int LAYOUT_CONTENTWELCOMEMAIN = 3;

  private static final int LAYOUT_DIALOGRESOLUTION = 4;

  private static final int LAYOUT_FRAGMENTFEED = 5;

  private static final int LAYOUT_FRAGMENTLOADING = 6;

  private static final int LAYOUT_FRAGMENTQRSELECTDIALOG = 7;

  private static final int LAYOUT_FRAGMENTSIDEMENU = 8;

  private static final int LAYOUT_FRAGMENTSUPPORT = 9;

  private static final int LAYOUT_FRAGMENTTERMSPOLICY = 10;

  private static final int LAYOUT_FRAGMENTWALLIMAGE = 11;

  private static final int LAYOUT_FRAGMENTWALLLOADING = 12;

  private static final int LAYOUT_FRAGMENTWALLPAGER = 13;

  /**
   * Values are contiguous 1 to 26 and unique; a duplicate would make two switch cases collide and
   * fail compilation.
   */
  private static final int LAYOUT_FRAGMENTWELCOME = 14;

  private static final int LAYOUT_FRAGMENTWELCOMEINFO = 15;

  private static final int LAYOUT_ITEMBANNER = 16;

  private static final int LAYOUT_ITEMHEADING = 17;

  private static final int LAYOUT_ITEMPARAGRAPH = 18;

  private static final int LAYOUT_ITEMQRSOURCE = 19;

  private static final int LAYOUT_ITEMQUESTIONDESCRIPTION = 20;

  private static final int LAYOUT_ITEMQUESTIONHEADER = 21;

  private static final int LAYOUT_ITEMQUESTIONTITLE = 22;

  private static final int LAYOUT_MAINACTIVITY = 23;

  private static final int LAYOUT_MAINFRAGMENT = 24;

  private static final int LAYOUT_ROWDESCRIPTIONTITLE = 25;

  private static final int LAYOUT_SCANFRAGMENT = 26;

  /**
   * Initial capacity 26 equals the number of puts below, one per LAYOUT_ constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Keys are the module's R.layout resource IDs and values the local indexes above; the static
    // block runs once, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_installer, LAYOUT_ACTIVITYINSTALLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_welcome_main, LAYOUT_CONTENTWELCOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_resolution, LAYOUT_DIALOGRESOLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_select_dialog, LAYOUT_FRAGMENTQRSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_side_menu, LAYOUT_FRAGMENTSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_policy, LAYOUT_FRAGMENTTERMSPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wall_image, LAYOUT_FRAGMENTWALLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wall_loading, LAYOUT_FRAGMENTWALLLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wall_pager, LAYOUT_FRAGMENTWALLPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_info, LAYOUT_FRAGMENTWELCOMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_heading, LAYOUT_ITEMHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paragraph, LAYOUT_ITEMPARAGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qr_source, LAYOUT_ITEMQRSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_description, LAYOUT_ITEMQUESTIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_header, LAYOUT_ITEMQUESTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_title, LAYOUT_ITEMQUESTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_description_title, LAYOUT_ROWDESCRIPTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_fragment, LAYOUT_SCANFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID that was never put here yields 0, so layouts owned by other modules skip the
    // tag check and fall through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; data binding identifies which layout a view came from by
      // this tag, not by the view's class.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as an error rather than as "not mine",
        // so the caller gets an exception instead of a null binding.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so for a known layout this switch never
      // falls through to the return at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINSTALLER: {
          // The constant is the receiver of equals, so a tag that is not a String simply fails the
          // comparison instead of causing a ClassCastException or a NullPointerException.
          if ("layout/activity_installer_0".equals(tag)) {
            return new ActivityInstallerBindingImpl(component, view);
          }
          // A tag that is present but different from the expected one means the view and the
          // layout ID disagree; the message carries the received tag for diagnosis.
          throw new IllegalArgumentException("The tag for activity_installer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWELCOMEMAIN: {
          if ("layout/content_welcome_main_0".equals(tag)) {
            return new ContentWelcomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_welcome_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESOLUTION: {
          if ("layout/dialog_resolution_0".equals(tag)) {
            return new DialogResolutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_resolution is invalid. Received: " + tag);
        }
        // Worked example: R.layout.fragment_feed maps to 5, the tag must equal
        // "layout/fragment_feed_0", and a FragmentFeedBindingImpl wrapping the view is returned.
        case  LAYOUT_FRAGMENTFEED: {
          if ("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        // Each case builds its binding from the same component and view the caller passed in;
        // nothing is cached, so every call creates a new binding object.
        case  LAYOUT_FRAGMENTLOADING: {
          if ("layout/fragment_loading_0".equals(tag)) {
            return new FragmentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRSELECTDIALOG: {
          if ("layout/fragment_qr_select_dialog_0".equals(tag)) {
            return new FragmentQrSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_select_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIDEMENU: {
          if ("layout/fragment_side_menu_0".equals(tag)) {
            return new FragmentSideMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_side_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSPOLICY: {
          if ("layout/fragment_terms_policy_0".equals(tag)) {
            return new FragmentTermsPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLIMAGE: {
          if ("layout/fragment_wall_image_0".equals(tag)) {
            return new FragmentWallImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wall_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLLOADING: {
          if ("layout/fragment_wall_loading_0".equals(tag)) {
            return new FragmentWallLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wall_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAGER: {
          if ("layout/fragment_wall_pager_0".equals(tag)) {
            return new FragmentWallPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wall_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMEINFO: {
          if ("layout/fragment_welcome_info_0".equals(tag)) {
            return new FragmentWelcomeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_info is invalid. Received: " + tag);
        }
        // The item_ layouts are matched the same way as the screen layouts; only the expected tag
        // string and the BindingImpl class differ per case.
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADING: {
          if ("layout/item_heading_0".equals(tag)) {
            return new ItemHeadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARAGRAPH: {
          if ("layout/item_paragraph_0".equals(tag)) {
            return new ItemParagraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paragraph is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQRSOURCE: {
          if ("layout/item_qr_source_0".equals(tag)) {
            return new ItemQrSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qr_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONDESCRIPTION: {
          if ("layout/item_question_description_0".equals(tag)) {
            return new ItemQuestionDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONHEADER: {
          if ("layout/item_question_header_0".equals(tag)) {
            return new ItemQuestionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_header is invalid. Received: " + tag);
        }
        // The case label, the expected tag, the error message and the BindingImpl class must all
        // name the same layout, otherwise a view is bound with the wrong class or wrongly
        // rejected.
        case  LAYOUT_ITEMQUESTIONTITLE: {
          if ("layout/item_question_title_0".equals(tag)) {
            return new ItemQuestionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDESCRIPTIONTITLE: {
          if ("layout/row_description_title_0".equals(tag)) {
            return new RowDescriptionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_description_title is invalid. Received: " + tag);
        }
        // Last of the 26 cases; local index 26 equals the capacity given to both lookup tables.
        case  LAYOUT_SCANFRAGMENT: {
          if ("layout/scan_fragment_0".equals(tag)) {
            return new ScanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is unknown here (local index 0); null signals that this
    // mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays are rejected before any lookup, which also keeps the views[0] read
    // below from failing on a zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array is inspected for a tag; the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout without a tag on its first view throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every known layout this overload returns null after the
      // tag check, and bindings come only from the single-view method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag; 0 is the "no layout" value that
    // callers receive from this method.
    if (tag == null) {
      return 0;
    }
    // The explicit null check is needed because returning the Integer directly would unbox a null
    // and throw NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/scan_fragment_0" returns R.layout.scan_fragment, while "layout/unknown_0"
    // returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an ID it does not hold, so 2 gives "question" while 4 or -1
    // give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; each call returns a new list with new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the data binding base adapters library, for layouts and IDs that library defines.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of Epoxy's data binding module, listed after the base adapters mapper in the returned
    // order.
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder so the BR name table is built when sKeys is first read, not when the outer class
   * loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 4 matches the four IDs put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys and names must stay in step with the constants in BR, which use the same values 0 to
      // 3; a new bindable property needs an entry in both places.
      sKeys.put(0, "_all");
      sKeys.put(1, "description");
      sKeys.put(2, "question");
      sKeys.put(3, "title");
    }

    /**
     * Private constructor: the class only carries the static table and is never instantiated.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: maps each expected root-view tag string to its
   * layout resource ID.
   */
  public static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 26 in all, matching INTERNAL_LAYOUT_ID_LOOKUP entry for entry.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key must be exactly the string compared in the matching getDataBinder case; if the
      // two differ, getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_installer_0", com.lorvivia.wallcraftqr.R.layout.activity_installer);
      sKeys.put("layout/activity_settings_0", com.lorvivia.wallcraftqr.R.layout.activity_settings);
      sKeys.put("layout/content_welcome_main_0", com.lorvivia.wallcraftqr.R.layout.content_welcome_main);
      sKeys.put("layout/dialog_resolution_0", com.lorvivia.wallcraftqr.R.layout.dialog_resolution);
      sKeys.put("layout/fragment_feed_0", com.lorvivia.wallcraftqr.R.layout.fragment_feed);
      sKeys.put("layout/fragment_loading_0", com.lorvivia.wallcraftqr.R.layout.fragment_loading);
      sKeys.put("layout/fragment_qr_select_dialog_0", com.lorvivia.wallcraftqr.R.layout.fragment_qr_select_dialog);
      sKeys.put("layout/fragment_side_menu_0", com.lorvivia.wallcraftqr.R.layout.fragment_side_menu);
      sKeys.put("layout/fragment_support_0", com.lorvivia.wallcraftqr.R.layout.fragment_support);
      sKeys.put("layout/fragment_terms_policy_0", com.lorvivia.wallcraftqr.R.layout.fragment_terms_policy);
      sKeys.put("layout/fragment_wall_image_0", com.lorvivia.wallcraftqr.R.layout.fragment_wall_image);
      sKeys.put("layout/fragment_wall_loading_0", com.lorvivia.wallcraftqr.R.layout.fragment_wall_loading);
      sKeys.put("layout/fragment_wall_pager_0", com.lorvivia.wallcraftqr.R.layout.fragment_wall_pager);
      // Values are the module's real R.layout IDs, not the local indexes, so the result of
      // getLayoutId can be passed straight back into getDataBinder.
      sKeys.put("layout/fragment_welcome_0", com.lorvivia.wallcraftqr.R.layout.fragment_welcome);
      sKeys.put("layout/fragment_welcome_info_0", com.lorvivia.wallcraftqr.R.layout.fragment_welcome_info);
      sKeys.put("layout/item_banner_0", com.lorvivia.wallcraftqr.R.layout.item_banner);
      sKeys.put("layout/item_heading_0", com.lorvivia.wallcraftqr.R.layout.item_heading);
      sKeys.put("layout/item_paragraph_0", com.lorvivia.wallcraftqr.R.layout.item_paragraph);
      sKeys.put("layout/item_qr_source_0", com.lorvivia.wallcraftqr.R.layout.item_qr_source);
      sKeys.put("layout/item_question_description_0", com.lorvivia.wallcraftqr.R.layout.item_question_description);
      sKeys.put("layout/item_question_header_0", com.lorvivia.wallcraftqr.R.layout.item_question_header);
      sKeys.put("layout/item_question_title_0", com.lorvivia.wallcraftqr.R.layout.item_question_title);
      sKeys.put("layout/main_activity_0", com.lorvivia.wallcraftqr.R.layout.main_activity);
      sKeys.put("layout/main_fragment_0", com.lorvivia.wallcraftqr.R.layout.main_fragment);
      sKeys.put("layout/row_description_title_0", com.lorvivia.wallcraftqr.R.layout.row_description_title);
      // Last entry; the table is filled once at initialisation and only read afterwards through
      // getLayoutId.
      sKeys.put("layout/scan_fragment_0", com.lorvivia.wallcraftqr.R.layout.scan_fragment);
    }

    /**
     * Private constructor: only the static sKeys table is used, so no instance is ever needed.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
