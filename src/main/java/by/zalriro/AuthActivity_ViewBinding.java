/*
 * Connects the four views AuthActivity uses to its @BindView fields. The constructor looks each
 * view up by id under the given root view and checks its type, and unbind sets the fields back to
 * null. unbind works once only; a second call throws IllegalStateException.
 */
package by.zalriro;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  public AuthActivity_ViewBinding(AuthActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when the id is missing or the view
    // has another type.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.auth_activity_back_btn, "field 'mBackBtn'", ImageView.class);
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'mLoginBtn'", Button.class);
    target.mLoginField = Utils.findRequiredViewAsType(source, R.id.input_login, "field 'mLoginField'", EditText.class);
    target.mPasswordField = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'mPasswordField'", EditText.class);
  }

  @Override
  public void unbind() {
    AuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so the null check above rejects repeat calls.
    this.target = null;

    target.mBackBtn = null;
    target.mLoginBtn = null;
    target.mLoginField = null;
    target.mPasswordField = null;
  }
}
