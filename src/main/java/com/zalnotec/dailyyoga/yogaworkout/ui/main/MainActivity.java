/*
 * Hosts the app's main screen. A bottom navigation bar swaps one fragment at a time into the
 * container, starting with the workout tab and switching to the saved tab after recreation. On a
 * fresh start it queries subscription purchases again, counts app opens and registers for EventBus
 * trophy events, which it forwards to the presenter. It also reads the promoted-app fields once
 * from the realtime database. Those fields later decide, in onBackPressed, whether leaving shows a
 * promotion dialog, a rate prompt, or simply finishes. The EventBus registration made in initView
 * is undone in onDestroy.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import base.BaseActivity;
import base.BasePresenter;

import butterknife.BindView;

import com.zalnotec.dailyyoga.yogaworkout.App;
import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.entity.User;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.TrophiesDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.home.HomeFragment;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.premium.PremiumFragment;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.report.ReportFragment;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.TrainingFragment;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings.SettingsFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import androidx.fragment.app.Fragment;

import events.CheckTrophiesEvent;


import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


import mainscreen.DownloadClickListener;
import mainscreen.ExitClickListener;
import mainscreen.MainPresenter;
import mainscreen.MainPresenterContract;
import mainscreen.MainView;

import trophy.TrophyItem;


import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;



import tasks.StartupRunnable;

import util.DeviceUtils;
import utils.AppUtils;
import utils.PreferenceHelper;

import ne.AdsHelper;

import sc.Billing;

import a7.ProductHelper;

import com.android.billingclient.api.BillingClient;

public class MainActivity extends BaseActivity implements MainView {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Re-read from the "check_first1" preference on every back press. True means the rate prompt
     * is still shown on exit.
     */
    public boolean firstCheck=true;

    @BindView(R.id.toolbarMain)
    public Toolbar toolbar;
    @BindView(R.id.bottomNavigation)
    public BottomNavigation bottomNavigation;

    /**
     * These fields stay null until the database listener fills them. While userNumber is null,
     * onBackPressed skips the promotion dialog.
     */
    public Integer userNumber;
    public String userName;
    public String userDescription;
    public String userImage;
    public String userScreen;
    public String userLink;

    @Override
    public BasePresenter createPresenter() {
        return new MainPresenter(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Runs only on a fresh start, not when the activity is recreated with saved state, so
        // recreation does not query purchases again.
        if (savedInstanceState == null) {
            BillingClient billingClient = Billing.client;
            // If Billing.client is not set yet, no purchase query is made here.
            if (billingClient != null) {
                billingClient.queryPurchasesAsync(ProductHelper.buildSkuParams("subs"), Billing.purchasesListener);
            }
        }
        // The guard matters because EventBus throws when the same subscriber registers twice.
        // onDestroy unregisters.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // The workout tab is always shown first. When a tab was saved, onRestoreInstanceState
        // replaces it afterwards.
        selectFragment(R.id.menuWorkout);

        FirebaseAnalytics.getInstance(this);
        PreferenceHelper settings = PreferenceHelper.getInstance(this);
        // Adds one to the stored open counter, starting from 0 when the key is absent. apply
        // writes asynchronously.
        settings.preferences.edit().putInt("openAppCount", settings.preferences.getInt("openAppCount", 0) + 1).apply();

        FirebaseAnalytics.getInstance(this);

        // Resolve the realtime database and listen to the "app5" node for the promoted app info
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each child overwrites the same fields, so after the loop they hold the last
                // child's values. With no children they stay null.
                for (DataSnapshot item : dataSnapshot.getChildren()) {
                    User user = item.getValue(User.class);
                    userName = user.getName();
                    userDescription = user.getDes();
                    userImage = user.getImage();
                    userScreen = user.getScreen();
                    userLink = user.getLink();
                    user.getPack();
                    userNumber = user.getNumber();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        // A single-value listener reads the node once and ignores later changes. On cancellation
        // the fields keep their previous values.
        FirebaseDatabase.getInstance().getReference().child("app5").addListenerForSingleValueEvent(listener);
        // Reselecting the current tab does nothing, so the shown fragment is not rebuilt.
        bottomNavigation.setMenuItemSelectionListener(new BottomNavigation.OnMenuItemSelectionListener() {
            @Override
            public void onMenuItemSelect(int menuItemId, int position, boolean fromUser) {
                selectFragment(menuItemId);
            }

            @Override
            public void onMenuItemReselect(int menuItemId, int position, boolean fromUser) {
            }
        });
        // Posted to the current looper, so it runs after initView returns.
        new Handler().post(new StartupRunnable(this, 1));
    }

    /**
     * Selects the fifth item (index 4), the Premium tab. The menu needs at least five items.
     */
    public void selectPremiumTab() {
        bottomNavigation.setSelectedIndex(4, true);
    }

    @Override
    public void showTrophies(ArrayList<TrophyItem> trophies) {
        TrophiesDialog.showTrophies(this, trophies);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onBackPressed() {

        try {
            SharedPreferences prefs = getSharedPreferences("my_data", MODE_PRIVATE);
            // A missing key defaults to true, so the rate prompt keeps showing until its positive
            // button stores false. A read error also falls back to true.
            firstCheck = prefs.getBoolean("check_first1", true);
        }
        catch (Exception e){
            firstCheck=true;
        }
        // Without a network connection the activity closes at once, with neither dialog.
        if (!DeviceUtils.isNetworkAvailable(this)) {
            finish();
            return;
        }
        // The promotion dialog needs the database data to have arrived and to carry the number 28.
        // Any other value falls through to the rate prompt.
        if(userNumber!=null){
            if (userNumber == 28) {
                boolean isPackageInstalled;
                PackageManager packageManager = getPackageManager();
                try {
                    // userLink is used as a package name here. NameNotFoundException means no such
                    // package is installed.
                    packageManager.getPackageInfo(userLink, PackageManager.GET_ACTIVITIES);
                    isPackageInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                    isPackageInstalled = false;
                }

                // Promote the configured app when it is not installed yet
                if (!isPackageInstalled && !AdsHelper.isPurchased()) {
                    LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                    View dialogView = inflater.inflate(R.layout.dialog_exit, null);
                    final Dialog dialog = new Dialog(this
                            , R.style.CustomAlertDialog);

                    dialog.setContentView(dialogView);
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());

                    // The dialog is 80% of the screen width. For example, 1080 px gives 864 px
                    // after the cast truncates.
                    int dialogWindowWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
                    params.width = dialogWindowWidth;
                    dialog.getWindow().setAttributes(params);
                    // Back dismisses the dialog, but a tap outside it does not.
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(false);

                    ImageView appIcon = dialogView.findViewById(R.id.ad_app_icon);
                    ImageView screenshot = dialogView.findViewById(R.id.ad_image);
                    TextView headline = dialogView.findViewById(R.id.ad_headline);
                    TextView body = dialogView.findViewById(R.id.ad_body);

                    Button downloadButton = dialogView.findViewById(R.id.btndown);
                    Button exitButton = dialogView.findViewById(R.id.btnexit);



                    // Picasso loads both images asynchronously from the URLs read from the
                    // database.
                    Picasso.get().load(userImage).into(appIcon);
                    Picasso.get().load(userScreen).into(screenshot);
                    headline.setText(userName);
                    body.setText(userDescription);


                    downloadButton.setOnClickListener(new DownloadClickListener(MainActivity.this));
                    exitButton.setOnClickListener(new ExitClickListener(MainActivity.this, dialog));



                    dialog.show();
                    // Returning here keeps the activity open behind the dialog.
                    return;
                }
            }
        }
        // Shown while the rate flag is still set. Both buttons finish the activity, but cancelling
        // the dialog with back keeps it open.
        if (firstCheck) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setMessage(getResources().getString(R.string.ad_exit_rate_msg));
            builder.setPositiveButton(getResources().getString(R.string.ad_exit_rate_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AppUtils.openPlayStore(MainActivity.this, MainActivity.this.getPackageName());
                    SharedPreferences prefs = getSharedPreferences("my_data", MODE_PRIVATE);
                    final SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("check_first1", false);
                    // commit writes synchronously, so the flag is stored before finish runs.
                    editor.commit();
                    finish();


                }
            });
            builder.setNegativeButton(getResources().getString(R.string.ad_exit_rate_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.setCancelable(true);
            builder.show();
            return;
        }
        // Reached when online, with no promotion shown and the rate prompt already answered.
        finish();

    }

    @Override
    public void onDestroy() {
        // Clears the foreground flag on App.instance as this activity goes away.
        App.instance.appInForeground = false;

        // Pairs with the registration in initView. Without it, EventBus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    /**
     * Each known tab id builds a new fragment with empty arguments. Unknown ids, such as the 0
     * saved by onSaveInstanceState, leave the current fragment in place.
     */
    public final void selectFragment(int menuItemId) {
        Fragment fragment;
        switch (menuItemId) {
            case R.id.menuReport: {
                int requestCode = DEFAULT_REQUEST_CODE;
                Bundle args = new Bundle();
                fragment = new ReportFragment();
                fragment.setArguments(args);
                break;
            }

            case R.id.menuPremium: {
                int requestCode = PremiumFragment.DEFAULT_REQUEST_CODE;
                Bundle args = new Bundle();
                fragment = new PremiumFragment();
                fragment.setArguments(args);
                break;
            }

            case R.id.menuWorkout: {
                int requestCode = HomeFragment.DEFAULT_REQUEST_CODE;
                Bundle args = new Bundle();
                fragment = new HomeFragment();
                fragment.setArguments(args);
                break;
            }

            case R.id.menuRoutines: {
                int requestCode = DEFAULT_REQUEST_CODE;
                Bundle args = new Bundle();
                fragment = new TrainingFragment();
                fragment.setArguments(args);
                break;
            }

            case R.id.menuSettings: {
                int requestCode = DEFAULT_REQUEST_CODE;
                Bundle args = new Bundle();
                fragment = new SettingsFragment();
                fragment.setArguments(args);
                break;
            }

            default:
                fragment = null;
                break;
        }

        if (fragment != null) {
            // The transaction is not added to the back stack, so back never returns to an earlier
            // tab. commit runs it asynchronously.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selected tab's menu item id under "itemId", or 0 when the navigation view has
        // no children. onRestoreInstanceState reads the same key.
        int selectedIndex = bottomNavigation.getSelectedIndex();
        int itemId;
        if (bottomNavigation.getChildCount() > 0) {
            itemId = bottomNavigation.getMenuItemId(selectedIndex);
        } else {
            itemId = 0;
        }
        outState.putInt("itemId", itemId);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // initView has already shown the workout tab, so this swaps in the saved tab. -1 means
        // nothing was saved.
        int itemId = savedInstanceState.getInt("itemId", -1);
        if (itemId != -1) {
            selectFragment(itemId);
        }

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCheckTrophies(CheckTrophiesEvent event) {
        ((MainPresenterContract) presenter).checkTrophies(event);
    }
}
