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

import events.CheckTrophiesEvent;

import ga.f_2;
import ga.m_2;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import la.j0_2;
import la.l_2;
import la.m0_2;
import la.s_2;

import mainscreen.DownloadClickListener;
import mainscreen.ExitClickListener;
import mainscreen.MainPresenter;
import mainscreen.MainPresenterContract;
import mainscreen.MainView;

import trophy.TrophyItem;

import oa.e_2;
import oa.i_2;

import org.greenrobot.eventbus.ThreadMode;

import qa.j_2;
import qa.k_2;

import t6.o;

import tasks.StartupRunnable;

import utils.AppUtils;
import utils.PreferenceHelper;

/**
 * Main screen that hosts the bottom-navigation tabs. It also listens to the database "app5" node
 * and uses the record it gets when the user presses back.
 */
public class MainActivity extends BaseActivity implements MainView {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Reloaded from "check_first1" on every back press. It stays true until the user accepts the
     * rating prompt.
     */
    public boolean firstCheck=true;

    @BindView(R.id.toolbarMain)
    public Toolbar toolbar;
    @BindView(R.id.bottomNavigation)
    public BottomNavigation bottomNavigation;

    /**
     * These fields are filled asynchronously by the database listener. They stay null until the
     * first snapshot arrives, so a back press before then skips the promoted-app dialog.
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
        // Runs only on a fresh start, not when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            ne.a_2 premiumHelper = ne.a_2.a;
            sc.b_2 billingHelper = sc.b_2.m;
            android.support.v4.media.a_2 billingClient = sc.b_2.a_5;
            if (billingClient != null) {
                billingClient.P(a7.a_2.r("inapp"), sc.g_2.a);
            }
        }
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) org.greenrobot.eventbus.EventBus.getDefault().register(this);
        selectFragment(R.id.menuWorkout);

        FirebaseAnalytics.getInstance(this);
        PreferenceHelper settings = PreferenceHelper.getInstance(this);
        // Sits outside the fresh-start check, so recreation also counts as an open. For example, 0
        // becomes 1 on the first launch.
        settings.preferences.edit().putInt("openAppCount", settings.preferences.getInt("openAppCount", 0) + 1).apply();

        FirebaseAnalytics.getInstance(this);

        // Resolve the realtime database and listen to the "app5" node for the promoted app info
        i9.d_2 firebaseApp = i9.d_2.c();
        firebaseApp.b();
        String databaseUrl = firebaseApp.c.c;
        if (databaseUrl == null) {
            firebaseApp.b();
            if (firebaseApp.c.g == null) {
                throw new ga.c_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder urlBuilder = new StringBuilder().append("https://");
            firebaseApp.b();
            databaseUrl = androidx.modyoIo.activity.b_2.i(urlBuilder, firebaseApp.c.g, "-default-rtdb.firebaseio.com");
        }
        f_2 database;
        synchronized (f_2.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new ga.c_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            firebaseApp.b();
            ga.g_2 databaseComponent = (ga.g_2) firebaseApp.d.a(ga.g_2.class);
            o.j(databaseComponent, "Firebase Database component is not present.");
            e_2 parsedUrl = i_2.c(databaseUrl);
            // The URL must point at the database root. Any path segment makes this throw.
            if (!parsedUrl.b.isEmpty()) {
                throw new ga.c_2("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            database = databaseComponent.a(parsedUrl.a);
        }
        // The lazy creation is done under the instance lock so that concurrent callers share one
        // repo.
        synchronized (database) {
            if (database.c == null) {
                Objects.requireNonNull(database.a);
                database.c = s_2.a(database.b, database.a, database);
            }
        }
        l_2 repo = database.c;
        la.i_2 rootPath = la.i_2.z;
        j_2 defaultParams = j_2.i;
        Objects.requireNonNull("app5", "Can't pass null for argument 'pathString' in child()");
        // The child name is checked by a different rule depending on whether the base path is the
        // root.
        if (rootPath.isEmpty()) {
            oa.j_2.b("app5");
        } else {
            oa.j_2.a("app5");
        }
        la.i_2 childPath = rootPath.s(new la.i_2("app5"));
        m_2 ref = new ga.d_2(repo, childPath);
        ga.o listener = new ga.o() {
            @Override
            public void b(ga.a_2 dataSnapshot) {
                // Each child overwrites the same fields, so with several children only the last
                // one is kept. An empty snapshot leaves the fields unchanged.
                for (ta.m_2 next : dataSnapshot.a) {
                    ga.a_2 item = new ga.a_2(dataSnapshot.b.a(next.a.w), ta.i_2.f(next.b));
                    User user = pa.a_2.b(item.a.w.getValue(), User.class);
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
            public void a(ga.b_2 databaseError) {
            }
        };
        j0_2 registration = new j0_2(ref.a, new ga.j_2(ref, listener), new k_2(ref.b, ref.c));
        m0_2 registrationManager = m0_2.b;
        // The registration is stored under its own key. When its spec is not the default, it is
        // also stored under the default-spec key, so a lookup by either key finds it.
        synchronized (registrationManager.a) {
            List<la.g_2> registrations = registrationManager.a.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                registrationManager.a.put(registration, registrations);
            }
            registrations.add(registration);
            if (!registration.f.b()) {
                k_2 defaultSpec = k_2.a(registration.f.a);
                j0_2 defaultRegistration = new j0_2(registration.d, registration.e, defaultSpec);
                List<la.g_2> defaultRegistrations = registrationManager.a.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    registrationManager.a.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            registration.c = true;
            // The registration must not already be attached to a manager. Both checks run before
            // it is attached.
            i_2.b(!registration.g(), "");
            i_2.b(registration.b == null, "");
            registration.b = registrationManager;
        }
        // The listener is started only after the bookkeeping above is complete.
        ref.a.l(new ga.l_2(ref, registration));
        bottomNavigation.setMenuItemSelectionListener(new BottomNavigation.d_2() {
            @Override
            public boolean b(BottomNavigation view, int menuItemId, boolean fromUser) {
                selectFragment(menuItemId);
                return true;
            }
        });
        // Posted to the current looper, so it runs after setUpContent returns.
        new Handler().post(new StartupRunnable(this, 1));
    }

    /**
     * Selects the fifth item (index 4). The menu needs at least five items.
     */
    public void selectDefaultTab() {
        BottomNavigation bottomNavigation = this.bottomNavigation;
        ke.i_2 itemsContainer = bottomNavigation.C;
        if (itemsContainer != null) {
            View childAt = itemsContainer.getChildAt(4);
            bottomNavigation.e(itemsContainer, childAt, 4, true, false);
        } else {
            bottomNavigation.I = 4;
        }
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

        // If the preference read fails, the code falls back to showing the rating prompt.
        try {
            SharedPreferences prefs = getSharedPreferences("my_data", MODE_PRIVATE);
            firstCheck = prefs.getBoolean("check_first1", true);
        }
        catch (Exception e){
            firstCheck=true;
        }
        // When offline, the activity exits at once and neither dialog is shown.
        if (!AppUtils.isNetworkAvailable(this)) {
            finish();
            return;
        }
        if(userNumber!=null){
            // The promoted-app dialog is used only when the remote number is exactly 28. In that
            // case userLink is treated as a package name.
            if (userNumber == 28) {
                String backlink = userLink;
                boolean isPackageInstalled;
                PackageManager packageManager = getPackageManager();
                try {
                    packageManager.getPackageInfo(backlink, PackageManager.GET_ACTIVITIES);
                    isPackageInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                    isPackageInstalled = false;
                }

                // Promote the configured app when it is not installed yet
                if (!isPackageInstalled && !ne.a_2.c()) {
                    LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
                    View myView = inflater.inflate(R.layout.dialog_exit, null);
                    final Dialog dialog = new Dialog(this
                            , R.style.CustomAlertDialog);

                    dialog.setContentView(myView);
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());

                    // 80% of the screen width. For example, 1080 px gives 864 px.
                    int dialogWindowWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
                    params.width = dialogWindowWidth;
                    dialog.getWindow().setAttributes(params);
                    dialog.setCancelable(true);
                    // The back key can dismiss the dialog, but a touch outside it cannot.
                    dialog.setCanceledOnTouchOutside(false);

                    ImageView signinBtn = myView.findViewById(R.id.ad_app_icon);
                    ImageView cancelBtn = myView.findViewById(R.id.ad_image);
                    TextView titlead = myView.findViewById(R.id.ad_headline);
                    TextView msgad = myView.findViewById(R.id.ad_body);

                    Button btndown = myView.findViewById(R.id.btndown);
                    Button btnexit = myView.findViewById(R.id.btnexit);



                    zc.s_2.d().e(userImage).a(signinBtn, null);
                    zc.s_2.d().e(userScreen).a(cancelBtn, null);
                    titlead.setText(userName);
                    msgad.setText(userDescription);


                    btndown.setOnClickListener(new DownloadClickListener(MainActivity.this));
                    btnexit.setOnClickListener(new ExitClickListener(MainActivity.this, dialog));



                    dialog.show();
                    // Returning keeps the activity open. Leaving now depends on the dialog's
                    // button listeners.
                    return;
                }
            }
        }
        // The prompt keeps appearing on every back press until "yes" stores false. "Cancel" does
        // not store anything.
        if (firstCheck) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
            alertDialog.setMessage(getResources().getString(R.string.ad_exit_rate_msg));
            alertDialog.setPositiveButton(getResources().getString(R.string.ad_exit_rate_yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    AppUtils.openPlayStore(MainActivity.this, MainActivity.this.getPackageName());
                    SharedPreferences pre = getSharedPreferences("my_data", MODE_PRIVATE);
                    final SharedPreferences.Editor editor = pre.edit();
                    editor.putBoolean("check_first1", false);
                    // commit() writes synchronously, so the flag is saved before finish().
                    editor.commit();
                    finish();


                }
            });
            alertDialog.setNegativeButton(getResources().getString(R.string.ad_exit_rate_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            alertDialog.setCancelable(true);
            alertDialog.show();
            return;
        }
        finish();

    }

    @Override
    public void onDestroy() {
        // Clears the foreground flag before the base class tears the activity down.
        App.instance.appInForeground = false;

        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    /**
     * Each call creates a new fragment instance with empty arguments. An unknown id, including 0,
     * leaves the current fragment in place.
     */
    public final void selectFragment(int menuItemId) {
        androidx.fragment.app.m_2 fragment;
        switch (menuItemId) {
            case R.id.menuReport: {
                int requestCode = ReportFragment.DEFAULT_REQUEST_CODE;
                Bundle args = new Bundle();
                fragment = new ReportFragment();
                fragment.r1(args);
                break;
            }

            case R.id.menuPremium: {
                int requestCode = PremiumFragment.DEFAULT_REQUEST_CODE;
                Bundle args = new Bundle();
                fragment = new PremiumFragment();
                fragment.r1(args);
                break;
            }

            case R.id.menuWorkout: {
                int requestCode = HomeFragment.DEFAULT_REQUEST_CODE;
                Bundle args = new Bundle();
                fragment = new HomeFragment();
                fragment.r1(args);
                break;
            }

            case R.id.menuRoutines: {
                int requestCode = TrainingFragment.DEFAULT_REQUEST_CODE;
                Bundle args = new Bundle();
                fragment = new TrainingFragment();
                fragment.r1(args);
                break;
            }

            case R.id.menuSettings: {
                int requestCode = SettingsFragment.DEFAULT_REQUEST_CODE;
                Bundle args = new Bundle();
                fragment = new SettingsFragment();
                fragment.r1(args);
                break;
            }

            default:
                fragment = null;
                break;
        }

        if (fragment != null) {
            w.d_2.I(this, fragment);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BottomNavigation bottomNavigation = this.bottomNavigation;
        int selectedIndex = bottomNavigation.getSelectedIndex();
        ke.j_2.a_2 menu = bottomNavigation.G;
        int itemId;
        if (menu != null) {
            ke.d_2[] items = menu.a;
            // Maps the selected index to its menu item id. If the menu is missing, 0 is saved,
            // which selectFragment ignores.
            itemId = items[selectedIndex].c;
        } else {
            itemId = 0;
        }
        outState.putInt("itemId", itemId);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // setUpContent has already shown the workout tab, so this swaps in the saved tab. -1 means
        // nothing was saved.
        int itemId = savedInstanceState.getInt("itemId", -1);
        if (itemId != -1) {
            selectFragment(itemId);
        }

        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * With ThreadMode.MAIN, the handler runs on the main thread regardless of which thread posted
     * the event.
     */
    @ei.j_2(threadMode = ThreadMode.MAIN)
    public void onEventCheckTrophies(CheckTrophiesEvent event) {
        ((MainPresenterContract) presenter).checkTrophies(event);
    }
}
