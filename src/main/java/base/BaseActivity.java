/*
 * Template for screens. onCreate runs a fixed order: language, then layout and binding, then
 * presenter, then initView and initListeners. Subclasses override the hooks, and onDestroy clears
 * the presenter's subscriptions. The toolbar's back arrow is routed to back navigation.
 */
package base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import settings.AppSettings;

/**
 * Base of the app's screens: shows them in the app language, sets the layout (if any), binds its
 * views, makes the presenter, then runs initView() and initListeners(). The presenter's
 * subscriptions end with the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public BasePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so the layout is inflated in the app
        // language.
        AppSettings.getInstance(this).applyLanguage(this);
        super.onCreate(savedInstanceState);
        // With 0, both setContentView and binding are skipped, so such a subclass binds no views.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        // Created after binding and before initView, so initView can use both the views and the
        // presenter.
        presenter = createPresenter();
        initView(savedInstanceState);
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The instanceof test also skips a null presenter; clear() disposes every subscription the
        // presenter added.
        if (presenter instanceof AbstractPresenter) {
            ((AbstractPresenter) presenter).disposables.clear();
        }
    }

    /**
     * 0 leaves the content to the subclass.
     */
    public int getLayoutId() {
        return 0;
    }

    public BasePresenter createPresenter() {
        // The default is no presenter, so onDestroy clears nothing.
        return null;
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initListeners() {
    }

    /**
     * Makes the toolbar the action bar, with a back arrow that closes the screen.
     */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Starts the store's purchase flow for the product sku (see sc.Billing).
     */
    public void purchase(String sku) {
        sc.Billing.purchase(this, sku);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back arrow from setupToolbar arrives as android.R.id.home and acts like the back
        // button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
