/*
 * Holds the address picker's options as immutable values: Builder starts from defaults, each
 * setter changes one option and returns the builder for chaining, and build copies every option
 * into a new CityConfig through the private constructor. All fields are final and only the builder
 * creates instances, so a config never changes after build; a different option means building a
 * new config. Defaults are the title "选择地区", five visible rows, empty default names, all three
 * wheels cyclic, three levels, no custom item layout, and Hong Kong, Macao and Taiwan hidden.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address.pick;

/**
 * Settings of the CityPickerView, built with CityConfig.Builder: title, number of visible rows,
 * the names the wheels open on, which wheels wrap around, how many levels are shown, the item
 * layout of the wheels and whether Hong Kong, Macao and Taiwan are listed.
 */
public class CityConfig {

    /**
     * 显示的级数：省 / 省市 / 省市区
     */
    public enum WheelType {
        /**
         * The constants run from fewest to most wheels, so ordinal() grows with the number of
         * levels shown.
         */
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    private final String title;
    private final int visibleItems;
    /**
     * Default selections by name; the builder starts them as empty strings, but a caller can still
     * pass null.
     */
    private final String defaultProvinceName;
    private final String defaultCityName;
    private final String defaultDistrict;
    private final boolean isProvinceCyclic;
    private final boolean isCityCyclic;
    private final boolean isDistrictCyclic;
    /**
     * Named mWheelType but read through getWheelType.
     */
    private final WheelType mWheelType;
    /**
     * 0 means no custom layout, the same convention AbstractWheelTextAdapter uses, where 0 leads
     * to a TextView built in code.
     */
    private final int customItemLayout;
    /**
     * Meaningful only with customItemLayout: the adapter looks this id up inside the item view,
     * and 0 means the item view itself must be the TextView.
     */
    private final int customItemTextViewId;
    /**
     * False unless setShowGAT(true) is called, so those regions are left out by default.
     */
    private final boolean showGAT;

    /**
     * Private, so build() is the only way to get a CityConfig; values are copied at that moment,
     * and later builder calls do not affect this instance.
     */
    private CityConfig(Builder builder) {
        this.title = builder.title;
        this.visibleItems = builder.visibleItems;
        this.defaultProvinceName = builder.defaultProvinceName;
        this.defaultCityName = builder.defaultCityName;
        this.defaultDistrict = builder.defaultDistrict;
        this.isProvinceCyclic = builder.isProvinceCyclic;
        this.isCityCyclic = builder.isCityCyclic;
        this.isDistrictCyclic = builder.isDistrictCyclic;
        this.mWheelType = builder.mWheelType;
        this.customItemLayout = builder.customItemLayout;
        this.customItemTextViewId = builder.customItemTextViewId;
        this.showGAT = builder.showGAT;
    }

    public String getTitle() {
        return title;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public String getDefaultProvinceName() {
        return defaultProvinceName;
    }

    public String getDefaultCityName() {
        return defaultCityName;
    }

    public String getDefaultDistrict() {
        return defaultDistrict;
    }

    public boolean isProvinceCyclic() {
        return isProvinceCyclic;
    }

    public boolean isCityCyclic() {
        return isCityCyclic;
    }

    public boolean isDistrictCyclic() {
        return isDistrictCyclic;
    }

    public WheelType getWheelType() {
        return mWheelType;
    }

    public int getCustomItemLayout() {
        return customItemLayout;
    }

    public int getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public boolean isShowGAT() {
        return showGAT;
    }

    public static class Builder {
        private String title = "选择地区";
        /**
         * Stored as given, with no range check, so 0 or negative counts pass through unchanged.
         */
        private int visibleItems = 5;
        private String defaultProvinceName = "";
        private String defaultCityName = "";
        private String defaultDistrict = "";
        /**
         * All three wheels wrap around unless turned off, for example with cityCyclic(false).
         */
        private boolean isProvinceCyclic = true;
        private boolean isCityCyclic = true;
        private boolean isDistrictCyclic = true;
        /**
         * Three wheels by default: province, city and district.
         */
        private WheelType mWheelType = WheelType.PRO_CITY_DIS;
        private int customItemLayout = 0;
        private int customItemTextViewId = 0;
        private boolean showGAT = false;

        /**
         * Takes no arguments; every default comes from the field initializers above.
         */
        public Builder() {
        }

        /**
         * 标题
         */
        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * 滚轮显示的行数
         */
        public Builder visibleItemsCount(int visibleItems) {
            // Not checked here; whatever count is passed, including 0, reaches getVisibleItems.
            this.visibleItems = visibleItems;
            return this;
        }

        /**
         * 默认选中的省
         */
        public Builder province(String defaultProvinceName) {
            // Null is accepted too and replaces the empty default.
            this.defaultProvinceName = defaultProvinceName;
            return this;
        }

        /**
         * 默认选中的市
         */
        public Builder city(String defaultCityName) {
            this.defaultCityName = defaultCityName;
            return this;
        }

        /**
         * 默认选中的区/县
         */
        public Builder district(String defaultDistrict) {
            this.defaultDistrict = defaultDistrict;
            return this;
        }

        /**
         * 省滚轮是否循环
         */
        public Builder provinceCyclic(boolean isProvinceCyclic) {
            this.isProvinceCyclic = isProvinceCyclic;
            return this;
        }

        /**
         * 市滚轮是否循环
         */
        public Builder cityCyclic(boolean isCityCyclic) {
            this.isCityCyclic = isCityCyclic;
            return this;
        }

        /**
         * 区/县滚轮是否循环
         */
        public Builder districtCyclic(boolean isDistrictCyclic) {
            this.isDistrictCyclic = isDistrictCyclic;
            return this;
        }

        /**
         * 显示省、省市或省市区
         */
        public Builder setCityWheelType(WheelType wheelType) {
            // Null is stored as is, and getWheelType then returns null.
            this.mWheelType = wheelType;
            return this;
        }

        /**
         * 滚轮每一项的布局
         */
        public Builder setCustomItemLayout(int customItemLayout) {
            // Pairs with setCustomItemTextViewId; without a text id, the layout's root itself must
            // be a TextView for text to show.
            this.customItemLayout = customItemLayout;
            return this;
        }

        /**
         * 每一项布局中显示文字的 TextView 的 id
         */
        public Builder setCustomItemTextViewId(int customItemTextViewId) {
            // Has an effect only when setCustomItemLayout also gives a layout that contains this
            // TextView.
            this.customItemTextViewId = customItemTextViewId;
            return this;
        }

        /**
         * 是否显示港澳台
         */
        public Builder setShowGAT(boolean showGAT) {
            this.showGAT = showGAT;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can yield
         * several configs.
         */
        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
