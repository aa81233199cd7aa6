// Stand-in for AndroidEventBus (org.simple.eventbus): an event bus. register() collects the public @Subscriber
// methods of the object (once per object); post() delivers an event on the main looper to the methods whose
// parameter type is the event's class.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventBus {
    private static final EventBus sDefault = new EventBus();

    private final Map<Class<?>, List<Subscription>> mSubscriptions = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return sDefault;
    }

    public synchronized void register(Object subscriber) {
        for (Method method : subscriber.getClass().getMethods()) {
            if (!method.isAnnotationPresent(Subscriber.class) || method.getParameterTypes().length != 1) {
                continue;
            }
            List<Subscription> list = mSubscriptions.computeIfAbsent(method.getParameterTypes()[0], type -> new ArrayList<>());
            boolean registered = false;
            for (Subscription s : list) {
                registered |= s.subscriber == subscriber && s.method.equals(method);
            }
            if (!registered) {
                method.setAccessible(true);
                list.add(new Subscription(subscriber, method));
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (List<Subscription> list : mSubscriptions.values()) {
            list.removeIf(s -> {
                if (s.subscriber != subscriber) {
                    return false;
                }
                s.active = false;
                return true;
            });
        }
    }

    public void post(Object event) {
        List<Subscription> targets;
        synchronized (this) {
            targets = new ArrayList<>(mSubscriptions.getOrDefault(event.getClass(), new ArrayList<>()));
        }
        for (Subscription subscription : targets) {
            mMainHandler.post(() -> subscription.deliver(event));
        }
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        volatile boolean active = true;

        Subscription(Object subscriber, Method method) {
            this.subscriber = subscriber;
            this.method = method;
        }

        void deliver(Object event) {
            // an object unregistered after the post no longer receives it
            if (!active) {
                return;
            }
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }
}
