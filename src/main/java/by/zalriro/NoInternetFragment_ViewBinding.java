/*
 * Butter Knife binding for NoInternetFragment: the constructor fills mNoInternetBtn, throwing if
 * the retry button id is missing or not a Button, and unbind nulls it once; a second unbind
 * throws.
 */
package by.zalriro;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NoInternetFragment_ViewBinding implements Unbinder {
  private NoInternetFragment target;

  public NoInternetFragment_ViewBinding(NoInternetFragment target, View source) {
    this.target = target;

    target.mNoInternetBtn = Utils.findRequiredViewAsType(source, R.id.repeat_no_internet_btn, "field 'mNoInternetBtn'", Button.class);
  }

  @Override
  public void unbind() {
    NoInternetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoInternetBtn = null;
  }
}
