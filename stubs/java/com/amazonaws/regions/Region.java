// Stand-in for the AWS SDK's Region.
package com.amazonaws.regions;

public class Region {
    private Region() {
    }

    public static Region getRegion(Regions region) {
        return new Region();
    }
}
