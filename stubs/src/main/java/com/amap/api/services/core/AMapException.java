// Stand-in for the AMap search SDK (AMapException): the served jar needs an API key and the network.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
