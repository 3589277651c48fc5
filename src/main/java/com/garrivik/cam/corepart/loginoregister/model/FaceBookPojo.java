package com.garrivik.cam.corepart.loginoregister.model;

/**
 * The Facebook Graph "me" reply, read by Gson: the fields the Facebook login sends on.
 */
public class FaceBookPojo {
    private String id;
    private String name;
    private String gender;
    private String locale;
    private AgeRange age_range;
    private Picture picture;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getLocale() {
        return locale;
    }

    public AgeRange getAge_range() {
        return age_range;
    }

    public Picture getPicture() {
        return picture;
    }

    public static class AgeRange {
        private int min;

        public int getMin() {
            return min;
        }
    }

    public static class Picture {
        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
