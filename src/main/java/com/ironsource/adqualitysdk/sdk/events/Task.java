/*
 * Lets execute throw while run keeps those exceptions off the handler thread.
 */
package com.ironsource.adqualitysdk.sdk.events;

/**
 * A unit of work posted on a handler; subclasses override {@link #run()} or {@link #execute()}.
 */
abstract class Task implements Runnable {

    @Override
    public void run() {
        // Any Exception is logged under tag "Task" and goes no further; Errors still propagate.
        try {
            execute();
        } catch (Exception e) {
            SdkLogger.log("Task", String.valueOf(e));
        }
    }

    public void execute() throws Exception {
    }
}
