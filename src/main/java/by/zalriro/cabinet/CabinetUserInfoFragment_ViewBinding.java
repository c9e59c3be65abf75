/*
 * ButterKnife binding for the user-info tab. The constructor fills the login, packet and expiry
 * text views, the subscribe button, the progress bar and the container for order lines. unbind
 * sets all six back to null.
 */
package by.zalriro.cabinet;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import by.zalriro.R;

public class CabinetUserInfoFragment_ViewBinding implements Unbinder {
  private CabinetUserInfoFragment target;

  public CabinetUserInfoFragment_ViewBinding(CabinetUserInfoFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has a different type. Errors
    // therefore show up before the fragment uses the fields.
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.cabinet_login, "field 'mLogin'", TextView.class);
    target.mPacket = Utils.findRequiredViewAsType(source, R.id.packet_view, "field 'mPacket'", TextView.class);
    target.mExpireDate = Utils.findRequiredViewAsType(source, R.id.expire_date, "field 'mExpireDate'", TextView.class);
    target.mSubscribeBtn = Utils.findRequiredViewAsType(source, R.id.subscribe_button, "field 'mSubscribeBtn'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.cabinet_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mCodesEripContainer = Utils.findRequiredViewAsType(source, R.id.codes_erip_container, "field 'mCodesEripContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CabinetUserInfoFragment target = this.target;
    // Guards against a double unbind. The second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogin = null;
    target.mPacket = null;
    target.mExpireDate = null;
    target.mSubscribeBtn = null;
    target.mProgressBar = null;
    target.mCodesEripContainer = null;
  }
}
