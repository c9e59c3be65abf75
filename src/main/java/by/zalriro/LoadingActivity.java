/*
 * Acts as the first screen and chooses between going straight to MainActivity and fetching the
 * rules text. onCreate builds RulePreferences on a private SharedPreferences file, then calls
 * startLoading. If the rules are already accepted, MainActivity opens after one second. Otherwise
 * a "GetRule" request runs, and the Item description from RuleExtractor is shown in a rules
 * dialog. onDestroy cancels the request subscriptions.
 */
package by.zalriro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.crashlytics.android.Crashlytics;

import by.zalriro.api.ApiClient;
import by.zalriro.model.Item;
import by.zalriro.util.DialogUtils;
import by.zalriro.util.NetworkUtils;
import by.zalriro.util.RulePreferences;

import io.fabric.sdk.android.Fabric;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

@SuppressLint("HandlerLeak")
public class LoadingActivity extends Activity {

    public static final String tag = LoadingActivity.class.getSimpleName();
    private RulePreferences preferences;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private void startLoading() {
        try {
            // The no-internet dialog does not stop the flow; the rules check below runs whether or
            // not the device is online.
            if (!NetworkUtils.isOnline(this)) {
               DialogUtils.createNoInternetDialog(this).show();
            }
            if (isRuleAccepted()) {
                // The Handler is created on the main thread during onCreate, so startMainActivity
                // runs there 1000 ms later.
                new Handler().postDelayed(this::startMainActivity, 1000);
            } else {
                loadRules();
            }
        } catch (Exception e) {
            // Any exception raised while checking or starting the request ends in the same retry
            // message as a failed request.
            DialogUtils.showMessage(this, getString(R.string.error_try_again_msg), false);
            e.printStackTrace();
        }
    }

    private void loadRules() {
        subscriptions.add(ApiClient.getService().getRule("GetRule")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(RuleExtractor.getInstance())
                .subscribe(this::onRuleLoaded, this::onRuleError));
    }

    void startMainActivity() {
        startActivity(new Intent(LoadingActivity.this, MainActivity.class));
        // finish removes this screen, so Back from MainActivity does not return to it.
        finish();
    }

    void onRuleLoaded(Item item) {
        DialogUtils.createRulesDialog(this, item.getDescription()).show();
    }

    void onRuleError(Throwable throwable) {
        DialogUtils.showMessage(this, getString(R.string.error_try_again_msg), false);
    }

    public boolean isRuleAccepted() {
        return preferences.isAccepted();
    }

    public void clearPreferences() {
        preferences.clear();
    }

    /**
     * Differs from startMainActivity only in clearing the rule preferences first and in having no
     * delay.
     */
    public void openMainActivity() {
        clearPreferences();
        Intent intent = new Intent(LoadingActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        // The no-title feature must be requested before setContentView adds content, which is why
        // it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_loading);
        // preferences must exist before startLoading, which reads it through isRuleAccepted.
        preferences = new RulePreferences(getSharedPreferences("iTV_Application", MODE_PRIVATE));
        startLoading();
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        super.onDestroy();
    }

}
