// Stand-in for DLNA-Cast (DLNACastManager): the library is not served; device search finds nothing and a cast fails.
package com.android.cast.dlna.dmc;

import android.content.Context;

import com.android.cast.dlna.dmc.control.ICastInterface;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the registered listeners; no device is ever reported to them, and cast() reports
 * onFailed to every registered CastEventListener, on the calling thread.
 */
public class DLNACastManager {
    private static final DLNACastManager instance = new DLNACastManager();

    private final List<OnDeviceRegistryListener> deviceListeners = new ArrayList<>();
    private final List<ICastInterface.CastEventListener> castListeners = new ArrayList<>();

    public static DLNACastManager getInstance() {
        return instance;
    }

    public void bindCastService(Context context) {
    }

    public void unbindCastService(Context context) {
    }

    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        if (!deviceListeners.contains(listener)) {
            deviceListeners.add(listener);
        }
    }

    public void unregisterListener(OnDeviceRegistryListener listener) {
        deviceListeners.remove(listener);
    }

    public void registerActionCallbacks(ICastInterface.CastEventListener... listeners) {
        castListeners.addAll(Arrays.asList(listeners));
    }

    public void unregisterActionCallbacks() {
        castListeners.clear();
    }

    /** media is the app's own description of what to show (any object). */
    public void cast(Device<?, ?, ?> device, Object media) {
        for (ICastInterface.CastEventListener listener : new ArrayList<>(castListeners)) {
            listener.onFailed("no cast device available");
        }
    }
}
