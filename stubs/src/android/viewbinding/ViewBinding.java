// Stand-in for com.android.databinding:viewbinding, which no registry here serves: data binding's
// ViewDataBinding implements this interface, and getRoot() is its only member.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
