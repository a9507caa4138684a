/*
 * Tests PermissionRequestActivity through its static inputs, the permissions to request and the
 * callback to notify. A refused permission must produce exactly one onDenied call and finish the
 * screen. A permission already granted must produce onGranted during setup and finish without
 * asking.
 */
package com.zalnotec.dailyyoga.yogaworkout.base.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import permission.PermissionCallback;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestActivityTest {
    /**
     * Records callback calls in order, so a test can assert both which callback ran and that it
     * ran only once.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Must run before the activity is built, because the activity reads these statics when it
     * starts.
     */
    private void request() {
        PermissionRequestActivity.requestedPermissions = Collections.singletonList(Manifest.permission.CAMERA);
        PermissionRequestActivity.permissionCallback = new PermissionCallback() {
            @Override
            public void onGranted() {
                calls.add("granted");
            }

            @Override
            public void onDenied() {
                calls.add("denied");
            }
        };
    }

    @Test
    public void asksForMissingPermissionAndReportsRefusalOnce() {
        request();
        PermissionRequestActivity activity = Robolectric.buildActivity(PermissionRequestActivity.class).setup().get();
        // The shadow records the system request, so its first entry shows that the activity asked
        // for CAMERA.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        activity.onRequestPermissionsResult(6937, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Collections.singletonList("denied"), calls);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedPermissionFinishesAtOnce() {
        request();
        // Granting before setup means the activity finds nothing missing and reports at once.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionRequestActivity activity = Robolectric.buildActivity(PermissionRequestActivity.class).setup().get();
        assertEquals(Collections.singletonList("granted"), calls);
        assertTrue(activity.isFinishing());
    }
}
