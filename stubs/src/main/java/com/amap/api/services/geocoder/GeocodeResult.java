// Stand-in for the AMap search SDK (GeocodeResult): the served jar needs an API key and the network; the app only names this type in its listener.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
