// Stand-in for the task library's completion source, which no registry here serves: its task is
// a CompletableFuture that setResult and setException complete.
package com.google.android.gms.tasks;

import java.util.concurrent.CompletableFuture;

public class TaskCompletionSource<T> {
    private final CompletableFuture<T> task = new CompletableFuture<>();

    /**
     * A second call does nothing here, while the task library's setResult throws once the task is
     * already complete.
     */
    public void setResult(T result) {
        task.complete(result);
    }

    public void setException(Exception e) {
        task.completeExceptionally(e);
    }

    public CompletableFuture<T> getTask() {
        return task;
    }
}
