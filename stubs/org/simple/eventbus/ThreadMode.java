// Stand-in for AndroidEventBus (org.simple.eventbus): the thread a subscriber method runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** Posted to the main looper, so delivery is asynchronous even from the main thread. */
    MAIN
}
