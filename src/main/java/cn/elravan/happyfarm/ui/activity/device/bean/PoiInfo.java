/*
 * Holds one place or route entry, such as a search result that SearchResultAdapter shows by name
 * and address. Each constructor fills a different subset of fields for one use, from a bare route
 * name to a full entry with phone and rating, and the setters fill the rest afterwards. Fields
 * left unset keep Java defaults: 0.0 for coordinates and distance, 0 for crossroad, null for
 * strings and Integer fields, and false for the flags.
 */
package cn.elravan.happyfarm.ui.activity.device.bean;

import java.io.Serializable;

/**
 * Serializable, and every field is a primitive, String or Integer, so a whole instance can be
 * written with Java serialization.
 */
public class PoiInfo implements Serializable {

    private String poiName;//地点名
    /**
     * Paired with poiLng as the point of one place. The constructors that take start and end
     * coordinates leave both at 0.0.
     */
    private double poiLat;//纬度
    private double poiLng;//经度
    /**
     * Only the two constructors that take routeName with four coordinates fill these four start
     * and end fields; every other constructor leaves them at 0.0.
     */
    private double startLatitude;
    private double startLongitude;
    private double endLatitude;
    private double endLongitude;
    /**
     * Stored exactly as given; no constructor or setter converts or checks it.
     */
    private double poiDistance;
    private int crossroad;
    private String poiAddress;
    private String district;

    /**
     * Boxed, so null means never set, unlike the primitive fields, which read 0.
     */
    private Integer StoryType;
    private String StoryUrl;

    private Integer type;

    private String routeName;//路名
    /**
     * No constructor sets this; it is reached only through setAdapter and getAdapter.
     */
    private Integer adapter;

    /**
     * Boxed like type; only the (Integer, String) constructor and setId fill it.
     */
    private Integer id;
    private boolean isSeize;
    private String poiId;

    private boolean isBusRoute;
    private String tel;//电话号码
    private String rating;//评分
    private String desType;//地点分类

    /**
     * The explicit false equals the default. Only the three-argument name constructor and
     * setKeyPoi change it.
     */
    private boolean isKeyPoi = false;


    /**
     * Leaves every field at its default, for entries filled entirely through setters.
     */
    public PoiInfo() {

    }

    /**
     * A route-only entry; every other field stays unset, so getPoiName returns null.
     */
    public PoiInfo(String routeName) {
        this.routeName = routeName;
    }

    /**
     * A name with bus-route and key-place flags but no coordinates, which stay 0.0.
     */
    public PoiInfo(String poiName, boolean isBusRoute, boolean isKeyPoi) {
        this.poiName = poiName;
        this.isBusRoute = isBusRoute;
        this.isKeyPoi = isKeyPoi;
    }

