/*
 * Tracks the current activity through a static weak reference. The registered lifecycle callbacks
 * post an ActivityTask through TaskRunner on each resume. handle() stores an activity and
 * getCurrent() reads it back. All other lifecycle events are ignored.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

final class ActivityHelper implements Application.ActivityLifecycleCallbacks {
    private static WeakReference<Activity> current;

    static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityHelper());
    }

    static void handle(Activity activity) {
        current = new WeakReference<>(activity);
    }

    static Activity getCurrent() {
        // Null when nothing was stored yet or when the activity has since been garbage collected.
        return current != null ? current.get() : null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The activity is passed to the task rather than stored here.
        TaskRunner.post(new ActivityTask(activity));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
