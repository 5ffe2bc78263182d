/*
 * Connects this module's layout resources to their generated binding classes for the data binding
 * library. A static SparseIntArray turns each R.layout id into a local number from 1 to 21.
 * getDataBinder switches on that number, checks that the root view's tag equals the expected
 * "layout/<name>_0" string, and then constructs the matching binding. getLayoutId works in the
 * other direction, from a tag string to an R.layout id, through a holder class whose map is built
 * on first use. collectDependencies returns mappers from three other packages next to this one,
 * and convertBrIdToString resolves the single BR id registered here.
 */
package com.lorvivio.derwgma;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivio.derwgma.databinding.ActivityH5WebViewBindingImpl;
import com.lorvivio.derwgma.databinding.ActivityMyDownloadBindingImpl;
import com.lorvivio.derwgma.databinding.ActivityMyPrivacySettingBindingImpl;
import com.lorvivio.derwgma.databinding.ActivityMySettingBindingImpl;
import com.lorvivio.derwgma.databinding.ActivityRankingBindingImpl;
import com.lorvivio.derwgma.databinding.ActivityRankingHomeListBindingImpl;
import com.lorvivio.derwgma.databinding.ActivityRankingListBindingImpl;
import com.lorvivio.derwgma.databinding.ActivitySearchBindingImpl;
import com.lorvivio.derwgma.databinding.ActivityTaskMainBindingImpl;
import com.lorvivio.derwgma.databinding.DialogDayDeleteBindingImpl;
import com.lorvivio.derwgma.databinding.DialogLoadingBindingImpl;
import com.lorvivio.derwgma.databinding.DialogPermissionBindingImpl;
import com.lorvivio.derwgma.databinding.DialogRewardLoadingBindingImpl;
import com.lorvivio.derwgma.databinding.FragmentBulletBindingImpl;
import com.lorvivio.derwgma.databinding.FragmentHomeBindingImpl;
import com.lorvivio.derwgma.databinding.FragmentMineBindingImpl;
import com.lorvivio.derwgma.databinding.FragmentPrivacyAgreement1BindingImpl;
import com.lorvivio.derwgma.databinding.FragmentRingBindingImpl;
import com.lorvivio.derwgma.databinding.FragmentToolsBindingImpl;
import com.lorvivio.derwgma.databinding.GvFilterImageBindingImpl;
import com.lorvivio.derwgma.databinding.PopupLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 在这个类中会维护每个layout的layout id 与layout名称的对应关系(使用一个sKeys将其对应起来)，这样就可以通过layout id获取到layout名称再获取到资源。
 * 会为每一个页面实现view和viewbinding的映射逻辑
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this module". Each number needs its own case in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYH5WEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYMYDOWNLOAD = 2;

  private static final int LAYOUT_ACTIVITYMYPRIVACYSETTING = 3;

  private static final int LAYOUT_ACTIVITYMYSETTING = 4;

  private static final int LAYOUT_ACTIVITYRANKING = 5;

  private static final int LAYOUT_ACTIVITYRANKINGHOMELIST = 6;

  private static final int LAYOUT_ACTIVITYRANKINGLIST = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_ACTIVITYTASKMAIN = 9;

  private static final int LAYOUT_DIALOGDAYDELETE = 10;

  private static final int LAYOUT_DIALOGLOADING = 11;

  private static final int LAYOUT_DIALOGPERMISSION = 12;

  private static final int LAYOUT_DIALOGREWARDLOADING = 13;

  private static final int LAYOUT_FRAGMENTBULLET = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTMINE = 16;

  private static final int LAYOUT_FRAGMENTPRIVACYAGREEMENT1 = 17;

  private static final int LAYOUT_FRAGMENTRING = 18;

  private static final int LAYOUT_FRAGMENTTOOLS = 19;

  private static final int LAYOUT_GVFILTERIMAGE = 20;

  private static final int LAYOUT_POPUPLAYOUT = 21;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 21
   * matches the 21 entries added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // 将每个布局资源id映射到本类的布局编号
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5_web_view, LAYOUT_ACTIVITYH5WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_download, LAYOUT_ACTIVITYMYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_privacy_setting, LAYOUT_ACTIVITYMYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_setting, LAYOUT_ACTIVITYMYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking_home_list, LAYOUT_ACTIVITYRANKINGHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking_list, LAYOUT_ACTIVITYRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_main, LAYOUT_ACTIVITYTASKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_day_delete, LAYOUT_DIALOGDAYDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_loading, LAYOUT_DIALOGREWARDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bullet, LAYOUT_FRAGMENTBULLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_agreement1, LAYOUT_FRAGMENTPRIVACYAGREEMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ring, LAYOUT_FRAGMENTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gv_filter_image, LAYOUT_GVFILTERIMAGE);
    // If a layout is registered here but has no case in getDataBinder's switch, it passes the
    // tag-null check and then falls through to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_layout, LAYOUT_POPUPLAYOUT);
  }

  /**
   * 根据layout id为view创建对应的binding，view的tag必须与布局匹配
   * @param component binding使用的DataBindingComponent
   * @param view  布局的根view
   * @param layoutId  view对应的layout id
   * @return 对应的binding，layout id未知时返回null
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home gives 15 and selects the LAYOUT_FRAGMENTHOME case. An id
    // that is not in the table gives 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only check that the view was inflated from the expected layout. A missing
      // tag throws a RuntimeException instead of returning null, so callers must not rely on null
      // to detect an untagged view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with one literal, build the binding
      // on a match, otherwise throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYH5WEBVIEW: {
          // Only the "_0" tag is accepted for each layout. Calling equals on the literal means a
          // tag that is not a String simply fails the match and reaches the
          // IllegalArgumentException instead of throwing a ClassCastException.
          if("layout/activity_h5_web_view_0".equals(tag)) {
            return new ActivityH5WebViewBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the view actually came
          // from when two layouts are mixed up.
          throw new IllegalArgumentException("The tag for activity_h5_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDOWNLOAD: {
          if("layout/activity_my_download_0".equals(tag)) {
            return new ActivityMyDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPRIVACYSETTING: {
          if("layout/activity_my_privacy_setting_0".equals(tag)) {
            return new ActivityMyPrivacySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSETTING: {
          if("layout/activity_my_setting_0".equals(tag)) {
            return new ActivityMySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKING: {
          if("layout/activity_ranking_0".equals(tag)) {
            return new ActivityRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKINGHOMELIST: {
          if("layout/activity_ranking_home_list_0".equals(tag)) {
            return new ActivityRankingHomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANKINGLIST: {
          if("layout/activity_ranking_list_0".equals(tag)) {
            return new ActivityRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKMAIN: {
          if("layout/activity_task_main_0".equals(tag)) {
            return new ActivityTaskMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAYDELETE: {
          if("layout/dialog_day_delete_0".equals(tag)) {
            return new DialogDayDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_day_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDLOADING: {
          if("layout/dialog_reward_loading_0".equals(tag)) {
            return new DialogRewardLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBULLET: {
          if("layout/fragment_bullet_0".equals(tag)) {
            return new FragmentBulletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bullet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYAGREEMENT1: {
          if("layout/fragment_privacy_agreement1_0".equals(tag)) {
            return new FragmentPrivacyAgreement1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_agreement1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRING: {
          if("layout/fragment_ring_0".equals(tag)) {
            return new FragmentRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_GVFILTERIMAGE: {
          if("layout/gv_filter_image_0".equals(tag)) {
            return new GvFilterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gv_filter_image is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLAYOUT: {
          if("layout/popup_layout_0".equals(tag)) {
            return new PopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in the lookup table, or when a registered number
    // has no case.
    return null;
  }

  /**
   * This overload takes several root views for one layout. It returns null for a null or empty
   * array. For a known layout it only checks that the first view has a tag. Because no case builds
   * a binding here, every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId
      ) {
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only view[0]'s tag is inspected, and the other roots in the array are not checked.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This is the reverse of the tag check in getDataBinder. For example, "layout/fragment_home_0"
   * gives R.layout.fragment_home. A null or unknown tag gives 0, the same "not found" value the
   * SparseIntArray uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the map is built
    // only when a tag is first resolved. Java class initialization makes that single build
    // thread-safe.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a BR id to its field name. Only id 0 is registered, matching BR._all. Any other id
   * returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Each call creates new mapper
    // instances and does not reuse earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorvivio.cvmanou.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so its array is filled only when convertBrIdToString first runs and not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each tag string back to its R.layout id, the inverse direction of
   * INTERNAL_LAYOUT_ID_LOOKUP combined with the switch literals. The HashMap capacity of 21
   * matches the 21 entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key must be spelled exactly like the literal tested in getDataBinder's matching case;
      // otherwise getLayoutId and getDataBinder disagree about the same layout.
      sKeys.put("layout/activity_h5_web_view_0", com.lorvivio.derwgma.R.layout.activity_h5_web_view);
      sKeys.put("layout/activity_my_download_0", com.lorvivio.derwgma.R.layout.activity_my_download);
      sKeys.put("layout/activity_my_privacy_setting_0", com.lorvivio.derwgma.R.layout.activity_my_privacy_setting);
      sKeys.put("layout/activity_my_setting_0", com.lorvivio.derwgma.R.layout.activity_my_setting);
      sKeys.put("layout/activity_ranking_0", com.lorvivio.derwgma.R.layout.activity_ranking);
      sKeys.put("layout/activity_ranking_home_list_0", com.lorvivio.derwgma.R.layout.activity_ranking_home_list);
      sKeys.put("layout/activity_ranking_list_0", com.lorvivio.derwgma.R.layout.activity_ranking_list);
      sKeys.put("layout/activity_search_0", com.lorvivio.derwgma.R.layout.activity_search);
      sKeys.put("layout/activity_task_main_0", com.lorvivio.derwgma.R.layout.activity_task_main);
      sKeys.put("layout/dialog_day_delete_0", com.lorvivio.derwgma.R.layout.dialog_day_delete);
      sKeys.put("layout/dialog_loading_0", com.lorvivio.derwgma.R.layout.dialog_loading);
      sKeys.put("layout/dialog_permission_0", com.lorvivio.derwgma.R.layout.dialog_permission);
      sKeys.put("layout/dialog_reward_loading_0", com.lorvivio.derwgma.R.layout.dialog_reward_loading);
      sKeys.put("layout/fragment_bullet_0", com.lorvivio.derwgma.R.layout.fragment_bullet);
      sKeys.put("layout/fragment_home_0", com.lorvivio.derwgma.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.lorvivio.derwgma.R.layout.fragment_mine);
      sKeys.put("layout/fragment_privacy_agreement1_0", com.lorvivio.derwgma.R.layout.fragment_privacy_agreement1);
      sKeys.put("layout/fragment_ring_0", com.lorvivio.derwgma.R.layout.fragment_ring);
      sKeys.put("layout/fragment_tools_0", com.lorvivio.derwgma.R.layout.fragment_tools);
      sKeys.put("layout/gv_filter_image_0", com.lorvivio.derwgma.R.layout.gv_filter_image);
      // A layout added to the module needs an entry here, one in INTERNAL_LAYOUT_ID_LOOKUP, a new
      // local number and a switch case. If any of these is missing, one of the lookups returns 0
      // or null for it.
      sKeys.put("layout/popup_layout_0", com.lorvivio.derwgma.R.layout.popup_layout);
    }
  }
}
