package com.cylenex.norlaria.common.livedatas;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 按名字分的事件总线；新注册的观察者收不到注册前发出的事件
 */
public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusMutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusMutableLiveData<>();
            bus.put(key, liveData);
        }
        return (MutableLiveData<T>) liveData;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static class BusMutableLiveData<T> extends MutableLiveData<T> {
        // 每次设值加一，观察者只收比注册时新的值
        private int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, new SkipOld<>(this, observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(new SkipOld<>(this, observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            if (observer instanceof SkipOld) {
                // 生命周期结束时 LiveData 自己移除的是包装
                wrappers.remove(((SkipOld<?>) observer).observer);
                super.removeObserver(observer);
                return;
            }
            SkipOld<T> wrapper = wrappers.remove(observer);
            super.removeObserver(wrapper != null ? wrapper : observer);
        }

        private final Map<Observer<? super T>, SkipOld<T>> wrappers = new HashMap<>();

        private static class SkipOld<T> implements Observer<T> {
            private final Observer<? super T> observer;
            private final BusMutableLiveData<T> owner;
            private final int startVersion;

            SkipOld(BusMutableLiveData<T> owner, Observer<? super T> observer) {
                this.owner = owner;
                this.observer = observer;
                this.startVersion = owner.version;
                owner.wrappers.put(observer, this);
            }

            @Override
            public void onChanged(T t) {
                if (owner.version > startVersion) {
                    observer.onChanged(t);
                }
            }
        }
    }
}
