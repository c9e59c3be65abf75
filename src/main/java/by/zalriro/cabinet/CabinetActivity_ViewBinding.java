/*
 * ButterKnife binding for CabinetActivity. It finds the two tab buttons plus the logout and back
 * images in the content view and assigns them to the activity. unbind clears all four fields.
 */
package by.zalriro.cabinet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.zalriro.R;

public class CabinetActivity_ViewBinding implements Unbinder {
  private CabinetActivity target;

  public CabinetActivity_ViewBinding(CabinetActivity target, View source) {
    this.target = target;

    target.mAboutBtn = Utils.findRequiredViewAsType(source, R.id.cabinet_about_btn, "field 'mAboutBtn'", Button.class);
    target.mMainBtn = Utils.findRequiredViewAsType(source, R.id.cabinet_main_btn, "field 'mMainBtn'", Button.class);
    target.mCabinetLogoutBtn = Utils.findRequiredViewAsType(source, R.id.cabinet_logout_btn, "field 'mCabinetLogoutBtn'", ImageView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.cabinet_back_btn, "field 'mBackBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    CabinetActivity target = this.target;
    // unbind works once per binding. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAboutBtn = null;
    target.mMainBtn = null;
    target.mCabinetLogoutBtn = null;
    target.mBackBtn = null;
  }
}
