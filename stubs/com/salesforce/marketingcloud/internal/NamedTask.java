// Stand-in for the Marketing Cloud SDK's named background task: run() executes the task on the
// calling thread under the task's name.
package com.salesforce.marketingcloud.internal;

public abstract class NamedTask implements Runnable {

    private final String name;

    protected NamedTask(String name) {
        this.name = name;
    }

    protected abstract void execute();

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(name);
        try {
            execute();
        } finally {
            thread.setName(oldName);
        }
    }
}
