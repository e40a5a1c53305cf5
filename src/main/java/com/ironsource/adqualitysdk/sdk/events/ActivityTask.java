/*
 * Wraps an Activity in a Task whose execute call passes it to ActivityHelper.handle, so the work
 * can be queued and run later.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;

final class ActivityTask extends Task {
    private Activity activity;

    ActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() throws Exception {
        ActivityHelper.handle(this.activity);
    }
}
