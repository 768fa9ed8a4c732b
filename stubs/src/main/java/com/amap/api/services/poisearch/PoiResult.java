// Stand-in for the AMap search SDK (PoiResult): the served jar needs an API key and the network; the app only names this type in its listener.
package com.amap.api.services.poisearch;

public class PoiResult {
}
