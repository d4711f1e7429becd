/*
 * Builds the binding object for three layouts from an inflated root view, and maps layout tag
 * strings back to layout ids. getDataBinder first matches the layout id, then checks the root
 * view's tag against that layout's "layout/<name>_0" string before constructing the binding. If
 * the tag does not match, it throws instead of binding the view. getLayoutId does the reverse
 * lookup, and convertBrIdToString turns a binding variable index into its name through the
 * InnerBrLookup table.
 */
package android.databinding;

import android.view.View;

import org.galrato.alphabrowser.R;
import org.galrato.alphabrowser.databinding.ActivitySignInBinding;
import org.galrato.alphabrowser.databinding.ActivitySignUpBinding;
import org.galrato.alphabrowser.databinding.FragmentMeBinding;

class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout id falls through to the null return at the end, so unknown layouts yield
    // null rather than an exception.
    if(layoutId == R.layout.activity_sign_in || layoutId == R.layout.activity_sign_up
        || layoutId == R.layout.fragment_me) {
      Object tag = view.getTag();
      // A known layout whose root has no tag is an error, unlike an unknown layout id.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(layoutId) {
        case  R.layout.activity_sign_in: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  R.layout.activity_sign_up: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  R.layout.fragment_me: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every call returns null, so none of these layouts can be bound from multiple root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The hash picks a candidate case. The equals check inside each case is still required because
    // another string can share the hash; such a tag breaks out and returns 0.
    final int code = tag.hashCode();
    switch(code) {
      case -1851378003: {
        if(tag.equals("layout/activity_sign_in_0")) {
          return  R.layout.activity_sign_in;
        }
        break;
      }
      case -1851018589: {
        if(tag.equals("layout/activity_sign_up_0")) {
          return  R.layout.activity_sign_up;
        }
        break;
      }
      case -1676998221: {
        if(tag.equals("layout/fragment_me_0")) {
          return  R.layout.fragment_me;
        }
        break;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Valid ids are 0 ("_all") and 1 ("viewModel"). Any other value, including a negative one,
    // returns null instead of throwing.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all"
      ,"viewModel"};
  }
}
