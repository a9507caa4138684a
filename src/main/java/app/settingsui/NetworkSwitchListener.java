/*
 * Handles the fit-sync switch. Turning it on checks for an active cellular, Wi-Fi or Ethernet
 * network and, if one exists and sync is not yet enabled in settings, requests fit permissions
 * with request code 1001. Turning it off clears sync through the presenter at once. Switching on
 * writes nothing to settings here.
 */
package app.settingsui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.CompoundButton;

import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings.SettingsFragment;

import app.media.playback.FitPermissionRequester;

import settings.AppSettings;

public final class NetworkSwitchListener implements CompoundButton.OnCheckedChangeListener {

  public final SettingsFragment fragment;

  public NetworkSwitchListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      boolean hasInternetAccess = false;
      // A fragment with no context leaves hasInternetAccess false, so switching on then does
      // nothing.
      Context context = fragment.getContext();
      if (context != null) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
          // On API 29 and later the active network's capabilities are checked, and these are null
          // when no network is active; older versions fall back to NetworkInfo.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // Cellular, Wi-Fi or Ethernet transport.
            if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
              hasInternetAccess = true;
            }
          } else {
            try {
              NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
              if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                hasInternetAccess = true;
              }
            } catch (Exception e) {
              // Treated as no connection.
            }
          }
        }
      }
      // The permission is requested only while sync is still off in settings; if it is already on,
      // switching on changes nothing.
      if (hasInternetAccess && !AppSettings.getInstance(fragment
          .getContext()).isGoogleFitSyncEnabled()) {
        FitPermissionRequester.request(fragment, 1001);
      }
    } else {
      ((SettingsView) fragment.presenter).setGgFitSync(false);
    }
  }
}