    public PoiInfo(String poiName, double poiLat, double poiLng, double poiDistance) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiDistance = poiDistance;
    }


    /**
     * Name and distance only; both coordinates stay 0.0.
     */
    public PoiInfo(String poiName, double poiDistance) {
        this.poiName = poiName;
        this.poiDistance = poiDistance;
    }

    public PoiInfo(String poiName, double poiLat, double poiLng) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
    }

    /**
     * Differs from the next constructor only in the type of the fourth parameter. A literal null
     * in that place matches both overloads and needs a cast to compile.
     */
    public PoiInfo(String poiName, double poiLat, double poiLng, String poiAddress) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiAddress = poiAddress;
    }

    public PoiInfo(String poiName, double poiLat, double poiLng, Integer type) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.type = type;
    }

    /**
     * A route segment between two points; poiName and poiAddress stay null.
     */
    public PoiInfo(String routeName, double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        this.routeName = routeName;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
    }

    /**
     * The first String is the route name and the second is the place name. Both are Strings, so
     * swapping them still compiles.
     */
    public PoiInfo(String routeName, String poiName, double poiLat, double poiLng) {
        this.routeName = routeName;
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
    }

    /**
     * The order is name, address, flag, then id, although the assignments below set poiId before
     * isBusRoute.
     */
    public PoiInfo(String poiName, String poiAddress, boolean isBusRoute, String poiId) {
        this.poiName = poiName;
        this.poiAddress = poiAddress;
        this.poiId = poiId;
        this.isBusRoute = isBusRoute;
    }

    /**
     * The only constructor that sets id; poiName stays null.
     */
    public PoiInfo(Integer id, String poiAddress) {
        this.poiAddress = poiAddress;
        this.id = id;
    }

    public PoiInfo(String poiName, double poiLat, double poiLng, String poiAddress, String poiId) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiAddress = poiAddress;
        this.poiId = poiId;
    }

    public PoiInfo(String poiName, double poiLat, double poiLng, double poiDistance, String poiAddress) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiDistance = poiDistance;
        this.poiAddress = poiAddress;
    }

    /**
     * A full route segment: coordinates come first, then distance and crossroad, with the route
     * name last.
     */
    public PoiInfo(double startLatitude, double startLongitude, double endLatitude, double endLongitude,
                   double poiDistance, int crossroad, String routeName) {
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.poiDistance = poiDistance;
        this.crossroad = crossroad;
        this.routeName = routeName;
    }

    /**
     * A story point that sets only the coordinates and the StoryType and StoryUrl pair; poiName
     * stays null.
     */
    public PoiInfo(double poiLat, double poiLng, Integer StoryType, String StoryUrl) {
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.StoryType = StoryType;
        this.StoryUrl = StoryUrl;
    }


    public PoiInfo(String poiName, double poiLat, double poiLng, String poiAddress, boolean isBusRoute) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiAddress = poiAddress;
        this.isBusRoute = isBusRoute;
    }

    public PoiInfo(String poiName, double poiLat, double poiLng, String poiAddress, boolean isSeize, String poiId) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiAddress = poiAddress;
        this.isSeize = isSeize;
        this.poiId = poiId;
    }

    /**
     * The fullest form without district or desType. The next constructor inserts district right
     * after poiAddress, and the one after it appends desType at the end instead, so both keep this
     * argument order.
     */
    public PoiInfo(String poiName, double poiLat, double poiLng, double poiDistance, String poiAddress, boolean isSeize, String poiId, String tel, String rating) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiDistance = poiDistance;
        this.poiAddress = poiAddress;
        this.isSeize = isSeize;
        this.poiId = poiId;
        this.tel = tel;
        this.rating = rating;
    }

    public PoiInfo(String poiName, double poiLat, double poiLng, double poiDistance, String poiAddress, String district, boolean isSeize, String poiId, String tel, String rating) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiDistance = poiDistance;
        this.poiAddress = poiAddress;
        this.district = district;
        this.isSeize = isSeize;
        this.poiId = poiId;
        this.tel = tel;
        this.rating = rating;
    }

    public PoiInfo(String poiName, double poiLat, double poiLng, double poiDistance, String poiAddress, boolean isSeize, String poiId, String tel, String rating, String desType) {
        this.poiName = poiName;
        this.poiLat = poiLat;
        this.poiLng = poiLng;
        this.poiDistance = poiDistance;
        this.poiAddress = poiAddress;
        this.isSeize = isSeize;
        this.poiId = poiId;
        this.tel = tel;
        this.rating = rating;
        this.desType = desType;
    }


    public int getCrossroad() {
        return crossroad;
    }

    public void setCrossroad(int crossroad) {
        this.crossroad = crossroad;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public double getPoiLat() {
        return poiLat;
    }

    public void setPoiLat(double poiLat) {
        this.poiLat = poiLat;
    }

    public double getPoiLng() {
        return poiLng;
    }

    public void setPoiLng(double poiLng) {
        this.poiLng = poiLng;
    }

    public double getPoiDistance() {
        return poiDistance;
    }

    public void setPoiDistance(double poiDistance) {
        this.poiDistance = poiDistance;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStoryType() {
        return StoryType;
    }

    /**
     * Writes the capitalized StoryType field, whose name differs from the parameter only in case.
     */
    public void setStoryType(Integer storyType) {
        StoryType = storyType;
    }

    public String getStoryUrl() {
        return StoryUrl;
    }

    public void setStoryUrl(String storyUrl) {
        StoryUrl = storyUrl;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public Integer getAdapter() {
        return adapter;
    }

    public void setAdapter(Integer adapter) {
        this.adapter = adapter;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    /**
     * Boolean fields use getters named isX and setters named setX with the is prefix dropped; for
     * example, the isSeize field has isSeize() and setSeize().
     */
    public boolean isSeize() {
        return isSeize;
    }

    public void setSeize(boolean seize) {
        isSeize = seize;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isBusRoute() {
        return isBusRoute;
    }

    public void setBusRoute(boolean busRoute) {
        isBusRoute = busRoute;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDesType() {
        return desType;
    }

    public void setDesType(String desType) {
        this.desType = desType;
    }

    public boolean isKeyPoi() {
        return isKeyPoi;
    }

    public void setKeyPoi(boolean keyPoi) {
        isKeyPoi = keyPoi;
    }


    /**
     * Prints all 24 fields in declaration order. String fields are wrapped in single quotes, so a
     * null string prints as 'null', while numbers, Integers and flags print without quotes.
     */
    @Override
    public String toString() {
        return "PoiInfo{" +
                "poiName='" + poiName + '\'' +
                ", poiLat=" + poiLat +
                ", poiLng=" + poiLng +
                ", startLatitude=" + startLatitude +
                ", startLongitude=" + startLongitude +
                ", endLatitude=" + endLatitude +
                ", endLongitude=" + endLongitude +
                ", poiDistance=" + poiDistance +
                ", crossroad=" + crossroad +
                ", poiAddress='" + poiAddress + '\'' +
                ", district='" + district + '\'' +
                ", StoryType=" + StoryType +
                ", StoryUrl='" + StoryUrl + '\'' +
                ", type=" + type +
                ", routeName='" + routeName + '\'' +
                ", adapter=" + adapter +
                ", id=" + id +
                ", isSeize=" + isSeize +
                ", poiId='" + poiId + '\'' +
                ", isBusRoute=" + isBusRoute +
                ", tel='" + tel + '\'' +
                ", rating='" + rating + '\'' +
                ", desType='" + desType + '\'' +
                ", isKeyPoi=" + isKeyPoi +
                '}';
    }
}
