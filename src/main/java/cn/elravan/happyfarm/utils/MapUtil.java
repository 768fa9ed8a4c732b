/*
 * Reports whether three map apps, identified by the package-name constants, are installed. It
 * opens each app's route planner through an ACTION_VIEW intent whose custom-scheme URI is bound to
 * that package. A zero startLat leaves the start point out of every URI. Coordinates go as given
 * to the apps named by PN_GAODE_MAP and PN_TENCENT_MAP, while openBaiDuNavi first shifts both
 * points with gaoDeToBaidu, the counterpart of bdToGaoDe. Call the matching is…Installed method
 * first: startActivity throws ActivityNotFoundException when no installed activity handles the
 * intent.
 */
package cn.elravan.happyfarm.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.elravan.happyfarm.base.APP;

public class MapUtil {

  public static final String PN_GAODE_MAP = "com.autonavi.minimap";//高德包名
  public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";//百度包名
  public static final String PN_TENCENT_MAP = "com.tencent.map";//大腾讯
  // π * 3000 / 180
  private static final double PI = 52.35987755982988;

  public static boolean isGdMapInstalled() {
    return isInstallPackage(PN_GAODE_MAP);
  }

  public static boolean isBaiduMapInstalled() {
    return isInstallPackage(PN_BAIDU_MAP);
  }

  public static boolean isTencentMapInstalled() {
    return isInstallPackage(PN_TENCENT_MAP);
  }

  /**
   * Asks the package manager; the manifest's queries make the map apps visible to it.
   */
  private static boolean isInstallPackage(String packageName) {
    return ShareUtils.getInstance().isInstallApp(APP.getAppContext(), packageName);
  }

  /**
   * 百度地图转高德地图
   */
  public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
    // Removes the fixed offset (0.0065 from longitude, 0.006 from latitude), then removes the
    // small radius and angle terms that gaoDeToBaidu adds, scaled by PI. For input (0.006,
    // 0.0065), x and y become 0, so z is 0 and both outputs are 0.
    double[] gd_lat_lon = new double[2];
    double x = bd_lon - 0.0065;
    double y = bd_lat - 0.006;
    double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
    double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
    gd_lat_lon[0] = z * Math.cos(theta);
    gd_lat_lon[1] = z * Math.sin(theta);
    return gd_lat_lon;
  }

  /**
   * 高德地图转百度地图
   */
  private static double[] gaoDeToBaidu(double lat, double lon) {
    double[] bd_lat_lon = new double[2];
    // Takes the point's radius and angle, grows z by 0.00002·sin(lat·PI), turns theta by
    // 0.000003·cos(lon·PI), then adds the fixed offset. For (0, 0), z is 0 and the result is
    // (0.006, 0.0065).
    double z = Math.sqrt(lat * lat + lon * lon) + 0.00002 * Math.sin(lat * PI);
    double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * PI);
    bd_lat_lon[0] = z * Math.sin(theta) + 0.006;
    bd_lat_lon[1] = z * Math.cos(theta) + 0.0065;
    return bd_lat_lon;
  }

  /**
   * 打开高德地图导航功能
   */
  public static void openGaoDeNavi(Context context, double startLat, double startLon,
      String name, double endLat,
      double endLon, String endName) {
    // When startLat is 0 the start block is skipped, and the destination fields follow the "?"
    // directly with a leading "&". Uri.encode keeps spaces and non-ASCII names intact in the URI.
    StringBuilder builder = new StringBuilder("amapuri://route/plan?");
    if (startLat != 0) {
      builder.append("sname=").append(Uri.encode(name)).append("&slat=").append(startLat)
          .append("&slon=").append(startLon);
    }
    builder.append("&dlat=").append(endLat).append("&dlon=").append(endLon)
        .append("&dname=").append(Uri.encode(endName)).append("&dev=0").append("&t=0");
    Intent intent = new Intent(Intent.ACTION_VIEW);
    // setPackage limits resolution to that one app, so no chooser appears.
    intent.setPackage(PN_GAODE_MAP);
    intent.setData(Uri.parse(builder.toString()));
    context.startActivity(intent);
  }

  /**
   * 打开腾讯地图导航功能
   */
  public static void openTencentMap(Context context, double startLat, double startLon,
      String startName,
      double endLat, double endLon, String endName) {
    StringBuilder builder = new StringBuilder(
        "qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_APP_REFERER");
    // Start and end each go as one "lat,lon" pair in fromcoord and tocoord.
    if (startLat != 0) {
      builder.append("&from=").append(Uri.encode(startName)).append("&fromcoord=").append(startLat)
          .append(",").append(startLon);
    }
    builder.append("&to=").append(Uri.encode(endName)).append("&tocoord=").append(endLat)
        .append(",").append(endLon);
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setPackage(PN_TENCENT_MAP);
    intent.setData(Uri.parse(builder.toString()));
    context.startActivity(intent);
  }

  /**
   * 打开百度地图导航功能
   */
  public static void openBaiDuNavi(Context context, double startLat, double startLon,
      String startName,
      double endLat, double endLon, String endName) {
    // Both points are converted with gaoDeToBaidu before entering the URI, each written as
    // latlng:lat,lon followed by |name:.
    double[] endGd = gaoDeToBaidu(endLat, endLon);
    double endLatitude = endGd[0];
    double endLongitude = endGd[1];
    StringBuilder builder = new StringBuilder(
        "baidumap://map/direction?mode=driving&");
    if (startLat != 0) {
      double[] startGd = gaoDeToBaidu(startLat, startLon);
      double startLatitude = startGd[0];
      double startLongitude = startGd[1];
      builder.append("origin=latlng:").append(startLatitude).append(",")
          .append(startLongitude).append("|name:")
          .append(Uri.encode(startName));
    }
    builder.append("&destination=latlng:").append(endLatitude).append(",")
        .append(endLongitude).append("|name:").append(Uri.encode(endName));
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setPackage(PN_BAIDU_MAP);
    intent.setData(Uri.parse(builder.toString()));
    context.startActivity(intent);
  }

}
