// Stand-in for Cling's Device: the library is not served; no UPnP device is ever discovered here.
package org.fourthline.cling.model.meta;

public class Device<DI, D, S> {
    private final DeviceDetails details;

    public Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
