/*
 * Maps layout resource ids and view tags to the generated binding classes of this module for the
 * data binding framework. getDataBinder first translates a layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 12, switches on it, and then requires the
 * view's tag to equal the matching "layout/<name>_0" string before building the binding.
 * getLayoutId goes the other way, from tag string to layout id, through InnerLayoutIdLookup.
 * collectDependencies names two further mappers, and convertBrIdToString turns binding variable
 * ids into their names.
 */
package com.ixrotra.reading7;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuhuangge.csjykx.R;
import com.ixrotra.reading7.databinding.ActivityAddArticleBindingImpl;
import com.ixrotra.reading7.databinding.ActivityBookshelfListBindingImpl;
import com.ixrotra.reading7.databinding.ActivityGuessBindingImpl;
import com.ixrotra.reading7.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.reading7.databinding.ActivityMainBindingImpl;
import com.ixrotra.reading7.databinding.ActivityReadingMoreBindingImpl;
import com.ixrotra.reading7.databinding.ActivityWordListBindingImpl;
import com.ixrotra.reading7.databinding.FraMainMyBindingImpl;
import com.ixrotra.reading7.databinding.FraMainOneBindingImpl;
import com.ixrotra.reading7.databinding.FraMainThreeBindingImpl;
import com.ixrotra.reading7.databinding.FraMainTwoBindingImpl;
import com.ixrotra.reading7.databinding.LayoutTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not in this table.
   */
  private static final int LAYOUT_ACTIVITYADDARTICLE = 1;

  private static final int LAYOUT_ACTIVITYBOOKSHELFLIST = 2;

  private static final int LAYOUT_ACTIVITYGUESS = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYREADINGMORE = 6;

  private static final int LAYOUT_ACTIVITYWORDLIST = 7;

  private static final int LAYOUT_FRAMAINMY = 8;

  private static final int LAYOUT_FRAMAINONE = 9;

  private static final int LAYOUT_FRAMAINTHREE = 10;

  private static final int LAYOUT_FRAMAINTWO = 11;

  private static final int LAYOUT_LAYOUTTITLEBAR = 12;

  /**
   * Sized for the twelve layouts put in below; each layout id maps to a distinct local index.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_article, LAYOUT_ACTIVITYADDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookshelf_list, LAYOUT_ACTIVITYBOOKSHELFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guess, LAYOUT_ACTIVITYGUESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reading_more, LAYOUT_ACTIVITYREADINGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_list, LAYOUT_ACTIVITYWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the two dependency mappers added next; a new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so 2 gives "titleRight" while 4
    // gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, which skips the switch and reaches the null return at
    // the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only evidence of which layout variant was inflated, so a view without one
      // cannot be bound and fails loudly instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule: the tag must match exactly, including the "_0" suffix,
      // otherwise an IllegalArgumentException names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDARTICLE: {
          // Calling equals on the literal means a tag that is not a String, or a different string
          // such as "layout/activity_add_article_1", just fails the match and leads to the
          // exception below.
          if ("layout/activity_add_article_0".equals(tag)) {
            return new ActivityAddArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKSHELFLIST: {
          if ("layout/activity_bookshelf_list_0".equals(tag)) {
            return new ActivityBookshelfListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookshelf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUESS: {
          if ("layout/activity_guess_0".equals(tag)) {
            return new ActivityGuessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADINGMORE: {
          if ("layout/activity_reading_more_0".equals(tag)) {
            return new ActivityReadingMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reading_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDLIST: {
          if ("layout/activity_word_list_0".equals(tag)) {
            return new ActivityWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is outside this mapper's table; the other mappers are the
    // ones listed by collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this variant only checks that the first view has a tag; no case builds a
    // binding from a view array, so every path past the check returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for any unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 rather than unboxed; for example
    // "layout/activity_main_0" gives R.layout.activity_main, while "layout/activity_main_1" gives
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse table from the tag string written into the root view to the layout resource id; it
   * holds the same twelve layouts as INTERNAL_LAYOUT_ID_LOOKUP, and getLayoutId reads it without
   * changing it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_add_article_0", R.layout.activity_add_article);
      sKeys.put("layout/activity_bookshelf_list_0", R.layout.activity_bookshelf_list);
      sKeys.put("layout/activity_guess_0", R.layout.activity_guess);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_reading_more_0", R.layout.activity_reading_more);
      sKeys.put("layout/activity_word_list_0", R.layout.activity_word_list);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
    }
  }

  /**
   * Names for binding variable ids 0 to 3, used only by convertBrIdToString; the capacity of 4
   * matches the four entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
      sKeys.put(2, "titleRight");
      sKeys.put(3, "titleStr");
    }
  }
}
