/*
 * Runs one of two jobs, chosen by kind. Kind 0 takes a repository and a list item and builds an
 * ExerciseData holding a category's poses, each with its language attached. Any other kind takes a
 * Context and an Intent, queues the intent on the ServiceStarter singleton and starts the app's
 * messaging service, returning an int status. The resolved service class name is cached on that
 * singleton, so only the first call asks the PackageManager.
 */
package com.zalnotec.dailyyoga.yogaworkout.data;

import messaging.ServiceStarter;
import messaging.WakeLockHolder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import model.Category;
import model.ExerciseData;
import model.ListItem;
import model.Pose;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class CategoryLoader implements Callable {
    /**
     * Selects the branch in call(); first and second must hold the types that branch casts them
     * to.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                {
                    AppRepository repository = (AppRepository) first;
                    ListItem item = (ListItem) second;
                    Objects.requireNonNull(repository);
                    ExerciseData exerciseData = new ExerciseData();
                    // An item that is not a Category yields an ExerciseData with nothing set
                    // rather than an error.
                    if (item instanceof Category) {
                        Category category = (Category) item;
                        exerciseData.setCategory(category);
                        String namefit = category.getNamefit();
                        List<Pose> poses = repository.db.poseDao().getByNamefit(namefit);
                        // Each pose is updated in place with its language row before the list is
                        // stored.
                        for (Pose pose : poses) {
                            pose.setLanguage(repository.db.languageDao().getByKey(pose.getLangKey()));
                        }
                        exerciseData.setExercises(poses);
                    }
                    return exerciseData;
                }
            default:
                {
                    Context context = (Context) first;
                    Intent intent = (Intent) second;
                    ServiceStarter starter = ServiceStarter.getInstance();
                    Objects.requireNonNull(starter);
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Starting service");
                    }
                    // The intent is queued before the start attempt, so it is queued even when the
                    // start below fails.
                    starter.queuedIntents.offer(intent);
                    Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                    serviceIntent.setPackage(context.getPackageName());
                    String className;
                    // Locking the starter means concurrent calls resolve and store the class name
                    // once; later calls reuse the cached value.
                    synchronized (starter) {
                        className = starter.serviceClassName;
                        if (className == null) {
                            ResolveInfo info = context.getPackageManager().resolveService(serviceIntent, 0);
                            className = null;
                            ServiceInfo serviceInfo;
                            if (info != null && (serviceInfo = info.serviceInfo) != null) {
                                String name;
                                if (context.getPackageName().equals(serviceInfo.packageName)
                                        && (name = serviceInfo.name) != null) {
                                    // A relative name is prefixed with the package: ".Msg" in
                                    // package "com.example.app" becomes "com.example.app.Msg".
                                    if (name.startsWith(".")) {
                                        className = context.getPackageName() + serviceInfo.name;
                                    } else {
                                        className = serviceInfo.name;
                                    }
                                    // Only a service in this same package is cached; otherwise the
                                    // name stays null and the intent is sent without a class
                                    // restriction.
                                    starter.serviceClassName = className;
                                } else {
                                    Log.e("FirebaseMessaging",
                                            "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                                            + serviceInfo.packageName + "/" + serviceInfo.name);
                                }
                            } else {
                                Log.e("FirebaseMessaging",
                                        "Failed to resolve target intent service, skipping classname enforcement");
                            }
                        }
                    }
                    if (className != null) {
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d("FirebaseMessaging", "Restricting intent to a specific service: " + className);
                        }
                        // With a class name set, the intent reaches only that component instead of
                        // any service matching the action.
                        serviceIntent.setClassName(context.getPackageName(), className);
                    }
                    int result;
                    try {
                        ComponentName componentName;
                        // With the wake lock permission the start goes through WakeLockHolder;
                        // without it, a plain startService is used.
                        if (starter.hasWakeLockPermission(context)) {
                            componentName = WakeLockHolder.startWakefulService(context, serviceIntent);
                        } else {
                            componentName = context.startService(serviceIntent);
                            Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                        }
                        // Status codes: -1 on success, 404 when no service matched, 401 on
                        // SecurityException, 402 on IllegalStateException.
                        if (componentName == null) {
                            Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                            result = 404;
                        } else {
                            result = -1;
                        }
                    } catch (SecurityException e) {
                        Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e);
                        result = 401;
                    } catch (IllegalStateException e) {
                        Log.e("FirebaseMessaging", "Failed to start service while in background: " + e);
                        result = 402;
                    }
                    return result;
                }
        }
    }

    public CategoryLoader(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
