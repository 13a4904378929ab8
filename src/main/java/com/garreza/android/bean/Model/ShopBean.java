/*
 * Holds one store's detail: a status, a message and a DataBean with name, address, phone, category
 * name, hours, logo, banner and lists of delivery and pay methods. Flags such as is_business and
 * is_favorite are ints, not booleans, so callers compare their values. Fields are set by
 * reflection, and absent ones stay null or 0.
 */
package com.garreza.android.bean.Model;

import java.util.List;

public class ShopBean {

    private DataBean data;
    private int status;
    private String message;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        /**
         * Delivery methods as int codes; this class does not define what each code means.
         */
        private List<Integer> delivery_method_data;
        private LogoBean logo;
        private List<String> pay_method;
        /**
         * Business hours kept as one raw string and never parsed here.
         */
        private String business_time;
        private BannerBean banner;
        /**
         * Int flag; an absent key reads 0, the same as a 0 sent by the server.
         */
        private int is_business;
        /**
         * Int flag; a reply without it reads 0.
         */
        private int is_favorite;
        private String name;
        private String address;
        private String class_name;
        private String phone;
        /**
         * String id, the same form as store_id in CollectShopsBean.
         */
        private String store_id;

        public List<Integer> getDelivery_method_data() {
            return delivery_method_data;
        }

        public LogoBean getLogo() {
            return logo;
        }

        public List<String> getPay_method() {
            return pay_method;
        }

        public String getBusiness_time() {
            return business_time;
        }

        public BannerBean getBanner() {
            return banner;
        }

        public int getIs_business() {
            return is_business;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getStore_id() {
            return store_id;
        }

        /**
         * Logo and banner are nested objects that are null if absent, so check them before
         * getUrl().
         */
        public static class LogoBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }

        public static class BannerBean {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
