/*
 * Checks the permissions a caller put in the static requestedPermissions and reports the outcome
 * through the static permissionCallback, then finishes. If nothing was asked for, or everything is
 * already granted, onCreate finishes as granted at once. Otherwise it requests the denied
 * permissions, whose answer arrives in onRequestPermissionsResult, or it shows a settings dialog
 * when any denied permission wants a rationale. onActivityResult rechecks every permission for its
 * request code. onDestroy clears both static fields, so a caller must set them before each launch.
 */
package com.zalnotec.dailyyoga.yogaworkout.base.permission;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import callback.CancelClickListener;
import callback.DialogCancelListener;
import callback.OkClickListener;
import permission.PermissionCallback;

public class PermissionRequestActivity extends BaseActivity {
   public static List<String> requestedPermissions;
   public static PermissionCallback permissionCallback;
   /**
    * Filled from requestedPermissions in onCreate; onActivityResult rechecks this list.
    */
   public List<String> allPermissions = new ArrayList<>();
   /**
    * Permissions that were not granted in onCreate, kept in the order they were checked; these are
    * the ones requested.
    */
   public List<String> deniedPermissions = new ArrayList<>();

   /**
    * The callback runs before finish(), so it is called before onDestroy clears it.
    */
   public final void finishDenied() {
      if (permissionCallback != null) {
         permissionCallback.onDenied();
      }

      this.finish();
   }

   public final void finishGranted() {
      if (permissionCallback != null) {
         permissionCallback.onGranted();
      }

      this.finish();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only this request code rechecks permissions; any other code ends in finishDenied.
      if (requestCode == 6739) {
         boolean allGranted;
         // An empty or null request list counts as granted, as it does in onCreate.
         if (requestedPermissions != null && !requestedPermissions.isEmpty()) {
            allGranted = true;
            Iterator<String> iterator = this.allPermissions.iterator();

            // Stops at the first permission that is still not granted; one such permission makes
            // the whole set denied.
            while(iterator.hasNext()) {
               if (this.checkSelfPermission(iterator.next()) != PackageManager.PERMISSION_GRANTED) {
                  allGranted = false;
                  break;
               }
            }
         } else {
            allGranted = true;
         }

         if (allGranted) {
            this.finishGranted();
            return;
         }
      }

      this.finishDenied();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The orientation is set to unspecified only below API 26.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
      }

      // A null or empty list goes straight to finishGranted.
      if (requestedPermissions != null && !requestedPermissions.isEmpty()) {
         this.allPermissions.addAll(requestedPermissions);
         // Becomes false once any denied permission wants a rationale, and then stays false,
         // because granted permissions carry the previous value forward. Example: with A granted,
         // B denied with a rationale and C denied without one, the value is false after B and
         // still false after C.
         boolean canRequest = true;
         Iterator<String> iterator = this.allPermissions.iterator();

         boolean shouldRequest;
         // shouldRequest is reset from canRequest at the top of each pass, so after the break it
         // holds the accumulated result.
         while(true) {
            shouldRequest = canRequest;
            if (!iterator.hasNext()) {
               break;
            }

            String permission = iterator.next();
            if (this.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
               this.deniedPermissions.add(permission);
               // A denied permission that wants a rationale sends the user to the settings dialog instead
               if (this.shouldShowRequestPermissionRationale(permission)) {
                  shouldRequest = false;
               }
            } else {
               shouldRequest = canRequest;
            }

            canRequest = shouldRequest;
         }

         if (!this.deniedPermissions.isEmpty()) {
            if (shouldRequest) {
               // The array is sized to the denied list so that toArray fills it in place.
               String[] permissions = new String[this.deniedPermissions.size()];
               this.requestPermissions(this.deniedPermissions.toArray(permissions), 6937);
            } else {
               // The activity does not finish here; what happens next depends on the three
               // listeners, which are given this activity.
               AlertDialog.Builder builder = new AlertDialog.Builder(this);
               builder.setTitle("Request Permission");
               builder.setMessage("Required permission(s) have been set\nnot to ask again! Please provide them from settings.");
               OkClickListener okListener = new OkClickListener(this);
               builder.setPositiveButton("OK", okListener);
               CancelClickListener cancelListener = new CancelClickListener(this);
               builder.setNegativeButton("Cancel", cancelListener);
               DialogCancelListener dialogCancelListener = new DialogCancelListener(this);
               builder.setOnCancelListener(dialogCancelListener);
               builder.create().show();
            }

            // Returning keeps the activity open while it waits for the permission result or the
            // dialog.
            return;
         }
      }

      this.finishGranted();
   }

   @Override
   public void onDestroy() {
      // Both static fields are cleared so nothing is left after this activity ends; the next
      // request must set them again.
      permissionCallback = null;
      requestedPermissions = null;
      super.onDestroy();
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // An empty grantResults array counts as denied, unlike an empty request list in onCreate.
      boolean allGranted = false;
      if (grantResults.length != 0) {
         allGranted = true;
         for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
               allGranted = false;
               break;
            }
         }
      }

      if (allGranted) {
         this.finishGranted();
      } else {
         this.finishDenied();
      }
   }
}
