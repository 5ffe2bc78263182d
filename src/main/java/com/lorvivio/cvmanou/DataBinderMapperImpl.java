/*
 * Turns layout resource ids and root-view tags into binding objects for two privacy-agreement
 * layouts. getDataBinder first maps the R id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on that number and checks the root tag before it builds the
 * binding. getLayoutId goes the other way, from a tag back to the R id. All lookup tables are
 * static, filled once and shared by every instance.
 */
package com.lorvivio.cvmanou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivio.cvmanou.databinding.FragmentPrivacyAgreement2BindingImpl;
import com.lorvivio.cvmanou.databinding.FragmentPrivacyAgreement3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTPRIVACYAGREEMENT2 = 1;

  private static final int LAYOUT_FRAGMENTPRIVACYAGREEMENT3 = 2;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an id it does not hold, so
   * an unknown layout fails the > 0 test and falls through to null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_agreement2, LAYOUT_FRAGMENTPRIVACYAGREEMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_agreement3, LAYOUT_FRAGMENTPRIVACYAGREEMENT3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPRIVACYAGREEMENT2: {
          // Only the exact _0 tag is accepted; any other tag on this layout throws
          // IllegalArgumentException that names the tag it received.
          if("layout/fragment_privacy_agreement2_0".equals(tag)) {
            return new FragmentPrivacyAgreement2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_agreement2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYAGREEMENT3: {
          if("layout/fragment_privacy_agreement3_0".equals(tag)) {
            return new FragmentPrivacyAgreement3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_agreement3 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId
      ) {
    // A null or empty array returns null; otherwise only the first view's tag is checked, and the
    // result is null even for the two known layouts.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag and an unlisted tag both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Its map is built on first use of sKeys, not when the mapper itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_privacy_agreement2_0", com.lorvivio.cvmanou.R.layout.fragment_privacy_agreement2);
      sKeys.put("layout/fragment_privacy_agreement3_0", com.lorvivio.cvmanou.R.layout.fragment_privacy_agreement3);
    }
  }
}
