/*
 * Collects a login and password, saves them in LoginPrefs and sends a "GetAccess" request whose
 * reply UserExtractor turns into a User. A reply with status 0 opens CabinetActivity; any other
 * status shows the server message and clears the saved credentials. The login button and the
 * keyboard GO action on the password field both check the fields, then go through authorize to
 * requestAccess. The request's subscription is held in a CompositeSubscription that onDestroy
 * unsubscribes, so a reply that arrives after the screen is gone is not delivered.
 */
package by.zalriro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import by.zalriro.api.ApiClient;
import by.zalriro.cabinet.CabinetActivity;
import by.zalriro.model.User;
import by.zalriro.preferences.LoginPrefs;
import by.zalriro.util.DialogUtils;
import by.zalriro.util.NetworkUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

@SuppressLint("HandlerLeak")
public class AuthActivity extends Activity {

    private static final String tag = AuthActivity.class.getSimpleName();

    @BindView(R.id.auth_activity_back_btn)
    ImageView mBackBtn;
    @BindView(R.id.login_button)
    Button mLoginBtn;
    @BindView(R.id.input_login)
    EditText mLoginField;
    @BindView(R.id.input_password)
    EditText mPasswordField;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * The checks run in order. With no network a dialog is shown. With an empty login or an empty
     * password a toast is shown. Only when all checks pass are both values saved and the request
     * sent.
     */
    void onLoginClick(View view) {
        if (!NetworkUtils.isOnline(this)) {
            DialogUtils.createNoInternetDialog(this).show();
        } else if (mLoginField.getText().toString().isEmpty()) {
            Toast.makeText(this, R.string.empty_login, Toast.LENGTH_SHORT).show();
        } else if (mPasswordField.getText().toString().isEmpty()) {
            Toast.makeText(this, R.string.empty_password, Toast.LENGTH_SHORT).show();
        } else {
            LoginPrefs.getInstance(view.getContext()).setLogin(mLoginField.getText().toString());
            LoginPrefs.getInstance(view.getContext()).setPassword(mPasswordField.getText().toString());
            // The login passed on is read back from LoginPrefs right after it is saved, while the
            // password comes straight from the field.
            authorize(mPasswordField.getText().toString(), LoginPrefs.getInstance(view.getContext()).getLogin());
        }
    }

    void onAccessResult(User user) {
        // Status 0 is the only value treated as access granted; any other status shows
        // user.getMessage() as a long toast.
        if (user.getStatus() == 0) {
            startActivity(new Intent(this, CabinetActivity.class),
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle());
        } else {
            Toast.makeText(this, user.getMessage(), Toast.LENGTH_LONG).show();
            // Clearing here removes the login and password saved before the request, so a rejected
            // pair is not kept for later screens.
            LoginPrefs.getInstance(this).clear();
        }
    }

    void onAccessError(Throwable throwable) {
        Toast.makeText(this, R.string.error_try_again_msg, Toast.LENGTH_SHORT).show();
    }

    final void authorize(String password, String login) {
        // An empty login also triggers the empty-password message here, since both cases share one
        // toast.
        if (password.isEmpty() || login.isEmpty()){
            Toast.makeText(this, R.string.empty_password, Toast.LENGTH_LONG).show();
        } else {
            LoginPrefs.getInstance(this).setPassword(password);
            requestAccess(login, password);
        }
    }

    private boolean showNoInternetIfNeeded(){
        boolean hasInternetConnection = true;
        if (!NetworkUtils.isOnline(this)) {
            getFragmentManager().beginTransaction().add(R.id.parent, new NoInternetFragment()).commit();
            hasInternetConnection = false;
        }
        // Returns true when the device is offline and NoInternetFragment has been added, and false
        // otherwise.
        return !hasInternetConnection;
    }

    /**
     * Acts only on IME_ACTION_GO; any other action id skips the block and is consumed by the final
     * return true. Returning false after a failed check leaves the GO action unconsumed.
     */
    boolean onPasswordEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            if (mLoginField.getText().toString().isEmpty()) {
                Toast.makeText(this, R.string.empty_login, Toast.LENGTH_SHORT).show();
                return false;
            }
            if (mPasswordField.getText().toString().isEmpty()) {
                Toast.makeText(this, R.string.empty_password, Toast.LENGTH_SHORT).show();
                return false;
            }
            LoginPrefs.getInstance(view.getContext()).setLogin(mLoginField.getText().toString());
            LoginPrefs.getInstance(view.getContext()).setPassword(mPasswordField.getText().toString());
            // view is the password field this listener is attached to, so its text is the same
            // password that was just saved.
            authorize(view.getText().toString(), LoginPrefs.getInstance(view.getContext()).getLogin());
        }
        return true;
    }

    private void bindListeners() {
        try {
            mBackBtn.setOnClickListener(view -> onBackPressed());
            mLoginBtn.setOnClickListener(this::onLoginClick);
            mLoginField.setOnEditorActionListener(this::onLoginEditorAction);
            mPasswordField.setOnEditorActionListener(this::onPasswordEditorAction);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestAccess(String login, String password) {
        // The network call runs on a new thread and the result comes back on the main thread.
        // UserExtractor is applied after observeOn, so the mapping to User also runs on the main
        // thread. Errors from either step reach onAccessError.
        subscriptions.add(ApiClient.getService().getAccess("GetAccess", login, password)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(UserExtractor.getInstance())
                .subscribe(this::onAccessResult, this::onAccessError));
    }

    // Moves focus from the login field to the password field
    boolean onLoginEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning true below consumes every editor action on the login field, whether or not it
        // is GO.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            mPasswordField.requestFocus();
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        // ButterKnife.bind fills the four @BindView fields through AuthActivity_ViewBinding. It
        // must come before bindListeners, which calls methods on those fields.
        ButterKnife.bind(this);
        bindListeners();
        // Puts the cursor after any text already in the login field; for example, with a prefilled
        // three-letter login the cursor sits at index 3.
        mLoginField.setSelection(mLoginField.getText().length());
        showNoInternetIfNeeded();
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests before super.onDestroy so onAccessResult or onAccessError
        // cannot run against a destroyed activity.
        subscriptions.unsubscribe();
        super.onDestroy();
    }


}
