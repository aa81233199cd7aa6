// Stand-in for AndroidEventBus (org.simple.eventbus): an event bus. register() collects the @Subscriber
// methods of the object's class and its superclasses; post() delivers an event to the methods whose
// parameter type is the event's class, a superclass or an interface of it, under the default tag.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus sDefault = new EventBus();

    private final Map<String, CopyOnWriteArrayList<Subscription>> mSubscriptions = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return sDefault;
    }

    public synchronized void register(Object subscriber) {
        // a method overridden in a subclass is taken once, from the subclass
        Set<String> seen = new HashSet<>();
        for (Class<?> clazz = subscriber.getClass(); clazz != null && !isFrameworkClass(clazz); clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1
                        || !seen.add(method.getName() + "(" + method.getParameterTypes()[0].getName())) {
                    continue;
                }
                String key = key(method.getParameterTypes()[0], annotation.tag());
                CopyOnWriteArrayList<Subscription> list = mSubscriptions.get(key);
                if (list == null) {
                    list = new CopyOnWriteArrayList<>();
                    mSubscriptions.put(key, list);
                }
                Subscription subscription = new Subscription(subscriber, method);
                if (!list.contains(subscription)) {
                    method.setAccessible(true);
                    list.add(subscription);
                }
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (CopyOnWriteArrayList<Subscription> list : mSubscriptions.values()) {
            for (Subscription subscription : list) {
                if (subscription.subscriber == subscriber) {
                    subscription.active = false;
                    list.remove(subscription);
                }
            }
        }
    }

    public void post(Object event) {
        List<Subscription> targets = new ArrayList<>();
        synchronized (this) {
            for (Class<?> type : eventTypes(event.getClass())) {
                List<Subscription> list = mSubscriptions.get(key(type, DEFAULT_TAG));
                if (list != null) {
                    targets.addAll(list);
                }
            }
        }
        for (Subscription subscription : targets) {
            // ThreadMode.MAIN, the only mode
            mMainHandler.post(() -> subscription.deliver(event));
        }
    }

    private static String key(Class<?> type, String tag) {
        return type.getName() + "#" + tag;
    }

    private static boolean isFrameworkClass(Class<?> clazz) {
        String name = clazz.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    /** The class, its superclasses and all their interfaces. */
    private static Set<Class<?>> eventTypes(Class<?> eventClass) {
        Set<Class<?>> types = new LinkedHashSet<>();
        for (Class<?> clazz = eventClass; clazz != null; clazz = clazz.getSuperclass()) {
            types.add(clazz);
            addInterfaces(clazz, types);
        }
        return types;
    }

    private static void addInterfaces(Class<?> clazz, Set<Class<?>> types) {
        for (Class<?> anInterface : clazz.getInterfaces()) {
            if (types.add(anInterface)) {
                addInterfaces(anInterface, types);
            }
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

        @Override
        public boolean equals(Object o) {
            return o instanceof Subscription && ((Subscription) o).subscriber == subscriber
                    && ((Subscription) o).method.equals(method);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(subscriber) * 31 + method.hashCode();
        }
    }
}
