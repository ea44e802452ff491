/*
 * Hands out one shared MutableLiveData per key, creating it on first request. Each observer is
 * wrapped so that the current value, which LiveData delivers on registration, is dropped. A
 * version counter is raised on each set, and each wrapper passes on only versions newer than the
 * one it saw when it was registered.
 */
package com.hyphenate.easecallkit.livedatas;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus of the chat kits, keyed by name; an observer only gets values posted after it
 * registered.
 */
public class EaseLiveDataBus {

    private static final EaseLiveDataBus INSTANCE = new EaseLiveDataBus();
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    public static EaseLiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) liveData;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;
        private final Map<Observer<? super T>, Fresh<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            // postValue also ends in setValue on the main thread, so posted values count too.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, new Fresh<>(this, observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(new Fresh<>(this, observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            // LiveData removes observers by the wrapper it was given, as it does for a destroyed
            // owner; in that case the map entry of the wrapped observer is dropped too.
            if (observer instanceof Fresh) {
                wrappers.remove(((Fresh<?>) observer).observer);
                super.removeObserver(observer);
                return;
            }
            Fresh<T> wrapper = wrappers.remove(observer);
            super.removeObserver(wrapper != null ? wrapper : observer);
        }
    }

    /** Passes on only the values set after it was registered. */
    private static class Fresh<T> implements Observer<T> {
        private final Observer<? super T> observer;
        private final BusLiveData<T> owner;
        private final int startVersion;

        Fresh(BusLiveData<T> owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
            this.startVersion = owner.version;
            owner.wrappers.put(observer, this);
        }

        @Override
        public void onChanged(T t) {
            // For example, with version 2 at registration, the replayed value is skipped and the
            // next set (version 3) is passed on.
            if (owner.version > startVersion) {
                observer.onChanged(t);
            }
        }
    }
}
