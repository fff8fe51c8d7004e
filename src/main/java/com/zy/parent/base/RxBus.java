package com.zy.parent.base;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. Every subscriber of take() receives each Event posted after it subscribed,
 * on the thread that posted it.
 */
public class RxBus {
    private static volatile RxBus defaultInstance;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    private RxBus() {
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public Observable<Event> take() {
        return bus.ofType(Event.class);
    }
}
