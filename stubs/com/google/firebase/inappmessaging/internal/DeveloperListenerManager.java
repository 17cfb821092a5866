// Stand-in for the in-app messaging SDK (no registry serves it): in memory, only what is called.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Keeps registered listener wrappers in one list and, for each event, runs that event's task on
 * the executor of every wrapper of the matching subclass, in registration order.
 */
public class DeveloperListenerManager {
    private final List<ExecutorAndListener<?>> registered = new ArrayList<>();

    public void addListener(ExecutorAndListener<?> executorAndListener) {
        registered.add(executorAndListener);
    }

    void impressionDetected(InAppMessage message) {
        dispatch(ImpressionExecutorAndListener.class, each -> new f_2(each, message, 1));
    }

    void messageClicked(InAppMessage message, Action action) {
        dispatch(ClicksExecutorAndListener.class, each -> new e(each, message, action, 1));
    }

    void messageDismissed(InAppMessage message) {
        dispatch(DismissExecutorAndListener.class, each -> new f_2(each, message, 0));
    }

    void displayErrorEncountered(InAppMessage message, InAppMessagingErrorReason reason) {
        dispatch(ErrorsExecutorAndListener.class, each -> new e(each, message, reason, 0));
    }

    private void dispatch(Class<?> kind, Function<ExecutorAndListener<?>, Runnable> task) {
        for (ExecutorAndListener<?> each : registered) {
            if (kind.isInstance(each)) {
                each.executor.execute(task.apply(each));
            }
        }
    }

    static void a(ErrorsExecutorAndListener errors, InAppMessage message, InAppMessagingErrorReason reason) {
        errors.listener.accept(message, reason);
    }

    static void b(ClicksExecutorAndListener clicks, InAppMessage message, Action action) {
        clicks.listener.accept(message, action);
    }

    static void c(DismissExecutorAndListener dismiss, InAppMessage message) {
        dismiss.listener.accept(message);
    }

    static void d(ImpressionExecutorAndListener impression, InAppMessage message) {
        impression.listener.accept(message);
    }

    public static class ExecutorAndListener<L> {
        public final Executor executor;
        public final L listener;

        public ExecutorAndListener(Executor executor, L listener) {
            this.executor = executor;
            this.listener = listener;
        }
    }

    public static class ImpressionExecutorAndListener extends ExecutorAndListener<Consumer<InAppMessage>> {
        public ImpressionExecutorAndListener(Executor executor, Consumer<InAppMessage> listener) {
            super(executor, listener);
        }
    }

    public static class ClicksExecutorAndListener extends ExecutorAndListener<BiConsumer<InAppMessage, Action>> {
        public ClicksExecutorAndListener(Executor executor, BiConsumer<InAppMessage, Action> listener) {
            super(executor, listener);
        }
    }

    public static class DismissExecutorAndListener extends ExecutorAndListener<Consumer<InAppMessage>> {
        public DismissExecutorAndListener(Executor executor, Consumer<InAppMessage> listener) {
            super(executor, listener);
        }
    }

    public static class ErrorsExecutorAndListener
            extends ExecutorAndListener<BiConsumer<InAppMessage, InAppMessagingErrorReason>> {
        public ErrorsExecutorAndListener(Executor executor, BiConsumer<InAppMessage, InAppMessagingErrorReason> listener) {
            super(executor, listener);
        }
    }
}
